/*
 * Records microphone audio to a WAV file and then plays it back, driving the buttons, chronometer
 * and seek bar of an included player layout. The owner calls initialize first: it picks a fresh
 * output path, resets both state flags and attaches the click listeners. Each button handler
 * branches on isRecording or isRecorded, then sets the eight views' visibility through
 * changeViewStates, along with their backgrounds and clickability. Stopping a recording finalizes
 * the file, creates a MediaPlayer on the same path and starts a self-reposting seek updater.
 * Cancelling stops the chronometer and updater, releases the player and deletes the file.
 */
package com.garletix.worldnoor.helper

import android.app.Activity
import android.media.AudioFormat
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garletix.worldnoor.R
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.utils.D

import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import omrecorder.AudioRecordConfig
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.PullableSource
import omrecorder.Recorder

// Views of the included player layout
private val View.ivPlayRecording: AppCompatImageView
    get() = findViewById(R.id.ivPlayRecording)
/**
 * Each of these getters calls findViewById on every access, so the view lookup is repeated rather
 * than cached.
 */
private val View.ivPauseRecording: AppCompatImageView
    get() = findViewById(R.id.ivPauseRecording)
private val View.ivStopRecording: AppCompatImageView
    get() = findViewById(R.id.ivStopRecording)
private val View.ivStartRecording: AppCompatImageView
    get() = findViewById(R.id.ivStartRecording)
private val View.ivCancelRecording: AppCompatImageView
    get() = findViewById(R.id.ivCancelRecording)
private val View.ivPausePlayback: AppCompatImageView
    get() = findViewById(R.id.ivPausePlayback)
private val View.clSeek: ConstraintLayout
    get() = findViewById(R.id.clSeek)
private val View.chronometer: Chronometer
    get() = findViewById(R.id.chronometer)
private val View.sbAudioSeek: AppCompatSeekBar
    get() = findViewById(R.id.sbAudioSeek)
private val View.tvCurrentDuration: AppCompatTextView
    get() = findViewById(R.id.tvCurrentDuration)
private val View.tvTotalDuration: AppCompatTextView
    get() = findViewById(R.id.tvTotalDuration)

/**
 * context must be an Activity because the code uses getExternalFilesDir, runOnUiThread and
 * isFinishing on it; incPlayer is the root view that every extension getter searches.
 */
class MyNewAudioRecorder(val context: Activity, val incPlayer: View) {
    // Stays null until initializeRecorder runs on start, and is set back to null after a normal
    // stop.
    private var recorder: Recorder? = null
    // Set on start and cleared only by stop or cancel, so it stays true while a recording is
    // paused; the start button relies on this to resume instead of starting over.
    private var isRecording = false
    // Chooses the playback branch over the recording branch in the play and pause handlers; only
    // the stop handler sets it to true.
    var isRecorded = false
        private set
    // Absolute path shared by the recorder (through file()) and the player, so a recording is
    // always played back from where it was written.
    var output = ""
        private set
    // Created lazily by initializeMediaPlayer and set to null again by destroyPlayer or the stop
    // handler's playback branch.
    private var mediaPlayer: MediaPlayer? = null

    // Holds chronometer base minus now, captured at pause, so it is zero or negative. For example,
    // base 1000 and pause at 6000 give -5000; resuming at 9000 sets base to 4000, and the display
    // again reads 5 seconds.
    private var time = 0L
    // Kept together with seekUpdater so stopSeekUpdates can remove the exact runnable that was
    // posted.
    private var seekHandler: Handler? = null
    private var seekUpdater: Runnable? = null
    // Starts with a slash so that concatenating it onto the directory path yields a valid file
    // path.
    private var recordingFileName = ""
    private val TAG = "recorderTAG"

    fun log(msg: String) {
        D.d(TAG, msg)
    }

