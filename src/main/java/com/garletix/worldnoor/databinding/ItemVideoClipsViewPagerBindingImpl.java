/*
 * Fills ItemVideoClipsViewPagerBinding's fields from an inflated item_video_clips_view_pager tree.
 * Four ids map to slots 1 to 4 of a five-slot array. Slot 0, the root ConstraintLayout, has no
 * parameter in the base constructor, so it is kept in a private field here. With no variables,
 * rebinding only sets and clears one dirty flag.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import com.garletix.worldnoor.R;

public class ItemVideoClipsViewPagerBindingImpl extends ItemVideoClipsViewPagerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 4; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewTranscript, 1);
        sViewsWithIds.put(R.id.viewTranslated, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout boundConstraintLayout;

    /**
     * The count of 5 covers the root plus the four ids.
     */
    public ItemVideoClipsViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoClipsViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of slot 3 to JCVideoPlayerStandard must match the layout's view class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root and is kept here because the base constructor does not take it.
        this.boundConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the only effect; the player and texts are left untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
