/*
 * Tests the people-nearby screen reached from the More tab. Each user's location is stored on the
 * server, the device's position is set through Robolectric's location and permission shadows, and
 * the tests check the list rows, the marker views on the map, the radius seek bar and the gender
 * filter screen. setUp registers three users, gives bob and cyd their genders and stores all three
 * at one point; tests that must not see each other's users first move them somewhere else. The
 * last test drives PeopleNearbyAdapter on its own, without the screen.
 */
package com.garletix.worldnoor.profile;

import static com.garletix.worldnoor.profile.Users.call;
import static com.garletix.worldnoor.profile.Users.register;
import static com.garletix.worldnoor.profile.Users.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.model.NearbyPeopleData;
import com.garletix.worldnoor.ui.adapter.PeopleNearbyAdapter;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.activity.NearByFilterOptionsActivity;
import com.garletix.worldnoor.ui.fragment.MoreFragment;
import com.garletix.worldnoor.ui.fragment.PeopleNearByFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * More, People nearby; the filter keeps the men around A's stored location; A sends the one listed a
 * friend request from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleNearbyTest {
    /**
     * Server records for A, who opens the screen, and two others: bob, stored as male, and cyd,
     * stored as female.
     */
    JSONObject a, bob, cyd;

    @Before
    public void setUp() throws Exception {
        StartApp.installProviders();
        a = register("Ann"); bob = register("Bob"); cyd = register("Cyd");
        call(bob, "profile/update", "gender", "M");
        call(cyd, "profile/update", "gender", "F");
        // All three share the same coordinates, so without a filter both bob and cyd count as near
        // A.
        for (JSONObject u : new JSONObject[] { a, bob, cyd }) call(u, "user/store-location", "lat", "52.52", "long", "13.40");
    }

    /** The device's last known place, with the location permission granted. */
    static void deviceAt(double lat, double lng) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // The permission is granted first; the gps provider is then enabled and given a last-known
        // fix stamped with the current time.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(lat); here.setLongitude(lng); here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).setProviderEnabled("gps", true);
        shadowOf(app.getSystemService(android.location.LocationManager.class)).setLastKnownLocation("gps", here);
    }

    /** A signed in: More, People nearby. */
    PeopleNearByFragment openNearby() throws Exception {
        // home is given A and the More tab's id. Its first item opens the nearby screen, and that
        // fragment is added only after the tap, so the test waits for it.
        MainActivity home = Users.home(a, R.id.nvAbout);
        Users.fragment(home.getSupportFragmentManager(), MoreFragment.class).requireView().findViewById(R.id.llItem0).performClick();
        until(() -> Users.fragment(home.getSupportFragmentManager(), PeopleNearByFragment.class) != null);
        return Users.fragment(home.getSupportFragmentManager(), PeopleNearByFragment.class);
    }

    @Test
    public void filtersByGenderAndSendsARequest() throws Exception {
        PeopleNearByFragment nearby = openNearby();
        MainActivity home = (MainActivity) nearby.requireActivity();
        nearby.requireView().findViewById(R.id.filterBtn).performClick();

        // The filter screen is started for a result from home. Robolectric only records the
        // intent, so the test builds the filter activity from that same intent.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NearByFilterOptionsActivity.class.getName(), asked.intent.getComponent().getClassName());
        NearByFilterOptionsActivity filter = Robolectric.buildActivity(NearByFilterOptionsActivity.class, asked.intent).setup().get();
        ((CheckBox) filter.findViewById(R.id.checkboxMale)).setChecked(true);
        // Saving through the menu item sets the filter screen's result intent.
        shadowOf(filter).clickMenuItem(R.id.actionSave);
        // That result is handed back to home by hand, as the system would deliver it.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        // One row is left, bob's, because the male filter drops cyd.
        RecyclerView list = FriendRequestsTest.listed(nearby.requireView(), R.id.nearbyRecyclerView, 1);
        assertEquals("Bob Test", FriendRequestsTest.text(list.getChildAt(0), R.id.tvName));
        // This row's btnMessage sends a friend request: the check waits for a contact notification
        // for bob, not for a message.
        list.getChildAt(0).findViewById(R.id.btnMessage).performClick();
        until(() -> call(bob, "notifications/get_all").getJSONObject("data").getJSONArray("contact_notifications").length() == 1);
    }

    @Test
    public void theDevicesPlaceFindsThoseAroundAndPutsFriendsOnTheMap() throws Exception {
        // bob and A become friends, which is what the map check below depends on.
        call(bob, "user/send_friend_request", "user_id", a.getString("id"));
        call(a, "user/accept_friend_request", "user_id", bob.getString("id"));
        for (JSONObject u : new JSONObject[] { a, bob, cyd }) call(u, "user/store-location", "lat", "48.85", "long", "2.35"); // away from the other test's
        // The device's position matches the stored point.
        deviceAt(48.85, 2.35);
        PeopleNearByFragment nearby = openNearby();
        // Both bob and cyd are listed, with bob first.
        RecyclerView list = FriendRequestsTest.listed(nearby.requireView(), R.id.nearbyRecyclerView, 2);
        assertEquals("Bob Test", FriendRequestsTest.text(list.getChildAt(0), R.id.tvName));
        // The map fragment's root view is read as a ViewGroup whose children are the marker views.
        android.view.ViewGroup map = (android.view.ViewGroup) nearby.getChildFragmentManager().findFragmentById(R.id.map).requireView();
        // Exactly one marker, ending with bob's name: of the two listed people, only the friend is
        // put on the map.
        until(() -> map.getChildCount() == 1 && String.valueOf(((android.widget.TextView) map.getChildAt(0)).getText()).endsWith("Bob Test"));
    }

    /** An empty search, then a wider radius that finds someone: the list comes back in place of the empty note. */
    @Test
    public void aWiderRadiusAfterAnEmptySearchShowsTheList() throws Exception {
        // cyd stays at setUp's point, too far away to be found here.
        call(a, "user/store-location", "lat", "35.68", "long", "139.69"); // away from the other tests'
        call(bob, "user/store-location", "lat", "35.86", "long", "139.69"); // about 20 km north
        deviceAt(35.68, 139.69);
        PeopleNearByFragment nearby = openNearby();
        until(() -> nearby.requireView().findViewById(R.id.noData).getVisibility() == View.VISIBLE); // nobody within 5 km
        SeekBar radius = nearby.requireView().findViewById(R.id.seekbar);
        // The progress is set in code, and setProgress does not call onStopTrackingTouch. The
        // listener's stop callback is called by hand on the next line, which is where the test
        // expects the screen to search again with the new radius.
        radius.setProgress(30);
        shadowOf(radius).getOnSeekBarChangeListener().onStopTrackingTouch(radius);
        RecyclerView list = FriendRequestsTest.listed(nearby.requireView(), R.id.nearbyRecyclerView, 1);
        assertEquals("Bob Test", FriendRequestsTest.text(list.getChildAt(0), R.id.tvName));
        // The list layout becomes visible again and the empty note hides, so both views switch
        // back after the earlier empty result.
        assertEquals(View.VISIBLE, nearby.requireView().findViewById(R.id.listLayout).getVisibility());
        assertEquals(View.GONE, nearby.requireView().findViewById(R.id.noData).getVisibility());
    }

    /** A row bound again (a data change) shows its own person, not the one of the row made last. */
    @Test
    public void aRowBoundAgainKeepsItsOwnPerson() throws Exception {
        for (JSONObject u : new JSONObject[] { a, bob, cyd }) call(u, "user/store-location", "lat", "-33.92", "long", "18.42"); // away from the other tests'
        // A bare AppCompatActivity gives the adapter a context; no nearby screen is involved.
        androidx.appcompat.app.AppCompatActivity screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        java.util.ArrayList<NearbyPeopleData> people = new java.util.ArrayList<>();
        people.add(new NearbyPeopleData(1, 1, "Bob", "Test", "Bob Test", null, "52.52", "13.40", "1", "false", true));
        people.add(new NearbyPeopleData(2, 2, "Cyd", "Test", "Cyd Test", null, "52.52", "13.40", "1", "false", true));
        // The callbacks are left empty because the test only checks the bound text.
        PeopleNearbyAdapter adapter = new PeopleNearbyAdapter(people, new PeopleNearbyAdapter.showOnMap() {
            public void showPeoplesOnMap(String position, String longitude, String authorName) { }
            public void onMessageClicked(int otherUserId, NearbyPeopleData profile) { }
            public void onSendConnectRequestClicked(int otherUserId) { }
        }, screen);
        RecyclerView parent = new RecyclerView(screen);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(screen));
        // The first holder is bound to position 0; the second is then created and bound to
        // position 1.
        PeopleNearbyAdapter.ViewHolder first = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(first, 0);
        PeopleNearbyAdapter.ViewHolder second = adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(second, 1);
        // The first holder is bound again after the second exists, and it must show bob, not the
        // person of the holder made last.
        adapter.onBindViewHolder(first, 0);
        assertEquals("Bob Test", FriendRequestsTest.text(first.itemView, R.id.tvName));
        assertEquals("Cyd Test", FriendRequestsTest.text(second.itemView, R.id.tvName));
    }
}
