/*
 * Binds a layout whose views are found by id, by include and by tag, then acts as a container that
 * forwards work to five included bindings. The static tables tell mapBindings which of the 118
 * slots each view or included layout fills. The constructor hands those slots to the superclass,
 * registers the included bindings as children and clears the view tags it no longer needs. A
 * change in any child sets one bit in mDirtyFlags through onFieldChange, hasPendingBindings
 * reports that bit or any child's pending work, and executeBindings clears the bits and runs each
 * child's bindings. No variables are bound, so this class sets no values on the layout's own
 * views.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garletix.worldnoor.R;

/**
 * The overrides below visit the five included bindings in the same fixed order, itemOne to
 * itemFour and then linkPreviewInc; hasPendingBindings checks this binding's own flags before the
 * children.
 */
public class NewsFeedItem2BindingImpl extends NewsFeedItem2Binding  {

    /**
     * Describes the included layouts: for each parent slot it lists the include tags, the slots
     * the child bindings go into, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to the slot that mapBindings fills when it finds a view with that
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 117 is the highest slot used below, so a size of 118 covers slots 0 through 117,
        // the same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(118);
        // Slot 2 is the parent view; the binding of its link_preview include goes into slot 17,
        // which the constructor later casts to LinkPreviewBinding.
        sIncludes.setIncludes(2, 
            new String[] {"link_preview"},
            new int[] {17},
            new int[] {R.layout.link_preview});
        // Two post_pager_item includes sit under slot 3 and fill slots 13 and 14; the same layout
        // can be included twice because each copy gets its own slot and its own binding object.
        sIncludes.setIncludes(3, 
            new String[] {"post_pager_item", "post_pager_item"},
            new int[] {13, 14},
            new int[] {R.layout.post_pager_item,
                R.layout.post_pager_item});
        // Slots 15 and 16 complete the set, so slots 13 to 16 all hold PostPagerItemBinding
        // instances.
        sIncludes.setIncludes(4, 
            new String[] {"post_pager_item", "post_pager_item"},
            new int[] {15, 16},
            new int[] {R.layout.post_pager_item,
                R.layout.post_pager_item});
        // Slots 0 to 7 appear here only as include parents or not at all, so mapBindings finds
        // those views through their tags; the constructor clears those tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incCommentAudio, 8);
        // A numeric key is looked up exactly like an R.id constant: slot 9 receives whichever view
        // carries that id.
        sViewsWithIds.put(2131362128, 9);
        sViewsWithIds.put(R.id.ivCommentReplySelectedCommentAudio, 10);
        sViewsWithIds.put(R.id.ivSelectedCommentAudio, 11);
        sViewsWithIds.put(2131362409, 12);
        // Slot 18 follows the include slots 13 to 17, and the id-mapped slots then run without
        // gaps up to 117, just as slots 8 to 12 did above.
        sViewsWithIds.put(2131362495, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.tvDate, 20);
        sViewsWithIds.put(R.id.tvType, 21);
        sViewsWithIds.put(R.id.optionsDropdown, 22);
        sViewsWithIds.put(R.id.tvPostText, 23);
        sViewsWithIds.put(R.id.llShowOriginalSharePost, 24);
        sViewsWithIds.put(R.id.tvShowOriginalPost, 25);
        sViewsWithIds.put(R.id.speakerBtn3, 26);
        sViewsWithIds.put(R.id.clPostView, 27);
        sViewsWithIds.put(R.id.tvBody, 28);
        sViewsWithIds.put(R.id.speakerBtn, 29);
        sViewsWithIds.put(R.id.showOriginalLinear, 30);
        sViewsWithIds.put(R.id.tvShowOriginal, 31);
        sViewsWithIds.put(R.id.speakerBtn2, 32);
        sViewsWithIds.put(R.id.viewPager, 33);
        sViewsWithIds.put(R.id.galleryLayout, 34);
        sViewsWithIds.put(R.id.streamingPlayer, 35);
        sViewsWithIds.put(R.id.streamingThumbnailView, 36);
        sViewsWithIds.put(R.id.streamingThumbnail, 37);
        sViewsWithIds.put(2131363066, 38);
        sViewsWithIds.put(R.id.horizontalScrollView, 39);
        sViewsWithIds.put(R.id.sliderDots, 40);
        sViewsWithIds.put(R.id.llReaction, 41);
        sViewsWithIds.put(R.id.ivEmoji1, 42);
        sViewsWithIds.put(R.id.ivEmoji2, 43);
        sViewsWithIds.put(R.id.ivEmoji3, 44);
        sViewsWithIds.put(R.id.tvLikes, 45);
        sViewsWithIds.put(R.id.tvComments, 46);
        sViewsWithIds.put(R.id.tvShares, 47);
        sViewsWithIds.put(R.id.ll1, 48);
        sViewsWithIds.put(R.id.llLike, 49);
        sViewsWithIds.put(R.id.tbLike, 50);
        sViewsWithIds.put(R.id.tvLike, 51);
        sViewsWithIds.put(R.id.llDislike, 52);
        sViewsWithIds.put(R.id.tbDisLike, 53);
        sViewsWithIds.put(R.id.tvDislike, 54);
        sViewsWithIds.put(R.id.commentView, 55);
        sViewsWithIds.put(R.id.tcComment, 56);
        sViewsWithIds.put(2131362019, 57);
        sViewsWithIds.put(R.id.tvShare, 58);
        sViewsWithIds.put(R.id.btnDownload, 59);
        sViewsWithIds.put(R.id.view, 60);
        sViewsWithIds.put(2131362593, 61);
        sViewsWithIds.put(R.id.ivUserCommentPic, 62);
        sViewsWithIds.put(R.id.tvUserCommentName, 63);
        sViewsWithIds.put(R.id.tvUserCommentTime, 64);
        sViewsWithIds.put(R.id.optionsDropdownComment, 65);
        sViewsWithIds.put(R.id.tvUserComment, 66);
        sViewsWithIds.put(R.id.speakerBtnComment, 67);
        sViewsWithIds.put(R.id.ivCommentImage, 68);
        sViewsWithIds.put(R.id.ivCommentVideo, 69);
        sViewsWithIds.put(R.id.likeCommentBtn, 70);
        sViewsWithIds.put(R.id.tvCommentLikeCount, 71);
        sViewsWithIds.put(R.id.dislikeCommentBtn, 72);
        sViewsWithIds.put(R.id.tvCommentDislikeCount, 73);
        sViewsWithIds.put(R.id.replyBtn, 74);
        sViewsWithIds.put(R.id.showOriginalComment, 75);
        sViewsWithIds.put(R.id.commentRepliesRecycler, 76);
        sViewsWithIds.put(R.id.llReplyComment, 77);
        sViewsWithIds.put(R.id.ivUserPic3, 78);
        sViewsWithIds.put(R.id.etCommentReply, 79);
        sViewsWithIds.put(R.id.ivCameraBtnCommentReply, 80);
        sViewsWithIds.put(R.id.ivGalleryBtnCommentReply, 81);
        sViewsWithIds.put(2131363148, 82);
        sViewsWithIds.put(R.id.ivPostReplyComment, 83);
        sViewsWithIds.put(R.id.comentReplyAudioLanguageSpinner, 84);
        sViewsWithIds.put(R.id.selectedAudioComentReply, 85);
        sViewsWithIds.put(R.id.imageView10, 86);
        sViewsWithIds.put(R.id.closeComentReplyAudioFileViewBtn, 87);
        sViewsWithIds.put(R.id.textView10, 88);
        sViewsWithIds.put(R.id.selectedComentReplyAudioLanguageSpinner, 89);
        sViewsWithIds.put(R.id.tvPosting, 90);
        sViewsWithIds.put(2131362594, 91);
        sViewsWithIds.put(R.id.closeEditComment, 92);
        sViewsWithIds.put(R.id.llEditComment, 93);
        sViewsWithIds.put(R.id.ivUserPic2, 94);
        sViewsWithIds.put(R.id.etCommentEdit, 95);
        sViewsWithIds.put(R.id.ivPostEditComment, 96);
        sViewsWithIds.put(R.id.seperator, 97);
        sViewsWithIds.put(R.id.viewMore, 98);
        sViewsWithIds.put(R.id.seperator3, 99);
        sViewsWithIds.put(2131362952, 100);
        sViewsWithIds.put(R.id.llAddComment, 101);
        sViewsWithIds.put(R.id.ivUserPic, 102);
        sViewsWithIds.put(2131362252, 103);
        sViewsWithIds.put(R.id.ivCameraBtn, 104);
        sViewsWithIds.put(R.id.ivGalleryBtn, 105);
        sViewsWithIds.put(R.id.tbSmiley, 106);
        sViewsWithIds.put(2131363147, 107);
        sViewsWithIds.put(R.id.ivPost, 108);
        sViewsWithIds.put(R.id.selectedCommentVideoView, 109);
        sViewsWithIds.put(R.id.ivSelectedCommentVideo, 110);
        sViewsWithIds.put(R.id.videoLanguageSpinner, 111);
        sViewsWithIds.put(R.id.audioLanguageSpinner, 112);
        sViewsWithIds.put(R.id.selectedAudioParent, 113);
        sViewsWithIds.put(R.id.imageView9, 114);
        sViewsWithIds.put(R.id.closeAudioFileViewBtn, 115);
        sViewsWithIds.put(R.id.textView9, 116);
        sViewsWithIds.put(R.id.selectedFileAudioLanguageSpinner, 117);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView1 and mboundView5 hold the views from slots 1 and 5, which the superclass does not
     * receive; apart from clearing their tags this class does nothing with them.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;

    /**
     * mapBindings walks the view tree under root once and returns an array of 118 slots filled
     * from the two static tables; the private constructor then reads the views from that array by
     * index.
     */
    public NewsFeedItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; slots never matched in the layout stay null in the array.
     */
    private NewsFeedItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching the
        // localFieldId cases 0 to 4 in onFieldChange. Each cast assumes the view found for that
        // slot has the stated type; a mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 5
            , (android.widget.Spinner) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (android.widget.Spinner) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[72]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[103]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[95]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[79]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.HorizontalScrollView) bindings[39]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[114]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[16]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[13]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[15]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[14]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[68]
            , (android.view.View) bindings[10]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[11]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[70]
            , (com.garletix.worldnoor.databinding.LinkPreviewBinding) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[101]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[91]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[52]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[93]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[77]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (android.widget.Spinner) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (android.widget.Spinner) bindings[117]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[99]
            , (android.widget.TextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[67]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[107]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[82]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[53]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[50]
            , (android.widget.ImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (android.widget.Spinner) bindings[111]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[98]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            );
        // Registers each included binding as a child of this one, so a child's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.linkPreviewInc);
        // Clears the tags that mapBindings used to find these slot 0 to 7 views, so the views
        // carry no binding tag after setup.
        this.llItem.setTag(null);
        this.llPost.setTag(null);
        // The two local views are read from slots 1 and 5 directly, because the superclass
        // constructor has no parameter for them.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.selectedCommentAudioView.setTag(null);
        this.selectedCommentReplyAudioView.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the first
        // bind, which runs each child's bindings.
        invalidateAll();
    }

    /**
     * Marks this binding dirty with flag 5, the bit that belongs to no child, then invalidates
     * every included binding and requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any child bits already set; the children are
                // invalidated right after, so their pending work is not lost.
                mDirtyFlags = 0x20L;
        }
        // Each child resets its own flags; because it is contained, its rebind request is passed
        // up to this binding.
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        linkPreviewInc.invalidateAll();
        // Schedules a single executeBindings pass that covers this binding and all five children.
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any included binding has pending work,
     * and stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the child checks run outside it, so this
        // binding never holds its own lock while calling into a child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOne.hasPendingBindings()) {
            return true;
        }
        if (itemTwo.hasPendingBindings()) {
            return true;
        }
        if (itemThree.hasPendingBindings()) {
            return true;
        }
        if (itemFour.hasPendingBindings()) {
            return true;
        }
        if (linkPreviewInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and value and stores nothing; it returns true for all inputs and
     * changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner to the superclass and to each of the five included bindings, so any
     * observers in the children follow the same lifecycle as this layout.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        linkPreviewInc.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child binding reports a change. localFieldId picks the child by its
     * registration index, and the matching handler decides whether the change marks this binding
     * dirty. Ids outside 0 to 4 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index order differs from the item names: 0 is itemTwo and 2 is itemOne, so each
        // child's dirty bit follows this index, not the name.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTwo((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
            case 1 :
                return onChangeItemThree((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
            case 2 :
                return onChangeItemOne((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
            case 3 :
                return onChangeItemFour((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
            case 4 :
                return onChangeLinkPreviewInc((com.garletix.worldnoor.databinding.LinkPreviewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Any other field id leaves the flags alone and
     * returns false, so no rebind is requested for it.
     */
    private boolean onChangeItemTwo(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses the same pattern with bit 0x2; for example, flags of 0x1 become 0x3 once itemTwo and
     * itemThree have both reported a change.
     */
    private boolean onChangeItemThree(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, the third bit, even though this is itemOne, because the bit follows
     * localFieldId 2.
     */
    private boolean onChangeItemOne(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for localFieldId 3 when fieldId is 0; other field ids return false.
     */
    private boolean onChangeItemFour(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for the link preview child. With all five children changed the flags read
     * 0x1F; flag 5 (0x20) is set only by invalidateAll.
     */
    private boolean onChangeLinkPreviewInc(com.garletix.worldnoor.databinding.LinkPreviewBinding LinkPreviewInc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds nothing on this layout's own views. It resets the dirty bits, then lets each included
     * binding apply its pending changes in the order itemOne, itemTwo, itemThree, itemFour,
     * linkPreviewInc.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change reported while they execute
        // sets a fresh bit and is picked up on the next pass instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
        executeBindingsOn(linkPreviewInc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTwo
        flag 1 (0x2L): itemThree
        flag 2 (0x4L): itemOne
        flag 3 (0x8L): itemFour
        flag 4 (0x10L): linkPreviewInc
        flag 5 (0x20L): null
    flag mapping end*/
}
