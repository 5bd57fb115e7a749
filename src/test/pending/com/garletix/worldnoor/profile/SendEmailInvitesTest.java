package com.garletix.worldnoor.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.GmailContactModel;
import com.garletix.worldnoor.ui.activity.SendEmailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

/**
 * Job 31: invitations by e-mail. The contacts picked in the sheet are sent to referral-email/send;
 * the screen closes once the server accepts them, and stays open when nothing was picked (the
 * server refuses an empty list).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SendEmailInvitesTest {

    @BeforeClass
    public static void startServer() throws Exception { FriendRequestsTest.startServer(); }

    SendEmailActivity open(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", 0).edit()
                .putString("token", token).commit();
        ArrayList<GmailContactModel> contacts = new ArrayList<>();
        contacts.add(new GmailContactModel("Carol", "carol@mail.test", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendEmailActivity.class)
                .putParcelableArrayListExtra("key_contacts_array", contacts);
        return Robolectric.buildActivity(SendEmailActivity.class, intent).setup().get();
    }

    static void waitFor(SendEmailActivity activity, boolean finished) throws InterruptedException {
        for (int i = 0; i < 100 && activity.isFinishing() != finished; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void sendsThePickedContactsAndCloses() throws Exception {
        String token = FriendRequestsTest.register("dave").getString("token");
        SendEmailActivity activity = open(token);
        RecyclerView list = activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.rvCountries1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone).performClick();
        waitFor(activity, true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void staysOpenWhenNoContactIsPicked() throws Exception {
        String token = FriendRequestsTest.register("erin").getString("token");
        SendEmailActivity activity = open(token);
        View done = activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone);
        done.performClick();
        waitFor(activity, true);
        assertFalse(activity.isFinishing());
    }
}
