package com.garletix.worldnoor.profile;

import static com.garletix.worldnoor.profile.Users.call;
import static com.garletix.worldnoor.profile.Users.until;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.garletix.worldnoor.ui.fragment.ProfileParentFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 32, A's own profile (Profile tab): it shows A's name; A edits the name and the about-me text. */
@RunWith(RobolectricTestRunner.class)
public class OwnProfileTest {
    JSONObject a;
    View profile;

    @Before
    public void setUp() throws Exception {
        StartApp.installProviders();
        a = Users.register("Ann");
        MainActivity home = Users.home(a, R.id.nvProfile);
        until(() -> Users.fragment(home.getSupportFragmentManager(), ProfileParentFragment.class) != null);
        profile = Users.fragment(home.getSupportFragmentManager(), ProfileParentFragment.class).requireView();
        until(() -> "Ann Test".equals(text(R.id.tvUsername)));
    }

    String text(int id) { return String.valueOf(((TextView) profile.findViewById(id)).getText()); }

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
        until(() -> "Anna Lee".equals(text(R.id.tvUsername)));

        profile.findViewById(R.id.tvDescription).performClick();
        Dialog about = dialog(R.id.etAboutMe);
        ((TextView) about.findViewById(R.id.etAboutMe)).setText("I draw maps");
        about.findViewById(R.id.btnSubmit).performClick();
        until(() -> "I draw maps".equals(call(a, "profile/about").getJSONObject("data").optString("aboutMe")));
        assertEquals("Anna", call(a, "profile/about").getJSONObject("data").getString("firstname"));
    }

    @Test
    public void addsAWorkPlaceWithACountryFromTheServer() throws Exception {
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
        RecyclerView list = FriendRequestsTest.listed(countries.getWindow().getDecorView(), R.id.rvCountries1, call("meta/countries").getJSONArray("data").length());
        list.getChildAt(0).findViewById(R.id.item).performClick();
        until(() -> first.getString("name").equals(((TextView) work.findViewById(R.id.etWorkCountry)).getText().toString()));
        work.findViewById(R.id.btnSubmit).performClick();
        until(() -> call(a, "profile/about").getJSONObject("data").getJSONArray("work_experiences").length() == 1);
        JSONObject saved = call(a, "profile/about").getJSONObject("data").getJSONArray("work_experiences").getJSONObject(0);
        assertEquals("Acme", saved.getString("company"));
        assertEquals(first.getInt("id"), saved.getInt("country_id"));
    }

    @Test
    public void emptyAboutMeIsNotSent() throws Exception {
        profile.findViewById(R.id.tvDescription).performClick();
        Dialog about = dialog(R.id.etAboutMe);
        ((TextView) about.findViewById(R.id.etAboutMe)).setText("");
        about.findViewById(R.id.btnSubmit).performClick();
        Dialog alert = dialog(android.R.id.message);
        assertEquals("Please write something about yourself", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }
}
