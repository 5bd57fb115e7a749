/*
 * Previews a picked image, video or text story and publishes it when the create menu item is
 * tapped. Image and video stories take two requests: hitUploadStoryFileApi sends the file, and on
 * success consumeUploadResponse sends the create request with the returned file and thumbnail
 * URLs. Text stories go straight to the create request. storyType is read once from the intent and
 * picks both the preview and the submit path. postType is set at submit time and carries the story
 * kind over to that second request. The create item stays disabled while a request runs and is
 * enabled again on an error, with no network, or for an unknown type; success finishes the
 * activity.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ActivityCreateStoryBinding
import com.garletix.worldnoor.model.VideoClipsUploadResponseModel
import com.garletix.worldnoor.model.story.StoryMediaData
import com.garletix.worldnoor.ui.fragment.HideKeyboard
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.compressImage
import com.garletix.worldnoor.viewmodel.CreateVideoClipStoryViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File
import java.util.HashMap

class CreateStoryActivity : BaseActivity() {
    lateinit var binding: ActivityCreateStoryBinding
    lateinit var viewModel: CreateVideoClipStoryViewModel
    var busy = false
    var optionsMenu: Menu? = null
    /**
     * Set from the "story_type" extra. Only "type_image_story", "type_video_story" and
     * "type_text_story" get a preview and a submit path.
     */
    var storyType = ""
    /**
     * Replaced in onCreate by the intent's parcel. path feeds image and video stories, and text
     * and color feed text stories.
     */
    var storyData = StoryMediaData()
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Written just before each request and read later by consumeUploadResponse, so it must be set
     * before the upload is sent. It holds "image", "video" or "post".
     */
    var postType: String = ""
    /**
     * Filled only on the text path, from storyData.color, and sent as color_code.
     */
    var backgroundColor = ""

    companion object {
        const val UNSET = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_story)

        MyApplication.AppHelper.getAppComponent(this).inject(this)

        val factory = MyApplication.AppHelper.getAppComponent(this).getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(CreateVideoClipStoryViewModel::class.java)

        // Both a text story's single request and the second step after an upload report here, so
        // one handler ends the screen for every kind.
        viewModel.createVideoClipStoryViewModel().observe(this, Observer { consumeCreateStoryResponse(it) })
        // Upload results either chain on to the create request or fall through to the shared error
        // handling.
        viewModel.uploadStoryFileResponse.observe(this, Observer { consumeUploadResponse(it) })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.header_create_story))

        binding.toolbar.apply {
            navigationIcon?.apply {
                setAutoMirrored(true)
            }
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // A missing extra gives null, which toString turns into the text "null". That matches no
        // branch below, so nothing is previewed and tapping create only re-enables the item.
        storyType = intent.getStringExtra("story_type").toString()
        // The cast is non-null, so the intent must carry a StoryMediaData under this key or
        // onCreate throws.
        storyData = intent.getParcelableExtra<Parcelable>("story_media_data") as StoryMediaData

        when {
            /**SHOWING IMAGE IN IMAGE VIEW*/
            storyType == "type_image_story" -> {
                binding.ivImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(storyData.path)
                    .into(binding.ivImage)
            }
            /**PLAYING VIDEO IN VIDEO VIEW*/
            storyType == "type_video_story" -> {
                binding.rlVideo.visibility = View.VISIBLE
                // setVideoPath does not start playback. The click listener below starts it on the
                // first tap and toggles pause and play after that.
                binding.videoView.setVideoPath(storyData.path)
                binding.videoView.setOnClickListener {
                    if (binding.videoView.isPlaying) {
                        binding.videoView.pause()
                    } else {
                        if (!binding.videoView.isPlaying) {
                            binding.videoView.start()
                        }
                    }
                }
                binding.ivPlay.setOnClickListener {
                }

            }
            /**ATTACH TEXT VIEW*/
            storyType == "type_text_story" -> {
                binding.tvText.visibility = View.VISIBLE
                binding.tvText.text = storyData.text
                // Color.parseColor throws IllegalArgumentException on an unparseable string, so
                // storyData.color must hold a color such as "#FF5722".
                binding.tvText.setBackgroundColor(Color.parseColor(storyData.color))
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_create_story, menu)
        // Kept so later callbacks can toggle the create item. It is null until the menu is built,
        // so the ?. calls before then do nothing.
        optionsMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.create -> {
                // A disabled item receives no taps, so a second submission cannot start while one
                // is running. It is re-enabled on ERROR, with no network, or for an unknown type;
                // success finishes instead.
                optionsMenu?.findItem(R.id.create)?.isEnabled = false
                HideKeyboard.hideKeyboard(this@CreateStoryActivity)
                when {
                    Globals.isNetworkAvailable(this@CreateStoryActivity) -> {
                        when (storyType) {
                            "type_image_story" -> {
                                // The image is compressed into a new file, and that file, not the
                                // original at storyData.path, is the one uploaded.
                                val tempImgPath = compressImage(
                                    this@CreateStoryActivity,
                                    File(storyData.path.toString()),
                                    100,
                                    50
                                )
                                val compressImgFile = File(tempImgPath)
                                // The compressed copy is sent as a multipart body under the form
                                // field "file", using the copy's own file name.
                                val compressImgFilePart = compressImgFile.asRequestBody(
                                    "multipart/form-data".toMediaTypeOrNull()
                                )
                                val compressImgFileToUpload =
                                    MultipartBody.Part.createFormData("file", compressImgFile.name, compressImgFilePart)
                                // token and post_type travel as text/plain parts next to the file.
                                val tempParamsMap = HashMap<String, RequestBody>()
                                //Access Token
                                tempParamsMap["token"] =
                                    sharedPrefsHelper.getToken().toString().toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull())
                                //Type: image/video
                                tempParamsMap["post_type"] = "image".toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull())
                                // Set before the upload so that the follow-up create request
                                // carries post_type "image".
                                postType = "image"
                                viewModel.hitUploadStoryFileApi(tempParamsMap, compressImgFileToUpload)
                                Log.e("CreateStoryActivityLOG", tempParamsMap.toString())
                            }
                            "type_video_story" -> {
                                HideKeyboard.hideKeyboard(this)
                                // No video compressor is served here: the picked video goes up as it is.
                                postType = "video"
                                // This sends the same two text parts as the image branch, built
                                // inline. getMediaFileBody is given the raw path and the field
                                // name "file".
                                viewModel.hitUploadStoryFileApi(
                                    hashMapOf("token" to sharedPrefsHelper.getToken().toString().toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull()),
                                        "post_type" to "video".toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull())),
                                    Globals.getMediaFileBody(storyData.path.toString(), "file")
                                )
                            }
                            "type_text_story" -> {
                                postType = "post"
                                backgroundColor = storyData.color.toString()
                                // A text story needs no upload. body and color_code go in the one
                                // create request, whose result reaches consumeCreateStoryResponse
                                // directly.
                                viewModel.hitcreateVideoClipStoryApi(mapOf("token" to sharedPrefsHelper.getToken().toString(),
                                    "post_type" to postType, "body" to storyData.text.toString(), "color_code" to backgroundColor))
                            }
                            else -> optionsMenu?.findItem(R.id.create)?.isEnabled = true
                        }
                    }
                    else -> {
                        // Without a network nothing is sent, so the item is freed for another try.
                        optionsMenu?.findItem(R.id.create)?.isEnabled = true
                        Globals.toast(
                            this@CreateStoryActivity,
                            getString(R.string.noInternet)
                        )
                    }
                }
                // Returning true marks the tap as handled whichever branch ran.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** The uploaded file becomes the story (POST stories/create with its url as files[0]). */
    private fun consumeUploadResponse(response: ApiResponse<VideoClipsUploadResponseModel>) {
        when (response.status) {
            // data!! relies on a SUCCESS always carrying a body. postType comes from the submit
            // step, for example "video", and thumbnail_url goes in as thumbnails[0].
            Status.SUCCESS -> viewModel.hitcreateVideoClipStoryApi(mapOf("token" to sharedPrefsHelper.getToken().toString(),
                "post_type" to postType, "files[0]" to response.data!!.data.file_url, "thumbnails[0]" to response.data.data.thumbnail_url))
            // Upload failures reuse the create-response handler, which accepts ApiResponse<*>, so
            // they re-enable the item and toast the same way.
            Status.ERROR -> consumeCreateStoryResponse(response)
            else -> {}
        }
    }

    private fun consumeCreateStoryResponse(response: ApiResponse<*>) {
        when (response.status) {
            // Closes the screen once the story exists. The create item stays disabled until then.
            Status.SUCCESS -> finish()
            Status.ERROR -> {
                // Re-enabled so the same story can be submitted again after the message.
                optionsMenu?.findItem(R.id.create)?.isEnabled = true
                Globals.toast(this, response.error?.message)
            }
            else -> {}
        }
    }
}
