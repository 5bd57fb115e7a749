package com.garletix.worldnoor.live;

import android.content.Context;
import android.hardware.Camera;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.a2.c0;
import com.microsoft.clarity.bk.g1;
import com.microsoft.clarity.bk.h1;
import com.microsoft.clarity.bk.t0;
import com.microsoft.clarity.ec.k3;
import com.microsoft.clarity.g2.b0;
import com.microsoft.clarity.gs.o;
import com.microsoft.clarity.gs.s;
import com.microsoft.clarity.hk.l;
import com.microsoft.clarity.hk.m;
import com.microsoft.clarity.il.e1;
import com.microsoft.clarity.kk.e;
import com.microsoft.clarity.lk.u0;
import com.microsoft.clarity.nj.f0;
import com.microsoft.clarity.tk.d;
import com.microsoft.clarity.zp.v;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.database.AppDatabase;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.model.CreatePostResponse;
import com.garletix.worldnoor.utils.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

public final class LiveNewActivity extends BaseActivity implements com.microsoft.clarity.bm.c, SurfaceHolder.Callback, View.OnTouchListener, View.OnClickListener, d.a {
    public e1 viewModel;
    public Uri mediaUri;

    public int groupId = -1;
    public int pageId = -1;

    public CreatePostResponse createPostResponse;

    public SurfaceView surfaceView;
    public com.microsoft.clarity.fm.a streamManager;

    public final LinkedHashMap viewCache = new LinkedHashMap();
    public String streamDescription;


    public final String logTag = "LiveStreamDebug";
    public String streamName = "";
    public String privacyType = "public";
    public final ArrayList<Integer> contactGroupIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display on while
        // this screen is shown.
        this.getWindow().addFlags(128);
        this.setContentView(R.layout.activity_live_new);
        View view = this.findViewById(R.id.surfaceView);
        this.surfaceView = (SurfaceView) view;
        Context appContext = MyApplication.appContext;
        com.microsoft.clarity.nj.s component = (com.microsoft.clarity.nj.s) MyApplication.Companion.getAppComponent(this);
        this.moduleDependency = com.microsoft.clarity.nj.o.a(component.a_4);
        this.providedDependency = component.d.get();
        AppDatabase database = component.e.get();
        f0 viewModelFactory = component.a();

        this.viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(e1.class);
        this.groupId = this.getIntent().getIntExtra("key_group_id", -1);
        this.pageId = this.getIntent().getIntExtra("key_page_id", -1);
        // The privacy picker is shown only when neither a group id nor a page id was passed, both
        // defaulting to -1.
        if (this.pageId == -1 && this.groupId == -1) {
            ((TextView) this.findCachedView(R.id.tvPrivacy)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.findCachedView(R.id.tvPrivacy)).setVisibility(View.GONE);
        }

        ((Button) this.findCachedView(R.id.goLiveBtn)).setEnabled(false);
        ((Button) this.findCachedView(R.id.goLiveBtn)).setBackground(this.getDrawable(R.drawable.go_live_button_bg_disable));

        this.getSurfaceView()
                .getHolder()
                .addCallback(this);
        this.getSurfaceView().setOnTouchListener(this);

        this.viewModel.c.e(this, new g1(1, this));

