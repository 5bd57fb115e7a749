package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.microsoft.clarity.e8.r1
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
import com.microsoft.clarity.k0.a
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.mk.e1
import com.microsoft.clarity.mk.e2
import com.microsoft.clarity.rk.qa
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import java.util.ArrayList

class CommentDetailActivity : BaseActivity(), v1, s, x1, c0, g, h,m1,j1,n0, PopupMenu.OnMenuItemClickListener,b0,h0,f,j {
    private lateinit var binding : k
    var newsFeed: NewsFeedData? = null
    var isFlagged = false
    var isLoading = false
    private var mediaAdapter: qa? = null
    private var dislikeTabAdded:Boolean =false
    var mediaPlayer2:MediaPlayer? =null
    private var activeTabIndex: Int = 2
    val commentCache= mutableMapOf<Any, Any>()
    private var player: r1? = null
    private var textToSpeech:TextToSpeech?=null
    /**
     * Shows a post's media in one of two ways: a live HLS player when the post is a livestream
     * with is_live == 1, or otherwise a grid of up to four tiles plus a paged adapter over every
     * file. For livestreams the four-tile grid is left untouched.
     */
    fun showPostFiles(
        postFiles: ArrayList<PostFileData>,
    ) {


        //player to play the LiveStream
        if(newsFeed?.post_type!= null && newsFeed?.is_live!=null && newsFeed?.post_type == "livestream" && newsFeed?.is_live==1) {
            // The live path hides the adapter and indicator views and shows Y0 in their place. The
            // live branch needs both post_type "livestream" and is_live == 1; a livestream with
            // any other is_live value falls through to the file layout.
            binding.b1.visibility = View.GONE
            binding.H0.visibility = View.GONE
            binding.S.visibility = View.GONE
            binding.Y0.visibility = View.VISIBLE

            val mUrl = newsFeed?.live_stream_url?:""
            val hlsMediaSource = HlsMediaSource.Factory(com.microsoft.clarity.ea.s.a())
                .a(com.microsoft.clarity.e8.w0.a(mUrl))

            // track selector parameters
            val trackSelector = com.microsoft.clarity.ca.f(MyApplication.AppHelper.context)
            val parameters = trackSelector.c()
            parameters.b()
            trackSelector.i(parameters)
            // The player is bound to the PlayerView, given the HLS source and started. It is then
            // kept in player so it outlives this method.
            val exoPlayer: r1 =
                r1.a(this).a()
            binding.Y0.findViewById<PlayerView>(R.id.exoPlayer).setPlayer(exoPlayer)
            exoPlayer.g0(hlsMediaSource)

            exoPlayer.D(
                e2(
                    binding, this
                )
            )
            exoPlayer.d()
            exoPlayer.s(true)
            player = exoPlayer
        }
        else {
            binding.Y0.visibility=View.GONE
            // With no files the whole tile block is skipped, including the tile click listeners.
            if (postFiles.isNotEmpty()) {
                when (postFiles.size) {
                    1 -> {
                        binding.X.T.visibility = View.VISIBLE
                        binding.X.R.findViewById<AppCompatImageView>(R.id.ivOne)
                            .scaleType = ImageView
                            .ScaleType.FIT_CENTER
                        binding.Z.T.visibility = View.GONE
                        binding.y0.visibility = View.GONE
                        binding.Y.T.visibility = View.GONE
                        binding.W.T.visibility = View.GONE

                        if (postFiles[0].file_type == "video" ||
                            postFiles[0].file_type == "image"){
                            binding.D0.visibility = View.VISIBLE
                        } else {
                            binding.D0.visibility = View.GONE
                        }

                        if (postFiles[0].file_type == "audio") {
                            // a single audio file gets the single audio layout
                            val audioParent: View = binding.X.T
                            val audioFile = postFiles[0]
                            val incImage = audioParent.findViewById<View>(R.id.incImage)
                            val incVideo = audioParent.findViewById<View>(R.id.incVideo)
                            val incAudio = audioParent.findViewById<View>(R.id.incAudio)
                            val incAudioSingle = audioParent.findViewById<View>(R.id.incAudioSingle)
                            val incAttachment = audioParent.findViewById<View>(R.id.incAttachment)
                            // All five includes are hidden first, so only the single-audio one
                            // stays visible even if an earlier call left another include showing.
                            incImage.visibility = View.GONE
                            incVideo.visibility = View.GONE
                            incAudio.visibility = View.GONE
                            incAudioSingle.visibility = View.GONE
                            incAttachment.visibility = View.GONE
                            incAudioSingle.visibility = View.VISIBLE
                            val tvShowOriginal: TextView? = incAudioSingle.findViewById<TextView>(R.id.tvShowOriginal)
                            if (audioFile.file_translation_link != null) {
                                tvShowOriginal?.visibility = View.VISIBLE
                            } else {
                                tvShowOriginal?.visibility = View.GONE
                            }
                            // The label offers the opposite of what plays. While translated audio
                            // is showing it reads "show original"; otherwise it reads "hide
                            // original".
                            if (audioFile.is_showing_translated_audio) {
                                tvShowOriginal?.text = getString(R.string.show_original_underline)
                                showSingleAudio(incAudioSingle, audioFile, true)
                            } else {
                                tvShowOriginal?.text = getString(R.string.hide_original_underline)
                                showSingleAudio(incAudioSingle, audioFile, false)
                            }
                            if (tvShowOriginal != null) {
                                tvShowOriginal.setOnClickListener(e1(audioFile, tvShowOriginal, this, incAudioSingle))
                            }
                        } else {
                            showFileContent(binding.X.T, postFiles[0])

                        }
                    }

                    // With two files each column gets weight 0.5 for an even split.
                    2 -> {
                        binding.y0.visibility = View.VISIBLE
                        binding.X.T.visibility = View.VISIBLE
                        binding.Z.T.visibility = View.VISIBLE
                        (binding.x0.layoutParams as LinearLayout.LayoutParams).weight =
                            .5f
                        // Reassigning the same params object makes the view apply the new weight;
                        // changing the field alone does not.
                        binding.x0.layoutParams = binding.x0.layoutParams
                        (binding.y0.layoutParams as LinearLayout.LayoutParams).weight =
                            .5f
                        binding.y0.layoutParams = binding.y0.layoutParams
                        binding.Y.T.visibility = View.VISIBLE
                        binding.W.T.visibility = View.GONE

                        showFileContent(binding.X.T, postFiles[0])
                        showFileContent(binding.Z.T, postFiles[1])


                    }

                    3 -> {
                        binding.y0.visibility = View.VISIBLE
                        binding.X.T.visibility = View.VISIBLE
                        binding.Z.T.visibility = View.VISIBLE
                        binding.Y.T.visibility = View.VISIBLE
                        binding.W.T.visibility = View.GONE

                        showFileContent(binding.X.T, postFiles[0])
                        showFileContent(binding.Z.T, postFiles[1])
                        showFileContent(binding.Y.T, postFiles[2])

                    }

                    4 -> {
                        binding.y0.visibility = View.VISIBLE
                        binding.X.T.visibility = View.VISIBLE
                        binding.Z.T.visibility = View.VISIBLE
                        binding.Y.T.visibility = View.VISIBLE
                        binding.W.T.visibility = View.VISIBLE
                        showFileContent(binding.X.T, postFiles[0])
                        showFileContent(binding.Z.T, postFiles[1])
                        showFileContent(binding.Y.T, postFiles[2])
                        // A video or audio file in the fourth tile is not rendered there. Its
                        // media views are hidden and a count is shown instead. With exactly four
                        // files that reads "+1", counting the fourth file itself.
                        if(postFiles[3].file_type =="video" || postFiles[3].file_type =="audio") {
                            hideMediaViews(binding.W.T)
                            binding.W.N.visibility = View.VISIBLE
                            binding.W.N.text =
                                ("+" + (postFiles.size - 3).toString())
                        }else{
                            showFileContent(binding.W.T, postFiles[3])
                        }
                    }

                    else -> {
                        binding.y0.visibility = View.VISIBLE
                        binding.X.T.visibility = View.VISIBLE
                        binding.Z.T.visibility = View.VISIBLE
                        binding.Y.T.visibility = View.VISIBLE
                        binding.W.T.visibility = View.VISIBLE
                        // For five or more files the count first covers the files beyond the
                        // fourth, e.g. 6 files gives "+2".
                        binding.W.N.visibility = View.VISIBLE
                        binding.W.N.text = ("+" + (postFiles.size - 4).toString())

                        showFileContent(binding.X.T, postFiles[0])
                        showFileContent(binding.Z.T, postFiles[1])
                        showFileContent(binding.Y.T, postFiles[2])
                        // If the fourth file is video or audio, the count is overwritten to
                        // include it, so 6 files then read "+3".
                        if(postFiles[3].file_type =="video" || postFiles[3].file_type =="audio") {
                            hideMediaViews(binding.W.T)
                            binding.W.N.visibility = View.VISIBLE
                            binding.W.N.text =("+" + (postFiles.size - 3).toString())
                        }else{
                                showFileContent(binding.W.T, postFiles[3])
                            }

                    }
                }
                // The indices 0 to 3 match the tile slots. Without a newsFeed no tile gets a click
                // listener.
                newsFeed?.let {
                    setVideoClickListeners(binding.X.T, binding.X.S, it,0)
                    setVideoClickListeners(binding.Z.T, binding.Z.S,it,1)
                    setVideoClickListeners(binding.Y.T, binding.Y.S, it,2)
                    setVideoClickListeners(binding.W.T, binding.W.S, it,3)
                }
            }

            // The indicator icons are rebuilt on every call. G0 is emptied first so icons from an
            // earlier call do not pile up.
            val listOfPagesImageViews:ArrayList<ImageView> =ArrayList()
            if(binding.G0.childCount>0){
                binding.G0.removeAllViews()
            }
            if (postFiles.isNotEmpty()) {
                listOfPagesImageViews.clear()
                binding.S.visibility=View.VISIBLE
                mediaAdapter = qa(this, postFiles).apply {
                    this.i_3 = this@CommentDetailActivity
                }
                binding.b1.adapter = mediaAdapter
                // This listener replaces the activity set in apply above. A tap opens the
                // full-screen viewer with the tapped position and the whole newsFeed under
                // "key_post_files".
                mediaAdapter!!.i_3 = object : c0 {
                    override fun X(i3: Int) {

                        val intent: Intent = Intent(
                            MyApplication.AppHelper.context,
                            FeedFullScreenActivity::class.java
                        )
                        intent.putExtra("position_key", i3)
                        intent.putExtra(
                            "key_post_files",
                           newsFeed
                        )
                        startActivity(intent)
                    }

                }
                binding.b1.adapter = mediaAdapter
                // Page indicators appear only for more than one page; a single page hides H0.
                // Indexing postFiles by page assumes the adapter count is at most postFiles.size.
                if (mediaAdapter!!.c() > 1) {
                    val pageCount = mediaAdapter!!.c()
                    for (i in 0 until pageCount) {
                        val imageView = ImageView(MyApplication.AppHelper.context)
                        // A file type other than image, video or audio leaves its indicator
                        // without a drawable.
                        when (postFiles[i].file_type) {
                            "image" -> imageView.setImageDrawable(a.c.b(MyApplication.AppHelper.context, R.drawable.pg_unselected))

                            "video" -> imageView.setImageDrawable(a.c.b(MyApplication.AppHelper.context, R.drawable.pg_video_unselected))

                            "audio" -> imageView.setImageDrawable(a.c.b(MyApplication.AppHelper.context, R.drawable.pg_audio_unselected))

                        }

                        val lp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // The margins are in pixels, not dp.
                        lp.setMargins(8, 0, 8, 0)
                        binding.G0.addView(imageView, lp)
                        listOfPagesImageViews.add(imageView)
                    }
                    // The first indicator starts selected, using the selected icon that matches
                    // the first file's type.
                    when (postFiles[0].file_type) {
                        "image" -> listOfPagesImageViews[0].setImageDrawable(a.c.b(MyApplication.AppHelper.context, R.drawable.pg_selected))
                        "video" -> listOfPagesImageViews[0].setImageDrawable(a.c.b(MyApplication.AppHelper.context, R.drawable.pg_video_selected))
                        "audio" -> listOfPagesImageViews[0].setImageDrawable(a.c.b(MyApplication.AppHelper.context, R.drawable.pg_audio_selected))
                    }

                    // The listener gets the same pageCount, files and icon list built above.
                    val pageListener = FileTypeIconPageListener(pageCount, postFiles,listOfPagesImageViews)
                    binding.b1.b(pageListener)

                } else {
                    binding.H0.visibility = View.GONE
                }


            } else { // no attached files
                // With no files the adapter is detached as well as hidden, so pages from an
                // earlier call cannot remain.
                binding.H0.visibility = View.GONE
                binding.b1.visibility = View.GONE
                binding.S.visibility = View.GONE
                binding.b1.adapter = null
                listOfPagesImageViews.clear()
            }
        }

    }
}
