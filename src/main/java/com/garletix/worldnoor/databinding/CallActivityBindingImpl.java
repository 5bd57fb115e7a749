/*
 * Concrete binding for call_activity. A static table maps 20 view ids to slots 1–20 of a 21-slot
 * array, mapBindings fills that array by walking the root, and the private constructor casts each
 * slot into the matching superclass field. Slot 0 holds the root RelativeLayout. The layout
 * declares no variables or observable fields, so the dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public class CallActivityBindingImpl extends CallActivityBinding {

    /**
     * Null, so no included layouts get their own nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the count passed below is the highest slot plus one (20 + 1 = 21).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCameras, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.rippleAnim, 3);
        sViewsWithIds.put(R.id.cvCalleeView, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tvCall, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvCallStatus, 8);
        sViewsWithIds.put(R.id.chronometer, 9);
        sViewsWithIds.put(R.id.rlBottomCalls, 10);
        sViewsWithIds.put(R.id.ibAnswer, 11);
        sViewsWithIds.put(R.id.ibHangUp, 12);
        sViewsWithIds.put(R.id.rlBottomOptions, 13);
        sViewsWithIds.put(R.id.ibSpeaker, 14);
        sViewsWithIds.put(R.id.ibMute, 15);
        sViewsWithIds.put(R.id.ibCameraSwitch, 16);
        sViewsWithIds.put(R.id.btnShareScreen, 17);
        sViewsWithIds.put(R.id.btnCameraOff, 18);
        sViewsWithIds.put(R.id.ibMinimize, 19);
        sViewsWithIds.put(R.id.ibAddParticipant, 20);
    }

    public CallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside this delegating call so the located views exist before the
        // superclass constructor needs them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btnCameraOff comes first and reads slot 18. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[18]
            , (ImageButton) bindings[17]
            , (android.widget.Chronometer) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageButton) bindings[20]
            , (ImageButton) bindings[11]
            , (ImageButton) bindings[16]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[19]
            , (ImageButton) bindings[15]
            , (ImageButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the root's tag that located it, then setRootTag stores this binding on the root
        // so it can be retrieved from that view later.
        this.rlMainCall.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1L is the only flag bit. The lock keeps writes here and the reset in executeBindings
        // from interleaving.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this reports true from construction until the first
        // executeBindings.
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
        // There is nothing to bind, so this only resets the flags. hasPendingBindings then stays
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
