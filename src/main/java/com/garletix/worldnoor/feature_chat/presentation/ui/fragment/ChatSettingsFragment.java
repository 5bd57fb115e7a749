package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.c2.d;
import com.microsoft.clarity.mj.f8;
import com.garletix.worldnoor.R;

import java.util.LinkedHashMap;

/**
 * Chat settings menu. A single click handler serves every row and dispatches on the view id.
 */
public final class ChatSettingsFragment extends Fragment implements View.OnClickListener {
    public f8 binding;
    public final LinkedHashMap viewCache;

    @Override
    public void onClick(View view) {
        Integer integer;
        if (view != null) {
            integer = view.getId();
        } else {
            integer = null;
        }
        // A null view or an id that matches no row does nothing. Each row except back navigates by
        // its own action id from this fragment.
        if (integer == null || integer.intValue() != R.id.imgBack) {
            if (integer == null || integer.intValue() != R.id.llArchiveThread) {
                if (integer == null || integer.intValue() != R.id.llActiveStatus) {
                    if (integer == null || integer.intValue() != R.id.llMessageRequests) {
                        if (integer != null && integer.intValue() == R.id.llBlockedAccounts) {
                            d.h(this).k(R.id.action_chatSettingsFragment_to_chatBlockedContactsFragment, null);
                        }
                    } else {
                        d.h(this).k(R.id.action_chatSettingsFragment_to_messageRequestsFragment, null);
                    }
                } else {
                    d.h(this).k(R.id.action_chatSettingsFragment_to_chatActiveStatusFragment, null);
                }
            } else {
                d.h(this).k(R.id.action_chatSettingsFragment_to_archiveFragment, null);
            }
        } else {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back behaviour.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = f8.S;
        DataBinderMapperImpl mapper = e.a;
        // The view is not attached to container here, because the fragment manager adds it.
        f8 inflated = (f8) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_chat_settings, container,
                false, null);
        binding = inflated;
        return inflated.z;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied together with the view.
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is the listener for each row, and onClick decides what happens by checking
        // the id.
        binding.N.setOnClickListener(this);
        binding.P.setOnClickListener(this);
        binding.O.setOnClickListener(this);
        com.garletix.worldnoor.R.setOnClickListener(this);
        binding.Q.setOnClickListener(this);
    }

    public ChatSettingsFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
