/*
 * Drives the launch screen under Robolectric from the package's own launch intent through a change
 * of language and on to the sign-up and log-in screens. The test builds SplashActivity from that
 * intent and checks its intro text and its "EN" label. It then opens the language list, picks
 * French and hands the list's result back to the splash screen by hand. It checks the stored
 * language and the label, then checks what the register and login views start.
 */
package com.garletix.worldnoor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.newsignup.activity.NewSignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The launch screen, the language chosen before sign-in, and the ways on to sign-up and log-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchScreenKeepsChosenLanguageAndLeadsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.installProviders();
        // Granted before the screen is built, so any check of this permission the screen makes
        // finds it granted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The package manager resolves this from the manifest's launcher entry, so the assertion
        // below pins SplashActivity as the app's entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        SplashActivity a = splash.get();
        String intro = ((TextView) a.findViewById(R.id.tvIntroMsg)).getText().toString();
        assertTrue(intro, intro.contains(a.getString(R.string.app_name)));
        assertEquals("EN", ((TextView) a.findViewById(R.id.tvLanguage)).getText().toString());

        // the language button opens the list; the chosen row comes back as the result
        a.findViewById(R.id.tvLanguage).performClick();
        // Taking the request also keeps its intent, which is passed back below so the result is
        // matched to this request.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(NewSelectLanguageActivity.class.getName(), request.intent.getComponent().getClassName());
        NewSelectLanguageActivity list = Robolectric.buildActivity(NewSelectLanguageActivity.class, request.intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rvLanguage);
        // Nothing lays the list out under Robolectric, so it is measured by hand. The 4000 px
        // height lets the RecyclerView bind enough rows as children for the loop to find French;
        // if it is absent, french stays null and the click throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 360, 4000);
        View french = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView code = rv.getChildAt(i).findViewById(R.id.tvLanguageCode);
            if ("fr".contentEquals(code.getText())) french = rv.getChildAt(i).findViewById(R.id.llLanguage);
        }
        french.performClick();
        assertTrue(list.isFinishing());
        // Replays the finished list's result code and data into the splash screen, as a real
        // return from startActivityForResult would.
        shadowOf(a).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Runs the main-thread work that handling the result posted, so the stored language and
        // label are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Re-read from the controller so the checks below use the instance it now holds.
        a = splash.get();
        // The stored code is lowercase "fr", while the label shows it uppercase.
        assertEquals("fr", a.getSharedPrefsHelper().getApplicationLanguage());
        assertEquals("FR", ((TextView) a.findViewById(R.id.tvLanguage)).getText().toString());

        // Each getNextStartedActivity call takes the oldest started intent, so each click is
        // checked right after it.
        a.findViewById(R.id.registerBtn).performClick();
        assertEquals(NewSignUpActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.loginTxt).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
