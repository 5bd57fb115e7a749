/*
 * Abstract data binding base for the fragment_people_near_by layout. It exposes the layout's
 * identified views as public final fields and offers static factories that either inflate the
 * layout or attach to an already inflated view. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout's resource id, and the data binding library, not this
 * class, picks the concrete subclass that fills the fields through the protected constructor. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated ones, which do the work.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

/**
 * Holds no bound variables, so all of its state is the view references set once at construction.
 */
public abstract class FragmentPeopleNearByBinding extends ViewDataBinding {

    /**
     * Every field is final and marked non-null; each is assigned only in the constructor and keeps
     * the same view for the binding's lifetime.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final RelativeLayout appBarLayout2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView distane;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar seekbar;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat listLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mainLayout;

    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout mainCollapsing;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat noData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nearbyRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filterBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mapLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSearchCount;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat resultsText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShowing;

    /**
     * Parameters come in a different order from the field declarations, mostly alphabetical by
     * name. A subclass must pass views in this parameter order, because same-typed neighbours such
     * as the three AppCompatImageView parameters would still compile if swapped.
     */
    protected FragmentPeopleNearByBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appBarLayout2, androidx.appcompat.widget.AppCompatImageView appCompatImageView, com.google.android.material.appbar.AppBarLayout appbar, androidx.appcompat.widget.AppCompatImageView backBtn, androidx.appcompat.widget.AppCompatTextView distane, androidx.appcompat.widget.AppCompatImageView filterBtn, androidx.appcompat.widget.LinearLayoutCompat listLayout, com.google.android.material.appbar.CollapsingToolbarLayout mainCollapsing, androidx.appcompat.widget.LinearLayoutCompat mainLayout, androidx.constraintlayout.widget.ConstraintLayout mapLayout, androidx.recyclerview.widget.RecyclerView nearbyRecyclerView, androidx.appcompat.widget.LinearLayoutCompat noData, androidx.appcompat.widget.LinearLayoutCompat resultsText, androidx.appcompat.widget.AppCompatSeekBar seekbar, androidx.appcompat.widget.AppCompatTextView tvSearchCount, androidx.appcompat.widget.AppCompatTextView tvShowing) {
        // _localFieldCount tells the base class how many observable fields to track;
        // FragmentPeopleNearByBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout2 = appBarLayout2;
        this.appCompatImageView = appCompatImageView;
        this.appbar = appbar;
        this.backBtn = backBtn;
        this.distane = distane;
        this.filterBtn = filterBtn;
        this.listLayout = listLayout;
        this.mainCollapsing = mainCollapsing;
        this.mainLayout = mainLayout;
        this.mapLayout = mapLayout;
        this.nearbyRecyclerView = nearbyRecyclerView;
        this.noData = noData;
        this.resultsText = resultsText;
        this.seekbar = seekbar;
        this.tvSearchCount = tvSearchCount;
        this.tvShowing = tvShowing;
    }

    @NonNull
    public static FragmentPeopleNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_people_near_by through the data binding
        // library and returns the binding created for it, typed by the generic argument.
        return ViewDataBinding.<FragmentPeopleNearByBinding>inflateInternal(inflater, R.layout.fragment_people_near_by, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPeopleNearByBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and the caller must add its root to a
        // view tree.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPeopleNearByBinding>inflateInternal(inflater, R.layout.fragment_people_near_by, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from this layout, using the default component.
     */
    public static FragmentPeopleNearByBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPeopleNearByBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding class the library creates for view, and
        // the cast assumes view came from fragment_people_near_by.
        return (FragmentPeopleNearByBinding)bind(component, view, R.layout.fragment_people_near_by);
    }
}