        this.viewModel.d.e(this, new h1(1, this));

    }

    @Override
    public void onResume() {
        super.onResume();
        v permissionsGranted = new v();
        (new com.microsoft.clarity.jn.e(this)).a(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"})
                .h(new com.microsoft.clarity.f8.e(this, permissionsGranted));
        if (permissionsGranted.m) {
            try {
                this.getSurfaceView().getHolder().addCallback(this);
                this.getSurfaceView().setOnTouchListener(this);
                // A new stream manager is built on every resume once permissions are granted. Any
                // failure here is only printed, leaving the previous manager, or null, in place.
                this.streamManager = new com.microsoft.clarity.fm.a(this.getSurfaceView(), this);
                String name = this.streamName;
                // A null or empty streamName leaves the button in its disabled state.
                if ((name == null || name.length() == 0 ? 1 : 0) == 0) {
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setEnabled(true);
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setBackground(this.getDrawable(R.drawable.go_live_button_bg));
                }

                u0.g((new m(this)));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }

    @Override
    public void s1(int id, int index, String name) {
        String tag = this.logTag;

        // An id of -1 means name selects a fixed privacy option. Any other id is a contact group,
        // which is appended to contactGroupIds without removing earlier ones. An unmatched name
        // leaves privacyType unchanged.
        if (id == -1) {
            switch (name) {
                case "Only Me":
                    this.privacyType = "only_me";
                    ((TextView) this.findCachedView(R.id.tvPrivacy)).setText(Html.fromHtml("<u>" + this.getString(R.string.only_me) + "</u>"));
                    break;
                // The label text is left as it was for "Public".
                case "Public":
                    this.privacyType = "public";
                    break;
                case "Contacts":
                    this.privacyType = "contacts";
                    ((TextView) this.findCachedView(R.id.tvPrivacy)).setText(Html.fromHtml("<u>" + this.getString(R.string.contacts) + "</u>"));
                    break;

            }
        } else {
            this.privacyType = "contact_groups";
            this.contactGroupIds.add(id);
            com.microsoft.clarity.e2.a.d(tag, "contact_group_ids = " + contactGroupIds);

        }

        com.microsoft.clarity.e2.a.d(tag, "selected privacyType is " + privacyType);
    }

    @Override
    public void surfaceCreated(SurfaceHolder p0) {
        com.microsoft.clarity.dm.a streamManager = this.streamManager;
        if (streamManager != null) {
            streamManager.d();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder p0, int format, int width, int height) {
        com.microsoft.clarity.dm.a streamManager = this.streamManager;
        if (streamManager != null) {
            streamManager.d();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder p0) {
        com.microsoft.clarity.dm.a streamManager = this.streamManager;
        if (streamManager != null) {
            // Losing the surface stops the manager and resets the button text, so a later click
            // starts from the "go live" state.
            streamManager.e();
        }

        ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.go_live));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every touch on the preview surface.
        return true;
    }

    @Override
    public void onClick(View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId == R.id.switchCameraBtn) {
            try {
                com.microsoft.clarity.dm.a streamManager = this.streamManager;
                if (streamManager != null) {
                    streamManager.f();
                }
            } catch (com.microsoft.clarity.nl.b cameraException) {
                Toast.makeText(this, cameraException.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (viewId != null && viewId == R.id.goLiveBtn) {
            Log.d("TAG_R", "b_start_stop: ");
            com.microsoft.clarity.dm.a streamManager = this.streamManager;
            boolean startStreamFlag = false;
            if (streamManager != null) {
                // Without a stream manager the flag stays false, so the click goes to the stop
                // branch and still shows the save dialog.
                startStreamFlag = !streamManager.f;
            }


            if (startStreamFlag) {
                ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.connecting));

                Camera.Size size = null;
                com.microsoft.clarity.dm.a streamManager2 = this.streamManager;


                if (streamManager2 != null) {
                    List<Camera.Size> previewSizes = streamManager2.b.n;
                    if (previewSizes != null) {
                        size = previewSizes.get(0);
                    }
                }


                int width;
                int height;
                // The size falls back to 0x0 when there is no manager or no size list. Otherwise
                // the first entry of b.n is used.
                if (size != null) {
                    width = size.width;
                    height = size.height;
                } else {

                    width = 0;
                    height = 0;
                }


                // Prepares the video encoder, restarting the preview when its settings change
                boolean status = false;
                com.microsoft.clarity.dm.a streamManager3 = this.streamManager;
                if (streamManager3 != null) {
                    int videoRotation = k3.f(this);
                    boolean onPreview = streamManager3.h;
                    resetPreview:
                    {
                        // Skips the preview reset only when width matches j, height matches k_3,
                        // camera.u is 15 and camera.w equals the new rotation. Any other
                        // combination falls through, and h is set to true afterwards either way.
                        if ((!onPreview || width == streamManager3.j) && height == streamManager3.k_3) {
                            com.microsoft.clarity.pl.b camera = streamManager3.c;
                            if (15 == camera.u && videoRotation == camera.w) {
                                break resetPreview;
                            }
                        }
                        if (!streamManager3.f) {
                            int cameraState = streamManager3.i.a;
                            // When i.a is 1, 3, 4 or 5, or f is already true, the preview is left
                            // running and only a log line is written. In any other state with h
                            // set, b is stopped and h, j and k_3 are cleared before h is set
                            // again.
                            boolean cameraState2 = cameraState == 1 || cameraState == 3 || cameraState == 5 || cameraState == 4;

                            if (!cameraState2 && onPreview) {
                                streamManager3.b.g();
                                streamManager3.h = false;
                                streamManager3.j = 0;
                                streamManager3.k_3 = 0;
                            } else {
                                Log.e("Camera1Base", "Streaming or preview stopped, ignored");
                            }
                        } else {
                            Log.e("Camera1Base", "Streaming or preview stopped, ignored");
                        }

                        streamManager3.h = true;
                    }

                    // The 15 passed here is the value checked against camera.u above, so changing
                    // it in one place without the other makes every start reset the preview.
                    status = streamManager3.c.o(width, height, 15, 737280, videoRotation, 2, 14, -1, -1);
                }

                boolean status2 = false;

                // Audio is prepared only after the video encoder reports success, and streaming
                // starts only when both succeed. Any failure ends in the toast below with the
                // button text reset.
                if (status) {


                    // Creates the microphone with its audio effects and prepares the audio encoder
                    boolean status3 = false;
                    com.microsoft.clarity.fm.a streamManager4 = this.streamManager;
                    if (streamManager4 != null) {
                        com.microsoft.clarity.ml.c microphone = streamManager4.d;
                        try {
                            microphone.g = 12;
                            // Source 0 is AudioSource.DEFAULT, 12 is CHANNEL_IN_STEREO and 2 is
                            // ENCODING_PCM_16BIT. The buffer is five times microphone.a bytes.
                            // Invalid parameters throw IllegalArgumentException, which the catch
                            // below turns into microphone.f staying false.
                            microphone.b = new AudioRecord(0, 44100, microphone.g, 2, microphone.a * 5);
                            int audioSessionId = microphone.b.getAudioSessionId();
                            com.microsoft.clarity.ml.a audioEffects = new com.microsoft.clarity.ml.a(audioSessionId);
                            microphone.h = audioEffects;
                            // Each effect is created only when the platform reports it available
                            // and the slot is still empty. A null from create() leaves the
                            // recorder running without that effect.
                            if (AcousticEchoCanceler.isAvailable() && audioEffects.b == null) {
                                AcousticEchoCanceler canceler = AcousticEchoCanceler.create(audioSessionId);
                                audioEffects.b = canceler;
                                if (canceler != null) {
                                    canceler.setEnabled(true);
                                    Log.i("AudioPostProcessEffect", "EchoCanceler enabled");
                                } else {
                                    Log.e("AudioPostProcessEffect", "This device doesn't implement EchoCanceler");
                                }
                            } else {
                                Log.e("AudioPostProcessEffect", "This device doesn't implement EchoCanceler");
                            }
                            com.microsoft.clarity.ml.a microphoneEffects = microphone.h;
                            if (NoiseSuppressor.isAvailable() && microphoneEffects.c == null) {
                                NoiseSuppressor suppressor = NoiseSuppressor.create(microphoneEffects.a);
                                microphoneEffects.c = suppressor;
                                if (suppressor != null) {
                                    suppressor.setEnabled(true);
                                    Log.i("AudioPostProcessEffect", "NoiseSuppressor enabled");
                                } else {
                                    Log.e("AudioPostProcessEffect", "This device doesn't implement NoiseSuppressor");
                                }
                            } else {
                                Log.e("AudioPostProcessEffect", "This device doesn't implement NoiseSuppressor");
                            }
                            // A state other than 1 (AudioRecord.STATE_INITIALIZED) is rethrown as
                            // IllegalArgumentException, so the same catch handles it and f stays
                            // false.
                            if (microphone.b.getState() != 1) {
                                throw new IllegalArgumentException("Some parameters specified is not valid");
                            }
                            Log.i("MicrophoneManager", "Microphone created, 44100hz, ".concat("Stereo"));
                            microphone.f = true;
                        } catch (IllegalArgumentException exception) {
                            Log.e("MicrophoneManager", "create microphone error", exception);
                        }
                        if (microphone.f) {
                            com.microsoft.clarity.ul.b rtmpClient = streamManager4.m;
                            com.microsoft.clarity.ul.a connectionConfig = rtmpClient.f_3;
                            // The 44100 written into both configs must match the AudioRecord rate
                            // above. If it does not, the audio encoder and connection describe a
                            // rate the microphone does not produce.
                            connectionConfig.q = 44100;
                            connectionConfig.r = true;
                            com.microsoft.clarity.sl.a audioConfig = rtmpClient.g_3.c;
                            audioConfig.d = 44100;
                            audioConfig.e = true;
                            audioConfig.f = 2;
                            status3 = streamManager4.e.o(131072, 44100, streamManager4.d.a, true);
                            streamManager4.g = status3;
                        }
                    }

                    status2 = status3;
                }
                if (status2) {
                    com.microsoft.clarity.fm.a streamManager4 = this.streamManager;
                    if (streamManager4 != null) {
                        String url = "rtmp://rtmp.stream.example/live/" + this.streamName;
                        // Setting f before connecting makes the next click on goLiveBtn take the
                        // stop branch, even if the connection later fails.
                        streamManager4.f = true;

                        int cameraState2 = streamManager4.i.a;
                        boolean cameraState = cameraState2 == 1 || cameraState2 == 3 || cameraState2 == 5 || cameraState2 == 4;


                        if (!cameraState) {
                            com.microsoft.clarity.pl.b camera = streamManager4.c;
                            // The timestamp base is set only while it is zero, so whichever of
                            // video or audio starts first fixes it and the other reuses it. For
                            // example, a nanoTime of 5,000,000,000 becomes 5,000,000 microseconds.
                            if (com.microsoft.clarity.kl.a.k_3 == 0L) {
                                com.microsoft.clarity.kl.a.k_3 = System.nanoTime() / 1000L;
                            }

                            camera.q(true);
                            camera.h();
                            if (streamManager4.g) {
                                com.microsoft.clarity.ll.a audioEncoder = streamManager4.e;
                                if (com.microsoft.clarity.kl.a.k_3 == 0L) {
                                    com.microsoft.clarity.kl.a.k_3 = System.nanoTime() / 1000L;
                                }

                                audioEncoder.p(true);
                                audioEncoder.h();
                            }
                            // The microphone is started only when the audio encoder was prepared,
                            // that is, when g is true.
                            if (streamManager4.g) {
                                streamManager4.d.a();
                            }

                            // Reopens the camera when the encoder size differs from the preview size
                            com.microsoft.clarity.pl.b encoder = streamManager4.c;
                            int encoderRotation = encoder.w;
                            com.microsoft.clarity.nl.a cameraManager = streamManager4.b;
                            cameraManager.l = encoderRotation;
                            // This runs when t differs from k_3, or when d is false and s differs
                            // from j. The camera is then reopened with the encoder's s, t and u on
                            // the current camera e.
                            if (!cameraManager.d && encoder.s != streamManager4.j || encoder.t != streamManager4.k_3) {
                                int encoderWidth = encoder.s;
                                int encoderHeight = encoder.t;
                                int encoderFps = encoder.u;
                                int currentCamera = cameraManager.e;
                                cameraManager.i = encoderWidth;
                                cameraManager.j = encoderHeight;
                                cameraManager.k = encoderFps;
                                cameraManager.e = currentCamera;
                                com.microsoft.clarity.nl.a.e(currentCamera);
                                cameraManager.f();
                            }

                            streamManager4.h = true;
                        } else if (streamManager4.c.f) {
                            streamManager4.c.p();
                        }

                        com.microsoft.clarity.pl.b videoEncoder = streamManager4.c;
                        int rotation = videoEncoder.w;
                        com.microsoft.clarity.ul.b rtmpClient = streamManager4.m;
                        com.microsoft.clarity.ul.a connectionConfig = rtmpClient.f_3;
                        // At 90 or 270 degrees the encoder's width and height are swapped for the
                        // connection. For example, an encoder at 640x480 rotated 90 is announced
                        // as 480x640.
                        if (rotation != 90 && rotation != 270) {
                            connectionConfig.n = videoEncoder.s;
                            connectionConfig.o = videoEncoder.t;
                        } else {
                            connectionConfig.n = videoEncoder.t;
                            connectionConfig.o = videoEncoder.s;
                        }

                        connectionConfig.p = videoEncoder.u;
                        // g is false when audio preparation failed, so the connection is flagged
                        // as video only.
                        boolean onlyVideo = !streamManager4.g;
                        connectionConfig.m = false;
                        connectionConfig.l = onlyVideo;

                        // Splits the endpoint into host, port, app name and stream name, then connects
                        if (url == null) {
                            rtmpClient.h = false;
                            rtmpClient.a_4.p0("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
                        } else if (!rtmpClient.h) {
                            rtmpClient.a_4.d(url);
                            Matcher matcher = rtmpClient.c_4.matcher(url);
                            if (matcher.matches()) {
                                String fullUrl = matcher.group(0);
                                if (fullUrl == null) {
                                    fullUrl = "";
                                }
                                rtmpClient.j = o.z(fullUrl, "rtmpt", false);
                                rtmpClient.i = o.z(fullUrl, "rtmps", false) || o.z(fullUrl, "rtmpts", false);
                                String host = matcher.group(1);
                                connectionConfig.e = host == null ? "" : host;
                                String port = matcher.group(2);
                                // Without an explicit port, 443 is used when the rtmps or rtmpts
                                // check passed, 80 when only rtmpt passed, and 1935 otherwise.
                                // 1935 is the standard RTMP port. i is tested first, so rtmpts
                                // gets 443.
                                int defaultPort = rtmpClient.i ? 443 : rtmpClient.j ? 80 : 1935;
                                connectionConfig.f = port != null ? Integer.parseInt(port) : defaultPort;
                                String appName = matcher.group(3);
                                if (appName == null) {
                                    appName = "";
                                }
                                String streamPath = matcher.group(4);
                                if (streamPath == null) {
                                    streamPath = "";
                                }
                                if (s.B(streamPath, "/", false)) {
                                    StringBuilder appNameBuilder = c0.b(appName, '/');
                                    appName = appNameBuilder.append(streamPath.substring(0, s.J(streamPath, "/", 0, false, 6))).toString();
                                }
                                connectionConfig.g = appName;
                                String streamId = matcher.group(4);
                                if (streamId == null) {
                                    streamId = "";
                                }
                                if (s.B(streamId, "/", false)) {
                                    streamId = streamId.substring(s.J(streamId, "/", 0, false, 6) + 1);
                                }
                                connectionConfig.h = streamId;
                                String matchedUrl = matcher.group(0);
                                String baseUrl = matchedUrl == null ? "" : matchedUrl;
                                String matchedUrlAgain = matcher.group(0);
                                // tcUrl is the matched URL with the stream id cut off the end. For
                                // example, a 40-character match with stream id "abc" keeps the
                                // first 37 characters, and a final "/" is then trimmed by the
                                // check below.
                                String tcUrl = baseUrl.substring(0, (matchedUrlAgain != null ? matchedUrlAgain : "").length() - connectionConfig.h.length());
                                if (o.p(tcUrl, "/", false)) {
                                    tcUrl = tcUrl.substring(0, tcUrl.length() - 1);
                                }
                                connectionConfig.i = tcUrl;
                                rtmpClient.h = true;
                                // The connection runs on its own single-thread executor so that
                                // the click handler returns immediately.
                                ExecutorService service = Executors.newSingleThreadExecutor();
                                rtmpClient.e = service;
                                if (service != null) {
                                    service.execute(new e(2, rtmpClient));
                                }
                            } else {
                                rtmpClient.a_4.p0("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
                            }
                        }

                        streamManager4.h = true;
                    }

                    (new Handler()).postDelayed(new b0(1, this), 1000L);
                } else {
                    Toast.makeText(this, "Error preparing stream, This device cant do it", Toast.LENGTH_SHORT).show();
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.go_live));
                }
            } else {
                ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.go_live));

                com.microsoft.clarity.dm.a streamManager5 = this.streamManager;
                if (streamManager5 != null) {
                    streamManager5.e();
                }

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertController.AlertParams params = builder.P;
                params.f = "Do you want to save this stream?";
                params.k = false;
                builder.b("Yes", new t0(1, this));
                builder.a("No", new l(this));
                // The dialog is shown only while the activity is not finishing, because showing a
                // dialog for a finishing activity can throw.
                if (!this.isFinishing()) {
                    builder.create().show();
                }
            }
        } else if (viewId != null && viewId == R.id.tvPrivacy) {
            new d(this, true, "none", false).D2(this.getSupportFragmentManager(), "dialog2");
        }

    }

    /**
     * Only non-null results are cached, so an id missing from the layout is looked up again on
     * every call. Nothing here removes entries.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public final SurfaceView getSurfaceView() {
        return this.surfaceView;
    }

    @Override
    public void d(String time) {
        ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.stop_streaming));
    }

    @Override
    public void T() {
    }

    @Override
    public void f0() {
    }

    @Override
    public void n() {
    }

    @Override
    public void p0(String reason) {
    }

    @Override
    public void q0() {
    }

    @Override
    public void w() {
    }

}
