/*
 * Gives typed, non-null access to the header views of the activity_media layout: an app bar, a
 * header row holding a back container with its image, and a title text. Instances come from
 * inflating that layout, or from binding a view that already carries it. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_media. The
 * subclass in this package supplies the located views through the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public abstract class ActivityMediaBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llHeader;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final AppCompatTextView tvHeaderTitle;

    /**
     * The parameter order here fixes the order in which the subclass must pass the views it found;
     * each lands in a final field.
     */
    protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, AppCompatImageView ivBack, LinearLayoutCompat llHeader,
            RelativeLayout rlBack, AppCompatTextView tvHeaderTitle) {
        // Forwards the observable-field count; zero here means the base class watches no data
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.rlBack = rlBack;
        this.tvHeaderTitle = tvHeaderTitle;
    }

    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated header layout becomes a child of root or only
        // borrows its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casting is sound only because the same layout id is always passed, so the base class
        // builds this binding type.
        return (ActivityMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, which suits setContentView or a caller that
        // adds the root itself.
        return (ActivityMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_media, null, false, component);
    }

    public static ActivityMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_media; a view from another layout would
        // not yield this type.
        return (ActivityMediaBinding)bind(component, view, R.layout.activity_media);
    }
}
