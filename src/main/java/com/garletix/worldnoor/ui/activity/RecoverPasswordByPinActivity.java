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

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.il.y0;
import com.microsoft.clarity.mj.r2;
import com.microsoft.clarity.mk.i6;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.z.g;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

/**
 * Sets a new password using a PIN. The phone number and otp_id arrive as intent extras.
 */
public final class RecoverPasswordByPinActivity extends BaseActivity {
    public static final int ZERO = 0;
    public y0 viewModel;
    public int otpId;
    public r2 binding;

    public String phone = "";
    /**
     * Maps view ids to views for findCachedView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public final r2 getBinding() {
        return this.binding;
    }

    /**
     * Checked shows the confirm password as plain text, and unchecked masks it. The caret is then
     * put back at the end of the text, so typing continues after the last character.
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
        ViewDataBinding dataBinding = e.d(this, R.layout.activity_recover_password_by_pin);
        this.binding = (r2) dataBinding;
        // Fill the injected BaseActivity fields from the app component
        s component = (s) MyApplication.AppHelper.getAppComponent(this);
        // The injected BaseActivity fields are filled before the view model and observers are
        // created.
        providedDependency = o.a(component.a_4);
        injectedDependency = component.d.get();
        component.e.get();
        // Obtained from this activity's ViewModelStore, so the same y0 is returned across
        // configuration changes.
        this.viewModel = new ViewModelProvider(getViewModelStore(), component.a()).get(y0.class);

        viewModel.h.e(this, new com.microsoft.clarity.bk.b(2, this));
        r2 pinBinding = this.getBinding();
        pinBinding.N.setOnClickListener(new i6(0, this));
        String phoneExtra = this.getIntent().getStringExtra("Phone");
        this.phone = phoneExtra;
        // phone is never null after this. A missing extra becomes an empty string, and a missing
        // otp_id becomes 0.
        if (phoneExtra == null) {
            this.phone = "";
        }
        this.otpId = this.getIntent().getIntExtra("otp_id", 0);
    }

    /**
     * Same toggle as confirmPasswordVisibility, applied to the PIN field.
     */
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

    /**
     * Same toggle as confirmPasswordVisibility, applied to the password field.
     */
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
     * Each id is looked up once and then served from viewCache. Ids with no view are not cached,
     * so they are searched again on every call and return null.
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
            // The array length follows g.c(5). Indices 1 to 3 map to 1 to 3, and every other index
            // keeps Java's default of 0.
            int[] mapping = new int[g.c(5).length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
