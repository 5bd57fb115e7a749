/*
 * Shows a full-screen, swipeable video player over a list of preview videos passed in the
 * launching intent, with the owner name, time, avatar and an "n/total" counter following the
 * current page. The URL list handed to the pager adapter is the same list later grown by
 * `appendVideos`, so results fetched through the view model appear in the pager after a data-set
 * refresh. When paging is on, more results are requested as the user nears the end of the list,
 * with `loading` blocking duplicate requests. On back, the activity returns either the fetched
 * videos or the player position to its caller.
 */
package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.FileOpener
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.listener.PlayNextVideoListener
import com.garletix.worldnoor.viewmodel.VideosBySectionViewModel
import com.garletix.worldnoor.databinding.ActivityVideoPlayBinding
import com.garletix.worldnoor.ui.adapter.VideoPlayerViewPagerAdapter
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.PreviewVideoModel
import com.garletix.worldnoor.model.VideosData
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File

class VideoPlayActivity : BaseActivity(), PlayNextVideoListener {
    /**
     * Becomes true once `appendVideos` has run; it decides what `onBackPressed` sends back.
     */
    private var dataLoaded = false
    private lateinit var videoPlayerViewPager: VideoPlayerViewPagerAdapter
    private var isCallApi = false
    private val TAG: String = "VideoPlayActivity"
    private var isFromWatchVideo = false
    private lateinit var viewModel: VideosBySectionViewModel
    /**
     * Set when a page request starts and cleared on a SUCCESS or ERROR response, or when there is
     * no network, so only one request runs at a time.
     */
    private var loading = false
    /**
     * Incremented before each request, so the first fetch asks for page 2.
     */
    private var page = 1
    var isReady = false

