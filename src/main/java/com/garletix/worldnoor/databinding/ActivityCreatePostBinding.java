/*
 * Declares the binding type for activity_create_post and exposes thirteen of its views as final
 * fields: text views, an edit field, an image view, a progress bar, a list, a spinner and a pager.
 * The implementation finds them by id and passes them to the protected constructor in one fixed
 * order. The static inflate and bind methods ask the library for that implementation using this
 * layout's id and the default DataBindingComponent. No variable setters are declared, so callers
 * read and change these views directly.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_create_post that the code looks up, by id. */
public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAudio;

  @NonNull
  public final AppCompatTextView btnBackground;

  @NonNull
  public final AppCompatTextView btnGallery;

  @NonNull
  public final AppCompatTextView btnGif;

  @NonNull
  public final AppCompatTextView btnGoLive;

  @NonNull
  public final AppCompatEditText etPost;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final AppCompatTextView tvPost;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final ViewPager vpMedia;

  /**
   * Seven of the thirteen parameters are AppCompatTextView: btnAudio, btnBackground, btnGallery,
   * btnGif, btnGoLive, tvPost and tvPrivacy. A swap among them would compile yet bind the wrong
   * view, so the order must match the implementation's slots 1 to 13.
   */
  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnAudio, AppCompatTextView btnBackground, AppCompatTextView btnGallery, AppCompatTextView btnGif, AppCompatTextView btnGoLive, AppCompatEditText etPost, AppCompatImageView ivBack, ProgressBar progressBar, RecyclerView rvMedia, Spinner spinnerLanguage, AppCompatTextView tvPost, AppCompatTextView tvPrivacy, ViewPager vpMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnBackground = btnBackground;
    this.btnGallery = btnGallery;
    this.btnGif = btnGif;
    this.btnGoLive = btnGoLive;
    this.etPost = etPost;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvMedia = rvMedia;
    this.spinnerLanguage = spinnerLanguage;
    this.tvPost = tvPost;
    this.tvPrivacy = tvPrivacy;
    this.vpMedia = vpMedia;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates the layout detached from any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default component and casts the library's result to this type.
   */
  public static ActivityCreatePostBinding bind(@NonNull View view) {
    return (ActivityCreatePostBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_post);
  }
}
