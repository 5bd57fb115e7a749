/*
 * Holds typed references to the views of the R.layout.fragment_more layout, plus one observable
 * string property, mVersionNumber, so a fragment can reach each icon, row, label and divider
 * without looking it up by id. The static inflate overloads create the layout and its binding
 * together through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * view that is already inflated. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin. The class is abstract: a
 * concrete subclass calls the constructor with the found views and implements setVersionNumber,
 * and getVersionNumber reads back the stored value.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

/**
 * Extends ViewDataBinding, which owns the root view and the binding component that the constructor
 * passes to super. Callers get an instance only through the static inflate or bind methods, never
 * by calling the protected constructor.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAboutLogo;

  @NonNull
  public final AppCompatImageView ivButtonDiscover;

  @NonNull
  public final AppCompatImageView ivContactLogo;

  @NonNull
  public final AppCompatImageView ivDiscoverLogo;

  @NonNull
  public final AppCompatImageView ivEULALogo;

  @NonNull
  public final AppCompatImageView ivFAQLogo;

  @NonNull
  public final AppCompatImageView ivGroupsLogo;

  @NonNull
  public final AppCompatImageView ivImageLogo;

  @NonNull
  public final AppCompatImageView ivInviteFriends;

  @NonNull
  public final AppCompatImageView ivLogoutLogo;

  @NonNull
  public final AppCompatImageView ivMoviesLogo;

  @NonNull
  public final AppCompatImageView ivPagesLogo;

  @NonNull
  public final AppCompatImageView ivPeopleLogo;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicyLogo;

  @NonNull
  public final AppCompatImageView ivSavedLogo;

  @NonNull
  public final AppCompatImageView ivSettingLogo;

  @NonNull
  public final AppCompatImageView ivTermsAndConditionsLogo;

  @NonNull
  public final AppCompatImageView ivTownHallWeatherLogo;

  @NonNull
  public final AppCompatImageView ivVideoClipsLogo;

  @NonNull
  public final AppCompatImageView ivVideoLogo;

  @NonNull
  public final AppCompatImageView ivWeatherLogo;

  /**
   * The LinearLayoutCompat fields come next. Several are paired by name with an icon and a title
   * field, for example llAboutLayout with ivAboutLogo and tvAboutTitle. The types are fixed, so
   * any layout change that swaps one of these views for another widget class must be matched here
   * and in the constructor.
   */
  @NonNull
  public final LinearLayoutCompat llAboutLayout;

  @NonNull
  public final LinearLayoutCompat llCompetition;

  @NonNull
  public final LinearLayoutCompat llContactsLayout;

  @NonNull
  public final LinearLayoutCompat llDiscoverLayout;

  @NonNull
  public final LinearLayoutCompat llEULALayout;

  @NonNull
  public final LinearLayoutCompat llExpandBtnDiscover;

  @NonNull
  public final LinearLayoutCompat llFAQLayout;

  @NonNull
  public final LinearLayoutCompat llGroupsLayout;

  @NonNull
  public final LinearLayoutCompat llImagesLayout;

  @NonNull
  public final LinearLayoutCompat llInviteFriends;

  @NonNull
  public final LinearLayoutCompat llItem0;

  @NonNull
  public final LinearLayoutCompat llLogoutLayout;

  @NonNull
  public final LinearLayoutCompat llMoviesLayout;

  @NonNull
  public final LinearLayoutCompat llPagesLayout;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicyLayout;

  @NonNull
  public final LinearLayoutCompat llSavedLayout;

  @NonNull
  public final LinearLayoutCompat llSettingsLayout;

  @NonNull
  public final LinearLayoutCompat llTermsAndConditionsLayout;

  @NonNull
  public final LinearLayoutCompat llTownHallLayout;

  @NonNull
  public final LinearLayoutCompat llVideoClipsLayout;

  @NonNull
  public final LinearLayoutCompat llVideosLayout;

  @NonNull
  public final LinearLayoutCompat llWeatherLayout;

  /**
   * The AppCompatTextView fields, kept in alphabetical order like the other groups. Their text is
   * set elsewhere, because this class itself writes none of them.
   */
  @NonNull
  public final AppCompatTextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView tvCompetition;

  @NonNull
  public final AppCompatTextView tvContactTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTitle;

  @NonNull
  public final AppCompatTextView tvEULA;

  @NonNull
  public final AppCompatTextView tvFAQTitle;

  @NonNull
  public final AppCompatTextView tvGroupsTitle;

  @NonNull
  public final AppCompatTextView tvImageTitle;

  @NonNull
  public final AppCompatTextView tvInviteFriendsTitle;

  @NonNull
  public final AppCompatTextView tvLogoutTitle;

  @NonNull
  public final AppCompatTextView tvMoviesTitle;

  @NonNull
  public final AppCompatTextView tvPagesTitle;

  @NonNull
  public final AppCompatTextView tvPeopleTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvSavedTitle;

  @NonNull
  public final AppCompatTextView tvSettingTitle;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvTownHallTitle;

  /**
   * A text view with no matching icon or row field. None of the code shown writes mVersionNumber
   * into it.
   */
  @NonNull
  public final AppCompatTextView tvVersionName;

  @NonNull
  public final AppCompatTextView tvVideoClipsTitle;

  @NonNull
  public final AppCompatTextView tvVideosTitle;

  @NonNull
  public final AppCompatTextView tvWeatherTitle;

  /**
   * The plain View fields are typed only as View, so code using them can rely only on methods of
   * the base View class, such as visibility, without a cast.
   */
  @NonNull
  public final View vAbout;

  @NonNull
  public final View vCompetition;

  @NonNull
  public final View vDiscoverView;

  @NonNull
  public final View vGroupsView;

  @NonNull
  public final View vInviteFriends;

  @NonNull
  public final View vLogoutView;

  @NonNull
  public final View vLogoutView1;

  @NonNull
  public final View vMoviesView;

  @NonNull
  public final View vPagesView;

  @NonNull
  public final View vTownHallView;

  @NonNull
  public final View vVideoClipsView;

  @NonNull
  public final View vWeatherView;

  @NonNull
  public final View vfaq;

  @Bindable
  protected String mVersionNumber;

  /**
   * The view parameters come in the same order as the fields: all image views, then linear
   * layouts, then text views, then plain views, each group alphabetical. Many neighbours share a
   * type, so swapping two arguments of the same type still compiles but links the fields to the
   * wrong views. Any change to the order must be made in this list and at every call site
   * together.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAboutLogo, AppCompatImageView ivButtonDiscover,
      AppCompatImageView ivContactLogo, AppCompatImageView ivDiscoverLogo,
      AppCompatImageView ivEULALogo, AppCompatImageView ivFAQLogo, AppCompatImageView ivGroupsLogo,
      AppCompatImageView ivImageLogo, AppCompatImageView ivInviteFriends,
      AppCompatImageView ivLogoutLogo, AppCompatImageView ivMoviesLogo,
      AppCompatImageView ivPagesLogo, AppCompatImageView ivPeopleLogo,
      AppCompatImageView ivPrivacyPolicyLogo, AppCompatImageView ivSavedLogo,
      AppCompatImageView ivSettingLogo, AppCompatImageView ivTermsAndConditionsLogo,
      AppCompatImageView ivTownHallWeatherLogo, AppCompatImageView ivVideoClipsLogo,
      AppCompatImageView ivVideoLogo, AppCompatImageView ivWeatherLogo,
      LinearLayoutCompat llAboutLayout, LinearLayoutCompat llCompetition,
      LinearLayoutCompat llContactsLayout, LinearLayoutCompat llDiscoverLayout,
      LinearLayoutCompat llEULALayout, LinearLayoutCompat llExpandBtnDiscover,
      LinearLayoutCompat llFAQLayout, LinearLayoutCompat llGroupsLayout,
      LinearLayoutCompat llImagesLayout, LinearLayoutCompat llInviteFriends,
      LinearLayoutCompat llItem0, LinearLayoutCompat llLogoutLayout,
      LinearLayoutCompat llMoviesLayout, LinearLayoutCompat llPagesLayout,
      LinearLayoutCompat llPrivacyPolicyLayout, LinearLayoutCompat llSavedLayout,
      LinearLayoutCompat llSettingsLayout, LinearLayoutCompat llTermsAndConditionsLayout,
      LinearLayoutCompat llTownHallLayout, LinearLayoutCompat llVideoClipsLayout,
      LinearLayoutCompat llVideosLayout, LinearLayoutCompat llWeatherLayout,
      AppCompatTextView tvAboutTitle, AppCompatTextView tvCompetition,
      AppCompatTextView tvContactTitle, AppCompatTextView tvDiscoverTitle,
      AppCompatTextView tvEULA, AppCompatTextView tvFAQTitle, AppCompatTextView tvGroupsTitle,
      AppCompatTextView tvImageTitle, AppCompatTextView tvInviteFriendsTitle,
      AppCompatTextView tvLogoutTitle, AppCompatTextView tvMoviesTitle,
      AppCompatTextView tvPagesTitle, AppCompatTextView tvPeopleTitle,
      AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvSavedTitle,
      AppCompatTextView tvSettingTitle, AppCompatTextView tvTermsAndConditions,
      AppCompatTextView tvTownHallTitle, AppCompatTextView tvVersionName,
      AppCompatTextView tvVideoClipsTitle, AppCompatTextView tvVideosTitle,
      AppCompatTextView tvWeatherTitle, View vAbout, View vCompetition, View vDiscoverView,
      View vGroupsView, View vInviteFriends, View vLogoutView, View vLogoutView1, View vMoviesView,
      View vPagesView, View vTownHallView, View vVideoClipsView, View vWeatherView, View vfaq) {
    // Java requires the super call to come first. It gives ViewDataBinding the binding component,
    // the root view and the count of local observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments of each parameter to the field of the same name. Nothing is copied or
    // checked, so the binding shares these view objects with the view tree.
    this.ivAboutLogo = ivAboutLogo;
    this.ivButtonDiscover = ivButtonDiscover;
    this.ivContactLogo = ivContactLogo;
    this.ivDiscoverLogo = ivDiscoverLogo;
    this.ivEULALogo = ivEULALogo;
    this.ivFAQLogo = ivFAQLogo;
    this.ivGroupsLogo = ivGroupsLogo;
    this.ivImageLogo = ivImageLogo;
    this.ivInviteFriends = ivInviteFriends;
    this.ivLogoutLogo = ivLogoutLogo;
    this.ivMoviesLogo = ivMoviesLogo;
    this.ivPagesLogo = ivPagesLogo;
    this.ivPeopleLogo = ivPeopleLogo;
    this.ivPrivacyPolicyLogo = ivPrivacyPolicyLogo;
    this.ivSavedLogo = ivSavedLogo;
    this.ivSettingLogo = ivSettingLogo;
    this.ivTermsAndConditionsLogo = ivTermsAndConditionsLogo;
    this.ivTownHallWeatherLogo = ivTownHallWeatherLogo;
    this.ivVideoClipsLogo = ivVideoClipsLogo;
    this.ivVideoLogo = ivVideoLogo;
    this.ivWeatherLogo = ivWeatherLogo;
    this.llAboutLayout = llAboutLayout;
    this.llCompetition = llCompetition;
    this.llContactsLayout = llContactsLayout;
    this.llDiscoverLayout = llDiscoverLayout;
    this.llEULALayout = llEULALayout;
    this.llExpandBtnDiscover = llExpandBtnDiscover;
    this.llFAQLayout = llFAQLayout;
    this.llGroupsLayout = llGroupsLayout;
    this.llImagesLayout = llImagesLayout;
    this.llInviteFriends = llInviteFriends;
    this.llItem0 = llItem0;
    this.llLogoutLayout = llLogoutLayout;
    this.llMoviesLayout = llMoviesLayout;
    this.llPagesLayout = llPagesLayout;
    this.llPrivacyPolicyLayout = llPrivacyPolicyLayout;
    this.llSavedLayout = llSavedLayout;
    this.llSettingsLayout = llSettingsLayout;
    this.llTermsAndConditionsLayout = llTermsAndConditionsLayout;
    this.llTownHallLayout = llTownHallLayout;
    this.llVideoClipsLayout = llVideoClipsLayout;
    this.llVideosLayout = llVideosLayout;
    this.llWeatherLayout = llWeatherLayout;
    this.tvAboutTitle = tvAboutTitle;
    this.tvCompetition = tvCompetition;
    this.tvContactTitle = tvContactTitle;
    this.tvDiscoverTitle = tvDiscoverTitle;
    this.tvEULA = tvEULA;
    this.tvFAQTitle = tvFAQTitle;
    this.tvGroupsTitle = tvGroupsTitle;
    this.tvImageTitle = tvImageTitle;
    this.tvInviteFriendsTitle = tvInviteFriendsTitle;
    this.tvLogoutTitle = tvLogoutTitle;
    this.tvMoviesTitle = tvMoviesTitle;
    this.tvPagesTitle = tvPagesTitle;
    this.tvPeopleTitle = tvPeopleTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSavedTitle = tvSavedTitle;
    this.tvSettingTitle = tvSettingTitle;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTownHallTitle = tvTownHallTitle;
    this.tvVersionName = tvVersionName;
    this.tvVideoClipsTitle = tvVideoClipsTitle;
    this.tvVideosTitle = tvVideosTitle;
    this.tvWeatherTitle = tvWeatherTitle;
    this.vAbout = vAbout;
    this.vCompetition = vCompetition;
    this.vDiscoverView = vDiscoverView;
    this.vGroupsView = vGroupsView;
    this.vInviteFriends = vInviteFriends;
    this.vLogoutView = vLogoutView;
    this.vLogoutView1 = vLogoutView1;
    this.vMoviesView = vMoviesView;
    this.vPagesView = vPagesView;
    this.vTownHallView = vTownHallView;
    this.vVideoClipsView = vVideoClipsView;
    this.vWeatherView = vWeatherView;
    this.vfaq = vfaq;
  }

  public abstract void setVersionNumber(@Nullable String versionNumber);

  @Nullable
  public String getVersionNumber() {
    // Returns the stored field with no side effect. Before the first setVersionNumber call the
    // result is null.
    return mVersionNumber;
  }

  /**
   * The usual entry point when a parent view is known. Suppose the parent is the container
   * ViewGroup and attachToRoot is false. The LayoutInflater can then use the parent's layout
   * parameters while building the layout, but the new view is not added to the parent.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so this call behaves the same as the deprecated
    // overload given DataBindingUtil.getDefaultComponent() directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component. New code should call the
   * three-argument overload instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_more and returns the matching binding. The
    // explicit type argument lets the result be returned as FragmentMoreBinding without a cast.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  /**
   * Use when no parent is available. It ends in the overload below with a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result's getRoot() is not attached to any
    // view tree. The caller must add it, or hand it back as the fragment's view, before it becomes
    // visible.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  /**
   * For a view that is already inflated from R.layout.fragment_more, as in a fragment's
   * onViewCreated. It goes through the default component in the same way as the inflate overloads.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the layout id and returns the base binding type, which is
    // cast here to this class. The cast depends on the view really coming from
    // R.layout.fragment_more, because the layout id is what chooses which binding class is
    // created.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
