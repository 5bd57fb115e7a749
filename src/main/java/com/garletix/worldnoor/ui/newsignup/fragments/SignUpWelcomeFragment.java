package com.garletix.worldnoor.ui.newsignup.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.microsoft.clarity.mj.nd;
import com.microsoft.clarity.mk.q5;
import com.microsoft.clarity.pk.n;
import com.garletix.worldnoor.R;

import java.util.LinkedHashMap;

/**
 * Welcome step of sign-up. The shared button is labelled "get started".
 */
public final class SignUpWelcomeFragment extends Fragment {

    public nd binding;
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = (nd) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_welcoming, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be recreated while the fragment lives on, so binding is valid only between
        // onCreateView and onDestroyView.
        binding = null;
        viewCache.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.N.O.setText(getString(R.string.get_started));
        binding.N.getRoot().setOnClickListener(new n(3, this));
        binding.O.setOnClickListener(new q5(5, this));

    }


}
