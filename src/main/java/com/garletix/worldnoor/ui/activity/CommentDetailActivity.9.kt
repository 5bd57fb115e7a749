package com.garletix.worldnoor.ui.activity

import android.annotation.SuppressLint
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hendraanggrian.widget.SocialTextView
import com.microsoft.clarity.dk.n
import com.microsoft.clarity.e8.r1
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
import com.microsoft.clarity.il.i2
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.mk.m0
import com.microsoft.clarity.mk.n1
import com.microsoft.clarity.mk.s1
import com.microsoft.clarity.mk.x0
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.BaseActivity

class CommentDetailActivity : BaseActivity(), v1, s, x1,
    c0, g, h,
    m1, j1, n0,
    PopupMenu.OnMenuItemClickListener, b0,
    h0, f, j {

    lateinit var binding: k
    lateinit var viewModel: com.microsoft.clarity.il.s
    lateinit var newsFeedModel: i2
    lateinit var viewModeFactory: f0
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    var audioPlayer: n? = null
    var isFlagged = false
    var newsFeed: NewsFeedData? = null
    var position = 0
    override fun onBackPressed() {
        // The caller gets a result only when the screen was opened with a feed object. It comes
        // back as the list "position" plus the possibly updated item under "commentDetailIntent".
        if (newsFeed != null) {
            intent.putExtra("position", position)
            intent.putExtra("commentDetailIntent", newsFeed)
            setResult(RESULT_OK, intent)
        }

        finish()
        super.onBackPressed()
    }

    var mediaPlayer: MediaPlayer? = null
    var isAudioPlaying = false
    var player: r1? = null
    fun onClick(view: View) {
        when (view.id) {
            // Each picker gets its own request code (1206 image, 1207 video, 1208 document, 1209
            // audio).
            R.id.ivGalleryBtn -> pickDocument(1208)
            R.id.ivCameraBtn -> {
                val menu = PopupMenu(this, view)
                menu.setOnMenuItemClickListener(this)
                menu.menuInflater.inflate(R.menu.media_options_menu, menu.menu)
                menu.show()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail)
        // The sheet starts hidden with zero peek height, so no part of it shows until its state is
        // changed.
        sheetBehavior = BottomSheetBehavior.from(binding.T.O)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        sheetBehavior.setPeekHeight(0)
        val applicationComponent =
            MyApplication.AppHelper.getAppComponent(this) as com.microsoft.clarity.nj.s
        appResources = com.microsoft.clarity.nj.o.a(applicationComponent.a_4)

        sharedPrefsHelper = applicationComponent.d.get()

        val database: AppDatabase = applicationComponent.e.get()
        viewModeFactory = applicationComponent.a()
        viewModel = ViewModelProvider(this, viewModeFactory).get(com.microsoft.clarity.il.s::class.java)
        newsFeedModel = ViewModelProvider(
            this,
            viewModeFactory
        ).get(i2::class.java)


        binding.Q()
        viewModel.f.e(
            this, m0(
                0, this
            )
        )
        viewModel.g.e(
            this, x0(
                0, this
            )
        )
        viewModel.c.e(
            this, com.microsoft.clarity.mk.i1(
                0, this
            )
        )
        viewModel.d.e(
            this, com.microsoft.clarity.mk.p1(
                0, this
            )
        )
        viewModel.e.e(
            this, com.microsoft.clarity.mk.q1(
                0, this
            )
        )
        newsFeedModel.p.e(
            this, com.microsoft.clarity.mk.r1(
                0, this
            )
        )
        viewModel.h.e(
            this, s1(
                0, this
            )
        )
        viewModel.i.e(
            this, com.microsoft.clarity.mk.t1(
                0, this
            )
        )
        viewModel.j.e(
            this, com.microsoft.clarity.mk.u1(
                0, this
            )
        )
        MainActivity.likeCountLiveData.e(
            this, com.microsoft.clarity.bk.i2(
                1, this
            )
        )
        val eventEmitter = com.microsoft.clarity.lk.u0.b_4
        // onDestroy calls b with this same "new_comment" key. The two event names must stay equal.
        eventEmitter?.d("new_comment", com.microsoft.clarity.lk.b(this))
        val testExtra = intent?.getStringExtra("this_is_test_key").toString()
        val TEST_RUN: Boolean? = true
        if (TEST_RUN == true) {
            Log.e("this_is_test_key", testExtra)
        }
        // The link flag is checked before the notification flag, so the link post id wins when
        // both are set. A missing id extra loads post 0.
        if (intent.getBooleanExtra("coming_from_link", false)) {
            val post_id = intent.getIntExtra("link_post_id", 0)
            newsFeedModel.h(post_id)
        } else if (intent.getBooleanExtra("coming_from_notifications", false)) {
            val post_id = intent.getIntExtra("notification_post_id", 0)
            newsFeedModel.h(post_id)
        }  else {
            // This is the default entry, from the feed. It needs a "newsFeedDataObject" extra
            // carrying a post_id, because the !! on that id throws when either is missing. Only
            // this path sets newsFeed, so only it sends a result back.
            newsFeed = intent.getSerializableExtra("newsFeedDataObject") as NewsFeedData?
            position = intent.getIntExtra("position", 0)
            val post_id: Int? = newsFeed?.post_id
            newsFeedModel.h(post_id!!)
            binding.b1.setVisibility(View.GONE)
        }

        if (r.x(sharedPrefsHelper.b().toString())) {
            binding.a0.setRotation(180f)
            binding.d0.setRotation(180f)
        }

        var seeMoreString = MyApplication.AppHelper.getContext().getString(R.string.see)
        seeMoreString = seeMoreString + " " + MyApplication.AppHelper.getContext()
            .getString(R.string.more_nv)
        binding.E0.setText(seeMoreString)
        seeMoreString = MyApplication.AppHelper.getContext().getString(R.string.see)
        seeMoreString = seeMoreString + " " + MyApplication.AppHelper.getContext()
            .getString(R.string.more_nv)
        binding.F0.setText(seeMoreString)
        binding.b1.setVisibility(View.GONE)
        val view: SocialTextView = binding.O0
        com.microsoft.clarity.fl.e.b(view, this) { }
    }

    override fun onDestroy() {
        super.onDestroy()

        val eventEmitter = com.microsoft.clarity.lk.u0.b_4
        if (eventEmitter != null) {
            eventEmitter.b("new_comment")
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.uploadPicture -> {
                pickImage(1206)
            }

            R.id.takePicture -> {
                requestCameraPermission(false)
            }

            R.id.uploadVideo -> {
                pickVideo(1207)
            }

            R.id.recordVideo -> {
                requestCameraPermission(true)
            }

            R.id.recordAudio -> {
                // The checked state of M0 decides whether the recording views are hidden or shown.
                // They are shown only when r.b(this) also passes.
                if (!binding.M0.isChecked()) {
                    binding.U.setVisibility(View.GONE)
                    binding.A0.setVisibility(View.GONE)
                } else {
                    if (r.b(this)) {
                        binding.A0.setVisibility(View.VISIBLE)
                        binding.U.setVisibility(View.VISIBLE)
                        audioPlayer?.c()
                    }

                }

            }

            R.id.uploadAudio -> {
                pickAudio(1209)

            }
            else -> {
                // Items not handled here return false so the menu's default handling can run.
                return false
            }
        }
        return true

    }


    override fun onPause() {
        super.onPause()


        // The player is released when the screen pauses and nulled so nothing uses the released
        // instance. Speech output stops as well.
        if (player != null) {
            player!!.c0()
            player = null
        }
        stopSpeech()
    }

    fun playAudio(time: Int, url: String) {


        // prepare() blocks the calling thread until the source is ready, then start() begins
        // playback at once.
        mediaPlayer2 = MediaPlayer()
        mediaPlayer2!!.setDataSource(url)
        mediaPlayer2?.prepare()
        mediaPlayer2?.start()
        mediaPlayer2?.setOnCompletionListener({ mp ->

            binding.b1.setVisibility(View.GONE)

        })

    }

    var mediaPlayer2: MediaPlayer? = null
    fun toggleAudio(audioContainer: View, url: String) {

        // The play button is hidden and the spinner shown before preparation starts. The listener
        // built by m1 runs once prepareAsync completes.
        audioContainer.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        audioContainer.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        if (!isAudioPlaying) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer?.setDataSource(url)
                // prepareAsync returns at once, so playback is left to the prepared listener.
                // Volume and looping may still be set while the player is preparing.
                mediaPlayer?.prepareAsync()

                mediaPlayer?.setVolume(1.0f, 1.0f)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener(com.microsoft.clarity.mk.m1(0, audioContainer, this))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (pE: IllegalArgumentException) {
                pE.printStackTrace()
            } catch (unlikely: Exception) {
                unlikely.printStackTrace()
            }
        } else {
            // The else branch acts only while the player is actually playing. The player is
            // stopped, released and nulled so the next toggle builds a fresh one.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
                try{
                    // The shared audio row inside b1 is reset as well as the tapped container, so
                    // both show the stopped state. A lookup failure there is caught so the
                    // container below is still reset.
                    binding.b1.findViewById<View>(R.id.incAudio).findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    binding.b1.findViewById<View>(R.id.incAudio).findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    binding.b1.findViewById<View>(R.id.incAudio).findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                    binding.b1.findViewById<View>(R.id.incAudio).findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                    binding.b1.findViewById<View>(R.id.incAudio).findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.ic_play_feed)
                    binding.b1.findViewById<View>(R.id.incAudio).findViewById<AppCompatTextView>(R.id.tvDuration).setText("00:00")
                    isAudioPlaying = false
                } catch (e:Exception){
                    e.printStackTrace()
                }

                audioContainer.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                audioContainer.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.ic_play_feed)
                mediaPlayer?.pause()
                audioContainer.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0

                isAudioPlaying = false
            }
        }
        // This listener is installed on every toggle and replaces any earlier one on the same bar.
        audioContainer.findViewById<AppCompatSeekBar>(R.id.sbAudio)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mediaPlayer != null) {
                    if (fromUser) {
                        if (mediaPlayer != null) {
                            // seekTo takes milliseconds, so the bar's progress is used directly as
                            // a millisecond offset into the track.
                            mediaPlayer!!.seekTo(progress)
                        }
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // The completion listener is attached only when a player exists, and it is registered
        // after prepareAsync.
        mediaPlayer?.setOnCompletionListener(n1(0, audioContainer, this))
    }



}
