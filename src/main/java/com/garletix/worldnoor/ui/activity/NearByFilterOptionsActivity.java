/*
 * Lets the user build a nearby-people filter from a gender choice, an interest and a place, then
 * returns it to the caller. onCreate wires three gender checkboxes that exclude one another and a
 * location field that opens the Places autocomplete screen. It also wires an interests field that
 * asks ProfileViewModel for interests; the reply opens a bottom sheet that calls back
 * onInterestFilterSelected. onActivityResult takes the picked place and fetches its coordinates
 * into placeFilter in the background. The menu's save action packs gender, interestsId and
 * placeFilter into a NearbyPeopleFilterModel returned under nearby_filter_key, and reset clears
 * them.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.databinding.ActivityNearByFilterOptionsBinding;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.Interests;
import com.garletix.worldnoor.model.NearbyPeopleFilterModel;
import com.garletix.worldnoor.ui.dialogs.NearByFilterInterestsBottomSheetDialog;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class NearByFilterOptionsActivity extends BaseActivity implements NearByFilterInterestsBottomSheetDialog.InterestFilter {
    public static final int DEFAULT_CODE = 0;
    /**
     * Maps a view id to the view found for it; filled lazily by findCachedView and read only by
     * the reset action.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public ArrayList<Interests> selectedInterests = new ArrayList<>();
    /**
     * Null until the coordinate fetch after a place pick succeeds, so a save made before then
     * carries a null location.
     */
    public LatLng placeFilter;
    /**
     * Set to "M", "F" or "" only at save time, from whichever checkbox is checked.
     */
    public String genderFilter = "";
    /**
     * Id of the chosen interest; 0 after reset.
     */
    public int interestsId;
    /**
     * Created by init() in onCreate and read through getFiltersList, which throws if init has not
     * run.
     */
    public ArrayList<NearbyPeopleFilterModel> filtersList;
    public ActivityNearByFilterOptionsBinding binding;
    public ProfileViewModel viewModel;
    @Inject
    public ViewModelFactory viewModeFactory;
    /**
     * Links the autocomplete launch in onCreate to its branch in onActivityResult.
     */
    public final int placeRequestCode = 101;

    @Override
    public final void onInterestFilterSelected(String selectedInterestName, long id) {
        Intrinsics.checkNotNullParameter(selectedInterestName, "name");
        binding.tvInterests.setText(selectedInterestName);
        interestsId = (int) id;
    }

    public final void init() {
        filtersList = new ArrayList<>();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code go to the superclass.
        if (requestCode != placeRequestCode) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // -1 carries a picked place, 0 only logs a cancel, and 2 carries a Status whose
            // message is logged; any other code is ignored.
            switch (resultCode) {
            case -1:
                // checkNotNull throws if the autocomplete screen returned no intent.
                Intrinsics.checkNotNull(data);
                Place place = Autocomplete.getPlaceFromIntent(data);
                Intrinsics.checkNotNullExpressionValue(place, "getPlaceFromIntent(data!!)");
                StringBuilder placeText = new StringBuilder();
                placeText.append("Place: ").append(place.getName()).append(", ").append(place.getId());
                String msg = placeText.toString();
                Intrinsics.checkNotNullParameter(msg, "msg");
                Log.i("NearByFilterOptionsActivityLOG", msg);
                // The name is shown at once, but the coordinates need a second request because the
                // autocomplete was asked only for ID and NAME.
                binding.tvLocation.setText(place.getName());
                PlacesClient placesClient = Places.createClient(this);
                Intrinsics.checkNotNullExpressionValue(placesClient, "createClient(this@NearByFilterOptionsActivity)");
                List placeFields = Arrays.asList(Place.Field.LAT_LNG);
                String id = place.getId();
                Intrinsics.checkNotNull(id);
                FetchPlaceRequest request = FetchPlaceRequest.newInstance(id, placeFields);
                Intrinsics.checkNotNullExpressionValue(request, "newInstance(place.id!!, placeFields)");
                // The listener runs later, on success only; until then, or if the fetch fails,
                // placeFilter keeps its earlier value (null at first, or the previous place).
                placesClient.fetchPlace(request).addOnSuccessListener(response -> placeFilter = response.getPlace().getLatLng());
                break;
            case 0:
                Log.i("NearByFilterOptionsActivityLOG", "RESULT_CANCELED");
                break;
            case 2:
                Intrinsics.checkNotNull(data);
                Status status = Autocomplete.getStatusFromIntent(data);
                Intrinsics.checkNotNullExpressionValue(status, "getStatusFromIntent(data!!)");
                // String.valueOf turns a null status message into "null", so the log call still
                // gets text.
                String errorMsg = String.valueOf(status.getStatusMessage());
                Intrinsics.checkNotNullParameter(errorMsg, "msg");
                Log.i("NearByFilterOptionsActivityLOG", errorMsg);
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding bnd = DataBindingUtil.setContentView(this, R.layout.activity_near_by_filter_options);
        Intrinsics.checkNotNullExpressionValue(bnd, "setContentView(this, layoutResID)");
        binding = (ActivityNearByFilterOptionsBinding) bnd;
        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu appears
        // in it.
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Context appContext = MyApplication.appContext;
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        // inject runs first, so viewModeFactory is read only after the component call.
        viewModel = new ViewModelProvider(this, viewModeFactory).get(ProfileViewModel.class);
        ProfileViewModel filterViewModel = viewModel;
        if (filterViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The interests arrive after a tap on tvInterests and open the pick list.
        filterViewModel.getInterests().observe(this, response -> {
            // Only a SUCCESS reply with data opens the sheet. The sheet gets this activity as its
            // InterestFilter, which is how onInterestFilterSelected is reached. A new sheet is
            // created for each such reply.
            if (response.getStatus() == com.garletix.worldnoor.api.Status.SUCCESS && response.getData() != null) {
                new NearByFilterInterestsBottomSheetDialog(response.getData().getData(), this)
                        .show(getSupportFragmentManager(), "interests");
            }
        });
        // Must run before any save, which reads filtersList through getFiltersList.
        init();
        // The three gender options act as one choice: checking one clears the other two.
        binding.checkboxAll.setOnCheckedChangeListener((button, checked) -> {
            // Unchecking a box changes nothing else, so all three can be unchecked at once; save
            // then returns no filter.
            if (checked) { binding.checkboxFemale.setChecked(false); binding.checkboxMale.setChecked(false); }
        });
        binding.checkboxFemale.setOnCheckedChangeListener((button, checked) -> {
            if (checked) { binding.checkboxAll.setChecked(false); binding.checkboxMale.setChecked(false); }
        });
        binding.checkboxMale.setOnCheckedChangeListener((button, checked) -> {
            if (checked) { binding.checkboxAll.setChecked(false); binding.checkboxFemale.setChecked(false); }
        });
        // Opens the autocomplete screen full-screen, asking only for ID and NAME; its result comes
        // back to onActivityResult under placeRequestCode.
        binding.tvLocation.setOnClickListener(v -> startActivityForResult(new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, Arrays.asList(Place.Field.ID, Place.Field.NAME)).build(this), placeRequestCode));
        binding.tvInterests.setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            // The stored token is the only parameter; a missing token is sent as "null".
            params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
            viewModel.hitGetInterests(params);
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.nearby_people_filter_action_buttons, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
        // Reset checks N and clears the gender, the selected interests and placeFilter.
        // interestsId is cleared as well, so a later save carries no interest.
        case R.id.actionReset:
            binding.checkboxAll.setChecked(true);
            binding.checkboxFemale.setChecked(false);
            binding.checkboxMale.setChecked(false);
            ((AppCompatTextView) findCachedView(R.id.tvInterests)).setText(
                    getResources().getString(R.string.select_interest));
            ((AppCompatTextView) findCachedView(R.id.tvInterests)).setTextColor(
                    ContextCompat.getColor(this, R.color.colorDarkGray));
            ((AppCompatTextView) findCachedView(R.id.tvLocation)).setText(
                    getResources().getString(R.string.select_location));
            ((AppCompatTextView) findCachedView(R.id.tvLocation)).setTextColor(
                    ContextCompat.getColor(this, R.color.colorDarkGray));
            genderFilter = "";
            ArrayList<Interests> interests = selectedInterests;
            if (interests != null) {
                interests.clear();
            }
            placeFilter = null;
            interestsId = 0;
            return true;
        case R.id.actionSave:
            // These logs show the values held before genderFilter is set from the checkboxes
            // below.
            StringBuilder genderText = new StringBuilder();
            genderText.append("genderFilter: ").append(genderFilter);
            Log.e("filter", genderText.toString());
            StringBuilder interestsText = new StringBuilder();
            interestsText.append("interestsId: ").append(interestsId);
            Log.e("filter", interestsText.toString());
            StringBuilder placeText = new StringBuilder();
            placeText.append("placeFilter: ").append(placeFilter);
            Log.e("filter", placeText.toString());
            // Boxes are tested in the order Male, Female, All, and the first checked one sets the
            // gender. For example, Female with interest 12 and no place yields a filter ("F", 12,
            // null).
            if (binding.checkboxMale.isChecked()) {
                genderFilter = "M";
                // The new model is appended to filtersList, and the whole list is put into the
                // result intent.
                ArrayList<NearbyPeopleFilterModel> filters = getFiltersList();
                filters.add(new NearbyPeopleFilterModel(genderFilter, interestsId, placeFilter));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("nearby_filter_key", getFiltersList());
                // Result code -1 marks a saved filter; the other exits below use 0.
                setResult(-1, intent);
                finish();
                return true;
            } else if (binding.checkboxFemale.isChecked()) {
                genderFilter = "F";
                ArrayList<NearbyPeopleFilterModel> filters = getFiltersList();
                filters.add(new NearbyPeopleFilterModel(genderFilter, interestsId, placeFilter));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("nearby_filter_key", getFiltersList());
                setResult(-1, intent);
                finish();
                return true;
            } else if (binding.checkboxAll.isChecked()) {
                genderFilter = "";
                ArrayList<NearbyPeopleFilterModel> filters = getFiltersList();
                filters.add(new NearbyPeopleFilterModel(genderFilter, interestsId, placeFilter));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("nearby_filter_key", getFiltersList());
                setResult(-1, intent);
                finish();
                return true;
            } else {
                // No box is checked: result 0 with the incoming intent, so the caller gets no
                // filter.
                setResult(0, getIntent());
                finish();
                return true;
            }
        // This item id also ends with result 0 and no filter.
        case 16908332:
            setResult(0, getIntent());
            finish();
            return true;
        default:
            // Any other item is left to the superclass.
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Looks the id up in viewCache first, then falls back to findViewById. Only non-null views are
     * stored, so a missing view is searched again on each call and null is returned.
     */
    public final View findCachedView(int i) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cache.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Returns filtersList, or throws the uninitialised-property exception when init() has not run.
     */
    public final ArrayList<NearbyPeopleFilterModel> getFiltersList() {
        ArrayList<NearbyPeopleFilterModel> list = filtersList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filtersList");
        throw null;
    }
}
