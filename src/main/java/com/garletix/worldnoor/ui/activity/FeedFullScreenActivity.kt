/*
 * Shows the media files of one feed post full screen in a ViewPager2, with the author line, the
 * time, the body and an "n/total" counter. onCreate reads the post from the intent or
 * Globals.sharedData and fills postFiles. For share types the files come from the shared post, and
 * otherwise from the post itself. That list goes to FeedFullScreenPagerAdapter together with the
 * activity, which implements MediaDownloadListener and PlayNextVideoListener. The page callback
 * keeps currentPosition, the adapter's currentPosition and the counter in step. The download paths
 * build a local path under a "WorldNoor" directory, then open or report an existing file or start
 * a download, and onPause releases the adapter's player.
 */
package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import android.text.style.ClickableSpan
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.FileOpener
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.listener.MediaDownloadListener
import com.garletix.worldnoor.listener.PlayNextVideoListener
import com.garletix.worldnoor.ui.adapter.FeedFullScreenPagerAdapter
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getAuthorName
import javax.inject.Inject
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.databinding.ActivityFeedFullScreenBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File

class FeedFullScreenActivity : BaseActivity(), MediaDownloadListener, PlayNextVideoListener {
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var binding: ActivityFeedFullScreenBinding
    private lateinit var pagerAdapter: FeedFullScreenPagerAdapter
    /**
     * Index of the shown page: it starts from "position_key", is updated in onPageSelected and is
     * copied into the adapter's currentPosition.
     */
    private var currentPosition = 0
    /**
     * Becomes true on a SCROLL_STATE_DRAGGING that follows a non-dragging state, and is reset to
     * false on any other scroll-state change.
     */
    private var isDragging = false
    /**
     * The same list object is handed to the adapter, so saveOrShareFile can index it with the
     * pager's current item.
     */
    private val postFiles: ArrayList<PostFileData> = ArrayList()
    private var postType: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate and setContentView, and the screen is
        // kept on while this window is shown.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_full_screen)
        MyApplication.getAppComponent(this).inject(this)
        val lang = (sharedPrefsHelper.getApplicationLanguage())
        val isRtls = Globals.isLanguageRightToLeft(lang.toString())
        // Turning the back arrow by 180 degrees makes it point the other way for right-to-left
        // languages.
        if (isRtls) {
            binding.backArrow.setRotation(180F)
        }
        // The post comes in "key_post_files", or from the feeds through Globals.sharedData.
        val data: NewsFeedData = (intent.extras?.getSerializable("key_post_files") ?: Globals.sharedData) as NewsFeedData
        // Falls back to INITIAL_POSITION (0) when the caller sends no "position_key".
        currentPosition = intent.getIntExtra("position_key", INITIAL_POSITION)


        postType = data.post_type

        val postData = data.post_files.toString()
        if (DEBUG) Log.e("Post Data ", postData)
        val postTypes = postType.toString()
        if (DEBUG) Log.e("Post type ", postTypes)

        // Clearing first keeps postFiles limited to the files of this one post.
        if (postFiles.isNotEmpty()) postFiles.clear()

        // Any post_type containing "share" takes its files from shared_post. A null shared_post
        // leaves postFiles empty, so the pager has no pages and the counter reads "1/0" at
        // position 0.
        if (data.post_type.contains("share")) {
            val sharedPost = data.shared_post
            val postFilesList = sharedPost?.post_files ?: arrayListOf()
            postFiles.addAll(postFilesList)
        } else {
            postFiles.addAll(data.post_files)

        }

        val count: Int

