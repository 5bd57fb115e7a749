/*
 * Base binding for the fragment_video_clip_by_section layout. It holds eleven views as public
 * final fields: buttons, progress bars, lists and empty-state views that callers show, hide or
 * fill. The static inflate and bind methods get an instance through the data binding library,
 * keyed on the layout id. The subclass constructor supplies each view, so the fields are set once
 * and then never change.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.R;

/** The views of R.layout.fragment_video_clip_by_section that the code looks up, by id. */
public abstract class FragmentVideoClipBySectionBinding extends ViewDataBinding {
  @NonNull
  public final Button addNewBtn;

  @NonNull
  public final ProgressBar allProgress;

  @NonNull
  public final RecyclerView allStoriesRecyclerView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ProgressBar contactsProgress;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final ImageView ivNoContactsFound;

  @NonNull
  public final TextView tvAllStoriesFound;

  @NonNull
  public final ProgressBar yourProgress;

  /**
   * Typed only as View, so callers get View's methods, such as setVisibility, and nothing
   * widget-specific.
   */
  @NonNull
  public final View yourVideosNotFound;

  @NonNull
  public final RecyclerView yourVideosRecyclerView;

  /**
   * The subclass passes array slots 1 to 11 in this parameter order. Swapping two parameters of
   * the same type, such as the three ProgressBars, would still compile but would bind the wrong
   * views.
   */
  protected FragmentVideoClipBySectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button addNewBtn, ProgressBar allProgress, RecyclerView allStoriesRecyclerView, Button backBtn, ProgressBar contactsProgress, RecyclerView contactsRecyclerView, ImageView ivNoContactsFound, TextView tvAllStoriesFound, ProgressBar yourProgress, View yourVideosNotFound, RecyclerView yourVideosRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewBtn = addNewBtn;
    this.allProgress = allProgress;
    this.allStoriesRecyclerView = allStoriesRecyclerView;
    this.backBtn = backBtn;
    this.contactsProgress = contactsProgress;
    this.contactsRecyclerView = contactsRecyclerView;
    this.ivNoContactsFound = ivNoContactsFound;
    this.tvAllStoriesFound = tvAllStoriesFound;
    this.yourProgress = yourProgress;
    this.yourVideosNotFound = yourVideosNotFound;
    this.yourVideosRecyclerView = yourVideosRecyclerView;
  }

  @NonNull
  public static FragmentVideoClipBySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component. When attachToRoot is true the new view is added
    // to root; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_clip_by_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoClipBySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must place the returned root view in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static FragmentVideoClipBySectionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout. The cast is needed because the library
    // method returns the general ViewDataBinding type.
    return (FragmentVideoClipBySectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_clip_by_section);
  }
}
