package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.garletix.worldnoor.ui.fragment.CreateLifeEventFragment;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

/**
 * Hosts a single fragment in R.id.fragmentContainer and nothing else.
 */
public final class CreateLifeEventActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_life_event);
        if (savedInstanceState != null) return;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Runs after setContentView because the target container exists only once the layout is
        // set. A new fragment instance is added only on a fresh start; a restored one is reused.
        transaction.add(R.id.fragmentContainer, new CreateLifeEventFragment());
        transaction.commit();
    }
}
