/*
 * Holds typed references to the five views of item_video_clips_by_section and the static factories
 * that create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. The forms
 * without a component argument use DataBindingUtil's default component. The fields are final and
 * set once by the subclass constructor, so every reference points at the view tree this binding
 * was built from.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ItemVideoClipsBySectionBinding extends ViewDataBinding {
    public final android.widget.ImageView ivImage;
    public final android.widget.TextView language;
    public final android.widget.LinearLayout main;
    public final android.widget.TextView submit;
    public final android.widget.TextView tvAuther;
    /**
     * Views arrive in alphabetical order of their field names, which is the order the subclass
     * must follow when it passes its array slots.
     */
    protected ItemVideoClipsBySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView language
        , android.widget.LinearLayout main
        , android.widget.TextView submit
        , android.widget.TextView tvAuther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.language = language;
        this.main = main;
        this.submit = submit;
        this.tvAuther = tvAuther;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller adds the view
     * itself, as list adapters usually do.
     */
    public static ItemVideoClipsBySectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoClipsBySectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVideoClipsBySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_clips_by_section, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no parent layout parameters apply to the root view.
     */
    public static ItemVideoClipsBySectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoClipsBySectionBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemVideoClipsBySectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video_clips_by_section, null, false, component);
    }
    /**
     * Wraps a view that was inflated from this layout elsewhere; the layout id below tells the
     * binder what to expect.
     */
    public static ItemVideoClipsBySectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoClipsBySectionBinding bind(View view, Object component) {
        return (ItemVideoClipsBySectionBinding)bind(component, view, R.layout.item_video_clips_by_section);
    }

}
