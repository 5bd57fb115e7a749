/*
 * Robolectric tests of the contacts screens, run with A signed in. Users are created through the
 * Users helpers, which call server endpoints by path; a friendship comes from B's
 * send_friend_request followed by A's accept_friend_request. The tests then build ContactsActivity
 * or ContactGroupsActivity, click their views, and inspect the intents these activities start, not
 * the activities that would open. FriendRequestsTest.listed waits for a list to reach a given row
 * count and lays it out, so its rows can be clicked.
 */
package com.garletix.worldnoor.profile;

import static com.garletix.worldnoor.profile.Users.call;
import static com.garletix.worldnoor.profile.Users.register;
import static com.garletix.worldnoor.profile.Users.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.model.ContactsData;
import com.garletix.worldnoor.ui.activity.ContactGroupsActivity;
import com.garletix.worldnoor.ui.activity.ContactsActivity;
import com.garletix.worldnoor.ui.activity.chat.ChatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The chat tab's contacts screen loads A's friends and hands them to the group chat picker. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /**
     * Runs before each test, ahead of any call the test makes.
     */
    @Before
    public void setUp() throws Exception { StartApp.installProviders(); }

    @Test
    public void handsTheFriendsToTheGroupChatPicker() throws Exception {
        JSONObject a = register("Ann"), b = register("Bob");
        register("Cid"); // no friend of A
        call(b, "user/send_friend_request", "user_id", a.getString("id"));
        call(a, "user/accept_friend_request", "user_id", b.getString("id"));
        Users.signIn(a);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class) // as the chat tab opens it
                .putExtra("groupId", 0).putExtra("show_create_group", "show_create_group");
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, intent).setup().get();
        // The friend list has to finish loading before the button is clicked, because the picker
        // receives the list as it stands at the click.
        until(() -> contacts.contacts != null);
        contacts.findViewById(R.id.newGroupButton).performClick();
        Intent picker = shadowOf(contacts).getNextStartedActivity();
        assertEquals(SelectGroupConvoMembersActivity.class.getName(), picker.getComponent().getClassName());
        // The friends travel as a parcelable ArrayList under key_contact_list; only Bob is in it,
        // since Cid never became A's friend.
        ArrayList<ContactsData> friends = picker.getParcelableArrayListExtra("key_contact_list");
        assertEquals(1, friends.size());
        assertEquals("Bob", friends.get(0).getFirstname());
    }

    @Test
    public void aContactGroupListsItsContactsAndOneOpensAChat() throws Exception { // More, Contacts
        JSONObject a = register("Ann"), b = register("Bob");
        call(b, "user/send_friend_request", "user_id", a.getString("id"));
        call(a, "user/accept_friend_request", "user_id", b.getString("id"));
        Users.signIn(a);
        ContactGroupsActivity groups = Robolectric.buildActivity(ContactGroupsActivity.class).setup().get();
        // Waits for exactly one contact group, then lays out the list so that getChildAt(0)
        // returns its row.
        RecyclerView list = FriendRequestsTest.listed(groups.getWindow().getDecorView(), R.id.rvContactGroups, 1);
        list.getChildAt(0).findViewById(R.id.llItem).performClick();
        // The screen for the group is built from the intent the click started.
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, shadowOf(groups).getNextStartedActivity()).setup().get();
        RecyclerView people = FriendRequestsTest.listed(contacts.getWindow().getDecorView(), R.id.rvContacts, 1);
        // The title shows first name and last name; registered users carry the last name Test.
        assertEquals("Bob Test", FriendRequestsTest.text(people.getChildAt(0), R.id.tvTitle));
        // The message button on a contact's row starts a chat.
        people.getChildAt(0).findViewById(R.id.tvMessage).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());
    }
}
