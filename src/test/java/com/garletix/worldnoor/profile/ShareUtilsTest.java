/*
 * Robolectric tests for ShareUtils, run on a plain Application so none of the app's own startup is
 * involved. Each test builds a bare Activity and calls a share method on the Kotlin object's
 * INSTANCE. It then takes the intent that activity started from its shadow and checks the host and
 * query parameters of the intent's data URI.
 */
package com.garletix.worldnoor.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.garletix.worldnoor.utils.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Sharing the invite link on Facebook and Twitter opens their share pages with the
 * invite text and the link; Twitter's optional fields go along only when given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareUtilsTest {
    /**
     * One referral link that both tests pass in and expect back unchanged from the URI query,
     * including its own '?', '=' and '&' characters.
     */
    static final String LINK = "https://www.app.example/login?signUpModal=1&referer=7";

    @Test
    public void twitterGetsTheTextAndTheLink() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The two trailing nulls are the optional fields; with them null, the URI must carry no
        // via parameter, as checked below.
        ShareUtils.INSTANCE.shareTwitter(activity, "Join me", LINK, null, null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        Uri uri = started.getData();
        assertEquals("twitter.com", uri.getHost());
        assertEquals("Join me", uri.getQueryParameter("text"));
        assertEquals(LINK, uri.getQueryParameter("url"));
        assertEquals(null, uri.getQueryParameter("via"));
    }

    @Test
    public void facebookGetsTheLinkAndTheText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareUtils.INSTANCE.shareFacebook(activity, "Join me", LINK);
        // Facebook's share URI carries the link as u and the text as quote, the reverse of the
        // argument order.
        Uri uri = shadowOf(activity).getNextStartedActivity().getData();
        assertEquals("www.facebook.com", uri.getHost());
        assertEquals(LINK, uri.getQueryParameter("u"));
        assertEquals("Join me", uri.getQueryParameter("quote"));
    }
}
