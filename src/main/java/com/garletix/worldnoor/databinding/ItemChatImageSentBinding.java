/*
 * Declares typed handles for the seven views of the sent image chat row and the static factories
 * for item_chat_image_sent. This row has a senderImage but no tvName. inflate routes to
 * inflateInternal and bind routes to the base bind call, both with that layout id. The library
 * then returns the concrete subclass, which fills every field in the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so callers obtain instances through inflate or bind.
 */
public abstract class ItemChatImageSentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView senderImage;
    /**
     * The row's root ConstraintLayout, taken from slot 0 by the subclass.
     */
    @NonNull
    public final ConstraintLayout sentImageMain;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTime;
    /**
     * Views arrive in field-name order. _localFieldCount is 0 from the subclass because nothing is
     * observed.
     */
    protected ItemChatImageSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.LinearLayout linearLayout
        , android.widget.ImageView senderImage
        , androidx.constraintlayout.widget.ConstraintLayout sentImageMain
        , android.widget.TextView tvDownload
        , android.widget.TextView tvMessage
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.senderImage = senderImage;
        this.sentImageMain = sentImageMain;
        this.tvDownload = tvDownload;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    /**
     * With no parent, the root element's layout attributes are ignored at inflation.
     */
    @NonNull
    public static ItemChatImageSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the row to root. false borrows root's layout parameters only.
     */
    @NonNull
    public static ItemChatImageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatImageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library resolves this layout id to the concrete subclass.
        return (ItemChatImageSentBinding)ViewDataBinding.inflateInternal(inflater, com.garletix.worldnoor.R.layout.item_chat_image_sent, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemChatImageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatImageSentBinding)ViewDataBinding.inflateInternal(inflater, com.garletix.worldnoor.R.layout.item_chat_image_sent, null, false, component);
    }
    /**
     * The view must be inflated from item_chat_image_sent, because the lookup is keyed by that
     * layout id.
     */
    public static ItemChatImageSentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatImageSentBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base binding to this row's type.
        return (ItemChatImageSentBinding)bind(component, view, com.garletix.worldnoor.R.layout.item_chat_image_sent);
    }
}
