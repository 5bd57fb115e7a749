/*
 * Message delivery screen inflated from a plain layout without view binding. Only the back arrow
 * is wired, and clicking it navigates up. The view cache is cleared when the view is destroyed.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import java.util.LinkedHashMap;

public final class MessageDeliveryFragment extends BaseChatFragment implements View.OnClickListener {
    public final LinkedHashMap viewCache;

    /**
     * Only the back arrow id is acted on; a null view or any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        Integer integer;
        if (view != null) {
            integer = view.getId();
        } else {
            integer = null;
        }
        if (integer != null && integer.intValue() == com.garletix.worldnoor.R.id.imgBack) {
            NavHostFragment.findNavController(this).navigateUp();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.garletix.worldnoor.R.layout.fragment_message_delivery, container, false);
        // The listener is attached while inflating, because this fragment does not override
        // onViewCreated.
        view.findViewById(com.garletix.worldnoor.R.id.imgBack).setOnClickListener(this);
        return view;
    }

    public MessageDeliveryFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties the cache on each view teardown.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }
}
