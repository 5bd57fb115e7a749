/*
 * Gives a typed handle to the languages RecyclerView of one video_clip_language_bottom_sheet view.
 * It builds the binding either by inflating the layout or by wrapping a view already inflated from
 * it. The field is set once in the constructor, which a subclass calls with the RecyclerView found
 * in the layout. The static methods delegate to the data binding library with its default
 * component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.video_clip_language_bottom_sheet that the code looks up, by id. */
public abstract class VideoClipLanguageBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLanguages;

  protected VideoClipLanguageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the same RecyclerView stays bound for the life of this binding.
    this.rvLanguages = rvLanguages;
  }

  @NonNull
  public static VideoClipLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.video_clip_language_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoClipLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static VideoClipLanguageBottomSheetBinding bind(@NonNull View view) {
    return (VideoClipLanguageBottomSheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.video_clip_language_bottom_sheet);
  }
}
