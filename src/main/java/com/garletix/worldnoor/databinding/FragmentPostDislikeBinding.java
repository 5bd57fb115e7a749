/*
 * Abstract binding for fragment_post_dislike that holds its progress bar and recycler view plus
 * one bindable PostDislikeFragmentViewModel variable. The static inflate and bind factories all
 * reach ViewDataBinding with this layout's resource id. The overloads without a component add
 * DataBindingUtil's default one, and the library creates the concrete subclass. That subclass
 * implements setViewModel, which writes the protected mViewModel that getViewModel returns.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.viewmodel.PostDislikeFragmentViewModel;

public abstract class FragmentPostDislikeBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar dislikeFragmentProgress;

    @NonNull
    public final RecyclerView reactRecycler2;
    /**
     * Stays null until setViewModel is called, so getViewModel returns null on a fresh binding.
     */
    @Bindable
    protected PostDislikeFragmentViewModel mViewModel;

    /**
     * Views are passed progress bar first and recycler second, whatever their slots in the array
     * the subclass builds.
     */
    protected FragmentPostDislikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar dislikeFragmentProgress, RecyclerView reactRecycler2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dislikeFragmentProgress = dislikeFragmentProgress;
        this.reactRecycler2 = reactRecycler2;
    }

    @NonNull
    public static FragmentPostDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<FragmentPostDislikeBinding>inflateInternal(inflater, R.layout.fragment_post_dislike, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPostDislikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostDislikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null with attachToRoot false gives a detached binding whose root the caller adds
        // to a parent.
        return ViewDataBinding.<FragmentPostDislikeBinding>inflateInternal(inflater, R.layout.fragment_post_dislike, null, false, component);
    }

    public static FragmentPostDislikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostDislikeBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an existing view of this layout by its layout id and casts it
        // to this type.
        return (FragmentPostDislikeBinding) bind(component, view, R.layout.fragment_post_dislike);
    }

    /**
     * The subclass stores the value in mViewModel; setVariable with the viewModel id also routes
     * here.
     */
    public abstract void setViewModel(@Nullable PostDislikeFragmentViewModel viewModel);

    @Nullable
    public PostDislikeFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
