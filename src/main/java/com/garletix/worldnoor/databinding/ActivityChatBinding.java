/*
 * Declares typed references to the views of the activity_chat layout, together with a bindable
 * ChatActivityViewModel, and offers static factories that create the binding. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. A subclass passes every
 * view to the constructor, which stores them in final fields, and implements setViewModel;
 * getViewModel only reads mViewModel back.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.ChatActivityViewModel;

/**
 * Abstract because setViewModel has no body here; all 47 view fields are final and fixed once the
 * constructor returns.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView You;

  @NonNull
  public final ImageView attachmentBtn;

  @NonNull
  public final AppCompatImageView audioCallBtn;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Typed as plain View, so a caller needing a more specific widget or layout type has to cast it.
   */
  @NonNull
  public final View callHeader;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final LinearLayout chatDetail;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final AppCompatTextView chatName;

  @NonNull
  public final AppCompatTextView chatParticipants;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final LinearLayoutCompat copyLayout;

  @NonNull
  public final LinearLayoutCompat deleteLayout;

  @NonNull
  public final LinearLayoutCompat editLayout;

  @NonNull
  public final LinearLayoutCompat editMain;

  @NonNull
  public final ConstraintLayout editMessageLayout;

  @NonNull
  public final LinearLayoutCompat forwardLayout;

  @NonNull
  public final ImageView gifBtn;

  /**
   * Also held as plain View, so any specific type must be obtained by a cast.
   */
  @NonNull
  public final View incPlayer;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final ImageView moreOptionsBtn;

  @NonNull
  public final RelativeLayout msjReplyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView quotedMessage;

  @NonNull
  public final AppCompatImageView replyCrossBtn;

  @NonNull
  public final LinearLayoutCompat replyLayout;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvForward;

  @NonNull
  public final TextView tvJoinCall;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatImageView videoCallBtn;

  /**
   * Plain View like callHeader and incPlayer; it exposes only View methods without a cast.
   */
  @NonNull
  public final View view2;

  @Bindable
  protected ChatActivityViewModel mViewModel;

  /**
   * Parameters follow the sorted order of the field names, with the capitalised You first. A
   * subclass must pass views in exactly this sequence, because neighbouring parameters often share
   * a type. For example, ivCopy and ivDelete are both AppCompatImageView, so a swap would compile
   * but store the wrong view.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView You, ImageView attachmentBtn, AppCompatImageView audioCallBtn,
      AppCompatImageButton backBtn, View callHeader, ImageView cameraBtn, LinearLayout chatDetail,
      ImageView chatImageView, AppCompatTextView chatName, AppCompatTextView chatParticipants,
      RecyclerView chatRecycler, LinearLayoutCompat copyLayout, LinearLayoutCompat deleteLayout,
      LinearLayoutCompat editLayout, LinearLayoutCompat editMain,
      ConstraintLayout editMessageLayout, LinearLayoutCompat forwardLayout, ImageView gifBtn,
      View incPlayer, AppCompatImageView ivCopy, AppCompatImageView ivDelete,
      AppCompatImageView ivEdit, AppCompatImageView ivForward, AppCompatImageView ivReply,
      AppCompatImageView ivShare, LinearLayout linearLayout, ProgressBar loadMoreProgress,
      EditText messageField, ImageView micBtn, ImageView moreOptionsBtn,
      RelativeLayout msjReplyLayout, ProgressBar progressBar, AppCompatTextView quotedMessage,
      AppCompatImageView replyCrossBtn, LinearLayoutCompat replyLayout, ImageView sendBtn,
      LinearLayoutCompat shareLayout, LinearLayout toolbar, AppCompatTextView tvCopy,
      AppCompatTextView tvDelete, AppCompatTextView tvEdit, AppCompatTextView tvForward,
      TextView tvJoinCall, AppCompatTextView tvReply, AppCompatTextView tvShare,
      AppCompatImageView videoCallBtn, View view2) {
    // ViewDataBinding receives the component, root and count of locally observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.You = You;
    this.attachmentBtn = attachmentBtn;
    this.audioCallBtn = audioCallBtn;
    this.backBtn = backBtn;
    this.callHeader = callHeader;
    this.cameraBtn = cameraBtn;
    this.chatDetail = chatDetail;
    this.chatImageView = chatImageView;
    this.chatName = chatName;
    this.chatParticipants = chatParticipants;
    this.chatRecycler = chatRecycler;
    this.copyLayout = copyLayout;
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
    this.editMain = editMain;
    this.editMessageLayout = editMessageLayout;
    this.forwardLayout = forwardLayout;
    this.gifBtn = gifBtn;
    this.incPlayer = incPlayer;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivForward = ivForward;
    this.ivReply = ivReply;
    this.ivShare = ivShare;
    this.linearLayout = linearLayout;
    this.loadMoreProgress = loadMoreProgress;
    this.messageField = messageField;
    this.micBtn = micBtn;
    this.moreOptionsBtn = moreOptionsBtn;
    this.msjReplyLayout = msjReplyLayout;
    this.progressBar = progressBar;
    this.quotedMessage = quotedMessage;
    this.replyCrossBtn = replyCrossBtn;
    this.replyLayout = replyLayout;
    this.sendBtn = sendBtn;
    this.shareLayout = shareLayout;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvForward = tvForward;
    this.tvJoinCall = tvJoinCall;
    this.tvReply = tvReply;
    this.tvShare = tvShare;
    this.videoCallBtn = videoCallBtn;
    this.view2 = view2;
  }

  /**
   * The annotation allows a null argument; subclasses provide the body.
   */
  public abstract void setViewModel(@Nullable ChatActivityViewModel viewModel);

  /**
   * Returns the stored reference as is, which is null when no model has been set.
   */
  @Nullable
  public ChatActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload; the default component it fills in may be null when none was set on
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_chat; following LayoutInflater rules, root may be null, and when
   * attachToRoot is true the new view is also added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Delegates to the component overload below, so the view is inflated without any parent.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false mean the returned root has no parent and no
   * parent-derived layout parameters until the caller attaches it.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic ViewDataBinding returned by the base bind for activity_chat to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
