/*
 * Shows the chat active-status screen. It inflates its binding, then marks the learn-more phrase
 * inside the description text as clickable and colours it in the theme blue. The back arrow
 * navigates up, and the view cache is emptied when the view is destroyed.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import android.text.style.ClickableSpan;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;
import com.garletix.worldnoor.databinding.FragmentChatActiveStatusBinding;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

public final class ChatActiveStatusFragment extends BaseChatFragment {
    public static final int stable;
    public FragmentChatActiveStatusBinding binding;
    public final LinkedHashMap viewCache;

    static {
        stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        FragmentChatActiveStatusBinding inflated = FragmentChatActiveStatusBinding.inflate(layoutInflater,
                container, false);
        // The binding is kept in a field because onViewCreated, which runs after this, reads the
        // views from it.
        binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String description = getString(com.garletix.worldnoor.R.string.active_status_description);
        String learnMore = getString(com.garletix.worldnoor.R.string.learn_more);
        // Position of the "learn more" text inside the description, ignoring case
        int start = StringsKt.indexOf(description, learnMore, 0, true);
        int color = ContextCompat.getColor(requireContext(), com.garletix.worldnoor.R.color.theme_blue_new);
        // The description string must contain the learn-more string. If it does not, start is -1
        // and setSpan throws. For example, "Tap Learn More here" with "learn more" gives start 4
        // and a span from 4 to 14.
        SpannableString spannable = new SpannableString(description);
        // 33 == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        }, start, learnMore.length() + start, 33);
        // The colour covers exactly the same range as the clickable span.
        spannable.setSpan(new ForegroundColorSpan(color), start, learnMore.length() + start, 33);
        binding.activeStatusText.setText(spannable);
        // The back arrow pops this screen off the navigation back stack.
        binding.imgBack.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());
    }

    public ChatActiveStatusFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared on every view teardown, so nothing in it outlives the views.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        viewCache.clear();
    }
}
