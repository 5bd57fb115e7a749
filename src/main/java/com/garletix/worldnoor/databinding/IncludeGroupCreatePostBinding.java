/*
 * Holds direct references to six views of the include_group_create_post layout: a
 * LinearLayoutCompat named llHeaderMain, an AppCompatImageView for the header profile, and four
 * LinearLayoutCompat fields named header...Btn. These references let callers reach the views
 * without looking them up again. A subclass maps the layout's views and hands them to the
 * protected constructor. The static inflate and bind methods produce instances through the
 * data-binding library's default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.include_group_create_post that the code looks up, by id. */
public abstract class IncludeGroupCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat headerAudioBtn;

  @NonNull
  public final LinearLayoutCompat headerGifBtn;

  @NonNull
  public final LinearLayoutCompat headerImageBtn;

  @NonNull
  public final LinearLayoutCompat headerVideoBtn;

  @NonNull
  public final AppCompatImageView ivHeaderProfile;

  @NonNull
  public final LinearLayoutCompat llHeaderMain;

  protected IncludeGroupCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat headerAudioBtn, LinearLayoutCompat headerGifBtn, LinearLayoutCompat headerImageBtn, LinearLayoutCompat headerVideoBtn, AppCompatImageView ivHeaderProfile, LinearLayoutCompat llHeaderMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAudioBtn = headerAudioBtn;
    this.headerGifBtn = headerGifBtn;
    this.headerImageBtn = headerImageBtn;
    this.headerVideoBtn = headerVideoBtn;
    this.ivHeaderProfile = ivHeaderProfile;
    this.llHeaderMain = llHeaderMain;
  }

  @NonNull
  public static IncludeGroupCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and builds its binding in one step. When attachToRoot is true, the new
    // layout is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_group_create_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeGroupCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout is added nowhere, and layout_
    // attributes on its root are not applied; the caller must add the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static IncludeGroupCreatePostBinding bind(@NonNull View view) {
    // view must be the root of an inflated include_group_create_post. The cast relies on the
    // library returning the binding class registered for that layout id.
    return (IncludeGroupCreatePostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_group_create_post);
  }
}
