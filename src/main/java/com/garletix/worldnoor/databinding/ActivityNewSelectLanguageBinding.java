/*
 * Gives typed, non-null access to five views of the activity_new_select_language layout: an app
 * bar, an inner bar container, back and search images, and a language recycler view. Bindings are
 * made by inflating that layout or by binding a view already inflated from it. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_new_select_language. The subclass in this package locates the views and passes
 * them to the protected constructor, where they are fixed in final fields.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public abstract class ActivityNewSelectLanguageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RelativeLayout appBarLayout2;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final AppCompatImageView searchBtn;

    /**
     * Views arrive already found; the final fields keep the same instances for the life of the
     * binding.
     */
    protected ActivityNewSelectLanguageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout appBarLayout2,
            AppCompatImageView backBtn, RecyclerView rvLanguage, AppCompatImageView searchBtn) {
        // The local field count sets how many observables the base class tracks; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appBarLayout2 = appBarLayout2;
        this.backBtn = backBtn;
        this.rvLanguage = rvLanguage;
        this.searchBtn = searchBtn;
    }

    @NonNull
    public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout joins root; with false root only supplies
        // layout params, and null is allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The downcast holds because the fixed layout id makes the base class build this binding
        // type.
        return (ActivityNewSelectLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_select_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the returned root stands alone, e.g. for setContentView.
        return (ActivityNewSelectLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_select_language, null, false, component);
    }

    public static ActivityNewSelectLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewSelectLanguageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for a view already inflated from
        // activity_new_select_language; other layouts fail the cast.
        return (ActivityNewSelectLanguageBinding)bind(component, view, R.layout.activity_new_select_language);
    }
}
