/*
 * Sets a new password after a one-time code has been checked. The phone, country code, code,
 * e-mail and mode come from intent extras in onCreate. The password field starts masked, its icon
 * switches masking on and off, and Next is enabled only while the field holds text. submit
 * validates the password and builds a map keyed by phone and country code or by e-mail, depending
 * on isSignupByPhone. consumeResponse handles the view model's reply: progress while loading, an
 * alert on failure, and LoginActivity in a cleared task on a 200 code.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewKt;
import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityResetPasswordBinding;
import com.garletix.worldnoor.databinding.ComponentEditTextWithValidationBinding;
import com.garletix.worldnoor.model.GenericResponse;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.ForgetPasswordActivityViewModel;
import java.util.HashMap;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

public final class ResetPasswordActivity extends BaseActivity {
    public static final int ZERO = 0;
    public final String logTag = "ResetPasswordActivity";
    public ForgetPasswordActivityViewModel viewModel;
    public ActivityResetPasswordBinding binding;
    public String countryCode;

    public String otpCode;
    public String email;
    public String phone = "";
    /**
     * The field default and the extra's default are both true, so the phone path is used unless
     * the extra says otherwise.
     */
    public boolean isSignupByPhone = true, isVerified;

    public ResetPasswordActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding b = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        this.binding = (ActivityResetPasswordBinding) b;

        this.viewModel = new ViewModelProvider(this, MyApplication.AppHelper.getAppComponent(this).getViewModelFactory()).get(ForgetPasswordActivityViewModel.class);
        // getStringExtra gives null for a missing extra; submit passes each value through
        // String.valueOf.
        phone = getIntent().getStringExtra("signup_phone");
        countryCode = getIntent().getStringExtra("signup_country_code");
        otpCode = getIntent().getStringExtra("otp_code");
        email = getIntent().getStringExtra("email");
        isSignupByPhone = getIntent().getBooleanExtra("is_signup_by_phone_number", true);

        viewModel.getResetResponse().observe(this, this::consumeResponse);
        binding.btnNext.tvButton.setText(getString(R.string.next));
        binding.layoutPassword.etData.setHint(this.getString(R.string.password));
        // The text class with the password variation. The masking itself comes from the
        // transformation method set next.
        binding.layoutPassword.etData.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.layoutPassword.etData.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // ivClear is used here as the show/hide toggle, and it starts with the icon for the masked
        // state.
        binding.layoutPassword.ivClear.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unhide_sp));
        binding.btnNext.getRoot().setOnClickListener(v -> submit());

        ComponentEditTextWithValidationBinding passwordField = binding.layoutPassword;
        TextView passwordInput = passwordField.etData;
        // The Kotlin extension is called from Java, so the lambda must return Unit.INSTANCE. Next
        // is enabled only while the field holds at least one character.
        TextViewKt.doAfterTextChanged(passwordInput, text -> { binding.btnNext.getRoot().setEnabled(text != null && text.length() > 0); return kotlin.Unit.INSTANCE; });
        passwordField.ivClear.setOnClickListener(v -> {
            // Shows or masks the password, keeping the cursor at the end.
            boolean masked = passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod;
            passwordInput.setTransformationMethod(masked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            passwordField.ivClear.setImageDrawable(ContextCompat.getDrawable(this, masked ? R.drawable.ic_hide_sp : R.drawable.ic_unhide_sp));
            passwordField.etData.setSelection(passwordInput.length());
        });
        binding.ivBack.setOnClickListener(v -> finish());
    }

    /** Sends the new password with the code that was sent to the phone or e-mail. */
    private void submit() {
        String password = binding.layoutPassword.etData.getText().toString();
        if (!Globals.isValidPassword(password)) {
            Globals.showSnackBarMsg(binding.getRoot(), getString(R.string.enterValidPassword));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Phone mode sends phone and country_code; otherwise only email is sent, alongside the
        // code.
        if (isSignupByPhone) {
            map.put("phone", String.valueOf(phone));
            map.put("country_code", String.valueOf(countryCode));
        } else map.put("email", String.valueOf(email));
        map.put("otp_code", String.valueOf(otpCode));
        map.put("password", password);
        // The screen has a single password field, so the confirmation is the same text.
        map.put("password_confirmation", password);
        map.put("device_type", "android");
        viewModel.hitResetPasswordApi(map);
    }

    private void consumeResponse(ApiResponse<GenericResponse> apiResponse) {
        if (apiResponse.getStatus() == Status.LOADING) {
            Globals.showProgressDialog(this);
            return;
        }
        Globals.hideProgressDialog();
        GenericResponse response = apiResponse.getData();
        // A null body or any code other than 200 shows an alert and keeps the screen open for
        // another try.
        if (response == null || response.getMeta().getCode() != 200) {
            Globals.showAlertMessage(this, response != null ? response.getMeta().getMessage() : String.valueOf(apiResponse.getError()));
            return;
        }
        // The password is set: log in with it.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    // Ordinal mapping for a when-expression over an enum
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array has five entries. Indices 1 to 3 map to 1 to 3, and every other index
            // stays 0.
            int[] mapping = new int[5];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
