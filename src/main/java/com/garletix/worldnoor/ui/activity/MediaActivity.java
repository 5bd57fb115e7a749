/*
 * Shows the activity_media layout and adds nothing beyond BaseActivity's onCreate.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.utils.BaseActivity;

public final class MediaActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media);
    }
}
