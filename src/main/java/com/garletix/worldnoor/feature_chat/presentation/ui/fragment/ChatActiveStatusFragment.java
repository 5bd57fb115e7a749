package com.garletix.worldnoor.feature_chat.presentation.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.bk.n;
import com.microsoft.clarity.bk.o;
import com.microsoft.clarity.bk.r;
import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.gs.s;
import com.microsoft.clarity.mj.p7;

import java.util.LinkedHashMap;

/**
 * Screen that shows the active-status description with its "learn more" phrase coloured and given
 * an extra span.
 */
public final class ChatActiveStatusFragment extends n {
    public static final int stable;
    public p7 binding;
    public final LinkedHashMap viewCache;

    static {
        stable = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's own inflater is used, and the view is not attached to container here,
        // because the fragment manager adds it.
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = p7.P;
        DataBinderMapperImpl mapper = e.a;
        p7 inflated = (p7) ViewDataBinding.inflateInternal(layoutInflater,
                com.garletix.worldnoor.R.layout.fragment_chat_active_status, container, false, null);
        // The binding is kept so that onViewCreated can reach its N and O views.
        binding = inflated;
        return inflated.z;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String description = getString(com.garletix.worldnoor.R.string.active_status_description);
        String learnMore = getString(com.garletix.worldnoor.R.string.learn_more);
        // Position of the "learn more" text inside the description, ignoring case
        int start = s.J(description, learnMore, 0, true, 2);
        int color = com.microsoft.clarity.k0.a.b(requireContext(), com.garletix.worldnoor.R.color.theme_blue_new);
        SpannableString spannable = new SpannableString(description);
        // 33 == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannable.setSpan(new r(), start, learnMore.length() + start, 33);
        // This span covers the same range as the one above. For example, a start of 40 and a
        // 10-character phrase cover indexes 40 to 49, since the end is exclusive.
        spannable.setSpan(new ForegroundColorSpan(color), start, learnMore.length() + start, 33);
        binding.N.setText(spannable);
        o listener = new o(0, this);
        binding.O.setOnClickListener(listener);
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
        w2();
    }

    @Override
    public final void w2() {
        // The cache is emptied whenever the view is destroyed.
        viewCache.clear();
    }
}
