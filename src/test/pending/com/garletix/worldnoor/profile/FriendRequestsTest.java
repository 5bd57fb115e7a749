package com.garletix.worldnoor.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.ui.activity.NotificationsActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Job 27: B sends A a friend request; A's friend requests page lists it and A accepts it; the
 * server then counts them as friends (no request is left and a second accept is refused).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FriendRequestsTest {
    static Process server;
    static String base;

    @BeforeClass
    public static synchronized void startServer() throws Exception {
        // One server for every test class of this JVM: the app reads its address once.
        if (server != null) return;
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        ProcessBuilder pb = new ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD);
        pb.environment().put("PORT", String.valueOf(port));
        server = pb.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (Exception e) { Thread.sleep(100); }
        }
        base = "http://127.0.0.1:" + port + "/";
        System.setProperty("worldnoor.server", base);
    }


    /** Calls the REST stand-in with form parameters k1, v1, k2, v2 ... and returns the answer. */
    static JSONObject call(String path, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            q.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + "api/" + path + "?" + q).openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static JSONObject register(String name) throws Exception {
        return call("register", "email", name + "@mail.test", "password", "secret1", "firstname", name, "lastname", "Test")
                .getJSONObject("data");
    }

    static RecyclerView waitForRequests(NotificationsActivity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.friendRequestRecyclerView);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.measure(0, 0);
                list.layout(0, 0, 1000, 2000);
                return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no friend request was listed");
    }

    @Test
    public void acceptsTheRequestFromTheFriendRequestsPage() throws Exception {
        JSONObject a = register("alice"), b = register("bob");
        call("user/send_friend_request", "token", b.getString("token"), "user_id", String.valueOf(a.getInt("id")));

        // Signed in as A: the token the app sends is the one in its preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", 0).edit()
                .putString("token", a.getString("token")).putInt("user_id", a.getInt("id")).commit();
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();

        RecyclerView list = waitForRequests(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        row.findViewById(R.id.btnConnect).performClick();
        for (int i = 0; i < 100 && call("notifications/get_all", "token", a.getString("token"))
                .getJSONObject("data").getJSONArray("contact_notifications").length() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        JSONObject left = call("notifications/get_all", "token", a.getString("token")).getJSONObject("data");
        assertEquals(0, left.getJSONArray("contact_notifications").length());
        // A request that was accepted cannot be accepted again.
        assertTrue(call("user/accept_friend_request", "token", a.getString("token"), "user_id",
                String.valueOf(b.getInt("id"))).getJSONObject("meta").getInt("code") == 404);
    }
}
