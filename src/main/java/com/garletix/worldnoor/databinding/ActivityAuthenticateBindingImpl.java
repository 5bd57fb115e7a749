/*
 * Implements the authenticate binding by mapping the inflated views into an array, handing them to
 * the base constructor, and writing two view model strings onto sendViaEmail and sendViaSms.
 * Pending work is tracked in the mDirtyFlags bit set under synchronized(this). invalidateAll and
 * setViewModel set bits and request a rebind; executeBindings later snapshots and clears the bits
 * and writes the texts when a relevant bit was set. The model is read once per pass and is not
 * observed, so changes inside it reach the views only after another setViewModel or invalidateAll.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garletix.worldnoor.R;

public class ActivityAuthenticateBindingImpl extends ActivityAuthenticateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 3 to 11 of the bindings array; slots 0, 1 and 2 are not
     * listed, and the constructor reads the root and the two text views from them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.verifyBySms, 5);
        sViewsWithIds.put(R.id.appCompatImageView, 6);
        sViewsWithIds.put(R.id.verifyByEmail, 7);
        sViewsWithIds.put(R.id.appCompatImageView2, 8);
        sViewsWithIds.put(R.id.skipVerification, 9);
        sViewsWithIds.put(R.id.appCompatImageView3, 10);
        sViewsWithIds.put(R.id.skipForNow, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAuthenticateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill an array of 12 slots, which is the highest slot index
        // 11 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields and casts each slot to the type the base constructor
        // expects, for example slot 1 to sendViaSms and slot 2 to sendViaEmail.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these three views.
        this.mboundView0.setTag(null);
        this.sendViaEmail.setTag(null);
        this.sendViaSms.setTag(null);
        // Stores this binding as the root view's tag so later lookups on that view return it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets both texts even before any view model is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than OR-ing it in; that bit alone is
                // enough to force both setText calls.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the model bit or the full-invalidation bit, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((com.garletix.worldnoor.viewmodel.AuthenticateViewModel) variable);
        }
        else {
            // Ids other than 3 return false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garletix.worldnoor.viewmodel.AuthenticateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 and keeps any pending 0x2; right after construction, for example, the
            // flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the view model, before scheduling the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setViewModel that arrives during
            // this pass sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailTextGetValue = null;
        com.garletix.worldnoor.viewmodel.AuthenticateViewModel viewModel = mViewModel;
        java.lang.String viewModelSmsText = null;

        // Mask 0x3 covers both bits, so flags of 0x1, 0x2 or 0x3 all cause the model to be read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, so the text views are set to null rather
                // than keeping their old text.
                if (viewModel != null) {
                    viewModelSmsText = viewModel.getSmsText();
                    viewModelEmailTextGetValue = viewModel.getEmailText();
                }
        }
        // The writes use the same mask, so a pass whose snapshot is 0 leaves both text views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendViaEmail, viewModelEmailTextGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendViaSms, viewModelSmsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
