/*
 * Shows the user's town hall website for each of four place levels (country, state, county and
 * city) and lets the user add a website where a level has none. onCreate injects the factory,
 * builds two view models from it, observes their live data, wires the clicks through init and then
 * requests the town hall data with the stored token. A successful load passes each level's website
 * to setupDataToList and sets the headings. A successful add shows a toast and requests the data
 * again, so the screen refreshes through the same observer. onClick dispatches by view id: a link
 * or preview opens the browser, the add button reveals the input box, and a save button checks the
 * text and sends it through saveWebUrl.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.webkit.URLUtil;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityTownHallNewBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.TownHallAddWebViewModel;
import com.garletix.worldnoor.viewmodel.TownHallViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.TownHallData;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TownHallNewActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate from DataBindingUtil; read everywhere through getBinding, which throws
     * while it is still null.
     */
    public ActivityTownHallNewBinding binding;
    public TownHallViewModel viewModel;
    public TownHallAddWebViewModel townHallAddWebViewModel;
    /**
     * Set only by the town hall observer on a successful load; the four save branches read it
     * through getObjData.
     */
    public TownHallData objData;
    /**
     * Filled by the app component's inject call in onCreate, and used to build both view models.
     */
    public ViewModelFactory viewModeFactory;
    private final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Returns the binding, or throws Kotlin's uninitialized-property exception naming "binding" if
     * onCreate has not assigned it yet. The following throw null is never reached; it only ends
     * the method for Java's return rules.
     */
    public final ActivityTownHallNewBinding getBinding() {
        ActivityTownHallNewBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    /**
     * Same guard as getBinding: it throws until the first successful town hall response stores
     * objData.
     */
    public final TownHallData getObjData() {
        TownHallData townHallData = this.objData;
        if (townHallData != null) {
            return townHallData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("objData");
        throw null;
    }
    /**
     * Shows one level's website: its link and preview when it has one, otherwise the add-website
     * button. currentLevel is "country", "state", "county" or "city".
     */
    public final void setupDataToList(String websiteUrl, String currentLevel) {
        // Null and the empty string both count as having no website. With "" the link row shows
        // "", the preview and link are disabled, and the button reads add_website.
        boolean hasUrl = websiteUrl != null && !websiteUrl.isEmpty();
        TextView url;
        View preview;
        TextView addButton;
        View input;
        // Any value other than the first three names, null included, takes the city branch. Each
        // branch also hides that level's progress view, so the spinner goes away whether or not a
        // link exists.
        if ("country".equals(currentLevel)) {
            url = getBinding().countryUrl; preview = getBinding().countryPreviewLayout; addButton = getBinding().countryWebPreviewBtn; input = getBinding().countryInputLayout;
            getBinding().countryProgress.setVisibility(View.GONE);
        } else if ("state".equals(currentLevel)) {
            url = getBinding().stateUrl; preview = getBinding().statePreviewLayout; addButton = getBinding().stateWebPreviewBtn; input = getBinding().stateInputLayout;
            getBinding().stateProgress.setVisibility(View.GONE);
        } else if ("county".equals(currentLevel)) {
            url = getBinding().countyUrl; preview = getBinding().countyPreviewLayout; addButton = getBinding().countyWebPreviewBtn; input = getBinding().countyInputLayout;
            getBinding().countyProgress.setVisibility(View.GONE);
        } else {
            url = getBinding().cityUrl; preview = getBinding().cityPreviewLayout; addButton = getBinding().cityWebPreviewBtn; input = getBinding().cityInputLayout;
            getBinding().cityProgress.setVisibility(View.GONE);
        }
        url.setText(hasUrl ? websiteUrl : "");
        // Disabling the preview and the link row with no website stops their clicks, so openUrl is
        // not reached with an empty link.
        preview.setEnabled(hasUrl);
        url.setEnabled(hasUrl);
        // The button text also serves as state. onClick opens the input box only while the text
        // equals add_website, so a button showing a saved link ignores taps.
        addButton.setText(hasUrl ? websiteUrl : getString(R.string.add_website));
        // A saved link closes the level's input box and shows the link in the button again.
        if (hasUrl) {
            input.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Must run after binding is assigned. The four preview layouts start disabled, and a disabled view
     * delivers no clicks.
     */
    public final void init() {
        // Every listener set here is this activity, so all these taps arrive in onClick and are
        // told apart by view id.
        getBinding().countryWebPreviewBtn.setOnClickListener(this);
        getBinding().stateWebPreviewBtn.setOnClickListener(this);
        getBinding().countyWebPreviewBtn.setOnClickListener(this);
        getBinding().cityWebPreviewBtn.setOnClickListener(this);
        getBinding().backBtn.setOnClickListener(this);
        getBinding().countryPreviewLayout.setOnClickListener(this);
        getBinding().cityPreviewLayout.setOnClickListener(this);
        getBinding().countyPreviewLayout.setOnClickListener(this);
        getBinding().statePreviewLayout.setOnClickListener(this);
        getBinding().saveCountryUrl.setOnClickListener(this);
        getBinding().saveStateUrl.setOnClickListener(this);
        getBinding().saveCityUrl.setOnClickListener(this);
        getBinding().saveCountyUrl.setOnClickListener(this);
        getBinding().countryUrl.setOnClickListener(this);
        getBinding().stateUrl.setOnClickListener(this);
        getBinding().countyUrl.setOnClickListener(this);
        getBinding().cityUrl.setOnClickListener(this);
        // They stay disabled until setupDataToList enables the ones whose level has a website.
        getBinding().cityPreviewLayout.setEnabled(false);
        getBinding().countryPreviewLayout.setEnabled(false);
        getBinding().countyPreviewLayout.setEnabled(false);
        getBinding().statePreviewLayout.setEnabled(false);
    }

    /**
     * Uri.parse does not validate, so the intent is built from whatever text the link row holds.
     * ActivityNotFoundException is caught here when no app handles it.
     */
    private void openUrl(TextView url) {
        try {
            // The action string is Intent.ACTION_VIEW; the link text goes into the intent data
            // unchanged.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.getText().toString())));
        } catch (ActivityNotFoundException e) {
            // The failure is only printed; the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id. It enters the block below, matches no branch and returns,
        // so nothing happens.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Every id except backBtn enters this block and returns from it, so only the back button
        // reaches finish at the end.
        if (viewId == null || viewId.intValue() != R.id.backBtn) {
            // i is a flag set to 1 when the tap came from the country preview or the country link.
            int i = 0;

            if ((viewId != null && viewId.intValue() == R.id.countryPreviewLayout) ||
                    (viewId != null && viewId.intValue() == R.id.countryUrl)) {
                i = 1;
            }
            if (i != 0) {
                openUrl(getBinding().countryUrl);
                return;
            } else if ((viewId != null && viewId.intValue() == R.id.cityPreviewLayout) || (viewId != null && viewId.intValue() == R.id.cityUrl)) {
                openUrl(getBinding().cityUrl);
                return;
            } else if ((viewId != null && viewId.intValue() == R.id.countyPreviewLayout) || (viewId != null && viewId.intValue() == R.id.countyUrl)) {
                openUrl(getBinding().countyUrl);
                return;
            } else if ((viewId != null && viewId.intValue() == R.id.statePreviewLayout) || (viewId != null && viewId.intValue() == R.id.stateUrl)) {
                openUrl(getBinding().stateUrl);
                return;
            } else if (viewId != null && viewId.intValue() == R.id.countryWebPreviewBtn) {
                // For example, if the country has no website the button reads add_website, so a
                // tap hides the button and shows countryInputLayout. The two stay swapped until a
                // later load finds a saved link for that level.
                if (getBinding().countryWebPreviewBtn.getText().equals(getString(R.string.add_website))) {
                    getBinding().countryInputLayout.setVisibility(View.VISIBLE);
                    getBinding().countryWebPreviewBtn.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.stateWebPreviewBtn) {
                if (getBinding().stateWebPreviewBtn.getText().equals(getString(R.string.add_website))) {
                    getBinding().stateInputLayout.setVisibility(View.VISIBLE);
                    getBinding().stateWebPreviewBtn.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.countyWebPreviewBtn) {
                if (getBinding().countyWebPreviewBtn.getText().equals(getString(R.string.add_website))) {
                    getBinding().countyInputLayout.setVisibility(View.VISIBLE);
                    getBinding().countyWebPreviewBtn.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.cityWebPreviewBtn) {
                if (getBinding().cityWebPreviewBtn.getText().equals(getString(R.string.add_website))) {
                    getBinding().cityInputLayout.setVisibility(View.VISIBLE);
                    getBinding().cityWebPreviewBtn.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveCountryUrl) {
                // Nothing is sent unless URLUtil accepts the text; otherwise only the valid_url
                // message is shown as a toast.
                if (URLUtil.isValidUrl(String.valueOf(getBinding().countryInputUrl.getText()))) {
                    // Only the tapped level's id is filled in and the other three are passed as
                    // "". Saving a country link sends country_id set to the country's id, with
                    // state_id, county_id and city_id empty.
                    saveWebUrl(String.valueOf(getBinding().countryInputUrl.getText()), String.valueOf(getObjData().getCountry().getId()), "", "", "");
                } else {
                    String message = getString(R.string.valid_url);
                    Globals.toast(this, message);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveStateUrl) {
                if (URLUtil.isValidUrl(String.valueOf(getBinding().stateInputUrl.getText()))) {
                    // Same check as the country branch; here only state_id carries an id.
                    saveWebUrl(String.valueOf(getBinding().stateInputUrl.getText()), "", String.valueOf(getObjData().getState().getId()), "", "");
                } else {
                    String message = getString(R.string.valid_url);
                    Globals.toast(this, message);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveCountyUrl) {
                if (URLUtil.isValidUrl(String.valueOf(getBinding().countyInputUrl.getText()))) {
                    // Only county_id carries an id, taken from the loaded county.
                    saveWebUrl(String.valueOf(getBinding().countyInputUrl.getText()), "", "", String.valueOf(getObjData().getCounty().getId()), "");
                } else {
                    String message = getString(R.string.valid_url);
                    Globals.toast(this, message);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveCityUrl) {
                if (URLUtil.isValidUrl(String.valueOf(getBinding().cityInputUrl.getText()))) {
                    // Only city_id carries an id, taken from the loaded city.
                    saveWebUrl(String.valueOf(getBinding().cityInputUrl.getText()), "", "", "", String.valueOf(getObjData().getCity().getId()));
                } else {
                    String message = getString(R.string.valid_url);
                    Globals.toast(this, message);
                }
                return;
            } else {
                // Any other registered view id ends the click with no action.
                return;
            }
        }
        // Reached only for backBtn; it closes the screen the same way as onBackPressed.
        finish();

    }

    /**
     * Builds the request body with six keys (token, url and the four level ids) and hands it to
     * the add-website view model. The result arrives in the observer set up in onCreate, not as a
     * return value.
     */
    public final void saveWebUrl(String webUrl, String countryId, String stateId, String countyId, String cityId) {
        HashMap hashMap = new HashMap();
        // String.valueOf turns a null token into the text "null" instead of failing.
        hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        hashMap.put("url", webUrl);
        hashMap.put("country_id", countryId);
        hashMap.put("state_id", stateId);
        hashMap.put("county_id", countyId);
        hashMap.put("city_id", cityId);
        TownHallAddWebViewModel addWebViewModel = this.townHallAddWebViewModel;
        if (addWebViewModel != null) {
            // The user token goes in the map under "token"; the view model posts the result to its live data.
            addWebViewModel.hitTownhallAddWebApi(hashMap);
        } else {
            // Reached only if this runs before onCreate has created the add-website view model.
            Intrinsics.throwUninitializedPropertyAccessException("townHallAddWebViewModel");
            throw null;
        }
    }


    @Override
    public final void onBackPressed() {
        // Closes the activity directly, with the same effect as the on-screen back button.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_town_hall_new);
        // DataBindingUtil inflates the layout, sets it as the content view and returns its
        // binding, so the binding's views are the ones on screen.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_town_hall_new);
        // Throws a null-pointer exception carrying this message if the binding is null.
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l\u2026t.activity_town_hall_new)");
        this.binding = (ActivityTownHallNewBinding) dataBinding;
        // Injection must come before the next line, because it supplies viewModeFactory.
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        // Both view models come from this activity's ViewModelStore, so they are kept across
        // configuration changes while the activity is logically alive.
        this.viewModel = new ViewModelProvider(getViewModelStore(), this.viewModeFactory).get(TownHallViewModel.class);
        TownHallViewModel townHallViewModel = this.viewModel;
        if (townHallViewModel != null) {
            // Live data delivers this on the main thread while the activity is at least started.
            townHallViewModel.townhallResponseLiveData().observe(this, response -> {
                if (response.getStatus() == Status.SUCCESS) {
                    // objData must be assigned before the calls below, because getObjData throws
                    // while it is null.
                    objData = response.getData().getData();
                    setupDataToList(getObjData().getCountry().getWebsite_url(), "country");
                    setupDataToList(getObjData().getState().getWebsite_url(), "state");
                    setupDataToList(getObjData().getCounty().getWebsite_url(), "county");
                    setupDataToList(getObjData().getCity().getWebsite_url(), "city");
                    // Each level's heading names its place.
                    getBinding().country.setText(getObjData().getCountry().getName());
                    getBinding().state.setText(getObjData().getState().getName());
                    getBinding().county.setText(getObjData().getCounty().getName());
                    getBinding().city.setText(getObjData().getCity().getName());
                } else if (response.getStatus() == Status.ERROR) {
                    Globals.toast(this, getString(R.string.something_went_wrong));
                }
            });
            // This null check runs only here, after the factory has already been passed to the
            // first provider.
            ViewModelFactory factory = this.viewModeFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
                throw null;
            }
            this.townHallAddWebViewModel = new ViewModelProvider(getViewModelStore(), factory).get(TownHallAddWebViewModel.class);
            TownHallAddWebViewModel addWebViewModel = this.townHallAddWebViewModel;
            if (addWebViewModel != null) {
                addWebViewModel.townhallAddWebResponseLiveData().observe(this, response -> {
                    // A successful add does not update the views directly. It reloads the town
                    // hall data, and the first observer then redraws all four levels and shows the
                    // new link.
                    if (response.getStatus() == Status.SUCCESS) {
                        Globals.toast(this, getString(R.string.website_added));
                        HashMap<String, String> params = new HashMap<>();
                        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                        viewModel.hitGetTownhallApi(params);
                    } else if (response.getStatus() == Status.ERROR) {
                        Globals.toast(this, getString(R.string.something_went_wrong));
                    }
                });
                // For right-to-left user languages, the back arrow is turned 180 degrees so it
                // points the other way.
                if (Globals.isLanguageRightToLeft(String.valueOf(getSharedPrefsHelper().getUserLangCode()))) {
                    getBinding().backBtn.setRotation(180.0f);
                }
                // Runs after the binding is assigned and before the first request, so the
                // listeners and disabled previews are in place when data arrives.
                init();
                HashMap hashMap = new HashMap();
                // The initial load sends only the token; the response fills all four levels
                // through the observer above.
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
                TownHallViewModel requestViewModel = this.viewModel;
                if (requestViewModel != null) {
                    requestViewModel.hitGetTownhallApi(hashMap);
                    return;
                }
                // Reached only if the view model field is null at this point.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("townHallAddWebViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }


}
