package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.f1;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.ck.f;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.h;
import com.microsoft.clarity.mj.s0;
import com.microsoft.clarity.mk.n3;
import com.microsoft.clarity.mk.p3;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.rk.d1;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Screen listing friends' birthdays. binding, viewModel and adapter are only assigned in onCreate,
 * and each use below checks for null and throws if one is still unset.
 */
public final class FriendsBirthdaysActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public s0 binding;
    public h viewModel;
    public d1 adapter;

    public FriendsBirthdaysActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingConstant = s0.Q;
        DataBinderMapperImpl mapper = e.a;
        // Inflated without a parent so its root can be passed to setContentView. binding must be
        // assigned before any of the null checks that follow.
        s0 inflated = (s0) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_friends_birthdays, null, false, null);
        k.f(inflated, "inflate(layoutInflater)");
        binding = inflated;
        setContentView(inflated.z);
        // Inject dependencies from the application component
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        sharedPrefsHelper = o.a(component.a_4);
        dataProvider = component.d.get();
        AppDatabase database = component.e.get();
        f0 vmf = component.a();
        // The view model is scoped to this activity, so the same instance survives configuration
        // changes such as rotation.
        viewModel = new ViewModelProvider(this, vmf).get(h.class);
        if (binding == null) {
            k.n("binding");
            throw null;
        }
        binding.N.setOnClickListener(new n3(0, this));
        if (viewModel == null) {
            k.n("viewModel");
            throw null;
        }
        viewModel.c.e(this, new f1(1, this));
        adapter = new d1(new ArrayList<>(), this, new p3(this));
        if (binding == null) {
            k.n("binding");
            throw null;
        }
        binding.P.setAdapter(adapter);
        HashMap<String, String> hashMap = new HashMap<>();
        // String.valueOf turns a null token into the text "null" rather than throwing.
        hashMap.put("token", String.valueOf(getSharedPrefsHelper().i()));
        h model = viewModel;
        if (model == null) {
            k.n("viewModel");
            throw null;
        }
        // Request data with the user's token and route the results to the view model
        g repository = model.a;
        com.microsoft.clarity.qo.k request = repository.a_4.p("application/json", "Bearer YOUR_API_TOKEN", hashMap)
                .j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
        com.microsoft.clarity.ck.e startAction = new com.microsoft.clarity.ck.e(model, 1);
        com.microsoft.clarity.fo.e wrapped = new d<>(request, startAction);
        f successHandler = new f(model, 1);
        com.microsoft.clarity.ck.g errorHandler = new com.microsoft.clarity.ck.g(model, 1);
        com.microsoft.clarity.no.f observer = new com.microsoft.clarity.no.f<>(successHandler, errorHandler);
        wrapped.d(observer);
        model.b.b(observer);
    }

    /**
     * The lookup array's length comes from com.microsoft.clarity.z.g.c(5), which must have at
     * least four entries or class initialisation fails. Indexes 1 to 3 map to themselves, and
     * every other index stays 0.
     */
    public static final class WhenMappings {
        public static final int[] switchMapping;

        static {
            int[] mapping = new int[com.microsoft.clarity.z.g.c(5).length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            switchMapping = mapping;
        }
    }

}
