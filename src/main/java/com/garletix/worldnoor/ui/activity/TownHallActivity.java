/*
 * Shows the town hall list: onCreate binds the layout, injects the factory, gets
 * TownhallActivityViewModel and fills the RecyclerView each time its response LiveData reports
 * SUCCESS. The back button and the system back both finish the activity.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityTownhallBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.ui.adapter.TownHallAdapter;
import com.garletix.worldnoor.viewmodel.TownhallActivityViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

public final class TownHallActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public TownhallActivityViewModel viewModel;
    public ActivityTownhallBinding binding;
    public ViewModelFactory viewModeFactory;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_townhall);
        // Returns the binding whose rvTownHall and backBtn are used below; its content view
        // replaces the one set on the previous line.
        ActivityTownhallBinding binding = (ActivityTownhallBinding) DataBindingUtil.setContentView(this, R.layout.activity_townhall);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_townhall)");
        this.binding = binding;

        // Manual dependency injection from the application component
        MyApplication.Companion.getAppComponent(this).inject(this);
        ViewModelFactory factory = viewModeFactory;

        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(TownhallActivityViewModel.class);
        // Each SUCCESS result installs a fresh layout manager and a new TownHallAdapter over
        // response.getData().getData(), so a later emission replaces the whole list; other
        // statuses leave the list untouched.
        viewModel.townhallResponseLiveData().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS) {
                this.binding.rvTownHall.setLayoutManager(new LinearLayoutManager(this));
                this.binding.rvTownHall.setAdapter(new TownHallAdapter(this, response.getData().getData()));
            }
        });
        ActivityTownhallBinding currentBinding = this.binding;
        // Throws the Kotlin uninitialized-property exception if binding is null; the throw null
        // after it only marks the path as ending.
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        currentBinding.backBtn.setOnClickListener(view -> onBackPressed());

        // The token map is built but not passed on
        new HashMap<>().put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        TownhallActivityViewModel model = this.viewModel;
        // onCreate ends normally once viewModel is set; otherwise the same uninitialized-property
        // exception is raised for viewModel.
        if (model != null) {
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
