/*
 * Binds the news feed item layout to typed view references and keeps its five included sub-layouts
 * in step with it. The static tables tell mapBindings which slot of a 118-entry array each view
 * fills: slots 13–17 hold the included layouts, slots 8–12 and 18–117 hold views found by id, and
 * slots 0–7 are left for views found through their layout tags. The constructor hands those slots
 * to the superclass, marks the includes as contained and clears the tags mapBindings used. A long
 * of dirty bits records which include changed. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then forward to
 * all five includes.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.BR;
import com.garletix.worldnoor.R;

/**
 * Evaluates no binding expressions of its own, so a binding pass here only pushes pending work
 * through the included layouts.
 */
public class NewsFeedItemBindingImpl extends NewsFeedItemBinding  {

    /**
     * Records which slots hold included layouts. For a containing view's slot, it lists the
     * include's layout name, the slot its binding is stored in, and the layout resource to
     * inflate.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot of the bindings array that the view is stored in; mapBindings
     * looks up each id it meets while walking the view tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must match the 118 passed to mapBindings in the constructor, because both
        // describe the same slot array, indices 0 to 117.
        sIncludes = new ViewDataBinding.IncludedLayouts(118);
        // The view in slot 2 contains one link_preview include, whose binding goes to slot 17.
        sIncludes.setIncludes(2, 
            new String[] {"link_preview"},
            new int[] {17},
            new int[] {R.layout.link_preview});
        // The view in slot 3 contains one post_pager_item include, stored at slot 13.
        sIncludes.setIncludes(3, 
            new String[] {"post_pager_item"},
            new int[] {13},
            new int[] {R.layout.post_pager_item});
        // The view in slot 4 contains three post_pager_item includes, stored at slots 14, 15 and
        // 16 in the order listed. All three inflate the same layout, so only the slot tells them
        // apart.
        sIncludes.setIncludes(4, 
            new String[] {"post_pager_item", "post_pager_item", "post_pager_item"},
            new int[] {14, 15, 16},
            new int[] {R.layout.post_pager_item, R.layout.post_pager_item, R.layout.post_pager_item});
        // Id slots begin at 8 and skip 13–17, which belong to the includes. Every slot from 8 to
        // 117 other than those five is assigned exactly once below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incCommentAudio, 8);
        sViewsWithIds.put(2131362128, 9);
        sViewsWithIds.put(R.id.ivCommentReplySelectedCommentAudio, 10);
        sViewsWithIds.put(R.id.ivSelectedCommentAudio, 11);
        sViewsWithIds.put(2131362409, 12);
        sViewsWithIds.put(2131362495, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.tvType, 20);
        sViewsWithIds.put(R.id.optionsDropdown, 21);
        sViewsWithIds.put(R.id.tvDate, 22);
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
        sViewsWithIds.put(R.id.vpPost, 33);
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
        sViewsWithIds.put(R.id.etComment, 103);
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
        // Slot 117 is the highest index a 118-entry array allows, so adding another mapped view
        // means raising both 118s in this file.
        sViewsWithIds.put(R.id.selectedFileAudioLanguageSpinner, 117);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Like mboundView1 above, this view (slot 5) is kept only in this class; neither is among the
     * superclass constructor arguments.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;

    /**
     * mapBindings walks root once and fills a 118-slot array with views, placing the bindings of
     * the included layouts at slots 13–17; the private constructor then unpacks that array.
     */
    public NewsFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the type of the view actually found in that slot, or construction
     * fails with a ClassCastException.
     */
    private NewsFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one per included binding, matching the cases 0–4
        // handled in onFieldChange.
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
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (android.widget.Spinner) bindings[111]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[98]
            , (androidx.viewpager.widget.ViewPager) bindings[33]
            );
        // Marks each of the five included bindings as contained in this one, so their rebinds are
        // tied to this binding rather than handled as standalone bindings.
        setContainedBinding(this.itemFour);
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.linkPreviewInc);
        // mapBindings located these views through their layout tags; clearing the tags afterwards
        // leaves them free for other use.
        this.llItem.setTag(null);
        this.llPost.setTag(null);
        // Slots 1 and 5 are read straight from the array, because the superclass constructor takes
        // no argument for them.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.selectedCommentAudioView.setTag(null);
        this.selectedCommentReplyAudioView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first binding pass, which also runs the includes.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of every include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-include bits. They are not needed,
                // because each include is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        linkPreviewInc.invalidateAll();
        // requestRebind comes last, so the scheduled pass finds the flags of this binding and of
        // all five includes already set.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any include has some. For example, with mDirtyFlags
     * at 0 but itemThree invalidated on its own, the checks reach itemThree and return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under its lock; the includes are queried after
            // the lock is released.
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
        // Reached only when all six sources are clean: this binding's flags and the five includes.
        return false;
    }

    /**
     * Passes the same owner to every include, so observers in the sub-layouts follow the same
     * lifecycle as this binding.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Called with the local field id under which a changed observable was registered. Ids 0–4
     * follow the order of the flag mapping, not item order: 0 is itemTwo and 2 is itemOne.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Any id outside 0–4 reports no change and leaves the flags untouched.
        return false;
    }
    /**
     * Reacts only to a whole-object change of the include (BR._all). A change to a single field
     * returns false and sets no bit. The next four handlers follow the same pattern with bits 0x2,
     * 0x4, 0x8 and 0x10.
     */
    private boolean onChangeItemTwo(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller the change matters and a rebind should follow.
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOne(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: if invalidateAll left 0x20, this OR gives 0x24, and both bits stay
                    // set until executeBindings zeroes the word.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFour(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkPreviewInc(com.garletix.worldnoor.databinding.LinkPreviewBinding LinkPreviewInc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. With no expressions of its own, the pass consists of processing the
     * five includes.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported while they
            // execute sets a fresh bit and asks for another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Each include is handed to executeBindingsOn so its pending bindings are processed within
        // this pass: itemOne to itemFour first, then linkPreviewInc.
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
