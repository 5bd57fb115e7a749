/*
 * Drives a recorder and player built from the views inside incPlayer: it records microphone audio
 * to a WAV file, then plays it back with a seek bar and elapsed time. initialize must run first;
 * it resets state, picks a new file path in output and wires the five buttons. Two flags steer
 * each button. isRecording is true from Start until Stop or Cancel, including while paused.
 * isRecorded becomes true once Stop has finished a recording, and it switches Play, Pause and Stop
 * from controlling the recorder to controlling the MediaPlayer. Cancel stops everything and
 * deletes the file.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garletix.worldnoor.R
import com.garletix.worldnoor.utils.D

import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import omrecorder.AudioRecordConfig
import omrecorder.OmRecorder
import omrecorder.PullTransport
import omrecorder.PullableSource
import omrecorder.Recorder

private const val TAG = "recorderTAG"

/**
 * context supplies drawables and the UI thread, and its destroyed state ends the seek-bar updater.
 */
class MyAudioRecorder(val context: Activity, val incPlayer: View) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Chronometer base minus the time of the pause, a negative offset that resumeChronometer adds
     * back.
     */
    private var timeWhenPaused: Long = 0
    private var isRecording = false
    /**
     * Readable by callers to tell whether output holds a finished recording.
     */
    var isRecorded = false
        private set
    private var recorder: Recorder? = null
    /**
     * Full path of the WAV file for this session; the recorder, the player and Cancel all use it.
     */
    var output = ""
        private set

    private var recordingFileName = ""

    fun log(msg: String) {
        D.d("recorderTAG", msg)
    }


    fun initialize() {
        // Before recording begins, only the Start button and the chronometer are visible.
        changeViewStates(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE)
        recorder = null
        mediaPlayer = null
        timeWhenPaused = 0
        isRecording = false
        isRecorded = false
        // A timestamped name gives each initialize call a new file rather than the previous one.
        recordingFileName = "/recording_${System.currentTimeMillis()}.wav"
        val dirPath = this.context.getExternalFilesDir(null)?.absolutePath + recordingFileName
        output = dirPath
        initialRecorderSetup()
        activateListeners()
    }

    private fun initialRecorderSetup() {
        log("initialRecorderSetup")
        changeViewStates(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStartRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_stop_blue)
    }

    /**
     * Each argument is a View visibility constant for one part of the panel, in this fixed order,
     * and every caller passes all seven.
     */
    private fun changeViewStates(
        llPlayRecording: Int,
        llPauseRecording: Int,
        llStopRecording: Int,
        llStartRecording: Int,
        llCancelRecording: Int,
        clSeek: Int,
        chronometer: Int
    ) {
        incPlayer.findViewById<LinearLayoutCompat>(R.id.llPlayRecording).visibility = llPlayRecording
        incPlayer.findViewById<LinearLayoutCompat>(R.id.llPauseRecording).visibility = llPauseRecording
        incPlayer.findViewById<LinearLayoutCompat>(R.id.llStopRecording).visibility = llStopRecording
        incPlayer.findViewById<LinearLayoutCompat>(R.id.llStartRecording).visibility = llStartRecording
        incPlayer.findViewById<LinearLayoutCompat>(R.id.llCancelRecording).visibility = llCancelRecording
        incPlayer.findViewById<ConstraintLayout>(R.id.clSeek).visibility = clSeek
        incPlayer.findViewById<Chronometer>(R.id.chronometer).visibility = chronometer
    }

    /**
     * Set once per initialize; each action then branches on isRecording and isRecorded.
     */
    private fun activateListeners() {
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).setOnClickListener { actionBtnPlayRecording() }
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).setOnClickListener { actionBtnPauseRecording() }
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).setOnClickListener { actionBtnStopRecording() }
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStartRecording).setOnClickListener { actionBtnStartRecording() }
        incPlayer.findViewById<AppCompatImageView>(R.id.ivCancelRecording).setOnClickListener { actionBtnCancelRecording() }
    }

    private fun actionBtnPlayRecording() {
        log("actionBtnPlayRecording")
        // While a recording is paused, Play resumes it: the chronometer continues from the saved
        // offset and the recorder is resumed.
        if (!isRecorded) {
            changeViewStates(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE)
            resumeChronometer()
            recorder?.resumeRecording()
        } else {
            // The player is null after playback Stop, completion or Cancel, so it is rebuilt from
            // output and the seek updater restarted before playing.
            if (mediaPlayer == null) {
                initializeMediaPlayer(output)
                setUpSeekBar()
            }
            mediaPlayer?.start()
            // Completion resets the panel and releases the player, so the next Play starts from
            // the beginning.
            mediaPlayer?.setOnCompletionListener { actionOnMediaCompletion() }
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_play_gray)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_pause_blue)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_stop_blue)
            // Clickability follows the icons set above: the gray Play is disabled, the blue Pause
            // and Stop are enabled.
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).isClickable = false
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).isClickable = true
            incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).isClickable = true
        }
    }

    private fun actionBtnPauseRecording() {
        log("actionBtnPauseRecording")
        // Pausing a recording saves the chronometer offset; isRecording stays true, so Stop still
        // finishes the file.
        if (!isRecorded) {
            changeViewStates(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE)
            pauseChronometer()
            recorder?.pauseRecording()
        } else {
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_play_blue)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_pause_gray)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_stop_blue)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).isClickable = true
            incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).isClickable = false
            incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).isClickable = true
            // Only pauses a player that is actually playing; it keeps its position, so Play
            // continues from there.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        }
    }

    private fun actionBtnStopRecording() {
        log("actionBtnStopRecording")
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_play_blue)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_pause_gray)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_stop_gray)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).isClickable = true
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).isClickable = false
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).isClickable = false
        // isRecording is true both while recording and while paused, so Stop finishes the
        // recording in either state.
        if (isRecording) {
            isRecording = false
            isRecorded = true
            // Shows the seek bar and hides the chronometer, switching the panel to playback.
            changeViewStates(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE)
            stopChronometer()
            // The recording is stopped before the player opens output, so the player reads the
            // finished file.
            recorder?.stopRecording()
            initializeMediaPlayer(output)
            setUpSeekBar()
            // Dropped so the next Start builds a fresh recorder through initializeRecorder.
            recorder = null
        } else {
            // In playback mode, Stop rewinds the UI and releases the player, and Play will rebuild
            // it from the start.
            incPlayer.findViewById<AppCompatSeekBar>(R.id.sbAudioSeek).progress = 0
            if (mediaPlayer != null) {
                incPlayer.findViewById<AppCompatSeekBar>(R.id.sbAudioSeek).progress = 0
                incPlayer.findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text = "00:00"
                destroyPlayer()
            }
        }
    }

    private fun actionBtnStartRecording() {
        log("actionBtnStartRecording")
        // Ignored while a recording is running or paused.
        if (!isRecording) {
            // The new recorder targets the same output path as any earlier recording in this
            // session.
            initializeRecorder()
            isRecording = true
            isRecorded = false
            changeViewStates(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivStartRecording).background =
                ContextCompat.getDrawable(context, R.drawable.ic_record_red)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivCancelRecording).background =
                ContextCompat.getDrawable(context, R.drawable.ic_cancle_red)
            incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).background =
                ContextCompat.getDrawable(context, R.drawable.ic_stop_blue)
            startChronometer()
            recorder?.startRecording()
        }
    }

    private fun actionBtnCancelRecording() {
        log("actionBtnCancelRecording")
        // Works from any state: it clears both flags, stops any recorder and player, deletes the
        // file and restores the initial layout.
        isRecording = false
        isRecorded = false
        changeViewStates(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStartRecording).background =
            ContextCompat.getDrawable(context, R.drawable.ic_record_blue)
        stopChronometer()
        recorder?.stopRecording()
        // The player is released here whether it is playing or paused.
        if (mediaPlayer != null) {
            destroyPlayer()
        }
        // The output path itself is kept, so a later Start records to the same path.
        val file = File(output)
        if (file.exists()) {
            file.delete()
        }
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).background =
            ContextCompat.getDrawable(context, R.drawable.ic_play_blue)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).background =
            ContextCompat.getDrawable(context, R.drawable.ic_pause_blue)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).background =
            ContextCompat.getDrawable(context, R.drawable.ic_stop_blue)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).isClickable = true
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).isClickable = true
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).isClickable = true
    }

    private fun startChronometer() {
        // Setting base to now makes the display count from zero.
        incPlayer.findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime()
        incPlayer.findViewById<Chronometer>(R.id.chronometer).start()
    }

    private fun stopChronometer() {
        // Resets base as well as stopping, but leaves timeWhenPaused unchanged; startChronometer
        // never reads it.
        incPlayer.findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime()
        incPlayer.findViewById<Chronometer>(R.id.chronometer).stop()
    }

    private fun pauseChronometer() {
        // For example, with base 1000 ms and now 6000 ms, timeWhenPaused is -5000, the 5 s shown
        // so far.
        timeWhenPaused = incPlayer.findViewById<Chronometer>(R.id.chronometer).base - SystemClock.elapsedRealtime()
        incPlayer.findViewById<Chronometer>(R.id.chronometer).stop()
    }

    private fun resumeChronometer() {
        // Continuing the example, resuming at 20000 ms sets base to 15000, so the display goes on
        // from 5 s.
        incPlayer.findViewById<Chronometer>(R.id.chronometer).base = SystemClock.elapsedRealtime() + timeWhenPaused
        incPlayer.findViewById<Chronometer>(R.id.chronometer).start()
    }

    /**
     * Runs when playback reaches the end: the panel returns to the stopped-playback layout and the
     * seek bar and elapsed time are reset.
     */
    private fun actionOnMediaCompletion() {
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_play_blue)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_pause_gray)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).background = ContextCompat.getDrawable(context, R.drawable.ic_stop_gray)
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPlayRecording).isClickable = true
        incPlayer.findViewById<AppCompatImageView>(R.id.ivPauseRecording).isClickable = false
        incPlayer.findViewById<AppCompatImageView>(R.id.ivStopRecording).isClickable = false
        incPlayer.findViewById<AppCompatSeekBar>(R.id.sbAudioSeek).progress = 0
        incPlayer.findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text = "00:00"
        destroyPlayer()
    }


    private fun setUpSeekBar() {
        // Needs an existing player, else it throws NullPointerException. Its duration in
        // milliseconds becomes the seek bar maximum, so progress and seekTo share units.
        incPlayer.findViewById<AppCompatSeekBar>(R.id.sbAudioSeek).max = mediaPlayer?.duration ?: throw NullPointerException()
        incPlayer.findViewById<AppCompatTextView>(R.id.tvTotalDuration).text =
            getMediaPlayerTime((mediaPlayer?.duration ?: throw NullPointerException()).toLong())

        // Created on the calling thread, which is the UI thread when reached from a button click,
        // so the re-posted updates run there.
        val handler = Handler()
        // Refreshes the seek bar and elapsed time, re-posting itself while a player exists
        context.runOnUiThread(object : Runnable {
            override fun run() {
                if (mediaPlayer != null) {
                    val mCurrentPosition = mediaPlayer?.currentPosition
                    if (mCurrentPosition != null) {
                        incPlayer.findViewById<AppCompatSeekBar>(R.id.sbAudioSeek).progress = mCurrentPosition
                    }
                    // A null position is shown as 00:00.
                    incPlayer.findViewById<AppCompatTextView>(R.id.tvCurrentDuration).text = getMediaPlayerTime((mCurrentPosition ?: 0).toLong())
                }
                // Re-posts every 1 ms while mediaPlayer exists and the activity is alive. Play
                // starts it again after the player is rebuilt.
                if (mediaPlayer != null && !context.isDestroyed) {
                    handler.postDelayed(this, 1)
                }
            }
        })
        incPlayer.findViewById<AppCompatSeekBar>(R.id.sbAudioSeek).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek; progress set by the updater has fromUser false and would
                // otherwise feed back into seekTo.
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

    /**
     * Builds a WAV recorder that pulls audio from mic() and writes to file(); recording begins
     * only when startRecording is called.
     */
    private fun initializeRecorder() {
        recorder = OmRecorder.wav(
            PullTransport.Default(mic()), file()
        )
    }

    /**
     * 44100 samples per second at 2 bytes each in one channel gives 88200 bytes of audio per
     * second.
     */
    private fun mic(): PullableSource {
        return PullableSource.Default(
            AudioRecordConfig.Default(
                MediaRecorder.AudioSource.MIC,
                AudioFormat.ENCODING_PCM_16BIT,  // PCM_16BIT
                AudioFormat.CHANNEL_IN_MONO, // CHANNEL_IN_MONO
                44100
            )
        )
    }

    /**
     * A new File for the output path as it stands at call time.
     */
    private fun file(): File {
        return File(output)
    }


    private fun initializeMediaPlayer(path: String) {
        // Does nothing if a player already exists, so the playback position survives repeated Play
        // presses.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                // prepare is synchronous, so setUpSeekBar can read the duration right after;
                // exceptions are printed and not rethrown.
                mediaPlayer!!.setDataSource(path)
                mediaPlayer!!.prepare()
                mediaPlayer!!.setVolume(1f, 1f)
                mediaPlayer!!.isLooping = false
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Setting mediaPlayer to null also ends the seek-bar updater and makes the next Play build a
     * new player.
     */
    private fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, "02:05"; minutes are not
     * capped at 59, so 3600000 ms gives "60:00".
     */
    fun getMediaPlayerTime(duration: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration
                )
            )
        )

    }

}
