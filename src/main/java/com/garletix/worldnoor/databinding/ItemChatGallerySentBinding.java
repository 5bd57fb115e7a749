/*
 * Declares typed handles for the fourteen views of the sent gallery chat row, plus static entry
 * points that create or attach a binding for item_chat_gallery_sent. Every factory passes that
 * layout id to inflateInternal or to the base bind call. The library then returns the subclass
 * that maps view ids, and that subclass hands each view to the protected constructor. The row
 * holds a gallery card with four image slots, each paired with a video-thumbnail view, plus a
 * cover text, a frame, a message text and a time text.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that only the id-mapping subclass can be built. Callers get instances from inflate
 * or bind.
 */
public abstract class ItemChatGallerySentBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so a binding always points at views of
     * the single tree it was built from.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.widget.TextView coverLayer;
    @NonNull
    public final android.widget.RelativeLayout frameLayout;
    @NonNull
    public final androidx.cardview.widget.CardView galleryView;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.ImageView videoThumbnailFour;
    @NonNull
    public final android.widget.ImageView videoThumbnailOne;
    @NonNull
    public final android.widget.ImageView videoThumbnailThree;
    @NonNull
    public final android.widget.ImageView videoThumbnailTwo;
    /**
     * Views arrive in field-name order. _localFieldCount tells the base class how many observable
     * fields to watch, and the subclass passes 0.
     */
    protected ItemChatGallerySentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , android.widget.TextView coverLayer
        , android.widget.RelativeLayout frameLayout
        , androidx.cardview.widget.CardView galleryView
        , android.widget.ImageView imageFour
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageThree
        , android.widget.ImageView imageTwo
        , android.widget.TextView tvMessage
        , android.widget.TextView tvTime
        , android.widget.ImageView videoThumbnailFour
        , android.widget.ImageView videoThumbnailOne
        , android.widget.ImageView videoThumbnailThree
        , android.widget.ImageView videoThumbnailTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.coverLayer = coverLayer;
        this.frameLayout = frameLayout;
        this.galleryView = galleryView;
        this.imageFour = imageFour;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.videoThumbnailFour = videoThumbnailFour;
        this.videoThumbnailOne = videoThumbnailOne;
        this.videoThumbnailThree = videoThumbnailThree;
        this.videoThumbnailTwo = videoThumbnailTwo;
    }

    /**
     * Inflates without a parent, so layout attributes on the row's root element are not applied at
     * inflation.
     */
    @NonNull
    public static ItemChatGallerySentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the row is added to root. With false, root only supplies layout
     * parameters, and the caller adds the row itself.
     */
    @NonNull
    public static ItemChatGallerySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which stays null unless the app
        // sets one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatGallerySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library resolves this layout id to the concrete subclass.
        return (ItemChatGallerySentBinding)ViewDataBinding.inflateInternal(inflater, com.garletix.worldnoor.R.layout.item_chat_gallery_sent, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ItemChatGallerySentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attachment, matching the single-argument overload apart from
        // the supplied component.
        return (ItemChatGallerySentBinding)ViewDataBinding.inflateInternal(inflater, com.garletix.worldnoor.R.layout.item_chat_gallery_sent, null, false, component);
    }
    /**
     * The view must have been inflated from item_chat_gallery_sent, because the base bind looks
     * the binding up by that layout id.
     */
    public static ItemChatGallerySentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatGallerySentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, so the result is narrowed to this type.
        return (ItemChatGallerySentBinding)bind(component, view, com.garletix.worldnoor.R.layout.item_chat_gallery_sent);
    }
}