        // Both branches give count the same value. They differ only in the fourth adapter
        // argument, which is null for shared posts and the activity itself otherwise.
        if (this.postType.contains("share")) {
            count = postFiles.size
            pagerAdapter = FeedFullScreenPagerAdapter(this, postFiles, this, null)
            binding.viewPager.adapter = pagerAdapter
        } else {
            count = postFiles.size
            pagerAdapter = FeedFullScreenPagerAdapter(this, postFiles, this, this)
            binding.viewPager.adapter = pagerAdapter
        }
        // Share types name the shared author through getAuthorName between two prompts. A
        // post_type for which VowelHelper.isStartsWithVowel is true gets prompt_posted_an, and any
        // other type gets prompt_posted_a, each followed by the raw post_type.
        val sharedText = if (data.post_type.contains("share")) {
            getResource().getString(R.string.prompt_shared_text) + " " + getAuthorName(
                data
            ) + " " + getResource().getString(R.string.prompt_post)
        } else if (VowelHelper.isStartsWithVowel(data.post_type)) {
            getResource().getString(R.string.prompt_posted_an) + " " + data.post_type
        } else {
            getResource().getString(R.string.prompt_posted_a) + " " + data.post_type
        }
        val name = data.author_name
        val target = data.author_id
        // The header is the author name, one space, then sharedText, so the name spans below cover
        // 0 until name.length.
        val rawFullText =  name +  " " +sharedText


