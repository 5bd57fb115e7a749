package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import com.garletix.worldnoor.ui.fragment.CreateReelFragment;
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
        // Runs after setContentView because the target container exists only once the layout is
        // set. A new fragment instance is added only on first creation; a restored one is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, new CreateReelFragment()).commit();
        }
    }
}
