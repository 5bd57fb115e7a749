package com.garletix.worldnoor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.gk.b0;
import com.microsoft.clarity.gk.h0;
import com.microsoft.clarity.gk.j1;
import com.microsoft.clarity.gk.m;
import com.microsoft.clarity.gk.m1;
import com.microsoft.clarity.hj.g;
import com.microsoft.clarity.il.v1;
import com.microsoft.clarity.mj.t1;
import com.microsoft.clarity.mk.b3;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.o;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.no.f;
import com.microsoft.clarity.qo.d;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Memories screen. The list is requested once in onCreate using the saved token. Of the listener
 * callbacks, only J1 does any work.
 */
public final class MemoriesActivity extends BaseActivity implements m1, j1, b0, m, h0 {
    public static final int DEFAULT_INDEX = 0;
    public t1 binding;
    public v1 viewModel;

    public MemoriesActivity() {
        new LinkedHashMap<>();
    }

    /**
     * binding is assigned only in onCreate. Calling this earlier takes the null branch, which ends
     * in a throw.
     */
    public final t1 getBinding() {
        t1 currentBinding = binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        } else {
            return currentBinding;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        int bindingConstant = t1.R;
        DataBinderMapperImpl mapper = e.a;
        t1 inflatedBinding = (t1) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_memories, null, false, null);
        k.f(inflatedBinding, "inflate(layoutInflater)");
        binding = inflatedBinding;
        // The content view is the inflated binding's root, so the click listener set next is on
        // the view actually shown.
        setContentView(getBinding().z);
        getBinding().O.setOnClickListener(new com.microsoft.clarity.mk.k(this, 1));
        Context appContext = MyApplication.appContext;
        s component = (s) MyApplication.Companion.getAppComponent(this);
        sharedPrefsHelper = o.a(component.a_4);
        injectedService = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = component.a();

        v1 createdViewModel = new ViewModelProvider(this, factory).get(v1.class);
        k.g(createdViewModel, "<set-?>");
        viewModel = createdViewModel;
        // The observer on c is registered before the request below is subscribed.
        createdViewModel.c.e(this, new b3(1, this));

        final HashMap<String, String> params = new HashMap<>();

        // Unlike the invite screen, there is no network check here; the request is built and
        // subscribed regardless.
        params.put("token", String.valueOf(getSharedPrefsHelper().i()));
        v1 currentViewModel = viewModel;
        if (currentViewModel == null) {
            k.n("viewModel");
            throw null;
        }
        g repository = currentViewModel.a;
        com.microsoft.clarity.qo.k request = repository.a_4.T1("application/json", "Bearer API_TOKEN",
                params).j(com.microsoft.clarity.xo.a.a_4).g(com.microsoft.clarity.go.a.a());
        com.microsoft.clarity.ck.b subscribeCallback = new com.microsoft.clarity.ck.b(6, currentViewModel);
        com.microsoft.clarity.fo.e wrappedRequest = new d<>(request, subscribeCallback);
        com.microsoft.clarity.ck.c successCallback = new com.microsoft.clarity.ck.c(6, currentViewModel);
        com.microsoft.clarity.f8.k errorCallback = new com.microsoft.clarity.f8.k(7, currentViewModel);
        f observer = new f<>(successCallback, errorCallback);
        wrappedRequest.d(observer);
        currentViewModel.b.b(observer);
    }

    /**
     * The empty callbacks below exist only to satisfy the implemented interfaces; the events they
     * receive are ignored.
     */
    @Override
    public final void A0(int position) {
    }

    @Override
    public final void D1(int position) {
    }

    @Override
    public final void F0(int position, int count) {
    }

    @Override
    public final void J1(ImageView ivProfile, int position, String flag, String url, String imageOrTitle, int group) {
        // Only the image-related arguments are passed on; position and group are not used.
        j1.a.a(ivProfile, flag, url, imageOrTitle);
    }

    @Override
    public final void M1(int position, String text) {
    }

    @Override
    public final void O() {
    }

    @Override
    public final void Y(int position, int progress) {
    }

    @Override
    public final void b0(View view, int position, String flag) {
        k.g(view, "view");
    }

    @Override
    public final void d2(int position) {
    }

    @Override
    public final void e(int left, int top, int right, int bottom) {
    }

    @Override
    public final void h2(int group, int position, boolean flag) {
    }

    @Override
    public final void k(String fileUrl, boolean downloaded) {
        k.g(fileUrl, "fileUrl");
    }

    @Override
    public final void n0(int position, boolean value) {
    }

    @Override
    public final void s0(int position, int scrollX) {
    }

    @Override
    public final void u0(int position, int count) {
    }

    @Override
    public final void z0(int range) {
    }

    // Maps enum ordinals to switch indices.
    public static final class MemoriesStateMappings {
        /**
         * Entries 1 to 3 map to themselves; every other index keeps the default 0.
         */
        public static final int[] stateMapping;

        static {
            int[] mapping = new int[com.microsoft.clarity.z.g.c(5).length];
            mapping[1] = 1;
            mapping[2] = 2;
            mapping[3] = 3;
            stateMapping = mapping;
        }
    }
}
