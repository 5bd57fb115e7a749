package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.il.k4;
import com.microsoft.clarity.mj.n2;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.LinkedHashMap;

/**
 * Shows the name, about text and address received as intent extras. A click on rlBack closes the
 * screen.
 */
public final class ProfileAboutMeActivity extends BaseActivity implements View.OnClickListener {
    public n2 binding;
    /**
     * The "" defaults are replaced in onCreate. String.valueOf turns a missing extra into the text
     * "null".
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
     * Finishes directly instead of calling the superclass back handling.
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
        if (num != null && num.intValue() == R.id.rlBack) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = MyApplication.appContext;
        // Inject the activity's dependencies from the application component.
        s appComponent = (s) MyApplication.appHelper.getAppComponent(this);
        moduleDependency = o.a(appComponent.a_4);
        providedDependency = appComponent.d.get();
        AppDatabase database = appComponent.e.get();
        f0 factory = appComponent.a();
        // The view model is tied to this activity's ViewModelStore, so it survives configuration
        // changes.
        k4 viewModel = new ViewModelProvider(getViewModelStore(), factory).get(k4.class);
        ViewDataBinding dataBinding = e.d(this, R.layout.activity_profile_about_me);
        k.f(dataBinding, "setContentView(this, layoutResID)");
        this.binding = (n2) dataBinding;
        Bundle extras = getIntent().getExtras();
        String str2 = "user_profile_firstname";
        // Example: with no first name extra and a last name of "Lee", the name view shows "null
        // Lee".
        this.firstName = String.valueOf(extras != null ? extras.getString(str2) : null);
        this.lastName = String.valueOf(extras != null ? extras.getString("user_profile_lastname") : null);
        this.aboutMe = String.valueOf(extras != null ? extras.getString("user_profile_about_me") : null);
        this.address = String.valueOf(extras != null ? extras.getString("user_profile_address") : null);
        if (extras != null) {
            extras.getString("user_profile_marital_status");
        }
        n2 nameBinding = this.binding;
        if (nameBinding != null) {
            // First and last name are joined by a single space, so the result is never empty.
            nameBinding.O.setText(this.firstName + " " + this.lastName);
            n2 descriptionBinding = this.binding;
            if (descriptionBinding != null) {
                ((AppCompatEditText) descriptionBinding.P.findViewById(R.id.tvDescription)).setText(this.aboutMe);
                n2 cityBinding = this.binding;
                if (cityBinding != null) {
                    ((AppCompatTextView) cityBinding.P.findViewById(R.id.tvUserCurrentCity)).setText(this.address);
                    n2 backBinding = this.binding;
                    if (backBinding != null) {
                        // onClick acts only on the rlBack id. A click from a view with any other
                        // id does nothing.
                        backBinding.N.setOnClickListener(this);
                    } else {
                        k.n("binding");
                        throw null;
                    }
                } else {
                    k.n("binding");
                    throw null;
                }
            } else {
                k.n("binding");
                throw null;
            }
        } else {
            k.n("binding");
            throw null;
        }
    }
}
