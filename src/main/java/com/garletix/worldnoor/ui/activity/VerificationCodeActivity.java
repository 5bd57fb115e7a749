package com.garletix.worldnoor.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.c1.e;
import com.microsoft.clarity.fl.e0;
import com.microsoft.clarity.il.y4;
import com.microsoft.clarity.mj.j6;
import com.microsoft.clarity.mj.l6;
import com.microsoft.clarity.mj.t3;
import com.microsoft.clarity.mk.c7;
import com.microsoft.clarity.mk.d7;
import com.microsoft.clarity.mk.e7;
import com.microsoft.clarity.mk.f7;
import com.microsoft.clarity.mk.g7;
import com.microsoft.clarity.mk.h7;
import com.microsoft.clarity.mk.i1;
import com.microsoft.clarity.mk.p1;
import com.microsoft.clarity.mk.q1;
import com.microsoft.clarity.mk.r1;
import com.microsoft.clarity.mk.s1;
import com.microsoft.clarity.mk.t1;
import com.microsoft.clarity.mk.u1;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.util.Locale;

/**
 * Screen for entering a verification code. The intent extras read in onCreate decide which message
 * appears under the input.
 */
public final class VerificationCodeActivity extends AppCompatActivity {
    public static final  int DEFAULT_VALUE=0;
    public  boolean isForgetPassword;

    /**
     * logTag is final, so this constructor gives it its only value.
     */
    public VerificationCodeActivity() {
        this.logTag = "VerificationCodeActivity";
    }

    public boolean isSignupByPhone;
    public f0 viewModelFactory;

    public e0 sharedPrefsHelper;

    public y4 viewModel;

    public t3 binding;

    public String signupPhone;

    public final String logTag;

    public String signupCountryCode;

    public String signupCountryName;

    public String email;

    public String signUpPassword;