        val text = SpannableString(rawFullText)
        // This is normally name.length + 1, for example 6 for a 5-character name. indexOf returns
        // the first match, so a name that itself contains sharedText moves the start earlier.
        val startIndex = rawFullText.indexOf(sharedText)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Tapping the name opens OtherUserProfileActivity with author_id passed as
                // "otherUserId".
                startActivity(Intent(this@FeedFullScreenActivity, OtherUserProfileActivity::class.java).putExtra("otherUserId", target))
            }
        }
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
        // Every span here uses this flag.
        text.setSpan(clickableSpan, 0, name.length, 33)

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorWhite))
        text.setSpan(colorSpan, startIndex, startIndex + sharedText.length, 33)

        // 1 is Typeface.BOLD.
        val boldSpan = StyleSpan(1)
        text.setSpan(boldSpan, 0, name.length, 33)

        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorWhite))
        text.setSpan(foregroundColorSpan, 0, name.length, 33)
        // The name is sized from the feed_normal_new dimension and sharedText from feed_small,
        // both converted to pixels.
        val suffixTextSizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.feed_normal_new))
        text.setSpan(suffixTextSizeSpan, 0, name.length, 33)

        val absoluteSizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.feed_small))
        text.setSpan(absoluteSizeSpan, startIndex, startIndex + sharedText.length, 33)

        val view = binding.tvName
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            view.gravity = Gravity.END
        }
        view.setText(text)
        // LinkMovementMethod lets the ClickableSpan on the name receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance())
        val url = data.profile_image.toString()
        Globals.setImageRound(this, url, binding.ivProfile)
        binding.tvTime.text = data.posted_time_ago
        binding.tvBody.text = data.body



        // This runs only after the adapter is attached above, so the pager has pages to move to.
        binding.viewPager.setCurrentItem(currentPosition)

        // The counter is one-based: position 2 of 5 files shows "3/5".
        val counterText = (currentPosition + 1).toString() + "/" + count
        binding.tvCount.text = counterText

        binding.downloadBtn.setOnClickListener {
            onClick(it)
        }

        binding.backBtn.setOnClickListener {
            onClick(it)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }



            override fun onPageSelected(position: Int) {
                // count was fixed in onCreate, so the total shown never changes while paging.
                val counterText = (position + 1).toString() + "/" + count
                binding.tvCount.text = counterText
                currentPosition = position
                pagerAdapter.currentPosition = position
                // Only the newly selected page is rebound, after the adapter has been given its
                // new currentPosition.
                pagerAdapter.notifyItemChanged(pagerAdapter.currentPosition)
                if (DEBUG) Log.e("onPageSelected", position.toString())
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (DEBUG) Log.e("onPageScrollStateChanged", "onPageScrollStateChanged")

                if (!isDragging && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isDragging = true
                } else {
                    isDragging = false
                }
            }
        })

    }

    override fun onPlayNextVideo(position: Int) {
        // With 4 pages, position 2 moves to page 3. Position 3 computes 4, which equals itemCount,
        // so the pager stays on the last page.
        val nextIndex = position + 1
       if (nextIndex != pagerAdapter.itemCount) {
           if (DEBUG) Log.e("nextVideoPosition", nextIndex.toString())
           binding.viewPager.currentItem = nextIndex
        }
    }

    /**
     * Unlike saveOrShareFile, this method checks the permission itself and downloads from the
     * fileUrl it is given rather than from postFiles.
     */
    override fun onDownloadFile(fileUrl: String, openFileAfterDownload: Boolean) {
        if (DEBUG) Log.e("OnClick", "onDownloadFile")

        // Nothing happens when Globals.checkExternalStoragePermission returns false.
        if (Globals.checkExternalStoragePermission(this)) {
            // From API 29 (Q) the path is under the app-specific external "WorldNoor" directory.
            // Older versions build the path from the external storage directory followed by "/WorldNoor".
            val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StringBuilder().append(this.getExternalFilesDir("WorldNoor")).toString()
            } else {
                val builder = StringBuilder()
                builder.append(android.os.Environment.getExternalStorageDirectory().absolutePath)
                builder.append(
                    File.separator).append(
                    "WorldNoor").toString()
            }
            // Only the text after the last '/' names the local file, so "media/post/clip.mp4"
            // gives "clip.mp4". A string with no '/' is used whole.
            val fileName = fileUrl.substringAfterLast('/')
            val file = File(filePath)
            val directoryPath = file.absolutePath
            // The existence check and the open use this path: filePath + separator +
            // fileName.
            val fullFilePath = directoryPath + File.separator + fileName
            // An existing file is opened or reported, and only a missing file goes to DownloadHelper.downloadFile.
            if (File(fullFilePath).exists()) {
                if (openFileAfterDownload) {
                    // The file is opened with applicationContext here, while saveOrShareFile
                    // passes the activity.
                    fullFilePath.let { FileOpener.openFile(applicationContext, it) }
                } else {
                    Globals.toast(applicationContext, "file already downloaded")
                }
            } else {

                DownloadHelper.downloadFile(this, fileUrl)
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with request code 4000 is recognised, and that case only logs.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4000) {
                if (DEBUG) Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION")
            }
        }
    }

    /**
     * This is called from the downloadBtn and backBtn listeners set in onCreate. The shareBtn
     * branch runs only when a caller passes that view.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                onBackPressed()
            }
            R.id.shareBtn -> {
                if (Globals.checkExternalStoragePermission(this)) {
                    // Share opens the file after download, while download only saves it. Both are
                    // skipped when Globals.checkExternalStoragePermission returns false.
                    saveOrShareFile(true)
                }
            }
            R.id.downloadBtn -> {
                if (Globals.checkExternalStoragePermission(this)) {
                    saveOrShareFile(false)
                }
            }

        }
    }

    private fun saveOrShareFile(openFileAfterDownload: Boolean) {
        // Returning early on an empty list keeps currentItem from indexing into no files.
        if (postFiles.isEmpty()) return
        val fileName = if (postType.toString().contains("share")) {
            // Z's current item indexes postFiles, the same list given to the adapter.
            postFiles[binding.viewPager.currentItem].file_path
        } else {
            postFiles[binding.viewPager.currentItem].file_path
        }

        val filePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StringBuilder().append(this.getExternalFilesDir("WorldNoor")).toString()
        } else {
            val builder = StringBuilder()
            builder.append(android.os.Environment.getExternalStorageDirectory().absolutePath)
            builder.append(
                File.separator).append(
                "WorldNoor").toString()
        }

        // The name part becomes the local file name, while the full file_path is what
        // DownloadHelper.downloadFile receives below.
        val file2: String = fileName.substringAfterLast('/')
        val file = File(filePath)
        val directoryPath = file.absolutePath
        val fullFilePath = directoryPath + File.separator + file2
        if (File(fullFilePath).exists()) {
            if (openFileAfterDownload) {
                fullFilePath.let { FileOpener.openFile(this, it) }
            } else {
                Globals.toast(applicationContext, "file already downloaded")
            }
        } else {
           DownloadHelper.downloadFile(this, fileName)
        }
    }

    override fun onPause() {
        super.onPause()

        // The player is released and then set to null, so a later onPause skips the release.
        pagerAdapter.player?.let {
            it.release()
            pagerAdapter.player = null
        }

    }
    companion object {
        /**
         * INITIAL_POSITION is the page used when "position_key" is absent.
         */
        private const val INITIAL_POSITION = 0
        /**
         * DEBUG gates every Log.e call in this class.
         */
        private const val DEBUG = true
    }
}
