/*
 * Abstract binding for fragment_post_share that exposes its progress bar and recycler view and has
 * no bound variables. Its static factories either inflate the layout or bind to an existing view,
 * passing this layout's resource id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one, and the library supplies the concrete subclass that calls the
 * constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;

public abstract class FragmentPostShareBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar shareFragmentProgress;

    @NonNull
    public final RecyclerView shareRecycler;

    /**
     * Takes the progress bar before the recycler; the two parameters have different types, so a
     * swapped call would not compile.
     */
    protected FragmentPostShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar shareFragmentProgress, RecyclerView shareRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareFragmentProgress = shareFragmentProgress;
        this.shareRecycler = shareRecycler;
    }

    @NonNull
    public static FragmentPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching happens only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostShareBinding>inflateInternal(inflater, R.layout.fragment_post_share, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPostShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result is a detached binding the caller must place in a
        // view tree.
        return ViewDataBinding.<FragmentPostShareBinding>inflateInternal(inflater, R.layout.fragment_post_share, null, false, component);
    }

    public static FragmentPostShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_post_share, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view by this layout id and casts it to this type.
        return (FragmentPostShareBinding) bind(component, view, R.layout.fragment_post_share);
    }
}
