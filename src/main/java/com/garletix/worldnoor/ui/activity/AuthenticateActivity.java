/*
 * Lets a signed-in user choose how to verify the account: by email, by SMS, or by skipping
 * verification. onCreate injects the activity and builds the AuthenticateViewModel from the
 * injected factory. It then binds the view model to the layout, copies the saved phone and email
 * into it, and observes two responses. onClick turns the three choices into requests that each
 * carry the stored token. A successful send-code response opens VerificationActivity, while a
 * successful skip stores the returned user id and restarts into MainActivity on a cleared task.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityAuthenticateBinding;
import com.garletix.worldnoor.di.AppModule_ProvideResourcesFactory;
import com.garletix.worldnoor.di.DaggerAppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.AuthenticationResponseModel;
import com.garletix.worldnoor.model.VerificationResponse;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.utils.SharedPrefsHelper;
import com.garletix.worldnoor.viewmodel.AuthenticateViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class AuthenticateActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;
    public final String tag;
    public ActivityAuthenticateBinding binding;
    public AuthenticateViewModel viewModel;
    /**
     * inject fills this in onCreate, and it must be set before the ViewModelProvider call reads
     * it.
     */
    public ViewModelFactory viewModeFactory;

    public AuthenticateActivity() {
        super();
        new LinkedHashMap<>();
        tag = "AuthenticateActivity";
    }

    /**
     * type is sent as given, and onClick passes "email" or "phone". A null stored token makes
     * checkNotNull throw before any request is made.
     */
    public final void sendVerificationCode(String type) {
        HashMap<String, String> hashMap = new HashMap<>();
        String token = getSharedPrefsHelper().getToken();
        Intrinsics.checkNotNull(token);
        hashMap.put("token", token);
        hashMap.put("type", type);

        getViewModel().hitSendVerificationCode(hashMap);
    }

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.skipVerification) {
            HashMap hashMap = new HashMap();
            String token = getSharedPrefsHelper().getToken();
            Intrinsics.checkNotNull(token);
            hashMap.put("token", token);
            // A skip sends the token with skip_verification set to "1" instead of a type.
            hashMap.put("skip_verification", "1");
            getViewModel().hitSkipVerification(hashMap);
        } else if (id == R.id.verifyByEmail) {
            sendVerificationCode("email");
        } else if (id == R.id.verifyBySms) {
            sendVerificationCode("phone");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_authenticate);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ut.activity_authenticate)");
        this.binding = (ActivityAuthenticateBinding) contentView;
        Context appContext = MyApplication.appContext;
        // inject must run before the next line, which reads viewModeFactory.
        MyApplication.Companion.getAppComponent(this).inject(this);
        ViewModelFactory factory = this.viewModeFactory;
        AuthenticateViewModel model = new ViewModelProvider(getViewModelStore(), factory).get(AuthenticateViewModel.class);
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        this.viewModel = model;
        ActivityAuthenticateBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.setViewModel(getViewModel());
        AuthenticateViewModel viewModel2 = getViewModel();
        String savedValue = getSharedPrefsHelper().getPhone();
        // A null saved phone makes checkNotNull throw here. The email read below falls back to ""
        // when it is missing.
        Intrinsics.checkNotNull(savedValue);
        viewModel2.setSmsText(savedValue);
        AuthenticateViewModel viewModel3 = getViewModel();
        SharedPrefsHelper sharedPrefsHelper = getSharedPrefsHelper();
        String savedPreference = sharedPrefsHelper.get("email", "");
        Intrinsics.checkNotNull(savedPreference);
        viewModel3.setEmailText(savedPreference);
        // Both observers use this activity as owner, so responses are delivered only while it is
        // started.
        getViewModel().sendCodeResponse().observe(this, this::consumeSendCodeResponse);
        getViewModel().skipResponse().observe(this, this::consumeSkipResponse);
    }

    /**
     * Throws if called before onCreate has assigned the view model.
     */
    public final AuthenticateViewModel getViewModel() {
        AuthenticateViewModel fVar = this.viewModel;
        if (fVar != null) {
            return fVar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    private void consumeSendCodeResponse(ApiResponse<AuthenticationResponseModel> apiResponse) {
        // LOADING only shows the dialog. Every later status for this request hides it first.
        if (apiResponse.getStatus() == Status.LOADING) {
            Globals.showProgressDialog(this);
            return;
        }
        Globals.hideProgressDialog();
        AuthenticationResponseModel response = apiResponse.getData();
        // Success needs a non-error status, a body, and meta code 200. Otherwise the alert shows
        // the server's meta message when a body exists, or else the error text, which reads "null"
        // if there is none.
        if (apiResponse.getStatus() == Status.ERROR || response == null || response.getMeta().getCode() != 200) {
            Globals.showAlertMessage(this, response != null ? response.getMeta().getMessage() : String.valueOf(apiResponse.getError()));
            return;
        }
        startActivity(new Intent(this, VerificationActivity.class));
    }

    private void consumeSkipResponse(ApiResponse<VerificationResponse> apiResponse) {
        if (apiResponse.getStatus() == Status.LOADING) {
            Globals.showProgressDialog(this);
            return;
        }
        Globals.hideProgressDialog();
        VerificationResponse response = apiResponse.getData();
        // Here success is judged by whether user data is present, not by the meta code.
        if (apiResponse.getStatus() == Status.ERROR || response == null || response.getData() == null) {
            Globals.showAlertMessage(this, response != null ? response.getMeta().getMessage() : String.valueOf(apiResponse.getError()));
            return;
        }
        // The user id is saved before MainActivity starts, so it is already stored when that
        // activity opens.
        getSharedPrefsHelper().saveUserId(response.getData().getId());
        // The two flags clear the existing task, so Back does not return to this screen or any
        // screen before it.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
