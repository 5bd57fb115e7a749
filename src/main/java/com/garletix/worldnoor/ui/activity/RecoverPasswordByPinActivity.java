/*
 * Completes a PIN-based password recovery. onCreate reads the phone and otp_id extras and observes
 * the view model's reset response. submit checks the PIN and password and passes a field map to
 * hitResetPasswordApi, and consumeResponse shows progress while loading, an alert on failure, and
 * on a 200 code opens LoginActivity in a cleared task. Three checkbox handlers switch the PIN,
 * password and confirmation fields between masked and plain text. They look up views through
 * findCachedView, which memoises findViewById results in viewCache.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityRecoverPasswordByPinBinding;
import com.garletix.worldnoor.model.GenericResponse;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.ForgetPasswordActivityViewModel;
import java.util.HashMap;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

public final class RecoverPasswordByPinActivity extends BaseActivity {
    public static final int ZERO = 0;
    public ForgetPasswordActivityViewModel viewModel;
    /**
     * Falls back to 0 when the extra is missing, and is sent as the string "0" in that case.
     */
    public int otpId;
    public ActivityRecoverPasswordByPinBinding binding;

    public String phone = "";
    /**
     * Raw map from boxed view id to View, filled only by findCachedView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final ActivityRecoverPasswordByPinBinding getBinding() {
        return this.binding;
    }

    /**
     * Expects the clicked view to be a CheckBox: checked shows plain text with the hide icon,
     * unchecked masks the text. Setting the transformation can move the cursor, so the last lines
     * put it back at the end.
     */
    public final void confirmPasswordVisibility(View v) {
        if (((CheckBox) v).isChecked()) {
            ((AppCompatCheckBox) this.findCachedView(R.id.ivHideConfirmPassword)).setBackgroundResource(R.drawable.ic_hide_sp);
            ((AppCompatEditText) this.findCachedView(R.id.etConfirmPass)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ((AppCompatCheckBox) this.findCachedView(R.id.ivHideConfirmPassword)).setBackgroundResource(R.drawable.ic_unhide_sp);
            ((AppCompatEditText) this.findCachedView(R.id.etConfirmPass)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        EditText editText = (AppCompatEditText) this.findCachedView(R.id.etConfirmPass);
        Editable text = ((AppCompatEditText) this.findCachedView(R.id.etConfirmPass)).getText();
        editText.setSelection(text.length());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_recover_password_by_pin);
        this.binding = (ActivityRecoverPasswordByPinBinding) dataBinding;
        // The view model lives in the activity's store and is built by the app component's
        // factory, so it outlives configuration changes and observe in onCreate re-attaches to it.
        this.viewModel = new ViewModelProvider(getViewModelStore(), MyApplication.AppHelper.getAppComponent(this).getViewModelFactory()).get(ForgetPasswordActivityViewModel.class);

        viewModel.getResetResponse().observe(this, this::consumeResponse);
        ActivityRecoverPasswordByPinBinding pinBinding = this.getBinding();
        pinBinding.btnSubmit.setOnClickListener(v -> submit());
        String phoneExtra = this.getIntent().getStringExtra("Phone");
        this.phone = phoneExtra;
        // A missing extra becomes an empty string, so the map never holds a null phone.
        if (phoneExtra == null) {
            this.phone = "";
        }
        this.otpId = this.getIntent().getIntExtra("otp_id", 0);
    }

    /** Sends the PIN with the new password; the answer comes in the view model's resetResponse. */
    private void submit() {
        String pin = String.valueOf(((AppCompatEditText) findCachedView(R.id.etPin)).getText());
        String password = String.valueOf(((AppCompatEditText) findCachedView(R.id.etPass)).getText());
        String confirm = String.valueOf(((AppCompatEditText) findCachedView(R.id.etConfirmPass)).getText());
        // Only an empty PIN or a password rejected by isValidPassword stops the request here; the
        // confirmation is sent as typed.
        if (pin.isEmpty() || !Globals.isValidPassword(password)) {
            Globals.showSnackBarMsg(binding.getRoot(), getString(R.string.enterValidPassword));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("new_password", password);
        map.put("new_password_confirmation", confirm);
        map.put("pin", pin);
        map.put("otp_id", String.valueOf(otpId));
        map.put("phone", phone);
        viewModel.hitResetPasswordApi(map);
    }

    private void consumeResponse(ApiResponse<GenericResponse> apiResponse) {
        // LOADING shows the dialog and returns. Every other status hides it before the result is
        // read.
        if (apiResponse.getStatus() == Status.LOADING) {
            Globals.showProgressDialog(this);
            return;
        }
        Globals.hideProgressDialog();
        GenericResponse response = apiResponse.getData();
        // A null body or any meta code other than 200 is a failure, and the alert uses the server
        // message when there is a body and the stringified error otherwise.
        if (response == null || response.getMeta().getCode() != 200) {
            Globals.showAlertMessage(this, response != null ? response.getMeta().getMessage() : String.valueOf(apiResponse.getError()));
            return;
        }
        // NEW_TASK together with CLEAR_TASK removes the recovery screens from the back stack.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    public final void pinVisibility(View v) {
        if (((CheckBox) v).isChecked()) {
            ((AppCompatCheckBox) this.findCachedView(R.id.ivHidePin)).setBackgroundResource(R.drawable.ic_hide_sp);
            ((AppCompatEditText) this.findCachedView(R.id.etPin)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ((AppCompatCheckBox) this.findCachedView(R.id.ivHidePin)).setBackgroundResource(R.drawable.ic_unhide_sp);
            ((AppCompatEditText) this.findCachedView(R.id.etPin)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        EditText editText = (AppCompatEditText) this.findCachedView(R.id.etPin);
        Editable text = ((AppCompatEditText) this.findCachedView(R.id.etPin)).getText();
        editText.setSelection(text.length());
    }

    public final void passwordVisibility(View v) {
        if (((CheckBox) v).isChecked()) {
            ((AppCompatCheckBox) this.findCachedView(R.id.ivHidePassword)).setBackgroundResource(R.drawable.ic_hide_sp);
            ((AppCompatEditText) this.findCachedView(R.id.etPass)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            ((AppCompatCheckBox) this.findCachedView(R.id.ivHidePassword)).setBackgroundResource(R.drawable.ic_unhide_sp);
            ((AppCompatEditText) this.findCachedView(R.id.etPass)).setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        EditText editText = (AppCompatEditText) this.findCachedView(R.id.etPass);
        Editable text = ((AppCompatEditText) this.findCachedView(R.id.etPass)).getText();
        editText.setSelection(text.length());
    }


    /**
     * Caches only views that were found, so a missing id is searched again on every call.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    // Ordinal mapping for a when-expression over an enum
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array has length 5. Indices 1 to 3 map to 1 to 3, and every other index
            // keeps Java's default of 0.
            int[] mapping = new int[5];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
