package com.garletix.worldnoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedList;

/**
 * The start command: launches the activity the manifest marks MAIN/LAUNCHER, with the server stand-in
 * (stubs/server) running, follows the activities it starts and writes what each screen shows to
 * target/screens/NN-Activity.txt and .png. User actions: -Dstart.actions="click:registerBtn;type:emailEt=a@b.c;back"
 * (click and type take an id name or a visible text or hint, in the dialog on top if one shows; grant / deny answer the last
 * runtime permission request).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static Process server;
    static final File OUT = new File(System.getProperty("start.out", "target/screens"));
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    final Deque<Intent> requests = new LinkedList<>(); // holds nulls: activities started for no result
    int shot;

    @BeforeClass
    public static void startServer() throws Exception {
        // one stand-in for the whole test run, also across Robolectric's sandboxes (each loads this class anew)
        if (server != null || System.getProperty("worldnoor.server") != null) return;
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        OUT.mkdirs();
        for (File old : OUT.listFiles()) old.delete(); // screens of an earlier run
        ProcessBuilder pb = new ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true)
                .redirectOutput(new File(OUT, "server.log"));
        pb.environment().put("PORT", String.valueOf(port));
        server = pb.start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) { break; } catch (Exception e) { Thread.sleep(100); }
        }
        // the app's server setting (api/ServerHosts): its base URLs point at the stand-in
        System.setProperty("worldnoor.server", "http://127.0.0.1:" + port + "/");
    }

    static { Runtime.getRuntime().addShutdownHook(new Thread(() -> { if (server != null) server.destroy(); })); }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        open(launch, null);
        for (String a : System.getProperty("start.actions", "").split(";")) {
            if (a.isBlank()) continue;
            Activity top = stack.peek().get();
            String arg = a.substring(a.indexOf(':') + 1);
            if (a.startsWith("click:")) find(top.getWindow().getDecorView(), arg).performClick();
            else if (a.startsWith("type:")) {
                String[] kv = arg.split("=", 2);
                ((TextView) find(top.getWindow().getDecorView(), kv[0])).setText(kv[1]);
            } else if (a.equals("back")) top.onBackPressed();
            else if (a.equals("grant") || a.equals("deny")) answer(top, a.equals("grant"));
            else throw new IllegalArgumentException("unknown action " + a);
            settle();
            follow();
        }
    }

    /** Moves to what the top activity started, or back to the one below when it finished, and writes the screen. */
    void follow() throws Exception {
        ActivityController<? extends Activity> top = stack.peek();
        ShadowActivity.IntentForResult next = shadowOf(top.get()).getNextStartedActivityForResult();
        if (next != null) {
            open(next.intent, next.requestCode >= 0 ? next.intent : null);
        } else if (top.get().isFinishing() && stack.size() > 1) {
            ShadowActivity done = shadowOf(top.get());
            top.pause().stop().destroy();
            stack.pop();
            Intent request = requests.pop();
            if (request != null) shadowOf(stack.peek().get()).receiveResult(request, done.getResultCode(), done.getResultIntent());
            settle();
            follow(); // what the result made the screen below start
        } else write(top.get());
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent, Intent request) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri == null) { System.out.println("start: nothing handles " + intent); write(stack.peek().get()); return; }
            intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(c, intent).setup());
        requests.push(request);
        settle();
        follow();
    }

    /** What the OS does at process start and Robolectric leaves out: it creates the manifest's content providers. */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers)
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
    }

    static void answer(Activity a, boolean grant) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (grant) shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** Runs the main looper for a while, so that answers of the server stand-in reach the screen. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
    }

    static View find(View root, String name) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && root != d.getWindow().getDecorView()) {
            try { return find(d.getWindow().getDecorView(), name); } catch (IllegalArgumentException ignored) { }
        }
        int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = id != 0 ? root.findViewById(id) : byText(root, name);
        if (v == null) throw new IllegalArgumentException("no view " + name + " on the screen");
        return v;
    }

    static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText()) || text.equals(String.valueOf(((TextView) v).getHint())))) {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = byText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    void write(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shot, a.getClass().getSimpleName());
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) { sb.append("-- dialog --\n"); texts(d.getWindow().getDecorView(), sb); }
        Files.writeString(new File(OUT, name + ".txt").toPath(), sb);
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 360, 640);
        }
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (OutputStream o = new FileOutputStream(new File(OUT, name + ".png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("start: wrote " + name);
    }

    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) + ": " : "";
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText(), h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) sb.append(id).append(t).append('\n');
            else if (h != null && h.length() > 0) sb.append(id).append("(hint) ").append(h).append('\n');
        }
        if (v.getContentDescription() != null) sb.append(id).append("(description) ").append(v.getContentDescription()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
