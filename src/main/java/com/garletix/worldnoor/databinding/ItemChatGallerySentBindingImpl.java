/*
 * Binds the sent gallery chat row to its views. It maps fourteen view ids to array slots, collects
 * those views and the root in a single pass over the tree, and passes them to the parent as typed
 * fields. The layout declares no variables or observables, so the dirty flag only marks whether a
 * rebind is pending, between invalidateAll and executeBindings.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garletix.worldnoor.R;

public class ItemChatGallerySentBindingImpl extends ItemChatGallerySentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This map has no senderImage or tvName entries, so it uses slots 1 to 14 and leaves slot
        // 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.galleryView, 2);
        sViewsWithIds.put(R.id.imageOne, 3);
        sViewsWithIds.put(R.id.videoThumbnailOne, 4);
        sViewsWithIds.put(R.id.imageTwo, 5);
        sViewsWithIds.put(R.id.videoThumbnailTwo, 6);
        sViewsWithIds.put(R.id.imageThree, 7);
        sViewsWithIds.put(R.id.videoThumbnailThree, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.imageFour, 10);
        sViewsWithIds.put(R.id.videoThumbnailFour, 11);
        sViewsWithIds.put(R.id.coverLayer, 12);
        sViewsWithIds.put(R.id.tvMessage, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatGallerySentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 mapped ids plus the root at slot 0 gives the 15 slots requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChatGallerySentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // constraintLayout2 takes slot 1, coverLayer slot 12 and frameLayout slot 9. The order
        // must match the parent constructor, or a view lands in the wrong field or fails its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // The root is kept here because no parent field names it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared. setRootTag then attaches this binding so that lookups
        // from the root view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked to match the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is kept, and the result is
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so nothing reaches a case and the result is always
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state. No view is touched here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
