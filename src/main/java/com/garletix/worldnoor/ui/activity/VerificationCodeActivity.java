/*
 * Screen where the user types a verification code sent by e-mail or phone, either after signing up
 * or after asking for a password reset. onCreate reads the intent extras into fields and binds the
 * view model. It then wires the continue button, the code field's clear icon and a clickable
 * resend link, and writes the "code sent to" message. Continue and resend both branch on
 * isForgetPassword: reset flows go to ResetPasswordActivity or repeat the forgot-password request.
 * Signup flows call SignUpViewModel, whose observers show progress, errors and toasts and, once
 * the code is verified, store the token and user id and open MainActivity.
 */
package com.garletix.worldnoor.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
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

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.databinding.ActivityVerificationCodeBinding;
import com.garletix.worldnoor.databinding.ComponentEditTextWithValidationBinding;
import com.garletix.worldnoor.databinding.ComponentProgressButtonBinding;
import com.garletix.worldnoor.di.AppComponent;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.utils.SharedPrefsHelper;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.di.MyApplication;

import java.util.Locale;
import java.util.HashMap;
import java.util.Map;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.model.GenericResponse;
import com.garletix.worldnoor.viewmodel.ForgetPasswordActivityViewModel;

public final class VerificationCodeActivity extends AppCompatActivity {
    public static final  int DEFAULT_VALUE=0;
    /**
     * Set from the "is_forget_password" extra; it switches continue and resend from the signup
     * verification calls to the password-reset path.
     */
    public  boolean isForgetPassword;

    public VerificationCodeActivity() {
        this.logTag = "VerificationCodeActivity";
    }

    /**
     * Set from the "is_signup_by_phone_number" extra; it picks the "phone" or "email" channel on
     * resend and the phone or e-mail keys of the reset request.
     */
    public boolean isSignupByPhone;
    public ViewModelFactory viewModelFactory;

    public SharedPrefsHelper sharedPrefsHelper;

    public SignUpViewModel viewModel;

    public ActivityVerificationCodeBinding binding;

    /**
     * This and the country code and name come from intent extras and stay null when the caller
     * omits them.
     */
    public String signupPhone;

    public final String logTag;

    public String signupCountryCode;

    public String signupCountryName;

    /**
     * When non-null, the on-screen message names this address, and it takes priority over the
     * phone number.
     */
    public String email;

    public String signUpPassword;

    @Override
    public final void onResume() {
        super.onResume();
        // Applies the language saved in preferences, or English when none is saved, on every
        // resume; onCreate runs first and reads its strings before this, so texts already set in
        // views keep the language that was active then.
        String language = getSharedPrefsHelper().getApplicationLanguage();
        String languageToLoad;
        if(language!=null&&!language.isEmpty()){
            languageToLoad =  String.valueOf(getSharedPrefsHelper().getApplicationLanguage());
        }else{
            languageToLoad = "en";
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        Configuration config = getResources().getConfiguration();
        // Lowercasing with Locale.ROOT turns a saved value such as "EN" into "en" whatever the
        // device locale is.
        config.setLocale(new Locale(languageToLoad.toLowerCase(Locale.ROOT)));
        getResources().updateConfiguration(config, metrics);

    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated through data binding before any binding field is read below.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code);

        this.binding = (ActivityVerificationCodeBinding) contentBinding;
        AppComponent appComponent = MyApplication.Companion.getAppComponent(this);

        this.viewModelFactory = appComponent.getViewModelFactory();
        this.sharedPrefsHelper = appComponent.getSharedPrefsHelper();
        // Every extra is read here once; later handlers use these fields, not the intent.
        this.email = this.getIntent().getStringExtra("email");
        this.signupPhone = this.getIntent().getStringExtra("signup_phone");
        this.signupCountryCode = this.getIntent().getStringExtra("signup_country_code");
        this.signupCountryName = this.getIntent().getStringExtra("signup_country_name");
        this.signUpPassword = this.getIntent().getStringExtra("sign-up-password");
        this.isSignupByPhone = this.getIntent().getBooleanExtra("is_signup_by_phone_number", false);
        this.isForgetPassword = this.getIntent().getBooleanExtra("is_forget_password", false);

        // The condition compares TRUE with TRUE, so this diagnostic line is logged on every
        // creation.
        String message = "ok " + this.email + ' ' + this.signupCountryCode + ' ' + this.signupCountryName + ' ' + this.isSignupByPhone + ' ' + this.isForgetPassword;
        if(Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)){
            Log.e("verificationCode",message);
        }

