/*
 * Opens another user's profile screen under Robolectric, with that user's id placed in the intent.
 * It then checks the name, about text and e-mail the screen loads, the friend request sent by its
 * add button, and the message and block actions a friend gets. Each test registers A and B afresh
 * and signs A in. open() is the only way in, and it returns only after B's name has appeared, so
 * every later tap acts on a loaded profile.
 */
package com.garletix.worldnoor.profile;

import static com.garletix.worldnoor.profile.Users.call;
import static com.garletix.worldnoor.profile.Users.register;
import static com.garletix.worldnoor.profile.Users.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity;
import com.garletix.worldnoor.ui.activity.chat.ChatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Another user's profile (opened from an avatar): it shows B's name from profile/about; its add friend
 * button sends B a request; for a friend, Message opens the chat with B and the options sheet blocks B.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherUserProfileTest {
    JSONObject a, b;

    @Before
    public void setUp() throws Exception {
        StartApp.installProviders();
        a = register("Ann"); b = register("Bea");
        Users.signIn(a);
    }

    OtherUserProfileActivity open() throws Exception {
        // B's id is passed as an int extra under "otherUserId"; that is the only input telling the
        // screen whose profile to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserProfileActivity.class)
                .putExtra("otherUserId", b.getInt("id"));
        OtherUserProfileActivity screen = Robolectric.buildActivity(OtherUserProfileActivity.class, intent).setup().get();
        // Waiting for B's full name means the profile request has finished before the caller taps
        // anything.
        until(() -> "Bea Test".equals(String.valueOf(((TextView) screen.findViewById(R.id.tvUsername)).getText())));
        return screen;
    }

    @Test
    public void showsTheNameAndSendsAFriendRequest() throws Exception {
        open().findViewById(R.id.btnSendRequestNew).performClick();
        // One contact notification for B shows that the button sent the request.
        until(() -> call(b, "notifications/get_all").getJSONObject("data").getJSONArray("contact_notifications").length() == 1);
    }

    @Test
    public void messagesAndBlocksAFriend() throws Exception {
        // B sends a request and A accepts it before the screen opens, so the profile loads B as a
        // friend and shows the friend-only buttons.
        call(b, "user/send_friend_request", "user_id", a.getString("id"));
        call(a, "user/accept_friend_request", "user_id", b.getString("id"));
        OtherUserProfileActivity screen = open();
        View message = screen.findViewById(R.id.btnSendMessageNew);
        assertEquals(View.VISIBLE, message.getVisibility());
        message.performClick();
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity on the next
        // line then takes it.
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is missing, so the check passes only if a
        // real conversation id was sent.
        assertTrue(chat.getIntExtra("conversation_id", 0) > 0);

        screen.findViewById(R.id.options).performClick();
        // The options sheet is a dialog; waiting for one that holds the blockUser view tells it
        // apart from any other dialog.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.blockUser) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.blockUser).performClick();
        // Blocking closes the profile screen.
        until(screen::isFinishing);
        // The first entry of A's blocked list on the server has B's id.
        assertEquals(b.getInt("id"), call(a, "user/blocked_users").getJSONArray("data").getJSONObject(0).getInt("user_id"));
    }

    @Test
    public void theAboutPageShowsTheOtherUsersTextAndEmail() throws Exception {
        // Both users get different texts, so seeing B's text proves the page shows the viewed
        // user's data, not the signed-in user's.
        call(b, "profile/update", "about_me", "Bea paints");
        call(a, "profile/update", "about_me", "Ann sings");
        OtherUserProfileActivity screen = open();
        until(() -> "Bea paints".equals(String.valueOf(((TextView) screen.findViewById(R.id.tvDescription)).getText())));
        // The e-mail shown must match the one register returned for B.
        assertEquals(b.getString("email"), String.valueOf(((TextView) screen.findViewById(R.id.tvEmail)).getText()));
    }
}
