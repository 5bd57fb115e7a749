// Local stand-in for the rilixtech CountryCodePicker's Country (com.rilixtech:countrycodepicker,
// not served): a country as its dialling code.
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String phoneCode;

    public Country(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
