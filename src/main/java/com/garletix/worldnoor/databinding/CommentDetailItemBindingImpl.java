/*
 * Concrete binding for comment_detail_item. mapBindings walks the inflated tree into a 44-slot
 * array, filling slots 3–43 from the static id table and slots 0–2 from binding tags in the
 * layout. The private constructor then casts each slot into a superclass field, plus two private
 * container fields. The layout has no variables or observable fields, so the only runtime state is
 * a dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public class CommentDetailItemBindingImpl extends CommentDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no included layouts get their own nested bindings.
        sIncludes = null;
        // Slots 0, 1 and 2 have no entries here because those views are found by tag. The highest
        // slot is 43, so 44 is passed as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incCommentAudio, 3);
        sViewsWithIds.put(R.id.commentReplyPlayer, 4);
        sViewsWithIds.put(R.id.ivCommentReplySelectedCommentAudio, 5);
        sViewsWithIds.put(R.id.llCommentEdit, 6);
        sViewsWithIds.put(R.id.closeEditComment, 7);
        sViewsWithIds.put(R.id.llEditComment, 8);
        sViewsWithIds.put(R.id.ivUserPic2, 9);
        sViewsWithIds.put(R.id.etCommentEdit, 10);
        sViewsWithIds.put(R.id.ivPostEditComment, 11);
        sViewsWithIds.put(R.id.llCommentMain, 12);
        sViewsWithIds.put(R.id.ivUserCommentPic, 13);
        sViewsWithIds.put(R.id.tvUserCommentName, 14);
        sViewsWithIds.put(R.id.tvTime, 15);
        sViewsWithIds.put(R.id.optionsDropdown, 16);
        sViewsWithIds.put(R.id.tvUserComment, 17);
        sViewsWithIds.put(R.id.speakerBtn, 18);
        sViewsWithIds.put(R.id.showOriginalLinear, 19);
        sViewsWithIds.put(R.id.tvShowOriginal, 20);
        sViewsWithIds.put(R.id.ivCommentImage, 21);
        sViewsWithIds.put(R.id.ivCommentVideo, 22);
        sViewsWithIds.put(R.id.likeCommentBtn, 23);
        sViewsWithIds.put(R.id.tvCommentLikeCount, 24);
        sViewsWithIds.put(R.id.dislikeCommentBtn, 25);
        sViewsWithIds.put(R.id.tvCommentDislikeCount, 26);
        sViewsWithIds.put(R.id.replyBtn, 27);
        sViewsWithIds.put(R.id.showOriginalComment, 28);
        sViewsWithIds.put(R.id.commentRepliesRecycler, 29);
        sViewsWithIds.put(R.id.llReplyComment, 30);
        sViewsWithIds.put(R.id.ivUserPic3, 31);
        sViewsWithIds.put(R.id.etCommentReply, 32);
        sViewsWithIds.put(R.id.ivCameraBtnCommentReply, 33);
        sViewsWithIds.put(R.id.ivGalleryBtnCommentReply, 34);
        sViewsWithIds.put(R.id.tbAudioRecordCommentReply, 35);
        sViewsWithIds.put(R.id.ivPostReplyComment, 36);
        sViewsWithIds.put(R.id.comentReplyAudioLanguageSpinner, 37);
        sViewsWithIds.put(R.id.selectedAudioComentReply, 38);
        sViewsWithIds.put(R.id.imageView10, 39);
        sViewsWithIds.put(R.id.closeComentReplyAudioFileViewBtn, 40);
        sViewsWithIds.put(R.id.textView10, 41);
        sViewsWithIds.put(R.id.selectedComentReplyAudioLanguageSpinner, 42);
        sViewsWithIds.put(R.id.tvPosting, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot-1 container with no public field. It is held only so the constructor can clear its tag.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public CommentDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The id table and the count must agree. A slot number at or above 44 would fall outside
        // the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private CommentDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id has in the table. For example,
        // closeComentReplyAudioFileViewBtn is first and reads slot 40. Slot 2 feeds
        // selectedCommentReplyAudioView, which has no table entry and is found by tag.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.Spinner) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[5]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.Spinner) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Slot 0 is the tree's root LinearLayout, the same view the binding treats as its root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that located slots 0, 1 and 2 are cleared once the references are taken, so the
        // tag property of those views is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedCommentReplyAudioView.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules one initial executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit. The lock prevents interleaving with the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true from construction until
            // executeBindings first runs.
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
        // With no expressions to evaluate, executing only resets the flags until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
