/*
 * Covers account verification on AuthenticateActivity, by e-mail code or by skipping it, and
 * password reset from LoginActivity through ForgotPasswordActivity, VerificationCodeActivity and
 * ResetPasswordActivity. Tests move between screens with next, which takes the intent a screen
 * started and builds that activity from it, so the screens are checked one after another. Reset
 * codes are read from the server log that sentCode and sends search. Logins after a reset reuse
 * AccountFlowTest's helpers, and forgot and newPassword hold the steps the phone and e-mail resets
 * share.
 */
package com.garletix.worldnoor.account;

import static com.garletix.worldnoor.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.ServerCalls;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.AuthenticateActivity;
import com.garletix.worldnoor.ui.activity.ForgotPasswordActivity;
import com.garletix.worldnoor.ui.activity.LoginActivity;
import com.garletix.worldnoor.ui.activity.ResetPasswordActivity;
import com.garletix.worldnoor.ui.activity.VerificationActivity;
import com.garletix.worldnoor.ui.activity.VerificationCodeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Verify the account by code or skip it; reset a forgotten password by code, then log in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VerifyAndResetTest {
    @BeforeClass
    public static void server() throws Exception {
        StartApp.startServer();
    }

    @Before
    public void providers() throws Exception {
        StartApp.installProviders();
    }

    /** Signed up, not yet verified: the token the sign-up kept. */
    static void signedUp(String email) {
        // Stores the new account's token and e-mail with commit, so both are written before an
        // activity is built from them.
        RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE).edit()
                .putString("token", ServerCalls.INSTANCE.signUp(email, "secret1")).putString("email", email).commit();
    }

    /**
     * Takes the next started intent of from, checks that it targets type, and builds that activity
     * with the intent so its extras reach the new screen. The 100 ms of looper time runs delayed
     * posts before the caller touches views.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the bindings bind
        return activity;
    }

    @Test
    public void verifyByEmailCodeOpensHome() throws Exception {
        signedUp("gus@mail.test");
        AuthenticateActivity authenticate = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        // onClick is called directly with the verifyByEmail view; settle waits until the code
        // request has answered and the next screen is queued.
        authenticate.onClick(authenticate.findViewById(R.id.verifyByEmail));
        settle(authenticate);
        // The code comes from the view model's last sendCodeResponse value, read through two data
        // levels of the response.
        int code = authenticate.getViewModel().sendCodeResponse().getValue().getData().getData().getVerification_code();
        VerificationActivity verification = next(authenticate, VerificationActivity.class);
        // The code field is the first EditText found depth-first under the content view, not
        // looked up by id or hint.
        EditText field = first(verification.findViewById(android.R.id.content));
        field.setText(String.valueOf(code));
        verification.verifyClick(field);
        settle(verification);
        AccountFlowTest.opensHome(verification);
    }

    /**
     * Depth-first search that returns the first EditText in layout order, or null if the tree has
     * none.
     */
    static EditText first(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText f = first(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void skippingVerificationOpensHome() throws Exception {
        signedUp("hal@mail.test");
        AuthenticateActivity activity = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        // Skipping must still open home with the token kept from sign-up.
        activity.onClick(activity.findViewById(R.id.skipVerification));
        settle(activity);
        AccountFlowTest.opensHome(activity);
    }

    /** The code the server stand-in sent to that phone or e-mail (it writes what an SMS would carry to its log). */
    static String sentCode(String to) throws Exception {
        // The log is in the directory named by the start.out system property, or target/screens
        // when that property is unset.
        File log = new File(System.getProperty("start.out", "target/screens"), "server.log");
        // Pattern.quote keeps the "+" of a phone number and the "." of an e-mail literal.
        Matcher m = Pattern.compile("reset code for " + Pattern.quote(to) + ": (\\d+)").matcher(Files.readString(log.toPath()));
        String code = null;
        while (m.find()) code = m.group(1);
        assertNotNull(code);
        return code;
    }

    /** How many times the server stand-in sent a reset code to that phone or e-mail. */
    static long sends(String to) throws Exception {
        File log = new File(System.getProperty("start.out", "target/screens"), "server.log");
        // Counts every match in the whole log file. Each test here resets a different address, so
        // earlier tests do not add to the count.
        return Pattern.compile("reset code for " + Pattern.quote(to) + ": ").matcher(Files.readString(log.toPath())).results().count();
    }

    /** From Login's "Forgot password?" to the code screen, for the phone number of the country the network is in. */
    VerificationCodeActivity forgot(String phone) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // forgotClick is called directly; next then checks it started ForgotPasswordActivity and
        // builds that screen from the intent.
        login.forgotClick(login.findViewById(R.id.etEmail));
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the screen ignores a click within a second of the last
        forgot.findViewById(R.id.tv_sign_up_with_mobile_address).performClick(); // by number: the e-mail shows first
        type(forgot, R.string.mobile_number, phone);
        // find_account sends the request; settle waits until VerificationCodeActivity is queued.
        click(forgot, R.string.find_account);
        settle(forgot);
        return next(forgot, VerificationCodeActivity.class);
    }

    ResetPasswordActivity newPassword(VerificationCodeActivity codeScreen, String code, String password) throws Exception {
        // next is called right after the Continue click with no settle, so that click must start
        // ResetPasswordActivity without waiting on a request.
        type(codeScreen, R.string.enter6digitsCodeMsg, code);
        click(codeScreen, R.string.continue_);
        ResetPasswordActivity reset = next(codeScreen, ResetPasswordActivity.class);
        type(reset, R.string.password, password);
        // settle returns once the screen starts Login or shows a dialog, so callers check which of
        // the two happened.
        click(reset, R.string.next);
        settle(reset);
        return reset;
    }

    @Test
    public void resetAForgottenPasswordByCodeThenLogIn() throws Exception {
        ServerCalls.INSTANCE.getRepository().executeSignUp(Map.of("firstname", "Ivy", "lastname", "Moss", "phone", "+12015550123",
                "password", "secret1", "device_type", "android")).blockingFirst();
        // The code is read from the log after forgot returns, by which point the request that sent
        // it has answered.
        ResetPasswordActivity reset = newPassword(forgot("2015550123"), sentCode("+12015550123"), "fresh-pass");
        // A successful reset must send the user back to LoginActivity.
        next(reset, LoginActivity.class);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etEmail)).setText("2015550123");
        ((TextView) login.findViewById(R.id.etPass)).setText("fresh-pass");
        login.loginClick(login.findViewById(R.id.etPass));
        settle(login);
        AccountFlowTest.opensHome(login);
    }

    @Test
    public void resetByEmailNamesTheAddressResendsTheResetCodeThenLogsIn() throws Exception {
        ServerCalls.INSTANCE.signUp("lia@mail.test", "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.forgotClick(login.findViewById(R.id.etEmail));
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.string.email, "lia@mail.test");
        click(forgot, R.string.find_account);
        settle(forgot);
        VerificationCodeActivity codeScreen = next(forgot, VerificationCodeActivity.class);
        // The code screen's message names the address: the inbox string, a space, then the e-mail.
        assertEquals(codeScreen.getString(R.string.messagePleaseCheckYourInbox) + " lia@mail.test",
                ((TextView) codeScreen.findViewById(R.id.tvMessage)).getText().toString());
        TextView resend = codeScreen.findViewById(R.id.tvResendCode);
        android.text.Spanned text = (android.text.Spanned) resend.getText();
        // Resend is a ClickableSpan inside the text, not a separate view, so the first span's
        // onClick is called with the text view.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(resend);
        // Polls the log until a second send appears, for at most 100 rounds of 50 ms.
        for (int i = 0; i < 100 && sends("lia@mail.test") < 2; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertEquals(2, sends("lia@mail.test")); // Resend asked the reset route again
        // sentCode now returns the code from the second send.
        ResetPasswordActivity reset = newPassword(codeScreen, sentCode("lia@mail.test"), "fresh-pass");
        next(reset, LoginActivity.class);
        // A new AccountFlowTest is made only to reuse its login helper.
        AccountFlowTest.opensHome(new AccountFlowTest().login("lia@mail.test", "fresh-pass"));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndAShortPasswordTheScreens() throws Exception {
        ServerCalls.INSTANCE.getRepository().executeSignUp(Map.of("firstname", "Jo", "lastname", "Lane", "phone", "+12015550124",
                "password", "secret1", "device_type", "android")).blockingFirst();
        ResetPasswordActivity reset = newPassword(forgot("2015550124"), "000000", "fresh-pass");
        // The code "000000" must be refused: no next screen, and the server's message in a dialog.
        assertNull(shadowOf(reset).getNextStartedActivity());
        assertEquals("Invalid verification code", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        type(reset, R.string.password, "abc");
        // "abc" must be refused with the enterValidPassword text.
        click(reset, R.string.next);
        // the snackbar waits while one of an earlier screen still holds the snackbar queue
        for (int i = 0; i < 60 && !shows(reset, reset.getString(R.string.enterValidPassword)); i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shows(reset, reset.getString(R.string.enterValidPassword)));
    }
}
