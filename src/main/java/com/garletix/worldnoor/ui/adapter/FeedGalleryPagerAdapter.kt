/*
 * Builds the pages of a swipeable gallery for a post's files, one page per PostFileData entry,
 * showing only the section that matches each file's type: an image, a video player, an audio
 * player or a downloadable attachment. instantiateItem inflates a page and passes its four
 * sections to handlePost, which picks the branch. Every audio page shares one MediaPlayer, the
 * pause flag and one Handler, so starting or stopping on one page acts on the same player. The
 * play button alternates between playAudio building a player and pauseAudio tearing it down, with
 * destroyPlayer as the single release point.
 */
package com.garletix.worldnoor.ui.adapter

import android.Manifest
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.garletix.worldnoor.R
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getFileSize
import com.tbruyelle.rxpermissions2.RxPermissions

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import java.util.concurrent.TimeUnit

class FeedGalleryPagerAdapter(
    private var context: Context,
    private val postFileData: List<PostFileData>
) : PagerAdapter() {

    /**
     * Single player for every audio page; null when nothing is loaded and after destroyPlayer.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * True once a player has been prepared and started; playAudio reads it to choose between
     * creating a new player and stopping the current one.
     */
    private var pause = false


    /**
     * Carries the once-a-second seek bar updates; destroyPlayer removes every callback posted to
     * it.
     */
    private var handler: Handler = Handler()
    /**
     * Holds the latest seek bar updater so it can repost itself; assigned only in
     * initializeSeekBar.
     */
    private lateinit var runnable: Runnable
    override fun getCount(): Int {
        return postFileData.size
    }

    private fun log(msg: String) {
        D.d("FeedDebug", msg)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so identity comparison matches
        // a page to its view.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.gallery_pager_item, container, false)


        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)

        incAttachment.setBackgroundColor(context.resources.getColor(R.color.colorWhite))

        // position indexes directly into postFileData, whose size getCount reports.
        handlePost(incImage, incVideo, incAudio, incAttachment, postFileData[position])

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }

    private fun handlePost(
        incImage: View,
        incVideo: View,
        incAudio: View,
        incAttachment: View,
        postFile: PostFileData
    ) {
        // All sections are hidden first so at most one is shown; a file_type other than the four
        // handled leaves the page blank.
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (postFile.file_type) {
            "attachment" -> {
                incAttachment.visibility = View.VISIBLE

                incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name.toString()
                // size must be non-null for attachments; the !! throws on a null size.
                incAttachment.findViewById<TextView>(R.id.tvFileSize).setText("(" + getFileSize(postFile.size!!) + ")")
                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener {
                    // The context must be a BaseActivity for this cast; on denial only a toast is
                    // shown and nothing is downloaded.
                    RxPermissions(context as BaseActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { granted ->
                            if (granted) {
                                DownloadHelper.downloadFile(context,postFile.file_path)
                            } else {
                                Globals.toast(context, context.getString(R.string.camera_and_audio_permission))
                            }
                        }
                }
            }

            "audio" -> {
                incAudio.visibility = View.VISIBLE
                setAudio(incAudio, postFile)
            }


            "image" -> {
                incImage.visibility = View.VISIBLE

                Globals.setImage(
                    context, postFile.file_path, incImage.findViewById<AppCompatImageView>(
                        R.id.ivOne
                    )
                )
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE
            }

            "video" -> {
                incVideo.visibility = View.VISIBLE

                setVideo(incVideo, postFile)
            }

        }


    }

    private fun setVideo(incVideo: View, postFiles: PostFileData) {

        D.d("trans_vid", "thumbnail: " + postFiles.thumbnail_path)
        // The thumbnail is set only when a path is present; otherwise the thumb image view is left
        // untouched.
        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            Globals.setImage(
                context, postFiles.thumbnail_path!!,
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView
            )
        }
        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).audioObserver(context)
        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer)
            .setUp(postFiles.file_path, 1, "")
    }

    private fun setAudio(incAudio: View, postFiles: PostFileData) {

        // The player is shared across pages and may be playing on another page, so only these
        // controls are reset before the play button is bound.
        resetAudioControls(incAudio)

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
            playAudio(incAudio, postFiles.file_path)
        }
    }

    // Updates the seek bar with the playback position once a second
    private fun initializeSeekBar(incAudio: View) {
        // The runnable reposts itself each second until destroyPlayer removes it; an
        // IllegalStateException from the player skips the repost and ends the loop.
        runnable = Runnable {
            try {
                val pos = mediaPlayer?.currentPosition
                if (pos != null) {
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = pos
                }

                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    private fun playAudio(incAudio: View, filePath: String?) {

        // The button is replaced by a spinner while the player prepares; the prepared listener
        // swaps them back.
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE

        // pause is false when no player is running, so a tap builds and prepares a new one;
        // otherwise the tap stops playback.
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer?.setDataSource(filePath)
                // prepareAsync returns at once; start and the seek bar setup happen only in the
                // prepared listener.
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1F, 1F)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener {
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE

                    // The seek bar range is the duration in milliseconds, matching the positions
                    // the updater writes and seekTo receives.
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                        mediaPlayer?.duration!!
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)

                    // For example, a 125000 ms track shows 02:05.
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                        mediaPlayer?.duration?.let { getMediaPlayerTime(it.toLong()) }

                    mediaPlayer?.start()
                    pause = true

                    initializeSeekBar(incAudio)
                }
                // Replaced below by the listener that clears the player.
                mediaPlayer?.setOnCompletionListener { }
            } catch (e: IllegalStateException) {
                // Any setup failure returns the controls to their idle state with the play button
                // visible.
                e.printStackTrace()
                resetAudioControls(incAudio)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                resetAudioControls(incAudio)
            } catch (e: Exception) {
                e.printStackTrace()
                resetAudioControls(incAudio)
            }
        } else {
            pauseAudio(incAudio)
        }

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                // p2 is true only for user-made changes, so the updater's own progress writes
                // never trigger seeks.
                if (mediaPlayer != null && p2) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })

        // When playback ends the player is released and the controls reset, so the next tap starts
        // from the beginning.
        mediaPlayer?.setOnCompletionListener {
            clearMediaPlayer(incAudio)
        }


    }

    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null) {

            // Acts only while playing; stopping goes through clearMediaPlayer, which releases the
            // player, so the next tap starts over rather than resuming.
            if (mediaPlayer?.isPlaying!!) {
                clearMediaPlayer(incAudio)

                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                    .setBackgroundResource(R.drawable.play)

                mediaPlayer?.pause()

                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0

                pause = false
            }
        }
    }

    private fun clearMediaPlayer(incAudio: View) {
        // Shared stop path for completion and stop taps; clearing pause makes the next tap create
        // a fresh player.
        destroyPlayer()
        resetAudioControls(incAudio)
        pause = false
    }

    private fun resetAudioControls(incAudio: View) {
        // Restores the idle state: play icon, no spinner, an empty seek range and a zero duration
        // in the same format getMediaPlayerTime produces.
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)

        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
    }


    private fun getMediaPlayerTime(duration: Long): String {
        // Minutes are not capped at 59 or two digits: 6000000 ms gives 100:00; seconds are the
        // remainder after whole minutes.
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            (TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration
                )
            ))
        )
    }

    private fun destroyPlayer() {
        // Player calls go through safe calls, so they do nothing when no player exists.
        handler.removeCallbacksAndMessages(null)
        // Callbacks are removed before release so the seek bar updater stops before the player it
        // reads goes away.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
