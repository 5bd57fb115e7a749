/*
 * Gives typed access to the bottom_sheet_post_options layout and its seven action views. The
 * protected constructor receives those views from the subclass and stores each one in a final
 * field. Only editPost has a narrower type, EditText; the rest are plain View. The inflate
 * overloads and bind create the binding through the default DataBindingComponent, so callers can
 * reach every option directly instead of looking it up by id.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.bottom_sheet_post_options that the code looks up, by id. */
public abstract class BottomSheetPostOptionsBinding extends ViewDataBinding {
  /**
   * The view with R.id.deletePost, held only as a View, so only View methods are available on it.
   */
  @NonNull
  public final View deletePost;

  /**
   * The one option typed as EditText, so text methods can be called on it without a cast.
   */
  @NonNull
  public final EditText editPost;

  /**
   * Comes from R.id.hideAllPosts, the same id constant that BottomSheetProfileOptionsBinding also
   * uses for its own view.
   */
  @NonNull
  public final View hideAllPosts;

  @NonNull
  public final View hidePost;

  @NonNull
  public final View reportPost;

  @NonNull
  public final View savePost;

  @NonNull
  public final View unsavePost;

  /**
   * The parameter order must match the slot order the subclass passes: bindings[1] through
   * bindings[7] for deletePost through unsavePost.
   */
  protected BottomSheetPostOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, View deletePost, EditText editPost, View hideAllPosts, View hidePost, View reportPost, View savePost, View unsavePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePost = deletePost;
    this.editPost = editPost;
    this.hideAllPosts = hideAllPosts;
    this.hidePost = hidePost;
    this.reportPost = reportPost;
    this.savePost = savePost;
    this.unsavePost = unsavePost;
  }

  @NonNull
  public static BottomSheetPostOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_post_options, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPostOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static BottomSheetPostOptionsBinding bind(@NonNull View view) {
    // Uses this layout's id to build the binding for view, then casts it.
    return (BottomSheetPostOptionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_post_options);
  }
}