    @Override
    public final void onResume() {
        super.onResume();
        // The stored language is reapplied on every resume, so strings loaded afterwards follow
        // it. A null or empty stored value falls back to "en".
        String language = getSharedPrefsHelper().b();
        String languageToLoad;
        if(language!=null&&!language.isEmpty()){
            languageToLoad =  String.valueOf(getSharedPrefsHelper().b());
        }else{
            languageToLoad = "en";
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        Configuration config = getResources().getConfiguration();
        // Lower-casing with Locale.ROOT makes the tag independent of the device's current locale.
        // For example, "IT" becomes "it" rather than a dotless-i form under a Turkish default.
        config.setLocale(new Locale(languageToLoad.toLowerCase(Locale.ROOT)));
        getResources().updateConfiguration(config, metrics);

    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and bound here, before any binding field is read below.
        ViewDataBinding contentBinding = e.d(this, R.layout.activity_verification_code);

        this.binding = (t3) contentBinding;
        Object appComponent = MyApplication.Companion.getAppComponent(this);

        this.viewModelFactory = ((s) appComponent).a();
        this.sharedPrefsHelper = ((s) appComponent).d.get();
        // Missing string extras stay null, and missing boolean extras default to false. A launch
        // without extras therefore takes the mobile_code_message branch further down.
        this.email = this.getIntent().getStringExtra("email");
        this.signupPhone = this.getIntent().getStringExtra("signup_phone");
        this.signupCountryCode = this.getIntent().getStringExtra("signup_country_code");
        this.signupCountryName = this.getIntent().getStringExtra("signup_country_name");
        this.signUpPassword = this.getIntent().getStringExtra("sign-up-password");
        this.isSignupByPhone = this.getIntent().getBooleanExtra("is_signup_by_phone_number", false);
        this.isForgetPassword = this.getIntent().getBooleanExtra("is_forget_password", false);

        // Null extras show up as the text "null" in this log line.
        String message = "ok " + this.email + ' ' + this.signupCountryCode + ' ' + this.signupCountryName + ' ' + this.isSignupByPhone + ' ' + this.isForgetPassword;
        if(k.b(Boolean.TRUE, Boolean.TRUE)){
            Log.e("verificationCode",message);
        }

        f0 factory = this.viewModelFactory;

        if (factory == null) {
            k.n("viewModeFactory");
            throw null;
        } else {
            // ViewModelProvider keeps the same y4 instance while this activity is recreated on
            // configuration changes, so its state survives rotation.
            this.viewModel = (new ViewModelProvider(this, factory)).get(y4.class);
            // This must come after viewModel is assigned, because observeViewModel reads that
            // field and stops at a throw when it is null.
            this.observeViewModel();
            t3 currentBinding = this.binding;

            if (currentBinding == null) {
                k.n("binding");
                throw null;
            } else {
                l6 buttonLayout = currentBinding.N;
                buttonLayout.z.setOnClickListener(new c7(0, this));

                String continueText = this.getString(R.string.continue_);
                buttonLayout.O.setText(continueText);
                currentBinding = this.binding;

                if (currentBinding == null) {
                    k.n("binding");
                    throw null;
                } else {
                    j6 codeInputLayout = currentBinding.O;
                    TextView codeInput = codeInputLayout.N;
                    codeInput.setHint(this.getString(R.string.enter6digitsCodeMsg));
                    codeInput.setInputType(32);
                    // The watcher shows codeInputLayout.O only while the field holds text.
                    codeInput.addTextChangedListener(new ActionVisibilityWatcher(codeInputLayout));
                    d7 actionClickListener = new d7(0, codeInputLayout);

                    codeInputLayout.O.setOnClickListener(actionClickListener);
                    String resendMessage = this.getString(R.string.didntGetCodeMsg);
                    String resendLabel = this.getString(R.string.resend);
                    currentBinding = this.binding;
                    TextView tvResendCode;
                    if (currentBinding == null) {
                        k.n("binding");
                        throw null;
                    } else {
                        tvResendCode = currentBinding.Q;
                    }
                    // All three spans below cover the same range [index, index +
                    // resendLabel.length()). For example, a label of length 6 found at index 20
                    // gives [20, 26).
                    try {
                        int colorAccent = com.microsoft.clarity.k0.a.b(this, R.color.theme_blue_new);
                        SpannableString resendMessageSpan =
                                new SpannableString(resendMessage);
                        int spannableTextViewColor;
                        // The result is used as the start of resendLabel inside resendMessage. If
                        // the range falls outside the text, setSpan throws, and the catch leaves
                        // tvResendCode without this text.
                        spannableTextViewColor = com.microsoft.clarity.gs.s.J(resendMessage, resendLabel, 0, false, 6);
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                        // the label is not covered.
                        resendMessageSpan.setSpan(new h7(this), spannableTextViewColor,
                                spannableTextViewColor + resendLabel.length(), 33);
                        resendMessageSpan.setSpan(
                                new ForegroundColorSpan(colorAccent),
                                spannableTextViewColor, spannableTextViewColor +
                                        resendLabel.length(), 33);
                        // StyleSpan(1) is Typeface.BOLD.
                        resendMessageSpan.setSpan(new StyleSpan(1),
                                spannableTextViewColor, spannableTextViewColor +
                                        resendLabel.length(), 33);
                        tvResendCode.setText(resendMessageSpan);
                        // LinkMovementMethod routes taps on the text to the clickable spans it
                        // holds. Without it, the styled label only looks like a link.
                        tvResendCode.setMovementMethod(LinkMovementMethod.getInstance());
                    } catch (Exception ee) {
                        String errorMessage = String.valueOf(ee.getMessage());

                        if (k.b(Boolean.TRUE, Boolean.TRUE)) {
                            Log.e("setSpannableTextView", errorMessage);
                        }
                    }
                    try {
                        String accountExistsMessage = this.getString(R.string.labelAccountExits);

                        String mSubString = this.getString(R.string.labelLogin);

                        // This follows the same range rule as the resend text: the spans run from
                        // mStartIndex for mSubString.length() characters.
                        int mStartIndex = com.microsoft.clarity.gs.s.J(accountExistsMessage, mSubString, 0, false, 6);
                        int colorAccent = com.microsoft.clarity.k0.a.b(this, R.color.theme_blue_new);
                        SpannableString loginMessageSpannable =
                                new SpannableString(accountExistsMessage);
                        loginMessageSpannable.setSpan(new g7(this), mStartIndex,
                                mStartIndex + mSubString.length(), 33);
                        loginMessageSpannable.setSpan(
                                new ForegroundColorSpan(colorAccent),
                                mStartIndex, mStartIndex + mSubString.length(), 33);
                        // Flag 18 is SPAN_INCLUSIVE_INCLUSIVE, so this bold span, unlike the two
                        // before it, grows over text inserted at its edges.
                        loginMessageSpannable.setSpan(new StyleSpan(1),
                                mStartIndex, mStartIndex + mSubString.length(), 18);

                    } catch (Exception ee)  {
                        String errorMessage = String.valueOf(ee.getMessage());
                        if(k.b(Boolean.TRUE, Boolean.TRUE)){
                            Log.e("ExceptionSpannable",errorMessage);
                        }
                    }
                    // With phone signup, the message is spannable and the email part gets the span
                    // styling. Otherwise it is plain text.
                    if(this.isSignupByPhone){
                        try {
                            String inboxMessage = this.getString(R.string.messagePleaseCheckYourInbox) + " " + this.email;
                            String mSubString = this.email;
                            // A null email becomes "" so that length() below cannot fail.
                            // inboxMessage itself still ends with the text "null" in that case.
                            if (mSubString == null) {
                                mSubString = "";
                            }
                            int mStartIndex = com.microsoft.clarity.gs.s.J(inboxMessage, mSubString, 0,
                                    false, 6);
                            int colorAccent = com.microsoft.clarity.k0.a.b(this, R.color.theme_blue_new);
                            SpannableString spannableString = new SpannableString(inboxMessage);
                            spannableString.setSpan(new f7(),
                                    mStartIndex,
                                    mStartIndex + mSubString.length(), 33);
                            spannableString.setSpan(
                                    new ForegroundColorSpan(colorAccent),
                                    mStartIndex, mStartIndex + mSubString.length(), 33);
                            spannableString.setSpan(new StyleSpan(1),
                                    mStartIndex, mStartIndex + mSubString.length(), 18);

                            // The binding is re-read from the field before each use. Each null
                            // check ends at a throw, so no setter runs on a null binding.
                            currentBinding = this.binding;

                            if (currentBinding == null) {
                                k.n("binding");
                                throw null;
                            }

                            currentBinding.P.setText(spannableString);
                            currentBinding = this.binding;

                            if (currentBinding == null) {
                                k.n("binding");
                                throw null;
                            }
                            currentBinding.P.setMovementMethod(LinkMovementMethod.getInstance());
                            currentBinding = this.binding;

                            if (currentBinding == null) {
                                k.n("binding");
                                throw null;
                            }
                            // The click listener is set on the whole view, in addition to the
                            // span-level handling over the email range.
                            currentBinding.P.setOnClickListener(new e7());

                        }catch (Exception ee){
                            String errorMessage = String.valueOf(ee.getMessage());
                            if(k.b(Boolean.TRUE, Boolean.TRUE)){
                                Log.e("ExceptionSpannable",errorMessage);
                            }
                        }
                    }else{
                        // Without phone signup, only mobile_code_message is shown, with no spans
                        // or click handling.
                        t3 messageBinding = this.binding;
                        if (messageBinding == null) {
                            k.n("binding");
                            throw null;
                        }
                        String mobile_code_message = this.getString(R.string.mobile_code_message);

                        messageBinding.P.setText(mobile_code_message);
                    }
                }
            }
        }
    }

    /**
     * Registers seven observers, each built with this activity. Every step re-reads viewModel, so
     * this must run only after onCreate assigns it.
     */
    private void observeViewModel() {
        y4 mcontroller = this.viewModel;

        if (mcontroller == null) {
            k.n("viewModel");
            throw null;
        } else {
            i1 firstObserver = new i1(1, this);
            mcontroller.d.e(this, firstObserver);
            mcontroller = this.viewModel;

            if (mcontroller == null) {
                k.n("viewModel");
                throw null;
            } else {
                p1 secondObserver = new p1(1, this);
                mcontroller.e.e(this, secondObserver);
                mcontroller = this.viewModel;

                if (mcontroller == null) {
                    k.n("viewModel");
                    throw null;
                } else {
                    q1 thirdObserver = new q1(1, this);
                    mcontroller.i.e(this, thirdObserver);
                    mcontroller = this.viewModel;

                    if (mcontroller == null) {
                        k.n("viewModel");
                        throw null;
                    } else {
                        r1 fourthObserver = new r1(1, this);
                        mcontroller.k_3.e(this, fourthObserver);
                        mcontroller = this.viewModel;

                        if (mcontroller == null) {
                            k.n("viewModel");
                            throw null;
                        } else {
                            s1 fifthObserver = new s1(2, this);
                            mcontroller.f.e(this, fifthObserver);
                            mcontroller = this.viewModel;

                            if (mcontroller == null) {
                                k.n("viewModel");
                                throw null;
                            } else {
                                t1 sixthObserver = new t1(3, this);
                                mcontroller.h.e(this, sixthObserver);
                                mcontroller = this.viewModel;

                                if (mcontroller == null) {
                                    k.n("viewModel");
                                    throw null;
                                } else {
                                    u1 seventhObserver = new u1(3, this);
                                    mcontroller.j.e(this, seventhObserver);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * onResume depends on onCreate having assigned this field. If it is still null, execution ends
     * at the throw below.
     */
    public final e0 getSharedPrefsHelper() {
        e0 helper = this.sharedPrefsHelper;
        if (helper != null) {
            return helper;
        } else {
            k.n("sharedPrefsHelper");
            throw null;
        }
    }
}