    fun initialize() {
        log("initialize")
        // The first argument 0 is the value of View.VISIBLE, so play, stop, start, cancel and the
        // chronometer are shown while pause, seek bar and pause-playback are hidden.
        changeViewStates(0, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE)
        incPlayer.ivPlayRecording.background = ContextCompat.getDrawable(context, R.drawable.audio_play_inactive_n)
        incPlayer.ivStopRecording.background = ContextCompat.getDrawable(context, R.drawable.audio_stop_inactive_n)

        recorder = null
        mediaPlayer = null
        time = 0
        isRecording = false
        isRecorded = false

        // The millisecond timestamp gives each initialize call a new file, e.g.
        // "/recording_12345.wav".
        recordingFileName = "/recording_" + "${System.currentTimeMillis()}" + ".wav"
        val filePath = context.getExternalFilesDir(null)
        output = "${filePath?.absolutePath}" + "$recordingFileName"

        // setOnClickListener replaces any earlier listener, so calling initialize again does not
        // stack handlers.
        activateListeners()

    }

    private fun initialRecorderSetup() {
        log("initialRecorderSetup")
        changeViewStates(0, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE)
        incPlayer.ivStartRecording.background = ContextCompat.getDrawable(context, R.drawable.audio_stop_active_n)
    }

    // Parameters follow the order of the eight views below; callers pass View.VISIBLE (written as
    // 0 for play) or View.GONE.
    private fun changeViewStates(
        playState: Int, pauseState: Int, stopState: Int,
        startState: Int, cancelState: Int,
        seekBarState: Int, chronometerState: Int, pausePlaybackState: Int
    ) {
        with(incPlayer) {
            ivPlayRecording.visibility = playState
            ivPauseRecording.visibility = pauseState
            ivStopRecording.visibility = stopState
            ivStartRecording.visibility = startState
            ivCancelRecording.visibility = cancelState
            clSeek.visibility = seekBarState
            chronometer.visibility = chronometerState
            ivPausePlayback.visibility = pausePlaybackState
        }
    }

    private fun activateListeners() {
        with(incPlayer) {
            ivPlayRecording.setOnClickListener { actionBtnPlayRecording() }
            ivPauseRecording.setOnClickListener { actionBtnPauseRecording() }
            ivStopRecording.setOnClickListener { actionBtnStopRecording() }
            ivStartRecording.setOnClickListener { actionBtnStartRecording() }
            // The cancel button passes true so the chat screen also closes the panel; the start
            // button's internal cancel passes false.
            ivCancelRecording.setOnClickListener { actionBtnCancelRecording(true) }
            ivPausePlayback.setOnClickListener { actionBtnPausePlayback() }

            // setOnClickListener makes a view clickable, so these two lines must run after it to
            // keep play and stop disabled until recording starts.
            ivPlayRecording.isClickable = false
            ivStopRecording.isClickable = false

        }
    }

