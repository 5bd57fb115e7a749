package com.garletix.worldnoor.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * Job 32: B's profile, opened from an avatar, shows B's name from profile/about, and its add
 * friend button sends B a friend request.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OtherUserProfileTest {

    @BeforeClass
    public static void startServer() throws Exception { FriendRequestsTest.startServer(); }

    @Test
    public void showsTheNameAndSendsAFriendRequest() throws Exception {
        JSONObject a = FriendRequestsTest.register("frank"), b = FriendRequestsTest.register("gina");
        RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", 0).edit()
                .putString("token", a.getString("token")).putInt("user_id", a.getInt("id")).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserProfileActivity.class)
                .putExtra("otherUserId", b.getInt("id"));
        OtherUserProfileActivity activity = Robolectric.buildActivity(OtherUserProfileActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tvUsername);
        for (int i = 0; i < 100 && !"gina Test".equals(String.valueOf(name.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("gina Test", String.valueOf(name.getText()));

        activity.findViewById(R.id.btnSendRequestNew).performClick();
        int requests = 0;
        for (int i = 0; i < 100 && requests == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            requests = FriendRequestsTest.call("notifications/get_all", "token", b.getString("token"))
                    .getJSONObject("data").getJSONArray("contact_notifications").length();
        }
        assertEquals(1, requests);
    }
}
