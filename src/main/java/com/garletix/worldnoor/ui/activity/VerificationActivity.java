package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.il.i5;
import com.microsoft.clarity.j5.n;
import com.microsoft.clarity.mj.r3;
import com.microsoft.clarity.mk.m0;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.o9.i;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.x8.q;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

public final class VerificationActivity extends BaseActivity {
    public final String TAG;
    public static final int DEFAULT_VALUE = 0;
    public i5 viewModel;
    public r3 binding;

    public VerificationActivity() {
        // The tag is a fixed text rather than the class name.
        this.TAG = "VerifyResponse";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r3 binding = (r3) e.d(this, R.layout.activity_verification);
        k.f(binding, "setContentView(this, R.l\u2026ut.activity_verification)");
        this.binding = binding;

        // Manual dependency injection from the application component
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        sharedPrefsHelper = o.a(component.a_4);
        repository = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = component.a();

        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(i5.class);
        binding.Q(viewModel);
        viewModel.c.e(this, new m0(1, this));
    }

    /**
     * Checks run in a fixed order: empty code, then connectivity, then the request. Each failed
     * check shows a message and returns without sending anything.
     */
    public final void verifyClick(View view) {
        k.g(view, "v");
        boolean flag = r.a_4;
        r.u(this, view);
        // This value is later sent as "verification_code", so an empty entry stops here with the
        // enterCode message.
        if (viewModel.e.length() == 0) {
            String string = getString(R.string.enterCode);
            k.f(string, "getString(R.string.enterCode)");
            r.P(this, string, null, false, 28);
            return;
        }

        if (!r.y(this)) {
            // The no-internet message is attached to the activity's root content view, so it does
            // not depend on any inflated layout.
            View findViewById = findViewById(android.R.id.content);
            k.f(findViewById, "findViewById(android.R.id.content)");
            String string2 = getString(R.string.noInternet);
            k.f(string2, "getString(R.string.noInternet)");
            r.S(findViewById, string2);
            return;
        }

        // The request body holds the stored token as a string plus the entered code.
        HashMap map = new HashMap<>();
        map.put("token", String.valueOf(getSharedPrefsHelper().i()));
        map.put("verification_code", viewModel.e);

        // Send the verification request and keep its subscription in the view model
        com.microsoft.clarity.qo.k request = viewModel.a.l(map).j(com.microsoft.clarity.xo.a.a_4)
                .g(com.microsoft.clarity.go.a.a());
        i onSubscribe = new i(10, viewModel);
        com.microsoft.clarity.fo.e single = new d<>(request, onSubscribe);
        q onSuccess = new q(14, viewModel);
        n onError = new n(12, viewModel);
        f observer = new f<>(onSuccess, onError);
        // Subscribing starts the request. Success and error are both routed back to the view
        // model.
        single.d(observer);
        viewModel.b.b(observer);
    }
}
