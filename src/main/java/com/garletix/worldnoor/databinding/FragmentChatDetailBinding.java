/*
 * Holds the seven views of fragment_chat_detail that code reaches by id: four LinearLayout rows,
 * the imgBack ImageView and two TextViews. The inflate and bind methods pass this layout id to
 * ViewDataBinding, which returns the subclass. That subclass fills these fields through the
 * protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_chat_detail that the code looks up, by id. */
public abstract class FragmentChatDetailBinding extends ViewDataBinding {
  /**
   * blockMember is a LinearLayout while tvBlock is a separate TextView; the subclass reads them
   * from slots 1 and 7.
   */
  @NonNull
  public final LinearLayout blockMember;

  @NonNull
  public final ImageView imgBack;

  /**
   * leaveGroup is a TextView, unlike the LinearLayout rows around it.
   */
  @NonNull
  public final TextView leaveGroup;

  @NonNull
  public final LinearLayout llChatMembers;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvBlock;

  /**
   * The parameter order must match the order in which the subclass passes its cast slots, since
   * several parameters share a type and a swap would still compile.
   */
  protected FragmentChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout blockMember, ImageView imgBack, TextView leaveGroup, LinearLayout llChatMembers, LinearLayout llMute, LinearLayout llProfile, TextView tvBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockMember = blockMember;
    this.imgBack = imgBack;
    this.leaveGroup = leaveGroup;
    this.llChatMembers = llChatMembers;
    this.llMute = llMute;
    this.llProfile = llProfile;
    this.tvBlock = tvBlock;
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the root is returned unattached.
   */
  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatDetailBinding bind(@NonNull View view) {
    return (FragmentChatDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chat_detail);
  }
}
