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
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.actions.ClearInputClickListener;
import com.microsoft.clarity.components.EmailNextClickListener;
import com.microsoft.clarity.databinding.FragmentSignUpEmailAddressBinding;
import com.microsoft.clarity.databinding.LayoutInputFieldBinding;
import com.microsoft.clarity.di.AppComponentImpl;
import com.microsoft.clarity.di.ViewModelFactory;
import com.microsoft.clarity.listeners.EmailActionClickListener;
import com.microsoft.clarity.listeners.EmailBackClickListener;
import com.microsoft.clarity.observers.SignUpObserver;
import com.microsoft.clarity.signup.InputTextWatcher;
import com.microsoft.clarity.viewmodels.SignUpViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.util.LinkedHashMap;

/**
 * Email step of sign-up. It uses the view model shared with the activity, so the entered email
 * survives moving between steps.
 */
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
        viewModelFactory = ((AppComponentImpl) MyApplication.Companion.getAppComponent(context)).viewModelFactory();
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
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // released with the view.
        binding = null;
        cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.layoutNext.tvButton.setText(getString(R.string.next));
        binding.layoutEmail.etData.setHint(getString(R.string.enter_you_e_mail));
        // Restores the email still held by the shared view model, so going back to this step keeps
        // the earlier entry.
        binding.layoutEmail.setInputText(getViewModel().email);
        binding.layoutEmail.etData.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.layoutNext.getRoot().setOnClickListener(new EmailNextClickListener(3, binding, this));
        LayoutInputFieldBinding input = binding.layoutEmail;
        TextView etData = input.etData;
        // The watcher is attached after the stored email is put in, so restoring the text does not
        // trigger it.
        etData.addTextChangedListener(new InputTextWatcher(input, binding));
        input.ivClear.setOnClickListener(new ClearInputClickListener(4, input, binding));
        binding.tvUsePhone.setOnClickListener(new EmailActionClickListener(7, this));
        binding.ivBack.setOnClickListener(new EmailBackClickListener(6, this));
        SignUpViewModel model = getViewModel();
        // Observing with the view lifecycle stops the observer when the view is destroyed. A
        // recreated view then does not add a second live observer to the same response.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        model.emailResponse.observe(viewLifecycleOwner, new SignUpObserver(4, this));
    }

    public final SignUpViewModel getViewModel() {
        return viewModel;
    }
}
