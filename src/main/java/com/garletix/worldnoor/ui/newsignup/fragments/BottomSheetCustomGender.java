/*
 * Bottom sheet offering three pronouns for a custom gender. Tapping one writes the Pronoun into
 * the parent SignUpGenderFragment's view model, shows its label in that fragment's pronoun field
 * and dismisses the sheet; the close icon only dismisses. It has to be shown from
 * SignUpGenderFragment's child fragment manager, because choose casts the parent fragment to that
 * type.
 */
package com.garletix.worldnoor.ui.newsignup.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.databinding.FragmentCustomGenderBinding;
import com.garletix.worldnoor.ui.newsignup.Pronoun;

import java.util.LinkedHashMap;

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
        // The binding is dropped once the view is gone so no views are held beyond the view
        // lifecycle.
        binding = null;
        options.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvThey.setOnClickListener(v -> choose(Pronoun.THEY, R.string.they));
        binding.tvShe.setOnClickListener(v -> choose(Pronoun.SHE, R.string.she));
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvHe.setOnClickListener(v -> choose(Pronoun.HE, R.string.he));
    }

    /** Stores the pronoun in the gender step that opened this sheet, shows it there and closes. */
    private void choose(Pronoun pronoun, int label) {
        // requireParentFragment throws when the sheet was not added as a child fragment, and the
        // cast fails for any other parent type.
        SignUpGenderFragment genderStep = (SignUpGenderFragment) requireParentFragment();
        genderStep.getViewModel().pronoun = pronoun;
        // The gender step's binding is written directly, so its pronoun field updates without
        // waiting for that fragment's view to be recreated.
        genderStep.binding.tvPronoun.setText(getString(label));
        dismiss();
    }
}
