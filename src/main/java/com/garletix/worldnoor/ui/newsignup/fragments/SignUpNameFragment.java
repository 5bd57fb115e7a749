package com.garletix.worldnoor.ui.newsignup.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.il.y4;
import com.microsoft.clarity.mj.hd;
import com.microsoft.clarity.mk.n3;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.rk.c6;
import com.microsoft.clarity.rk.d6;
import com.microsoft.clarity.tk.h0;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.util.LinkedHashMap;

/**
 * Name step of sign-up. Its view model is scoped to the hosting activity, so every fragment that
 * requests y4 the same way shares the names entered here.
 */
public final class SignUpNameFragment extends Fragment {

    public hd binding;
    public y4 viewModel;
    public f0 viewModelFactory;
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory has to exist before the view model is requested below. requireContext() is
        // valid here because onCreate runs only while the fragment is attached.
        viewModelFactory = ((s) MyApplication
                .AppHelper
                .getAppComponent(requireContext())).a();
        viewModel = new ViewModelProvider(requireActivity() , viewModelFactory).get(y4.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = (hd) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_name, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
        // The view can be destroyed and recreated while this fragment instance lives on, so
        // binding is valid only between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.N.O.setText(getString(R.string.next));
        binding.Q.N.setHint(getString(R.string.labelFirstName));
        com.garletix.worldnoor.R.N.setHint(com.garletix.worldnoor.R.N.getContext().getString(R.string.labelLastName));
        binding.Q.Q(viewModel.n);
        com.garletix.worldnoor.R.Q(viewModel.o);

        binding.N.getRoot().setOnClickListener(new h0(this, 4));
        binding.O.setOnClickListener(new n3(4, this));
        binding.Q.N.addTextChangedListener(new com.microsoft.clarity.cl.n(binding.Q, binding));
        binding.Q.O.setOnClickListener(new c6(3, binding.Q, binding));
        com.garletix.worldnoor.R.N.addTextChangedListener(new com.microsoft.clarity.cl.m(com.garletix.worldnoor.R, binding));
        com.garletix.worldnoor.R.O.setOnClickListener(new d6(1, com.garletix.worldnoor.R, binding));

    }

}
