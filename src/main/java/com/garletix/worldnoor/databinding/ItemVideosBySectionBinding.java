/*
 * Holds typed references to the five views of item_videos_by_section and the static factories that
 * create them. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that has already been inflated. The forms without a component argument
 * pass DataBindingUtil's default component. Every field is final and set once by the subclass
 * constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ItemVideosBySectionBinding extends ViewDataBinding {
    public final android.widget.ImageView ivImage;
    public final android.widget.LinearLayout main;
    public final android.widget.TextView transcript;
    public final android.widget.TextView translation;
    public final android.widget.TextView tvAuther;
    /**
     * The parameters are in alphabetical order of the field names, and the subclass must pass its
     * array slots in this same order.
     */
    protected ItemVideosBySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.LinearLayout main
        , android.widget.TextView transcript
        , android.widget.TextView translation
        , android.widget.TextView tvAuther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.main = main;
        this.transcript = transcript;
        this.translation = translation;
        this.tvAuther = tvAuther;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view.
     */
    public static ItemVideosBySectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideosBySectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVideosBySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_videos_by_section, root, attachToRoot, component);
    }
    /**
     * Without a parent, the root view gets no parent layout parameters.
     */
    public static ItemVideosBySectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideosBySectionBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVideosBySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_videos_by_section, null, false, component);
    }
    /**
     * The view should come from item_videos_by_section; the layout id below is checked against it.
     */
    public static ItemVideosBySectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideosBySectionBinding bind(View view, Object component) {
        return (ItemVideosBySectionBinding)bind(component, view, R.layout.item_videos_by_section);
    }

}
