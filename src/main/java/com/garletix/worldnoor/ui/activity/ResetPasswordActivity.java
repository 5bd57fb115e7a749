package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.il.y0;
import com.microsoft.clarity.k0.a;
import com.microsoft.clarity.mj.j6;
import com.microsoft.clarity.mj.v2;
import com.microsoft.clarity.mk.j0;
import com.microsoft.clarity.mk.k6;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.z.g;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

/**
 * Sets a new password after verification by phone or email. Its inputs come from intent extras.
 */
public final class ResetPasswordActivity extends BaseActivity {
    public static final int ZERO = 0;
    public final String logTag = "ResetPasswordActivity";
    public y0 viewModel;
    public v2 binding;

    public String otpCode;
    public String email;
    public String phone = "";
    public boolean isSignupByPhone = true, isVerified;

    public ResetPasswordActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding b = e.d(this, R.layout.activity_reset_password);
        this.binding = (v2) b;

        // Fill the injected BaseActivity fields from the app component
        s component = (s) MyApplication.AppHelper.getAppComponent(this);
        providedDependency = o.a(component.a_4);
        injectedDependency = component.d.get();
        component.e.get();

        // Scoped to this activity, so the view model survives configuration changes.
        this.viewModel = new ViewModelProvider(this, component.a()).get(y0.class);
        // getStringExtra returns null for a missing key, so phone, otpCode and email can be null
        // here despite the initializer.
        phone = getIntent().getStringExtra("signup_phone");
        getIntent().getStringExtra("signup_country_code");
        otpCode = getIntent().getStringExtra("otp_code");
        email = getIntent().getStringExtra("email");
        // A missing extra is treated as a phone signup.
        isSignupByPhone = getIntent().getBooleanExtra("is_signup_by_phone_number", true);

        viewModel.e.e(this, new com.microsoft.clarity.hi.c(2, this));
        binding.N.O.setText(getString(R.string.next));
        binding.P.N.setHint(this.getString(R.string.password));
        // 128 is the password text variation. The masking itself comes from the transformation
        // method set next.
        binding.P.N.setInputType(128);
        binding.P.N.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.P.O.setImageDrawable(a.c.b(this, R.drawable.ic_unhide_sp));
        binding.N.z.setOnClickListener(new com.microsoft.clarity.dk.b(1, binding, this));

        j6 passwordField = binding.P;
        TextView passwordInput = passwordField.N;
        passwordInput.addTextChangedListener(new k6(binding, passwordField));
        passwordField.O.setOnClickListener(new com.microsoft.clarity.mk.j6(0, this, binding));
        binding.O.setOnClickListener(new j0(3, this));
    }

    // Ordinal mapping for a when-expression over an enum
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array length follows g.c(5). Indices 1 to 3 map to 1 to 3, and every other index
            // stays 0.
            int[] mapping = new int[g.c(5).length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
