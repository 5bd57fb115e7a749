package com.garletix.worldnoor.ui.fragment.pages

import android.app.Activity
import android.content.Intent
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media
import java.io.Serializable

/**
 * Shows the feed of a page. Handles the results returned to the fragment by other
 * activities, such as deleted posts, refreshed feeds, gallery, camera and audio
 * selections, and adds the chosen media as comments or replies.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class PageFeedFragment : Fragment(), ReactClick, PostCommentClick,
    PopupMenu.OnMenuItemClickListener, TextToSpeechListener,
    FeedBottomSheetListener, NewsFeedFragmentInterractionListener, PageLikeListener,
    PageFeedInteractionListener
{
    //region member variables
    private val GALLERY_RESPONSE = 10
    private val GALLERY_RESPONSE_AUDIO = 15
    private var savedMediaList: ArrayList<PreviewPostModel>? = null
    private var requestType: String? = null
    private lateinit var binding: FragmentPageFeedBinding
    private var postForCommentReply = false
    private var requestedLocation = 0
    private var inReplyToId = 0
    private var isRequestedCameraIntent: Boolean = false
    var newsFeedArray: ArrayList<NewsFeedData> = ArrayList()
    lateinit var savedMedia: Media
    //endregion

    //region Camera Stuff
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        D.d("PageFeedDebug", "onActivityResult")
        // Only successful results are handled. Cancelled or failed results change nothing, and
        // they leave isRequestedCameraIntent as it was.
        if (resultCode == Activity.RESULT_OK) {
            // A result for request 12 always carries data. It has three outcomes: the post was
            // deleted, the whole feed needs a refresh, or one post has an updated comment.
            if (requestCode == 12) {
                if (data!!.getBooleanExtra("isPostDeleted", false)) {
                    // If "position" is missing it defaults to 0, so row 0 would be removed.
                    // removeAt throws if the position is outside the adapter's data.
                    val position = data.getIntExtra("position", 0)
                    (binding.rvFeed.adapter as NewsFeedAdapter).data.removeAt(position)

                    (binding.rvFeed.adapter as NewsFeedAdapter).notifyItemRemoved(position)
                }
                else if(data.getBooleanExtra("shouldRefresh",false)){
                    refreshFeed()
                }
                else {
                    // Gson returns null for a missing or empty JSON string, so the !! below throws
                    // when "commentDetailIntent" is absent.
                    val commentFileData: CommentFileData? = Gson().fromJson(
                        data.getStringExtra("commentDetailIntent"),
                        CommentFileData::class.java
                    )
                    // get position from extra
                    val position = data.getIntExtra("position", 0)

                    // get list and set data in index
                    (binding.rvFeed.adapter as NewsFeedAdapter).newFeedUpdateComment(
                        commentFileData!!,
                        position,
                        commentReply = false
                    )
                }
            } else if (requestCode == GALLERY_RESPONSE) { //GALLERY RESPONSE
                var resultList: ArrayList<PreviewPostModel>? = null
                D.d("PageFeedDebug", "Gallery Response")
                // requestType is set before the list is checked, so it changes even when nothing
                // was selected.
                requestType = "REQUEST_TYPE_GALLERY"
                if (data != null)
                    resultList = data.getParcelableArrayListExtra(
                        "temp_list_key"
                    )
                // A null or empty selection leaves the feed and savedMediaList unchanged.
                if (resultList != null && resultList.size > 0) {
                    savedMediaList = resultList
                    // When false, the media becomes a new comment on the post at
                    // requestedLocation. When true, it becomes a reply to that post's first
                    // comment.
                    if (!postForCommentReply) {
                        if (resultList[0].type == "post_camera_image" || resultList[0].type == "post_gallery_image" || resultList[0].type == "post_background") {
                            // Only the first selected item's type decides the branch. Images and
                            // backgrounds are added at once as placeholder comments with id 0.
                            val list = newsFeedArray[requestedLocation].comments
                            val userID = (activity as BaseActivity).sharedPrefsHelper.userId
                            val alFiles = getListOfFiles(resultList)
                            val list2 = ArrayList<CommentFileData>()
                            // Inserting at index 0 puts the new comment at the top of the post's
                            // comment list.
                            list.add(
                                0, CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    userID,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    false,
                                    alFiles,
                                    false,
                                    getTempLanguageObject(),
                                    0,
                                    0,
                                    false,
                                    false,
                                    false,
                                    list2,
                                    false,
                                    "",false,""
                                )
                            )
                            // The adapter row is notified one past the feed index. For example,
                            // requestedLocation 3 refreshes row 4.
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            hitAddCommentWithMedia(
                                requestedLocation, "",
                                resultList[0].url, "0"
                            )
                        } else if (resultList[0].type == "post_camera_video") {
                            // A video is not posted yet. The post only records that a video is
                            // selected and stores its path.
                            newsFeedArray[requestedLocation].isCommentVideoSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath =
                                resultList[0].url
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
                        } else if (resultList[0].type == "post_recorded_audio") {
                            // The audio path is stored in commentVideoPath as well. Only the flag
                            // tells it apart from a video.
                            newsFeedArray[requestedLocation].isCommentAudioSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath =
                                resultList[0].url
                        }
                    } else {
                        if (resultList[0].type == "post_camera_image" || resultList[0].type == "post_gallery_image" || resultList[0].type == "post_background") {
                            // Replies attach to comments[0], so this throws if the post has no
                            // comments.
                            val replyList =
                                newsFeedArray
                                    [requestedLocation]
                                    .comments[0].replies
                            val userID = (activity as BaseActivity).sharedPrefsHelper.userId
                            val alFiles = getListOfFiles(resultList)
                            val list2 = ArrayList<CommentFileData>()
                            // Replies are appended at the end, unlike new comments, which are
                            // inserted first.
                            replyList.add(
                                CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    userID,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    false,
                                    alFiles,
                                    false,
                                    getTempLanguageObject(),
                                    0,
                                    0,
                                    false,
                                    false,
                                    false,
                                    list2,
                                    false,
                                    "",false,""
                                )
                            )

                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            // inReplyToId ties the uploaded media to the comment being answered.
                            hitAddCommentWithMedia(
                                requestedLocation, "",
                                resultList[0].url, "0", inReplyToId
                            )
                        }
                    }
                }

            } else if (requestCode == SandriosCamera.RESULT_CODE) {//CAMERA RESPONSE
                // Camera results are taken only when this fragment launched the camera.
                if (isRequestedCameraIntent) {
                    requestType = "REQUEST_TYPE_CAMERA"
                    var media: Serializable? = null
                    if (data != null)
                        media = data.getSerializableExtra(com.sandrios.sandriosCamera.internal.SandriosCamera.MEDIA)
                    // The is-check fails for null, so a result without media is ignored.
                    if (media is Media) {
                        savedMedia =
                            data!!.getSerializableExtra(SandriosCamera.MEDIA) as Media
                        // Type 0 is handled as an image and posted at once. Any other type is
                        // stored on the post as a selected video.
                        if (savedMedia.type == 0) {
                            val list = newsFeedArray[requestedLocation].comments
                            val userID = (activity as BaseActivity).sharedPrefsHelper.userId
                            val alFiles = getListOfFiles(savedMedia)
                            val list2 = ArrayList<CommentFileData>()
                            list.add(
                                0, CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    userID,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    false,
                                    alFiles,
                                    false,
                                    getTempLanguageObject(),
                                    0,
                                    0,
                                    false,
                                    false,
                                    false,
                                    list2,
                                    false,
                                    "",false,""
                                )
                            )
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            hitAddCommentWithMedia(
                                requestedLocation, "",
                                savedMedia.path, "0"
                            )
                        } else {
                            newsFeedArray[requestedLocation].isCommentVideoSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath =
                                savedMedia.path
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
                        }
                    }
                }
                // The flag is cleared after any successful camera result, so a later result is not
                // taken as this fragment's request.
                isRequestedCameraIntent = false
            } else if (requestCode == GALLERY_RESPONSE_AUDIO) {
            var resultList: ArrayList<PreviewPostModel>? = null
            if (data != null)
                resultList = data.getParcelableArrayListExtra(
                    "temp_list_key"
                )
            // Unlike the gallery branch, this throws when the data or "temp_list_key" is missing.
            savedMediaList = resultList!!
            if (resultList.size > 0) {
                newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = true
                newsFeedArray[requestedLocation].commentVideoPath = resultList[0].url
                // Uses the same one-row offset from the feed index as image comments.
                binding.rvFeed.adapter?.notifyItemChanged(requestedLocation +1)
                D.d("jkjkjkj","setting gallery view for position: $requestedLocation value is ${newsFeedArray[requestedLocation].isCommentGalleryAudioSelected}")
            }
        }
        }
    }

    private fun isListRefreshing() : Boolean {
        // True while the swipe-to-refresh indicator is showing.
        return binding.srList.isRefreshing
    }

    private fun stopListRefreshing() {
        binding.srList.isRefreshing = false
    }
}
