/*
 * Binds the received gallery chat row to its views. At construction it walks the inflated tree
 * once, collecting the root and sixteen id-mapped views into an array that the parent constructor
 * stores as typed fields. The layout has no data variables, so the dirty flag only records whether
 * a rebind is pending: invalidateAll sets it, the scheduled rebind runs executeBindings, and that
 * clears it.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garletix.worldnoor.R;

public class ItemChatGalleryReceivedBindingImpl extends ItemChatGalleryReceivedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a fixed slot in the bindings array. Slots 1 to 16 are used here,
        // and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.senderImage, 1);
        sViewsWithIds.put(R.id.relativeLayout2, 2);
        sViewsWithIds.put(R.id.galleryView, 3);
        sViewsWithIds.put(R.id.imageOne, 4);
        sViewsWithIds.put(R.id.videoThumbnailOne, 5);
        sViewsWithIds.put(R.id.imageTwo, 6);
        sViewsWithIds.put(R.id.videoThumbnailTwo, 7);
        sViewsWithIds.put(R.id.imageThree, 8);
        sViewsWithIds.put(R.id.videoThumbnailThree, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.imageFour, 11);
        sViewsWithIds.put(R.id.videoThumbnailFour, 12);
        sViewsWithIds.put(R.id.coverLayer, 13);
        sViewsWithIds.put(R.id.tvMessage, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.tvName, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatGalleryReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings needs one slot more than the highest index in sViewsWithIds: 16 + 1 = 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemChatGalleryReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: coverLayer takes slot 13
        // and frameLayout takes slot 10. Moving a line hands a view to the wrong field, or throws
        // ClassCastException when its type does not match the cast. The leading 0 registers no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            );
        // The parent has no field for the root ConstraintLayout, so this class keeps it privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root, so a
        // lookup from the view returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial rebind even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so it
            // sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the default branch returns false and no rebind
        // follows.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. There are no expressions to evaluate, so callers set view
            // contents directly through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
