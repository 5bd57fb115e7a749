/*
 * Inflates the new sign-up layout with view binding and sets its root as the screen's content,
 * keeping no other state or logic.
 */
package com.garletix.worldnoor.ui.newsignup.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.garletix.worldnoor.databinding.ActivityNewSignUpBinding;
import com.garletix.worldnoor.utils.BaseActivity;

public final class NewSignUpActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        ActivityNewSignUpBinding binding = ActivityNewSignUpBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());
    }
}
