package com.garletix.worldnoor.ui.newsignup.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.microsoft.clarity.cl.o;
import com.microsoft.clarity.cl.p;
import com.microsoft.clarity.cl.q;
import com.microsoft.clarity.gs.s;
import com.microsoft.clarity.k0.a;
import com.microsoft.clarity.mj.ld;
import com.microsoft.clarity.mk.k1;
import com.microsoft.clarity.mk.l1;
import com.garletix.worldnoor.R;

import java.util.LinkedHashMap;

/**
 * Terms step of sign-up. It shows one text with three tappable, colored substrings.
 */
public final class SignUpTermsAndConditionFragment extends Fragment {

    public ld binding;
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (ld) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_terms_and_conditions, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        viewCache.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.N.O.setText(getString(R.string.agree));

        String textToClick = getString(R.string.new_terms);
        String termClick = getString(R.string.terms_substring);
        String eula = getString(R.string.eula_substring);
        String privacyPolicy = getString(R.string.privacy_policy_substring);

        // Each of the three substrings must occur in new_terms in every locale. A missing one
        // gives a start of -1, and setSpan then throws IndexOutOfBoundsException. Only the first
        // occurrence is linked.
        int termsStartIndex = textToClick.indexOf(termClick);
        int eulaIndex = s.J(textToClick, eula, 0, false, 6);
        final int privacyPolicyStartIndex = s.J(textToClick, privacyPolicy, 0, false, 6);

        final int color = a.b(requireContext(), R.color.theme_blue_new);

        SpannableString spannableString = new SpannableString(textToClick);
        // Worked example: for the text "Read Terms" with term "Terms", the start is 5 and the end
        // is 5 + 5 = 10, which covers exactly the word.
        spannableString.setSpan(
                new o(this), termsStartIndex, termClick.length() + termsStartIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color covers the same range as the tap span above, so the colored part and the
        // tappable part always match.
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                termsStartIndex,
                termClick.length() + termsStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new p(this),
                eulaIndex,
                eula.length() + eulaIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                eulaIndex,
                eula.length() + eulaIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new q(this),
                privacyPolicyStartIndex,
                privacyPolicy.length() + privacyPolicyStartIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                privacyPolicyStartIndex,
                privacyPolicy.length() + privacyPolicyStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        binding.P.setText(spannableString);
        // Without a LinkMovementMethod, the TextView does not pass taps on to the spans in its
        // text.
        binding.P.setMovementMethod(LinkMovementMethod.getInstance());

        binding.N.getRoot().setOnClickListener(new k1(6, this));
        binding.O.setOnClickListener(new l1(6, this));

    }
}
