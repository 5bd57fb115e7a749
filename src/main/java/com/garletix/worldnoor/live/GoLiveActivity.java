/*
 * Runs the camera-to-RTMP live broadcast screen: it sets up a yasea publisher once camera and
 * microphone access is granted, and publishes to the live endpoint under the id the chat socket
 * hands out. A Go Live tap starts publishing. The publisher's RTMP, encoder and record callbacks
 * then drive the UI. On connect, a feed post is created through the view model and a 250 ms
 * heartbeat runs over the socket. A Stop tap stops publishing and asks whether the server should
 * keep the recording, then the screen closes. Language and privacy choices made in bottom sheets
 * are held in fields and sent only when the post is created.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import android.util.Log;
import android.view.PixelCopy.OnPixelCopyFinishedListener;
import androidx.databinding.DataBindingUtil;
import com.github.faucamp.simplertmp.RtmpHandler;
import com.google.gson.Gson;
import com.garletix.worldnoor.api.ApiHelperStreamingServer;
import com.garletix.worldnoor.api.Status;
import com.garletix.worldnoor.databinding.ActivityGoLiveBinding;
import com.garletix.worldnoor.di.ViewModelFactory;
import com.garletix.worldnoor.listener.GoLiveLangSelectionListener;
import com.garletix.worldnoor.socket.SocketManager;
import com.garletix.worldnoor.ui.dialogs.CreatePostPrivacyBottomSheet;
import com.garletix.worldnoor.ui.dialogs.LiveLanguageBottomSheet;
import com.garletix.worldnoor.utils.Globals;
import com.garletix.worldnoor.viewmodel.GoLiveActivityViewModel;
import io.socket.client.Socket;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import net.ossrs.yasea.SrsEncodeHandler;
import net.ossrs.yasea.SrsRecordHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.garletix.worldnoor.R;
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
 * Acts as the listener for the RTMP, record and encode handlers, the click listener for the
 * layout's buttons, and the callback target of both bottom sheets. Every callback updates the same
 * binding and publisher fields.
 */
