/*
 * Shows the activity_group layout and does nothing more.
 */
package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garletix.worldnoor.R;

public final class GroupActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_group);
    }
}
