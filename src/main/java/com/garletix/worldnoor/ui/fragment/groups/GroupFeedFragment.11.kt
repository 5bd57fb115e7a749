package com.garletix.worldnoor.ui.fragment.groups

import android.content.Intent
import android.os.Bundle
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.getCurrentTime

class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener,
    FeedBottomSheetListener, NewsFeedFragmentInterractionListener, GroupJoinListener,
    PopupMenu.OnMenuItemClickListener,GroupFeedInteractionListener

{
    lateinit var binding: FragmentGroupFeedBinding
    lateinit var groupInfo: Group
    // Stays -1 until set, and every create-post intent passes this value as key_group_id.
    private var groupId: Int = -1
    private var newsFeedArray: ArrayList<NewsFeedData> = ArrayList()
    private val GALLERY_RESPONSE_AUDIO: Int
    private var requestedLocation: Int = 0
    private var identifier: String = ""
    private lateinit var savedMediaList: ArrayList<PreviewPostModel>
    companion object {


        @JvmStatic
        fun newInstance(groupId: Int,groupInfo:Group) = GroupFeedFragment().apply {
            arguments = Bundle().apply {
                putInt("group_id", groupId)
                putParcelable("group_info",groupInfo)
            }
        }


    }

    // These launchers differ only in the boolean flag that tells CreatePostActivity which picker
    // or recorder to open.
    private fun setUploadImageViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_IMAGE_UPLOAD", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setUploadGifViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_GIF_UPLOAD", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setBrowseGifViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_GIF_BROWSE", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setUploadVideoViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_VIDEO_UPLOAD", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setCaptureImageViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_IMAGE_CAPTURE", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setCaptureVideoViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_VIDEO_CAPTURE", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setRecordAudioViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_AUDIO_RECORDING", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    override fun onPageFeedSelectAudioClicked(position: Int) {
        // Remembered so the picked audio can be attached to this feed row when the gallery
        // returns.
        requestedLocation = position
        val optionsIntent = Intent(
            context,
            GalleryPostActivity::class.java
        )
        optionsIntent.putExtra("key_gallery_type_audios", true)
        // Limits the gallery to one file, which matches the later use of only the first saved
        // item.
        optionsIntent.putExtra("allow_single_image_key", true)
        startActivityForResult(optionsIntent, GALLERY_RESPONSE_AUDIO)
    }

    override fun onPageFeedGalleryIconClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedCameraClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    // Works on the row saved in requestedLocation rather than on position, so a media pick must
    // have set it first. savedMediaList must be initialized and non-empty, or savedMediaList[0]
    // throws.
    override fun onPageFeedPostVideoComment(position: Int, langId: String) {
        val comments: ArrayList<CommentFileData> =
            newsFeedArray[requestedLocation].comments
        // Inserts at index 0 so the new comment is listed first and shows before the upload call
        // returns.
        comments.add(
            0, CommentFileData(
                0,
                "", "",
                "", "",
                (activity as BaseActivity).sharedPrefsHelper.userId,
                0, 0,
                getCurrentTime(),
                getCurrentTime(),
                null,
                getAuthor(), false, getListOfFiles(savedMediaList), false,
                getTempLanguageObject(),
                0, 0, false, false, false, ArrayList<CommentFileData>(), false, "", false, ""
            )
        )
        hitAddCommentWithMedia(requestedLocation, "", savedMediaList[0].url,langId)
        // Clears the video-selected flag before redrawing, so the refreshed row no longer shows
        // the pending video picker.
        newsFeedArray[requestedLocation].isCommentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
    }

    override fun onPageFeedPostAudioComment(position: Int, langId: String) {
        // One millisecond value is used both as the placeholder's timestamp field and as
        // identifier, so the two stay equal.
        val timeStamp = System.currentTimeMillis().toString()
        val comments: ArrayList<CommentFileData> =
            newsFeedArray[requestedLocation].comments
        // Both the path and the file field take commentVideoPath, which the row must already hold.
        val commentVideoPath: String = newsFeedArray[requestedLocation].commentVideoPath
        val commentVideoFile: String = newsFeedArray[requestedLocation].commentVideoPath

        comments.add(
            0, CommentFileData(
                0,
                "", "",
                commentVideoPath, commentVideoFile,
                (activity as BaseActivity).sharedPrefsHelper.userId,
                0, 0,
                getCurrentTime(),
                getCurrentTime(),
                timeStamp,
                getAuthor(), false, ArrayList<CommentFiles>(), false,
                getTempLanguageObject(),
                0, 0, false, false, false, ArrayList<CommentFileData>(), false, "", false, ""
            )
        )

        // The row is redrawn with the placeholder and without the audio selection before the
        // request is sent.
        newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
        identifier = timeStamp
        hitAddComment(requestedLocation, "", newsFeedArray[requestedLocation].commentVideoPath)
    }

    override fun onSelectAudioClicked(position: Int) {

    }

    override fun onPostAudioComment(position: Int, langId: String) {

    }
    override fun onPageFeedLoadMoreCommentReplies(
        postId: Int,
        startingPointId: Int,
        inReplyToId: Int,
        newsfeedListIndex: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun onGroupJoinClicked() {
        hitJoinGroupApi()
    }

    override fun onGroupLeaveClicked() {
        hitLeaveGroupApi()
    }

    // Remembers which feed row asked for replies, so the loaded comments can be placed under it.
    private var requestedLoadCommentsIndex: Int = 0
    override fun onLoadMoreCommentReplies(
        postId: Int,
        startingPointId: Int,
        inReplyToId: Int,
        newsfeedListIndex: Int
    ) {
        // Set before the request, so the index is already stored when results arrive.
        requestedLoadCommentsIndex = newsfeedListIndex
        hitGetComments(postId, startingPointId, inReplyToId)
    }
}
