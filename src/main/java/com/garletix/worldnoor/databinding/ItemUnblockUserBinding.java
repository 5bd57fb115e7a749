/*
 * Holds typed references to the views of the item_unblock_user layout and offers static ways to
 * obtain them. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a view that has already been inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component. A subclass hands each view to the constructor
 * once, so the public fields never change for the life of the binding.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ItemUnblockUserBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnUnBlock;
    public final de.hdodenhof.circleimageview.CircleImageView circularImageView;
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat9;
    public final android.view.View sepratorView;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected ItemUnblockUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnUnBlock
        , de.hdodenhof.circleimageview.CircleImageView circularImageView
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat9
        , android.view.View sepratorView
        , androidx.appcompat.widget.AppCompatTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnBlock = btnUnBlock;
        this.circularImageView = circularImageView;
        this.clMain = clMain;
        this.linearLayoutCompat9 = linearLayoutCompat9;
        this.sepratorView = sepratorView;
        this.tvName = tvName;
    }

    /**
     * When attachToRoot is true, the new view is added to root. When it is false, root only
     * supplies layout parameters.
     */
    public static ItemUnblockUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnblockUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemUnblockUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unblock_user, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view has no parent layout parameters until it is added
     * to a container.
     */
    public static ItemUnblockUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnblockUserBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemUnblockUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unblock_user, null, false, component);
    }
    /**
     * The view should come from item_unblock_user, because the layout id passed below tells the
     * binder which layout to expect.
     */
    public static ItemUnblockUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUnblockUserBinding bind(View view, Object component) {
        return (ItemUnblockUserBinding)bind(component, view, R.layout.item_unblock_user);
    }

}
