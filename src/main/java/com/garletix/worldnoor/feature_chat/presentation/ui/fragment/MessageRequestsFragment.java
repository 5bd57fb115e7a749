/*
 * Message requests screen. It inflates its binding, adds two tabs labelled from string resources
 * to the tab layout, and routes back-arrow clicks to the activity's back-press dispatcher. The
 * view cache is cleared when the view is destroyed.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.google.android.material.tabs.TabLayout;
import com.garletix.worldnoor.databinding.FragmentMessageRequestsBinding;

import java.util.LinkedHashMap;

public final class MessageRequestsFragment extends BaseChatFragment implements View.OnClickListener {
    public FragmentMessageRequestsBinding binding;
    public final LinkedHashMap viewCache;

    @Override
    public void onClick(View view) {
        Integer integer;
        if (view != null) {
            integer = view.getId();
        } else {
            integer = null;
        }
        // Only the back arrow is handled; a null view or any other id does nothing.
        if (integer != null && integer.intValue() == com.garletix.worldnoor.R.id.imgBack) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        FragmentMessageRequestsBinding inflated = FragmentMessageRequestsBinding.inflate(layoutInflater,
                container, false);
        // The binding is stored for onViewCreated, which adds the tabs and the click listener.
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imgBack.setOnClickListener(this);
        // Tabs must be created with the layout's own newTab before they can be added to it.
        TabLayout.Tab youMayKnowTab = binding.tabLayout.newTab();
        youMayKnowTab.setText(getString(com.garletix.worldnoor.R.string.you_may_know));
        TabLayout.Tab spamTab = binding.tabLayout.newTab();
        spamTab.setText(getString(com.garletix.worldnoor.R.string.spam));
        // Tabs appear in the order they are added, and TabLayout selects the first one added when
        // none is selected. Each new view is freshly inflated, so re-running this does not
        // duplicate tabs.
        binding.tabLayout.addTab(youMayKnowTab);
        binding.tabLayout.addTab(spamTab);
    }

    public MessageRequestsFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the base class tears down the view.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }
}
