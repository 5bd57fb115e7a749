package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.microsoft.clarity.bk.p2;
import com.microsoft.clarity.bl.f;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.mj.l2;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

/**
 * Shows its fragment in R.id.otherProfileContainer, the same container id that
 * OtherUserProfileActivity uses, so that id must exist in activity_privacy_settings.
 */
public final class PrivacySettingsActivity extends BaseActivity {

    public PrivacySettingsActivity() {
        // Allocates a view cache that is never stored.
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding binding = e.d(this, R.layout.activity_privacy_settings);
        k.f(binding, "setContentView(this, R.l…ctivity_privacy_settings)");
        l2 settingsBinding = (l2) binding;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a transaction = p2.d(supportFragmentManager, supportFragmentManager);
        transaction.e(new f(), R.id.otherProfileContainer);
        transaction.g();
    }
}
