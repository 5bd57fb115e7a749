/*
 * Creates the concrete binding for the language-selection layout, whose root is a RelativeLayout.
 * mapBindings makes one pass that places the root in slot 0 and five id-bearing views in slots 1
 * to 5, following sViewsWithIds. The private constructor casts them into the parent's fields. With
 * no variables bound, the rebind methods only manage the one dirty flag.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public class ActivityNewSelectLanguageBindingImpl extends ActivityNewSelectLanguageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set until invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewSelectLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityNewSelectLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Parameter order differs from slot order; e.g. rvLanguage is slot 5 but fourth, and
        // searchBtn at slot 4 is passed last.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[3], (RecyclerView) bindings[5], (AppCompatImageView) bindings[4]);
        // The root here is cast to RelativeLayout, matching this layout's outer view.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag links this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so a concurrent hasPendingBindings call sees the change before
            // the rebind runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work; no view is updated from data.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Maps each view id to its array slot; the root is not listed because it is always slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout2, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.searchBtn, 4);
        sViewsWithIds.put(R.id.rvLanguage, 5);
    }
}
