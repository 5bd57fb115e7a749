package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.microsoft.clarity.bk.n;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.mj.la;

import java.util.LinkedHashMap;

/**
 * Message requests screen with two tabs, built in code rather than in the layout.
 */
public final class MessageRequestsFragment extends n implements View.OnClickListener {
    public la binding;
    public final LinkedHashMap viewCache;

    @Override
    public void onClick(View view) {
        Integer integer;
        if (view != null) {
            integer = view.getId();
        } else {
            integer = null;
        }
        // Back goes through the activity's dispatcher so that registered callbacks run first. A
        // null view or any other id is ignored.
        if (integer != null && integer.intValue() == com.garletix.worldnoor.R.id.imgBack) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = la.P;
        DataBinderMapperImpl mapper = e.a;
        la inflated = (la) ViewDataBinding.inflateInternal(layoutInflater,
                com.garletix.worldnoor.R.layout.fragment_message_requests, container, false, null);
        // The binding is kept so that onViewCreated can reach the back view and the tab layout.
        binding = inflated;
        return inflated.z;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.N.setOnClickListener(this);
        // The tabs are created each time the view is created, so a recreated view gets a fresh
        // pair. Their order of adding sets their positions: "you may know" first, then "spam".
        TabLayout.Tab youMayKnowTab = binding.O.newTab();
        youMayKnowTab.setText(getString(com.garletix.worldnoor.R.string.you_may_know));
        TabLayout.Tab spamTab = binding.O.newTab();
        spamTab.setText(getString(com.garletix.worldnoor.R.string.spam));
        binding.O.addTab(youMayKnowTab);
        binding.O.addTab(spamTab);
    }

    public MessageRequestsFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        w2();
    }

    @Override
    public final void w2() {
        viewCache.clear();
    }
}
