/*
 * Gives typed access to the views of the profile_header layout. These are two language spinners,
 * two record checkboxes, the like and dislike count text views, an image view and four plain
 * views. The constructor receives the views already looked up by id and keeps them in final
 * fields. Use inflate for a new tree, with or without a parent, or bind for a view that is already
 * inflated; every path uses the data binding library's default component.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garletix.worldnoor.R;

/** The views of R.layout.profile_header that the code looks up, by id. */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Spinner audioLanguageSpinner;

  @NonNull
  public final Spinner comentReplyAudioLanguageSpinner;

  /**
   * Typed only as View, so code that needs a specific widget here must cast it.
   */
  @NonNull
  public final View commentReplyPlayer;

  @NonNull
  public final ImageView ivCommentReplySelectedCommentAudio;

  @NonNull
  public final View selectedCommentAudioView;

  @NonNull
  public final View selectedCommentReplyAudioView;

  @NonNull
  public final CheckBox tbAudioRecord;

  @NonNull
  public final CheckBox tbAudioRecordCommentReply;

  @NonNull
  public final TextView tvCommentDislikeCount;

  @NonNull
  public final TextView tvCommentLikeCount;

  @NonNull
  public final View viewOptions;

  /**
   * Stores each view in the field of the same name; the eleven view arguments are positional, so a
   * caller must pass them in exactly this order, from audioLanguageSpinner through viewOptions.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner audioLanguageSpinner, Spinner comentReplyAudioLanguageSpinner, View commentReplyPlayer, ImageView ivCommentReplySelectedCommentAudio, View selectedCommentAudioView, View selectedCommentReplyAudioView, CheckBox tbAudioRecord, CheckBox tbAudioRecordCommentReply, TextView tvCommentDislikeCount, TextView tvCommentLikeCount, View viewOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLanguageSpinner = audioLanguageSpinner;
    this.comentReplyAudioLanguageSpinner = comentReplyAudioLanguageSpinner;
    this.commentReplyPlayer = commentReplyPlayer;
    this.ivCommentReplySelectedCommentAudio = ivCommentReplySelectedCommentAudio;
    this.selectedCommentAudioView = selectedCommentAudioView;
    this.selectedCommentReplyAudioView = selectedCommentReplyAudioView;
    this.tbAudioRecord = tbAudioRecord;
    this.tbAudioRecordCommentReply = tbAudioRecordCommentReply;
    this.tvCommentDislikeCount = tvCommentDislikeCount;
    this.tvCommentLikeCount = tvCommentLikeCount;
    this.viewOptions = viewOptions;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params for the
    // new tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a standalone tree that the caller adds to a container.
    return inflate(inflater, null, false);
  }

  public static ProfileHeaderBinding bind(@NonNull View view) {
    // The cast holds only when the view came from profile_header.
    return (ProfileHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_header);
  }
}
