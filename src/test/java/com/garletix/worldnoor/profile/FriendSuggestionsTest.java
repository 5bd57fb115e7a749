/*
 * Drives the friend-suggestion, friends'-birthday and memories screens under Robolectric against
 * the backend reached through Users.call, and checks each outcome twice: once on screen and once
 * in the server's JSON. setUp rebuilds the same friend graph before every test and signs A in, so
 * every screen opens as A. The helpers listed and text come from FriendRequestsTest: listed is
 * given a list id and the row count the test expects, and text reads a row's text view.
 */
package com.garletix.worldnoor.profile;

import static com.garletix.worldnoor.profile.FriendRequestsTest.listed;
import static com.garletix.worldnoor.profile.FriendRequestsTest.text;
import static com.garletix.worldnoor.profile.Users.call;
import static com.garletix.worldnoor.profile.Users.register;
import static com.garletix.worldnoor.profile.Users.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.FriendSuggestionsActivity;
import com.garletix.worldnoor.ui.activity.FriendsBirthdaysActivity;
import com.garletix.worldnoor.ui.activity.MemoriesActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * A is friends with B, and B with C and D. A's suggestions list C and D; A sends C a request and
 * takes D off the list. Friends' birthdays list B under today. A post of today is no memory yet.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendSuggestionsTest {
    JSONObject a, b, c, d;

    /**
     * Makes x and y friends in two calls. The request from x must come first, because y's call
     * accepts it; reversing them would have y accept a request that was never sent.
     */
    static void befriend(JSONObject x, JSONObject y) throws Exception {
        call(x, "user/send_friend_request", "user_id", y.getString("id"));
        call(y, "user/accept_friend_request", "user_id", x.getString("id"));
    }

    @Before
    public void setUp() throws Exception {
        StartApp.installProviders();
        a = register("Ann"); b = register("Bob"); c = register("Cid"); d = register("Dee");
        // A is friends only with B, while B is also friends with C and D. That makes C and D
        // friends of A's friend but not A's friends, which is why both suggestion tests expect
        // exactly two rows, C first and D second.
        befriend(a, b); befriend(b, c); befriend(b, d);
        Users.signIn(a);
    }

    @Test
    public void sendsARequestToOneSuggestionAndRemovesTheOther() throws Exception {
        FriendSuggestionsActivity screen = Robolectric.buildActivity(FriendSuggestionsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = listed(root, R.id.recyclerView, 2);
        assertEquals("Cid Test", text(list.getChildAt(0), R.id.tvName));
        list.getChildAt(0).findViewById(R.id.btnConnect).performClick();
        // The condition turns true once C's contact notifications on the server hold exactly one
        // entry, which shows the tap reached the server and not only the screen.
        until(() -> call(c, "notifications/get_all").getJSONObject("data").getJSONArray("contact_notifications").length() == 1);
        // The list is fetched again with two rows: C stays listed after the request, and its
        // connect button now reads as a cancel action.
        assertEquals("Cancel request", text(listed(root, R.id.recyclerView, 2).getChildAt(0), R.id.btnConnect));

        // The list still refers to the same RecyclerView, so index 1 is D's row.
        list.getChildAt(1).findViewById(R.id.btnReject).performClick(); // Dee
        listed(root, R.id.recyclerView, 1);
        // Zero suggestions on the server means A is offered neither C, who was just sent a
        // request, nor D, who was removed.
        until(() -> call(a, "notifications/get_all").getJSONObject("data").getJSONArray("suggested_contacts").length() == 0);
    }

    @Test
    public void aSecondQuickTapOnRemoveTakesOffOneSuggestion() throws Exception {
        FriendSuggestionsActivity screen = Robolectric.buildActivity(FriendSuggestionsActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // One button view is kept and tapped twice with nothing run in between, as a fast double
        // tap would do.
        View remove = listed(root, R.id.recyclerView, 2).getChildAt(1).findViewById(R.id.btnReject);
        remove.performClick();
        remove.performClick();
        // Exactly one row must remain and it must still be C, so the second tap may not also take
        // C off the list.
        assertEquals("Cid Test", text(listed(root, R.id.recyclerView, 1).getChildAt(0), R.id.tvName));
    }

    @Test
    public void birthdaysListAFriendWhoseBirthdayIsToday() throws Exception {
        // The birth date is today's date thirty years back, so B's birthday falls on today and B's
        // age is 30.
        call(b, "profile/update", "dob", LocalDate.now().minusYears(30).toString());
        FriendsBirthdaysActivity screen = Robolectric.buildActivity(FriendsBirthdaysActivity.class).setup().get();
        // Two rows: a "Today" section header at index 0 and B's row at index 1.
        RecyclerView list = listed(screen.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("Today", text(list.getChildAt(0), R.id.tvTitle));
        assertEquals("Bob Test", text(list.getChildAt(1), R.id.tvName));
        JSONArray today = call(a, "user/birthdays").getJSONObject("data").getJSONArray("todayBirthday");
        // The server computes the same age from the date set above: 30.
        assertEquals(30, today.getJSONObject(0).getInt("user_age"));
    }

    @Test
    public void aPostOfTodayIsNoMemory() throws Exception {
        // The post is created now, so it is dated today.
        call(a, "post/create", "body", "Today at the lake", "privacy_option", "public");
        MemoriesActivity screen = Robolectric.buildActivity(MemoriesActivity.class).setup().get();
        // The empty-state view becoming visible shows that the memories screen has loaded and
        // found nothing to show.
        until(() -> screen.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        assertEquals("No memories on this day", text(screen.getWindow().getDecorView(), R.id.noData));
        // The server agrees and returns no memories for A.
        assertEquals(0, call(a, "user/memories").getJSONArray("data").length());
    }
}
