/*
 * Shows the terms screen at the end of sign-up, turning three substrings of one string resource
 * into coloured, tappable links that open web pages. Each substring is found in the full text, and
 * two spans are laid over its range: a ClickableSpan from link() and a theme-blue colour span.
 * LinkMovementMethod is required for those spans to receive taps. The agree button replaces the
 * sign-up task with MainActivity, while back pops to the previous sign-up screen.
 */
package com.garletix.worldnoor.ui.newsignup.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.garletix.worldnoor.databinding.FragmentSignUpTermsAndConditionsBinding;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.R;

import java.util.LinkedHashMap;

public final class SignUpTermsAndConditionFragment extends Fragment {

    public FragmentSignUpTermsAndConditionsBinding binding;
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSignUpTermsAndConditionsBinding.inflate(inflater, container, false);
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

        binding.layoutNext.tvButton.setText(getString(R.string.agree));

        String textToClick = getString(R.string.new_terms);
        String termClick = getString(R.string.terms_substring);
        String eula = getString(R.string.eula_substring);
        String privacyPolicy = getString(R.string.privacy_policy_substring);

        // indexOf returns the first match, or -1 when a substring is missing; each substring must
        // occur in new_terms, because setSpan rejects a negative start.
        int termsStartIndex = textToClick.indexOf(termClick);
        int eulaIndex = textToClick.indexOf(eula);
        final int privacyPolicyStartIndex = textToClick.indexOf(privacyPolicy);

        final int color = ContextCompat.getColor(requireContext(), R.color.theme_blue_new);

        SpannableString spannableString = new SpannableString(textToClick);
        // Each range runs from the start index to start plus length, end exclusive: a term found
        // at index 10 with length 5 covers characters 10 to 14.
        spannableString.setSpan(
                link("https://social.example/terms-and-conditions"), termsStartIndex, termClick.length() + termsStartIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours exactly the range the clickable span above covers.
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                termsStartIndex,
                termClick.length() + termsStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                link("https://social.example/eula.html"),
                eulaIndex,
                eula.length() + eulaIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                eulaIndex,
                eula.length() + eulaIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                link("https://social.example/privacy-policy"),
                privacyPolicyStartIndex,
                privacyPolicy.length() + privacyPolicyStartIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableString.setSpan(
                new ForegroundColorSpan(color),
                privacyPolicyStartIndex,
                privacyPolicy.length() + privacyPolicyStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        binding.tvTerms.setText(spannableString);
        // Without this movement method the TextView does not pass touches to the ClickableSpans,
        // so the links would be coloured but would not open.
        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());

        binding.layoutNext.getRoot().setOnClickListener(v -> {
            // Signed up and verified: the home screen opens.
            startActivity(new Intent(requireContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            // The flags start MainActivity in a cleared task, and finish() ends this activity as
            // well, so Back from the home screen does not return to sign-up.
            requireActivity().finish();
        });
        binding.ivBack.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());

    }

    /** Opens the page in the browser; the site shows its mobile layout for ?mobile=1. */
    private ClickableSpan link(String url) {
        // Each call builds a separate span bound to one URL. The query is added by plain
        // concatenation, so the URL passed in must not already contain a query string.
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url + "?mobile=1")));
            }
        };
    }
}
