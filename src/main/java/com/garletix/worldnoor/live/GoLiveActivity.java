package com.garletix.worldnoor.live;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.PixelCopy;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.bk.r0;
import com.microsoft.clarity.eg.i;
import com.microsoft.clarity.fl.r;
import com.microsoft.clarity.gk.o;
import com.microsoft.clarity.hk.e;
import com.microsoft.clarity.il.e1;
import com.microsoft.clarity.lk.u0;
import com.microsoft.clarity.mj.y0;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.nj.s;
import com.microsoft.clarity.qs.h;
import com.microsoft.clarity.tk.d;
import com.microsoft.clarity.tk.n;
import com.microsoft.clarity.zp.k;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.CreatePostResponse;
import com.garletix.worldnoor.model.EmitLastPacketSentModel;
import com.garletix.worldnoor.utils.BaseActivity;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;

import net.ossrs.yasea.SrsCameraView;
import net.ossrs.yasea.SrsEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that publishes the camera and microphone to an RTMP endpoint and lets the user pick
 * privacy and language. It also reports the last sent packet over a socket while live. Most
 * overridden callbacks only log or show a message.
 */
public final class GoLiveActivity extends BaseActivity implements com.microsoft.clarity.x6.b.a, h.a,
        com.microsoft.clarity.qs.b.a, View.OnClickListener, o, d.a {
    public static final int defaultValue = 0;
    public final String logTag = "LiveStreamDebug";
    public e1 viewModel;
    public y0 binding;

    public Uri fileUri;
    public final ArrayList<Integer> contactGroupIds = new ArrayList<>();
    public final int videoWidth = 640;
    public final int videoHeight = 480;
    /**
     * -1 means no target. It is the default for both intent extras below and decides whether the
     * privacy selector is shown.
     */
    public int groupId = -1;
    public int pageId = -1;

    public Handler lastPacketHandler;
    public net.ossrs.yasea.SrsPublisher publisher;
    public CreatePostResponse createPostResponse;
    public String streamId = "";
    public String recordingPath;

    public GoLiveActivity(){
        super();
        this.groupId = -1;
        this.pageId = -1;
    }

    public String privacyType = "public";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 128 is FLAG_KEEP_SCREEN_ON, so the display does not sleep during a broadcast.
        getWindow().addFlags(128);
        ViewDataBinding contentBinding = com.microsoft.clarity.c1.e.d(this, R.layout.activity_go_live);
        k.f(contentBinding, "setContentView(this, R.layout.activity_go_live)");
        this.binding = (y0) contentBinding;
        s component = (s) MyApplication.AppHelper.getAppComponent(this);
        sharedPrefsHelper = com.microsoft.clarity.nj.o.a(component.a_4);
        apiService = component.d.get();
        AppDatabase database = component.e.get();
        f0 factory = component.a();
        this.viewModel = new ViewModelProvider(this, factory).get(e1.class);
        // Only the "en" setting gets the fixed English sentence; every other setting builds the
        // label from the current_language string resource.
        if (k.b(getSharedPrefsHelper().b(), "en")) {
            y0 currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("Your language is English <u><b>Change</b></u>");
            currentBinding.Q.setText(languageText);
        } else {
            String currentLanguage = getString(R.string.current_language);
            k.f(currentLanguage, "getString(R.string.current_language)");

            String language = com.microsoft.clarity.gs.o.w(currentLanguage, "_language", "English");

            y0 currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("<u>" + language + "</u>");
            currentBinding.Q.setText(languageText);
        }

        y0 currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        Spanned contactsText = Html.fromHtml("<u>" + getString(R.string.contacts) + "</u>");
        currentBinding.S.setText(contactsText);
        new com.microsoft.clarity.jn.e(this).a("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .h(new com.microsoft.clarity.vh.b(3, this));

        u0.g(new com.microsoft.clarity.hk.g(this));
        this.groupId = this.getIntent().getIntExtra("key_group_id", -1);
        this.pageId = this.getIntent().getIntExtra("key_page_id", -1);
        // The privacy selector is only shown when posting to the own timeline
        if (this.pageId != -1 || this.groupId != -1) {
            y0 privacyBinding = this.binding;
            if (privacyBinding == null) {
                k.n("binding");
                throw null;
            }
            // 8 is View.GONE.
            privacyBinding.S.setVisibility(8);
        } else {
            y0 privacyBinding = this.binding;
            if (privacyBinding == null) {
                k.n("binding");
                throw null;
            }
            // 0 is View.VISIBLE.
            privacyBinding.S.setVisibility(0);
        }

        e1 model = this.viewModel;
        if (model == null) {
            k.n("viewModel");
            throw null;
        }
        model.c.e(this, new r0(1, this));

        model = this.viewModel;
        if (model == null) {
            k.n("viewModel");
            throw null;
        }
        model.d.e(this, new com.microsoft.clarity.hk.c(0, this));

        model = this.viewModel;
        if (model == null) {
            k.n("viewModel");
            throw null;
        }
        model.e.e(this, new com.microsoft.clarity.hk.d(0, this));
    }

    @Override
    public final void L() {
    }

    @Override
    public final void U(String msg) {
        k.g(msg, "msg");
        String connectingMessage = "onRtmpConnecting: ".concat(msg);
        com.microsoft.clarity.e2.a.d(this.logTag, connectingMessage);

        r.V(this, msg);
    }

    @Override
    public final void m() {
    }

    @Override
    public void onClick(View v) {
        k.g(v, "v");
        switch(v.getId()) {
            case R.id.goLiveBtn: {
                y0 currentBinding = this.binding;
                if (currentBinding == null) {
                    k.n("binding");
                    throw null;
                }

                // The button's label decides the action: w0 sets it to the stop-streaming string
                // and F sets it back to the go-live status string.
                if (com.microsoft.clarity.gs.o.r(currentBinding.O.getText().toString(), "golive", true)) {
                    com.microsoft.clarity.e2.a.d(this.logTag,
                            "Connecting to rtmp://rtmp.live.example/live/" + this.streamId);
                    net.ossrs.yasea.SrsPublisher currentPublisher = this.publisher;
                    if (currentPublisher != null) {
                        String url = "rtmp://rtmp.live.example/live/" + this.streamId;
                        // The muxer connects on its own thread, so onClick returns at once and
                        // the outcome arrives through the callbacks.
                        currentPublisher.startPublish(url);
                    }

                    net.ossrs.yasea.SrsPublisher startedPublisher = this.publisher;
                    if (startedPublisher != null) {
                        startedPublisher.startCamera();
                    }

                    y0 buttonBinding = this.binding;
                    if (buttonBinding == null) {
                        k.n("binding");
                        throw null;
                    }
                    // Stays disabled until A re-enables it after the connection is made. This
                    // keeps a second tap from running the start branch again with another muxer
                    // thread.
                    buttonBinding.O.setEnabled(false);
                    break;
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    k.n("binding");
                    throw null;
                }

                if (com.microsoft.clarity.gs.o.r(currentBinding.O.getText().toString(), "stop streaming", true)) {
                    net.ossrs.yasea.SrsPublisher currentPublisher = this.publisher;
                    if (currentPublisher != null) {
                        // The publisher is stopped before the save question is asked, so the
                        // stream has already ended whatever the answer.
                        currentPublisher.stopPublish();
                    }

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    AlertController.AlertParams params = alertBuilder.P;
                    params.f = "Do you want to save this stream?";
                    params.k = false;
                    alertBuilder.b("Yes", new com.microsoft.clarity.hk.a(0, this));
                    alertBuilder.a("No", new com.microsoft.clarity.hk.b(this));
                    // Showing a dialog on a finishing activity can fail with a bad window token,
                    // so it is skipped then.
                    if (!this.isFinishing()) {
                        alertBuilder.create().show();
                    }
                }
                break;
            }
            default:
                break;

            case R.id.switchCameraBtn: {
                net.ossrs.yasea.SrsPublisher currentPublisher = this.publisher;
                if (currentPublisher != null) {
                    // Cycles through camera ids. With two cameras, id 1 becomes 0.
                    currentPublisher.switchCameraFace((currentPublisher.getCamraId() + 1) % Camera.getNumberOfCameras());
                }
                break;
            }
            case R.id.tvCurrentLang: {
                n dialog = new n();
                dialog.M = this;
                dialog.D2(this.getSupportFragmentManager(), "dialog");
                break;
            }

            case R.id.tvPrivacy:
                new d(this, true, "none", false).D2(this.getSupportFragmentManager(), "dialog2");
                break;
        }
    }

    /**
     * Teardown errors are caught and printed so that leaving the screen never fails here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            net.ossrs.yasea.SrsPublisher currentPublisher = this.publisher;
            if (currentPublisher != null) {
                currentPublisher.stopPublish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void s1(int contactGroupId, int contactId, String name) {
        k.g(name, "name");
        String tag = this.logTag;
        if (contactGroupId == -1) {
            // This is a string switch. equals guards against hash collisions, and names that match
            // no case leave privacyType unchanged.
            switch(name.hashCode()) {
                case -1893556599:
                    if (name.equals("Public")) {
                        this.privacyType = "public";
                    }
                    break;
                case -502807437:
                    if (name.equals("Contacts")) {
                        this.privacyType = "contacts";
                        y0 currentBinding = this.binding;
                        if (currentBinding == null) {
                            k.n("binding");
                            throw null;
                        }

                        Spanned contactsText = Html.fromHtml("<u>" + this.getString(R.string.contacts) + "</u>");
                        currentBinding.S.setText(contactsText);
                    }
                    break;
                case 350931596:
                    if (name.equals("Only Me")) {
                        this.privacyType = "only_me";
                        y0 currentBinding = this.binding;
                        if (currentBinding == null) {
                            k.n("binding");
                            throw null;
                        }

                        Spanned onlyMeText = Html.fromHtml("<u>" + this.getString(R.string.only_me) + "</u>");
                        currentBinding.S.setText(onlyMeText);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Group ids only accumulate. Nothing here removes them, so picking the same group
            // twice adds it twice.
            this.privacyType = "contact_groups";
            ArrayList<Integer> groupIds = this.contactGroupIds;
            groupIds.add(contactGroupId);
            com.microsoft.clarity.e2.a.d(tag, "contact_group_ids = " + groupIds);
        }

        com.microsoft.clarity.e2.a.d(tag, "selected privacyType is " + this.privacyType);
    }

    @Override
    public final void t(String name) {
        k.g(name, "name");
        if (k.b(getSharedPrefsHelper().b(), "en")) {
            y0 currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("Your language is " + name + " <u><b>Change</b></u>");
            currentBinding.Q.setText(languageText);
        } else {
            String currentLanguage = this.getString(R.string.current_language);
            k.f(currentLanguage, "getString(R.string.current_language)");

            String language = com.microsoft.clarity.gs.o.w(currentLanguage, "_language", name);
            y0 currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("<u>" + language + "</u>");
            currentBinding.Q.setText(languageText);
        }
    }

    @Override
    public final void I(IOException e) {
        // The message is built so that a null exception still logs instead of failing.
        String msg = "Exception " + (e != null ? e.getMessage() : null);
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void y(SocketException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void Q() {
    }

    @Override
    public final void l0() {
        y0 currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }

        String connecting = getString(R.string.connecting);
        currentBinding.O.setText(connecting);
        com.microsoft.clarity.e2.a.d(this.logTag, "Weak network detected");
    }

    @Override
    public final void V(IOException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void A(String msg) {
        k.g(msg, "msg");
        String connectedMessage = "onRtmpConnected: ".concat(msg);
        com.microsoft.clarity.e2.a.d(this.logTag, connectedMessage);

        // PixelCopy needs API 24 or newer, so older devices skip the snapshot.
        if (Build.VERSION.SDK_INT >= 24) {
            // At ARGB_8888 this bitmap takes 500 × 800 × 4 = 1,600,000 bytes.
            Bitmap bitmap = Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888);
            y0 currentBinding = this.binding;
            if (currentBinding == null) {
                k.n("binding");
                throw null;
            }

            e copyListener = new e(this, bitmap);
            // Both handlers use the looper of the thread that calls A.
            Handler handler = new Handler();
            PixelCopy.request(currentBinding.N, bitmap, copyListener, handler);
        }

        y0 currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }

        currentBinding.O.setEnabled(true);
        r.V(this, msg);

        // A new handler is created on each connect. F and onBackPressed clear its callbacks to end
        // the loop.
        this.lastPacketHandler = new Handler();
        // Reports the last sent packet to the server every 250 ms
        this.lastPacketHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                GoLiveActivity activity = GoLiveActivity.this;
                EmitLastPacketSentModel lastPacketSentModel = new EmitLastPacketSentModel(String.valueOf(activity.streamId));

                try {
                    com.microsoft.clarity.ap.k socket = u0.b_4;
                    // The packet is emitted only when the socket exists, but the log line below
                    // runs either way.
                    if (socket != null) {
                        socket.a("last_packet_sent_at", new JSONObject(new i().g(lastPacketSentModel)));
                    }
                    com.microsoft.clarity.e2.a.d("lastPacketSent", "lastPacketSent " + new i().g(lastPacketSentModel));
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    com.microsoft.clarity.e2.a.d("lastPacketSent", String.valueOf(exception.getMessage()));
                }

                Handler handler = activity.lastPacketHandler;
                if (handler == null) {
                    k.n("lastPackethandler");
                    throw null;
                }
                // The runnable reschedules itself, so it keeps running until
                // removeCallbacksAndMessages is called on this handler.
                handler.postDelayed(this, 250L);
                com.microsoft.clarity.e2.a.d(activity.logTag, "Last Packet sent ");
            }
        }, 250L);
    }

    @Override
    public final void e0(IllegalArgumentException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void B0(IllegalArgumentException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void K(IllegalStateException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void P(IllegalArgumentException e) {
        String msg = "Exception " + (e != null ? e.getMessage() : null);
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void D(String path) {
        String msg = "recording finished " + path;
        com.microsoft.clarity.e2.a.d(this.logTag, msg);

        r.V(this, this.getString(R.string.mp4_file_save) + path);
    }

    @Override
    public final void y0(String msg) {
        String recordingMessage = "Recording file " + msg;
        com.microsoft.clarity.e2.a.d(this.logTag, recordingMessage);

        r.V(this, this.getString(R.string.recording_file) + msg);
    }

    @Override
    public final void S() {
        com.microsoft.clarity.e2.a.d(this.logTag, "Network resumed");
    }

    @Override
    public final void w0() {
        y0 currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        com.garletix.worldnoor.R.setText("Live");

        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        String stopStreaming = getString(R.string.stop_streaming);
        currentBinding.O.setText(stopStreaming);

        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        int color = requireContext().getColor(R.color.md_red_900);
        com.garletix.worldnoor.R.setTextColor(color);
    }

    @Override
    public final void M() {
        com.microsoft.clarity.e2.a.d(this.logTag, "Record Paused");
        String pausedMessage = this.getString(R.string.record_paused);
        k.f(pausedMessage, "getString(R.string.record_paused)");
        r.V(this, pausedMessage);
    }

    @Override
    public final void j0(double fps) {
        String msg = "Video FPS Changed to " + fps;
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void g0(double bitrate) {
        String msg = "Video bitrate changed to " + bitrate;
        com.microsoft.clarity.e2.a.d(this.logTag, msg);
    }

    @Override
    public final void G() {
        com.microsoft.clarity.e2.a.d(this.logTag, "Record Resumed");
        String resumedMessage = this.getString(R.string.record_resumed);
        k.f(resumedMessage, "getString(R.string.record_resumed)");
        r.V(this, resumedMessage);
    }

    @Override
    public final void F() {
        com.microsoft.clarity.e2.a.d(this.logTag, "onRtmpConnected:");
        String stoppedMessage = getString(R.string.streaming_stopped);
        k.f(stoppedMessage, "getString(R.string.streaming_stopped)");
        r.V(this, stoppedMessage);

        y0 currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        String goLiveStatus = this.getString(R.string.go_live_status);
        currentBinding.O.setText(goLiveStatus);

        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        com.garletix.worldnoor.R.setText(this.getString(R.string.go_live_status));

        currentBinding = this.binding;
        if (currentBinding == null) {
            k.n("binding");
            throw null;
        }
        int color = this.getResources().getColor(R.color.colorWhite);
        com.garletix.worldnoor.R.setTextColor(color);

        Handler handler = this.lastPacketHandler;
        if (handler == null) {
            k.n("lastPackethandler");
            throw null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // The handler exists only after A has run, so this check keeps a back press before
        // connecting from reaching the throw below.
        if (this.lastPacketHandler != null) {
            Handler handler = this.lastPacketHandler;
            if (handler == null) {
                k.n("lastPackethandler");
                throw null;
            }

            handler.removeCallbacksAndMessages(null);
        }
    }
}