    override fun onBackPressed() {
        // Fetched results take priority: the full `videos` list and its type are returned even
        // when the activity was opened from the watch-video screen.
        if (dataLoaded) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("results", videos)
            bundle.putString("videosType", videosType)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
        } else if (isFromWatchVideo) {
            val intent = Intent()
            val bundle = Bundle()
            // If no player exists yet, the returned position falls back to 0.
            bundle.putSerializable("current_player_position", videoPlayerViewPager.player?.currentPosition ?: 0L)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
        }
        super.onBackPressed()
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                onBackPressed()
            }

            R.id.shareBtn -> {
                // Playback is paused before the permission check, so it stays paused even when the
                // action is dropped for lack of permission.
                videoPlayerViewPager.player?.playWhenReady = false
                if (!Globals.checkExternalStoragePermission(this)) return
                downloadVideo(true)
            }

            R.id.downloadBtn -> {
                videoPlayerViewPager.player?.playWhenReady = false
                if (!Globals.checkExternalStoragePermission(this)) return
                downloadVideo(false)
            }


        }
    }


    /**
     * Starting playback offset read from the intent and handed to the adapter as its start
     * position.
     */
    internal var currentPlayerPosition = 0L

    private lateinit var binding: ActivityVideoPlayBinding
    /**
     * This same list instance goes to the pager adapter, so entries added here reach the pager
     * once it is notified.
     */
    private val videoUrls: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_video_play)
        // Dependencies supplied by the app component
        MyApplication.getAppComponent(this).inject(this)
        val viewModelFactory = MyApplication.getAppComponent(this).getViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory).get(VideosBySectionViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        previewVideos =
            intent.getSerializableExtra("video_link_preview") as ArrayList<PreviewVideoModel>
        selectedPosition = intent.getIntExtra("selected_position", DEFAULT_POSITION)
        val isFromVideosSection = intent.getBooleanExtra("is_from_videos_section", false)
        currentPlayerPosition = intent.getLongExtra("current_player_position", 0)
        isCallApi = intent.getBooleanExtra("is_call_api", false)
        // An absent type falls back to contact videos, which is also the list the response
        // observer picks for any unknown type.
        videosType = intent.getStringExtra("videos_type") ?: "contact_videos"
        binding.includeFullScreen.tvBody.visibility = View.GONE
        isFromWatchVideo = intent.getBooleanExtra("is_from_watch_video", false)
        if (isFromWatchVideo) {
            binding.includeFullScreen.shareBtn.visibility = View.GONE
        }



        // Prefetch when the chosen item is one of the last two. For example, with 10 previews and
        // selected position 8, 8 >= 8 is true, so page 2 is requested right away.
        if (isCallApi && previewVideos != null && selectedPosition!! >= previewVideos!!.size - 2) {
            page++
            loading = true
            fetchVideos(videosType)
        }

        // Labels are filled only when the list has items. An empty or null list leaves the pager
        // with no URLs.
        val isListEmpty = previewVideos?.isNullOrEmpty() ?: true
        if (!isListEmpty) {
            videoUrls.clear()
            previewVideos?.forEach { videoUrls.add(it.videoUrls) }
            // The index is taken from the intent unchecked, so it must be below the list size
            // here.
            binding.includeFullScreen.tvName.text = previewVideos!![selectedPosition!!].videOwnerName
            binding.includeFullScreen.tvTime.text = previewVideos!![selectedPosition!!].time
            Glide.with(this)
                .load(previewVideos!![selectedPosition!!].videoOwnerImage)
                .placeholder(R.drawable.ic_user_image_placeholder)
                .into(binding.includeFullScreen.ivProfile)
        }
        // The activity goes in as the PlayNextVideoListener only when no paging API is used; otherwise null
        // is passed.
        videoPlayerViewPager = VideoPlayerViewPagerAdapter(
            this,
            videoUrls,
            if (isCallApi) null else this
        )
        // Must be set before the adapter is attached, so that the first player it creates can
        // start at this offset.
        videoPlayerViewPager.startPosition = currentPlayerPosition
        binding.includeFullScreen.viewPager.adapter = videoPlayerViewPager
        selectedPosition?.let {
            binding.includeFullScreen.tvCount.text = "${it + 1}/${videoUrls.size}"
        }
        binding.includeFullScreen.downloadBtn.setOnClickListener(this::onClick)
        binding.includeFullScreen.backBtn.setOnClickListener(this::onClick)
        binding.includeFullScreen.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Runs on every scroll callback, so any swipe pauses the current player.
                videoPlayerViewPager.player?.playWhenReady = false
                val owner_name = previewVideos?.size

                // Despite its name, `owner_name` holds the preview count. It guards the index so
                // labels change only for positions that have a preview.
                if (owner_name != null && owner_name > position) {
                    binding.includeFullScreen.tvName.text = previewVideos!![position].videOwnerName
                    binding.includeFullScreen.tvTime.text = previewVideos!![position].time

                    isReady = true
                    Glide.with(this@VideoPlayActivity.applicationContext)
                        .load(previewVideos!![position].videoOwnerImage).placeholder(R.drawable.ic_user_image_placeholder)
                        .into(binding.includeFullScreen.ivProfile)
                }
                binding.includeFullScreen.tvCount.text = "${position + 1}/${videoUrls.size}"

                // Triggers only when the last item is shown: with 10 previews, position 9 > 8 is
                // true but position 8 is not. The `loading` flag stops repeated scroll callbacks
                // from sending more requests.
                if (isCallApi && !loading && position > previewVideos!!.size - 2) {
                    page++
                    loading = true
                    fetchVideos(videosType)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

        // Set after the callback is registered, so the scroll callback refreshes the labels for
        // the starting page.
        binding.includeFullScreen.viewPager.setCurrentItem(selectedPosition!!)
        viewModel.videosBySectionResponse().observe(this) { response ->
            val data = response.data?.data
            // Any status other than SUCCESS or ERROR leaves `loading` set.
            if (response.status == Status.SUCCESS || response.status == Status.ERROR) loading = false
            if (response.status == Status.SUCCESS && data != null) {
                // The response carries several lists. Only the one matching the type this screen
                // was opened with is appended.
                when (videosType) {
                    "tagged_videos" -> data.tagged_videos
                    "suggested_videos" -> data.suggested_videos
                    "popular_in_region" -> data.popular_in_region
                    "nearby_videos" -> data.nearby_videos
                    else -> data.contact_videos
                }?.let { appendVideos(it) }
            }
        }
    }
    /**
     * Adds each result to three parallel lists: the returned `videos`, the previews used for
     * labels, and the URLs shown by the pager. This keeps an index into one list valid for the
     * others.
     */
    fun appendVideos( responseVideos: ArrayList<VideosData>) {
        videos.addAll(responseVideos)
        dataLoaded = true
        for (i in responseVideos) {
            previewVideos!!.add(
                PreviewVideoModel(
                    i.author_username, i.author_profile_image.toString(),
                    i.file_path, i.posted_time_ago
                )
            )
            videoUrls.add(i.file_path)
        }
        // Guards against a response arriving before the adapter has been created.
        if (::videoPlayerViewPager.isInitialized) {
            videoPlayerViewPager.notifyDataSetChanged()
        }
    }

    /**
     * Replaced in `onCreate` by the list from the intent. The cast there expects an `ArrayList` of
     * previews under "video_link_preview".
     */
    private var previewVideos: ArrayList<PreviewVideoModel>? = ArrayList()
    private val videos = ArrayList<VideosData>()
    private var selectedPosition: Int? = DEFAULT_POSITION
    private var videosType: String = ""


    private fun fetchVideos(type: String?) {
        if (Globals.isNetworkAvailable(this)) {
            val paramsMap: MutableMap<String, String> = HashMap()
            // The token is sent on every request. Type, page and load-more are added only when a
            // type is given.
            paramsMap["token"] = sharedPrefsHelper.getToken().toString()
            if (type != null) {
                paramsMap["type"] = type
                paramsMap["page"] = page.toString()
                paramsMap["load_more"] = "1"
            }

            viewModel.hitImagesBySectionApi(paramsMap)


        } else {
            loading = false
            // The page counter is not rolled back here, so the next attempt asks for the following
            // page.
            Globals.showAlertMessage(this@VideoPlayActivity, getString(R.string.noInternet))
        }
    }


    companion object {
        private const val DEFAULT_POSITION = 0
    }

    public override fun onPause() {
        super.onPause()
        // Pausing when the activity leaves the foreground keeps the video from playing in the
        // background.
        videoPlayerViewPager.player?.let {
            it.playWhenReady = false
        }
    }

    fun downloadVideo(share: Boolean) {
        // Despite its name, `fileName` holds the full URL of the video on the current pager page.
        val fileName = videoUrls[binding.includeFullScreen.viewPager.currentItem].toString()
        // From Android 10 (Q) onward, the app-specific external files directory is used. Older
        // versions use a folder under the shared external storage root.
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File("${getExternalFilesDir("WorldNoor")}${File.separator}${fileName}")
        } else {
            File("${Environment.getExternalStorageDirectory()}${File.separator}WorldNoor${File.separator}${fileName}")
        }
        // Derives a file name from the URL, and that name is then joined under the folder path
        // built above.
        val saveFileName = URLUtil.guessFileName(fileName, null, null)
        var filePath = "${file.absolutePath}${File.separator}$saveFileName"
        // An existing file is opened when sharing, or reported with a toast. Otherwise the URL is
        // handed to `DownloadHelper`.
        if (File(filePath).exists()) {
            if (share)
                FileOpener.openFile(MyApplication.appContext, filePath)
            else Globals.toast(applicationContext, "file already downloaded")
        } else DownloadHelper.downloadFile(this, fileName)
    }

    /**
     * Only called by the adapter when paging is off, since the listener is passed as null
     * otherwise.
     */
    override fun onPlayNextVideo(nextVideoPosition: Int) {

        Log.e("onPlayNextVideo", nextVideoPosition.toString())

        // Advances one page unless the video at `nextVideoPosition` is the last one. With 5 items,
        // position 3 moves to 4, while position 4 stays put.
        if (nextVideoPosition + 1 != videoPlayerViewPager.itemCount) {
            Log.e("nextVideoPosition", (nextVideoPosition + 1).toString())
            binding.includeFullScreen.viewPager.setCurrentItem(nextVideoPosition + 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // For this request code with RESULT_OK, only a log line is written. No other action
            // follows.
            if (requestCode == 4000) {
                Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION")
            }
        }
    }
}
