/*
 * Email step of sign-up. Next trims the typed text, shows a snackbar when it is empty or fails
 * Globals.isValidEmail, and otherwise stores the email in the SignUpViewModel shared with the
 * activity, empties the phone and posts the email to emailResponse. An observer tied to the view
 * lifecycle turns that non-null value into navigation to the password step after resetting it to
 * null. A clear icon shows only while the field has text, the use-phone link goes to the
 * mobile-number step, and back pops the stack.
 */
package com.garletix.worldnoor.ui.newsignup.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.widget.TextViewKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.garletix.worldnoor.databinding.FragmentSignUpEmailAddressBinding;
import com.garletix.worldnoor.databinding.ComponentEditTextWithValidationBinding;
import com.garletix.worldnoor.di.DaggerAppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.util.LinkedHashMap;

public final class SignUpEmailAddressFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentSignUpEmailAddressBinding binding;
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
        binding = FragmentSignUpEmailAddressBinding.inflate(inflater, container, false);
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
        binding.layoutEmail.etData.setHint(getString(R.string.enter_you_e_mail));
        // Prefilled from the view model so returning to this step shows the email entered before.
        binding.layoutEmail.setInputText(getViewModel().getEmail());
        binding.layoutEmail.etData.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.layoutNext.getRoot().setOnClickListener(v -> {
            String email = binding.layoutEmail.etData.getText().toString().trim();
            if (email.isEmpty()) {
                Globals.showSnackBarMsg(binding.getRoot(), getString(R.string.errorr_empty_input));
            } else if (!Globals.isValidEmail(email)) {
                Globals.showSnackBarMsg(binding.getRoot(), getString(R.string.enterValidEmail));
            } else {
                getViewModel().setEmail(email);
                // Accepting an email leaves the phone empty in the view model.
                getViewModel().setPhone("");
                // Navigation is left to the emailResponse observer below rather than done here.
                getViewModel().emailResponse.setValue(email);
            }
        });
        ComponentEditTextWithValidationBinding input = binding.layoutEmail;
        TextView etData = input.etData;
        // The clear icon is hidden for null or empty text and shown otherwise.
        TextViewKt.doAfterTextChanged(etData, text -> {
            input.ivClear.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            // The Kotlin function type expects Unit as its return value.
            return kotlin.Unit.INSTANCE;
        });
        input.ivClear.setOnClickListener(v -> etData.setText(""));
        binding.tvUsePhone.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_signUpEmailAddressFragment_to_signUpMobileNumberFragment));
        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        SignUpViewModel model = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle, so it stops when the view is destroyed and a new observer
        // is registered with each new view.
        model.emailResponse.observe(viewLifecycleOwner, email -> {
            if (email == null) return;
            // LiveData hands its last value to a newly registered observer, so resetting to null
            // first stops a recreated view from navigating forward again with the old email.
            model.emailResponse.setValue(null);
            NavHostFragment.findNavController(this).navigate(R.id.action_signUpEmailAddressFragment_to_signUpPasswordFragment);
        });
    }

    public final SignUpViewModel getViewModel() {
        return viewModel;
    }
}
