/*
 * Connects the views of an 81-slot layout to the fields of ActivityTownHallNewBinding, without
 * binding any data. The static table maps each view id to a slot in an array that mapBindings
 * fills from the inflated hierarchy. The private constructor then casts slots 1 to 80 into the
 * superclass fields and keeps slot 0, the root ConstraintLayout, for itself. The binding has no
 * layout variables and no observed fields. Its dirty-flag methods therefore only record and clear
 * a pending rebind, and executeBindings writes nothing to any view.
 */
package com.garletix.worldnoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garletix.worldnoor.R;

public class ActivityTownHallNewBindingImpl extends ActivityTownHallNewBinding {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets no include data.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Key is a view id from R.id; value is the index in the bindings array where mapBindings
     * places the view with that id. Indexes 1 to 80 are used once each, and index 0 is left for
     * the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id appBarLayout2 lands in bindings[1], which the constructor
        // casts to RelativeLayout as the first view argument of the superclass; a view of another
        // type under that id would make the cast throw ClassCastException.
        sViewsWithIds.put(R.id.appBarLayout2, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.rvTownHall, 4);
        sViewsWithIds.put(R.id.countryMainLayout, 5);
        sViewsWithIds.put(R.id.firstLine, 6);
        sViewsWithIds.put(R.id.countryLayout, 7);
        sViewsWithIds.put(R.id.tvCountry, 8);
        sViewsWithIds.put(R.id.country, 9);
        sViewsWithIds.put(R.id.secondLine, 10);
        sViewsWithIds.put(R.id.countryWebLayout, 11);
        sViewsWithIds.put(R.id.tvWebsite, 12);
        sViewsWithIds.put(R.id.countryUrl, 13);
        sViewsWithIds.put(R.id.thirdLine, 14);
        sViewsWithIds.put(R.id.countryPreviewLayout, 15);
        sViewsWithIds.put(R.id.countryInputLayout, 16);
        sViewsWithIds.put(R.id.countryInputUrl, 17);
        sViewsWithIds.put(R.id.saveCountryUrl, 18);
        sViewsWithIds.put(R.id.countryWebPreviewBtn, 19);
        sViewsWithIds.put(R.id.countryProgress, 20);
        sViewsWithIds.put(R.id.countryIcon, 21);
        sViewsWithIds.put(R.id.tvCountryTitle, 22);
        sViewsWithIds.put(R.id.tvCountryDes, 23);
        sViewsWithIds.put(R.id.stateMainLayout, 24);
        sViewsWithIds.put(R.id.sfLine, 25);
        sViewsWithIds.put(R.id.stateLayout, 26);
        sViewsWithIds.put(R.id.tvState, 27);
        sViewsWithIds.put(R.id.state, 28);
        sViewsWithIds.put(R.id.sSLine, 29);
        sViewsWithIds.put(R.id.stateWebLayout, 30);
        sViewsWithIds.put(R.id.tvsWebsite, 31);
        sViewsWithIds.put(R.id.stateUrl, 32);
        sViewsWithIds.put(R.id.stLine, 33);
        sViewsWithIds.put(R.id.statePreviewLayout, 34);
        sViewsWithIds.put(R.id.stateInputLayout, 35);
        sViewsWithIds.put(R.id.stateInputUrl, 36);
        sViewsWithIds.put(R.id.saveStateUrl, 37);
        sViewsWithIds.put(R.id.stateWebPreviewBtn, 38);
        sViewsWithIds.put(R.id.stateProgress, 39);
        sViewsWithIds.put(R.id.stateIcon, 40);
        sViewsWithIds.put(R.id.tvStateTitle, 41);
        sViewsWithIds.put(R.id.tvStateDes, 42);
        sViewsWithIds.put(R.id.countyMainLayout, 43);
        sViewsWithIds.put(R.id.cfLine, 44);
        sViewsWithIds.put(R.id.countyLayout, 45);
        sViewsWithIds.put(R.id.tvcounty, 46);
        sViewsWithIds.put(R.id.county, 47);
        sViewsWithIds.put(R.id.cSLine, 48);
        sViewsWithIds.put(R.id.countyWebLayout, 49);
        sViewsWithIds.put(R.id.tvcWebsite, 50);
        sViewsWithIds.put(R.id.countyUrl, 51);
        sViewsWithIds.put(R.id.ctLine, 52);
        sViewsWithIds.put(R.id.countyPreviewLayout, 53);
        sViewsWithIds.put(R.id.countyInputLayout, 54);
        sViewsWithIds.put(R.id.countyInputUrl, 55);
        sViewsWithIds.put(R.id.saveCountyUrl, 56);
        sViewsWithIds.put(R.id.countyWebPreviewBtn, 57);
        sViewsWithIds.put(R.id.countyProgress, 58);
        sViewsWithIds.put(R.id.countyIcon, 59);
        sViewsWithIds.put(R.id.tvCountyTitle, 60);
        sViewsWithIds.put(R.id.tvCountyDes, 61);
        sViewsWithIds.put(R.id.cityMainLayout, 62);
        sViewsWithIds.put(R.id.cityfLine, 63);
        sViewsWithIds.put(R.id.cityLayout, 64);
        sViewsWithIds.put(R.id.tvCity, 65);
        sViewsWithIds.put(R.id.city, 66);
        sViewsWithIds.put(R.id.citySLine, 67);
        sViewsWithIds.put(R.id.cityWebLayout, 68);
        sViewsWithIds.put(R.id.tvcityWebsite, 69);
        sViewsWithIds.put(R.id.cityUrl, 70);
        sViewsWithIds.put(R.id.citytLine, 71);
        sViewsWithIds.put(R.id.cityPreviewLayout, 72);
        sViewsWithIds.put(R.id.cityInputLayout, 73);
        sViewsWithIds.put(R.id.cityInputUrl, 74);
        sViewsWithIds.put(R.id.saveCityUrl, 75);
        sViewsWithIds.put(R.id.cityWebPreviewBtn, 76);
        sViewsWithIds.put(R.id.cityProgress, 77);
        sViewsWithIds.put(R.id.cityIcon, 78);
        sViewsWithIds.put(R.id.tvCityTitle, 79);
        sViewsWithIds.put(R.id.tvCityDes, 80);
    }
    /**
     * Root of the layout, read from bindings[0]; it has no entry in the id table. The dirty flag
     * below starts with every bit set, so a fresh binding counts as having pending work even
     * before invalidateAll runs.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 81 is the array length mapBindings fills: slot 0 for the root plus the 80 ids mapped above.
     */
    public ActivityTownHallNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, which is not the slot
     * order; for instance slots 48 and 44 go third and fourth. The 0 passed first is the count of
     * observed local fields, matching the empty switch in onFieldChange.
     */
    private ActivityTownHallNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[66]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[78]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[74]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.ProgressBar) bindings[77]
            , (android.view.View) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (android.widget.TextView) bindings[76]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[47]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[59]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ProgressBar) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[49]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[75]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[56]
            , (androidx.appcompat.widget.AppCompatButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line stores the binding under its
        // own key instead.
        this.mboundView0.setTag(null);
        // Lets a later bind or getBinding on this root view return this same binding instance.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags after construction, in this
        // method, hasPendingBindings and executeBindings.
        synchronized(this) {
                // With no variables, one bit is enough to say that a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the ViewDataBinding base class instead of running it
        // now.
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, that is from construction or invalidateAll until
     * executeBindings clears the flags.
     */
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

    /**
     * No observable fields are registered (local field count 0), so no change notification can
     * lead to a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; no bound expressions follow, so the call
        // only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