        ViewModelFactory factory = this.viewModelFactory;

        // The factory was assigned from the app component just above; the null branch ends in an
        // exception instead of continuing without a view model.
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModeFactory");
            throw null;
        } else {
            this.viewModel = (new ViewModelProvider(this, factory)).get(SignUpViewModel.class);
            this.observeViewModel();
            ActivityVerificationCodeBinding currentBinding = this.binding;

            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ComponentProgressButtonBinding buttonLayout = currentBinding.btnContinue;
                // The whole button root takes the click, so a tap anywhere on it calls onContinue.
                buttonLayout.getRoot().setOnClickListener(v -> onContinue());

                String continueText = this.getString(R.string.continue_);
                buttonLayout.tvButton.setText(continueText);
                currentBinding = this.binding;

                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ComponentEditTextWithValidationBinding codeInputLayout = currentBinding.layoutCode;
                    TextView codeInput = codeInputLayout.etData;
                    codeInput.setHint(this.getString(R.string.enter6digitsCodeMsg));
                    // A numeric input type brings up a digit keypad for the code.
                    codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // The watcher and the clear icon's listener work as a pair: emptying the field
                    // through the icon fires the watcher, which then hides the icon again.
                    codeInput.addTextChangedListener(new ActionVisibilityWatcher(codeInputLayout));
                    View.OnClickListener actionClickListener = v -> codeInputLayout.etData.setText("");

                    codeInputLayout.ivClear.setOnClickListener(actionClickListener);
                    String resendMessage = this.getString(R.string.didntGetCodeMsg);
                    String resendLabel = this.getString(R.string.resend);
                    currentBinding = this.binding;
                    TextView tvResendCode;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        tvResendCode = currentBinding.tvResendCode;
                    }
                    // Styles the resend label inside the "didn't get the code" sentence as a bold,
                    // accent-coloured link that calls resend.
                    try {
                        int colorAccent = ContextCompat.getColor(this, R.color.theme_blue_new);
                        SpannableString resendMessageSpan =
                                new SpannableString(resendMessage);
                        int spannableTextViewColor;
                        // indexOf gives -1 when the translated sentence lacks the label, so
                        // setSpan throws IndexOutOfBoundsException, the catch below logs it, and
                        // the view keeps its layout text. A 20-character sentence ending in a
                        // 6-character label gets spans over 14 to 20.
                        spannableTextViewColor = resendMessage.indexOf(resendLabel);
                        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge is not styled; StyleSpan(1) is Typeface.BOLD.
                        resendMessageSpan.setSpan(span(this::resend), spannableTextViewColor,
                                spannableTextViewColor + resendLabel.length(), 33);
                        resendMessageSpan.setSpan(
                                new ForegroundColorSpan(colorAccent),
                                spannableTextViewColor, spannableTextViewColor +
                                        resendLabel.length(), 33);
                        resendMessageSpan.setSpan(new StyleSpan(1),
                                spannableTextViewColor, spannableTextViewColor +
                                        resendLabel.length(), 33);
                        tvResendCode.setText(resendMessageSpan);
                        // Without LinkMovementMethod the ClickableSpan would never receive
                        // touches.
                        tvResendCode.setMovementMethod(LinkMovementMethod.getInstance());
                    } catch (Exception ee) {
                        String errorMessage = String.valueOf(ee.getMessage());

                        if (Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)) {
                            Log.e("setSpannableTextView", errorMessage);
                        }
                    }
                    try {
                        String accountExistsMessage = this.getString(R.string.labelAccountExits);

                        String mSubString = this.getString(R.string.labelLogin);

                        int mStartIndex = accountExistsMessage.indexOf(mSubString);
                        int colorAccent = ContextCompat.getColor(this, R.color.theme_blue_new);
                        SpannableString loginMessageSpannable =
                                new SpannableString(accountExistsMessage);
                        loginMessageSpannable.setSpan(span(() -> startActivity(new Intent(this, LoginActivity.class))), mStartIndex,
                                mStartIndex + mSubString.length(), 33);
                        loginMessageSpannable.setSpan(
                                new ForegroundColorSpan(colorAccent),
                                mStartIndex, mStartIndex + mSubString.length(), 33);
                        loginMessageSpannable.setSpan(new StyleSpan(1),
                                mStartIndex, mStartIndex + mSubString.length(), 18);

                    } catch (Exception ee)  {
                        String errorMessage = String.valueOf(ee.getMessage());
                        if(Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)){
                            Log.e("ExceptionSpannable",errorMessage);
                        }
                    }
                    // With phone signup, the message is spannable and the email part gets the span
                    // styling. Otherwise it is plain text.
                    // the code went to the e-mail, or else to the number
                    String sentTo = this.email != null ? this.email : this.signupCountryCode + this.signupPhone;
                    if(this.isSignupByPhone || this.email != null){
                        try {
                            String inboxMessage = this.getString(R.string.messagePleaseCheckYourInbox) + " " + sentTo;
                            String mSubString = sentTo;
                            if (mSubString == null) {
                                mSubString = "";
                            }
                            // sentTo is appended last, but indexOf returns its first occurrence,
                            // so the spans land earlier if the translated prefix happens to
                            // contain the same text.
                            int mStartIndex = inboxMessage.indexOf(mSubString);
                            int colorAccent = ContextCompat.getColor(this, R.color.theme_blue_new);
                            SpannableString spannableString = new SpannableString(inboxMessage);
                            // The span's action is empty, so clicking the address runs nothing;
                            // the span only makes it part of the clickable text.
                            spannableString.setSpan(span(() -> { }),
                                    mStartIndex,
                                    mStartIndex + mSubString.length(), 33);
                            spannableString.setSpan(
                                    new ForegroundColorSpan(colorAccent),
                                    mStartIndex, mStartIndex + mSubString.length(), 33);
                            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE for the bold style,
                            // unlike the exclusive flag on the other two spans.
                            spannableString.setSpan(new StyleSpan(1),
                                    mStartIndex, mStartIndex + mSubString.length(), 18);

                            currentBinding = this.binding;

                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            currentBinding.tvMessage.setText(spannableString);
                            currentBinding = this.binding;

                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentBinding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
                            currentBinding = this.binding;

                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentBinding.tvMessage.setOnClickListener(v -> { });

                        }catch (Exception ee){
                            String errorMessage = String.valueOf(ee.getMessage());
                            if(Intrinsics.areEqual(Boolean.TRUE, Boolean.TRUE)){
                                Log.e("ExceptionSpannable",errorMessage);
                            }
                        }
                    }else{
                        ActivityVerificationCodeBinding messageBinding = this.binding;
                        if (messageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String mobile_code_message = this.getString(R.string.mobile_code_message);

                        messageBinding.tvMessage.setText(mobile_code_message);
                    }
                }
            }
        }
    }

    /**
     * Registers the observers of the view model. Every step re-reads viewModel, so
     * this must run only after onCreate assigns it.
     */
    private void observeViewModel() {
        SignUpViewModel mcontroller = this.viewModel;

        if (mcontroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        } else {
            mcontroller.getLoading().observe(this, loading -> { if (loading) Globals.showProgressDialog(this); else Globals.hideProgressDialog(); });
            mcontroller = this.viewModel;

            if (mcontroller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // Null error messages are skipped, so a cleared error does not open an empty
                // alert.
                mcontroller.getErrorMessage().observe(this, message -> { if (message != null) Globals.showAlertMessage(this, message); });
                mcontroller = this.viewModel;

                if (mcontroller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else {
                    // Any non-null value of codeSent triggers the toast, whatever its content.
                    mcontroller.getCodeSent().observe(this, sent -> { if (sent != null) Globals.toast(this, getString(R.string.code_sent)); });
                    mcontroller = this.viewModel;

                    if (mcontroller == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else {
                        // After a successful verification the token and user id are saved before
                        // MainActivity starts; NEW_TASK with CLEAR_TASK empties the task, so back
                        // cannot return to the signup screens, and finish ends this instance.
                        mcontroller.getVerifiedData().observe(this, data -> {
                            if (data == null) return;
                            getSharedPrefsHelper().saveToken(data.getToken());
                            getSharedPrefsHelper().saveUserId(data.getId());
                            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                            finish();
                        });
                    }
                }
            }
        }
    }

    /** Continue: the code goes on to the new-password screen (forgotten password), or is checked with the server. */
    private void onContinue() {
        // The code is trimmed, so input of only spaces counts as empty and shows the enterCode
        // snack bar instead of sending anything.
        String code = binding.layoutCode.etData.getText().toString().trim();
        if (code.isEmpty()) {
            Globals.showSnackBarMsg(binding.getRoot(), getString(R.string.enterCode));
        } else if (isForgetPassword) {
            // In the reset flow the code is not checked here; it is passed on as "otp_code"
            // together with the phone, country code, e-mail and channel flag.
            startActivity(new Intent(this, ResetPasswordActivity.class).putExtra("otp_code", code)
                    .putExtra("signup_phone", signupPhone).putExtra("signup_country_code", signupCountryCode)
                    .putExtra("email", email).putExtra("is_signup_by_phone_number", isSignupByPhone));
        } else {
            // Signup verification sends the stored token with the code; the outcome arrives
            // through the verifiedData and errorMessage observers.
            viewModel.verifyCode(String.valueOf(getSharedPrefsHelper().getToken()), code);
        }
    }

    /**
     * Reached from the clickable resend span; signup resends go through SignUpViewModel on the
     * channel of the original signup, while reset flows repeat the forgot-password request.
     */
    private void resend() {
        if (isForgetPassword) { resendResetCode(); return; }
        viewModel.sendVerificationCode(String.valueOf(getSharedPrefsHelper().getToken()), isSignupByPhone ? "phone" : "email");
    }

    /** A forgotten password: the reset request goes again, to the number or the e-mail the first one went to. */
    private void resendResetCode() {
        // A phone reset sends phone, country_code and device_type=android; an e-mail reset sends
        // email and device_type=android. String.valueOf turns a missing extra into the text
        // "null".
        Map<String, String> params = new HashMap<>();
        if (isSignupByPhone) {
            params.put("phone", String.valueOf(signupPhone));
            params.put("country_code", String.valueOf(signupCountryCode));
        } else params.put("email", String.valueOf(email));
        params.put("device_type", "android");
        // ViewModelProvider returns the same instance for this activity on each call, so clearing
        // observers first keeps repeated resends from stacking observers and showing several
        // toasts per response.
        ForgetPasswordActivityViewModel reset = new ViewModelProvider(this, viewModelFactory).get(ForgetPasswordActivityViewModel.class);
        reset.passwordResetResponse().removeObservers(this);
        reset.passwordResetResponse().observe(this, response -> {
            // Loading states are skipped; only a reply with meta code 200 counts as sent, and any
            // other reply shows the server's meta message or, when there is no data, the error's
            // message.
            if (response.getStatus() == Status.LOADING) return;
            GenericResponse answer = response.getData();
            if (answer != null && answer.getMeta().getCode() == 200) Globals.toast(this, getString(R.string.code_sent));
            else Globals.showAlertMessage(this, answer != null ? answer.getMeta().getMessage() : String.valueOf(response.getError().getMessage()));
        });
        reset.hitForgotPasswordApi(params);
    }

    /**
     * Wraps a Runnable as a ClickableSpan so each call site can pass a method reference or lambda
     * as the click action.
     */
    private static ClickableSpan span(Runnable action) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        };
    }

    /**
     * Throws an uninitialized-property exception if called before onCreate assigns the helper, so
     * onResume and every handler depend on onCreate having run first.
     */
    public final SharedPrefsHelper getSharedPrefsHelper() {
        SharedPrefsHelper helper = this.sharedPrefsHelper;
        if (helper != null) {
            return helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsHelper");
            throw null;
        }
    }
}