    // Has two jobs: before a recording is finished it resumes a paused recording, and afterwards
    // it starts playback of the file.
    private fun actionBtnPlayRecording() {
        log("actionBtnPlayRecording")
        log("isRecorded = $isRecorded")

        if (!isRecorded) {
            log("inside playRecording if")
            changeViewStates(
                0,
                View.VISIBLE,
                View.VISIBLE,
                View.GONE,
                View.VISIBLE,
                View.GONE,
                View.VISIBLE,
                View.GONE
            )
            with(incPlayer) {
                ivPlayRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_inactive_n)
                resumeChronometer()
                recorder?.resumeRecording()
            }
        } else {
            log("inside playRecording else")
            log("is media play null? ${mediaPlayer==null}")
            // The player is released by the stop handler's playback branch and by cancel, so it is
            // rebuilt here from output when needed.
            if (mediaPlayer == null) {
                initializeMediaPlayer(output)
                log("reinitialized media player")
            }
            // Calling start on a player that has completed begins again from the start, per
            // MediaPlayer's state rules.
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener { player ->
                log("onCompleteListener")
                actionOnMediaCompletion()
            }

            // Playback layout: the chronometer is swapped for the seek bar, and pause-playback
            // replaces the record pause button.
            changeViewStates(
                View.GONE, View.GONE, View.VISIBLE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE
            )
            with(incPlayer) {
                ivPlayRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_inactive_n)
                ivPauseRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.ic_pause_red)
                ivStopRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_stop_active_n)
                ivPlayRecording.isClickable = false
                ivPauseRecording.isClickable = true
                ivStopRecording.isClickable = true
            }
        }
    }

    // While recording, this pauses the recorder and the chronometer; once a file exists, it pauses
    // playback instead.
    private fun actionBtnPauseRecording() {
        log("actionBtnPauseRecording")
        log("isRecorded = $isRecorded")

        if (!isRecorded) {
            log("inside if")
            // Hides pause and shows start, so the next tap on start finds isRecording true and
            // resumes.
            changeViewStates(
                0, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE
            )
            with(incPlayer) {
                ivPlayRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_inactive_n)
                ivPlayRecording.isClickable = false
                pauseChronometer()
                recorder?.pauseRecording()
            }
        } else {
            log("inside else")
            with(incPlayer) {
                ivPlayRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_active_n)
                ivPauseRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.ic_pause_red)
                ivStopRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_stop_active_n)
                ivPlayRecording.isClickable = true
                ivPauseRecording.isClickable = false
                ivStopRecording.isClickable = true
            }
            // Pausing a player that is not started is an illegal state in MediaPlayer, so pause
            // only runs while it is playing.
            if (mediaPlayer !=null) {
                if(mediaPlayer!=null && mediaPlayer!!.isPlaying)
                    mediaPlayer?.pause()
            }

        }

    }

    // Same two modes as actionBtnPauseRecording, but in the recording branch pause stays visible
    // and start stays hidden, and in the playback branch the seek bar remains shown.
    private fun actionBtnPausePlayback() {
        log("actionBtnPausePlayback")
        log("isRecorded = $isRecorded")

        if (!isRecorded) {
            changeViewStates(
                0, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE
            )
            with(incPlayer) {
                ivPlayRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_active_n)
                pauseChronometer()
                recorder?.pauseRecording()
            }
        } else {
            changeViewStates(
                0, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
                View.GONE, View.GONE
            )
            with(incPlayer) {
                ivPlayRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_active_n)
                ivPauseRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.ic_pause_red)
                ivStopRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_stop_active_n)
                ivPlayRecording.isClickable = true
                ivPauseRecording.isClickable = false
                ivStopRecording.isClickable = true
            }
            if (mediaPlayer !=null) {
                if(mediaPlayer!=null && mediaPlayer!!.isPlaying)
                    mediaPlayer?.pause()
            }

        }

    }

    // The button states set first apply in both branches: play is enabled and stop disabled.
    private fun actionBtnStopRecording() {
        log("actionBtnStopRecording")
        with(incPlayer) {
            ivPlayRecording.background =
                ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_active_n)
            ivPauseRecording.background =
                ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.ic_pause_red)
            ivStopRecording.background =
                ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_stop_inactive_n)
            ivPlayRecording.isClickable = true
            ivPauseRecording.isClickable = false
            ivStopRecording.isClickable = false
        }
        // True while a recording is running or paused, so stopping a paused recording still
        // finalizes the file.
        if (isRecording) {
            log("inside stopRecording if")
            isRecording = false
            isRecorded = true

            changeViewStates(
                0, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE,
                View.GONE
            )
            with(incPlayer) {
                stopChronometer()
                // initializeMediaPlayer reads the file at output, so it runs only after the
                // recorder has stopped writing it.
                recorder?.stopRecording()

                initializeMediaPlayer(output)
                setUpSeekBar()
                // Dropping the reference means a later cancel will not call stopRecording on this
                // recorder again.
                recorder = null
            }
        } else {
            // Stopping playback releases the player and resets the position display; the seek
            // updater keeps running and simply skips ticks while mediaPlayer is null.
            log("inside stopRecording else")
            changeViewStates(
                0, View.GONE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE
            )
            with(incPlayer) {
                sbAudioSeek.progress = 0
                if (mediaPlayer != null) {
                    sbAudioSeek.progress = 0
                    tvCurrentDuration.text = "00:00"
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        }
    }

    private fun actionBtnStartRecording() {
        log("actionBtnStartRecording")
        log("isRecording = $isRecording")

        // A new recording first discards the previous one: the file at output is deleted and the
        // player is released. The path is not regenerated, so the new recording reuses it, and
        // passing false keeps the panel open.
        if(!isRecording)
            actionBtnCancelRecording(false)

        with(incPlayer){
            ivPlayRecording.isClickable = true
            ivStopRecording.isClickable = true
        }
        // Only false here if a paused recording is in progress, in which case the else branch
        // resumes it.
        if(!isRecording) {
            initializeRecorder()
            isRecording = true
            isRecorded = false

            changeViewStates(
                0, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.VISIBLE, View.GONE
            )

            with(incPlayer) {
                ivPlayRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_inactive_n)
                ivStartRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.ic_record_red)
                ivCancelRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.ic_cancle_red)
                ivStopRecording.background =
                    ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_stop_active_n)
                startChronometer()
                recorder?.startRecording()
            }
        } else{
            // Resume path: the recorder and chronometer continue from where they were paused.
            changeViewStates(
                0, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.VISIBLE, View.GONE
            )
             incPlayer.ivPlayRecording.background =
                ContextCompat.getDrawable(context, R.drawable.audio_play_inactive_n)
                resumeChronometer()
                recorder?.resumeRecording()
            }

    }

    // Resets both flags, so afterwards the play and pause handlers take their recording branches
    // until a new stop.
    private fun actionBtnCancelRecording(closePlayer: Boolean) {
        log("actionBtnCancelRecording")
        isRecording = false
        isRecorded = false
        changeViewStates(
            0, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE,
            View.GONE, View.GONE
        )
        stopChronometer()
        stopSeekUpdates()

        // Stops an active or paused recorder; after a normal stop the reference is already null
        // and this does nothing.
        recorder?.let { recorder?.stopRecording() }

        if (mediaPlayer != null) {
            destroyPlayer()
        }

        // Deleting the file means a cancelled recording cannot be played, and the next recording
        // writes a fresh file at the same path.
        val file = File(output)
        log("file exists? = ${file.exists()}")

        if (file.exists())
            file.delete()

        incPlayer.ivPlayRecording.background =
            ContextCompat.getDrawable(context, R.drawable.audio_play_inactive_n)
        incPlayer.ivPauseRecording.background =
            ContextCompat.getDrawable(context, R.drawable.ic_pause_red)
        incPlayer.ivStopRecording.background =
            ContextCompat.getDrawable(context, R.drawable.audio_stop_inactive_n)

        incPlayer.ivPauseRecording.isClickable = true
        incPlayer.ivPlayRecording.isClickable = false
        incPlayer.ivStopRecording.isClickable = false

        // Only the cancel button passes true, and the panel is toggled only when the host is a
        // ChatActivity.
        if(closePlayer && context is ChatActivity)
            context.toggleAudioPlayer()

    }

    // Setting base to now makes the display start at 00:00.
    private fun startChronometer() {
        incPlayer.chronometer.base = SystemClock.elapsedRealtime()
        incPlayer.chronometer.start()
    }

    // Resets base so the display returns to zero as well as stopping.
    private fun stopChronometer() {
        incPlayer.chronometer.base = SystemClock.elapsedRealtime()
        incPlayer.chronometer.stop()
    }

    private fun pauseChronometer() {
        // See the time field for a worked example of how this value is restored by
        // resumeChronometer.
        time = incPlayer.chronometer.base - SystemClock.elapsedRealtime()
        incPlayer.chronometer.stop()
    }

    private fun resumeChronometer() {
        incPlayer.chronometer.base = SystemClock.elapsedRealtime() + time
        incPlayer.chronometer.start()
    }

    // Restores the layout used after a stop and rewinds the seek bar display; the player itself is
    // kept for the next play.
    private fun actionOnMediaCompletion() {
        changeViewStates(
            0, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE,
            View.VISIBLE, View.GONE, View.GONE
        )
        with(incPlayer) {
            ivPlayRecording.background =
                ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_play_active_n)
            ivPauseRecording.background =
                ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.ic_pause_red)
            ivStopRecording.background =
                ContextCompat.getDrawable(this@MyNewAudioRecorder.context, R.drawable.audio_stop_inactive_n)
            ivPlayRecording.isClickable = true
            ivPauseRecording.isClickable = false
            ivStopRecording.isClickable = false
            sbAudioSeek.progress = 0
            tvCurrentDuration.text = "00:00"
        }
    }

    // Requires mediaPlayer to be non-null and prepared, because duration is read through !!.
    private fun setUpSeekBar() {
        with(incPlayer) {
            // Progress is in milliseconds, matching currentPosition and seekTo; a duration of
            // 83500 sets max to 83500 and shows "01:23".
            sbAudioSeek.max = mediaPlayer!!.duration
            // Durations are formatted as elapsed time, so the local zone offset must not apply
            tvTotalDuration.text = SimpleDateFormat("mm:ss")
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(mediaPlayer!!.duration)

            // Removes any earlier updater so that only one runnable reposts itself on the handler.
            stopSeekUpdates()
            // The no-argument Handler binds to the calling thread's looper; this is called from
            // the stop click handler, so it binds to the UI thread.
            val handler = Handler()
            seekHandler = handler

            // The runnable updates the seek bar and position text, then reposts itself every 1 ms
            // through handler. While mediaPlayer is null it skips the update but keeps
            // rescheduling until the activity finishes.
            val updater = object : Runnable {
                override fun run() {
                    if (mediaPlayer != null) {
                        val currentPosition = mediaPlayer?.currentPosition
                        if (currentPosition != null)
                            sbAudioSeek.progress = currentPosition
                        tvCurrentDuration.text = SimpleDateFormat("mm:ss")
                            .apply { timeZone = TimeZone.getTimeZone("UTC") }
                            .format(currentPosition)
                    }
                    if (!this@MyNewAudioRecorder.context.isFinishing)
                        handler.postDelayed(this, 1)
                }
            }
            seekUpdater = updater
            // runOnUiThread runs the updater at once when already on the UI thread, and every
            // later tick comes from handler.postDelayed.
            this@MyNewAudioRecorder.context.runOnUiThread(updater)

            sbAudioSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // The fromUser check stops the updater's own progress writes from seeking the
                    // player back to the position it just reported.
                    if (mediaPlayer != null && fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
        }
    }

    // Streams microphone samples into a WAV writer at output; nothing is captured until
    // startRecording is called.
    private fun initializeRecorder() {
        recorder = OmRecorder.wav(PullTransport.Default(mic()), file())
    }

    // Configures 16-bit mono PCM at 44100 Hz, which is 44100 × 2 bytes = 88200 bytes of audio per
    // second.
    private fun mic(): PullableSource {
        return PullableSource.Default(
            AudioRecordConfig.Default(
                MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT,
                AudioFormat.CHANNEL_IN_MONO, 44100
            )
        )
    }

    // Returns a new File for the current output path on each call.
    private fun file() = File(output)

    // Does nothing if a player already exists. The prepare call is synchronous, so duration is
    // available to setUpSeekBar as soon as this returns; errors are only printed.
    private fun initializeMediaPlayer(path: String) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.setDataSource(path)
                mediaPlayer?.prepare()
                mediaPlayer?.setVolume(1F, 1F)
                mediaPlayer?.isLooping = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Only clears the flag; the file and any player are left as they are, and play and pause go
    // back to their recording branches.
    fun clearRecording() {
        isRecorded = false
    }

    // Does nothing to the handler when no updater was ever set up, and clears both references so a
    // new setup starts fresh.
    private fun stopSeekUpdates() {
        seekUpdater?.let { seekHandler?.removeCallbacks(it) }
        seekUpdater = null
        seekHandler = null
    }

    private fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // Splits milliseconds into minutes and leftover seconds: 83500 gives 1 minute and 83 - 60 = 23
    // seconds, so the result is "01:23"; minutes are not capped, so 100 minutes prints as three
    // digits.
    fun getMediaPlayerTime(duration: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(duration)
        )
        return String.format("%02d:%02d", minutes, seconds)
    }

}
