package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.microsoft.clarity.ar.a0;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.il.k4;
import com.microsoft.clarity.mj.v1;
import com.microsoft.clarity.mk.d3;
import com.microsoft.clarity.mk.e5;
import com.microsoft.clarity.mk.f5;
import com.microsoft.clarity.mk.g5;
import com.microsoft.clarity.mk.h3;
import com.microsoft.clarity.mk.h5;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.tk.q;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.Interests;
import com.garletix.worldnoor.model.NearbyPeopleFilterModel;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Collects gender, interest and place filters. Saving returns a one-element list under
 * "nearby_filter_key" with result -1 (RESULT_OK). Otherwise the result is 0 (RESULT_CANCELED).
 */
public final class NearByFilterOptionsActivity extends BaseActivity implements q.a {
    public static final int DEFAULT_CODE = 0;
    /**
     * Backs findCachedView: view id to view, holding only views that were found.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public ArrayList<Interests> selectedInterests = new ArrayList<>();
    public LatLng placeFilter;
    /**
     * "" means no gender filter. Save replaces it with "M", "F" or "" depending on which option is
     * checked.
     */
    public String genderFilter = "";
    public int interestsId;
    public ArrayList<NearbyPeopleFilterModel> filtersList;
    public v1 binding;
    public k4 viewModel;
    /**
     * Only results with this request code are handled here. Other codes go to super.
     */
    public final int placeRequestCode = 101;

    @Override
    public final void h0(long id, String selectedInterestName) {
        k.g(selectedInterestName, "name");
        com.garletix.worldnoor.R.setText(selectedInterestName);
        interestsId = (int) id;
    }

