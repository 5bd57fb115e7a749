/*
 * Shows privacy settings by inflating activity_privacy_settings through data binding and placing a
 * new PrivacyFragment in that layout's otherProfileContainer.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.databinding.ActivityPrivacySettingsBinding;
import com.garletix.worldnoor.ui.fragment.settings.PrivacyFragment;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacySettingsActivity extends BaseActivity {

    public PrivacySettingsActivity() {
        // Allocates a view cache that is never stored.
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DataBindingUtil.setContentView sets the content view and returns the generated binding;
        // the cast below needs the layout to be a data-binding layout.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_settings);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…ctivity_privacy_settings)");
        ActivityPrivacySettingsBinding settingsBinding = (ActivityPrivacySettingsBinding) binding;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The layout must contain a view with the id otherProfileContainer, or the fragment
        // manager fails when it looks up the container.
        transaction.replace(R.id.otherProfileContainer, new PrivacyFragment());
        transaction.commit();
    }
}
