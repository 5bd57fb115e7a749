/*
 * Builds the received audio row binding by collecting its root and nine id-tagged children in one
 * pass over the view tree, passing them positionally to ItemChatAudioReceivedBinding and
 * scheduling a first rebind. Because nothing is bound to data, that rebind only clears a dirty
 * flag that hasPendingBindings reads.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public class ItemChatAudioReceivedBindingImpl extends ItemChatAudioReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 9 in the order listed; the root takes slot 0, giving the size 10
        // used below.
        sViewsWithIds.put(R.id.senderImage, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvShowTranslated, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tbPlay, 6);
        sViewsWithIds.put(R.id.pbAudio, 7);
        sViewsWithIds.put(R.id.sbAudio, 8);
        sViewsWithIds.put(R.id.tvDuration, 9);
    }

    public ItemChatAudioReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChatAudioReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the superclass's parameter order: constraintLayout is first but comes from
        // slot 5, and the root receivedAudioMain from slot 0. Swapping tvShowTranslated (4) and
        // tvTime (3) would cross two TextViews with no error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is dropped once mapBindings has used it; setRootTag then stores this
        // binding on root so later lookups from the view find it.
        this.receivedAudioMain.setTag(null);
        setRootTag(root);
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
