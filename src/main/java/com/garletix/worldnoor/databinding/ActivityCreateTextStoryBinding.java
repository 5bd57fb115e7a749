/*
 * Holds direct references to five views of the activity_create_text_story layout and offers static
 * factories that produce a binding, either by inflating that layout or by attaching to a view that
 * already holds it. The constructor only stores the views it is given, and a subclass finds them
 * in the view tree, so each field is set once and stays fixed for the binding's life.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.activity_create_text_story that the code looks up, by id. */
public abstract class ActivityCreateTextStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeColor;

  @NonNull
  public final ImageView btnChangeTypeface;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final FrameLayout clStory;

  @NonNull
  public final EditText etStory;

  /**
   * _localFieldCount is the number of observed data fields, and it is handed straight to the base
   * class; the subclass passes zero.
   */
  protected ActivityCreateTextStoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnChangeColor, ImageView btnChangeTypeface, TextView btnCreate, FrameLayout clStory, EditText etStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeColor = btnChangeColor;
    this.btnChangeTypeface = btnChangeTypeface;
    this.btnCreate = btnCreate;
    this.clStory = clStory;
    this.etStory = etStory;
  }

  @NonNull
  public static ActivityCreateTextStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding library with its default component; with attachToRoot
    // false, root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_text_story, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateTextStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityCreateTextStoryBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_create_text_story.
    return (ActivityCreateTextStoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_create_text_story);
  }
}
