/*
 * Two-way binds one AppCompatEditText to a VerificationViewModel. executeBindings pushes the
 * model's code and max length into the field, and an inverse listener pushes edits back through
 * setCode. Two dirty bits drive this: setViewModel sets 0x1 and invalidateAll sets 0x2. Either bit
 * refreshes the text and max length, but only 0x2 (or the all-ones initial value) installs the
 * text watcher. All flag access happens inside synchronized(this), and executeBindings copies and
 * clears the flags before using them.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVerificationBindingImpl extends ActivityVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the single bound view come from slots 0 and 1 of a two-entry array; with no id
     * table, only these two slots are filled.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    /**
     * Once installed by executeBindings as the watcher's inverse listener, this runs after each
     * text change in mboundView1. It reads the current text as a String and hands it to the model.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            //         is viewModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garletix.worldnoor.viewmodel.VerificationViewModel viewModel = mViewModel;


            // mViewModel was copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the call. When it is null, the edit is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, yet executeBindings tests 0x3 for text and max length, so a
                // full invalidation refreshes those and also reinstalls the watcher.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.garletix.worldnoor.viewmodel.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garletix.worldnoor.viewmodel.VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes the text and max length without reinstalling the watcher.
            mDirtyFlags |= 0x1L;
        }
        // Tells property callbacks registered on this binding that viewModel (id 3) changed, then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No model fields are observed, so changes inside the model after setViewModel reach the
     * EditText only through another setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get applied to the field when viewModel is null: null text and a
        // max length of 0.
        java.lang.String viewModelCode = null;
        int viewModelMaxLength = 0;
        com.garletix.worldnoor.viewmodel.VerificationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Max length is applied before the text in the same pass. The library's setText leaves
            // the field untouched when its text already equals viewModelCode, so an unchanged code
            // does not rewrite it.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView1, viewModelMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCode);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change inverse listener is attached; the three null callbacks mean no
            // other text events are forwarded. Because this runs only under bit 0x2, swapping the
            // model does not replace the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
