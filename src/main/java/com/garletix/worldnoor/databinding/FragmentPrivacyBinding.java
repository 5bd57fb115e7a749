/*
 * Abstract binding for fragment_privacy that exposes the layout's identified parts as public final
 * fields, five of them typed as ItemPrivacyOptionBinding rather than as views. The static inflate
 * and bind factories all pass this layout's resource id to ViewDataBinding, and the overloads
 * without a component add DataBindingUtil's default one. The library creates the concrete
 * subclass, which fills every field through the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

/**
 * Declares no bindable variables, so its state is only the references set at construction.
 */
public abstract class FragmentPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout appBarLayout2;

    @NonNull
    public final AppCompatImageView backBtn;

    @NonNull
    public final LinearLayoutCompat llPrivacyOptions;

    /**
     * Typed as a nested binding rather than a view, so callers reach the widgets inside it through
     * ItemPrivacyOptionBinding's own fields.
     */
    @NonNull
    public final ItemPrivacyOptionBinding privacyEmail;

    @NonNull
    public final ItemPrivacyOptionBinding privacyFriendRequests;

    @NonNull
    public final ItemPrivacyOptionBinding privacyFriendsList;

    @NonNull
    public final ItemPrivacyOptionBinding privacyPhoneNumber;

    @NonNull
    public final ItemPrivacyOptionBinding privacyPosts;

    @NonNull
    public final RelativeLayout rlProgressBar;

    @NonNull
    public final AppCompatImageView searchBtn;

    /**
     * The five ItemPrivacyOptionBinding parameters share one type, so passing them in the wrong
     * order still compiles and would wire, say, privacyEmail to another option's binding.
     * Subclasses must follow the order of this signature.
     */
    protected FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout appBarLayout2, AppCompatImageView backBtn, LinearLayoutCompat llPrivacyOptions, ItemPrivacyOptionBinding privacyEmail, ItemPrivacyOptionBinding privacyFriendRequests, ItemPrivacyOptionBinding privacyFriendsList, ItemPrivacyOptionBinding privacyPhoneNumber, ItemPrivacyOptionBinding privacyPosts, RelativeLayout rlProgressBar, AppCompatImageView searchBtn) {
        // _localFieldCount is passed through unchanged for the base class to size its observer
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout2 = appBarLayout2;
        this.backBtn = backBtn;
        this.llPrivacyOptions = llPrivacyOptions;
        this.privacyEmail = privacyEmail;
        this.privacyFriendRequests = privacyFriendRequests;
        this.privacyFriendsList = privacyFriendsList;
        this.privacyPhoneNumber = privacyPhoneNumber;
        this.privacyPosts = privacyPosts;
        this.rlProgressBar = rlProgressBar;
        this.searchBtn = searchBtn;
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when root is non-null and attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant below, and they differ
        // only in parent and attach flag.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
    }

    public static FragmentPrivacyBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_privacy, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id, and the cast assumes that
        // class extends this one.
        return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
    }
}
