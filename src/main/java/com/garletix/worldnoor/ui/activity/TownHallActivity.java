package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.il.c5;
import com.microsoft.clarity.mj.p3;
import com.microsoft.clarity.mk.k3;
import com.microsoft.clarity.mk.u;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

public final class TownHallActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public c5 viewModel;
    public p3 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_townhall);
        // Later code reads the views from this binding field, so it is stored before any listener
        // is wired.
        p3 binding = (p3) e.d(this, R.layout.activity_townhall);
        k.f(binding, "setContentView(this, R.layout.activity_townhall)");
        this.binding = binding;

        // Manual dependency injection from the application component
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        sharedPrefsHelper = o.a(component.a_4);
        repository = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = component.a();

        // The shared factory builds the view model, and the activity's store keeps it across
        // recreation.
        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(c5.class);
        viewModel.a.e(this, new u(2, this));
        p3 currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }

        // The click handler is attached only after the view model observer is registered.
        currentBinding.N.setOnClickListener(new k3(1, this));

        // The token map is built but not passed on
        new HashMap<>().put("token", String.valueOf(getSharedPrefsHelper().i()));
        // onCreate returns normally only when the view model is set, and otherwise ends by
        // throwing.
        c5 model = this.viewModel;
        if (model != null) {
            return;
        }
        k.n("viewModel");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // Back press only finishes this screen.
        finish();
    }
}
