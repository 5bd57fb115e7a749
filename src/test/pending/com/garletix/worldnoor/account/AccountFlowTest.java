package com.garletix.worldnoor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.ui.activity.AuthenticateActivity;
import com.garletix.worldnoor.ui.activity.LoginActivity;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.newsignup.activity.NewSignUpActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Log in, wrong password, skip verification and an empty sign-up step, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountFlowTest {
    static Process server;
    static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        ProcessBuilder pb = new ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true)
                .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "account-server.log"));
        pb.environment().put("PORT", String.valueOf(port));
        server = pb.start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (Exception e) { Thread.sleep(100); }
        }
        base = "http://127.0.0.1:" + port + "/";
        System.setProperty("worldnoor.server", base);
        post("api/register", "firstname=Ann&lastname=Lee&email=ann@mail.test&password=secret1&password_confirmation=secret1");
    }

    @AfterClass
    public static void stopServer() { if (server != null) server.destroy(); }

    static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) { o.write(form.getBytes(StandardCharsets.UTF_8)); }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) { return s.useDelimiter("\\A").next(); }
    }

    /** Lets the request run on its IO thread and its answer reach the main thread. */
    static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (shadowOf(activity).peekNextStartedActivity() != null || (d != null && !(d instanceof ProgressDialog) && d.isShowing())) return;
            Thread.sleep(50);
        }
    }

    static String token() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE).getString("token", "");
    }

    LoginActivity login(String email, String password) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.etEmail)).setText(email);
        ((TextView) activity.findViewById(R.id.etPass)).setText(password);
        activity.loginClick(activity.findViewById(R.id.etPass));
        settle(activity);
        return activity;
    }

    @Test
    public void loginWithEmailKeepsTheTokenAndOpensHome() throws Exception {
        LoginActivity activity = login("ann@mail.test", "secret1");
        Intent next = shadowOf(activity).getNextStartedActivity();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d instanceof AlertDialog ? String.valueOf(shadowOf((AlertDialog) d).getMessage()) : "no dialog", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(token().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = login("ann@mail.test", "wrong-password");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Invalid credentials", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void emptyLoginFieldsShowTheScreensMessage() throws Exception {
        LoginActivity activity = login("", "");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.enterNewEmail), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void skippingVerificationOpensHome() throws Exception {
        login("ann@mail.test", "secret1");
        AuthenticateActivity activity = Robolectric.buildActivity(AuthenticateActivity.class).setup().get();
        activity.onClick(activity.findViewById(R.id.skipVerification));
        settle(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyNameStepShowsItsMessage() throws Exception {
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.string.get_started);
        click(activity, R.string.next);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.errorr_empty_input)));
    }

    @Test
    public void signUpThroughEveryStepLandsSignedIn() throws Exception {
        NewSignUpActivity activity = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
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
        waitFor(activity, R.string.confirmation_code);
        assertFalse(token().isEmpty());
        int code = RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE).getInt("verification_code", 0);
        type(activity, R.string.confirmation_code, String.valueOf(code));
        click(activity, R.string.next);                       // code: verifies
        waitFor(activity, R.string.agree);
        click(activity, R.string.agree);                      // terms
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    static void type(Activity activity, int hint, String text) {
        View field = findHint(activity.getWindow().getDecorView(), activity.getString(hint));
        assertNotNull(activity.getString(hint), field);
        ((TextView) field).setText(text);
    }

    static void waitFor(Activity activity, int text) throws InterruptedException {
        for (int i = 0; i < 100 && find(activity.getWindow().getDecorView(), activity.getString(text)) == null
                && findHint(activity.getWindow().getDecorView(), activity.getString(text)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static View findHint(View v, String hint) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getHint() != null && hint.contentEquals(((TextView) v).getHint())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findHint(((ViewGroup) v).getChildAt(i), hint);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Clicks the step's button: the progress button whose text is that string. */
    static void click(Activity activity, int text) {
        View button = find(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull(button);
        ((View) button.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }
}
