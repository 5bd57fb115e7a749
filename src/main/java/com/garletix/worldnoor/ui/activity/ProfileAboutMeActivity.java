/*
 * Displays a user's name, description and current city, all passed in as intent extras. onCreate
 * first injects viewModeFactory from the application component, which the ViewModelProvider then
 * uses. It then inflates the data-binding layout, copies the extras into the four string fields
 * and writes them into tvName, tvDescription and tvUserCurrentCity. Both the system back button
 * and a tap on rlBack close the screen with finish.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.databinding.ActivityProfileAboutMeBinding;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.viewmodel.ProfileViewModel;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAboutMeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate; each later use checks it for null and throws an uninitialized-property
     * error when it is absent.
     */
    public ActivityProfileAboutMeBinding binding;
    /**
     * Filled by the inject call in onCreate and null before it.
     */
    @Inject
    public ViewModelFactory viewModeFactory;
    /**
     * The "" defaults are replaced in onCreate. A missing extra is read as an empty string.
     */
    public String firstName = "";
    public String lastName = "";
    public String aboutMe = "";
    public String address = "";

    public ProfileAboutMeActivity() {
        // Allocates a view cache that is never stored.
        new LinkedHashMap<>();
    }

    /**
     * Finishes directly instead of passing back handling to the superclass.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // A null view, or a click from any view other than rlBack, is ignored.
        if (num != null && num.intValue() == R.id.rlBack) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = MyApplication.appContext;
        // Inject the activity's dependencies from the application component.
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        // Must run after inject, or viewModeFactory is still null when the provider is built. The
        // view model is fetched from the store but not kept in a field.
        ProfileViewModel viewModel = new ViewModelProvider(getViewModelStore(), viewModeFactory).get(ProfileViewModel.class);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_about_me);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, layoutResID)");
        // The cast depends on activity_profile_about_me being a data-binding layout.
        this.binding = (ActivityProfileAboutMeBinding) dataBinding;
        Bundle extras = getIntent().getExtras();
        String str2 = "user_profile_firstname";
        // Example: with no first name extra and a last name of "Lee", the name view shows " Lee".
        this.firstName = extras != null ? extras.getString(str2, "") : "";
        // getString with a default yields "" both for a missing key and for a key mapped to null.
        this.lastName = extras != null ? extras.getString("user_profile_lastname", "") : "";
        this.aboutMe = extras != null ? extras.getString("user_profile_about_me", "") : "";
        this.address = extras != null ? extras.getString("user_profile_address", "") : "";
        // The marital status is read, but its value is discarded.
        if (extras != null) {
            extras.getString("user_profile_marital_status");
        }
        ActivityProfileAboutMeBinding nameBinding = this.binding;
        // Each nested level reads the field again, and every else branch throws, so the views are
        // written only while binding is set.
        if (nameBinding != null) {
            ((AppCompatTextView) nameBinding.getRoot().findViewById(R.id.tvName)).setText(this.firstName + " " + this.lastName);
            ActivityProfileAboutMeBinding descriptionBinding = this.binding;
            if (descriptionBinding != null) {
                ((AppCompatEditText) descriptionBinding.getRoot().findViewById(R.id.tvDescription)).setText(this.aboutMe);
                ActivityProfileAboutMeBinding cityBinding = this.binding;
                if (cityBinding != null) {
                    ((AppCompatTextView) cityBinding.getRoot().findViewById(R.id.tvUserCurrentCity)).setText(this.address);
                    ActivityProfileAboutMeBinding backBinding = this.binding;
                    if (backBinding != null) {
                        // Registers this activity as the listener, so a tap on rlBack reaches
                        // onClick and calls finish.
                        backBinding.getRoot().findViewById(R.id.rlBack).setOnClickListener(this);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
