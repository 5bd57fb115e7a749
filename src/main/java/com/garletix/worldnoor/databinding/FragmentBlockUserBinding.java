/*
 * Base binding for the fragment_block_user layout. It exposes a back image and a member list as
 * final fields, filled once by the generated subclass. Callers use inflate to create the tree, or
 * bind to wrap one that already exists.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_block_user that the code looks up, by id. */
public abstract class FragmentBlockUserBinding extends ViewDataBinding {
  /**
   * The ImageView with id imgBack, set once from slot 1 of the mapped tree.
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * The RecyclerView with id rvMembers. Its adapter is supplied by the code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvMembers;

  protected FragmentBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, RecyclerView rvMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvMembers = rvMembers;
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_block_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The cast assumes the view is the root of a fragment_block_user tree.
   */
  public static FragmentBlockUserBinding bind(@NonNull View view) {
    return (FragmentBlockUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_block_user);
  }
}
