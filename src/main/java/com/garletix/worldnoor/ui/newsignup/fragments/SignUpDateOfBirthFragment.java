/*
 * Date-of-birth step of sign-up. The date is kept as separate day, month and year strings in the
 * SignUpViewModel shared with the activity and displayed as abbreviated month, day and year. On
 * first view, when the day is empty, it fills in today's date minus sixteen years; on later views
 * it shows the stored date. Tapping the field opens a DatePickerDialog preset to the stored date,
 * and the picked date updates both the view model and the field. Next moves to the gender step and
 * back pops the stack.
 */
package com.garletix.worldnoor.ui.newsignup.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.garletix.worldnoor.databinding.FragmentSignUpBirthdayBinding;
import com.garletix.worldnoor.databinding.ComponentEditTextWithValidationBinding;
import com.garletix.worldnoor.di.DaggerAppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class SignUpDateOfBirthFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public FragmentSignUpBirthdayBinding binding;
    public ViewModelFactory viewModelFactory;
    public SignUpViewModel viewModel;
    public final LinkedHashMap<Integer, View> cache = new LinkedHashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        // The app component is cast to DaggerAppComponent to reach its view model factory.
        viewModelFactory = ((DaggerAppComponent) MyApplication.Companion.getAppComponent(context)).getViewModelFactory();
        // The view model is shared with the hosting activity
        FragmentActivity activity = requireActivity();
        viewModel = new ViewModelProvider(activity, viewModelFactory).get(SignUpViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignUpBirthdayBinding.inflate(inflater, container, false);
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
        ComponentEditTextWithValidationBinding input = binding.layoutDateOfBirth;
        TextView etData = input.etData;
        etData.setHint(getString(R.string.date_of_birth));
        // TYPE_NULL keeps the soft keyboard from opening, so the date changes only through the
        // picker.
        etData.setInputType(InputType.TYPE_NULL);
        // An empty day string marks that no date has been chosen yet.
        if (Objects.equals(getViewModel().day, "")) {
            // Default to today's date sixteen years ago
            Calendar calendar = Calendar.getInstance();
            // With Calendar.MONTH 2 and DATE 9 this stores month 3 and day 9, and the year is the
            // current one minus 16.
            int year = calendar.get(Calendar.YEAR) - 16;
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            // An unpadded string such as year-3-9 still parses against yyyy-MM-dd, because
            // SimpleDateFormat accepts one-digit month and day fields.
            input.setInputText(formatDate(year + "-" + month + "-" + day));
            getViewModel().day = String.valueOf(day);
            getViewModel().month = String.valueOf(month);
            getViewModel().year = String.valueOf(year);
        } else {
            input.setInputText(formatDate(getViewModel().year + "-" + getViewModel().month + "-" + getViewModel().day));
        }
        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());
        binding.layoutNext.getRoot().setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(R.id.action_signUpDateOfBirthFragment_to_signUpGenderFragment));
        // The picker opens at the stored values, and the stored one-based month is turned back
        // into the picker's zero-based month by subtracting 1.
        binding.layoutDateOfBirth.etData.setOnClickListener(v -> new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            // The picker's month is zero-based, the stored one is not.
            getViewModel().day = String.valueOf(day);
            getViewModel().month = String.valueOf(month + 1);
            getViewModel().year = String.valueOf(year);
            input.setInputText(formatDate(year + "-" + (month + 1) + "-" + day));
        }, Integer.parseInt(getViewModel().year), Integer.parseInt(getViewModel().month) - 1, Integer.parseInt(getViewModel().day)).show());
    }

    /**
     * Parses a year-month-day string and reformats it with the default locale; any parse failure
     * is logged and returns an empty string, so the field shows blank instead of throwing.
     */
    public final String formatDate(String dateString) {
        try {
            Date parse = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
            String format = new SimpleDateFormat("MMM dd, yyyy").format(parse);
            Log.d("Date Format:", "Final Date:" + format);
            return format;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public final SignUpViewModel getViewModel() {
        return viewModel;
    }
}
