/*
 * Finds the five id-tagged views of the call item plus its RelativeLayout root in one pass and
 * hands them to ItemCallingBinding. It then acts as a binding with nothing to bind: one dirty flag
 * is set on invalidation, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public class ItemCallingBindingImpl extends ItemCallingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root rlMainCall, so these ids fill slots 1 to 5 of a
        // six-element array.
        sViewsWithIds.put(R.id.rlCalls, 1);
        sViewsWithIds.put(R.id.remoteVideoView, 2);
        sViewsWithIds.put(R.id.ivUser, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvName, 5);
    }

    public ItemCallingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCallingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ItemCallingBinding's parameter order, not slot order: ivUser comes from
        // slot 3 and tvStatus from slot 4, matching the map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (org.webrtc.SurfaceViewRenderer) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rlMainCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means hasPendingBindings answers true
                // until the scheduled executeBindings clears it; the same lock is held on both
                // sides.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
