/*
 * Declares typed handles for the six views of the received PDF chat row and the static factories
 * tied to item_chat_pdf_recieved. inflate routes to inflateInternal and bind routes to the base
 * bind call, each with that layout id. The library then returns the concrete subclass, which
 * passes each view to the protected constructor. The row holds a file name text, an image, a
 * download text and a time text inside a LinearLayoutCompat, under a root ConstraintLayout.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ItemChatPdfRecievedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayoutCompat linear;
    /**
     * An AppCompatTextView rather than a plain TextView, so callers can use its AppCompat-specific
     * methods.
     */
    @NonNull
    public final AppCompatTextView pdfFileName;
    /**
     * The row's root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout receivedPdfMain;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvTime;
    /**
     * Views arrive in field-name order. _localFieldCount sets how many observable fields the base
     * class tracks.
     */
    protected ItemChatPdfRecievedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayoutCompat linear
        , AppCompatTextView pdfFileName
        , ConstraintLayout receivedPdfMain
        , TextView tvDownload
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linear = linear;
        this.pdfFileName = pdfFileName;
        this.receivedPdfMain = receivedPdfMain;
        this.tvDownload = tvDownload;
        this.tvTime = tvTime;
    }

    /**
     * Inflates without a parent, so the root element's layout attributes are not applied at
     * inflation.
     */
    @NonNull
    public static ItemChatPdfRecievedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the row to root. false only uses root for layout parameters.
     */
    @NonNull
    public static ItemChatPdfRecievedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatPdfRecievedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library resolves this layout id to the row's concrete binding
        // class.
        return (ItemChatPdfRecievedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_pdf_recieved, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemChatPdfRecievedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatPdfRecievedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_pdf_recieved, null, false, component);
    }
    /**
     * The view must have been inflated from item_chat_pdf_recieved, because the lookup is keyed by
     * that layout id.
     */
    public static ItemChatPdfRecievedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatPdfRecievedBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this row's type.
        return (ItemChatPdfRecievedBinding)bind(component, view, R.layout.item_chat_pdf_recieved);
    }
}
