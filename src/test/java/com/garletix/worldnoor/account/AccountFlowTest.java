/*
 * Drives the account screens under Robolectric on a 360x640 dp screen: the multi-step
 * NewSignUpActivity by e-mail and by phone, the one-page SignUpActivity, and LoginActivity by
 * e-mail, phone and Google. Each test builds an activity, fills fields and clicks through the
 * Screens helpers, then waits with settle or waitFor. It reads the outcome from the next started
 * activity, the latest dialog, or the "worldnoor-prefs" shared preferences. StartApp.startServer
 * runs once for the class and StartApp.installProviders before each test, and accounts for the
 * login tests are created through ServerCalls first. The other account test classes reuse
 * opensHome and login.
 */
package com.garletix.worldnoor.account;

import static com.garletix.worldnoor.account.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.ServerCalls;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.api.ApiResponse;
import com.garletix.worldnoor.ui.activity.LoginActivity;
import com.garletix.worldnoor.ui.activity.SignUpActivity;
import com.garletix.worldnoor.viewmodel.SignUpViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.newsignup.activity.NewSignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Sign up through the new flow; log in by e-mail, phone and Google; against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountFlowTest {
    /**
     * JUnit runs this once before any test in the class, so every test here shares what
     * StartApp.startServer sets up.
     */
    @BeforeClass
    public static void server() throws Exception {
        StartApp.startServer();
    }

    /**
     * Runs before each test method, after the class-level setup.
     */
    @Before
    public void providers() throws Exception {
        StartApp.installProviders();
    }

    /**
     * Asserts that the next started intent not yet consumed targets MainActivity and that a
     * non-empty "token" is stored. getNextStartedActivity removes the intent it returns, so a
     * second call on the same activity sees the following one or null. When nothing was started,
     * the failure message carries the latest dialog's text if that dialog is an AlertDialog, so
     * the report shows the screen's error instead of just "no next screen".
     */
    static void opensHome(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown instanceof AlertDialog ? String.valueOf(shadowOf((AlertDialog) shown).getMessage()) : "no next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // prefs returns "" for a missing key, so this fails both when no token was stored and when
        // an empty one was.
        assertFalse(prefs("token").isEmpty());
    }

    /**
     * Builds a new LoginActivity through setup, fills both fields and calls loginClick directly,
     * passing the password field as the clicked view. settle then waits until a next screen is
     * queued or a dialog other than a progress dialog shows, and the activity is returned for the
     * caller to inspect.
     */
    LoginActivity login(String email, String password) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etEmail)).setText(email);
        ((TextView) activity.findViewById(R.id.etPass)).setText(password);
        activity.loginClick(activity.findViewById(R.id.etPass));
        settle(activity);
        return activity;
    }

    @Test
    public void signUpThroughEveryStepLandsSignedIn() throws Exception {
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        // Runs posted main-thread work so the first step is shown; find and findHint skip views
        // that are not shown.
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.string.get_started);
        type(activity, R.string.labelFirstName, "Bea");
        type(activity, R.string.labelLastName, "Stone");
        click(activity, R.string.next);                       // name
        click(activity, R.string.next);                       // date of birth (defaults to 16 years ago)
        activity.findViewById(R.id.rbFemale).performClick();
        click(activity, R.string.next);                       // gender
        type(activity, R.string.enter_you_e_mail, "bea@mail.test");
        click(activity, R.string.next);                       // e-mail
        type(activity, R.string.password, "secret2");
        click(activity, R.string.next);                       // password
        type(activity, R.string.pin_code, "123456");
        click(activity, R.string.next);                       // PIN: registers
        // Registration answers asynchronously, so this polls until the code step's text or hint
        // appears, for up to 100 rounds of 50 ms. It returns without failing on timeout, so the
        // assertions that follow are what catch a stall.
        waitFor(activity, R.string.confirmation_code);
        // The token is already stored after registering, before the code is verified.
        assertFalse(prefs("token").isEmpty());
        // Types back the value the app stored under "verification_code".
        type(activity, R.string.confirmation_code, prefs("verification_code"));
        click(activity, R.string.next);                       // code: verifies
        waitFor(activity, R.string.agree);
        click(activity, R.string.agree);                      // terms
        // The terms step must start MainActivity with the token still stored.
        opensHome(activity);
    }

    @Test
    public void phoneSignUpWithAPickedCountryNamesTheNumberOnTheCodeScreen() throws Exception {
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.string.get_started);
        type(activity, R.string.labelFirstName, "Cal");
        type(activity, R.string.labelLastName, "Reed");
        click(activity, R.string.next);                       // name
        click(activity, R.string.next);                       // date of birth
        activity.findViewById(R.id.rbMale).performClick();
        click(activity, R.string.next);                       // gender
        // Switches the contact step from e-mail to phone; the idle lets the phone field and the
        // country code view appear before they are clicked.
        activity.findViewById(R.id.tvUsePhone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tvCountryCode).performClick(); // the country picker
        shadowOf(Looper.getMainLooper()).idle();
        type(activity, R.string.search_country, "Pakistan");
        shadowOf(Looper.getMainLooper()).idle();
        // The picker row shows exactly "Pakistan (+92)", and the click goes to that text view's
        // parent, the same way click does it.
        View row = find(activity.getWindow().getDecorView(), "Pakistan (+92)");
        ((View) row.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // find matches whole texts, not substrings, so some shown view must read exactly "+92".
        assertTrue(shows(activity, "+92"));
        type(activity, R.string.mobile_number, "3001234567");
        click(activity, R.string.next);                       // number
        type(activity, R.string.password, "secret2");
        click(activity, R.string.next);                       // password
        type(activity, R.string.pin_code, "123456");
        click(activity, R.string.next);                       // PIN: registers
        waitFor(activity, R.string.confirmation_code);
        // The code screen joins the code_sent_to text, a space, the picked code and the typed
        // number: "+92" and "3001234567" give "+923001234567".
        assertTrue(shows(activity, activity.getString(R.string.code_sent_to) + " +923001234567"));
    }

    @Test
    public void aStepLeftEmptyShowsItsMessage() throws Exception {
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.string.get_started);
        type(activity, R.string.labelFirstName, "Bea");
        click(activity, R.string.next);
        // With only the first name filled, Next must show the empty-input message while the
        // last-name field is still visible, which proves the flow stayed on the name step.
        assertTrue(shows(activity, activity.getString(R.string.errorr_empty_input)));
        assertTrue(findHint(activity.getWindow().getDecorView(), activity.getString(R.string.labelLastName)) != null);
    }

    @Test
    public void loginWithEmailKeepsTheTokenAndOpensHome() throws Exception {
        // Creates the account directly through ServerCalls, skipping the sign-up screens, before
        // logging in through the UI.
        ServerCalls.INSTANCE.signUp("cid@mail.test", "secret1");
        opensHome(login("cid@mail.test", "secret1"));
        // After a successful login, the typed e-mail is stored under "email".
        assertEquals("cid@mail.test", prefs("email"));
    }

    /** The one-page sign-up form: a request that gets no answer shows why instead of doing nothing. */
    @Test
    public void signUpFormShowsWhyARequestFailed() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        // A ViewModelProvider scoped to the activity returns the activity's own SignUpViewModel
        // instance. setValue on the main thread delivers the error to the activity's observer at
        // once, so no request has to run.
        new ViewModelProvider(activity).get(SignUpViewModel.class).signUpResponse()
                .setValue(ApiResponse.Companion.error(new java.io.IOException("Failed to connect")));
        // The dialog message must be exactly the exception's message.
        assertEquals("Failed to connect", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsTheScreens() throws Exception {
        ServerCalls.INSTANCE.signUp("dan@mail.test", "secret1");
        LoginActivity activity = login("dan@mail.test", "wrong-password");
        // No screen may start after a rejected password.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Invalid credentials", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // Each login call builds a new activity. With both fields empty the e-mail message shows,
        // so the e-mail is checked first, and each check shows its own string resource in a
        // dialog.
        activity = login("", "");
        assertEquals(activity.getString(R.string.enterNewEmail), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        activity = login("dan@mail.test", "");
        assertEquals(activity.getString(R.string.enterPassword), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }

    @Test
    public void loginWithPhoneSendsTheCountryCode() throws Exception {
        // Registers an account by phone number through the repository, blocking on its first
        // emission so the account exists before the login screen is used.
        ServerCalls.INSTANCE.getRepository().executeSignUp(Map.of("firstname", "Eve", "lastname", "Ray", "phone", "+12025550199",
                "password", "secret1", "device_type", "android")).blockingFirst();
        // The account stores "+12025550199" while the login field gets "2025550199"; the network
        // country is set to "us" before the screen is built.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("us");
        opensHome(login("2025550199", "secret1"));
    }

    @Test
    public void googleSignInLogsInWithTheAccountItHandsBack() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Clicking the Google button starts sign-in for a result. That activity is never run; the
        // test hands the result back itself.
        activity.findViewById(R.id.googleLoginBtn).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The screen must start sign-in with request code 9500.
        assertEquals(9500, signIn.requestCode);
        shadowOf(activity).getNextStartedActivity(); // the same start, as the plain list holds it
        // Builds the account from a JSON string with GoogleSignInAccount.zab. Its displayName "Fay
        // Gold" is what the test later expects under "userName".
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-1\",\"email\":\"fay@gmail.test\",\"displayName\":\"Fay Gold\","
                + "\"givenName\":\"Fay\",\"familyName\":\"Gold\",\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"g-1\",\"grantedScopes\":[]}");
        // receiveResult delivers RESULT_OK to the screen for the started intent, with extras
        // holding the account and Status.RESULT_SUCCESS.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        // The login that follows the result is asynchronous, so settle waits for the next screen
        // or a dialog.
        settle(activity);
        opensHome(activity);
        assertEquals("Fay Gold", prefs("userName"));
    }
}
