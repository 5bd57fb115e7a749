/*
 * Builds the concrete binding by walking the inflated view tree once. mapBindings fills an array
 * with the root in slot 0 and the six id-bearing views in the slots given by sViewsWithIds. The
 * private constructor then casts each slot into the parent's public fields. This layout binds no
 * variables or observables, so the rebind cycle only moves mDirtyFlags between pending (1) and
 * clear (0).
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.garletix.worldnoor.R;

public class ActivityMakeSomeOneAdminBindingImpl extends ActivityMakeSomeOneAdminBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeSomeOneAdminBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 is the array length: slot 0 for the root plus slots 1 to 6 from sViewsWithIds; a
        // smaller count would leave later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMakeSomeOneAdminBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; e.g. R.id.saveBtn maps
        // to 4, so bindings[4] is cast to TextView and passed last as saveBtn.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[3], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's tag before setRootTag links this binding to the root
        // view, so a later bind on that view finds it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's monitor, so a rebind requested from
        // another thread sees a consistent value.
        synchronized(this) {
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
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view property is set from data.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; the root needs no entry
        // because it always takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.appBarLayout2, 2);
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
}
