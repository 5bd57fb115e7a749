/*
 * Declares typed handles for the eight views of the received image chat row. It also declares
 * static factories that inflate item_chat_image_received, or attach a binding to a view already
 * inflated from it. Every path ends in inflateInternal or the base bind call with that layout id.
 * The library returns the concrete subclass, which assigns each field once in the protected
 * constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ItemChatImageReceivedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * The row's root ConstraintLayout, which the subclass takes from slot 0.
     */
    @NonNull
    public final ConstraintLayout receivedImageMain;
    @NonNull
    public final ImageView senderImage;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    /**
     * _localFieldCount sets how many observable fields the base class tracks. The subclass passes
     * 0 because the layout has no variables.
     */
    protected ItemChatImageReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout linearLayout
        , ConstraintLayout receivedImageMain
        , ImageView senderImage
        , TextView tvDownload
        , TextView tvMessage
        , TextView tvName
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.receivedImageMain = receivedImageMain;
        this.senderImage = senderImage;
        this.tvDownload = tvDownload;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Inflates without a parent, so the root element's layout attributes are not applied until it
     * is added somewhere.
     */
    @NonNull
    public static ItemChatImageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the row to root at once. false uses root only for layout parameters
     * and leaves adding the row to the caller.
     */
    @NonNull
    public static ItemChatImageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil, and is null if
        // nothing was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatImageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library resolves this layout id to the concrete subclass.
        return (ItemChatImageReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_received, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemChatImageReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatImageReceivedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_image_received, null, false, component);
    }
    /**
     * The view must come from item_chat_image_received, because the binding is looked up by that
     * layout id.
     */
    public static ItemChatImageReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatImageReceivedBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this row's type.
        return (ItemChatImageReceivedBinding)bind(component, view, R.layout.item_chat_image_received);
    }
}
