/*
 * Lists the activities that earn points in one competition. onCreate binds the layout and wires
 * the back button, rotating it for a right-to-left language. It then injects, reads
 * key_competition_id and gets PointScoringActivityViewModel. The view model's list live data is
 * observed before the request goes out, so a successful reply with data fills rvPoints and an
 * error shows a toast. With no network a snackbar is shown instead of sending the request. The
 * binding, factory and view model are each checked for null before use and throw the
 * uninitialised-property exception if unset.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityPointScoringBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.ui.adapter.PointScoringAdapter;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.PointScoringActivityViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public final class PointScoringActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public ActivityPointScoringBinding binding;
    public final String logTag = PointScoringActivity.class.getSimpleName();
    public PointScoringActivityViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    /**
     * Stays -1 when the caller passed no key_competition_id; that value is still sent as is.
     */
    public int competitionId = -1;

    /**
     * Used inside the list observer; throws if binding is unset, though onCreate sets it before
     * the observer exists.
     */
    public final ActivityPointScoringBinding getBinding() {
        ActivityPointScoringBinding currentBinding = binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding boundData = DataBindingUtil.setContentView(this, R.layout.activity_point_scoring);
        Intrinsics.checkNotNullExpressionValue(boundData, "setContentView(this, R.l…t.activity_point_scoring)");
        binding = (ActivityPointScoringBinding) boundData;
        ActivityPointScoringBinding currentBinding = binding;
        if (currentBinding != null) {
            // The back button listener is attached before the component and view model exist.
            currentBinding.backBtn.setOnClickListener(view -> onBackPressed());
            String userId = String.valueOf(getSharedPrefsHelper().getUserLangCode());
            // The back button is turned 180 degrees for a right-to-left language. A null code reaches the check
            // as "null".
            if (Globals.isLanguageRightToLeft(userId)) {
                ActivityPointScoringBinding rotatedBinding = binding;
                if (rotatedBinding != null) {
                    rotatedBinding.backBtn.setRotation(180.0f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Injection comes before the factory is read below; a null factory then throws.
            MyApplication.AppHelper.getAppComponent(this).inject(this);
            // Read after injection but before the request, which needs it.
            competitionId = getIntent().getIntExtra("key_competition_id", -1);
            ViewModelFactory viewModelFactory = this.viewModelFactory;
            if (viewModelFactory != null) {
                viewModel = new ViewModelProvider(this, viewModelFactory).get(PointScoringActivityViewModel.class);
                PointScoringActivityViewModel pointsViewModel = viewModel;
                if (pointsViewModel != null) {
                    pointsViewModel.competitionActivitiesListResponse().observe(this, response -> {
                        // Success also needs non-null inner data. A success without it, and any
                        // status other than ERROR, leave the screen unchanged.
                        if (response.getStatus() == Status.SUCCESS && response.getData().getData() != null) {
                            // A new layout manager and adapter on every success replace the
                            // previous list.
                            getBinding().rvPoints.setLayoutManager(new LinearLayoutManager(this));
                            getBinding().rvPoints.setAdapter(new PointScoringAdapter(this, response.getData().getData()));
                        } else if (response.getStatus() == Status.ERROR) {
                            Globals.toast(this, getString(R.string.something_went_wrong));
                        }
                    });
                    if (Globals.isNetworkAvailable(this)) {
                        Map<String, String> headers = new HashMap<>();
                        // A missing token is sent as the text "null".
                        String token = String.valueOf(getSharedPrefsHelper().getToken());
                        headers.put("token", token);
                        PointScoringActivityViewModel viewModel = this.viewModel;
                        // The competition id goes to the view model as an int, while the
                        // leaderboard screen sends its id as text.
                        if (viewModel != null) {
                            // The view model sends the request and posts loading, success or error to its live data.
                            viewModel.hitGetActivitiesOfCompetition(headers, competitionId);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } else {
                        // The snackbar is anchored on the activity's content root.
                        View parentLayout = findViewById(android.R.id.content);
                        Intrinsics.checkNotNullExpressionValue(parentLayout, "findViewById(android.R.id.content)");
                        String string = getString(R.string.noInternet);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.noInternet)");
                        Globals.showSnackBarMsg(parentLayout, string);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
