/*
 * Chat settings menu. The back arrow and four option rows all share this fragment as their click
 * listener. onClick maps the clicked view's id to one navigation action. The back arrow goes
 * through the activity's back-press dispatcher, while each row goes through a navigation action
 * from this screen.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import com.garletix.worldnoor.databinding.FragmentChatSettingsBinding;
import com.garletix.worldnoor.R;

import java.util.LinkedHashMap;

public final class ChatSettingsFragment extends Fragment implements View.OnClickListener {
    public FragmentChatSettingsBinding binding;
    public final LinkedHashMap viewCache;

    /**
     * The nested checks test one id per level, and the first match wins. A null view gives a null
     * id and an unknown id matches no level, so both do nothing.
     */
    @Override
    public void onClick(View view) {
        Integer integer;
        if (view != null) {
            integer = view.getId();
        } else {
            integer = null;
        }
        if (integer == null || integer.intValue() != R.id.imgBack) {
            if (integer == null || integer.intValue() != R.id.llArchiveThread) {
                if (integer == null || integer.intValue() != R.id.llActiveStatus) {
                    if (integer == null || integer.intValue() != R.id.llMessageRequests) {
                        if (integer != null && integer.intValue() == R.id.llBlockedAccounts) {
                            NavHostFragment.findNavController(this).navigate(R.id.action_chatSettingsFragment_to_chatBlockedContactsFragment, null);
                        }
                    } else {
                        NavHostFragment.findNavController(this).navigate(R.id.action_chatSettingsFragment_to_messageRequestsFragment, null);
                    }
                } else {
                    NavHostFragment.findNavController(this).navigate(R.id.action_chatSettingsFragment_to_chatActiveStatusFragment, null);
                }
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.action_chatSettingsFragment_to_archiveFragment, null);
            }
        } else {
            // Going through the dispatcher lets any registered back callbacks handle the press
            // before the default behaviour.
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        FragmentChatSettingsBinding inflated = FragmentChatSettingsBinding.inflate(layoutInflater, container,
                false);
        // The binding is kept so that onViewCreated can attach listeners to its views.
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the fragment's view cache when the view is torn down.
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here, after onCreateView has stored the binding, and again for each
        // newly created view.
        binding.imgBack.setOnClickListener(this);
        binding.llArchiveThread.setOnClickListener(this);
        binding.llActiveStatus.setOnClickListener(this);
        binding.llMessageRequests.setOnClickListener(this);
        binding.llBlockedAccounts.setOnClickListener(this);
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
