/*
 * Connects the views of the townhall item layout to the binding's base class. The static table
 * maps eighteen view ids to slots 1 to 18 of the array that mapBindings fills while walking the
 * inflated tree, and slot 0 holds the root CardView. The private constructor casts each slot and
 * passes it to the base constructor in the order that constructor declares. The layout has no
 * variables, so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * a dirty flag and never writes to a view.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import com.garletix.worldnoor.R;

public class ItemTownhallBindingImpl extends ItemTownhallBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id and each value is the array slot that view fills. Slots must be unique
     * and stay below 19, the array size given to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.civProfile, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.tvLikes, 5);
        sViewsWithIds.put(R.id.tvCommentsCount, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvElectedIn, 8);
        sViewsWithIds.put(R.id.linearLayoutCompat, 9);
        sViewsWithIds.put(R.id.btnPhotos, 10);
        sViewsWithIds.put(R.id.btnVideos, 11);
        sViewsWithIds.put(R.id.btnReviews, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 14);
        sViewsWithIds.put(R.id.tvName2, 15);
        sViewsWithIds.put(R.id.tvElectedIn2, 16);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 17);
        sViewsWithIds.put(R.id.tvDescription, 18);
    }
    // views
    private final androidx.cardview.widget.CardView boundCardView;

    public ItemTownhallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 19 slots: slot 0 for the root and slots 1 to 18 for the ids in the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemTownhallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: slot 10 goes first,
        // then slot 12, then slot 11. Each cast must match the view's type in the layout, or a
        // ClassCastException is thrown when the item is inflated.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Slot 0 is the root CardView. It is kept in its own field because the base constructor
        // has no parameter for it.
        this.boundCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.boundCardView.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // there.
        setRootTag(root);
        // Marks the binding dirty so that a rebind is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag bit in use. Any non-zero value makes hasPendingBindings
                // return true.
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
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here, which leaves hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
