package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.microsoft.clarity.a6.l
import com.microsoft.clarity.dk.n
import com.microsoft.clarity.e2.a
import com.microsoft.clarity.e8.r1
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.g2.z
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
import com.microsoft.clarity.il.i2
import com.microsoft.clarity.jn.e
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.mk.c2
import com.microsoft.clarity.mk.f1
import com.microsoft.clarity.mk.g2
import com.microsoft.clarity.mk.h2
import com.microsoft.clarity.mk.k1
import com.microsoft.clarity.mk.l1
import com.microsoft.clarity.mk.o1
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.rk.d2
import com.microsoft.clarity.rk.d8
import com.microsoft.clarity.rk.qa
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.microsoft.clarity.zj.u
import com.microsoft.clarity.zp.v
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity
import java.util.ArrayList

class CommentDetailActivity : BaseActivity(),
    v1, s,x1,c0,
    g,
    h, m1, j1, n0, PopupMenu.OnMenuItemClickListener, b0,h0,
    f,
    j {

    lateinit var newsFeedModel: com.microsoft.clarity.il.s

    lateinit var detailViewModel: i2


    var audioPath: String? = null
    var newsFeed: NewsFeedData? = null
    var mediaUrl: String? = null
    private var position: Int = 0
    private var mediaPlayer: MediaPlayer? = null
    private var isAudioPlaying: Boolean = false
    /**
     * A no-argument Handler binds to the looper of the thread that creates this activity.
     */
    private val uiHandler = Handler()
    private lateinit var adapterHelper: o1
    private var selectedPosition = -1

    private var audioPlayer: n? = null
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>

    lateinit var textToSpeech: TextToSpeech
    private var isLoadingComments: Boolean = false
    var previewPosts: ArrayList<PreviewPostModel>? = null
    lateinit var commentAdapter: d2

    var isRefreshing: Boolean = false
    var isLoading: Boolean = false
    lateinit var mediaAdapter: qa

    private lateinit var mentionHelper: d8
    var isRecording = false
    private var dislikeTabAdded = false
    private var activeTabIndex = 2

    private var mediaPlayer2: MediaPlayer? = null

    private lateinit var binding: k

    private lateinit var player: r1
    private lateinit var commentViewModel: f0


    fun showVideoPreview(
        videoPlayer: View,
        postModel: PostFileData,
        isTranslated: Boolean,
        position: Int
    ) {
        val thumbnailLink = postModel.thumbnail_path
        if (!thumbnailLink.isNullOrEmpty()) {
            r.E(
                this,
                thumbnailLink,
                videoPlayer.findViewById<View>(R.id.videoPlayer)
                    .findViewById<AppCompatImageView>(R.id.ivVideoThumb)
            )
        }

        // The translated link is requested only once; after translatedVideoLink is filled, this
        // branch is skipped.
        if (isTranslated && postModel.translatedVideoLink == null) {
            r.R(this)

            i.b.b(
                postModel.id,

                sharedPrefsHelper.j(),
                sharedPrefsHelper.i()!!
            ).v(com.microsoft.clarity.mk.x1(this, postModel, videoPlayer, position))
        }
    }


    fun setupVideoPlayer(binding: k, link: String) {
        r.E(
            this,
            link,
            binding.Z0.findViewById<AppCompatImageView>(R.id.ivVideoThumb)
        )

        binding.Z0.findViewById<AppCompatImageView>(R.id.ivPlayVideo)
            .setOnClickListener(u(1, this, binding, link))
    }


    fun bindReactionCounts(likeType: Int) {


        // The `!!` on each count throws if newsFeed or that count is null, so newsFeed must be set
        // before this runs.
        if (newsFeed?.simple_like_count!! > 0) {

            binding.h0.text = newsFeed?.simple_like_count.toString()
            binding.o0.visibility = View.VISIBLE

            // An out-of-range likeType throws here; the error is logged and the previous icon
            // stays.
            try {

                binding.c0.setImageResource(r.g_3[likeType].imgId)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // INVISIBLE keeps this row's space in the layout, unlike the GONE rows below, which
            // collapse.
            binding.o0.visibility = View.INVISIBLE
        }
        if (newsFeed?.simple_dislike_count!! > 0) {
            binding.U0.text = newsFeed?.simple_dislike_count.toString()
            binding.U0.visibility = View.VISIBLE
        } else {
            binding.U0.visibility = View.GONE
        }

        if (newsFeed?.comments_count!! > 0) {
            binding.P.text = newsFeed?.comments_count.toString()
            binding.m0.visibility = View.VISIBLE
        } else {
            binding.m0.visibility = View.GONE
        }


        if (newsFeed?.shares_count!! > 0) {
            binding.C0.text = newsFeed?.shares_count.toString()
            binding.r0.visibility = View.VISIBLE
        } else {
            binding.r0.visibility = View.GONE
        }


        binding.V0.setOnClickListener(com.microsoft.clarity.mk.j1(0, this))
        binding.U0.setOnClickListener(k1(0, this))
        binding.W0.setOnClickListener(l1(0, this))
    }


    override fun F0(requestCode: Int, resultCode: Int) {
        com.microsoft.clarity.j6.b.C = requestCode
        com.microsoft.clarity.j6.b.B = resultCode
        // Both codes are stored in static fields before the picker starts with request code 1213.
        pickAudio(1213)
    }


    fun speakText(messageText: String, language: String?) {
        // isLoadingComments gates every speech request; when it is false, no engine call is made.
        if (isLoadingComments) {
            val commentDetailAdapter = binding.z0.adapter as d2
            commentDetailAdapter.Z()

            val translationModel = com.microsoft.clarity.zp.b0.e(language!!)

            textToSpeech.setLanguage(translationModel)

            if (translationModel != null) {

                textToSpeech.speak(
                    messageText,
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )

                val handler = Handler()

                val spc = v()

                // Polls until speech ends, then resets the speaker icons
                val speakObserver = object : Runnable {

                    override fun run() {
                        try {
                            if (textToSpeech.isSpeaking && !spc.m) {

                                a.d("TTS", "speaking....")
                            } else {

                                a.d("TTS", "quite....")
                                // Setting spc.m ends the polling, so stopSpeech runs once per
                                // utterance.
                                spc.m = true
                                stopSpeech()
                            }
                        } finally {
                            // Polling continues every 50 ms until spc.m is set, and finally
                            // reschedules even if the check throws.
                            if (!spc.m) handler.postDelayed(this, 50)
                        }
                    }
                }
                // The first check waits one second because speak() only queues the text, and an
                // immediate check could see isSpeaking false and stop at once.
                Handler().postDelayed(
                    l(1, speakObserver), 1000
                )

            } else {
                // With no usable language, the post's audio file is the fallback, and only when
                // the post offers one.
                if(newsFeed?.listen_post_as_file != null){
                    // The cached audio key joins k() and the post id; with k() returning "en" and
                    // post_id 42 it is "en-42".
                    val audioBase64 = sharedPrefsHelper.g("${sharedPrefsHelper.k()}-${newsFeed?.post_id}")
                    // A null or empty cache entry means the audio has to be fetched.
                    if (audioBase64 != null && audioBase64 != "")
                        playAudio(-1,audioBase64)
                    else {
                        newsFeed?.let {
                            val root = binding.root
                            val loadAudio = c2(it.post_id, this)
                            // The fetch runs only when r.y reports a connection; otherwise a
                            // no-internet message is shown on the root view.
                            if (r.y(this)) {
                                loadAudio.invoke()
                            } else {
                                r.S(root, getString(R.string.noInternet))
                            }
                        }
                    }
                }else {
                    r.V(
                        MyApplication.AppHelper.getContext(),
                        getString(R.string.no_text_to_speech)
                    )
                }
            }
        } else {
            r.V(this, getString(R.string.text_to_speech_not_ready))
        }
    }

    /**
     * The result of the permission request is not kept, hence the suppressed CheckResult.
     */
    @SuppressLint("CheckResult")
    fun requestCameraPermission(isProfile: Boolean) {
        e(this).a(Manifest.permission.CAMERA)
            .h(com.microsoft.clarity.mk.b0(isProfile,this))
    }


    override fun H(position: Int, saved: Boolean) {
        newsFeed?.saved = saved
        // Redraws the whole post so the saved state shows.
        populateViews(newsFeed)
    }

    fun stopSpeech() {
        mediaPlayer2?.stop()
        mediaPlayer2?.release()
        // Clearing the reference makes a second stopSpeech call a no-op for the player.
        mediaPlayer2 = null
        // textToSpeech is lateinit, and reading it before assignment throws, so stopSpeech is safe
        // to call before speech is set up.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
        binding.I0.setImageResource(R.drawable.ic_text_speaker_off)
        binding.J0.setImageResource(R.drawable.ic_text_speaker_off)
        // Resets the post's playing flag along with both speaker icons, so the UI shows speech as
        // stopped.
        newsFeed?.audioPlaying = false
    }



    override fun J1(
        sender: ImageView,
        position: Int,
        newComment: String,
        audioFile: String,
        identifier: String,
        inReplyToPosition: Int
    ) {
        // Text is trimmed, so whitespace-only text counts as blank, but an audio file alone is
        // enough to submit.
        if (newComment.trim().isNotEmpty() || audioFile.isNotEmpty()) {

            submitComment(
                inReplyToPosition,
                newComment,
                audioFile,
                identifier
            )

        } else {
            r.V(
                MyApplication.AppHelper.getContext(),
                "Blank comments are not allowed"
            )
        }

        // Logged whether or not the comment was submitted.
        a.d(
            "inReplyToId",
            inReplyToPosition.toString()
        )
    }

    override fun L0(position: Int, msg: String, language: String) {

        try {
            // Stops any current speech first, so QUEUE_FLUSH output and icon state start from a
            // clean slate.
            stopSpeech()
            if (isLoadingComments) {

                val modelLanguage = com.microsoft.clarity.zp.b0.e(language)
                textToSpeech.setLanguage(modelLanguage)
                val cadapter = binding.z0.adapter as d2
                cadapter.Z()

                textToSpeech.speak(
                    msg,
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )
                val handler = Handler()
                val chc = v()

                val spk = h2(
                    this,
                    chc,
                    position,
                    handler
                )

                Handler().postDelayed(
                    z(
                        2,
                        spk
                    ), 1000
                )

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun M1(position: Int, text: String) {

        r.u(
            MyApplication.AppHelper.getContext(),
            binding.R
        )
        val root = binding.root
        val sendReply = com.microsoft.clarity.mk.d2(this, position, text)
        // The reply is sent only when r.y reports a connection.
        if (r.y(this)) {
            sendReply.invoke()
        } else {
            r.S(root, getString(R.string.noInternet))
        }


    }


    override fun N0(msgPos: Int, messageToSpeak: String) {
        a.d("speakkkk", "speak2");
        stopSpeech();
        if (isLoadingComments) {
            // Uses the language from k() rather than a per-message language, unlike L0.
            val translationModel =
                com.microsoft.clarity.zp.b0.e(sharedPrefsHelper.k());

            textToSpeech.setLanguage(translationModel)
            val cadapter = binding.z0.adapter as d2
            cadapter.Z()


            textToSpeech.speak(
                messageToSpeak,
                TextToSpeech.QUEUE_FLUSH,
                null
            )
            val handler = Handler()
            val chc = v()

            val spk = g2(
                this,
                chc,
                msgPos,
                handler
            )

            Handler().postDelayed(
                f1(
                    spk
                ), 1000
            )
        } else {
            r.V(this, getString(R.string.text_to_speech_not_ready));
        }

    }
}
