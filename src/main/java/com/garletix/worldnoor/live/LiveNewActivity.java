/*
 * Runs a camera screen that previews the device camera and broadcasts it over RTMP, then publishes
 * a feed post for the broadcast and lets the user keep or drop the recording when it ends.
 * onCreate wires the view model, reads the optional group and page ids and leaves the go-live
 * button disabled. onResume requests camera and microphone access, builds the RTMP camera on the
 * surface and asks the chat socket for a stream name, which enables the button. The first button
 * click prepares the encoders and starts the stream, and a successful connection then triggers the
 * post request with the chosen privacy. A second click stops the stream and asks whether to save
 * it, and the activity finishes once the streaming server answers.
 */
package com.garletix.worldnoor.live;

import android.content.Context;
import android.hardware.Camera;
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

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.garletix.worldnoor.R;
import com.garletix.worldnoor.api.ApiHelperStreamingServer;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.di.AppComponent;
import com.garletix.worldnoor.di.MyApplication;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.model.CreatePostResponse;
import com.garletix.worldnoor.socket.SocketManager;
import com.garletix.worldnoor.ui.dialogs.CreatePostPrivacyBottomSheet;
import com.garletix.worldnoor.utils.BaseActivity;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.GoLiveActivityViewModel;
import com.pedro.encoder.input.video.CameraHelper;
import com.pedro.encoder.input.video.CameraOpenException;
import com.pedro.rtmp.utils.ConnectCheckerRtmp;
import com.pedro.rtplibrary.base.Camera1Base;
import com.pedro.rtplibrary.rtmp.RtmpCamera1;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own listener for RTMP connection events, surface lifecycle, touches, clicks and the
 * privacy sheet's choice, so every callback works on the shared fields below.
 */
public final class LiveNewActivity extends BaseActivity implements ConnectCheckerRtmp, SurfaceHolder.Callback, View.OnTouchListener, View.OnClickListener, CreatePostPrivacyBottomSheet.SetPrivacy {
    public GoLiveActivityViewModel viewModel;
    public Uri mediaUri;

    /**
     * -1 means no group; with pageId it decides whether the privacy label is shown and whether
     * group_id or page_id is added to the post request.
     */
    public int groupId = -1;
    public int pageId = -1;

    /**
     * Set only by the post-creation observer on success.
     */
    public CreatePostResponse createPostResponse;

    public SurfaceView surfaceView;
    public RtmpCamera1 streamManager;

    /**
     * Raw map from view id to view, filled lazily by findCachedView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public String streamDescription;


    public final String logTag = "LiveStreamDebug";
    /**
     * Empty until the socket supplies an id; it ends the stream URL and is sent as the session id
     * both when posting and when saving.
     */
    public String streamName = "";
    /**
     * Sent as privacy_option and stays "public" unless the privacy sheet picks another option.
     */
    public String privacyType = "public";
    /**
     * Gains one id per contact-group choice and is not cleared here, so repeated choices keep the
     * earlier ids, duplicates included.
     */
    public final ArrayList<Integer> contactGroupIds = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(128);
        this.setContentView(R.layout.activity_live_new);
        View view = this.findViewById(R.id.surfaceView);
        this.surfaceView = (SurfaceView) view;
        Context appContext = MyApplication.appContext;
        AppComponent component = MyApplication.Companion.getAppComponent(this);
        ViewModelFactory viewModelFactory = component.getViewModelFactory();

        this.viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(GoLiveActivityViewModel.class);
        this.groupId = this.getIntent().getIntExtra("key_group_id", -1);
        this.pageId = this.getIntent().getIntExtra("key_page_id", -1);
        // Privacy is offered only for a stream with neither group nor page; otherwise the label is
        // hidden and privacyType keeps its default.
        if (this.pageId == -1 && this.groupId == -1) {
            ((TextView) this.findCachedView(R.id.tvPrivacy)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.findCachedView(R.id.tvPrivacy)).setVisibility(View.GONE);
        }

        ((Button) this.findCachedView(R.id.goLiveBtn)).setEnabled(false);
        ((Button) this.findCachedView(R.id.goLiveBtn)).setBackground(this.getDrawable(R.drawable.go_live_button_bg_disable));

        // Registers this activity so surface creation, change and destruction start and stop the
        // camera preview.
        this.getSurfaceView()
                .getHolder()
                .addCallback(this);
        this.getSurfaceView().setOnTouchListener(this);

