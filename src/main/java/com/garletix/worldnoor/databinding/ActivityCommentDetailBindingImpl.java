/*
 * Holds the comment-detail screen's views and six included child bindings, and keeps their
 * pending-work state in step. Two static tables map included layouts and view ids to slots in an
 * 81-entry array. The public constructor fills that array from the inflated root, and the private
 * constructor hands each slot to the superclass fields and then marks everything dirty. The four
 * post pager items, the link preview and the bottom sheet are contained bindings, and
 * onFieldChange records a change in any of them as one bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on all six children.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.BR;
import com.garletix.worldnoor.R;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 81 here matches the slot count passed to mapBindings. Each setIncludes call gives
        // the parent's slot, the include tags, the slots that receive the child bindings and their
        // layout resources. For example, the view in slot 3 hosts two post_pager_item includes,
        // which land in slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(81);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_react_list"},
            new int[] {13},
            new int[] {R.layout.bottom_sheet_react_list});
        sIncludes.setIncludes(2, 
            new String[] {"link_preview"},
            new int[] {12},
            new int[] {R.layout.link_preview});
        sIncludes.setIncludes(3, 
            new String[] {"post_pager_item", "post_pager_item"},
            new int[] {8, 9},
            new int[] {R.layout.post_pager_item,
                R.layout.post_pager_item});
        sIncludes.setIncludes(4, 
            new String[] {"post_pager_item", "post_pager_item"},
            new int[] {10, 11},
            new int[] {R.layout.post_pager_item,
                R.layout.post_pager_item});
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 do not appear here or
        // as include targets; the constructor reads those views from the same array and clears
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectedCommentAudio, 6);
        sViewsWithIds.put(R.id.ivSelectedCommentCancel, 7);
        sViewsWithIds.put(R.id.llHeader, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.ivPic, 18);
        sViewsWithIds.put(R.id.tvName, 19);
        sViewsWithIds.put(R.id.tvType, 20);
        sViewsWithIds.put(R.id.optionsDropdown, 21);
        sViewsWithIds.put(R.id.tvDate, 22);
        sViewsWithIds.put(R.id.tvPostText, 23);
        sViewsWithIds.put(R.id.llShowOriginalSharePost, 24);
        sViewsWithIds.put(R.id.tvShowOriginalPost, 25);
        sViewsWithIds.put(R.id.speakerBtn3, 26);
        sViewsWithIds.put(R.id.llSharePost, 27);
        sViewsWithIds.put(R.id.tvBody, 28);
        sViewsWithIds.put(R.id.speakerBtn, 29);
        sViewsWithIds.put(R.id.tvShowOriginal, 30);
        sViewsWithIds.put(R.id.galleryLayout, 31);
        sViewsWithIds.put(R.id.viewPager, 32);
        sViewsWithIds.put(R.id.streamingPlayer, 33);
        sViewsWithIds.put(R.id.streamingThumbnailView, 34);
        sViewsWithIds.put(R.id.streamingThumbnail, 35);
        sViewsWithIds.put(R.id.viewPager2, 36);
        sViewsWithIds.put(R.id.horizontalScrollView, 37);
        sViewsWithIds.put(R.id.sliderDots, 38);
        sViewsWithIds.put(R.id.ivEmoji1, 39);
        sViewsWithIds.put(R.id.ivEmoji2, 40);
        sViewsWithIds.put(R.id.ivEmoji3, 41);
        sViewsWithIds.put(R.id.tvLikes, 42);
        sViewsWithIds.put(R.id.tvComments, 43);
        sViewsWithIds.put(R.id.tvShares, 44);
        sViewsWithIds.put(R.id.llLike, 45);
        sViewsWithIds.put(R.id.tbLike, 46);
        sViewsWithIds.put(R.id.tvTotalLikes, 47);
        sViewsWithIds.put(R.id.llDisLike, 48);
        sViewsWithIds.put(R.id.tbDisLike, 49);
        sViewsWithIds.put(R.id.tvTotalDislikes, 50);
        sViewsWithIds.put(R.id.commentButton, 51);
        sViewsWithIds.put(R.id.tvTotalComments, 52);
        sViewsWithIds.put(R.id.sharebtn, 53);
        sViewsWithIds.put(R.id.tvTotalShares, 54);
        sViewsWithIds.put(R.id.rlComment, 55);
        sViewsWithIds.put(R.id.ivUserCommentPic, 56);
        sViewsWithIds.put(R.id.tvUserCommentName, 57);
        sViewsWithIds.put(R.id.tvUserComment, 58);
        sViewsWithIds.put(R.id.rvCommentDetail, 59);
        sViewsWithIds.put(R.id.commentShimmerViewContainer, 60);
        sViewsWithIds.put(R.id.llPostComment, 61);
        sViewsWithIds.put(R.id.ivUserPic, 62);
        sViewsWithIds.put(R.id.etComment, 63);
        sViewsWithIds.put(R.id.ivCameraBtn, 64);
        sViewsWithIds.put(R.id.ivGalleryBtn, 65);
        sViewsWithIds.put(R.id.back_icon, 66);
        sViewsWithIds.put(R.id.ivPost, 67);
        sViewsWithIds.put(R.id.selectedCommentVideoView, 68);
        sViewsWithIds.put(R.id.ivSelectedCommentVideo, 69);
        sViewsWithIds.put(R.id.videoLanguageSpinner, 70);
        sViewsWithIds.put(R.id.audioLanguageSpinner, 71);
        sViewsWithIds.put(R.id.measureText, 72);
        sViewsWithIds.put(R.id.ivLike, 73);
        sViewsWithIds.put(R.id.ivLikeIcon, 74);
        sViewsWithIds.put(R.id.likeTxt, 75);
        sViewsWithIds.put(R.id.seeMore, 76);
        sViewsWithIds.put(R.id.seeMoreShared, 77);
        sViewsWithIds.put(R.id.liveStreamView, 78);
        sViewsWithIds.put(R.id.videoPlayer, 79);
        sViewsWithIds.put(R.id.viewMore, 80);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * Starts with every bit set, so pending work is reported even before the first invalidateAll.
     * Bits 0 to 5 are set per child by the onChange methods. Bit 7 (0x80) is the full-refresh mark
     * written by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an 81-element array in which each
     * view or included binding sits at its slot from the tables above.
     */
    public ActivityCommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields this binding watches, which are the six included
        // bindings numbered 0 to 5 in onFieldChange. Each slot is cast to the type of the matching
        // superclass field, so if a view in the layout has a different type, construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.Spinner) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[63]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (com.garletix.worldnoor.databinding.BottomSheetReactListBinding) bindings[13]
            , (android.view.View) bindings[7]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[11]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[8]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[10]
            , (com.garletix.worldnoor.databinding.PostPagerItemBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[6]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (com.garletix.worldnoor.databinding.LinkPreviewBinding) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[66]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[46]
            , (com.hendraanggrian.widget.SocialTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.Spinner) bindings[70]
            , (androidx.viewpager.widget.ViewPager) bindings[32]
            , (android.widget.TextView) bindings[72]
            , (android.view.View) bindings[73]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[80]
            );
        // Marks each included binding as contained by this one, so its rebinding runs as part of
        // this binding's pass rather than on its own.
        setContainedBinding(this.itemOne);
        setContainedBinding(this.itemTwo);
        setContainedBinding(this.itemThree);
        setContainedBinding(this.itemFour);
        setContainedBinding(this.linkPreviewInc);
        setContainedBinding(this.incBottomSheet);
        // Clears the tags that were used to locate these views in the tree, so the views' own tags
        // are free again.
        this.llPost.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.selectedCommentAudioView.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root returns this
        // binding.
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit alone; the child bits are not
                // needed because each child is invalidated directly below.
                mDirtyFlags = 0x80L;
        }
        itemOne.invalidateAll();
        itemTwo.invalidateAll();
        itemThree.invalidateAll();
        itemFour.invalidateAll();
        linkPreviewInc.invalidateAll();
        incBottomSheet.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each child in turn, and
        // returns true at the first one that has work. It returns false only if all seven report
        // none.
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
        if (incBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 3. Any other id returns false and leaves the model unchanged.
        // For id 3, an object of another type fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.garletix.worldnoor.viewmodel.CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garletix.worldnoor.viewmodel.CommentDetailViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and does not call requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child so any LiveData they observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        itemOne.setLifecycleOwner(lifecycleOwner);
        itemTwo.setLifecycleOwner(lifecycleOwner);
        itemThree.setLifecycleOwner(lifecycleOwner);
        itemFour.setLifecycleOwner(lifecycleOwner);
        linkPreviewInc.setLifecycleOwner(lifecycleOwner);
        incBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 matches dirty bits 0 to 5 in the mapping below. For example, id 4
        // reaches onChangeItemOne, which sets 0x10. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTwo((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
            case 1 :
                return onChangeItemThree((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
            case 2 :
                return onChangeIncBottomSheet((com.garletix.worldnoor.databinding.BottomSheetReactListBinding) object, fieldId);
            case 3 :
                return onChangeLinkPreviewInc((com.garletix.worldnoor.databinding.LinkPreviewBinding) object, fieldId);
            case 4 :
                return onChangeItemOne((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
            case 5 :
                return onChangeItemFour((com.garletix.worldnoor.databinding.PostPagerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTwo(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemTwo, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit and returns true, which asks for a
        // rebind. Any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemThree, int fieldId) {
        // Same rule as onChangeItemTwo, using bit 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBottomSheet(com.garletix.worldnoor.databinding.BottomSheetReactListBinding IncBottomSheet, int fieldId) {
        // Same rule, using bit 2 (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkPreviewInc(com.garletix.worldnoor.databinding.LinkPreviewBinding LinkPreviewInc, int fieldId) {
        // Same rule, using bit 3 (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOne(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemOne, int fieldId) {
        // Same rule, using bit 4 (0x10).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFour(com.garletix.worldnoor.databinding.PostPagerItemBinding ItemFour, int fieldId) {
        // Same rule, using bit 5 (0x20).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while a child is
            // binding sets its bit again and stays pending for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the order itemOne to
        // incBottomSheet.
        executeBindingsOn(itemOne);
        executeBindingsOn(itemTwo);
        executeBindingsOn(itemThree);
        executeBindingsOn(itemFour);
        executeBindingsOn(linkPreviewInc);
        executeBindingsOn(incBottomSheet);
    }
    /* flag mapping
        flag 0 (0x1L): itemTwo
        flag 1 (0x2L): itemThree
        flag 2 (0x4L): incBottomSheet
        flag 3 (0x8L): linkPreviewInc
        flag 4 (0x10L): itemOne
        flag 5 (0x20L): itemFour
    flag mapping end*/
}
