/*
 * Serves as the entry screen of sign-up, with two ways out. The shared button component is
 * labelled, and tapping it moves to the name screen through a navigation action. Back finishes the
 * whole host activity, not just this screen.
 */
package com.garletix.worldnoor.ui.newsignup.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garletix.worldnoor.databinding.FragmentSignUpWelcomingBinding;
import com.garletix.worldnoor.R;

import java.util.LinkedHashMap;

public final class SignUpWelcomeFragment extends Fragment {

    public FragmentSignUpWelcomingBinding binding;
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSignUpWelcomingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped when the view is destroyed so the binding does not outlive its views;
        // onCreateView makes a new one.
        binding = null;
        viewCache.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.layoutNext.tvButton.setText(getString(R.string.get_started));
        binding.layoutNext.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_signUpWelcomeFragment_to_signUpNameFragment));
        // Unlike the later screens, back here finishes the activity instead of popping the
        // navigation stack, so it leaves the sign-up flow entirely.
        binding.ivBack.setOnClickListener(v -> requireActivity().finish());

    }


}
