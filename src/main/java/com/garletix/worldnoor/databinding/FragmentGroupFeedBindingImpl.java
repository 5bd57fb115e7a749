/*
 * Concrete binding for the group-feed layout, which embeds two included layouts. Static tables
 * tell mapBindings where each included binding and each id-bearing view goes in a twenty-slot
 * array. The constructor casts those slots, registers the two nested bindings as observed fields 0
 * and 1, and sets dirty bit 0x4 for the layout itself. A change reported by either nested binding
 * sets that binding's own bit. Invalidation, pending checks, lifecycle-owner updates and bindings
 * passes are all forwarded to both nested bindings.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.BR;
import com.garletix.worldnoor.R;

public class FragmentGroupFeedBindingImpl extends FragmentGroupFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 to 2 hold views found by tag, 3 and 4 hold the included layouts, and 5
        // to 19 hold the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The first argument is the slot of the containing view. Slot 0, the root, holds the
        // bottom_sheet_react_list include, whose binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_react_list"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_react_list});
        // Likewise slot 1, the app bar, holds the translation_bar include, which is stored in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"translation_bar"},
            new int[] {3},
            new int[] {R.layout.translation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 5);
        sViewsWithIds.put(R.id.cl, 6);
        sViewsWithIds.put(R.id.llSearch, 7);
        sViewsWithIds.put(R.id.backBtn, 8);
        sViewsWithIds.put(R.id.ivHeader, 9);
        sViewsWithIds.put(R.id.tvGroupTitle, 10);
        sViewsWithIds.put(R.id.tvGroupPrivacy, 11);
        sViewsWithIds.put(R.id.joinBtn, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.srList, 15);
        sViewsWithIds.put(R.id.rvFeed, 16);
        sViewsWithIds.put(R.id.tvNoGroupFeed, 17);
        sViewsWithIds.put(R.id.shimmerMain, 18);
        sViewsWithIds.put(R.id.pbFooter, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentGroupFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGroupFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two nested bindings; it must
        // match the case labels in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.garletix.worldnoor.databinding.BottomSheetReactListBinding) bindings[4]
            , (com.garletix.worldnoor.databinding.TranslationBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // The app bar and the LinearLayout in slot 2 are reached by tag rather than by id, so
        // their tags are cleared once mapped.
        this.appBarLayout.setTag(null);
        // Makes each nested binding report its changes to this one, which is what feeds
        // onFieldChange.
        setContainedBinding(this.incBottomSheet);
        setContainedBinding(this.incTranslationBar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the layout itself dirty; the nested bindings are invalidated by their
                // own calls below rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        incTranslationBar.invalidateAll();
        incBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings keep their own dirty state, so a clean parent still counts as pending
        // while either child is.
        if (incTranslationBar.hasPendingBindings()) {
            return true;
        }
        if (incBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incTranslationBar.setLifecycleOwner(lifecycleOwner);
        incBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the constructor's registration: 0 is the translation bar and 1 is the
        // bottom sheet. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncTranslationBar((com.garletix.worldnoor.databinding.TranslationBarBinding) object, fieldId);
            case 1 :
                return onChangeIncBottomSheet((com.garletix.worldnoor.databinding.BottomSheetReactListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncTranslationBar(TranslationBarBinding IncTranslationBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts. For example, BR._all from the translation bar
            // turns flags 0 into 0x1 and hasPendingBindings becomes true. The true result lets the
            // base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncBottomSheet(BottomSheetReactListBinding IncBottomSheet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes run, so a change arriving during them
            // sets a fresh bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incTranslationBar);
        executeBindingsOn(incBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incTranslationBar
        flag 1 (0x2L): incBottomSheet
        flag 2 (0x4L): null
    flag mapping end*/
}
