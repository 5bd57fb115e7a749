/*
 * Helpers shared by the account screen tests for finding views by shown text or hint, typing,
 * clicking and waiting. find and findHint walk a view tree depth-first and return the first shown
 * TextView whose text or hint equals the string exactly. type, click, shows and waitFor are built
 * on those two. settle and waitFor poll the main looper with 50 ms sleeps for up to 100 rounds, so
 * answers produced on other threads can post back.
 */
package com.garletix.worldnoor.account;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the account tests do on a screen: type by hint, click by text, wait for the server's answer. */
class Screens {
    /** Lets the request run on its IO thread and its answer reach the main thread. */
    static void settle(Activity activity) throws InterruptedException {
        // Stops early once a next activity is queued or a dialog other than a ProgressDialog is
        // showing. After 100 rounds (about 5 seconds of sleep) it returns without failing and
        // leaves the check to the caller.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            // peekNextStartedActivity leaves the intent queued, so opensHome or next can still
            // take it.
            if (shadowOf(activity).peekNextStartedActivity() != null || (d != null && !(d instanceof ProgressDialog) && d.isShowing())) return;
            Thread.sleep(50);
        }
    }

    static String prefs(String key) {
        Object value = RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE).getAll().get(key);
        // A missing key gives ""; any other value, string or not, is turned into text with
        // String.valueOf.
        return value == null ? "" : String.valueOf(value);
    }

    static void type(Activity activity, int hint, String text) {
        View field = findHint(activity.getWindow().getDecorView(), activity.getString(hint));
        // Fails with the hint text as the message when no shown field has that hint.
        assertNotNull(activity.getString(hint), field);
        ((TextView) field).setText(text);
    }

    /** Clicks the step's button: the progress button whose text is that string. */
    static void click(Activity activity, int text) {
        View button = find(activity.getWindow().getDecorView(), activity.getString(text));
        assertNotNull(activity.getString(text), button);
        ((View) button.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(Activity activity, int text) throws InterruptedException {
        for (int i = 0; i < 100 && !shows(activity, activity.getString(text))
                && findHint(activity.getWindow().getDecorView(), activity.getString(text)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static View findHint(View v, String hint) {
        // contentEquals compares the characters of the hint CharSequence, so a styled hint still
        // matches a plain string.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getHint() != null && hint.contentEquals(((TextView) v).getHint())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findHint(((ViewGroup) v).getChildAt(i), hint);
            if (f != null) return f;
        }
        return null;
    }

    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
