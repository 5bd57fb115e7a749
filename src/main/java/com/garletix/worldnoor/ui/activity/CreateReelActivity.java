package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.microsoft.clarity.al.e;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

/**
 * Hosts a single fragment in R.id.fragmentContainer and nothing else.
 */
public final class CreateReelActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_reel);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        // Runs after setContentView because the target container exists only once the layout is
        // set. A new fragment instance is added on every onCreate.
        transaction.e(new e(), R.id.fragmentContainer);
        transaction.g();
    }
}
