/*
 * Inflates or binds the create_post_privacy_bottom_sheet layout and exposes its list view and
 * progress bar. No variables are declared, so callers set the list adapter and the progress bar's
 * visibility on these views directly.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.create_post_privacy_bottom_sheet that the code looks up, by id. */
public abstract class CreatePostPrivacyBottomSheetBinding extends ViewDataBinding {
  /**
   * Assigned once from the view found by R.id.lvPrivacy.
   */
  @NonNull
  public final ListView lvPrivacy;

  /**
   * Assigned once from the view found by R.id.progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes both views in slot order, and they are kept as final fields.
   */
  protected CreatePostPrivacyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvPrivacy, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvPrivacy = lvPrivacy;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CreatePostPrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the view, and root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.create_post_privacy_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreatePostPrivacyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root element's layout_* attributes.
    return inflate(inflater, null, false);
  }

  public static CreatePostPrivacyBottomSheetBinding bind(@NonNull View view) {
    // Binds a view already inflated from create_post_privacy_bottom_sheet and casts the result to
    // this type.
    return (CreatePostPrivacyBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_post_privacy_bottom_sheet);
  }
}
