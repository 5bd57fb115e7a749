/*
 * Verifies the user's code: the view model bound to the layout holds the entered code, verifyClick
 * checks it and the network before sending it with the saved token, and consumeResponse reacts to
 * each state the verification LiveData emits. On a success with data, the returned account fields
 * are saved to shared preferences and MainActivity opens as the start of a new task.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityVerificationBinding;
import com.garletix.worldnoor.di.AppModule_ProvideResourcesFactory;
import com.garletix.worldnoor.di.DaggerAppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.VerificationData;
import com.garletix.worldnoor.model.VerificationResponse;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.VerificationViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

public final class VerificationActivity extends BaseActivity {
    public final String TAG;
    public static final int DEFAULT_VALUE = 0;
    public VerificationViewModel viewModel;
    public ActivityVerificationBinding binding;
    public ViewModelFactory viewModeFactory;

    public VerificationActivity() {
        this.TAG = "VerifyResponse";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVerificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_verification);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026ut.activity_verification)");
        this.binding = binding;

        // Manual dependency injection from the application component
        Context appContext = MyApplication.appContext;
        // Fills viewModeFactory; the ViewModelProvider call below depends on it, so this order
        // must stay.
        MyApplication.Companion.getAppComponent(this).inject(this);
        ViewModelFactory factory = viewModeFactory;

        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(VerificationViewModel.class);
        // Binding the view model gives the layout the same instance whose getCode verifyClick
        // reads.
        binding.setViewModel(viewModel);
        // Registered in onCreate, so loading, error and success states all pass through
        // consumeResponse while the activity is alive.
        viewModel.verificationResponse().observe(this, this::consumeResponse);
    }

    /**
     * Checks run in order and each failure returns early: an empty code shows an alert, no network
     * shows a snackbar on the content view, and only then is the request sent. The keyboard is
     * hidden first so it does not cover the alert or snackbar.
     */
    public final void verifyClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        Globals.hideSoftKeyboard(this, view);
        if (viewModel.getCode().length() == 0) {
            String string = getString(R.string.enterCode);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.enterCode)");
            Globals.showAlertMessage(this, string);
            return;
        }

        if (!Globals.isNetworkAvailable(this)) {
            View findViewById = findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
            String string2 = getString(R.string.noInternet);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.noInternet)");
            Globals.showSnackBarMsg(findViewById, string2);
            return;
        }

        // The request carries the token as text, which String.valueOf makes "null" when none is
        // stored, plus the code exactly as entered.
        HashMap map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        map.put("verification_code", viewModel.getCode());

        // Send the verification request and keep its subscription in the view model
        viewModel.hitVerificationApi(map);
    }

    private void consumeResponse(ApiResponse<VerificationResponse> apiResponse) {
        // LOADING only shows the progress dialog; every other state hides it first, so a dialog
        // opened here is closed on ERROR or SUCCESS.
        if (apiResponse.getStatus() == Status.LOADING) {
            Globals.showProgressDialog(this);
            return;
        }
        Globals.hideProgressDialog();
        VerificationResponse response = apiResponse.getData();
        if (apiResponse.getStatus() == Status.ERROR || response == null || response.getData() == null) {
            // Prefers the server's meta message when a body arrived; with no body it shows the
            // error as text, which reads "null" if the error is also null.
            Globals.showAlertMessage(this, response != null ? response.getMeta().getMessage() : String.valueOf(apiResponse.getError()));
            return;
        }
        VerificationData data = response.getData();
        getSharedPrefsHelper().saveToken(data.getToken());
        getSharedPrefsHelper().saveUserId(data.getId());
        // Stores first and last name joined by a space, e.g. Ana and Lee give "Ana Lee"; a null
        // profile image on the next line is stored as the text "null".
        getSharedPrefsHelper().saveUserName(data.getFirstname() + " " + data.getLastname());
        getSharedPrefsHelper().saveProfileImage(String.valueOf(data.getProfile_image()));
        // NEW_TASK with CLEAR_TASK removes the existing activities, so back from MainActivity does
        // not return to verification; finish also ends this one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
