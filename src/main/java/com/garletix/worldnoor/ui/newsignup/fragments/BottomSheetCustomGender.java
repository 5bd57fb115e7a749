package com.garletix.worldnoor.ui.newsignup.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.clarity.callbacks.DismissClickListener;
import com.microsoft.clarity.databinding.FragmentCustomGenderBinding;
import com.microsoft.clarity.listeners.ChoiceClickListener;
import com.microsoft.clarity.listeners.OptionClickListener;
import com.microsoft.clarity.listeners.SelectionClickListener;

import java.util.LinkedHashMap;

/**
 * Bottom sheet with he, she and they options and a close button. Each option has its own listener
 * bound to this fragment.
 */
public final class BottomSheetCustomGender extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentCustomGenderBinding binding;
    public final LinkedHashMap<Integer, View> options = new LinkedHashMap<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCustomGenderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and onDestroyView. Dropping it here stops
        // the fragment from holding the destroyed views.
        binding = null;
        options.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because binding exists only after onCreateView.
        binding.tvThey.setOnClickListener(new DismissClickListener(6, this));
        binding.tvShe.setOnClickListener(new OptionClickListener(5, this));
        binding.ivClose.setOnClickListener(new SelectionClickListener(6, this));
        binding.tvHe.setOnClickListener(new ChoiceClickListener(4, this));
    }
}
