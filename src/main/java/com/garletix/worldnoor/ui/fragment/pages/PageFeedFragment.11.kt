package com.garletix.worldnoor.ui.fragment.pages

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.ui.model.Media

class PageFeedFragment : Fragment(), ReactClick, PostCommentClick, PopupMenu.OnMenuItemClickListener, TextToSpeechListener, FeedBottomSheetListener,
    NewsFeedFragmentInterractionListener, PageLikeListener, PageFeedInteractionListener {

    lateinit var binding: FragmentPageFeedBinding
    private var mp: MediaPlayer? = null
    private var pageInfo: Page? = null
    lateinit var savedMedia: Media
    private var tappedPosition = 0
    private var requestedLocation=0
    private var identifier= ""
    private var pageId= -1
    var newsFeedArray: ArrayList<NewsFeedData> = ArrayList()
    lateinit var textToSpeech: TextToSpeech
    private var requestedLoadCommentsIndex=0
    private var savedMediaList: ArrayList<PreviewPostModel>?=null
    private var requestType: String? =null
    private val GALLERY_RESPONSE_AUDIO=21

    override fun onPostVideoComment(position: Int, langId: String) {
        // This works on the row saved in requestedLocation when the picker was opened, not on the
        // position argument.
        val comments: ArrayList<CommentFileData> = newsFeedArray[requestedLocation].comments
        val commentVideoPath =""
        val commentVideoFile=""

        val userId: Int = (activity as BaseActivity).sharedPrefsHelper.userId
        val createdTime = getCurrentTime()
        val updatedTime = getCurrentTime()
        val author=getAuthor()
        // A gallery pick fills savedMediaList, and any other source fills savedMedia. Whichever
        // branch runs, that field must already be set, or the `!!` or the lateinit access throws.
        val commentFiles= if(requestType== "REQUEST_TYPE_GALLERY") {
            getListOfFiles(savedMediaList!!)
        } else{
            getListOfFiles(savedMedia)
        }
        val languageObj=getTempLanguageObject()
        // The new comment is inserted at the top of the post's list before the request is sent, so
        // it shows at once. Its id of 0 and empty text mark it as a local placeholder.
        comments.add( 0, CommentFileData(0,
            "","", commentVideoPath, commentVideoFile, userId, 0, 0,
            createdTime, updatedTime,null,author,false, commentFiles,false,languageObj,0,0,false,false,false,
            arrayListOf<CommentFileData>(),false,"",false,""))
        if(requestType== "REQUEST_TYPE_GALLERY") {
            // Only the first gallery item's url is uploaded, while every item goes into the
            // placeholder's file list.
            hitAddCommentWithMedia(requestedLocation, "", savedMediaList!!.get(0).url, langId)
        } else{
            hitAddCommentWithMedia(requestedLocation, "", savedMedia.path, langId)
        }
        newsFeedArray[requestedLocation].commentVideoSelected = false
        // Only this row is redrawn, so the placeholder and the cleared flag appear without
        // rebinding the whole list.
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
    }

    override fun onLoadMoreCommentReplies(postId: Int, startingPointId: Int,inReplyToId:Int,newsfeedListIndex:Int) {
        // The index is kept so that, when the replies come back, they can be placed in the right
        // feed row.
        requestedLoadCommentsIndex=newsfeedListIndex
        hitGetComments(postId,startingPointId,inReplyToId)
    }

    override fun onPageLiked() {
        hitLikePageApi()
    }

    override fun onPageUnliked() {
        hitUnlikePageApi()
    }

    override fun postCommentClick(view: View, position: Int, body: String, audioFile: String, identifier: String) {
        // tappedPosition is saved for any view, but only ivPost sends a comment.
        tappedPosition = position
        when (view.id) {
            R.id.ivPost -> {
                this.identifier = identifier
                hitAddComment(position, body, audioFile)
            }
        }
    }
    override fun editComment(position: Int, body: String, identifier: String){
        hitEditComment(position, body, identifier)
    }

    override fun postCommentReply(view: View, position: Int, body: String, audioFile: String, identifier: String, inReplyToId:Int) {
        this.identifier = identifier
        hitAddComment(position, body, audioFile,inReplyToId)
    }

    /**
     * Returning false for an unhandled item leaves the click unconsumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        var result = true
        when (item?.itemId) {
            R.id.takePicture -> setCaptureImageViews()
            R.id.uploadPicture -> setUploadImageViews()
            R.id.recordVideo -> setCaptureVideoViews()
            R.id.uploadVideo -> setUploadVideoViews()
            R.id.browseGif -> setBrowseGifViews()
            R.id.uploadGif -> setUploadGifViews()
            // Audio upload only shows a message here. Recorded audio goes through
            // CreatePostActivity.
            R.id.uploadAudio -> Globals.toast(context!!, getString(R.string.upload_audio))
            R.id.recordAudio -> setRecordAudioViews()
            else -> result = false
        }
        return result
    }
    /**
     * Every create-post launcher passes pageId, so the post is made for this page. pageId stays -1
     * until it is assigned.
     */
    private fun setUploadImageViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_IMAGE_UPLOAD", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setUploadGifViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_GIF_UPLOAD", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setBrowseGifViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_GIF_BROWSE", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setUploadVideoViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_VIDEO_UPLOAD", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setCaptureImageViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_IMAGE_CAPTURE", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setCaptureVideoViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_VIDEO_CAPTURE", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setRecordAudioViews() {
        val intent= Intent(context, CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_AUDIO_RECORDING", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    fun getMp(): MediaPlayer? {
        return mp
    }

    fun setMp(mp: MediaPlayer?) {
        this.mp = mp
    }
    /**
     * prepare() is synchronous and blocks until the source is ready. When playback ends, the
     * completion listener calls stopSpeaking for the same item.
     */
    private fun playAudio(path: String, itemPosition: Int) {
        mp = MediaPlayer()
        mp?.setDataSource(path)
        mp?.prepare()
        mp?.start()
        mp?.setOnCompletionListener { stopSpeaking(itemPosition) }
    }

    override fun onPause() {
        super.onPause()
        // The check is needed because textToSpeech is lateinit, and reading it before assignment
        // would throw.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
    }
    override fun onPageFeedSelectAudioClicked(position: Int) {
        // The row is saved so the audio picked in GalleryPostActivity goes to this post when the
        // result comes back.
        requestedLocation=position
        val intent = Intent(context, GalleryPostActivity::class.java)
        intent.putExtra("key_gallery_type_audios", true)
        intent.putExtra("allow_single_image_key", true)
        // GALLERY_RESPONSE_AUDIO (21) is the request code that identifies this result.
        startActivityForResult(intent, GALLERY_RESPONSE_AUDIO)
    }

    override fun onPageFeedGalleryIconClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    override fun onSelectAudioClicked(position: Int) {
    }

    override fun onPageFeedCameraClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedPostVideoComment(position: Int, langId: String) {
        val comments: ArrayList<CommentFileData> = newsFeedArray[requestedLocation].comments
        val commentVideoPath =""
        val commentVideoFile=""

        val userId: Int = (activity as BaseActivity).sharedPrefsHelper.userId
        val createdTime = getCurrentTime()
        val updatedTime = getCurrentTime()
        val author=getAuthor()
        // Unlike onPostVideoComment, this path always reads savedMediaList, so it must be set
        // first.
        val commentFiles= getListOfFiles(savedMediaList!!)
        val languageObj=getTempLanguageObject()
        comments.add( 0, CommentFileData(0,
            "","", commentVideoPath, commentVideoFile, userId, 0, 0,
            createdTime, updatedTime,null,author,false, commentFiles,false,languageObj,0,0,false,false,false,
            arrayListOf<CommentFileData>(),false,"",false,""))
        hitAddCommentWithMedia(requestedLocation, "", savedMediaList!!.get(0).url, langId)
        newsFeedArray[requestedLocation].commentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
    }

    override fun onPageFeedPostAudioComment(position: Int, langId: String) {
        // The same timestamp goes into the placeholder and into identifier, so the local comment
        // and the request share one key.
        val timestamp = System.currentTimeMillis().toString()
        val comments: ArrayList<CommentFileData> = newsFeedArray[requestedLocation].comments
        val commentVideoPath =newsFeedArray[requestedLocation].commentVideoPath
        // Both the path and the file fields take commentVideoPath, which holds the picked audio
        // for this row.
        val commentVideoFile=newsFeedArray[requestedLocation].commentVideoPath

        val userId: Int = (activity as BaseActivity).sharedPrefsHelper.userId
        val createdTime = getCurrentTime()
        val updatedTime = getCurrentTime()
        val author=getAuthor()
        val commentFiles= arrayListOf<CommentFiles>()
        val languageObj=getTempLanguageObject()
        comments.add( 0, CommentFileData(0,
            "","", commentVideoPath, commentVideoFile, userId, 0, 0,
            createdTime, updatedTime,timestamp,author,false, commentFiles,false,languageObj,0,0,false,false,false,
            arrayListOf<CommentFileData>(),false,"",false,""))
        // The selection flag is cleared before the redraw so the row drops its audio preview.
        newsFeedArray[requestedLocation].commentGalleryAudioSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
        identifier=timestamp
        hitAddComment(requestedLocation, "", newsFeedArray[requestedLocation].commentVideoPath)
    }

    override fun onPageFeedLoadMoreCommentReplies(postId: Int, startingPointId: Int, inReplyToId: Int, newsfeedListIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun onPostAudioComment(position: Int, langId: String) {
    }

    companion object {
        @JvmStatic
        fun newInstance(pageId: Int, pageInfo: Page): PageFeedFragment {
            // The id and page are passed through arguments under "page_id" and "page_info", so
            // they survive the fragment being recreated. Page must be Parcelable.
            return PageFeedFragment().apply {
                arguments = Bundle().apply {
                    putInt("page_id", pageId)
                    putParcelable("page_info", pageInfo)
                }
            }
        }
    }
}
