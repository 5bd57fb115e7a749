/*
 * Keeps references to ten views of activity_feed_full_screen: five images, four text views and a
 * ViewPager2. Static methods create the binding either by inflating the layout or by binding a
 * view that already holds it. A subclass locates each view and passes it to the protected
 * constructor, which stores it once in a final field.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_feed_full_screen that the code looks up, by id. */
public abstract class ActivityFeedFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView downloadBtn;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The ViewPager2 from the layout; its adapter and pages are set by whatever code uses this
   * binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments arrive in a fixed order that must match the order in which the subclass
   * passes them.
   */
  protected ActivityFeedFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, ImageView backBtn, ImageView downloadBtn, ImageView ivProfile, ImageView shareBtn, TextView tvBody, TextView tvCount, TextView tvName, TextView tvTime, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.backBtn = backBtn;
    this.downloadBtn = downloadBtn;
    this.ivProfile = ivProfile;
    this.shareBtn = shareBtn;
    this.tvBody = tvBody;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFeedFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_full_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedFullScreenBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_feed_full_screen; any other layout fails the cast.
    return (ActivityFeedFullScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feed_full_screen);
  }
}
