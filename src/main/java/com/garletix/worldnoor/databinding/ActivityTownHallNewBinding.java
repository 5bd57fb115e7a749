/*
 * Declares the typed view holder for the activity_town_hall_new layout, with one public final
 * field per view that has an id, each assigned once in the protected constructor. The static
 * inflate overloads inflate that layout and the bind overloads wrap a view already inflated from
 * it; both paths go through ViewDataBinding, which returns the concrete binding for the layout id.
 * The fields form four parallel blocks prefixed country, state, county and city, each with a name
 * text, a circular icon, an input layout around an edit text, a save button, a progress bar, a
 * preview layout and a web preview text, plus separate header, divider and tv-prefixed views.
 */
package com.garletix.worldnoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garletix.worldnoor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTownHallNewBinding extends ViewDataBinding {
  /**
   * Every field is final and set only by the constructor, so a binding always points at the same
   * view objects for its whole life.
   */
  @NonNull
  public final RelativeLayout appBarLayout2;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * cSLine, cfLine and the other fields ending in Line are typed as plain View, so only base View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View cSLine;

  @NonNull
  public final View cfLine;

  /**
   * City block: name text, icon, input layout with its edit text, layout containers, progress bar,
   * URL text and web preview text; the country, county and state blocks below largely repeat this
   * set of view types.
   */
  @NonNull
  public final TextView city;

  /**
   * Held as CircleImageView from the de.hdodenhof library, so its circle-specific setters can be
   * called without a cast.
   */
  @NonNull
  public final CircleImageView cityIcon;

  @NonNull
  public final RelativeLayout cityInputLayout;

  /**
   * The AppCompatEditText fields hold whatever the user types; this class neither reads nor checks
   * their text.
   */
  @NonNull
  public final AppCompatEditText cityInputUrl;

  @NonNull
  public final LinearLayoutCompat cityLayout;

  @NonNull
  public final ConstraintLayout cityMainLayout;

  @NonNull
  public final ConstraintLayout cityPreviewLayout;

  @NonNull
  public final ProgressBar cityProgress;

  @NonNull
  public final View citySLine;

  @NonNull
  public final TextView cityUrl;

  @NonNull
  public final LinearLayoutCompat cityWebLayout;

  @NonNull
  public final TextView cityWebPreviewBtn;

  @NonNull
  public final View cityfLine;

  @NonNull
  public final View citytLine;

  @NonNull
  public final TextView country;

  @NonNull
  public final CircleImageView countryIcon;

  @NonNull
  public final RelativeLayout countryInputLayout;

  @NonNull
  public final AppCompatEditText countryInputUrl;

  @NonNull
  public final LinearLayoutCompat countryLayout;

  @NonNull
  public final ConstraintLayout countryMainLayout;

  @NonNull
  public final ConstraintLayout countryPreviewLayout;

  @NonNull
  public final ProgressBar countryProgress;

  @NonNull
  public final TextView countryUrl;

  @NonNull
  public final LinearLayoutCompat countryWebLayout;

  @NonNull
  public final TextView countryWebPreviewBtn;

  @NonNull
  public final TextView county;

  @NonNull
  public final CircleImageView countyIcon;

  @NonNull
  public final RelativeLayout countyInputLayout;

  @NonNull
  public final AppCompatEditText countyInputUrl;

  @NonNull
  public final LinearLayoutCompat countyLayout;

  @NonNull
  public final ConstraintLayout countyMainLayout;

  @NonNull
  public final ConstraintLayout countyPreviewLayout;

  @NonNull
  public final ProgressBar countyProgress;

  @NonNull
  public final TextView countyUrl;

  @NonNull
  public final LinearLayoutCompat countyWebLayout;

  @NonNull
  public final TextView countyWebPreviewBtn;

  @NonNull
  public final View ctLine;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ScrollView rvTownHall;

  @NonNull
  public final View sSLine;

  /**
   * saveCityUrl, saveCountryUrl, saveCountyUrl and saveStateUrl are the four AppCompatButton
   * fields, one per block; nothing here wires them to the edit texts.
   */
  @NonNull
  public final AppCompatButton saveCityUrl;

  @NonNull
  public final AppCompatButton saveCountryUrl;

  @NonNull
  public final AppCompatButton saveCountyUrl;

  @NonNull
  public final AppCompatButton saveStateUrl;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View sfLine;

  @NonNull
  public final View stLine;

  @NonNull
  public final TextView state;

  @NonNull
  public final CircleImageView stateIcon;

  @NonNull
  public final RelativeLayout stateInputLayout;

  @NonNull
  public final AppCompatEditText stateInputUrl;

  @NonNull
  public final LinearLayoutCompat stateLayout;

  @NonNull
  public final ConstraintLayout stateMainLayout;

  @NonNull
  public final ConstraintLayout statePreviewLayout;

  @NonNull
  public final ProgressBar stateProgress;

  @NonNull
  public final TextView stateUrl;

  @NonNull
  public final LinearLayoutCompat stateWebLayout;

  @NonNull
  public final TextView stateWebPreviewBtn;

  @NonNull
  public final View thirdLine;

  /**
   * The tv-prefixed TextView fields sit apart from the block fields and are only stored here.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityDes;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryDes;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvCountyDes;

  @NonNull
  public final TextView tvCountyTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDes;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvcWebsite;

  @NonNull
  public final TextView tvcityWebsite;

  @NonNull
  public final TextView tvcounty;

  @NonNull
  public final TextView tvsWebsite;

  /**
   * Takes every view as its own argument in the same order as the fields; many arguments share a
   * type, such as TextView, so a swapped pair still compiles, and any subclass must pass them in
   * exactly this order.
   */
  protected ActivityTownHallNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout2, AppCompatImageView backBtn, View cSLine, View cfLine,
      TextView city, CircleImageView cityIcon, RelativeLayout cityInputLayout,
      AppCompatEditText cityInputUrl, LinearLayoutCompat cityLayout, ConstraintLayout cityMainLayout,
      ConstraintLayout cityPreviewLayout, ProgressBar cityProgress, View citySLine, TextView cityUrl,
      LinearLayoutCompat cityWebLayout, TextView cityWebPreviewBtn, View cityfLine, View citytLine,
      TextView country, CircleImageView countryIcon, RelativeLayout countryInputLayout,
      AppCompatEditText countryInputUrl, LinearLayoutCompat countryLayout,
      ConstraintLayout countryMainLayout, ConstraintLayout countryPreviewLayout,
      ProgressBar countryProgress, TextView countryUrl, LinearLayoutCompat countryWebLayout,
      TextView countryWebPreviewBtn, TextView county, CircleImageView countyIcon,
      RelativeLayout countyInputLayout, AppCompatEditText countyInputUrl,
      LinearLayoutCompat countyLayout, ConstraintLayout countyMainLayout,
      ConstraintLayout countyPreviewLayout, ProgressBar countyProgress, TextView countyUrl,
      LinearLayoutCompat countyWebLayout, TextView countyWebPreviewBtn, View ctLine, View firstLine,
      ScrollView rvTownHall, View sSLine, AppCompatButton saveCityUrl,
      AppCompatButton saveCountryUrl, AppCompatButton saveCountyUrl, AppCompatButton saveStateUrl,
      AppCompatImageView searchBtn, View secondLine, View sfLine, View stLine, TextView state,
      CircleImageView stateIcon, RelativeLayout stateInputLayout, AppCompatEditText stateInputUrl,
      LinearLayoutCompat stateLayout, ConstraintLayout stateMainLayout,
      ConstraintLayout statePreviewLayout, ProgressBar stateProgress, TextView stateUrl,
      LinearLayoutCompat stateWebLayout, TextView stateWebPreviewBtn, View thirdLine, TextView tvCity,
      TextView tvCityDes, TextView tvCityTitle, TextView tvCountry, TextView tvCountryDes,
      TextView tvCountryTitle, TextView tvCountyDes, TextView tvCountyTitle, TextView tvState,
      TextView tvStateDes, TextView tvStateTitle, TextView tvWebsite, TextView tvcWebsite,
      TextView tvcityWebsite, TextView tvcounty, TextView tvsWebsite) {
    // _localFieldCount goes to ViewDataBinding before any field is set, and the view fields are
    // assigned only after super returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout2 = appBarLayout2;
    this.backBtn = backBtn;
    this.cSLine = cSLine;
    this.cfLine = cfLine;
    this.city = city;
    this.cityIcon = cityIcon;
    this.cityInputLayout = cityInputLayout;
    this.cityInputUrl = cityInputUrl;
    this.cityLayout = cityLayout;
    this.cityMainLayout = cityMainLayout;
    this.cityPreviewLayout = cityPreviewLayout;
    this.cityProgress = cityProgress;
    this.citySLine = citySLine;
    this.cityUrl = cityUrl;
    this.cityWebLayout = cityWebLayout;
    this.cityWebPreviewBtn = cityWebPreviewBtn;
    this.cityfLine = cityfLine;
    this.citytLine = citytLine;
    this.country = country;
    this.countryIcon = countryIcon;
    this.countryInputLayout = countryInputLayout;
    this.countryInputUrl = countryInputUrl;
    this.countryLayout = countryLayout;
    this.countryMainLayout = countryMainLayout;
    this.countryPreviewLayout = countryPreviewLayout;
    this.countryProgress = countryProgress;
    this.countryUrl = countryUrl;
    this.countryWebLayout = countryWebLayout;
    this.countryWebPreviewBtn = countryWebPreviewBtn;
    this.county = county;
    this.countyIcon = countyIcon;
    this.countyInputLayout = countyInputLayout;
    this.countyInputUrl = countyInputUrl;
    this.countyLayout = countyLayout;
    this.countyMainLayout = countyMainLayout;
    this.countyPreviewLayout = countyPreviewLayout;
    this.countyProgress = countyProgress;
    this.countyUrl = countyUrl;
    this.countyWebLayout = countyWebLayout;
    this.countyWebPreviewBtn = countyWebPreviewBtn;
    this.ctLine = ctLine;
    this.firstLine = firstLine;
    this.rvTownHall = rvTownHall;
    this.sSLine = sSLine;
    this.saveCityUrl = saveCityUrl;
    this.saveCountryUrl = saveCountryUrl;
    this.saveCountyUrl = saveCountyUrl;
    this.saveStateUrl = saveStateUrl;
    this.searchBtn = searchBtn;
    this.secondLine = secondLine;
    this.sfLine = sfLine;
    this.stLine = stLine;
    this.state = state;
    this.stateIcon = stateIcon;
    this.stateInputLayout = stateInputLayout;
    this.stateInputUrl = stateInputUrl;
    this.stateLayout = stateLayout;
    this.stateMainLayout = stateMainLayout;
    this.statePreviewLayout = statePreviewLayout;
    this.stateProgress = stateProgress;
    this.stateUrl = stateUrl;
    this.stateWebLayout = stateWebLayout;
    this.stateWebPreviewBtn = stateWebPreviewBtn;
    this.thirdLine = thirdLine;
    this.tvCity = tvCity;
    this.tvCityDes = tvCityDes;
    this.tvCityTitle = tvCityTitle;
    this.tvCountry = tvCountry;
    this.tvCountryDes = tvCountryDes;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCountyDes = tvCountyDes;
    this.tvCountyTitle = tvCountyTitle;
    this.tvState = tvState;
    this.tvStateDes = tvStateDes;
    this.tvStateTitle = tvStateTitle;
    this.tvWebsite = tvWebsite;
    this.tvcWebsite = tvcWebsite;
    this.tvcityWebsite = tvcityWebsite;
    this.tvcounty = tvcounty;
    this.tvsWebsite = tvsWebsite;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated layout is added to root, and root supplies layout params in either case when it is
   * not null.
   */
  @NonNull
  public static ActivityTownHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking a caller-chosen component, passed to inflateInternal together with the layout
   * id; the non-deprecated inflate methods funnel into this one or its sibling below.
   */
  @Deprecated
  @NonNull
  public static ActivityTownHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTownHallNewBinding>inflateInternal(inflater, R.layout.activity_town_hall_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTownHallNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached and receives layout params only once it is
    // added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTownHallNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, but with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityTownHallNewBinding>inflateInternal(inflater, R.layout.activity_town_hall_new, null, false, component);
  }

  /**
   * view should be the root of a hierarchy inflated from activity_town_hall_new; the default
   * component is used.
   */
  public static ActivityTownHallNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTownHallNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id and the result is cast to
    // this type, which assumes the view was inflated from that layout.
    return (ActivityTownHallNewBinding)bind(component, view, R.layout.activity_town_hall_new);
  }
}
