/*
 * Builds the pages of an image slider that previews post media, choosing for each item a video
 * player, an audio player, a file-name card or a Glide image by the item's type string. Video and
 * audio pages also carry a language spinner whose choice is written back into the item's
 * languageId, which languageCheckValidated and languageParams later read to gate and build the
 * upload fields. All audio pages share one MediaPlayer held by the adapter; a play goes through
 * initializeMediaPlayer, then setUpSeekBar, and ends in destroyPlayer, while one Handler runnable
 * polls the player to move the seek bar. Taps on the media are forwarded to OnSliderItemClicked
 * with the page position.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnSliderItemClicked
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.smarteist.autoimageslider.SliderViewAdapter

import java.io.File
import java.text.SimpleDateFormat

/**
 * Holds mList by reference, so language choices made in the spinners change the caller's own list
 * items.
 */
class GalleryPreviewAdapter(
        val context: Context, val listener: OnSliderItemClicked,
        val mList: ArrayList<PreviewPostModel>, val activity: Activity) : SliderViewAdapter<GalleryPreviewAdapter.ViewHolder?>() {
    val videoLanguages: ArrayList<Int> = ArrayList()
    /**
     * Single player shared by every audio page, and null means nothing is prepared; because each
     * play press releases whatever player exists first, only one page plays at a time.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * adapter, and the seek bar poller runs there.
     */
    private val seekBarHandler = Handler()
    /**
     * Last poller posted by setUpSeekBar, kept so the next setup can cancel it and only one keeps
     * running.
     */
    private var seekBarUpdater: Runnable? = null
    fun log(msg: String) {
        D.d("galdebug", msg)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.gallery_preview_item_main, parent, false))
    }

    /**
     * Dispatches on the item type string: both recorded and plain audio use the audio layout, and
     * any type not named here, images included, falls through to the Glide image view.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder?, position: Int) {
        if (mList[position].type == "post_camera_video") {
            setVideoView(viewHolder, position)
        } else if (mList[position].type == "post_recorded_audio") {
            setAudioView(viewHolder, position)
        } else if (mList[position].type == "audio") {
            setAudioView(viewHolder, position)
        } else if (mList[position].type == "attachment") {
            setAttachmentView(viewHolder, position)
        } else {
            setImagesToView(viewHolder, position)
        }
    }

    /**
     * Each view setter makes its own container visible and hides the other three, since a reused
     * page may have shown a different type before.
     */
    private fun setVideoView(viewHolder: ViewHolder?, position: Int) {
        if (viewHolder != null) {
            viewHolder.ivPreviewGallery?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.rlAudioPlayer?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.rlVideoView?.visibility = View.VISIBLE
        }
        if (viewHolder != null) {
            viewHolder.clFile?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.videoView?.setVideoPath(mList[position].url)
        }
        viewHolder?.videoView?.requestFocus()
        // Moving to 1 ms loads the start of the clip into the view before play; the completion
        // listener repeats it so the video rests at its start with the play icon back for another
        // run.
        viewHolder?.videoView?.seekTo(1)
        viewHolder?.ivPlayVideo?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewHolder.ivPlayVideo!!.visibility = View.GONE
                viewHolder.videoView?.start()
            }
        })
        viewHolder?.videoView?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer) {
                viewHolder.ivPlayVideo?.visibility = View.VISIBLE
                viewHolder.videoView!!.seekTo(1)
            }
        })
        viewHolder?.videoView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onSliderItemClick(viewHolder!!.videoView!!, position)
            }
        })
        val gson = Gson()
        // The language list is read from shared preferences as JSON and parsed again on every
        // bind, giving a fresh list each time, so inserting the placeholder below does not pile up
        // entries.
        val listOfLanguages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
        // Placeholder at index 0 with id -1 keeps spinner positions equal to list indices; picking
        // it stores -1, which languageCheckValidated treats as no choice.
        listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
        val adapterList: MutableList<String?> = ArrayList()
        for (data in listOfLanguages) {
            adapterList.add(data.name)
        }
        val adapter = ArrayAdapter(context, R.layout.lang_spinner_item, adapterList)
        adapter.setDropDownViewResource(R.layout.lang_spinner_item)
        viewHolder?.spinner?.adapter = adapter
        // An item with no choice keeps the spinner at index 0; otherwise the matching index is
        // selected without animation, before the listener is attached.
        if (mList[position].languageId != -1) {
            val indexOfLanguageId = getIndexOfLanguageId(mList[position].languageId, listOfLanguages)
            viewHolder?.spinner?.setSelection(indexOfLanguageId, false)
        }
        viewHolder?.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position1: Int, id: Long) {
                // Spinner position maps straight into listOfLanguages, so position 3 stores the id
                // of the third real language, since index 0 is the placeholder.
                mList[position].languageId = listOfLanguages[position1].id
                log(mList[position].languageId.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setAudioView(viewHolder: ViewHolder?, position: Int) {
        if (viewHolder != null) {
            viewHolder.ivPreviewGallery?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.rlAudioPlayer?.visibility = View.VISIBLE
        }
        if (viewHolder != null) {
            viewHolder.rlVideoView?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.clFile?.visibility = View.GONE
        }
        // On bind the player is only created if none exists, so a player left by another page
        // keeps its own file, and setUpSeekBar shows that player's duration here until play is
        // pressed.
        initializeMediaPlayer(position)
        setUpSeekBar(viewHolder)
        viewHolder?.btnPlayRecording?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // After stop or completion, destroyPlayer has nulled the player, so each play
                // press builds a new one and rebinds the seek bar.
                // A player that another page's bind left is released first, so the press plays
                // this page's file.
                destroyPlayer()
                initializeMediaPlayer(position)
                setUpSeekBar(viewHolder)
                viewHolder.rlPlayRecording?.visibility = View.GONE
                viewHolder.rlStopRecording?.visibility = View.VISIBLE
                viewHolder.sbAudio?.progress = 0
                viewHolder.tvCurrentDuration?.text = "00:00"
                mediaPlayer?.start()
                // Set on the newly built player each press; on a natural end it resets this page's
                // controls and releases the player, so the next press starts again from zero.
                mediaPlayer?.setOnCompletionListener {
                    viewHolder.rlPlayRecording?.visibility = View.VISIBLE
                    viewHolder.rlStopRecording?.visibility = View.GONE
                    viewHolder.sbAudio?.progress = 0
                    viewHolder.tvCurrentDuration?.text = "00:00"
                    destroyPlayer()
                }
            }
        })
        // Stop resets this page's controls and releases the shared player, which also ends the
        // poller at its next run because it stops rescheduling once mediaPlayer is null.
        viewHolder?.btnStopRecording?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewHolder.rlPlayRecording?.visibility = View.VISIBLE
                viewHolder.rlStopRecording?.visibility = View.GONE
                viewHolder.sbAudio?.progress = 0
                viewHolder.tvCurrentDuration?.text = "00:00"
                destroyPlayer()
            }
        })
        viewHolder?.llMain?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onSliderItemClick(viewHolder.llMain!!, position)
            }
        })
        viewHolder?.rlAudioPlayer?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onSliderItemClick(viewHolder.rlAudioPlayer!!, position)
            }
        })
        val gson = Gson()
        val listOfLanguages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
        listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
        val adapterList: MutableList<String?> = ArrayList()
        for (data in listOfLanguages) {
            adapterList.add(data.name)
        }
        val adapter = ArrayAdapter(context, R.layout.lang_spinner_item, adapterList)
        adapter.setDropDownViewResource(R.layout.lang_spinner_item)
        // Same language handling as the video page, applied to the audio layout's second spinner.
        viewHolder?.spinner2?.adapter = adapter
        if (mList[position].languageId != -1) {
            val indexOfLanguageId = getIndexOfLanguageId(mList[position].languageId, listOfLanguages)
            viewHolder?.spinner2?.setSelection(indexOfLanguageId, false)
        }
        viewHolder?.spinner2?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position1: Int, id: Long) {
                mList[position].languageId = listOfLanguages[position1].id
                log(mList[position].languageId.toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setAttachmentView(viewHolder: ViewHolder?, position: Int) {
        if (viewHolder != null) {
            viewHolder.ivPreviewGallery?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.rlAudioPlayer?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.rlVideoView?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.clFile?.visibility = View.VISIBLE
        }
        // Only the last path segment is shown, so a url of /storage/docs/report.pdf shows
        // report.pdf.
        val file = File(mList[position].url)
        if (viewHolder != null) {
            viewHolder.tvFileName?.text = file.name
        }
    }

    private fun setImagesToView(viewHolder: ViewHolder?, position: Int) {
        if (viewHolder != null) {
            viewHolder.ivPreviewGallery?.visibility = View.VISIBLE
        }
        if (viewHolder != null) {
            viewHolder.rlAudioPlayer?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.rlVideoView?.visibility = View.GONE
        }
        if (viewHolder != null) {
            viewHolder.clFile?.visibility = View.GONE
        }
        if (viewHolder != null) {
            // Glide loads the url asynchronously into the image view, scoped to the adapter's
            // context.
            viewHolder.ivPreviewGallery?.let { Glide.with(context).load(mList[position].url).into(it) }
        }
        if (viewHolder != null) {
            viewHolder.ivPreviewGallery?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener.onSliderItemClick(viewHolder.ivPreviewGallery!!, position)
                }
            })
        }
    }

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Looks up every child view once per inflated page; each field is nullable and stays null if
     * the layout lacks that id, and rlAudioPlayer is bound to the clAudioPlayer id.
     */
    class ViewHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        val llMain: LinearLayout?
        val rlVideoView: ConstraintLayout?
        val rlAudioPlayer: ConstraintLayout?
        val ivPreviewGallery: AppCompatImageView?
        val videoView: VideoView?
        val ivPlayVideo: AppCompatImageView?
        val sbAudio: SeekBar?
        val rlPlayRecording: RelativeLayout?
        val rlStopRecording: RelativeLayout?
        val tvCurrentDuration: AppCompatTextView?
        val tvTotalDuration: AppCompatTextView?
        val btnStopRecording: Button?
        val btnPlayRecording: Button?
        val spinner: Spinner?
        val spinner2: Spinner?
        val clFile: ConstraintLayout?
        val tvFileName: AppCompatTextView?

        init {
            llMain = itemView.findViewById(R.id.llMain)
            rlVideoView = itemView.findViewById(R.id.rlVideoView)
            rlAudioPlayer = itemView.findViewById(R.id.clAudioPlayer)
            ivPreviewGallery = itemView.findViewById(R.id.ivPreviewGallery)
            videoView = itemView.findViewById(R.id.videoView)
            ivPlayVideo = itemView.findViewById(R.id.ivPlayVideo)
            sbAudio = itemView.findViewById(R.id.sbAudio)
            rlPlayRecording = itemView.findViewById(R.id.rlPlayRecording)
            rlStopRecording = itemView.findViewById(R.id.rlStopRecording)
            tvCurrentDuration = itemView.findViewById(R.id.tvCurrentDuration)
            tvTotalDuration = itemView.findViewById(R.id.tvTotalDuration)
            btnStopRecording = itemView.findViewById(R.id.btnStopRecording)
            btnPlayRecording = itemView.findViewById(R.id.btnPlayRecording)
            spinner = itemView.findViewById(R.id.spinner)
            spinner2 = itemView.findViewById(R.id.spinner2)
            clFile = itemView.findViewById(R.id.clFile)
            tvFileName = itemView.findViewById(R.id.tvFileName)
        }
    }

    /**
     * Does nothing while a player already exists, even if it was prepared for a different
     * position. prepare() runs synchronously on the calling thread. Errors are printed and
     * swallowed, and the player is released and left null.
     */
    internal fun initializeMediaPlayer(position: Int) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            try {
                mediaPlayer?.setDataSource(mList[position].url)
                mediaPlayer?.prepare()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.isLooping = false
            } catch (e: Exception) {
                e.printStackTrace()
                // With the field null, setUpSeekBar returns at once and the later
                // mediaPlayer?.start() is skipped, so a url that fails to prepare leaves the page
                // idle.
                mediaPlayer?.release()
                mediaPlayer = null
            }
        }
    }

    /**
     * Stops, releases and then nulls the field, so initializeMediaPlayer will build a fresh player
     * next time and the seek bar poller stops rescheduling.
     */
    internal fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    internal fun setUpSeekBar(view: ViewHolder?) {
        D.d("gallery_preview_adapter", "setUpSeekBar")
        // Without a prepared player there is no duration, so the bar and labels keep whatever they
        // showed before.
        if (mediaPlayer == null) return
        // Max is the duration in milliseconds, the same unit as currentPosition and seekTo, so
        // progress needs no conversion either way.
        view?.sbAudio?.max = mediaPlayer?.duration!!
        view?.tvTotalDuration?.text = formatDuration(mediaPlayer?.duration!!)
        view?.tvCurrentDuration?.text = "00:00"
        // Cancels the previous page's poller before posting a new one, so two runnables never
        // update bars at the same time.
        seekBarUpdater?.let { seekBarHandler.removeCallbacks(it) }
        // Keeps polling the player position to update the seek bar and elapsed time
        val updater = object : Runnable {
            override fun run() {
                if (mediaPlayer != null) {
                    val currentPosition = mediaPlayer?.currentPosition
                    if (currentPosition != null) {
                        view?.sbAudio?.progress = currentPosition
                    }
                    view?.tvCurrentDuration?.text = formatDuration(currentPosition ?: 0)
                    // Reposts itself with a 1 ms delay for as long as a player exists; once
                    // destroyPlayer nulls it, the runnable ends without rescheduling.
                    seekBarHandler.postDelayed(this, 1)
                }
            }
        }
        seekBarUpdater = updater
        // runOnUiThread runs the first pass at once when already on the main thread, otherwise it
        // posts it there.
        activity.runOnUiThread(updater)
        view?.sbAudio?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player; progress set by the poller arrives with
                // fromUser false, so it never seeks back to itself.
                if (mediaPlayer != null && fromUser) mediaPlayer?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Minutes are not wrapped at an hour: 125000 ms gives 125000 / 60000 = 2 and 125 % 60 = 5, so
     * 02:05, while 3700000 ms gives 61:40.
     */
    private fun formatDuration(ms: Int): String = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)

    /**
     * Returns the index of the first entry whose id matches, or -1 when the id is not in the list.
     */
    private fun getIndexOfLanguageId(langId: Int, list: ArrayList<MetaLanguageData>): Int {
        for (data in list) {
            if (data.id == langId) return list.indexOf(data)
        }
        return -1
    }

    /**
     * Returns false as soon as a video or recorded-audio item still holds -1; items of type audio
     * show a spinner but are not checked here, and an empty list returns true.
     */
    fun languageCheckValidated(): Boolean {
        for (model in mList) {
            if ((model.type == "post_camera_video" || model.type == "post_recorded_audio") && model.languageId == -1) return false
        }
        return true
    }

    /**
     * Builds form fields keyed by item position: a video with language 5 followed by an image
     * gives files_info[0][language_id]=5 and files_info[1][language_id]=1.
     */
    val languageParams: HashMap<String?, String?>
        get() {
            val map = HashMap<String?, String?>()
            for (i in mList.indices) {
                // post_camera_video and post_recorded_audio send their chosen id. Every other
                // type sends 1.
                if (mList[i].type == "post_camera_video" || mList[i].type == "post_recorded_audio") {
                    map["files_info[$i][language_id]"] = mList[i].languageId.toString()
                } else {
                    map["files_info[$i][language_id]"] = "1" // all other items
                }
            }
            // HashMap iteration order is unspecified, so these log lines need not follow item
            // order.
            for ((key, value) in map) {
                D.d("check_map", "key= $key value= $value")
            }
            return map
        }
}
