/*
 * Binds the views of its layout and keeps one text view in step with a version string. A static
 * table gives each view id a slot in a 79-entry array that mapBindings fills from the root, and
 * the private constructor hands those slots to the superclass in its parameter order. State lives
 * in a 64-bit dirty mask guarded by this object's monitor: setVersionNumber sets bit 0,
 * invalidateAll sets bit 1, and executeBindings takes and clears the mask. If either bit was set,
 * it then writes the string into tvVersionName. The constructor ends with invalidateAll, so the
 * first pass always writes the text.
 */
package com.garletix.worldnoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, with slots running from 2
        // to 78. Slots 0 and 1 are not listed here; they are filled from the layout's binding
        // tags, which is why the array needs 79 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem0, 2);
        sViewsWithIds.put(R.id.ivPeopleLogo, 3);
        sViewsWithIds.put(R.id.tvPeopleTitle, 4);
        sViewsWithIds.put(R.id.llContactsLayout, 5);
        sViewsWithIds.put(R.id.ivContactLogo, 6);
        sViewsWithIds.put(R.id.tvContactTitle, 7);
        sViewsWithIds.put(R.id.llImagesLayout, 8);
        sViewsWithIds.put(R.id.ivImageLogo, 9);
        sViewsWithIds.put(R.id.tvImageTitle, 10);
        sViewsWithIds.put(R.id.llVideosLayout, 11);
        sViewsWithIds.put(R.id.ivVideoLogo, 12);
        sViewsWithIds.put(R.id.tvVideosTitle, 13);
        sViewsWithIds.put(R.id.llSavedLayout, 14);
        sViewsWithIds.put(R.id.ivSavedLogo, 15);
        sViewsWithIds.put(R.id.tvSavedTitle, 16);
        sViewsWithIds.put(R.id.llDiscoverLayout, 17);
        sViewsWithIds.put(R.id.ivDiscoverLogo, 18);
        sViewsWithIds.put(R.id.tvDiscoverTitle, 19);
        sViewsWithIds.put(R.id.llExpandBtnDiscover, 20);
        sViewsWithIds.put(R.id.ivButtonDiscover, 21);
        sViewsWithIds.put(R.id.vDiscoverView, 22);
        sViewsWithIds.put(R.id.llPagesLayout, 23);
        sViewsWithIds.put(R.id.ivPagesLogo, 24);
        sViewsWithIds.put(R.id.tvPagesTitle, 25);
        sViewsWithIds.put(R.id.vPagesView, 26);
        sViewsWithIds.put(R.id.llGroupsLayout, 27);
        sViewsWithIds.put(R.id.ivGroupsLogo, 28);
        sViewsWithIds.put(R.id.tvGroupsTitle, 29);
        sViewsWithIds.put(R.id.vGroupsView, 30);
        sViewsWithIds.put(R.id.llMoviesLayout, 31);
        sViewsWithIds.put(R.id.ivMoviesLogo, 32);
        sViewsWithIds.put(R.id.tvMoviesTitle, 33);
        sViewsWithIds.put(R.id.vMoviesView, 34);
        sViewsWithIds.put(R.id.llWeatherLayout, 35);
        sViewsWithIds.put(R.id.ivWeatherLogo, 36);
        sViewsWithIds.put(R.id.tvWeatherTitle, 37);
        sViewsWithIds.put(R.id.vWeatherView, 38);
        sViewsWithIds.put(R.id.llTownHallLayout, 39);
        sViewsWithIds.put(R.id.ivTownHallWeatherLogo, 40);
        sViewsWithIds.put(R.id.tvTownHallTitle, 41);
        sViewsWithIds.put(R.id.vTownHallView, 42);
        sViewsWithIds.put(R.id.llVideoClipsLayout, 43);
        sViewsWithIds.put(R.id.ivVideoClipsLogo, 44);
        sViewsWithIds.put(R.id.tvVideoClipsTitle, 45);
        sViewsWithIds.put(R.id.vLogoutView1, 46);
        sViewsWithIds.put(R.id.llCompetition, 47);
        sViewsWithIds.put(R.id.tvCompetition, 48);
        sViewsWithIds.put(R.id.vVideoClipsView, 49);
        sViewsWithIds.put(R.id.llSettingsLayout, 50);
        sViewsWithIds.put(R.id.ivSettingLogo, 51);
        sViewsWithIds.put(R.id.tvSettingTitle, 52);
        sViewsWithIds.put(R.id.vAbout, 53);
        sViewsWithIds.put(R.id.llInviteFriends, 54);
        sViewsWithIds.put(R.id.ivInviteFriends, 55);
        sViewsWithIds.put(R.id.tvInviteFriendsTitle, 56);
        sViewsWithIds.put(R.id.vInviteFriends, 57);
        sViewsWithIds.put(R.id.llFAQLayout, 58);
        sViewsWithIds.put(R.id.ivFAQLogo, 59);
        sViewsWithIds.put(R.id.tvFAQTitle, 60);
        sViewsWithIds.put(R.id.llPrivacyPolicyLayout, 61);
        sViewsWithIds.put(R.id.ivPrivacyPolicyLogo, 62);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 63);
        sViewsWithIds.put(R.id.llTermsAndConditionsLayout, 64);
        sViewsWithIds.put(R.id.ivTermsAndConditionsLogo, 65);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 66);
        sViewsWithIds.put(R.id.llEULALayout, 67);
        sViewsWithIds.put(R.id.ivEULALogo, 68);
        sViewsWithIds.put(R.id.tvEULA, 69);
        sViewsWithIds.put(R.id.vCompetition, 70);
        sViewsWithIds.put(R.id.llAboutLayout, 71);
        sViewsWithIds.put(R.id.ivAboutLogo, 72);
        sViewsWithIds.put(R.id.tvAboutTitle, 73);
        sViewsWithIds.put(R.id.vfaq, 74);
        sViewsWithIds.put(R.id.llLogoutLayout, 75);
        sViewsWithIds.put(R.id.ivLogoutLogo, 76);
        sViewsWithIds.put(R.id.tvLogoutTitle, 77);
        sViewsWithIds.put(R.id.vLogoutView, 78);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Binds an already inflated root by collecting its views into an array first, because the
     * array has to exist as an argument before the superclass constructor can run.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 79 is one more than the highest slot, 78, so every mapped index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the collected views by slot; each cast must match the view's real class in the layout,
     * or construction fails with a ClassCastException.
     */
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange having
        // nothing to react to. The arguments after it must follow the superclass constructor's
        // parameter order, which is alphabetical by field name (iv, ll, tv, then v) rather than
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[71]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[75]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[61]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[74]

            );
        // Slot 0 holds the root layout itself.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers that were used to locate these two views during
        // mapping.
        this.mboundView0.setTag(null);
        this.tvVersionName.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so the version text is written even if
        // setVersionNumber is never called, in which case null is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it; bit 1 alone still
                // passes the 0x3 test in executeBindings, so the text is rewritten from whatever
                // mVersionNumber holds.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included bindings whose state
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted, and any other id returns false so the caller can tell the
        // variable does not belong to this layout. A non-String value throws ClassCastException at
        // the cast, while null passes through.
        boolean variableSet = true;
        // 2 is the data binding id of versionNumber
        if (2 == variableId) {
            setVersionNumber((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersionNumber(@Nullable String VersionNumber) {
        // The value is stored before the bit is set, so a pass triggered by that bit reads the new
        // string.
        this.mVersionNumber = VersionNumber;
        synchronized(this) {
            // ORing keeps any bit already pending, such as bit 1 set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setVersionNumber that races with
        // this pass sets its bit again and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String versionNumber = mVersionNumber;
        // 0x3 covers both bits. For example, after setVersionNumber("v") the mask is 0x1, and 0x1
        // & 0x3 = 0x1, so the text is set; with a mask of 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, versionNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
