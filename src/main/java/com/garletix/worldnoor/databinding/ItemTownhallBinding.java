/*
 * Declares the binding for item_townhall, which holds direct references to eighteen views of that
 * layout: three buttons, a banner image, a circular profile image, three LinearLayoutCompat
 * containers, eight text views and two plain views. The protected constructor receives these views
 * already located and stores them in final fields. The static inflate and bind methods obtain an
 * instance through the data binding library with the default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;
import de.hdodenhof.circleimageview.CircleImageView;

/** The views of R.layout.item_townhall that the code looks up, by id. */
public abstract class ItemTownhallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPhotos;

  @NonNull
  public final AppCompatButton btnReviews;

  @NonNull
  public final AppCompatButton btnVideos;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView tvCommentsCount;

  @NonNull
  public final AppCompatTextView tvElectedIn2;

  @NonNull
  public final AppCompatTextView tvElectedIn;

  @NonNull
  public final AppCompatTextView tvLikes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * view4 and view5 are typed only as View, so callers get nothing beyond the base View API on
   * them.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The parameters follow a fixed order that differs from the field order: view4 and view5 come
   * before tvDescription, which is last. A caller must pass the views in exactly this sequence,
   * and because many parameters share a type, swapping two of them would still compile but would
   * assign the wrong view.
   */
  protected ItemTownhallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnPhotos, AppCompatButton btnReviews, AppCompatButton btnVideos, AppCompatImageView ivBanner, CircleImageView civProfile, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, AppCompatTextView tvCommentsCount, AppCompatTextView tvElectedIn2, AppCompatTextView tvElectedIn, AppCompatTextView tvLikes, AppCompatTextView tvName, AppCompatTextView tvName2, AppCompatTextView tvTitle, View view4, View view5, AppCompatTextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPhotos = btnPhotos;
    this.btnReviews = btnReviews;
    this.btnVideos = btnVideos;
    this.ivBanner = ivBanner;
    this.civProfile = civProfile;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.tvCommentsCount = tvCommentsCount;
    this.tvElectedIn2 = tvElectedIn2;
    this.tvElectedIn = tvElectedIn;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTitle = tvTitle;
    this.view4 = view4;
    this.view5 = view5;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemTownhallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate overloads end here; the library inflates item_townhall and returns the binding
    // class registered for that id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_townhall, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTownhallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemTownhallBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_townhall, using the same default component as
    // inflate.
    return (ItemTownhallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_townhall);
  }
}
