/*
 * Concrete binding for fragment_post_dislike. mapBindings fills a three-slot array with the root
 * at 0, the recycler at 1 and the progress bar at 2, and the private constructor passes those
 * views to the superclass. The only variable is the view model, reached either through
 * setViewModel or through setVariable with its id. No expression in the layout reads it, so
 * executeBindings only clears mDirtyFlags.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public class FragmentPostDislikeBindingImpl extends FragmentPostDislikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reactRecycler2, 1);
        sViewsWithIds.put(R.id.dislikeFragmentProgress, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostDislikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPostDislikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the progress bar before the recycler, so slot 2 is passed before
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here keeps hasPendingBindings true until executeBindings
                // resets the flag to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of viewModel
        if (3 == variableId) {
            setViewModel((com.garletix.worldnoor.viewmodel.PostDislikeFragmentViewModel) variable);
        }
        else {
            // Any other id is not handled and is reported back as false, so the caller knows this
            // binding does not own it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garletix.worldnoor.viewmodel.PostDislikeFragmentViewModel ViewModel) {
        // Stores the reference only: it neither changes mDirtyFlags nor calls requestRebind, so
        // setting a view model causes no rebind pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; the view model is not read here, so no view changes when it is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
