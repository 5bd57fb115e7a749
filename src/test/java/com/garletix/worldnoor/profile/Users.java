package com.garletix.worldnoor.profile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.StartApp;
import com.garletix.worldnoor.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garletix.worldnoor.utils.SharedPrefsHelper;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/** Users on the server stand-in, made and moved by plain REST calls; the sign-in as LoginActivity keeps it. */
final class Users {
    /** Calls the stand-in's REST API with form parameters k1, v1, k2, v2 ... and returns the answer. */
    static JSONObject call(String path, String... kv) throws Exception {
        StartApp.startServer();
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) q.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("worldnoor.server") + "api/" + path + "?" + q).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) { return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
    }

    /** Signs a new user up; the answer's data holds token and id. */
    static JSONObject register(String first) throws Exception {
        return call("register", "email", first + System.nanoTime() + "@mail.test", "password", "secret1", "firstname", first,
                "lastname", "Test").getJSONObject("data");
    }

    /** Whose token the app sends: what LoginActivity stores after a log-in. */
    static void signIn(JSONObject u) throws Exception {
        SharedPrefsHelper prefs = new SharedPrefsHelper(RuntimeEnvironment.getApplication()
                .getSharedPreferences("worldnoor-prefs", 0), new com.google.gson.Gson());
        prefs.saveToken(u.getString("token"));
        JSONObject me = call(u, "login-verify", "skip_verification", "1").getJSONObject("data");
        prefs.saveUserId(me.getInt("id"));
        prefs.saveUserName(me.getString("firstname") + " " + me.getString("lastname"));
        prefs.saveAppUsername(me.getString("username"));
    }

    static JSONObject call(JSONObject u, String path, String... kv) throws Exception {
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 2);
        all[kv.length] = "token"; all[kv.length + 1] = u.getString("token");
        return call(path, all);
    }

    /** The first fragment of class c that the activity holds, at any depth (the tabs host pages in child managers). */
    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            F inner = f.isAdded() ? fragment(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Signed in as u, opens the home screen (as the splash does for a stored sign-in) and picks a bottom bar item. */
    static MainActivity home(JSONObject u, int item) throws Exception {
        signIn(u);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> home.findViewById(R.id.navigation) != null);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Runs the main looper until the condition holds (answers of the stand-in reach the screen). */
    static void until(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("the screen did not get there");
    }
}
