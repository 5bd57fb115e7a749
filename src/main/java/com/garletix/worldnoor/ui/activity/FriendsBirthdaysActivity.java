/*
 * Shows birthdays fetched by BirthdaysViewModel as one list of sections. onCreate gets the view
 * model from the application component's factory, registers consumeBirthdays on its LiveData,
 * installs an adapter whose taps go to openProfile, and only then asks for data with the stored
 * token. Each response is routed through WhenMappings to show progress, rebuild the list or alert.
 * The list is flat: section appends a header row and its items to the adapter's own list, which
 * consumeBirthdays clears first.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityFriendsBirthdaysBinding;
import com.garletix.worldnoor.di.AppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.BirthdayHeader;
import com.garletix.worldnoor.model.BirthdayItem;
import com.garletix.worldnoor.model.BirthdaySubHeader;
import com.garletix.worldnoor.model.BirthdayViewType;
import com.garletix.worldnoor.model.Birthdays;
import com.garletix.worldnoor.model.BirthdaysResponse;
import com.garletix.worldnoor.model.MonthlyBirthday;
import com.garletix.worldnoor.ui.adapter.BirthdaysAdapter;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.BirthdaysViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class FriendsBirthdaysActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityFriendsBirthdaysBinding binding;
    public BirthdaysViewModel viewModel;
    public BirthdaysAdapter adapter;

    public FriendsBirthdaysActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityFriendsBirthdaysBinding inflated = ActivityFriendsBirthdaysBinding.inflate(layoutInflater, null, false);
        binding = inflated;
        setContentView(inflated.getRoot());
        // BaseActivity has injected the prefs; the view model factory comes from the application component
        Context appContext = MyApplication.appContext;
        AppComponent component = MyApplication.Companion.getAppComponent(this);
        ViewModelFactory vmf = component.getViewModelFactory();
        // Because the provider is scoped to this activity, the same BirthdaysViewModel instance is
        // returned again after a configuration change.
        viewModel = new ViewModelProvider(this, vmf).get(BirthdaysViewModel.class);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.ivBack.setOnClickListener(view -> finish());
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // LiveData delivers to this observer only once the activity is at least started, so the
        // adapter created below already exists when consumeBirthdays first runs.
        viewModel.getBirthdaysLiveData().observe(this, this::consumeBirthdays);
        // The adapter starts empty; openProfile returns kotlin.Unit so its method reference fits
        // the adapter's click callback.
        adapter = new BirthdaysAdapter(new ArrayList<>(), this, this::openProfile);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setAdapter(adapter);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        // Request data with the user's token and route the results to the view model
        BirthdaysViewModel model = viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        model.hitBirthdays(hashMap);
    }

    /** Today, tomorrow and the rest of this month under headers, then the coming months under their names. */
    private void consumeBirthdays(ApiResponse<BirthdaysResponse> response) {
        // The status ordinal is first translated to a case number; an ordinal that maps to 0
        // matches no case, and the call does nothing.
        switch (WhenMappings.switchMapping[response.getStatus().ordinal()]) {
            case 1:
                Globals.showProgressDialog(this);
                return;
            case 2:
                Globals.hideProgressDialog();
                BirthdaysResponse data = response.getData();
                // When the meta code is not 200, the message is shown and the method returns
                // before clearing, so rows from an earlier successful load stay on screen.
                if (data.getMeta().getCode() != 200) {
                    Globals.showAlertMessage(this, data.getMeta().getMessage());
                    return;
                }
                Birthdays days = data.getData();
                // Clearing first lets a repeated delivery replace the rows instead of duplicating
                // them; the adapter is told only once, after every section is added.
                adapter.getList().clear();
                section(getString(R.string.birthdays_today), days.getTodayBirthday(), true);
                section(getString(R.string.birthdays_tomorrow), days.getTomorrow_bithday(), true);
                section(getString(R.string.birthdays_this_month), days.getCurrent_month_birthday(), true);
                if (days.getMonthlyBirthday() != null) {
                    for (MonthlyBirthday month : days.getMonthlyBirthday()) {
                        // A month number becomes its full name in the device locale, e.g. 3 gives
                        // "March" under an English locale; a null month gives an empty title, and
                        // a number outside 1 to 12 makes Month.of throw.
                        String name = month.getMonth() == null ? "" : java.time.Month.of(month.getMonth().intValue()).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault());
                        section(name, month.getBirthdays(), false);
                    }
                }
                adapter.notifyDataSetChanged();
                return;
            case 3:
                Globals.hideProgressDialog();
                Globals.showAlertMessage(this, String.valueOf(response.getError()));
        }
    }

    private void section(String title, List<BirthdayItem> items, boolean header) {
        if (items == null || items.isEmpty()) return;
        // Null or empty groups return above, so a header never appears without items; the second
        // argument is 1 for top-level headers and 2 for month subheaders.
        adapter.getList().add(header ? new BirthdayHeader(title, 1) : new BirthdaySubHeader(title, 2));
        adapter.getList().addAll(items);
    }

    private kotlin.Unit openProfile(BirthdayItem item) {
        // A null id is sent as -1, so the extra is always an int.
        startActivity(new Intent(this, OtherUserProfileActivity.class).putExtra("otherUserId", item.getId() == null ? -1 : item.getId()));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Status ordinals to cases: LOADING 1, SUCCESS 2, ERROR 3; LOADED stays 0.
     */
    public static final class WhenMappings {
        public static final int[] switchMapping;

        static {
            // Java zero-fills the array, so every ordinal not assigned below maps to 0; Status
            // needs at least four constants or these assignments throw.
            int[] mapping = new int[Status.values().length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            switchMapping = mapping;
        }
    }

}
