package com.garletix.worldnoor.profile;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.GmailContactModel;
import com.garletix.worldnoor.ui.activity.SendEmailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Job 31: invitations by e-mail. The contacts picked in the sheet are sent to referral-email/send;
 * the screen closes once the server accepts them, and stays open when nothing was picked (the
 * server refuses an empty list).
 */
@RunWith(RobolectricTestRunner.class)
public class SendEmailInvitesTest {

    @Before
    public void setUp() throws Exception { com.garletix.worldnoor.StartApp.installProviders(); }

    SendEmailActivity open(String name) throws Exception {
        Users.signIn(Users.register(name));
        ArrayList<GmailContactModel> contacts = new ArrayList<>();
        contacts.add(new GmailContactModel("Carol", "carol@mail.test", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendEmailActivity.class)
                .putParcelableArrayListExtra("key_contacts_array", contacts);
        return Robolectric.buildActivity(SendEmailActivity.class, intent).setup().get();
    }


    @Test
    public void sendsThePickedContactsAndCloses() throws Exception {
        SendEmailActivity activity = open("Dave");
        RecyclerView list = FriendRequestsTest.listed(activity.inviteGmailContactsBottomSheetDialog.getWindow().getDecorView(), R.id.rvCountries1, 1);
        list.getChildAt(0).performClick();
        activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone).performClick();
        Users.until(activity::isFinishing);
    }

    @Test
    public void staysOpenWhenNoContactIsPicked() throws Exception {
        SendEmailActivity activity = open("Erin");
        View done = activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone);
        done.performClick();
        Users.until(() -> "The emails field is required.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
