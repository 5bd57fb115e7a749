/*
 * Base binding for the fragment_block_option layout. It holds ten typed references to the sheet's
 * text views, images and option container. The generated subclass looks the views up once and
 * hands them to the constructor in a fixed order, after which the fields never change. Callers
 * obtain it through inflate for a new tree, or through bind for a view already inflated from this
 * layout. Any text, images or click handling come from the code that uses the fields, because this
 * layout declares no variables.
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

/** The views of R.layout.fragment_block_option that the code looks up, by id. */
public abstract class FragmentBlockOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockChatText;

  @NonNull
  public final TextView blockConversationText1;

  @NonNull
  public final TextView blockConversationText2;

  /**
   * The LinearLayout with id blockOptionsParent that contains the option rows.
   */
  @NonNull
  public final LinearLayout blockOptionsParent;

  @NonNull
  public final ImageView chatBlockImage;

  /**
   * The ImageView with id close; closing the sheet is up to the caller.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView conversationBlockImage;

  @NonNull
  public final TextView conversationBlockText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView worldnoorBlockText;

  /**
   * Parameter order must match the order in which the subclass passes its array slots 1 to 10.
   * Swapping two views of the same class would compile but would bind the wrong views.
   */
  protected FragmentBlockOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView blockChatText, TextView blockConversationText1, TextView blockConversationText2, LinearLayout blockOptionsParent, ImageView chatBlockImage, ImageView close, ImageView conversationBlockImage, TextView conversationBlockText, TextView tvTitle, TextView worldnoorBlockText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockChatText = blockChatText;
    this.blockConversationText1 = blockConversationText1;
    this.blockConversationText2 = blockConversationText2;
    this.blockOptionsParent = blockOptionsParent;
    this.chatBlockImage = chatBlockImage;
    this.close = close;
    this.conversationBlockImage = conversationBlockImage;
    this.conversationBlockText = conversationBlockText;
    this.tvTitle = tvTitle;
    this.worldnoorBlockText = worldnoorBlockText;
  }

  @NonNull
  public static FragmentBlockOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a binding with all ten fields already pointing into the newly inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_block_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlockOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBlockOptionBinding bind(@NonNull View view) {
    // The cast assumes that the view was inflated from fragment_block_option.
    return (FragmentBlockOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_block_option);
  }
}
