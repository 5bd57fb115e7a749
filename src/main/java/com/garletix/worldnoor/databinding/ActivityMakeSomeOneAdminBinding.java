/*
 * Gives typed, non-null access to six views of the activity_make_some_one_admin layout: two app
 * bar containers, a back image, a save text control, a progress bar and a recycler view. A binding
 * comes either from inflating that layout or from binding a view that was already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is supplied. The concrete subclass finds the views and
 * hands them to the protected constructor, which fixes them in final fields for the binding's
 * lifetime.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public abstract class ActivityMakeSomeOneAdminBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout appBarLayout2;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView saveBtn;

    /**
     * Takes views the subclass has already located, so no view lookup happens here and the fields
     * never change after construction.
     */
    protected ActivityMakeSomeOneAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, RelativeLayout appBarLayout2, AppCompatImageView backBtn,
            ProgressBar progressBar, RecyclerView recyclerView, TextView saveBtn) {
        // _localFieldCount is the number of observable fields the base class tracks for rebinding;
        // the subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayout2 = appBarLayout2;
        this.backBtn = backBtn;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static ActivityMakeSomeOneAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Most common entry point: with attachToRoot true the inflated layout is added to root,
        // and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMakeSomeOneAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The downcast relies on inflateInternal getting this class's own layout id, so the result
        // is always this binding type.
        return (ActivityMakeSomeOneAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_some_one_admin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMakeSomeOneAdminBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMakeSomeOneAdminBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root view comes back detached and unsized by any
        // parent, ready for setContentView.
        return (ActivityMakeSomeOneAdminBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_some_one_admin, null, false, component);
    }

    public static ActivityMakeSomeOneAdminBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMakeSomeOneAdminBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view already inflated from this layout; the cast
        // holds only for views of this layout.
        return (ActivityMakeSomeOneAdminBinding)bind(component, view, R.layout.activity_make_some_one_admin);
    }
}
