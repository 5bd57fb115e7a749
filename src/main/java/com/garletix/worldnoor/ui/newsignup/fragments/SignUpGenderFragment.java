/*
 * Gender step of sign-up. It restores the stored gender from the SignUpViewModel shared with the
 * activity: "M" and "F" check male and female, and any other non-null value checks custom and
 * shows the custom card with that text and the stored pronoun's label. Next saves the checked
 * choice, taking the card's text for custom, rejects an empty or missing one with a snackbar, and
 * moves to the email step. The pronoun field opens BottomSheetCustomGender as a child fragment,
 * which writes the pronoun back into this fragment's view model and binding.
 */
package com.garletix.worldnoor.ui.newsignup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.garletix.worldnoor.databinding.FragmentSignUpGenderBinding;
import com.garletix.worldnoor.di.DaggerAppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.ui.newsignup.Pronoun;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class SignUpGenderFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Public because BottomSheetCustomGender sets the pronoun text through it.
     */
    public FragmentSignUpGenderBinding binding;
    public ViewModelFactory viewModelFactory;
    public SignUpViewModel viewModel;
    public final LinkedHashMap<Integer, View> cache = new LinkedHashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        viewModelFactory = ((DaggerAppComponent) MyApplication.Companion.getAppComponent(context)).getViewModelFactory();
        // The view model is shared with the hosting activity
        FragmentActivity activity = requireActivity();
        viewModel = new ViewModelProvider(activity, viewModelFactory).get(SignUpViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignUpGenderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.layoutNext.tvButton.setText(getString(R.string.next));
        String gender = getViewModel().gender;
        if (Objects.equals(gender, "M")) {
            binding.rbMale.setChecked(true);
        } else if (Objects.equals(gender, "F")) {
            binding.rbFemale.setChecked(true);
        } else if (gender != null) {
            binding.rbCustom.setChecked(true);
            View customGender = binding.cvCustomGender;
            customGender.setVisibility(View.VISIBLE);
            binding.setCustomGender(getViewModel().gender);
            Pronoun type = getViewModel().pronoun;
            // Pronoun constants are declared in the order he, she, they
            int index = type == null ? -1 : type.ordinal();
            // A null pronoun gives index -1 and therefore an empty label.
            String text = index == 0 ? getString(R.string.he)
                    : index == 1 ? getString(R.string.she)
                    : index == 2 ? getString(R.string.they) : "";
            binding.tvPronoun.setText(text);
        }
        binding.layoutNext.getRoot().setOnClickListener(v -> {
            // A custom gender is the text typed in the custom card.
            String chosen = binding.rbMale.isChecked() ? "M" : binding.rbFemale.isChecked() ? "F"
                    : binding.rbCustom.isChecked() ? binding.getCustomGender() : null;
            if (chosen == null || chosen.isEmpty()) {
                Globals.showSnackBarMsg(binding.getRoot(), getString(R.string.errorr_empty_input));
                return;
            }
            getViewModel().gender = chosen;
            NavHostFragment.findNavController(this).navigate(R.id.action_signUpGenderFragment_to_signUpEmailAddressFragment);
        });
        // Shown with the child fragment manager so that the sheet's requireParentFragment returns
        // this fragment.
        binding.llPronoun.setOnClickListener(v -> new BottomSheetCustomGender().show(getChildFragmentManager(), "BottomSheetCustomGender"));
        // Only the card's visibility changes here; the custom text stays in the binding when male
        // or female is checked.
        binding.rgGender.setOnCheckedChangeListener((group, checkedId) -> binding.cvCustomGender.setVisibility(checkedId == R.id.rbCustom ? View.VISIBLE : View.GONE));
        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
    }

    public final SignUpViewModel getViewModel() {
        return viewModel;
    }
}
