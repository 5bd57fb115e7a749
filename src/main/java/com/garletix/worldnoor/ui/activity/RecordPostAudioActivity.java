/*
 * Records one WAV take into the app's external files directory and lets the user pause and resume
 * it, stop it, play it back with a seek bar, discard it, or attach it to CreatePostActivity's
 * static media list. Every button goes through onClick, which picks a branch by view id and then
 * by the isRecording and isRecorded flags, so one button can act on either the recorder or the
 * player. The recorder and mediaPlayer fields are shared by all branches: preparePlayer creates
 * the player only when it is null, and releasePlayer tears it down and clears it. After a stop,
 * mHandler polls the playback position into the seek bar every second until onDestroy removes the
 * callbacks.
 */
package com.garletix.worldnoor.ui.activity;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import com.garletix.worldnoor.databinding.ActivityRecordPostAudioBinding;
import com.garletix.worldnoor.utils.Globals;
import com.tbruyelle.rxpermissions2.RxPermissions;
import omrecorder.AudioRecordConfig;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.PullableSource;
import omrecorder.Recorder;
import com.garletix.worldnoor.R;
import com.garletix.worldnoor.model.PreviewPostModel;
import com.garletix.worldnoor.utils.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.TimeZone;

@SuppressLint("SetTextI18n")
public final class RecordPostAudioActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created by the start branch, and set back to null after a stop or by the back branch.
     */
    public Recorder recorder;
    public MediaPlayer mediaPlayer;
    /**
     * isRecording is true from start until stop. isRecorded is true from stop until cancel or a
     * new start, and it decides whether play and pause act on the recorder or on the player.
     */
    public boolean isRecording, isRecorded;

    /**
     * Set once in onCreate, so every take made in one instance of the screen is written to the
     * same path.
     */
    public String fileName = "", filePath = "";

    public ActivityRecordPostAudioBinding binding;

    public static final int ZERO = 0;
    /**
     * The chronometer base minus the current time at pause, which is the negative of the elapsed
     * milliseconds. For example, base 1000 and now 6000 gives -5000; on resume the base becomes
     * now minus 5000, so the display carries on from 00:05.
     */
    public long pausedElapsed;

    /**
     * The no-argument constructor binds the handler to the looper of the thread that builds the
     * activity, so the posted poll runs on that thread.
     */
    private final Handler mHandler = new Handler();

    public RecordPostAudioActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding d = DataBindingUtil.setContentView(this, R.layout.activity_record_post_audio);

        binding = (ActivityRecordPostAudioBinding) d;

        // Mirrors the back arrow for right-to-left languages.
        if (Globals.isLanguageRightToLeft(String.valueOf(appLanguage))) {
            getBinding().ivBack.setRotation(180f);
        }

        // Gives a name such as /recording_<millis>.wav; the leading slash joins it to the
        // directory path.
        fileName = "/recording_" + System.currentTimeMillis() + ".wav";
        File externalFilesDir = getExternalFilesDir(null);
        filePath = (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null) + fileName;

        // Only a refusal is acted on: it shows the permission message and closes the screen. A
        // grant leaves the screen as it is.
        new RxPermissions(this)
                .request("android.permission.RECORD_AUDIO")
                .subscribe(granted -> {
                    if (!granted) {
                        Globals.toast(this, getString(R.string.recorder_permissions));
                        finish();
                    }
                });
    }

    /**
     * Stops, then releases, then clears the field. With no player it only clears the field, and
     * the next play goes through preparePlayer again.
     */
    public final void releasePlayer() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        this.mediaPlayer = null;
    }

    /**
     * The values are View visibilities, where 0 is VISIBLE and 8 is GONE. They apply by position
     * to play, pause, stop, start and cancel, then rlPlayRecording and the chronometer, whatever
     * the parameter names say.
     */
    public final void setControlVisibility(int start, int stop, int pause, int start2, int stop2, int pause2, int that) {
        getBinding().llPlayRecording.setVisibility(start);
        getBinding().llPauseRecording.setVisibility(stop);
        getBinding().llStopRecording.setVisibility(pause);
        getBinding().llStartRecording.setVisibility(start2);
        getBinding().llCancelRecording.setVisibility(stop2);
        getBinding().rlPlayRecording.setVisibility(pause2);
        getBinding().chronometer.setVisibility(that);
    }

    /**
     * Returns to the ready-to-play state: only play is enabled, the seek bar and time are at zero,
     * and the player is released so the next play starts from the beginning.
     */
    public final void resetPlayerUi() {
        getBinding().btnPlayRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_play_blue));
        getBinding().btnPauseRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_pause_gray));
        getBinding().btnStopRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_stop_gray));
        getBinding().btnPlayRecording.setClickable(true);
        getBinding().btnPauseRecording.setClickable(false);
        getBinding().btnStopRecording.setClickable(false);
        getBinding().sbAudio.setProgress(0);
        getBinding().tvCurrentDuration.setText("00:00");
        releasePlayer();
    }

    @Override
    public void onClick(View view) {
        // A null view or an id that matches no branch leaves every branch below untaken, so the
        // click does nothing.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.btnPlayRecording) {
            if (valueOf == null || valueOf.intValue() != R.id.btnPauseRecording) {
                if (valueOf == null || valueOf.intValue() != R.id.btnStopRecording) {
                    if (valueOf == null || valueOf.intValue() != R.id.btnStartRecording) {
                        if (valueOf == null || valueOf.intValue() != R.id.btnCancelRecording) {
                            if (valueOf == null || valueOf.intValue() != R.id.ivBack) {
                                if (valueOf != null && valueOf.intValue() == R.id.rlDone) {
                                    // A take can be attached only after stop has set isRecorded.
                                    // Until then Globals.toast is called with the stop_recording string.
                                    if (isRecorded) {
                                        // The entry points at filePath. Integer.parseInt("1") is
                                        // simply 1.
                                        CreatePostActivity.selectedMediaList.add(new PreviewPostModel(filePath, "post_recorded_audio", Integer.parseInt("1"), "NEW_FILES", null, null));
                                        if (CreatePostActivity.mediaAdapter != null)
                                            CreatePostActivity.mediaAdapter.notifyDataSetChanged();
                                        // Set just before finish for CreatePostActivity to read
                                        // when it comes back.
                                        CreatePostActivity.returnedFromAudioRecord = true;
                                        releasePlayer();
                                        finish();
                                    } else {
                                        Globals.toast(this, getString(R.string.stop_recording));
                                    }
                                }
                            } else {
                                // Back discards the take: it stops any recorder, deletes the file,
                                // releases the player, then closes the screen without touching the
                                // media list.
                                if (recorder != null) {
                                    stopRecorder();
                                }
                                recorder = null;
                                File recordFile = new File(filePath);
                                if (recordFile.exists())
                                    recordFile.delete();
                                if (mediaPlayer != null) {
                                    if (mediaPlayer.isPlaying()) {
                                        releasePlayer();
                                    }
                                }
                                releasePlayer();
                                finish();
                            }
                        } else {
                            // Cancel returns to the empty state (only start and the chronometer
                            // are shown) and deletes the file, so done will refuse until a new
                            // take is stopped.
                            isRecording = false;
                            isRecorded = false;
                            setControlVisibility(8, 8, 8, 0, 8, 8, 0);
                            getBinding().btnStartRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_record_blue));
                            getBinding().chronometer.setBase(SystemClock.elapsedRealtime());
                            getBinding().chronometer.stop();
                            if (recorder != null) {
                                stopRecorder();
                            }
                            if (mediaPlayer != null) {
                                if (mediaPlayer.isPlaying()) {
                                    releasePlayer();
                                }
                            }
                            releasePlayer();
                            File recordFile = new File(filePath);
                            if (recordFile.exists())
                                recordFile.delete();
                            getBinding().btnPlayRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_play_blue));
                            getBinding().btnPauseRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_pause_blue));
                            getBinding().btnStopRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_stop_blue));
                            getBinding().btnPlayRecording.setClickable(true);
                            getBinding().btnPauseRecording.setClickable(true);
                            getBinding().btnStopRecording.setClickable(true);
                        }
                    } else {
                        // Ignored while a take is in progress, paused or not, because pause leaves
                        // isRecording true.
                        if (!isRecording) {
                            // Builds a WAV writer for filePath from default audio settings;
                            // nothing is captured until startRecording below.
                            recorder = OmRecorder.wav(new PullTransport.Default(new PullableSource.Default(new AudioRecordConfig.Default())), new File(filePath));
                            isRecording = true;
                            isRecorded = false;
                            // Shows pause, stop, cancel and the chronometer, and hides play and
                            // start.
                            setControlVisibility(8, 0, 0, 8, 0, 8, 0);
                            getBinding().btnStartRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_record_red));
                            getBinding().btnCancelRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_cancle_red));
                            getBinding().btnStopRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_stop_blue));
                            getBinding().chronometer.setBase(SystemClock.elapsedRealtime());
                            getBinding().chronometer.start();
                            if (recorder != null) {
                                recorder.startRecording();
                            }
                        }
                    }
                } else {
                    // The player buttons are reset before the branch is chosen, so stop during
                    // playback and stop after recording both leave only play enabled.
                    getBinding().btnPlayRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_play_blue));
                    getBinding().btnPauseRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_pause_gray));
                    getBinding().btnStopRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_stop_gray));
                    getBinding().btnPlayRecording.setClickable(true);
                    getBinding().btnPauseRecording.setClickable(false);
                    getBinding().btnStopRecording.setClickable(false);
                    if (isRecording) {
                        isRecording = false;
                        isRecorded = true;
                        // Switches to playback: shows play, pause, stop, cancel and
                        // rlPlayRecording, and hides start and the chronometer.
                        setControlVisibility(0, 0, 0, 8, 0, 0, 8);
                        getBinding().chronometer.setBase(SystemClock.elapsedRealtime());
                        getBinding().chronometer.stop();
                        if (recorder != null) {
                            stopRecorder();
                        }

                        // The player is prepared from the file only after recorder.c() has been
                        // called on the take. preparePlayer leaves mediaPlayer null if the file
                        // cannot be prepared.
                        preparePlayer();

                        // The duration is in milliseconds and becomes the seek bar's maximum, so
                        // progress values map one to one onto seekTo positions.
                        if (mediaPlayer != null) {
                            getBinding().sbAudio.setMax(mediaPlayer.getDuration());
                            getBinding().sbAudio.setProgress(0);
                            SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss");
                            // UTC keeps the local offset out of the formatted time, so a count of
                            // milliseconds reads as elapsed time: 75000 ms gives 01:15.
                            durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            getBinding().tvTotalDuration.setText(durationFormat.format(mediaPlayer.getDuration()));
                        }

                        // Drops a poller left by an earlier stop so that two never run at once.
                        mHandler.removeCallbacksAndMessages(null);
                        //Make sure you update Seekbar on UI thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mediaPlayer != null) {
                                    int mCurrentPosition = mediaPlayer.getCurrentPosition();
                                    getBinding().sbAudio.setProgress(mCurrentPosition);
                                }
                                mHandler.postDelayed(this, 1000);
                            }
                        });

                        getBinding().sbAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                // Only drags by the user seek the player. The poller's setProgress
                                // arrives with fromUser false, so it does not feed back into
                                // seekTo.
                                if (fromUser && mediaPlayer != null) mediaPlayer.seekTo(progress);
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                            }
                        });

                        recorder = null;
                    } else {
                        // Stop with no take in progress ends playback: resetPlayerUi releases the
                        // player.
                        resetPlayerUi();
                    }
                }
            } else {
                // Before stop this pauses the recording; after stop it pauses playback.
                if (!isRecorded) {
                    // Swaps pause for play while keeping stop and cancel visible.
                    setControlVisibility(0, 8, 0, 8, 0, 8, 0);
                    // Remember the chronometer's offset so it can resume later
                    pausedElapsed = getBinding().chronometer.getBase() - SystemClock.elapsedRealtime();
                    getBinding().chronometer.stop();

                    // Pause the recording
                    if (recorder != null) {
                        recorder.pauseRecording();
                    }
                } else {
                    getBinding().btnPlayRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_play_blue));
                    getBinding().btnPauseRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_pause_gray));
                    getBinding().btnStopRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_stop_blue));
                    getBinding().btnPlayRecording.setClickable(true);
                    getBinding().btnPauseRecording.setClickable(false);
                    getBinding().btnStopRecording.setClickable(true);
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
            }
        } else {
            // Before stop this resumes the recording; after stop it plays the take.
            if (!isRecorded) {
                setControlVisibility(8, 0, 0, 8, 0, 8, 0);
                // Set the chronometer's base time to account for the elapsed time while paused
                getBinding().chronometer.setBase(SystemClock.elapsedRealtime() + pausedElapsed);
                getBinding().chronometer.start();

                // resume the recording
                if (recorder != null) {
                    recorder.resumeRecording();
                }
            } else {
                // Does nothing if a player already exists, so play after pause resumes from the
                // paused position.
                preparePlayer();
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                if (mediaPlayer != null) {
                    // On completion, resetPlayerUi releases the player, so the next play prepares
                    // a fresh one from the start.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        // reset the controls once playback finishes
                        resetPlayerUi();
                    });
                }
                getBinding().btnPlayRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_play_gray));
                getBinding().btnPauseRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_pause_blue));
                getBinding().btnStopRecording.setBackground(ContextCompat.getDrawable(this, R.drawable.player_icon_stop_blue));
                getBinding().btnPlayRecording.setClickable(false);
                getBinding().btnPauseRecording.setClickable(true);
                getBinding().btnStopRecording.setClickable(true);
            }
        }
    }

    /**
     * Prepares the player synchronously from filePath. Any exception releases it and leaves the
     * field null, which is why every caller checks for null afterwards.
     */
    public final void preparePlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(filePath);
                if (mediaPlayer != null) {
                    mediaPlayer.prepare();
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(1f, 1f);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the once-a-second poll so the runnable no longer runs after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** stopRecording closes the wav file; an error there is only printed, as elsewhere here. */
    private void stopRecorder() {
        try {
            recorder.stopRecording();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until onCreate has set the content view.
     */
    public final ActivityRecordPostAudioBinding getBinding() {
        return binding;
    }
}
