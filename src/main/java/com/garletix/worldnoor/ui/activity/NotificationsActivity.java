package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.a2.c0;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.e8.k0;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.p2;
import com.microsoft.clarity.il.r;
import com.microsoft.clarity.mj.u0;
import com.microsoft.clarity.mk.s1;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.wk.c3;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;

/**
 * Inflates activity_friends_request, requests notifications with type "simple_notifications", and
 * places a c3 fragment into R.id.container.
 */
public final class NotificationsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public final String className = NotificationsActivity.class.getName();
    public p2 viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding bnd = e.d(this, R.layout.activity_friends_request);
        k.f(bnd, "setContentView(this, R.l…activity_friends_request)");
        u0 binding = (u0) bnd;
        Context appContext = MyApplication.appContext;
        s appComponent = (s) MyApplication.AppHelper.getAppComponent(this);
        resources = o.a(appComponent.a_4);
        sharedPrefsHelper = appComponent.d.get();
        AppDatabase database = appComponent.e.get();
        f0 viewModelFactory = appComponent.a();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(p2.class);
        if (viewModel == null) {
            k.n("viewModel");
            throw null;
        }
        viewModel.c.e(this, new s1(1, this));
        // Unlike the leaderboard and point screens, this request is sent without an r.y check
        // first, so there is no noInternet branch.
        HashMap headers = new HashMap();
        // A null token becomes the header text "null" through String.valueOf.
        String token = String.valueOf(getSharedPrefsHelper().i());
        headers.put("token", token);
        headers.put("type", "simple_notifications");
        p2 notificationsViewModel = viewModel;
        if (notificationsViewModel != null) {
            g repository = notificationsViewModel.a;
            com.microsoft.clarity.qo.k request = repository.a_4.H("application/json",
                    "Bearer YOUR_API_TOKEN", headers)
                    .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
            // The request is subscribed before the fragment transaction below is built.
            r subscribeAction = new r(notificationsViewModel, 4);
            com.microsoft.clarity.fo.e single = new d<>(request, subscribeAction);
            k0 successHandler = new k0(6, notificationsViewModel);
            com.microsoft.clarity.e8.r errorHandler = new com.microsoft.clarity.e8.r(5, notificationsViewModel);
            f observer = new f<>(successHandler, errorHandler);
            single.d(observer);
            notificationsViewModel.b.b(observer);
            c3 friendRequest = new c3();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
            transaction.e(friendRequest, R.id.container);
            c0.c(c3.class, transaction);
            return;
        }
        k.n("viewModel");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
}
