package com.garletix.worldnoor.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.gk.l;
import com.microsoft.clarity.hk.d;
import com.microsoft.clarity.il.i2;
import com.microsoft.clarity.il.l4;
import com.microsoft.clarity.il.x4;
import com.microsoft.clarity.mj.q0;
import com.microsoft.clarity.mk.j3;
import com.microsoft.clarity.mk.k3;
import com.microsoft.clarity.mk.l3;
import com.microsoft.clarity.mk.m3;
import com.microsoft.clarity.mk.u;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.rk.h4;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.FriendSuggestionModel;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists friend suggestions and forwards per-row actions from the l callbacks to the view models.
 */
public final class FriendSuggestionsActivity extends BaseActivity implements l {
    public static final int DEFAULT_VALUE;
    public x4 requestViewModel;
    public l4 rejectRequestViewModel;
    public i2 viewModel;
    public boolean isLoading;
    public boolean isRefreshing;
    public f0 viewModeFactory;
    public q0 binding;
    public h4 friendsSuggestionAdapter;
    public final ArrayList<FriendSuggestionModel> friendSuggestions = new ArrayList<>();

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void Y0(int uId, int position) {
        String id = String.valueOf(uId);
        requestViewModel.b(id);
    }

    @Override
    public final void j1(int uId) {
        String id = String.valueOf(uId);
        // Unlike s2, this path sends the token and the id under "remove_id" through c.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        params.put("remove_id", id);
        rejectRequestViewModel.c(params);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached; setContentView then installs its root z.
        q0 inflated = (q0) ViewDataBinding.G(layoutInflater, R.layout.activity_friend_suggestions, null, false, null);
        this.binding = inflated;
        setContentView(getBinding().z);
        // Injects the view model factory
        ((s) MyApplication.Companion.getAppComponent(this)).b(this);
        requestViewModel = new ViewModelProvider(this, viewModeFactory).get(x4.class);
        ((s) MyApplication.Companion.getAppComponent(this)).b(this);
        rejectRequestViewModel = new ViewModelProvider(this, viewModeFactory).get(l4.class);
        d requestObserver = new d(2, this);
        requestViewModel.c.e(this, requestObserver);
        rejectRequestViewModel = new ViewModelProvider(this, viewModeFactory).get(l4.class);
        viewModel = new ViewModelProvider(this, viewModeFactory).get(i2.class);
        // Observers are attached before the first load is started below.
        rejectRequestViewModel.d.e(this, new j3(0, this));
        viewModel.v.e(this, new u(1, this));
        q0 currentBinding = getBinding();
        k3 closeClickListener = new k3(0, this);
        currentBinding.N.setOnClickListener(closeClickListener);
        // Loads suggestions only when the network is available
        if (r.y(this)) {
            // When offline, nothing is requested and the list stays empty.
            r.R(this);
            viewModel.f();
        }
        l3 adapterCallback = new l3(this);
        // The adapter gets the final friendSuggestions list itself, so the activity and the
        // adapter always share one list.
        this.friendsSuggestionAdapter = new h4(false, this, friendSuggestions, this, adapterCallback);
        RecyclerView recyclerView = getBinding().P;
        // Declares that item changes do not alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(friendsSuggestionAdapter);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The scroll listener receives the layout manager present at this point; one set later
        // would not reach it.
        recyclerView.addOnScrollListener(new m3(this, layoutManager));
    }

    @Override
    public final void s2(int uId, int position) {
        String id = String.valueOf(uId);
        rejectRequestViewModel.b(id);
    }

    public final q0 getBinding() {
        return binding;
    }
}
