/*
 * Collects the user's first and last name as the first data step of sign-up and writes them into a
 * SignUpViewModel shared across the host activity. onCreate builds the view model from the app's
 * Dagger component before any view exists, so onViewCreated can prefill both fields from it. The
 * Next button trims both inputs, rejects the step with a snackbar if either is empty, and
 * otherwise stores them and moves on to the date-of-birth screen. Each field also gets a clear
 * icon that empties it and is shown or hidden as its text changes.
 */
package com.garletix.worldnoor.ui.newsignup.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.garletix.worldnoor.databinding.ComponentEditTextWithValidationBinding;
import com.garletix.worldnoor.databinding.FragmentSignUpNameBinding;
import com.garletix.worldnoor.di.DaggerAppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.util.LinkedHashMap;

public final class SignUpNameFragment extends Fragment {

    public FragmentSignUpNameBinding binding;
    public SignUpViewModel viewModel;
    public ViewModelFactory viewModelFactory;
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application component is cast to DaggerAppComponent to reach the factory; this runs
        // in onCreate, so viewModel is set before onViewCreated reads it.
        viewModelFactory = ((DaggerAppComponent) MyApplication
                .AppHelper
                .INSTANCE.getAppComponent(requireContext())).getViewModelFactory();
        // Scoped to the activity rather than this fragment, so the same SignUpViewModel instance
        // and the names in it are shared with the other screens hosted by that activity.
        viewModel = new ViewModelProvider(requireActivity() , viewModelFactory).get(SignUpViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSignUpNameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
        // Releases the destroyed view hierarchy; binding stays null until onCreateView inflates a
        // new one.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.layoutNext.tvButton.setText(getString(R.string.next));
        binding.layoutFirstName.etData.setHint(getString(R.string.labelFirstName));
        binding.layoutLastName.etData.setHint(binding.layoutLastName.etData.getContext().getString(R.string.labelLastName));
        // Prefills from the view model, so names saved earlier reappear when the user comes back
        // to this screen from a later step.
        binding.layoutFirstName.setInputText(viewModel.getFirstName());
        binding.layoutLastName.setInputText(viewModel.getLastName());

        binding.layoutNext.getRoot().setOnClickListener(v -> {
            String firstName = binding.layoutFirstName.etData.getText().toString().trim();
            String lastName = binding.layoutLastName.etData.getText().toString().trim();
            // Whitespace-only input trims to empty and is rejected like blank input; nothing is
            // written to the view model unless both names pass.
            if (firstName.isEmpty() || lastName.isEmpty()) {
                Globals.showSnackBarMsg(binding.getRoot(), getString(R.string.errorr_empty_input));
                return;
            }
            viewModel.setFirstName(firstName);
            viewModel.setLastName(lastName);
            NavHostFragment.findNavController(this).navigate(R.id.action_signUpNameFragment_to_signUpDateOfBirthFragment);
        });
        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        watchInput(binding.layoutFirstName);
        binding.layoutFirstName.ivClear.setOnClickListener(v -> binding.layoutFirstName.etData.setText(""));
        watchInput(binding.layoutLastName);
        binding.layoutLastName.ivClear.setOnClickListener(v -> binding.layoutLastName.etData.setText(""));

    }

    /** Shows the clear icon only while the field has text. */
    private void watchInput(ComponentEditTextWithValidationBinding input) {
        TextViewKt.doAfterTextChanged(input.etData, text -> {
            // Null or zero-length text hides the icon with GONE; any character, even a space,
            // shows it.
            input.ivClear.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            // The Kotlin extension expects a function returning Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
    }
}
