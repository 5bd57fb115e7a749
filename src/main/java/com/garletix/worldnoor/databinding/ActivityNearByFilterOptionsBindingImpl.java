/*
 * Builds the concrete binding for the filter-options layout. One mapBindings pass gathers the root
 * and twelve id-bearing views into a 13-slot array keyed by sViewsWithIds. The private constructor
 * then casts each slot into the parent's fields in the parent's parameter order. No variables or
 * observables are bound, so the rebind methods only set, test and clear mDirtyFlags.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public class ActivityNearByFilterOptionsBindingImpl extends ActivityNearByFilterOptionsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits set at first; the constructor's invalidateAll then narrows this to the single
     * pending flag 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNearByFilterOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 slots: root at 0 plus slots 1 to 12, one for each sViewsWithIds entry; a lower count
        // would leave later views unfilled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNearByFilterOptionsBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters; e.g. clFilterByPlaces is slot 10 but the
        // sixth argument, and tvInterests is slot 9 but comes before tvLocation at slot 12.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (CheckBox) bindings[5], (CheckBox) bindings[6], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[10], (Toolbar) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root ConstraintLayout's tag, then setRootTag links this binding to the root
        // so it can be found from the view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the pending flag under this object's lock before asking for a rebind.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not yet run since the last invalidation.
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
        // No observed fields exist, since the count passed up is 0, so a field change never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending flag is cleared; no checkbox or text is changed here.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Slot numbers run in layout order: the toolbar, then each section followed by its own
        // children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.clFilterByGender, 2);
        sViewsWithIds.put(R.id.tvFilterByGenderPrompt, 3);
        sViewsWithIds.put(R.id.checkboxAll, 4);
        sViewsWithIds.put(R.id.checkboxFemale, 5);
        sViewsWithIds.put(R.id.checkboxMale, 6);
        sViewsWithIds.put(R.id.clFilterByInterest, 7);
        sViewsWithIds.put(R.id.tvFilterByInterestPrompt, 8);
        sViewsWithIds.put(R.id.tvInterests, 9);
        sViewsWithIds.put(R.id.clFilterByPlaces, 10);
        sViewsWithIds.put(R.id.tvFilterByPlacesPrompt, 11);
        sViewsWithIds.put(R.id.tvLocation, 12);
    }
}
