/*
 * Robolectric tests of the friend requests and notifications, with A signed in. In setUp, Users'
 * helpers register three users and have B and C each send A a friend request, so every test begins
 * with two pending requests, Bob's before Cid's. listed polls until a RecyclerView's adapter holds
 * exactly the expected number of rows and then lays it out, so the rows can be read with
 * getChildAt and clicked. After acting on the screens, the tests check the server through call:
 * the contacts list, and the contact_notifications.
 */
package com.garletix.worldnoor.profile;

import static com.garletix.worldnoor.profile.Users.call;
import static com.garletix.worldnoor.profile.Users.register;
import static com.garletix.worldnoor.profile.Users.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.activity.NotificationsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * B and C send A friend requests and B likes A's post; A's notifications tab lists the like and the
 * requests; on the friend requests screen (a push opens it) A accepts B and rejects C; A and B are then friends.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {
    /**
     * JSON objects of the registered users; the tests read their id from them and pass them to
     * call.
     */
    JSONObject a, b, c;

    @Before
    public void setUp() throws Exception {
        StartApp.installProviders();
        a = register("Ann"); b = register("Bob"); c = register("Cid");
        call(b, "user/send_friend_request", "user_id", a.getString("id"));
        call(c, "user/send_friend_request", "user_id", a.getString("id"));
        Users.signIn(a);
    }

    /**
     * The wait needs an exact count, so a count of 0 waits until the list is empty. The list is
     * looked up again after the wait because it may only exist once the loop is done. It is then
     * laid out at 1000x2000 so that getChildAt returns rows.
     */
    static RecyclerView listed(View root, int id, int count) throws Exception {
        until(() -> {
            RecyclerView list = root.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        RecyclerView list = root.findViewById(id);
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /**
     * String.valueOf turns a null text into "null" instead of throwing, so a missing text shows up
     * as a failed equality check.
     */
    static String text(View row, int id) { return String.valueOf(((TextView) row.findViewById(id)).getText()); }

    @Test
    public void notificationsTabListsTheRequestsAndOtherNotifications() throws Exception {
        // The post is created by A, so that B's like becomes a notification for A.
        String post = call(a, "post/create", "body", "Hello", "privacy_option", "public").getJSONObject("data").getString("post_id");
        call(b, "react", "post_id", post, "type", "like_simple_like");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> home.findViewById(R.id.viewPager) != null);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(2); // the tabs' notifications page
        // The root view is searched, because the lists of the notifications page lie outside the
        // tab layout itself.
        View page = home.findViewById(R.id.tabLayout).getRootView();
        // The like is the only entry in the other notifications list; the two friend requests are
        // in their own list.
        RecyclerView others = listed(page, R.id.notificationsRecyclerView, 1);
        assertEquals("Bob Test liked your post", text(others.getChildAt(0), R.id.messageText));
        RecyclerView requests = listed(page, R.id.friendRequestRecyclerView, 2);
        assertEquals("Bob Test", text(requests.getChildAt(0), R.id.tvName));
    }

    @Test
    public void acceptsOneRequestAndRejectsTheOther() throws Exception {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = listed(screen.getWindow().getDecorView(), R.id.friendRequestRecyclerView, 2);
        // Rows come in the order the requests were sent, so Cid is second.
        assertEquals("Cid Test", text(list.getChildAt(1), R.id.tvName));
        list.getChildAt(0).findViewById(R.id.btnConnect).performClick(); // Bob
        // Waiting for one row makes sure the accept has been answered and Bob's row removed before
        // Cid's row is tapped.
        list = listed(screen.getWindow().getDecorView(), R.id.friendRequestRecyclerView, 1);
        list.getChildAt(0).findViewById(R.id.btnReject).performClick(); // Cid
        // After the reject, the list waits for zero rows.
        listed(screen.getWindow().getDecorView(), R.id.friendRequestRecyclerView, 0);

        JSONObject friends = call(a, "contacts");
        assertEquals(1, friends.getJSONArray("data").length());
        // The only contact is Bob, by id; the rejected Cid is not one.
        assertEquals(b.getInt("id"), friends.getJSONArray("data").getJSONObject(0).getInt("id"));
        // Both answered requests are gone from A's contact notifications.
        assertEquals(0, call(a, "notifications/get_all").getJSONObject("data").getJSONArray("contact_notifications").length());
        // A refused request is gone: C is no friend and may ask again
        assertEquals(0, call(c, "contacts").getJSONArray("data").length());
    }

    /** A second tap before the first reply leaves the rows alone: the reply removes the row it answers. */
    @Test
    public void aTapBeforeTheReplyDoesNotMoveTheRemovedRow() throws Exception {
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = listed(screen.getWindow().getDecorView(), R.id.friendRequestRecyclerView, 2);
        // Both taps happen before the looper is idled, so Cid's row is still at index 1 when it is
        // tapped.
        list.getChildAt(0).findViewById(R.id.btnConnect).performClick(); // Bob
        list.getChildAt(1).findViewById(R.id.btnReject).performClick(); // Cid, before Bob's reply
        // The server shows Bob accepted before the remaining row is read.
        until(() -> call(a, "contacts").getJSONArray("data").length() == 1);
        list = listed(screen.getWindow().getDecorView(), R.id.friendRequestRecyclerView, 1);
        assertEquals("Cid Test", text(list.getChildAt(0), R.id.tvName));
    }

    @Test
    public void theFeedsBellCountsTheUnseenAndOpensTheNotifications() throws Exception {
        // a like is no friend request: the list the bell opens does not show it, so the badge does not count it
        String post = call(a, "post/create", "body", "Hello", "privacy_option", "public").getJSONObject("data").getString("post_id");
        call(b, "react", "post_id", post, "type", "like_simple_like");
        // The main screen is opened for A on the tab given by nvFeed; the news feed fragment is
        // then taken from its fragment manager.
        MainActivity home = Users.home(a, R.id.nvFeed);
        com.garletix.worldnoor.ui.fragment.NewsFeedFragment feed = Users.fragment(home.getSupportFragmentManager(), com.garletix.worldnoor.ui.fragment.NewsFeedFragment.class);
        // The badge reads 2, the two friend requests.
        until(() -> "2".equals(String.valueOf(feed.binding.notificationBadge.getText())));
        feed.binding.notificationBtn.performClick();
        assertEquals(NotificationsActivity.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Opening the bell's list makes the server mark the first contact notification as seen,
        // with is_seen "1".
        until(() -> "1".equals(call(a, "notifications/get_all").getJSONObject("data").getJSONArray("contact_notifications").getJSONObject(0).getString("is_seen")));
    }
}
