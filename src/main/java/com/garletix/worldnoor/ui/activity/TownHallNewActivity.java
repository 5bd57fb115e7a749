package com.garletix.worldnoor.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.e1;
import com.microsoft.clarity.bk.f1;
import com.microsoft.clarity.e8.b0;
import com.microsoft.clarity.e8.z;
import com.microsoft.clarity.fl.c0;
import com.microsoft.clarity.fl.d0;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.fo.e;
import com.microsoft.clarity.il.a5;
import com.microsoft.clarity.il.z4;
import com.microsoft.clarity.mj.n3;
import com.microsoft.clarity.ms.k;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.qo.d;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.TownHallData;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Shows website links for the country, state, county and city levels. Each level can open its link
 * or let the user add one; every button routes through onClick.
 */
public final class TownHallNewActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public n3 binding;
    public a5 viewModel;
    public z4 townHallAddWebViewModel;
    public TownHallData objData;
    public f0 viewModeFactory;
    private final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Never returns null. If onCreate has not yet assigned binding, this does not return; it ends
     * at throw null, which raises NullPointerException.
     */
    public final n3 getBinding() {
        n3 currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        com.microsoft.clarity.zp.k.n("binding");
        throw null;
    }
    /**
     * Same contract as getBinding: callers get a non-null value or no return at all.
     */
    public final TownHallData getObjData() {
        TownHallData townHallData = this.objData;
        if (townHallData != null) {
            return townHallData;
        }
        com.microsoft.clarity.zp.k.n("objData");
        throw null;
    }
    /**
     * If launching the work throws, H0 is hidden rather than left in its prior state.
     */
    public final void setupDataToList(d0 townHallData, String currentLevel) {
        try {
                com.microsoft.clarity.g0.a.n(com.microsoft.clarity.b3.b.a(k.a), null, 0, new c0(townHallData,currentLevel,null),3);
        } catch (Exception e) {
            getBinding().H0.setVisibility(View.GONE);
        }
    }


    /**
     * Must run after binding is assigned. U, f0, o0 and G0 start disabled, and a disabled view
     * delivers no clicks.
     */
    public final void init() {
        getBinding().i0.setOnClickListener(this);
        getBinding().J0.setOnClickListener(this);
        getBinding().r0.setOnClickListener(this);
        getBinding().Y.setOnClickListener(this);
        getBinding().N.setOnClickListener(this);
        getBinding().f0.setOnClickListener(this);
        getBinding().U.setOnClickListener(this);
        getBinding().o0.setOnClickListener(this);
        getBinding().G0.setOnClickListener(this);
        getBinding().w0.setOnClickListener(this);
        getBinding().y0.setOnClickListener(this);
        getBinding().v0.setOnClickListener(this);
        getBinding().x0.setOnClickListener(this);
        getBinding().h0.setOnClickListener(this);
        getBinding().I0.setOnClickListener(this);
        getBinding().q0.setOnClickListener(this);
        getBinding().X.setOnClickListener(this);
        getBinding().U.setEnabled(false);
        getBinding().f0.setEnabled(false);
        getBinding().o0.setEnabled(false);
        getBinding().G0.setEnabled(false);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which falls through every branch below and does nothing.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Only backBtn reaches finish(); every other id returns inside this block.
        if (viewId == null || viewId.intValue() != R.id.backBtn) {
            int i = 0;

            if ((viewId != null && viewId.intValue() == R.id.countryPreviewLayout) ||
                    (viewId != null && viewId.intValue() == R.id.countryUrl)) {
                i = 1;
            }
            if (i != 0) {
                try {
                    // Uri.parse does not validate, so the intent is built from whatever text h0
                    // holds. ActivityNotFoundException is caught here when no app handles it.
                    Uri uri = Uri.parse(getBinding().h0.getText().toString());
                    startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            } else if ((viewId != null && viewId.intValue() == R.id.cityPreviewLayout) || (viewId != null && viewId.intValue() == R.id.cityUrl)) {
                Uri uri = Uri.parse(getBinding().X.getText().toString());
                startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            } else if ((viewId != null && viewId.intValue() == R.id.countyPreviewLayout) || (viewId != null && viewId.intValue() == R.id.countyUrl)) {
                Uri uri = Uri.parse(getBinding().q0.getText().toString());
                startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            } else if ((viewId != null && viewId.intValue() == R.id.statePreviewLayout) || (viewId != null && viewId.intValue() == R.id.stateUrl)) {
                Uri uri = Uri.parse(getBinding().I0.getText().toString());
                startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            } else if (viewId != null && viewId.intValue() == R.id.countryWebPreviewBtn) {
                // The add-website input row replaces the button only while the button still shows
                // the add_website label; otherwise the tap does nothing.
                if (getBinding().i0.getText().equals(getString(R.string.add_website))) {
                    getBinding().d0.setVisibility(View.VISIBLE);
                    getBinding().i0.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.stateWebPreviewBtn) {
                if (getBinding().J0.getText().equals(getString(R.string.add_website))) {
                    getBinding().E0.setVisibility(View.VISIBLE);
                    getBinding().J0.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.countyWebPreviewBtn) {
                if (getBinding().r0.getText().equals(getString(R.string.add_website))) {
                    getBinding().l0.setVisibility(View.VISIBLE);
                    getBinding().r0.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.cityWebPreviewBtn) {
                if (getBinding().Y.getText().equals(getString(R.string.add_website))) {
                    getBinding().S.setVisibility(View.VISIBLE);
                    getBinding().Y.setVisibility(View.GONE);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveCountryUrl) {
                // Nothing is sent unless URLUtil accepts the text; otherwise only the valid_url
                // message is passed to r.V.
                if (URLUtil.isValidUrl(String.valueOf(getBinding().e0.getText()))) {
                    // Exactly one id slot is filled, matching the level; the argument order is
                    // country, state, county, city.
                    saveWebUrl(String.valueOf(getBinding().e0.getText()), String.valueOf(getObjData().getCountry().getId()), "", "", "");
                } else {
                    String message = getString(R.string.valid_url);
                    com.microsoft.clarity.zp.k.f(message, "getString(R.string.valid_url)");
                    r.V(this, message);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveStateUrl) {
                if (URLUtil.isValidUrl(String.valueOf(getBinding().F0.getText()))) {
                    saveWebUrl(String.valueOf(getBinding().F0.getText()), "", String.valueOf(getObjData().getState().getId()), "", "");
                } else {
                    String message = getString(R.string.valid_url);
                    com.microsoft.clarity.zp.k.f(message, "getString(R.string.valid_url)");
                    r.V(this, message);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveCountyUrl) {
                if (URLUtil.isValidUrl(String.valueOf(getBinding().m0.getText()))) {
                    saveWebUrl(String.valueOf(getBinding().m0.getText()), "", "", String.valueOf(getObjData().getCounty().getId()), "");
                } else {
                    String message = getString(R.string.valid_url);
                    com.microsoft.clarity.zp.k.f(message, "getString(R.string.valid_url)");
                    r.V(this, message);
                }
                return;
            } else if (viewId != null && viewId.intValue() == R.id.saveCityUrl) {
                if (URLUtil.isValidUrl(String.valueOf(getBinding().T.getText()))) {
                    saveWebUrl(String.valueOf(getBinding().T.getText()), "", "", "", String.valueOf(getObjData().getCity().getId()));
                } else {
                    String message = getString(R.string.valid_url);
                    com.microsoft.clarity.zp.k.f(message, "getString(R.string.valid_url)");
                    r.V(this, message);
                }
                return;
            } else {
                return;
            }
        }
        finish();

    }

    /**
     * All six keys are always sent; levels other than the one being saved carry empty strings.
     */
    public final void saveWebUrl(String webUrl, String countryId, String stateId, String countyId, String cityId) {
        HashMap hashMap = new HashMap();
        hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
        hashMap.put("url", webUrl);
        hashMap.put("country_id", countryId);
        hashMap.put("state_id", stateId);
        hashMap.put("county_id", countyId);
        hashMap.put("city_id", cityId);
        z4 addWebViewModel = this.townHallAddWebViewModel;
        if (addWebViewModel != null) {
            // The user token goes in the map under "token"; the second argument is a fixed literal
            // string.
            com.microsoft.clarity.qo.k request = addWebViewModel.a.a_4.D1("application/json", "Bearer YOUR_API_TOKEN", hashMap)
                    .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
            e single = new d<>(request, new z(12, addWebViewModel));
            f observer = new f<>(new b0(12, addWebViewModel), new com.microsoft.clarity.wk.z(12, addWebViewModel));
            single.d(observer);
            // The observer is also handed to the view model's b, not kept by the activity.
            addWebViewModel.b.b(observer);
        } else {
            com.microsoft.clarity.zp.k.n("townHallAddWebViewModel");
            throw null;
        }
    }


    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_town_hall_new);
        // binding must be assigned here, before init() or any getBinding() call below.
        ViewDataBinding dataBinding = com.microsoft.clarity.c1.e.d(this, R.layout.activity_town_hall_new);
        com.microsoft.clarity.zp.k.f(dataBinding, "setContentView(this, R.l\u2026t.activity_town_hall_new)");
        this.binding = (n3) dataBinding;
        // The view model factory comes from the app component and is needed before either view
        // model can be created.
        s appComponent = (s) MyApplication.AppHelper.getAppComponent(this);
        this.resources = o.a(appComponent.a_4);
        this.sharedPrefsHelper = appComponent.d.get();
        AppDatabase appDatabase = appComponent.e.get();
        this.viewModeFactory = appComponent.a();
        this.viewModel = new ViewModelProvider(getViewModelStore(), this.viewModeFactory).get(a5.class);
        a5 townHallViewModel = this.viewModel;
        if (townHallViewModel != null) {
            // This observer is attached before the initial request below is sent.
            townHallViewModel.c.e(this, new e1(1, this));
            f0 factory = this.viewModeFactory;
            if (factory == null) {
                com.microsoft.clarity.zp.k.n("viewModeFactory");
                throw null;
            }
            // Both view models come from the same store and factory, so they share this activity's
            // lifetime.
            this.townHallAddWebViewModel = new ViewModelProvider(getViewModelStore(), factory).get(z4.class);
            z4 addWebViewModel = this.townHallAddWebViewModel;
            if (addWebViewModel != null) {
                addWebViewModel.c.e(this, new f1(3, this));
                if (r.x(String.valueOf(getSharedPrefsHelper().b()))) {
                    getBinding().N.setRotation(180.0f);
                }
                // init() runs only after both view models exist, so clicks that reach saveWebUrl
                // find townHallAddWebViewModel set.
                init();
                HashMap hashMap = new HashMap();
                // The initial fetch sends only the user token.
                hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
                a5 requestViewModel = this.viewModel;
                if (requestViewModel != null) {
                    com.microsoft.clarity.qo.k request = requestViewModel.a.a_4.a("application/json", "Bearer YOUR_API_TOKEN", hashMap)
                            .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
                    e single = new d<>(request, new com.microsoft.clarity.e8.d0(12, requestViewModel));
                    f observer = new f<>(new com.microsoft.clarity.j0.b(11, requestViewModel), new com.microsoft.clarity.il.d(requestViewModel, 10));
                    single.d(observer);
                    requestViewModel.b.b(observer);
                    // Returning here skips the throw null paths below, which run only when a view
                    // model field is still null.
                    return;
                }
                com.microsoft.clarity.zp.k.n("viewModel");
                throw null;
            }
            com.microsoft.clarity.zp.k.n("townHallAddWebViewModel");
            throw null;
        }
        com.microsoft.clarity.zp.k.n("viewModel");
        throw null;
    }


}