public final class GoLiveActivity extends BaseActivity implements RtmpHandler.RtmpListener, SrsRecordHandler.SrsRecordListener,
        SrsEncodeHandler.SrsEncodeListener, View.OnClickListener, GoLiveLangSelectionListener, CreatePostPrivacyBottomSheet.SetPrivacy {
    public static final int defaultValue = 0;
    public final String logTag = "LiveStreamDebug";
    public GoLiveActivityViewModel viewModel;
    public ActivityGoLiveBinding binding;
    public ViewModelFactory viewModeFactory;
    /**
     * Stays -1 until a language is picked. At -1, createLiveStreamPost leaves out language_id.
     */
    public int languageId = -1;

    public Uri fileUri;
    /**
     * Filled only by onSetPrivacy. Each contact group picked adds one id, sent as indexed
     * contact_group_ids keys.
     */
    public final ArrayList<Integer> contactGroupIds = new ArrayList<>();
    public final int videoWidth = 640;
    public final int videoHeight = 480;
    /**
     * groupId and pageId keep -1 when the intent carries no extra. Then the post goes to the
     * user's own timeline and the privacy selector stays visible.
     */
    public int groupId = -1;
    public int pageId = -1;

    /**
     * Created anew on each RTMP connect. It carries the repeating heartbeat until onRtmpStopped or
     * onBackPressed clears its queue.
     */
    public Handler lastPacketHandler;
    /**
     * Stays null until both permissions are granted, so every use checks it first.
     */
    public net.ossrs.yasea.SrsPublisher publisher;
    /**
     * Set when the post request reports success. Nothing else in this class reads it.
     */
    public CreatePostResponse createPostResponse;
    /**
     * Replaced asynchronously by the socket callback in onCreate. It is used as the RTMP path
     * suffix, the post's session id, the save/delete session id and the heartbeat payload.
     */
    public String streamId = "";
    public String recordingPath;

    public GoLiveActivity(){
        super();
        this.groupId = -1;
        this.pageId = -1;
    }

    /**
     * Holds the privacy_option value sent with the post. onSetPrivacy changes it to contacts,
     * only_me or contact_groups.
     */
    public String privacyType = "public";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(128);
        // The binding must be assigned here before anything reads it. Each later access checks it
        // for null and throws an uninitialized-property error rather than a bare
        // NullPointerException.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_go_live);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_go_live)");
        this.binding = (ActivityGoLiveBinding) contentBinding;
        // Runs before the ViewModelProvider call on the next line, which reads viewModeFactory.
        MyApplication.AppHelper.getAppComponent(this).inject(this);
        this.viewModel = new ViewModelProvider(this, viewModeFactory).get(GoLiveActivityViewModel.class);
        // With English as the app language, the label is a fixed English sentence with an
        // underlined Change link. Otherwise a localized template is used.
        if (Intrinsics.areEqual(getSharedPrefsHelper().getApplicationLanguage(), "en")) {
            ActivityGoLiveBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("Your language is English <u><b>Change</b></u>");
            currentBinding.tvCurrentLang.setText(languageText);
        } else {
            String currentLanguage = getString(R.string.current_language);
            Intrinsics.checkNotNullExpressionValue(currentLanguage, "getString(R.string.current_language)");

            // Fills the _language placeholder in the localized template with English, the language
            // assumed until the user picks another.
            String language = currentLanguage.replace("_language", "English");

            ActivityGoLiveBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("<u>" + language + "</u>");
            currentBinding.tvCurrentLang.setText(languageText);
        }

        ActivityGoLiveBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows the default public choice, which matches the initial privacyType.
        Spanned contactsText = Html.fromHtml("<u>" + getString(R.string.public_privacy) + "</u>");
        currentBinding.tvPrivacy.setText(contactsText);
        // RxPermissions emits one boolean, true only when both camera and audio are granted. On
        // denial no publisher is built and the null checks elsewhere skip every camera action.
        new com.tbruyelle.rxpermissions2.RxPermissions(this).request("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .subscribe(granted -> {
                    if (!granted) return;
                    // The camera preview, the encoder and the RTMP muxer all report back here.
                    publisher = new net.ossrs.yasea.SrsPublisher(binding.cameraView);
                    publisher.setEncodeHandler(new SrsEncodeHandler(this));
                    publisher.setRtmpHandler(new RtmpHandler(this));
                    publisher.setRecordHandler(new SrsRecordHandler(this));
                    publisher.setPreviewResolution(videoWidth, videoHeight);
                    // Width and height are swapped for the output, so the camera previews at
                    // 640x480 while the encoder produces a 480x640 frame.
                    publisher.setOutputResolution(videoHeight, videoWidth);
                    publisher.startCamera();
                });

        // The chat socket hands out the id the stream is published and posted under.
        SocketManager.INSTANCE.emitLiveStreamStart(id -> streamId = id);
        // Both extras default to -1, which the post parameters and the privacy selector treat as
        // the user's own timeline.
        this.groupId = this.getIntent().getIntExtra("key_group_id", -1);
        this.pageId = this.getIntent().getIntExtra("key_page_id", -1);
        // The privacy selector is only shown when posting to the own timeline
        if (this.pageId != -1 || this.groupId != -1) {
            ActivityGoLiveBinding privacyBinding = this.binding;
            if (privacyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            privacyBinding.tvPrivacy.setVisibility(8);
        } else {
            ActivityGoLiveBinding privacyBinding = this.binding;
            if (privacyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            privacyBinding.tvPrivacy.setVisibility(0);
        }

        GoLiveActivityViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Only SUCCESS and ERROR are handled. Any other status, such as a pending one, leaves the
        // screen unchanged.
        model.createLiveStreamPostResponse().observe(this, response -> {
            if (response.getStatus() == Status.SUCCESS) createPostResponse = response.getData();
            else if (response.getStatus() == Status.ERROR) Globals.toast(this, String.valueOf(response.getError().getMessage()));
        });
    }

    @Override
    public final void onRtmpAudioStreaming() {
    }

    @Override
    public final void onRtmpConnecting(String msg) {
        // Throws if the RTMP handler passes a null message, before anything is logged or shown.
        Intrinsics.checkNotNullParameter(msg, "msg");
        String connectingMessage = "onRtmpConnecting: ".concat(msg);
        Log.d(this.logTag, connectingMessage);

        Globals.toast(this, msg);
    }

    @Override
    public final void onRtmpAudioBitrateChanged(double bitrate) {
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The button's current text, not a separate flag, decides whether a goLiveBtn tap starts
        // or stops the stream.
        switch(v.getId()) {
            case R.id.goLiveBtn: {
                ActivityGoLiveBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Matching ignores case, so the layout's initial label must read golive in any
                // case for the start branch to run.
                if (currentBinding.goLiveBtn.getText().toString().equalsIgnoreCase("golive")) {
                    Log.d(this.logTag,
                            "Connecting to rtmp://rtmp.live.example/live/" + this.streamId);
                    net.ossrs.yasea.SrsPublisher currentPublisher = this.publisher;
                    if (currentPublisher != null) {
                        // Appends the socket-provided streamId as the stream key. The publisher
                        // connects asynchronously and reports back through the RtmpHandler
                        // callbacks on this activity.
                        String url = "rtmp://rtmp.live.example/live/" + this.streamId;
                        currentPublisher.startPublish(url);
                    }

                    net.ossrs.yasea.SrsPublisher startedPublisher = this.publisher;
                    if (startedPublisher != null) {
                        // Asks the publisher to start the camera again in case it is not running.
                        startedPublisher.startCamera();
                    }

                    ActivityGoLiveBinding buttonBinding = this.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Stays disabled until A re-enables it after the connection is made, or a
                    // connection error does. This keeps a second tap from running the start
                    // branch again with another muxer thread.
                    buttonBinding.goLiveBtn.setEnabled(false);
                    break;
                }

                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // onRtmpVideoStreaming sets this label from R.string.stop_streaming. The stop
                // branch runs only while that text equals stop streaming, ignoring case.
                if (currentBinding.goLiveBtn.getText().toString().equalsIgnoreCase("stop streaming")) {
                    net.ossrs.yasea.SrsPublisher currentPublisher = this.publisher;
                    if (currentPublisher != null) {
                        // Publishing stops before the dialog appears, so the stream has ended
                        // whichever answer is given.
                        currentPublisher.stopPublish();
                    }

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setMessage("Do you want to save this stream?");
                    // Not cancelable, so the user must choose Yes or No, and the activity closes
                    // only through saveOrDeleteStream.
                    alertBuilder.setCancelable(false);
                    alertBuilder.setPositiveButton("Yes", (dialog, which) -> saveOrDeleteStream("1"));
                    alertBuilder.setNegativeButton("No", (dialog, which) -> saveOrDeleteStream("0"));
                    // Avoids showing a window on an activity that is already finishing.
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
                    // Moves to the next camera index and wraps around. With two cameras, id 1
                    // becomes (1 + 1) % 2 = 0.
                    currentPublisher.switchCameraFace((currentPublisher.getCamraId() + 1) % Camera.getNumberOfCameras());
                }
                break;
            }
            case R.id.tvCurrentLang: {
                LiveLanguageBottomSheet dialog = new LiveLanguageBottomSheet();
                // The sheet reports the chosen language back through onLanguageSelected.
                dialog.listener = this;
                dialog.show(this.getSupportFragmentManager(), "dialog");
                break;
            }

            case R.id.tvPrivacy:
                // The sheet reports the choice back through onSetPrivacy on this activity.
                new CreatePostPrivacyBottomSheet(this, true, "none", false).show(this.getSupportFragmentManager(), "dialog2");
                break;
        }
    }

    /** The post that shows this stream in the feeds, made once the stream is up. */
    private void createLiveStreamPost() {
        HashMap<String, String> params = new HashMap<>();
        // Optional keys below are added only when set, so a timeline post with no language sends
        // just token, live_stream_session_id and privacy_option.
        params.put("token", String.valueOf(getSharedPrefsHelper().getToken()));
        params.put("live_stream_session_id", streamId);
        params.put("privacy_option", privacyType);
        if (languageId != -1) params.put("language_id", String.valueOf(languageId));
        if (groupId != -1) params.put("group_id", String.valueOf(groupId));
        if (pageId != -1) params.put("page_id", String.valueOf(pageId));
        // Ids go in as indexed form keys: with groups 7 and 9 picked, the request carries
        // contact_group_ids[0]=7 and contact_group_ids[1]=9.
        for (int i = 0; i < contactGroupIds.size(); i++) params.put("contact_group_ids[" + i + "]", String.valueOf(contactGroupIds.get(i)));
        // The outcome arrives through the LiveData observed in onCreate, not here.
        viewModel.hitCreatePostApi(params);
    }

    /** Tells the streaming server to keep ("1") or drop ("0") the ended stream, then leaves. */
    private void saveOrDeleteStream(String save) {
        HashMap<String, String> params = new HashMap<>();
        params.put("session_id", streamId);
        params.put("save", save);
        // The token goes as its own argument beside the form params. The request runs
        // asynchronously and the callbacks below decide when the activity closes.
        ApiHelperStreamingServer.Companion.getInstance().saveOrDeleteStream(String.valueOf(getSharedPrefsHelper().getToken()), params).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Retrofit calls onResponse for any HTTP reply, error codes included, so any
                // answer from the server closes the screen.
                finish();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // Skips the retry dialog when the activity is already closing.
                if (isFinishing()) {
                    finish();
                    return;
                }
                new AlertDialog.Builder(GoLiveActivity.this)
                        .setMessage(String.valueOf(t.getMessage()))
                        .setCancelable(false)
                        .setPositiveButton("Retry", (dialog, which) -> saveOrDeleteStream(save))
                        .setNegativeButton("Cancel", (dialog, which) -> finish())
                        .show();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Teardown runs after the superclass. Any exception from stopping the publisher or camera
        // is printed and swallowed so it cannot escape onDestroy.
        super.onDestroy();

        try {
            net.ossrs.yasea.SrsPublisher currentPublisher = this.publisher;
            if (currentPublisher != null) {
                currentPublisher.stopPublish();
                currentPublisher.stopCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSetPrivacy(int contactGroupId, String name, int contactId) {
        Intrinsics.checkNotNullParameter(name, "name");
        String tag = this.logTag;
        // A group id of -1 means one of the three fixed choices, identified by name. Any other id
        // is a contact group.
        if (contactGroupId == -1) {
            // A string switch: each case constant is the hashCode of the name it then confirms
            // with equals. A name matching none leaves privacyType unchanged.
            switch(name.hashCode()) {
                case -1893556599:
                    if (name.equals("Public")) {
                        this.privacyType = "public";
                        binding.tvPrivacy.setText(Html.fromHtml("<u>" + this.getString(R.string.public_privacy) + "</u>"));
                    }
                    break;
                case -502807437:
                    if (name.equals("Contacts")) {
                        this.privacyType = "contacts";
                        ActivityGoLiveBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Spanned contactsText = Html.fromHtml("<u>" + this.getString(R.string.contacts) + "</u>");
                        currentBinding.tvPrivacy.setText(contactsText);
                    }
                    break;
                case 350931596:
                    if (name.equals("Only Me")) {
                        this.privacyType = "only_me";
                        ActivityGoLiveBinding currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Spanned onlyMeText = Html.fromHtml("<u>" + this.getString(R.string.only_me) + "</u>");
                        currentBinding.tvPrivacy.setText(onlyMeText);
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Each group pick appends its id to the list, so two picks send both ids with the
            // post.
            this.privacyType = "contact_groups";
            binding.tvPrivacy.setText(Html.fromHtml("<u>" + name + "</u>"));
            ArrayList<Integer> groupIds = this.contactGroupIds;
            groupIds.add(contactGroupId);
            Log.d(tag, "contact_group_ids = " + groupIds);
        }

        Log.d(tag, "selected privacyType is " + this.privacyType);
    }

    @Override
    public final void onLanguageSelected(String name, int id) {
        // Stored before the null check, so the id is kept for the post even if the check throws.
        languageId = id;
        Intrinsics.checkNotNullParameter(name, "name");
        if (Intrinsics.areEqual(getSharedPrefsHelper().getApplicationLanguage(), "en")) {
            ActivityGoLiveBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("Your language is " + name + " <u><b>Change</b></u>");
            currentBinding.tvCurrentLang.setText(languageText);
        } else {
            String currentLanguage = this.getString(R.string.current_language);
            Intrinsics.checkNotNullExpressionValue(currentLanguage, "getString(R.string.current_language)");

            // Same template as in onCreate, with the picked name in place of _language. A template
            // Language: _language with French becomes Language: French.
            String language = currentLanguage.replace("_language", name);
            ActivityGoLiveBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Spanned languageText = Html.fromHtml("<u>" + language + "</u>");
            currentBinding.tvCurrentLang.setText(languageText);
        }
    }

    @Override
    public final void onRtmpIOException(IOException e) {
        // A null exception still logs, as the text null.
        String msg = "Exception " + (e != null ? e.getMessage() : null);
        Log.d(this.logTag, msg);
        // Stops the failed session and re-enables the button so the user can tap Go Live again.
        if (publisher != null) publisher.stopPublish();
        binding.goLiveBtn.setEnabled(true);
    }

    @Override
    public final void onRtmpSocketException(SocketException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        Log.d(this.logTag, msg);
        // Handled the same as an RTMP IO error: publishing stops and the button comes back.
        if (publisher != null) publisher.stopPublish();
        binding.goLiveBtn.setEnabled(true);
    }

    @Override
    public final void onRtmpDisconnected() {
    }

    @Override
    public final void onNetworkWeak() {
        ActivityGoLiveBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String connecting = getString(R.string.connecting);
        // The button label changes to the connecting text until a later callback sets it again.
        currentBinding.goLiveBtn.setText(connecting);
        Log.d(this.logTag, "Weak network detected");
    }

    @Override
    public final void onRecordIOException(IOException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        Log.d(this.logTag, msg);
    }

    @Override
    public final void onRtmpConnected(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        String connectedMessage = "onRtmpConnected: ".concat(msg);
        Log.d(this.logTag, connectedMessage);

        // PixelCopy exists only from API 24. On older devices the post is created right away.
        if (Build.VERSION.SDK_INT >= 24) {
            // The copy is written into a 500x800 ARGB bitmap.
            Bitmap bitmap = Bitmap.createBitmap(500, 800, Bitmap.Config.ARGB_8888);
            ActivityGoLiveBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The post is created once the copy callback fires, whatever result code it reports.
            OnPixelCopyFinishedListener copyListener = result -> createLiveStreamPost();
            // A Handler built here delivers the copy callback on the looper of the thread running
            // onRtmpConnected.
            Handler handler = new Handler();
            PixelCopy.request(currentBinding.cameraView, bitmap, copyListener, handler);
        } else {
            createLiveStreamPost();
        }

        ActivityGoLiveBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Ends the disabled state set when Go Live was tapped.
        currentBinding.goLiveBtn.setEnabled(true);
        Globals.toast(this, msg);

        // Replaces any earlier handler, so the runnable below and the later removeCallbacks calls
        // all use this one.
        this.lastPacketHandler = new Handler();
        // Reports the last sent packet to the server every 250 ms
        this.lastPacketHandler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                GoLiveActivity activity = GoLiveActivity.this;
                // The payload carries only the stream id. String.valueOf turns a null id into the
                // text null.
                EmitLastPacketSentModel lastPacketSentModel = new EmitLastPacketSentModel(String.valueOf(activity.streamId));

                try {
                    Socket socket = SocketManager.INSTANCE.getSocket();
                    if (socket != null) {
                        // Gson builds a JSON string and JSONObject parses it, since socket.io
                        // emits org.json objects. A parse failure lands in the catch, and the loop
                        // still continues.
                        socket.emit("last_packet_sent_at", new JSONObject(new Gson().toJson(lastPacketSentModel)));
                    }
                    Log.d("lastPacketSent", "lastPacketSent " + new Gson().toJson(lastPacketSentModel));
                } catch (JSONException exception) {
                    exception.printStackTrace();
                    Log.d("lastPacketSent", String.valueOf(exception.getMessage()));
                }

                // Reads the field on every run, so the runnable always reposts on the handler
                // current at that moment.
                Handler handler = activity.lastPacketHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lastPackethandler");
                    throw null;
                }
                // Reposting itself makes the heartbeat repeat. It stops only when
                // removeCallbacksAndMessages clears this handler's queue.
                handler.postDelayed(this, 250L);
                Log.d(activity.logTag, "Last Packet sent ");
            }
        }, 250L);
    }

    @Override
    public final void onEncodeIllegalArgumentException(IllegalArgumentException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        Log.d(this.logTag, msg);
    }

    @Override
    public final void onRecordIllegalArgumentException(IllegalArgumentException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        Log.d(this.logTag, msg);
    }

    @Override
    public final void onRtmpIllegalStateException(IllegalStateException e) {
        String msg = "Exception: " + (e != null ? e.getMessage() : null);
        Log.d(this.logTag, msg);
    }

    @Override
    public final void onRtmpIllegalArgumentException(IllegalArgumentException e) {
        String msg = "Exception " + (e != null ? e.getMessage() : null);
        Log.d(this.logTag, msg);
    }

    @Override
    public final void onRecordFinished(String path) {
        String msg = "recording finished " + path;
        Log.d(this.logTag, msg);

        Globals.toast(this, this.getString(R.string.mp4_file_save) + path);
    }

    @Override
    public final void onRecordStarted(String msg) {
        String recordingMessage = "Recording file " + msg;
        Log.d(this.logTag, recordingMessage);

        Globals.toast(this, this.getString(R.string.recording_file) + msg);
    }

    @Override
    public final void onNetworkResume() {
        Log.d(this.logTag, "Network resumed");
    }

    @Override
    public final void onRtmpVideoStreaming() {
        ActivityGoLiveBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first video packet marks the stream as live: the status reads Live in red, and the
        // button label switches to the text the stop branch of onClick matches.
        currentBinding.tvLiveStatus.setText("Live");

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String stopStreaming = getString(R.string.stop_streaming);
        currentBinding.goLiveBtn.setText(stopStreaming);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int color = getColor(R.color.md_red_900);
        currentBinding.tvLiveStatus.setTextColor(color);
    }

    @Override
    public final void onRecordPause() {
        Log.d(this.logTag, "Record Paused");
        String pausedMessage = this.getString(R.string.record_paused);
        Intrinsics.checkNotNullExpressionValue(pausedMessage, "getString(R.string.record_paused)");
        Globals.toast(this, pausedMessage);
    }

    @Override
    public final void onRtmpVideoFpsChanged(double fps) {
        String msg = "Video FPS Changed to " + fps;
        Log.d(this.logTag, msg);
    }

    @Override
    public final void onRtmpVideoBitrateChanged(double bitrate) {
        String msg = "Video bitrate changed to " + bitrate;
        Log.d(this.logTag, msg);
    }

    @Override
    public final void onRecordResume() {
        Log.d(this.logTag, "Record Resumed");
        String resumedMessage = this.getString(R.string.record_resumed);
        Intrinsics.checkNotNullExpressionValue(resumedMessage, "getString(R.string.record_resumed)");
        Globals.toast(this, resumedMessage);
    }

    @Override
    public final void onRtmpStopped() {
        Log.d(this.logTag, "onRtmpConnected:");
        String stoppedMessage = getString(R.string.streaming_stopped);
        Intrinsics.checkNotNullExpressionValue(stoppedMessage, "getString(R.string.streaming_stopped)");
        Globals.toast(this, stoppedMessage);

        ActivityGoLiveBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String goLiveStatus = this.getString(R.string.go_live_status);
        // Puts the go-live label back on the button and the status. The button's start branch then
        // runs only if this text reads golive, ignoring case.
        currentBinding.goLiveBtn.setText(goLiveStatus);

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.tvLiveStatus.setText(this.getString(R.string.go_live_status));

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int color = this.getResources().getColor(R.color.colorWhite);
        currentBinding.tvLiveStatus.setTextColor(color);

        // The handler is null when no connection was ever made, so there is no heartbeat to
        // cancel.
        Handler handler = this.lastPacketHandler;
        if (handler == null) {
            return;
        }
        // Passing null removes every pending callback and message, which ends the 250 ms
        // heartbeat.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onBackPressed() {
        // The superclass runs first. The heartbeat is then cancelled so it does not keep posting
        // after the screen is left.
        super.onBackPressed();

        if (this.lastPacketHandler != null) {
            Handler handler = this.lastPacketHandler;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lastPackethandler");
                throw null;
            }

            handler.removeCallbacksAndMessages(null);
        }
    }
}
