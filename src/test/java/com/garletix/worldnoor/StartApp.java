package com.garletix.worldnoor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garletix.worldnoor.api.APIHelper;
import com.garletix.worldnoor.api.ApiCallInterface;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;

/**
 * The start command: launches the activity the manifest marks MAIN/LAUNCHER, with the server stand-in
 * (stubs/server) running, follows the activities and services it starts and writes what each screen shows to
 * target/screens/NN-Activity.txt and .png. User actions: -Dstart.actions="click:registerBtn;type:emailEt=a@b.c;back"
 * (click and type take an id name or a visible text or hint, in the showing dialogs from the top one down, then the
 * activity; click also takes an options-menu item by its title, a showing popup menu's item, a list's n-th item as
 * click:listId#n; longclick:<id or text>; grant / deny answer the last runtime permission request).
 * The device: -Dstart.country (network and SIM country), -Dstart.location="lat,lon" (last known place),
 * -Dstart.screen=<qualifiers> (its screen, e.g. w360dp-h1400dp).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    static Process server;
    static final File OUT = new File(System.getProperty("start.out", "target/screens"));
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    final Deque<Intent> requests = new LinkedList<>(); // holds nulls: activities started for no result
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    final Set<Activity> stopped = new HashSet<>(); // the screens covered by another one
    TextToSpeech answered;
    int shot, startId, toasts;

    @BeforeClass
    public static void startServer() throws Exception {
        // one stand-in for the whole test run, also across Robolectric's sandboxes (each loads this class anew)
        if (server != null || System.getProperty("worldnoor.server") != null) return;
        int port;
        try (ServerSocket s = new ServerSocket(0)) { port = s.getLocalPort(); }
        OUT.mkdirs();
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
        OUT.mkdirs();
        for (File old : OUT.listFiles()) if (old.getName().matches("\\d\\d+-.*")) old.delete(); // screens of an earlier run
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("start.screen") != null) RuntimeEnvironment.setQualifiers(System.getProperty("start.screen")); // e.g. w360dp-h1400dp
        installProviders();
        mainThreadCallbacks();
        device(app);
        StartDevice.start(app); // its media store, playback, push token (StartDevice)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        open(launch, null);
        for (String a : System.getProperty("start.actions", "").split(";")) {
            if (a.isBlank()) continue;
            Activity top = stack.peek().get();
            String arg = a.substring(a.indexOf(':') + 1);
            if (a.startsWith("click:")) click(top, arg);
            else if (a.startsWith("longclick:")) {
                View v = find(top, arg);
                while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent(); // the row that takes the press
                v.performLongClick();
            }
            else if (a.startsWith("type:")) {
                String[] kv = arg.split("=", 2);
                View f = find(top, kv[0]);
                f.requestFocus(); // the field the user types in has the focus (a tap gives it)
                ((TextView) f).setText(kv[1]);
            } else if (a.equals("back")) {
                List<Dialog> ds = dialogs(top);
                if (popup() != null) popup().dismiss(); // it closes first
                else if (ds.isEmpty()) top.onBackPressed(); else ds.get(0).onBackPressed();
            } else if (a.equals("grant") || a.equals("deny")) answer(top, a.equals("grant"));
            else if (a.startsWith("push:") || a.startsWith("notify:")) StartDevice.act(app, a, arg);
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
            boolean covered = stopped.remove(top.get()); // it finished under another screen: paused and stopped then
            if (!covered) top.pause();
            stack.pop();
            ActivityController<? extends Activity> below = stack.peek();
            boolean back = !below.get().isFinishing() && stopped.remove(below.get()); // the screen below comes back, unless it finished
            if (back) below.restart().start();
            Intent request = requests.pop();
            if (request != null) shadowOf(below.get()).receiveResult(request, done.getResultCode(), done.getResultIntent());
            if (back) below.resume();
            if (!covered) top.stop();
            top.destroy();
            settle();
            follow(); // what the result made the screen below start
        } else write(top.get());
    }

    @SuppressWarnings("unchecked")
    void open(Intent intent, Intent request) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (ri == null && request != null && StartDevice.answer(stack.peek().get(), intent)) { settle(); follow(); return; } // a picker or camera
            if (ri == null) { System.out.println("start: nothing handles " + intent); write(stack.peek().get()); return; }
            intent.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !stopped.contains(below.get())) below.pause(); // the screen below pauses as this one opens
        ActivityController<? extends Activity> a = Robolectric.buildActivity(c, intent);
        shadowOf(a.get()).setIsTaskRoot(stack.stream().allMatch(b -> b.get().isFinishing())); // all start in the app's one task
        if (request != null) shadowOf(a.get()).setCallingActivity(stack.peek().get().getComponentName()); // started for a result: it knows its caller
        stack.push(a.setup());
        a.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true); // the screen in front is shown and
        a.windowFocusChanged(true); // has the window focus (a drop-down shows only then)
        View decor = a.get().getWindow().getDecorView(); // Robolectric's getCurrentFocus answers only what it is told: the window's focused view
        shadowOf(a.get()).setCurrentFocus(decor.findFocus());
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener((was, now) -> shadowOf(a.get()).setCurrentFocus(decor.findFocus()));
        if (below != null && stopped.add(below.get())) below.stop(); // and stops, covered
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

    /** On a device Retrofit hands its answers to the main thread (it sees the Dalvik VM); here the JVM's name hides that. */
    public static void mainThreadCallbacks() throws Exception {
        Field u = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        u.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) u.get(null);
        Field f = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor");
        unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), (Executor) r -> new Handler(Looper.getMainLooper()).post(r));
        // The APIHelper singleton may have been built before, with the executor of then: build its client anew.
        APIHelper h = APIHelper.instance;
        Method adapter = APIHelper.class.getDeclaredMethod("createAdapter");
        adapter.setAccessible(true);
        Field api = APIHelper.class.getDeclaredField("api");
        api.setAccessible(true);
        api.set(h, ((Retrofit.Builder) adapter.invoke(h)).build().create(ApiCallInterface.class));
    }

    /** The device: its network (and SIM) country, its last known place for every location provider, its lock screen. */
    static void device(Application app) {
        String country = System.getProperty("start.country", "us");
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso(country);
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso(country);
        String[] at = System.getProperty("start.location", "40.7128,-74.0060").split(",");
        LocationManager lm = app.getSystemService(LocationManager.class);
        for (String p : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER, LocationManager.FUSED_PROVIDER}) {
            Location l = new Location(p);
            l.setLatitude(Double.parseDouble(at[0].trim()));
            l.setLongitude(Double.parseDouble(at[1].trim()));
            l.setAccuracy(20);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).setProviderEnabled(p, true);
            shadowOf(lm).setLastKnownLocation(p, l);
        }
        // a call screen asks to lift the lock screen with no callback; Robolectric's keyguard calls it back unless locked
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    }

    static void answer(Activity a, boolean grant) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null) { System.out.println("start: no permission request pending on " + a.getClass().getSimpleName()); return; }
        if (grant) shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /**
     * The user's pause after each step: two seconds pass on the device's clock, what is due runs (delayed work, double-tap
     * guards that compare times), the answers of the stand-in reach the screen, and the services the app started run;
     * then, up to 30 seconds more, until the app's server calls in flight have answered (on a busy machine an answer is late).
     */
    void settle() throws Exception {
        for (int i = 0, quiet = 0; i < 20 || quiet < 2 && i < 200; i++) { // quiet: steps with no call in flight
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            startServices();
            TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
            if (tts != null && tts != answered) { answered = tts; shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); } // the engine is ready
            Thread.sleep(50);
            quiet = inFlight() ? 0 : quiet + 1; // one more step hands on the last answer
        }
    }

    /** Whether a server call of the app (OkHttp's or Retrofit's, not a socket's open stream) waits for its answer or hands it on. */
    static boolean inFlight() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            String s = java.util.Arrays.toString(t.getValue());
            if ((s.contains("okhttp3.internal.connection.RealCall") || s.contains("retrofit2.")) && !s.contains("okhttp3.internal.ws.") && !t.getKey().getName().contains("transport=polling")) return true;
        }
        return false;
    }

    /** Creates the services the app started (once, as the OS does) and hands them each start's intent; drops those that stopped. */
    @SuppressWarnings("unchecked")
    void startServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        services.values().removeIf(s -> shadowOf(s.get()).isStoppedBySelf() && s.destroy() != null); // destroyed, dropped
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> s = i.getComponent() == null ? null : services.remove(i.getComponent().getClassName());
            if (s != null) s.destroy();
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo ri = app.getPackageManager().resolveService(i, 0);
            String name = i.getComponent() != null ? i.getComponent().getClassName() : ri != null ? ri.serviceInfo.name : null;
            if (name == null) { System.out.println("start: no service for " + i); continue; }
            ServiceController<? extends Service> s = services.get(name);
            if (s == null) services.put(name, s = Robolectric.buildService((Class<? extends Service>) Class.forName(name), i).create());
            s.withIntent(i).startCommand(0, ++startId);
        }
    }

    /** The dialogs showing over the activity (or over no activity), the top one first. */
    static List<Dialog> dialogs(Activity top) {
        List<Dialog> ds = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (c == top || !(c instanceof Activity)) && !ds.contains(d)) ds.add(0, d);
        }
        return ds;
    }

    /** The views named (by id, else by visible text or hint) in the dialogs from the top one down, then the activity. */
    static List<View> named(Activity top, String name) {
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        List<View> all = new ArrayList<>(), found = new ArrayList<>();
        for (Dialog d : dialogs(top)) all(d.getWindow().getDecorView(), all);
        all(top.getWindow().getDecorView(), all);
        for (View v : all) {
            if (id != 0 ? v.getId() == id : v.isShown() && v instanceof TextView
                    && (name.contentEquals(((TextView) v).getText()) || name.equals(String.valueOf(((TextView) v).getHint())))) {
                while (id == 0 && !v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AbsListView)) v = (View) v.getParent();
                found.add(v);
            }
        }
        return found;
    }

    /** A shown view the user sees (one that answers a click first) before one that is off screen, before a hidden one. */
    static View find(Activity top, String name) {
        List<View> found = named(top, name);
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new Rect()) && v.hasOnClickListeners()) return v;
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
        for (View v : found) if (v.isShown()) return v;
        if (found.isEmpty()) throw new IllegalArgumentException("no view " + name + " on the screen");
        return found.get(0);
    }

    /** Clicks the showing popup menu's item with that title, a view or the n-th item of a list or grid (name#n), else the options-menu item with that title. */
    static void click(Activity top, String name) {
        PopupMenu pm = popup();
        if (pm != null) { // a showing popup menu takes the tap: on one of its items, else it closes
            pm.dismiss();
            for (int i = 0; i < pm.getMenu().size(); i++) {
                MenuItem it = pm.getMenu().getItem(i);
                if (it.isVisible() && name.contentEquals(it.getTitle())) { shadowOf(pm).getOnMenuItemClickListener().onMenuItemClick(it); return; }
            }
            System.out.println("start: the tap closes the popup menu");
            return;
        }
        java.util.regex.Matcher n = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(name);
        if (n.matches() || !named(top, name).isEmpty()) {
            View v = n.matches() ? item(find(top, n.group(1)), Integer.parseInt(n.group(2)) - 1) : find(top, name);
            if (v.getParent() instanceof android.widget.AbsListView && !v.hasOnClickListeners()) { // a list's row (a list dialog's, a sheet's)
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int p = list.getPositionForView(v);
                list.performItemClick(v, p, list.getItemIdAtPosition(p));
            } else { // the tap goes to the view, or to the nearest one around it that takes taps, as on a device
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            }
            return;
        }
        List<View> all = new ArrayList<>();
        all(top.getWindow().getDecorView(), all);
        for (View v : all) {
            Menu m = v instanceof androidx.appcompat.widget.Toolbar ? ((androidx.appcompat.widget.Toolbar) v).getMenu()
                    : v instanceof android.widget.Toolbar ? ((android.widget.Toolbar) v).getMenu() : null;
            for (int i = 0; m != null && i < m.size(); i++) {
                MenuItem it = m.getItem(i);
                if (it.isVisible() && name.contentEquals(it.getTitle())) { m.performIdentifierAction(it.getItemId(), 0); return; }
            }
        }
        for (View w : android.view.WindowManagerGlobal.getInstance().getWindowViews()) { // a drop-down's row (an AutoCompleteTextView's suggestions)
            List<View> rows = new ArrayList<>();
            all(w, rows);
            for (View v : rows)
                if (v.isShown() && v instanceof TextView && name.contentEquals(((TextView) v).getText()) && v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int p = list.getPositionForView(v);
                    list.performItemClick(v, p, list.getItemIdAtPosition(p));
                    return;
                }
        }
        throw new IllegalArgumentException("no view or menu item " + name + " on the screen");
    }

    /** The popup menu showing, if one is. */
    static PopupMenu popup() {
        PopupMenu pm = ShadowPopupMenu.getLatestPopupMenu();
        return pm != null && shadowOf(pm).isShowing() ? pm : null;
    }

    /** The n-th item (from 0) of a list or grid, scrolled to as a user does. */
    static View item(View list, int n) {
        if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(n); else ((android.widget.AbsListView) list).setSelection(n);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list lays out its rows
        View v = list instanceof RecyclerView ? ((RecyclerView) list).getLayoutManager().findViewByPosition(n)
                : ((android.widget.AdapterView<?>) list).getChildAt(n - ((android.widget.AdapterView<?>) list).getFirstVisiblePosition());
        if (v == null) throw new IllegalArgumentException("no item " + (n + 1) + " in the list");
        return v;
    }

    static void all(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), into);
    }

    void write(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        String name = String.format("%02d-%s", ++shot, a.getClass().getSimpleName());
        if (root.getWidth() == 0) {
            android.util.DisplayMetrics d = a.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(d.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(d.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, d.widthPixels, d.heightPixels);
        }
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas); // drawing first: a pager's scroll moves on as it is drawn, the texts are those then shown
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        List<Dialog> ds = dialogs(a);
        for (int i = ds.size() - 1; i >= 0; i--) { // the dialogs over it, the top one last, where their windows stand
            View d = ds.get(i).getWindow().getDecorView();
            int gravity = ds.get(i).getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            canvas.drawColor(0x80000000);
            canvas.save();
            canvas.translate((b.getWidth() - d.getWidth()) / 2f, gravity == Gravity.BOTTOM ? b.getHeight() - d.getHeight() : gravity == Gravity.TOP ? 0 : (b.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
            canvas.restore();
            texts(d, sb.append("-- dialog --\n"));
        }
        PopupMenu pm = popup(); // its items (it is not drawn)
        if (pm != null) sb.append("-- popup menu --\n");
        for (int i = 0; pm != null && i < pm.getMenu().size(); i++) if (pm.getMenu().getItem(i).isVisible()) sb.append(pm.getMenu().getItem(i).getTitle()).append('\n');
        if (ShadowToast.shownToastCount() > toasts) sb.append("-- toast --\n").append(ShadowToast.getTextOfLatestToast()).append('\n');
        toasts = ShadowToast.shownToastCount();
        Files.writeString(new File(OUT, name + ".txt").toPath(), sb);
        try (OutputStream o = new FileOutputStream(new File(OUT, name + ".png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("start: wrote " + name);
    }

    /** The texts a user sees: of shown views that stand within their parent (not a pager's pages off screen). */
    static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) + ": " : "";
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText(), h = ((TextView) v).getHint();
            if (t != null && t.length() > 0) sb.append(id).append(t).append('\n');
            else if (h != null && h.length() > 0) sb.append(id).append("(hint) ").append(h).append('\n');
        }
        if (v.getContentDescription() != null) sb.append(id).append("(description) ").append(v.getContentDescription()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean scrolls = g.canScrollVertically(1) || g.canScrollVertically(-1); // what lies below is a scroll away
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = g.getChildAt(i);
                float x = c.getX() - g.getScrollX(), y = c.getY() - g.getScrollY();
                if (x < g.getWidth() && x + c.getWidth() > 0 && (scrolls || y < g.getHeight() && y + c.getHeight() > 0)) texts(c, sb);
            }
        }
    }
}
