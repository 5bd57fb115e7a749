/*
 * Binds the chat screen's layout to typed view fields. A static table gives each of 47 view ids a
 * slot from 1 to 47, and the public constructor has `mapBindings` fill a 48-slot array, with the
 * root in slot 0. The private constructor then casts each slot and passes it to the superclass. A
 * single `mDirtyFlags` word, guarded by `synchronized (this)`, records pending work:
 * `invalidateAll` sets it and requests a rebind, and `executeBindings` only clears it. No view is
 * ever written from the view model.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the chat screen; it holds no binding expressions of its own, only view
 * lookup and the dirty-flag bookkeeping.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * Null because this layout's views are looked up only by id and no included layout is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indexes in the `bindings` array; every value
     * must match the index that the private constructor casts, e.g. `toolbar` goes to slot 4,
     * which is cast to `LinearLayout`.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garletix.worldnoor.R.id.contactLayout, 1);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvCallEnded, 2);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvJoinCall, 3);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.toolbar, 4);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.back, 5);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.chatImageView, 6);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.chatDetail, 7);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.chatName, 8);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.chatParticipants, 9);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.audioCallBtn, 10);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.videoCallBtn, 11);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.moreOptionsBtn, 12);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.editMessageLayout, 13);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.edit_main, 14);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.editLayout, 15);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.iv_edit, 16);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvEdit, 17);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.shareLayout, 18);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.iv_share, 19);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvShare, 20);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.copyLayout, 21);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.iv_copy, 22);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvCopy, 23);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.replyLayout, 24);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.iv_reply, 25);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvReply, 26);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.deleteLayout, 27);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.iv_delete, 28);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvDelete, 29);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.forwardLayout, 30);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.iv_forward, 31);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.tvForward, 32);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.loadMoreProgress, 33);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.chatRecycler, 34);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.progress_bar, 35);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.view2, 36);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.msjReplyLayout, 37);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.You, 38);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.quotedMessage, 39);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.replyCrossBtn, 40);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.linearLayout, 41);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.messageField, 42);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.gifBtn, 43);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.cameraBtn, 44);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.attachmentBtn, 45);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.micBtn, 46);
        sViewsWithIds.put(com.garletix.worldnoor.R.id.sendBtn, 47);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * `mapBindings` walks the view tree under `root` and puts each view at its slot; 48 is the
     * array size, 47 mapped ids plus slot 0 for the root.
     */
    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the local field count because no observable fields are tracked. The arguments
     * follow the superclass constructor's parameter order, not slot order: the first is slot 38
     * (`You`), the next slot 45 (`attachmentBtn`). A layout change that alters a view's type makes
     * its cast throw `ClassCastException` here.
     */
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (android.widget.ImageView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
                , (android.widget.ImageView) bindings[43]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.ProgressBar) bindings[33]
                , (android.widget.EditText) bindings[42]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.ProgressBar) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
                , (android.widget.ImageView) bindings[47]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.view.View) bindings[36]
        );
        // Slot 0 is always the root, which this layout declares as a `ConstraintLayout`.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to its root view so later binding lookups on that view return this
        // same instance.
        setRootTag(root);
        // Runs after the field initializer for `mDirtyFlags`, so the flags end up at 0x2 and a
        // first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write from a worker thread and the clear in `executeBindings` from
        // interleaving.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; there are no child bindings to ask, so the flags alone
     * decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 3 is handled, and the value is cast to the chat view model; any other id
     * returns false so the caller knows it was ignored. A value of the wrong type throws
     * `ClassCastException`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.garletix.worldnoor.viewmodel.ChatActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and since
     * `executeBindings` reads nothing, views don't change when the model is swapped.
     */
    @Override
    public void setViewModel(@Nullable com.garletix.worldnoor.viewmodel.ChatActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Nothing is observed, so no field change can ever trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass; after it `hasPendingBindings` returns false until
     * `invalidateAll` runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
