/*
 * Robolectric tests for the invite flows: sharing the referral link from the More tab's invite
 * page, and sending picked contacts from SendEmailActivity's bottom sheet. Each test registers a
 * fresh user through Users against the locally started server and stores the sign-in in shared
 * preferences. It then builds the activity and drives its views by clicks. Server answers arrive
 * later, so results are awaited with Users.until, which idles the main looper between polls. The
 * checks look at the started intent, whether the activity finishes, and the latest toast.
 */
package com.garletix.worldnoor.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.GmailContactModel;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.activity.SendEmailActivity;
import com.garletix.worldnoor.ui.fragment.InviteFriendsFragment;
import com.garletix.worldnoor.ui.fragment.MoreFragment;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * More, Invite friends shares the user's invite link (here by SMS). Invitations by e-mail: the contacts
 * picked in the sheet are sent to referral-email/send; the screen closes once the server accepts them, and stays
 * open with the server's message when nothing was picked.
 */
@RunWith(RobolectricTestRunner.class)
public class SendEmailInvitesTest {

    /**
     * Runs before every test, so providers are installed before open or Users.home builds any
     * activity.
     */
    @Before
    public void setUp() throws Exception { com.garletix.worldnoor.StartApp.installProviders(); }

    /**
     * Registers and signs in a fresh user, then builds SendEmailActivity with one contact in the
     * "key_contacts_array" extra. setup() drives the activity through create, start and resume, so
     * the tests can reach the contact sheet as soon as this returns.
     */
    SendEmailActivity open(String name) throws Exception {
        Users.signIn(Users.register(name));
        ArrayList<GmailContactModel> contacts = new ArrayList<>();
        // Carol starts unpicked. staysOpenWhenNoContactIsPicked taps Done without clicking her
        // row, and the server then reports that no e-mails were given.
        contacts.add(new GmailContactModel("Carol", "carol@mail.test", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendEmailActivity.class)
                .putParcelableArrayListExtra("key_contacts_array", contacts);
        return Robolectric.buildActivity(SendEmailActivity.class, intent).setup().get();
    }


    @Test
    public void sharesTheInviteLinkBySms() throws Exception {
        JSONObject a = Users.register("Ann");
        // Users.home signs Ann in and selects the nvAbout bottom bar item; the next line expects
        // that page to hold MoreFragment.
        MainActivity home = Users.home(a, R.id.nvAbout);
        Users.fragment(home.getSupportFragmentManager(), MoreFragment.class).requireView().findViewById(R.id.llInviteFriends).performClick();
        // The invite page is added only after the click is processed, so the test polls until some
        // fragment manager, at any depth, holds it before reading its view.
        Users.until(() -> Users.fragment(home.getSupportFragmentManager(), InviteFriendsFragment.class) != null);
        View page = Users.fragment(home.getSupportFragmentManager(), InviteFriendsFragment.class).requireView();
        // listed waits for three rows in rvInviteByMessage. Clicking the first row's main view
        // starts an activity from the home screen, and the next line reads that activity.
        FriendRequestsTest.listed(page, R.id.rvInviteByMessage, 3).getChildAt(0).findViewById(R.id.main).performClick(); // sms
        Intent sms = shadowOf(home).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        // The expected body ends with the username that login-verify returns for Ann's token, so
        // the link's referer must be the signed-in user.
        assertEquals("Join me on the app: https://www.app.example/login?signUpModal=1&referer="
                + Users.call(a, "login-verify", "skip_verification", "1").getJSONObject("data").getString("username"), sms.getStringExtra("sms_body"));
    }

    @Test
    public void sendsThePickedContactsAndCloses() throws Exception {
        SendEmailActivity activity = open("Dave");
        // The sheet is a dialog, so its rows are searched from the dialog window's decor view
        // rather than the activity's; exactly one row, Carol, is expected.
        RecyclerView list = FriendRequestsTest.listed(activity.inviteGmailContactsBottomSheetDialog.getWindow().getDecorView(), R.id.rvCountries1, 1);
        list.getChildAt(0).performClick();
        activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone).performClick();
        // Passes once the server accepts the list and the activity finishes. until gives up after
        // 200 polls 25 ms apart, roughly five seconds.
        Users.until(activity::isFinishing);
    }

    @Test
    public void staysOpenWhenNoContactIsPicked() throws Exception {
        SendEmailActivity activity = open("Erin");
        View done = activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone);
        done.performClick();
        // The text is the server's validation message shown as a toast. Waiting for it proves the
        // request was answered before the test checks that the activity stayed open.
        Users.until(() -> "The emails field is required.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void gmailHandsTheAccountsContactsOnToBeInvited() throws Exception {
        Users.signIn(Users.register("Gail"));
        // GmailContactsActivity is built while this property holds the contact string. The
        // property is cleared right after setup so later tests start without it.
        System.setProperty("gmail.contacts", "Carol Day <carol@mail.test>; dan@mail.test");
        com.garletix.worldnoor.ui.activity.GmailContactsActivity gmail = Robolectric.buildActivity(com.garletix.worldnoor.ui.activity.GmailContactsActivity.class).setup().get();
        System.clearProperty("gmail.contacts");
        // The intent that GmailContactsActivity started is used unchanged to build
        // SendEmailActivity, so the contacts reach it only through that intent's extras.
        SendEmailActivity activity = Robolectric.buildActivity(SendEmailActivity.class, shadowOf(gmail).getNextStartedActivity()).setup().get();
        RecyclerView list = FriendRequestsTest.listed(activity.inviteGmailContactsBottomSheetDialog.getWindow().getDecorView(), R.id.rvCountries1, 2);
        // The string yields two rows in the order written; the second entry has no display name
        // and keeps its bare address as the e-mail.
        assertEquals("dan@mail.test", FriendRequestsTest.text(list.getChildAt(1), R.id.tvEmail));
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        activity.inviteGmailContactsBottomSheetDialog.findViewById(R.id.tvDone).performClick();
        Users.until(activity::isFinishing);
    }
}