        // Success stores the created post and error shows its message; any other status is
        // ignored.
        this.viewModel.createLiveStreamPostResponse().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS) createPostResponse = response.getData();
            else if (response.getStatus() == Status.ERROR) Globals.toast(this, String.valueOf(response.getError().getMessage()));
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscribe lambda writes the grant result into this holder, and the check below reads
        // it right after subscribe returns.
        Ref.BooleanRef permissionsGranted = new Ref.BooleanRef();
        (new RxPermissions(this)).request(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"})
                .subscribe(granted -> permissionsGranted.element = granted);
        if (permissionsGranted.element) {
            try {
                this.getSurfaceView().getHolder().addCallback(this);
                this.getSurfaceView().setOnTouchListener(this);
                // A new stream manager is built on every resume once permissions are granted. Any
                // failure here is printed and shown in a toast, leaving the previous manager, or null, in place.
                this.streamManager = new RtmpCamera1(this.getSurfaceView(), this);
                String name = this.streamName;
                // The expression yields 1 for a null or empty name, so the button is enabled here
                // only when a name from an earlier socket reply is already held; for example,
                // after a pause and resume with a name already set, the button is active at once.
                if ((name == null || name.length() == 0 ? 1 : 0) == 0) {
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setEnabled(true);
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setBackground(this.getDrawable(R.drawable.go_live_button_bg));
                }

                // The chat socket hands out the stream's name; going live is possible from then on.
                SocketManager.INSTANCE.emitLiveStreamStart(id -> runOnUiThread(() -> {
                    // Runs on the main thread through runOnUiThread; each reply overwrites the
                    // previous name.
                    this.streamName = id;
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setEnabled(true);
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setBackground(this.getDrawable(R.drawable.go_live_button_bg));
                }));
            } catch (Exception exception) {
                exception.printStackTrace();
                Toast.makeText(this, String.valueOf(exception.getMessage()), Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onSetPrivacy(int id, String name, int index) {
        String tag = this.logTag;

        // An id of -1 marks one of the fixed options, matched by name; any other id is a contact
        // group. A name matching no case leaves both privacyType and the label unchanged.
        if (id == -1) {
            switch (name) {
                case "Only Me":
                    this.privacyType = "only_me";
                    ((TextView) this.findCachedView(R.id.tvPrivacy)).setText(Html.fromHtml("<u>" + this.getString(R.string.only_me) + "</u>"));
                    break;
                // The label shows the option name for "Public".
                case "Public":
                    this.privacyType = "public";
                    ((TextView) this.findCachedView(R.id.tvPrivacy)).setText(Html.fromHtml("<u>" + this.getString(R.string.public_privacy) + "</u>"));
                    break;
                case "Contacts":
                    this.privacyType = "contacts";
                    ((TextView) this.findCachedView(R.id.tvPrivacy)).setText(Html.fromHtml("<u>" + this.getString(R.string.contacts) + "</u>"));
                    break;

            }
        } else {
            // For a contact-group choice the label text is left as it was.
            this.privacyType = "contact_groups";
            this.contactGroupIds.add(id);
            Log.d(tag, "contact_group_ids = " + contactGroupIds);

        }

        Log.d(tag, "selected privacyType is " + privacyType);
    }

    @Override
    public void surfaceCreated(SurfaceHolder p0) {
        // The preview starts only if onResume has already built the manager; with a null manager
        // the surface stays blank.
        Camera1Base streamManager = this.streamManager;
        if (streamManager != null) {
            streamManager.startPreview();
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder p0, int format, int width, int height) {
        Camera1Base streamManager = this.streamManager;
        if (streamManager != null) {
            streamManager.startPreview();
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder p0) {
        Camera1Base streamManager = this.streamManager;
        if (streamManager != null) {
            // Losing the surface stops the manager and its preview and resets the button text, so a
            // later click starts from the "go live" state.
            streamManager.stopStream();
            streamManager.stopPreview();
        }

        ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.go_live));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every touch on the surface, so no gesture passes through it.
        return true;
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch below, so the click does nothing.
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        // A camera that cannot be opened while switching is reported in a toast instead of ending
        // the activity.
        if (viewId != null && viewId == R.id.switchCameraBtn) {
            try {
                Camera1Base streamManager = this.streamManager;
                if (streamManager != null) {
                    streamManager.switchCamera();
                }
            } catch (CameraOpenException cameraException) {
                Toast.makeText(this, cameraException.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else if (viewId != null && viewId == R.id.goLiveBtn) {
            Log.d("TAG_R", "b_start_stop: ");
            Camera1Base streamManager = this.streamManager;
            boolean startStreamFlag = false;
            if (streamManager != null) {
                // The flag is true only for an existing manager that is not streaming; otherwise
                // the stop branch below runs.
                startStreamFlag = !streamManager.isStreaming();
            }


            if (startStreamFlag) {
                ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.connecting));

                Camera.Size size = null;
                Camera1Base streamManager2 = this.streamManager;


                if (streamManager2 != null) {
                    List<Camera.Size> previewSizes = streamManager2.getResolutionsBack();
                    if (previewSizes != null) {
                        // Takes the first size listed for the back camera, whatever its
                        // dimensions.
                        size = previewSizes.get(0);
                    }
                }


                int width;
                int height;
                // The size falls back to 0x0 when there is no manager or no size list. Otherwise
                // the first of the back camera's preview sizes is used.
                if (size != null) {
                    width = size.width;
                    height = size.height;
                } else {

                    width = 0;
                    height = 0;
                }


                // Prepares the video encoder, restarting the preview when its settings change
                boolean status = false;
                Camera1Base streamManager3 = this.streamManager;
                if (streamManager3 != null) {
                    // The encoder's rotation is taken from the device's current orientation as
                    // computed by CameraHelper.
                    int videoRotation = CameraHelper.getCameraOrientation(this);
                    status = streamManager3.prepareVideo(width, height, 15, 737280, 2, videoRotation, -1, -1);
                }

                boolean status2 = false;

                // Audio is prepared only after video succeeds; a failure of either leaves status2
                // false and leads to the error toast and the button text reset.
                if (status) {


                    // Creates the microphone with its audio effects and prepares the audio encoder
                    boolean status3 = false;
                    RtmpCamera1 streamManager4 = this.streamManager;
                    if (streamManager4 != null) {
                        status3 = streamManager4.prepareAudio(131072, 44100, true, true, true);
                    }

                    status2 = status3;
                }
                if (status2) {
                    RtmpCamera1 streamManager4 = this.streamManager;
                    if (streamManager4 != null) {
                        // The session name from the socket ends the publish path; the label
                        // switches to the stop text only when onConnectionStartedRtmp fires.
                        String url = "rtmp://rtmp.stream.example/live/" + this.streamName;
                        streamManager4.startStream(url);
                    }
                } else {
                    Toast.makeText(this, "Error preparing stream, This device cant do it", Toast.LENGTH_SHORT).show();
                    ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.go_live));
                }
            } else {
                ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.go_live));

                Camera1Base streamManager5 = this.streamManager;
                if (streamManager5 != null) {
                    streamManager5.stopStream();
                }

                // The dialog cannot be cancelled, so the user must choose, and either button calls
                // saveOrDeleteStream, which finishes the activity after the server answers.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Do you want to save this stream?");
                builder.setCancelable(false);
                builder.setPositiveButton("Yes", (dialog, which) -> saveOrDeleteStream("1"));
                builder.setNegativeButton("No", (dialog, which) -> saveOrDeleteStream("0"));
                // On a finishing activity the dialog is skipped, so the stream is stopped but no
                // save or delete request is sent.
                if (!this.isFinishing()) {
                    builder.create().show();
                }
            }
        } else if (viewId != null && viewId == R.id.tvPrivacy) {
            // Opens the privacy sheet; the user's choice comes back through onSetPrivacy.
            new CreatePostPrivacyBottomSheet(this, true, "none", false).show(this.getSupportFragmentManager(), "dialog2");
        }

    }

    /** The post that shows this stream in the feeds, made once the stream is up. */
    private void createLiveStreamPost() {
        // The token is turned into text with String.valueOf, so a null token is sent as "null".
        // Each contact group gets an indexed key: ids [4, 9] become contact_group_ids[0]=4 and
        // contact_group_ids[1]=9. The result arrives through the observer set up in onCreate.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        params.put("live_stream_session_id", streamName);
        params.put("privacy_option", privacyType);
        if (groupId != -1) params.put("group_id", String.valueOf(groupId));
        if (pageId != -1) params.put("page_id", String.valueOf(pageId));
        for (int i = 0; i < contactGroupIds.size(); i++) params.put("contact_group_ids[" + i + "]", String.valueOf(contactGroupIds.get(i)));
        viewModel.hitCreatePostApi(params);
    }

    /** Tells the streaming server to keep ("1") or drop ("0") the ended stream, then leaves. */
    private void saveOrDeleteStream(String save) {
        // Retrofit calls onResponse for any HTTP reply, error codes included, so the activity
        // finishes either way; only a network or conversion failure adds a toast with its message.
        HashMap<String, String> params = new HashMap<>();
        params.put("session_id", streamName);
        params.put("save", save);
        ApiHelperStreamingServer.Companion.getInstance().saveOrDeleteStream(String.valueOf(getSharedPrefsHelper().getToken()), params).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                finish();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Toast.makeText(LiveNewActivity.this, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Checks the cache first and falls back to findViewById; only views that are found get stored,
     * so an id with no view is searched again on each call and yields null.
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
    public void onConnectionStartedRtmp(String time) {
        // Reported from the streaming library's own thread, so the button changes on the main thread.
        runOnUiThread(() -> {
            ((Button) this.findCachedView(R.id.goLiveBtn)).setText(this.getResources().getString(R.string.stop_streaming));
        });
    }

    @Override
    public void onConnectionSuccessRtmp() {
        // Once the connection succeeds, the post that shows the stream in the feeds is made.
        runOnUiThread(this::createLiveStreamPost);
    }

    /**
     * These connection events have empty bodies, so a dropped or failed connection, or an auth
     * result, changes neither the button nor the stream state here.
     */
    @Override
    public void onNewBitrateRtmp(long bitrate) {
    }

    @Override
    public void onDisconnectRtmp() {
    }

    @Override
    public void onConnectionFailedRtmp(String reason) {
    }

    @Override
    public void onAuthErrorRtmp() {
    }

    @Override
    public void onAuthSuccessRtmp() {
    }

}
