// Local stand-in for the rilixtech CountryCodePicker (com.rilixtech:countrycodepicker, not served).
// No country list or picker dialog: it shows "+<code>" of the selected dialling code, which
// setCountryForPhoneCode changes (telling the listener, as the library does). Until then the
// library's default, the United States (1), is selected.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CountryCodePicker extends RelativeLayout {
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private final TextView codeView;
    private Country selected = new Country("1");
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeView = new TextView(context);
        addView(codeView);
        codeView.setText("+" + selected.getPhoneCode());
    }

    /** The library formats this field's number for the selected country; no formatting here. */
    public void registerPhoneNumberTextView(TextView textView) {
    }

    public void setCountryForPhoneCode(int countryCode) {
        selected = new Country(String.valueOf(countryCode));
        codeView.setText("+" + selected.getPhoneCode());
        if (listener != null) {
            listener.onCountrySelected(selected);
        }
    }

    public String getSelectedCountryCode() {
        return selected.getPhoneCode();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }
}
