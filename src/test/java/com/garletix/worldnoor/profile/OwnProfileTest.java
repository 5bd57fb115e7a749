/*
 * Exercises A's own Profile tab under Robolectric. Each test works the tab's edit dialogs and the
 * country, state and city sheets, then reads the result back from the server's profile/about JSON,
 * sometimes checking the screen too. setUp leaves the parent fragment's root view in profile, and
 * dialog(id) returns the newest dialog once it holds the given view; that is how the tests step
 * from a form to the sheet it opens. indexOf finds an entry's position in a server list, and pick
 * taps the row at that same position. The timeline and the family form are driven directly instead
 * of through the tab.
 */
package com.garletix.worldnoor.profile;

import static com.garletix.worldnoor.profile.Users.call;
import static com.garletix.worldnoor.profile.Users.until;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.AddEditFamilyActivity;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.activity.SearchForUserActivity;
import com.garletix.worldnoor.ui.fragment.ProfileFragment;
import com.garletix.worldnoor.ui.fragment.ProfileParentFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A's own profile (Profile tab): it shows A's name; A edits the name, the about-me text, contact info (country,
 * state and city from the server), work and education; the family form (no screen opens it) saves a relation.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {
    /**
     * A's server record as returned by register; every call made as A passes it.
     */
    JSONObject a;
    /**
     * Root view of ProfileParentFragment. Tests that open home again reassign it, so lookups hit
     * the fresh view rather than the one from setUp.
     */
    View profile;

    @Before
    public void setUp() throws Exception {
        StartApp.installProviders();
        a = Users.register("Ann");
        // home is given A and the Profile tab's id.
        MainActivity home = Users.home(a, R.id.nvProfile);
        // The fragment may not exist right after the activity is built, so the test waits for it
        // before calling requireView, which throws when there is no view.
        until(() -> Users.fragment(home.getSupportFragmentManager(), ProfileParentFragment.class) != null);
        profile = Users.fragment(home.getSupportFragmentManager(), ProfileParentFragment.class).requireView();
        // A's name appearing shows that the profile has loaded; every test relies on this.
        until(() -> "Ann Test".equals(text(R.id.tvUsername)));
    }

    /**
     * String.valueOf turns the text into a String so it can be compared with equals; a null text
     * gives the string "null" instead of throwing.
     */
    String text(int id) { return String.valueOf(((TextView) profile.findViewById(id)).getText()); }

    /**
     * A dialog is matched by a view it contains, not only by being the latest one. A sheet opened
     * from a form is newer than the form, and both are dialogs, so the view id is what tells them
     * apart.
     */
    static Dialog dialog(int view) throws Exception {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(view) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void editsTheNameAndAboutMe() throws Exception {
        profile.findViewById(R.id.tvUsername).performClick();
        Dialog names = dialog(R.id.etFirstname);
        ((TextView) names.findViewById(R.id.etFirstname)).setText("Anna");
        ((TextView) names.findViewById(R.id.etLastName)).setText("Lee");
        names.findViewById(R.id.btnSubmit).performClick();
        // The header joins first and last name with a space: "Anna" and "Lee" give "Anna Lee".
        until(() -> "Anna Lee".equals(text(R.id.tvUsername)));

        profile.findViewById(R.id.tvDescription).performClick();
        Dialog about = dialog(R.id.etAboutMe);
        ((TextView) about.findViewById(R.id.etAboutMe)).setText("I draw maps");
        about.findViewById(R.id.btnSubmit).performClick();
        // The server is checked before the screen, so a failure shows whether the save or the
        // refresh is missing.
        until(() -> "I draw maps".equals(call(a, "profile/about").getJSONObject("data").optString("aboutMe")));
        until(() -> "I draw maps".equals(text(R.id.tvDescription))); // the About page shows what was saved
        // The name edited in the first half was stored on the server as well.
        assertEquals("Anna", call(a, "profile/about").getJSONObject("data").getString("firstname"));
    }

    @Test
    public void addsAWorkPlaceWithACountryFromTheServer() throws Exception {
        // The server's first country; row 0 of the sheet below is expected to be this same
        // country.
        JSONObject first = call("meta/countries").getJSONArray("data").getJSONObject(0);
        profile.findViewById(R.id.constraintAddWorkButton).performClick();
        Dialog work = dialog(R.id.etCompany);
        ((TextView) work.findViewById(R.id.etCompany)).setText("Acme");
        ((TextView) work.findViewById(R.id.etPosition)).setText("Cartographer");
        ((TextView) work.findViewById(R.id.etCityOrTown)).setText("Lyon");
        ((TextView) work.findViewById(R.id.etDescription)).setText("Maps");
        ((TextView) work.findViewById(R.id.etStartDate)).setText("2020-01-01");
        ((CheckBox) work.findViewById(R.id.cbCurrentlyWorkHere)).setChecked(true);
        work.findViewById(R.id.etWorkCountry).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet opens after a second
        Dialog countries = dialog(R.id.rvCountries1);
        // The sheet's list must hold as many rows as the server sends countries, so its row 0
        // lines up with first.
        RecyclerView list = FriendRequestsTest.listed(countries.getWindow().getDecorView(), R.id.rvCountries1, call("meta/countries").getJSONArray("data").length());
        list.getChildAt(0).findViewById(R.id.item).performClick();
        // Picking a row writes the country's name into the form's country field.
        until(() -> first.getString("name").equals(((TextView) work.findViewById(R.id.etWorkCountry)).getText().toString()));
        work.findViewById(R.id.btnSubmit).performClick();
        until(() -> call(a, "profile/about").getJSONObject("data").getJSONArray("work_experiences").length() == 1);
        JSONObject saved = call(a, "profile/about").getJSONObject("data").getJSONArray("work_experiences").getJSONObject(0);
        assertEquals("Acme", saved.getString("company"));
        // The saved work place carries the picked country's id, not its name.
        assertEquals(first.getInt("id"), saved.getInt("country_id"));
    }

    @Test
    public void editsAndDeletesAWorkPlace() throws Exception {
        // Id of the server's first country, read as a string for the call below.
        String country = call("meta/countries").getJSONArray("data").getJSONObject(0).getString("id");
        call(a, "user/works/create", "title", "Clerk", "company", "Acme", "city", "Lyon", "country_id", country,
                "description", "Files", "start_date", "2019-02-01", "employment_status", "1");
        // The work place was created after setUp loaded the profile, so home is opened again and
        // profile now points at the new view.
        profile = Users.fragment(Users.home(a, R.id.nvProfile).getSupportFragmentManager(), ProfileParentFragment.class).requireView();
        RecyclerView works = FriendRequestsTest.listed(profile, R.id.rvWork, 1);
        works.getChildAt(0).findViewById(R.id.llEdit).performClick();
        // The edit dialog is found by its delete view, and it opens already filled with the stored
        // company.
        Dialog edit = dialog(R.id.tvDelete);
        assertEquals("Acme", ((TextView) edit.findViewById(R.id.etCompany)).getText().toString());
        ((TextView) edit.findViewById(R.id.etCompany)).setText("Globex");
        edit.findViewById(R.id.btnSubmit).performClick();
        // The edited record is still the only one, at index 0, and now has the new company name.
        until(() -> "Globex".equals(call(a, "profile/about").getJSONObject("data").getJSONArray("work_experiences").getJSONObject(0).getString("company")));

        // The row is fetched again after the save, and the edit dialog is opened a second time to
        // reach delete.
        FriendRequestsTest.listed(profile, R.id.rvWork, 1).getChildAt(0).findViewById(R.id.llEdit).performClick();
        dialog(R.id.tvDelete).findViewById(R.id.tvDelete).performClick();
        // Deleting leaves no work places on the server.
        until(() -> call(a, "profile/about").getJSONObject("data").getJSONArray("work_experiences").length() == 0);
    }

    @Test
    public void educationIsSavedOnlyWithACountry() throws Exception {
        // The server's countries; indexOf finds France's entry by its code, both for the tap and
        // for the expected id.
        org.json.JSONArray countries = call("meta/countries").getJSONArray("data");
        profile.findViewById(R.id.constraintAddEduButton).performClick();
        Dialog school = dialog(R.id.etDegreeTitle);
        ((TextView) school.findViewById(R.id.etName)).setText("City College");
        ((TextView) school.findViewById(R.id.etDegreeTitle)).setText("BSc Geography");
        ((TextView) school.findViewById(R.id.etCityOrTown)).setText("Rennes");
        ((TextView) school.findViewById(R.id.etGraduationDate)).setText("2015-06-30");
        // Submitted with every text field filled but no country picked.
        school.findViewById(R.id.btnSubmit).performClick();
        // An alert's text sits in android.R.id.message, so dialog() finds the alert and not the
        // form behind it.
        assertEquals("Please select a country", ((TextView) dialog(android.R.id.message).findViewById(android.R.id.message)).getText().toString());
        // Checked right after the alert: the refused form sent nothing to the server.
        assertEquals(0, call(a, "profile/about").getJSONObject("data").getJSONArray("institutes").length());

        // The education form's country field uses the same view id as the work form's.
        school.findViewById(R.id.etWorkCountry).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet opens after a second
        // The same index is used for the server list and the sheet, so the tapped row is France.
        pick(dialog(R.id.rvCountries1), R.id.rvCountries1, indexOf(countries, "code", "FR"));
        until(() -> "France".equals(((TextView) school.findViewById(R.id.etWorkCountry)).getText().toString()));
        school.findViewById(R.id.btnSubmit).performClick();
        until(() -> call(a, "profile/about").getJSONObject("data").getJSONArray("institutes").length() == 1);
        JSONObject saved = call(a, "profile/about").getJSONObject("data").getJSONArray("institutes").getJSONObject(0);
        assertEquals("BSc Geography", saved.getString("degree_title"));
        // The saved institute carries the id of France's entry in the server list.
        assertEquals(countries.getJSONObject(indexOf(countries, "code", "FR")).getInt("id"), saved.getInt("country_id"));
    }

    /** No work or education sheet is opened first: the place's own country sheet fills the field, and the place shows again on a new visit. */
    @Test
    public void addsAPlaceLivedWithACountry() throws Exception {
        org.json.JSONArray countries = call("meta/countries").getJSONArray("data");
        profile.findViewById(R.id.constraintAddPlaceButton).performClick();
        Dialog place = dialog(R.id.etPlaceInfo);
        ((TextView) place.findViewById(R.id.etPlaceInfo)).setText("Harbour flat");
        ((TextView) place.findViewById(R.id.etCity)).setText("Brest");
        place.findViewById(R.id.etCountryName).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet opens after a second
        // The same position in the server list and in the sheet, so the tapped row is France.
        pick(dialog(R.id.rvCountries1), R.id.rvCountries1, indexOf(countries, "code", "FR"));
        until(() -> "France".equals(((TextView) place.findViewById(R.id.etCountryName)).getText().toString()));
        place.findViewById(R.id.btnSubmit).performClick();
        // Exactly one place is saved on the server.
        until(() -> call(a, "profile/about").getJSONObject("data").getJSONArray("places").length() == 1);
        assertEquals(countries.getJSONObject(indexOf(countries, "code", "FR")).getInt("id"),
                call(a, "profile/about").getJSONObject("data").getJSONArray("places").getJSONObject(0).getInt("country_id"));

        // A new home loads the list from the server, so the saved place must return as the only
        // row, with its title.
        profile = Users.fragment(Users.home(a, R.id.nvProfile).getSupportFragmentManager(), ProfileParentFragment.class).requireView();
        assertEquals("Harbour flat", FriendRequestsTest.text(FriendRequestsTest.listed(profile, R.id.rvPlaces, 1).getChildAt(0), R.id.tvTitle));
    }

    /** A place sent before any country was picked (no country sheet opened yet) is refused with the country message. */
    @Test
    public void aPlaceWithoutACountryIsNotSent() throws Exception {
        profile.findViewById(R.id.constraintAddPlaceButton).performClick();
        Dialog place = dialog(R.id.etPlaceInfo);
        ((TextView) place.findViewById(R.id.etPlaceInfo)).setText("Harbour flat");
        ((TextView) place.findViewById(R.id.etCity)).setText("Brest");
        // Submitted without the country field ever being touched.
        place.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please select a country", ((TextView) dialog(android.R.id.message).findViewById(android.R.id.message)).getText().toString());
        // No place reached the server.
        assertEquals(0, call(a, "profile/about").getJSONObject("data").getJSONArray("places").length());
    }

    /** The post's screen deleted the timeline's first post and says so on the way back: the row that moves up likes its own post. */
    @Test
    public void afterAPostIsDeletedOnItsScreenTheNextRowLikesItsOwnPost() throws Exception {
        // Post ids are read from the create responses; older is created first and newer second.
        String older = call(a, "post/create", "body", "First walk").getJSONObject("data").getString("post_id");
        String newer = call(a, "post/create", "body", "Second walk").getJSONObject("data").getString("post_id");
        ProfileFragment timeline = Users.fragment(Users.home(a, R.id.nvProfile).getSupportFragmentManager(), ProfileFragment.class);
        // Both posts are listed; newer is the row at position 0 that the result below reports as
        // deleted.
        FriendRequestsTest.listed(timeline.requireView(), R.id.rvFeed, 2);
        // The server deletes newer, with the method given in the _method field.
        call(a, "post", "post_id", newer, "_method", "DELETE");
        // what the post's screen hands back after a delete: the flag and the row it was opened from
        timeline.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("isPostDeleted", true).putExtra("position", 0));
        // One row is left, and its like button must act on the post now shown in it.
        FriendRequestsTest.listed(timeline.requireView(), R.id.rvFeed, 1).getChildAt(0).findViewById(R.id.tbLike).performClick();
        // A like recorded on older, not on the deleted newer, shows the row used its own post's
        // id.
        until(() -> call(a, "post/likes", "post_id", older).getJSONArray("data").length() == 1);
    }

    @Test
    public void familyFormSavesAPickedPersonWithARelationFromTheServer() throws Exception {
        // B exists only to be picked as the relative.
        JSONObject b = Users.register("Bob");
        AddEditFamilyActivity form = Robolectric.buildActivity(AddEditFamilyActivity.class).setup().get();
        // The relation choices come from the server, so the form is tapped only after they have
        // loaded.
        until(() -> form.viewModel.getFamilyRelations().getValue() != null);
        form.findViewById(R.id.etName).performClick(); // the user search, whose pick comes back as a result
        // The tap starts the search screen for a result; Robolectric only records the intent, and
        // the test reads it instead of running the search.
        Intent search = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchForUserActivity.class.getName(), search.getComponent().getClassName());
        // The pick is built by hand with only the display name and B's id set; the other arguments
        // are null or false.
        com.garletix.worldnoor.model.Users picked = new com.garletix.worldnoor.model.Users("Bob Test", null, b.getInt("id"), null, null, null, null, null, false, false, false, null, false);
        // Handed back as the search's OK result under "android.intent.extra.USER", which is where
        // the form reads the picked user.
        shadowOf(form).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("android.intent.extra.USER", picked));
        until(() -> "Bob Test".equals(((TextView) form.findViewById(R.id.etName)).getText().toString()));
        // Opens the relation list; the next line taps its entry at index 1.
        form.findViewById(R.id.etRelation).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Father
        form.findViewById(R.id.btnSave).performClick();
        until(() -> call(a, "profile/about").getJSONObject("data").getJSONArray("family_relationships").length() == 1);
        JSONObject saved = call(a, "profile/about").getJSONObject("data").getJSONArray("family_relationships").getJSONObject(0);
        // The server stores the relation's description text.
        assertEquals("Father", saved.getString("statusDescription"));
        // The saved relation points at the picked user's id.
        assertEquals(b.getInt("id"), saved.getJSONObject("user").getInt("id"));
        until(form::isFinishing); // the saved answer closes the form
    }

    /** Taps row `position` of the sheet's list (scrolled to it, laid out as shown). */
    static void pick(Dialog sheet, int listId, int position) {
        // The list is measured and laid out by hand at a fixed 1000 by 2000 pixels, so its rows
        // get views.
        RecyclerView list = sheet.findViewById(listId);
        // Two passes are needed because scrollToPosition only takes effect at the next layout. The
        // second measure and layout create the row for position; without it
        // findViewHolderForAdapterPosition can return null.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
            list.scrollToPosition(position);
        }
        // The tap goes to the item view inside the row, which is where the sheet handles the pick.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item).performClick();
    }

    /**
     * Returns the index of the first object whose key equals value. If nothing matches, it throws
     * an AssertionError naming value, so the test fails on the missing entry; getString throws
     * JSONException for an entry without the key.
     */
    static int indexOf(org.json.JSONArray items, String key, String value) throws Exception {
        for (int i = 0; i < items.length(); i++) if (value.equals(items.getJSONObject(i).getString(key))) return i;
        throw new AssertionError(value);
    }

    @Test
    public void contactInfoTakesCountryStateAndCityFromTheServer() throws Exception {
        // Walks the server's chain of countries, then France's states, then Bretagne's cities, to
        // learn each row's position and the names expected later.
        org.json.JSONArray countries = call("meta/countries").getJSONArray("data");
        JSONObject france = countries.getJSONObject(indexOf(countries, "code", "FR"));
        org.json.JSONArray states = call("meta/states_of_country", "country_id", france.getString("id")).getJSONArray("data");
        JSONObject region = states.getJSONObject(indexOf(states, "name", "Bretagne"));
        org.json.JSONArray cities = call("meta/cities_of_state", "state_id", region.getString("id")).getJSONArray("data");

        profile.findViewById(R.id.tvEditOne).performClick();
        // The contact form is found by its country field.
        Dialog form = dialog(R.id.etCountry);
        // etVisibility is the phone field here, despite its id.
        assertEquals("", ((TextView) form.findViewById(R.id.etVisibility)).getText().toString()); // no number yet: the phone field is empty
        ((TextView) form.findViewById(R.id.etGroupName)).setText("1990-04-02");
        ((TextView) form.findViewById(R.id.etVisibility)).setText("5550100");
        ((TextView) form.findViewById(R.id.etAddress)).setText("1 Rue Haute");
        form.findViewById(R.id.etCountry).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet opens after a second
        pick(dialog(R.id.rvCountries1), R.id.rvCountries1, indexOf(countries, "code", "FR"));
        until(() -> "France".equals(((TextView) form.findViewById(R.id.etCountry)).getText().toString()));
        form.findViewById(R.id.etProvince).performClick();
        // The states sheet reuses the rvCountries1 list id. It is told apart from the earlier
        // country sheet by being a dialog other than the form whose list holds exactly as many
        // rows as the server has states.
        until(() -> ShadowDialog.getLatestDialog() != form && ShadowDialog.getLatestDialog().findViewById(R.id.rvCountries1) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rvCountries1)).getAdapter().getItemCount() == states.length());
        // Bretagne is tapped at its index in the server's state list.
        pick(ShadowDialog.getLatestDialog(), R.id.rvCountries1, indexOf(states, "name", "Bretagne"));
        until(() -> "Bretagne".equals(((TextView) form.findViewById(R.id.etProvince)).getText().toString()));
        form.findViewById(R.id.etCity).performClick();
        // On each check the main looper runs 200 ms further, until a dialog with the cities list
        // appears.
        until(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); return ShadowDialog.getLatestDialog().findViewById(R.id.rvCities) != null; });
        // The first city; its name is compared below with the server's first city.
        pick(ShadowDialog.getLatestDialog(), R.id.rvCities, 0);
        until(() -> cities.getJSONObject(0).getString("name").equals(((TextView) form.findViewById(R.id.etCity)).getText().toString()));
        form.findViewById(R.id.btnSubmit).performClick();

        // The saved state is waited for first; the country id and the city are then read from the
        // same record.
        until(() -> "Bretagne".equals(call(a, "profile/about").getJSONObject("data").optString("state")));
        JSONObject saved = call(a, "profile/about").getJSONObject("data");
        assertEquals(france.getInt("id"), saved.getInt("country_id"));
        assertEquals(cities.getJSONObject(0).getString("name"), saved.getString("city"));
    }

    @Test
    public void emptyAboutMeIsNotSent() throws Exception {
        profile.findViewById(R.id.tvDescription).performClick();
        Dialog about = dialog(R.id.etAboutMe);
        ((TextView) about.findViewById(R.id.etAboutMe)).setText("");
        about.findViewById(R.id.btnSubmit).performClick();
        // The refusal appears as an alert, found by its message view.
        Dialog alert = dialog(android.R.id.message);
        assertEquals("Please write something about yourself", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
