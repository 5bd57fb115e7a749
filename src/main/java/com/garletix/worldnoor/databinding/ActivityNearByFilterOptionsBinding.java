/*
 * Gives typed, non-null access to the views of the activity_near_by_filter_options layout. They
 * are a toolbar, three filter sections by gender, interest and places, the gender checkboxes for
 * all, female and male, and the prompt and value texts of each section. An instance is made by
 * inflating that layout or by binding a view that was already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the overloads with
 * one, which use ViewDataBinding.inflateInternal or ViewDataBinding.bind on
 * R.layout.activity_near_by_filter_options. The subclass in this package finds the twelve views
 * and passes them in through the protected constructor.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

public abstract class ActivityNearByFilterOptionsBinding extends ViewDataBinding {
    /**
     * The three checkboxes are only exposed; how their checked states relate to one another is
     * handled by code outside this binding.
     */
    @NonNull
    public final CheckBox checkboxAll;

    @NonNull
    public final CheckBox checkboxFemale;

    @NonNull
    public final CheckBox checkboxMale;

    /**
     * Section containers for gender, interest and places; each holds its prompt text, and the
     * gender section also holds the checkboxes.
     */
    @NonNull
    public final ConstraintLayout clFilterByGender;

    @NonNull
    public final ConstraintLayout clFilterByInterest;

    @NonNull
    public final ConstraintLayout clFilterByPlaces;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvFilterByGenderPrompt;

    @NonNull
    public final AppCompatTextView tvFilterByInterestPrompt;

    @NonNull
    public final AppCompatTextView tvFilterByPlacesPrompt;

    /**
     * Value text views for the interest and places sections, separate from the prompt texts above
     * them.
     */
    @NonNull
    public final AppCompatTextView tvInterests;

    @NonNull
    public final AppCompatTextView tvLocation;

    /**
     * Twelve views arrive in this fixed parameter order; the subclass must cast its array slots to
     * match it, not the slot order.
     */
    protected ActivityNearByFilterOptionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkboxAll, CheckBox checkboxFemale,
            CheckBox checkboxMale, ConstraintLayout clFilterByGender,
            ConstraintLayout clFilterByInterest, ConstraintLayout clFilterByPlaces,
            Toolbar toolbar, AppCompatTextView tvFilterByGenderPrompt,
            AppCompatTextView tvFilterByInterestPrompt, AppCompatTextView tvFilterByPlacesPrompt,
            AppCompatTextView tvInterests, AppCompatTextView tvLocation) {
        // Passes on the count of observable fields the base class should track; the subclass in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxAll = checkboxAll;
        this.checkboxFemale = checkboxFemale;
        this.checkboxMale = checkboxMale;
        this.clFilterByGender = clFilterByGender;
        this.clFilterByInterest = clFilterByInterest;
        this.clFilterByPlaces = clFilterByPlaces;
        this.toolbar = toolbar;
        this.tvFilterByGenderPrompt = tvFilterByGenderPrompt;
        this.tvFilterByInterestPrompt = tvFilterByInterestPrompt;
        this.tvFilterByPlacesPrompt = tvFilterByPlacesPrompt;
        this.tvInterests = tvInterests;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static ActivityNearByFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated filter screen to root; false only uses root for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearByFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because this layout id always makes the base class produce this
        // binding type.
        return (ActivityNearByFilterOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_near_by_filter_options, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNearByFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearByFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns the root view detached, with no parent params, as setContentView expects.
        return (ActivityNearByFilterOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_near_by_filter_options, null, false, component);
    }

    public static ActivityNearByFilterOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNearByFilterOptionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view already inflated from activity_near_by_filter_options; the cast fails for
        // views of any other layout.
        return (ActivityNearByFilterOptionsBinding)bind(component, view, R.layout.activity_near_by_filter_options);
    }
}
