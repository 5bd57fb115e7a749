/*
 * Shows each MessageFiles item as one pager page, choosing an image, video or audio layout from
 * post_type. Images load through Globals.setImage, and videos start playing in a
 * JCVideoPlayerStandard as soon as the page is bound. Audio uses one MediaPlayer, one Handler and
 * one progress runnable owned by the adapter and shared by every audio page. Binding an audio page
 * resets that player and wires its play button, and each tap then either prepares and starts a new
 * player or goes to pauseAudio, depending on the pause flag. The host calls release() when the
 * pager goes away so that polling stops and the player is freed.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.MessageFiles
import com.garletix.worldnoor.utils.Globals
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import java.util.concurrent.TimeUnit

class GalleryPagerAdapter(
    private val context: Context,
    private val postFileData: List<MessageFiles>
) : RecyclerView.Adapter<GalleryPagerAdapter.ViewHolder>() {
    var currentPosition = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Shared by all audio pages: binding any audio page or finishing a track tears it down, so
     * only the last-started track can be playing.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * True once a player has been prepared and started; playAudio reads it to choose between
     * starting and pausing, and clearMediaPlayer and pauseAudio set it back to false.
     */
    private var pause = false
    private lateinit var runnable: Runnable
    /**
     * The no-argument Handler posts to the looper of the thread that builds the adapter; the seek
     * bar runnable is posted here and removed with removeCallbacksAndMessages(null).
     */
    private var handler: Handler = Handler()

    override fun getItemCount(): Int {
        return postFileData.size
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(container.context).inflate(R.layout.gallery_pager_item, container, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        val incImage: View = view.findViewById(R.id.incImage)
        val incVideo: View = view.findViewById(R.id.incVideo)
        val incAudio: View = view.findViewById(R.id.incAudio)
        handlePost(incImage, incVideo, incAudio, postFileData[position])
    }

    fun release() = destroyPlayer()

    private fun handlePost(incImage: View, incVideo: View, incAudio: View, postFile: MessageFiles) {

        // View holders are recycled, so all three layouts are hidden first; otherwise a page that
        // last showed another type would keep that layout visible.
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE

        // A post_type other than these three leaves the page with every layout hidden.
        when (postFile.post_type) {


            "image" -> {
                incImage.visibility = View.VISIBLE
                Globals.setImage(
                    context,
                    postFile.url.toString(),
                    incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                )
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE
            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                setVideo(incVideo, postFile)
            }

            "audio" -> {
                incAudio.visibility = View.VISIBLE
                setAudio(incAudio, postFile)
            }
        }
    }

    private fun setVideo(incVideo: View, postFiles: MessageFiles) {
        // Playback starts at bind time, not when the page becomes visible.
        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).audioObserver(context)
        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.url, 1, "")
        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).startPlayLogic()
    }

    private fun setAudio(incAudio: View, postFiles: MessageFiles) {

        // Rebinding an audio page destroys any shared player, which stops audio started from
        // another page and shows this page's controls in their idle state.
        clearMediaPlayer(incAudio)
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener { playAudio(incAudio, postFiles.url.toString()) }

    }

    /**
     * Removing all pending callbacks first keeps a single polling loop running. The runnable
     * copies currentPosition in milliseconds into the seek bar, whose max is the duration in
     * milliseconds, then reposts itself every 1000 ms. The loop ends only when destroyPlayer
     * clears the handler or an IllegalStateException is caught; a null player skips the update but
     * still reposts.
     */
    private fun initializeSeekBar(incAudio: View) {
        handler.removeCallbacksAndMessages(null)
        runnable = Runnable {
            try {
                mediaPlayer?.apply {
                    val mCurrentPosition: Int = mediaPlayer?.currentPosition ?: 0
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = mCurrentPosition
                }
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    private fun playAudio(incAudio: View, filePath: String) {

        // The progress bar stays up while the source is prepared asynchronously.
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )

            try {

                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(
                    1.0f,
                    1.0f
                )
                mediaPlayer?.isLooping = false
                // When preparation finishes, this restores the button and shows the pause icon. It
                // sets the seek bar range and duration text from the duration, starts playback,
                // marks the state as playing and begins progress polling.
                mediaPlayer?.setOnPreparedListener {
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = mediaPlayer!!.duration
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = mediaPlayer?.duration?.toLong()?.let {
                        getMediaPlayerTime(
                            it
                        )
                    }
                    mediaPlayer?.start()
                    pause = true
                    initializeSeekBar(incAudio)
                }

                mediaPlayer?.setOnCompletionListener {

                }

                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    abandonPlayer(incAudio)
                    true
                }

            } catch (e: IllegalStateException) {

                e.printStackTrace()
                abandonPlayer(incAudio)

            } catch (e: IllegalArgumentException) {

                e.printStackTrace()
                abandonPlayer(incAudio)

            } catch (e: Exception) {

                e.printStackTrace()
                abandonPlayer(incAudio)
            }
        } else {

            // A player is already running, so this tap goes to pauseAudio.
            pauseAudio(incAudio)
        }

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek, so the progress the polling loop sets from code is
                // not fed back into seekTo.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // This listener is set after the one above and is the one in effect: when a track ends,
        // the player is destroyed and the controls reset.
        mediaPlayer?.setOnCompletionListener {
            clearMediaPlayer(incAudio)
        }
    }

    private fun pauseAudio(incAudio: View) {
        // Does nothing unless a player exists and is currently playing.
        if ((mediaPlayer != null) && mediaPlayer!!.isPlaying) {

            clearMediaPlayer(incAudio)
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)

            mediaPlayer?.pause()
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
            pause = false
        }
    }

    private fun abandonPlayer(incAudio: View) {
        // Releases without calling stop; the destroyPlayer call inside clearMediaPlayer then finds
        // a null player and only clears the handler and resets the controls.
        mediaPlayer?.release()
        mediaPlayer = null
        clearMediaPlayer(incAudio)
    }

    private fun clearMediaPlayer(incAudio: View) {

        destroyPlayer()
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
        pause = false
    }

    private fun getMediaPlayerTime(duration: Long): String {
        // Example: 125000 ms gives 2 minutes, and 125 − 120 = 5 seconds, so "02:05". Minutes are
        // not capped at 59, so 3725000 ms gives "62:05".
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }

    private fun destroyPlayer() {
        // Stop the seek bar updates, stop, then release, then clear the reference.
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
