/*
 * Declares the binding type for activity_create_post_with_background and holds five of its views:
 * an EditText, an image view, a RelativeLayout and two RecyclerViews. The fields are final and set
 * once by the constructor from views the implementation found by id. The static inflate and bind
 * methods get that implementation from the library with this layout's id and the default
 * DataBindingComponent.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_create_post_with_background that the code looks up, by id. */
public abstract class ActivityCreatePostWithBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPostText;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvColorBackgrounds;

  @NonNull
  public final RecyclerView rvImageBackgrounds;

  /**
   * rvColorBackgrounds and rvImageBackgrounds are both RecyclerView, so swapping their arguments
   * would compile but fill each field with the other list; the order must match slots 4 and 5 of
   * the implementation.
   */
  protected ActivityCreatePostWithBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPostText, AppCompatImageView ivBack, RelativeLayout rlMain, RecyclerView rvColorBackgrounds, RecyclerView rvImageBackgrounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostText = etPostText;
    this.ivBack = ivBack;
    this.rlMain = rlMain;
    this.rvColorBackgrounds = rvColorBackgrounds;
    this.rvImageBackgrounds = rvImageBackgrounds;
  }

  @NonNull
  public static ActivityCreatePostWithBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_post_with_background, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePostWithBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCreatePostWithBackgroundBinding bind(@NonNull View view) {
    return (ActivityCreatePostWithBackgroundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_post_with_background);
  }
}
