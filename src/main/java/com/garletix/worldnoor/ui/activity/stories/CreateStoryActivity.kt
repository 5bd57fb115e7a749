package com.garletix.worldnoor.ui.activity.stories

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.microsoft.clarity.bk.p2
import com.microsoft.clarity.c1.e
import com.microsoft.clarity.fl.j0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.hs.z0
import com.microsoft.clarity.il.l0
import com.microsoft.clarity.mj.e0
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.no.f
import com.microsoft.clarity.qk.p
import com.microsoft.clarity.qo.d
import com.microsoft.clarity.rs.b0
import com.microsoft.clarity.rs.t
import com.microsoft.clarity.rs.u
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File
import java.util.HashMap

/**
 * Previews a story described by intent extras (image, video or text) and uploads it when the
 * create menu item is chosen.
 */
class CreateStoryActivity : BaseActivity() {
    lateinit var binding: e0
    lateinit var viewModel: l0
    var busy = false
    var optionsMenu: Menu? = null
    var storyType = ""
    var storyData = p()
    val mainHandler = Handler(Looper.getMainLooper())
    var postType: String = ""
    var backgroundColor = ""

    companion object {
        const val UNSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = e.d(this, R.layout.activity_create_story)

        val appComponent = MyApplication.AppHelper.getAppComponent(this) as s
        appResources = o.a(appComponent.a_4)
        sharedPrefsHelper = appComponent.d.get()
        database = appComponent.e.get()

        val factory = appComponent.a()
        viewModel = ViewModelProvider(this, factory).get(l0::class.java)

        viewModel.c.e(this, com.microsoft.clarity.hi.b(2, this))

        setSupportActionBar(com.garletix.worldnoor.R)
        supportActionBar?.n(true)
        supportActionBar?.r(getString(R.string.header_create_story))

        com.garletix.worldnoor.R.apply {
            navigationIcon?.apply {
                setAutoMirrored(true)
            }
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // A missing extra becomes the string "null" here, which matches no branch below, so no
        // preview is shown.
        storyType = intent.getStringExtra("story_type").toString()
        // The story_media_data extra is required: a missing one makes this cast throw.
        storyData = intent.getParcelableExtra<Parcelable>("story_media_data") as p

        // Only the preview view for the matching story type is made visible.
        when {
            /**SHOWING IMAGE IN IMAGE VIEW*/
            storyType == "type_image_story" -> {
                binding.N.visibility = View.VISIBLE
                Glide.c(this).d(this)
                    .l(storyData.y)
                    .K(binding.N)
            }
            /**PLAYING VIDEO IN VIDEO VIEW*/
            storyType == "type_video_story" -> {
                binding.Q.visibility = View.VISIBLE
                binding.T.setVideoPath(storyData.y)
                binding.T.setOnClickListener {
                    if (binding.T.isPlaying) {
                        binding.T.stopPlayback()
                        if (!binding.T.isPlaying) {
                            binding.T.start()
                        }
                    } else {
                        if (!binding.T.isPlaying) {
                            binding.T.start()
                        }
                    }
                }
                binding.O.setOnClickListener {
                }

            }
            /**ATTACH TEXT VIEW*/
            storyType == "type_text_story" -> {
                binding.S.visibility = View.VISIBLE
                binding.S.text = storyData.v
                // Color.parseColor throws IllegalArgumentException on an unparseable string, so
                // storyData.w must hold a color such as "#FF5722".
                binding.S.setBackgroundColor(Color.parseColor(storyData.w))
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_create_story, menu)
        optionsMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.create -> {
                // Disabled before any work starts so a second tap cannot send the same story
                // twice.
                optionsMenu?.findItem(R.id.create)?.isEnabled = false
                r.R(this@CreateStoryActivity)
                when {
                    // When this check fails, only the noInternet message is shown and nothing is
                    // sent.
                    r.y(this@CreateStoryActivity) -> {
                        when (storyType) {
                            "type_image_story" -> {
                                // The image is compressed into a new file, and that file, not the
                                // original at storyData.y, is the one uploaded.
                                val tempImgPath = j0.b(
                                    this@CreateStoryActivity,
                                    File(storyData.y.toString()),
                                    100,
                                    50
                                )
                                val compressImgFile = File(tempImgPath)
                                val compressImgFilePart = p2.e(
                                    t.f,
                                    "multipart/form-data",
                                    b0.a_4,
                                    compressImgFile
                                )
                                val compressImgFileToUpload =
                                    com.microsoft.clarity.c0.e.d(compressImgFile, u.c.c, "file", compressImgFilePart)
                                // Text fields go as plain-text parts next to the file part named
                                // "file".
                                val tempParamsMap = HashMap<String, b0>()
                                //Access Token
                                tempParamsMap["token"] =
                                    b0.a.b(sharedPrefsHelper.i().toString(), t.f.a("text/plain;charset=utf-8"))
                                //Type: image/video
                                tempParamsMap["post_type"] = b0.a.b("image", t.f.a("text/plain;charset=utf-8"))
                                postType = "image"
                                val uploadRequest = viewModel.a_4.a_4.U1(
                                    "application/json",
                                    "Bearer API_TOKEN_PLACEHOLDER",
                                    tempParamsMap,
                                    compressImgFileToUpload
                                )
                                    .j(com.microsoft.clarity.xo.a.a_4)
                                    .g(com.microsoft.clarity.go.a.a())
                                val uploadObserver = f(
                                    com.microsoft.clarity.vh.a(4, viewModel),
                                    com.microsoft.clarity.vh.b(6, viewModel)
                                )
                                d(uploadRequest, com.microsoft.clarity.f8.e0(4, viewModel)).d(uploadObserver)
                                viewModel.b.b(uploadObserver)
                                // This log line includes the token field.
                                Log.e("CreateStoryActivityLOG", tempParamsMap.toString())
                            }
                            "type_video_story" -> {
                                val outputDir = j0.l(this@CreateStoryActivity, "SAMPLEAPP Compressor")
                                // The millisecond timestamp keeps names distinct, e.g.
                                // ".../12345.mp4", so a new compression does not overwrite an
                                // earlier output.
                                val tempVideoPath = outputDir.absolutePath + "/" + System.currentTimeMillis() + ".mp4"
                                r.R(this)
                                com.microsoft.clarity.g0.a.n(
                                    z0.m,
                                    null,
                                    0,
                                    com.microsoft.clarity.qk.j(this, tempVideoPath, null),
                                    3
                                )
                            }
                            "type_text_story" -> {
                                postType = "post"
                                // Keeps the color string that is sent with the text post.
                                backgroundColor = storyData.w.toString()
                                val tempPostData = com.microsoft.clarity.gl.b(
                                    storyData.v.toString(),
                                    "text",
                                    storyData.w.toString()
                                )
                                viewModel.b(tempPostData)
                            }
                        }
                    }
                    else -> {
                        r.P(
                            this@CreateStoryActivity,
                            getString(R.string.noInternet)
                        )
                    }
                }
                // The selection is consumed in every branch, including when offline.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
