package com.garletix.worldnoor.ui.activity

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.microsoft.clarity.fl.j0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.gk.b0
import com.microsoft.clarity.gk.c0
import com.microsoft.clarity.gk.f
import com.microsoft.clarity.gk.g
import com.microsoft.clarity.gk.h
import com.microsoft.clarity.gk.h0
import com.microsoft.clarity.gk.j
import com.microsoft.clarity.gk.j1
import com.microsoft.clarity.gk.m1
import com.microsoft.clarity.gk.v1
import com.microsoft.clarity.gk.x1
import com.microsoft.clarity.hj.i
import com.microsoft.clarity.j6.b
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.mk.b1
import com.microsoft.clarity.mk.c1
import com.microsoft.clarity.mk.g1
import com.microsoft.clarity.mk.h1
import com.microsoft.clarity.mk.w1
import com.microsoft.clarity.rk.d2
import com.microsoft.clarity.rk.qa
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import java.util.HashMap

// This part of CommentDetailActivity holds the audio, video and file-content helpers, the reaction
// styling, the text-to-speech accessors and the range callbacks.
// Members used here, declared in other parts:
//   fun showVideoPreview(view: View, data: PostFileData, flag: Boolean, position: Int)
//   fun resetAudioPlayer(view: View)
//   fun pickDocument(requestCode: Int)
//   fun pickVideo(requestCode: Int)
class CommentDetailActivity : BaseActivity(), v1, s, x1, c0, g,
    h, m1, j1, n0, PopupMenu.OnMenuItemClickListener, b0,
    h0, f, j {
    lateinit var binding: k
    var mediaAdapter: qa? = null

    var activeTabIndex = 2

    override fun onResume() {
        super.onResume()
    }
    override fun X(position: Int) {}
    override fun d2(position: Int) {}

    override fun n0(position: Int, fromNative: Boolean) = TODO("Not yet implemented")

    override fun A0(position: Int) = TODO("Not yet implemented")

    override fun D1(position: Int) = TODO("Not yet implemented")

    private lateinit var textToSpeech: TextToSpeech



    /**
     * Throws if setTextToSpeech has not run yet, and z1 relies on it.
     */
    fun getTextToSpeech(): TextToSpeech {
        return textToSpeech
    }

    fun setTextToSpeech(value: TextToSpeech) {
        this.textToSpeech = value
    }

    override fun r2(comment: CommentFileData) {
        // Posted to the UI thread so the work can touch views whichever thread calls this.
        runOnUiThread(com.microsoft.clarity.g8.n(2, this, comment))
    }



    /**
     * Builds a new instance on every read, with the language code set to en.
     */
    val defaultLanguage: LanguageData
        get() = LanguageData(0, "", "", "", "", "", "en", "", "", "")

    fun setAudio(
        it: View,
        item: PostFileData,
        setTranslated: Boolean
    ) {
        com.microsoft.clarity.e2.a.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        // The reset runs before the duration and the play listener are set, so those two always
        // reflect this item, even on a reused view.
        resetAudioPlayer(it)
        val tvDuration: TextView = it.findViewById<AppCompatTextView>(R.id.tvDuration)
        val mp = MediaMetadataRetriever()
        // Treats file_path as a remote URI and sends no extra request headers, so the duration
        // comes from the file's own metadata.
        mp.setDataSource(item.file_path, HashMap())
        // Duration metadata is a millisecond string. Missing metadata counts as 0, and a null
        // result from the formatter shows 00:00.
        tvDuration.text = j0.d(
            mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        ) ?: "00:00"

        if (setTranslated) {
            // With a translated link already present, play is wired straight away. Without one,
            // the translation is requested and the callback, bound to this view and item, handles
            // the result.
            if (item.translatedAudioLink != null) {
                    it.findViewById<AppCompatButton>(R.id.tbPlay)
                        .setOnClickListener(com.microsoft.clarity.zj.v(1, this, it, item))
            } else {
                    i.b.a(item.id, sharedpefsHelper.j(), sharedpefsHelper.i()!!, item.speech_to_text_TRANSLATION!!)
                        .v(w1(it, item, this))
            }
        } else {
           it.findViewById<AppCompatButton>(R.id.tbPlay)
               .setOnClickListener(com.microsoft.clarity.zj.i(1, this, it, item))
        }

    }

    override fun s0(startRange: Int, endRange: Int) {
        // The range is stored before the picker opens so the result handling can read it. Request
        // code 1212 must match the one checked for documents.
        b.C = startRange
        b.B = endRange
        pickDocument(1212)
    }
    fun setVideoClickListeners(incVideo: ConstraintLayout, dataEntry: View, items: NewsFeedData, position: Int) {
        incVideo.setOnClickListener(g1(this, items, position))
        dataEntry.findViewById<View>(R.id.videoPlayer).setOnClickListener(h1(this, items, position))
    }
    override fun u0(startRange: Int, endRange: Int) {
        // Same ordering as for documents. Request code 1211 is the one used for the video pick.
        b.C = startRange
        b.B = endRange
        pickVideo(1211)
    }



    /**
     * Hides the same five includes that showFileContent resets.
     */
    fun hideMediaViews(communityListData: ConstraintLayout) {
        val incImage = communityListData.findViewById<View>(R.id.incImage)
        val incVideo = communityListData.findViewById<View>(R.id.incVideo)
        val incAudio = communityListData.findViewById<View>(R.id.incAudio)
        val incAudioSingle = communityListData.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = communityListData.findViewById<View>(R.id.incAttachment)
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE
    }

    fun setLikeReaction(dataEntry: View, lReaction: String, isReacted: Boolean) {
        val ivLike = dataEntry.findViewById<AppCompatToggleButton>(R.id.ivLike)
        val likeTxt = dataEntry.findViewById<TextView>(R.id.likeTxt)
        if (isReacted) {
            when (lReaction) {
                "like" -> {
                    ivLike.setBackgroundResource(R.drawable.ic_like_filled)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.like)
                }
                "love" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_love)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.love)
                }
                "excited" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_excited)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.excited)
                }
                "happy" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_mily)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.smile)
                }
                "laugh" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_laugh)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.laugh)
                }
                "cry" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_cry)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.cry)
                }
                "sad" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_sad)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.sad)
                }
                "thanks" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_thanks)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.thanks)
                }
                else -> {
                    ivLike.setBackgroundResource(R.drawable.ic_like_filled)
                    likeTxt.text = MyApplication.appContext.getContext().getString(R.string.like)
                }
            }
            // The toggle is left unchecked in every branch, so only the background and label show
            // the reaction.
            ivLike.isChecked = false
        } else {
            ivLike.setBackgroundResource(R.drawable.ic_unlike_lined)
            likeTxt.text = getString(R.string.like)
            ivLike.isChecked = false
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    fun showFileContent(
        communityListData: ConstraintLayout,
        item: PostFileData
    ) {
        // Everything is hidden first so that at most one include shows. An unrecognised file_type
        // leaves all of them hidden.
        val incImage = communityListData.findViewById<View>(R.id.incImage)
        val incVideo = communityListData.findViewById<View>(R.id.incVideo)
        val incAudio = communityListData.findViewById<View>(R.id.incAudio)
        val incAudioSingle = communityListData.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = communityListData.findViewById<View>(R.id.incAttachment)
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (item.file_type) {

            "image" -> {
                incImage.visibility = View.VISIBLE
                r.E(
                    MyApplication.appContext.getContext(),
                    item.file_path,
                    incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                )
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility =
                    (View.VISIBLE)

            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                showVideoPreview(incVideo, item, false, -1)
                // The processing overlay stays visible unless the status is done and
                // has_correct_file_path is 1.
                if (item.processing_status == "done" && item.has_correct_file_path == 1) {
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE
                } else {
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }
            "attachment" -> {
                incAttachment.visibility = View.VISIBLE
                if (!incAttachment.findViewById<TextView>(R.id.tvFileName).text.isNullOrEmpty()) {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = item.original_name.toString()
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                }

                // A missing size hides the label. Otherwise the formatted size is shown in
                // parentheses.
                if (item.size != null) {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).text ="(" +j0.j(item.size!!.toLong())+")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }
                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener(
                        c1(
                            0,
                            this,
                            item
                        )
                )
            }
            "audio" -> {
                incAudio.visibility = View.VISIBLE
                val tvShowOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
                // The original/translated toggle appears only when a translation link exists.
                if(item.file_translation_link!=null)
                    tvShowOriginal.visibility = View.VISIBLE
                else
                    tvShowOriginal.visibility = View.GONE

                // While translated audio is showing, the label offers the original, and setAudio
                // is told to use the translated source.
                if (item.is_showing_translated_audio) {
                    tvShowOriginal.text = getString(R.string.show_original_underline)
                    setAudio(incAudio, item, true)
                } else {
                    tvShowOriginal.text = getString(R.string.hide_original_underline)
                    setAudio(incAudio, item, false)
                }

                tvShowOriginal.setOnClickListener(
                    b1(
                        item,tvShowOriginal,this,incAudio
                    )
                )
            }
        }
    }

    override fun z1(pos: Int) {
        // This local is the list's adapter, not the mediaAdapter field. It must be a d2, and pos
        // must be a valid index into u.
        val mediaAdapter = binding.z0.adapter!! as d2
        mediaAdapter.u[pos].is_audio_playing = false
        mediaAdapter.notifyItemChanged(pos)
        // Speech stops only after the row is redrawn as not playing.
        getTextToSpeech().stop()
    }





}