    public final void init() {
        filtersList = new ArrayList<>();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != placeRequestCode) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            switch (resultCode) {
            // -1 is RESULT_OK. The place's name is shown immediately, and its coordinates are
            // fetched separately below.
            case -1:
                k.d(data);
                Place place = Autocomplete.getPlaceFromIntent(data);
                k.f(place, "getPlaceFromIntent(data!!)");
                StringBuilder placeText = new StringBuilder();
                placeText.append("Place: ").append(place.getName()).append(", ").append(place.getId());
                String msg = placeText.toString();
                k.g(msg, "msg");
                Log.i("NearByFilterOptionsActivityLOG", msg);
                binding.S.setText(place.getName());
                PlacesClient placesClient = Places.createClient(this);
                k.f(placesClient, "createClient(this@NearByFilterOptionsActivity)");
                // Only LAT_LNG is requested, because the name is already known from the
                // autocomplete result.
                List placeFields = a0.m(Place.Field.LAT_LNG);
                String id = place.getId();
                k.d(id);
                FetchPlaceRequest request = FetchPlaceRequest.newInstance(id, placeFields);
                k.f(request, "newInstance(place.id!!, placeFields)");
                placesClient.fetchPlace(request).e(new com.microsoft.clarity.ck.c(2, this));
                break;
            // 0 is RESULT_CANCELED. The filters are left unchanged.
            case 0:
                Log.i("NearByFilterOptionsActivityLOG", "RESULT_CANCELED");
                break;
            // 2 is the Places autocomplete error result. The status is only logged.
            case 2:
                k.d(data);
                Status status = Autocomplete.getStatusFromIntent(data);
                k.f(status, "getStatusFromIntent(data!!)");
                String errorMsg = status.v.toString();
                k.g(errorMsg, "msg");
                Log.i("NearByFilterOptionsActivityLOG", errorMsg);
                break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding bnd = e.d(this, R.layout.activity_near_by_filter_options);
        k.f(bnd, "setContentView(this, layoutResID)");
        binding = (v1) bnd;
        setSupportActionBar(binding.Q);
        com.microsoft.clarity.j.a supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.n(true);
        }
        Context appContext = MyApplication.appContext;
        s appComponent = (s) MyApplication.AppHelper.getAppComponent(this);
        resources = o.a(appComponent.a_4);
        sharedPrefsHelper = appComponent.d.get();
        AppDatabase database = appComponent.e.get();
        f0 viewModelFactory = appComponent.a();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(k4.class);
        k4 filterViewModel = viewModel;
        if (filterViewModel == null) {
            k.n("viewModel");
            throw null;
        }
        filterViewModel.s.e(this, new d3(1, this));
        // Must run before a save, because getFiltersList throws while filtersList is null.
        init();
        binding.N.setOnCheckedChangeListener(new e5(this));
        binding.O.setOnCheckedChangeListener(new f5(this));
        binding.P.setOnCheckedChangeListener(new g5(this));
        binding.S.setOnClickListener(new h3(1, this));
        com.garletix.worldnoor.R.setOnClickListener(new h5(this, 0));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        k.g(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.nearby_people_filter_action_buttons, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        k.g(menuItem, "item");
        switch (menuItem.getItemId()) {
        // Reset checks N and clears the gender, the selected interests and placeFilter.
        // interestsId keeps its last value, so a later save still carries it.
        case R.id.actionReset:
            binding.N.setChecked(true);
            binding.O.setChecked(false);
            binding.P.setChecked(false);
            ((AppCompatTextView) findCachedView(R.id.tvInterests)).setText(
                    getResources().getString(R.string.select_interest));
            ((AppCompatTextView) findCachedView(R.id.tvInterests)).setTextColor(
                    com.microsoft.clarity.k0.a.b(this, R.color.colorDarkGray));
            ((AppCompatTextView) findCachedView(R.id.tvLocation)).setText(
                    getResources().getString(R.string.select_location));
            ((AppCompatTextView) findCachedView(R.id.tvLocation)).setTextColor(
                    com.microsoft.clarity.k0.a.b(this, R.color.colorDarkGray));
            genderFilter = "";
            ArrayList<Interests> interests = selectedInterests;
            if (interests != null) {
                interests.clear();
            }
            placeFilter = null;
            return true;
        // The options are tested in the order P, O, N, so P ("M") wins if several are checked.
        // Each save appends one entry and finishes, so the returned list holds that entry.
        case R.id.actionSave:
            StringBuilder genderText = new StringBuilder();
            genderText.append("genderFilter: ").append(genderFilter);
            Log.e("filter", genderText.toString());
            StringBuilder interestsText = new StringBuilder();
            interestsText.append("interestsId: ").append(interestsId);
            Log.e("filter", interestsText.toString());
            StringBuilder placeText = new StringBuilder();
            placeText.append("placeFilter: ").append(placeFilter);
            Log.e("filter", placeText.toString());
            if (binding.P.isChecked()) {
                genderFilter = "M";
                ArrayList<NearbyPeopleFilterModel> filters = getFiltersList();
                filters.add(new NearbyPeopleFilterModel(genderFilter, interestsId, placeFilter));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("nearby_filter_key", getFiltersList());
                setResult(-1, intent);
                finish();
                return true;
            } else if (binding.O.isChecked()) {
                genderFilter = "F";
                ArrayList<NearbyPeopleFilterModel> filters = getFiltersList();
                filters.add(new NearbyPeopleFilterModel(genderFilter, interestsId, placeFilter));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("nearby_filter_key", getFiltersList());
                setResult(-1, intent);
                finish();
                return true;
            } else if (binding.N.isChecked()) {
                genderFilter = "";
                ArrayList<NearbyPeopleFilterModel> filters = getFiltersList();
                filters.add(new NearbyPeopleFilterModel(genderFilter, interestsId, placeFilter));
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("nearby_filter_key", getFiltersList());
                setResult(-1, intent);
                finish();
                return true;
            } else {
                // If no option is checked, the screen is cancelled and the launching intent is
                // returned as is.
                setResult(0, getIntent());
                finish();
                return true;
            }
        case 16908332:
            setResult(0, getIntent());
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Calls findViewById once per id and reuses the result. A null result is not cached, so later
     * calls look again.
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
     * Throws if init has not yet created the list.
     */
    public final ArrayList<NearbyPeopleFilterModel> getFiltersList() {
        ArrayList<NearbyPeopleFilterModel> list = filtersList;
        if (list != null) {
            return list;
        }
        k.n("filtersList");
        throw null;
    }
}
