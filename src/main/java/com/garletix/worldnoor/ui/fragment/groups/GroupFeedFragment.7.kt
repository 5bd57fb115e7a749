package com.garletix.worldnoor.ui.fragment.groups

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media

/**
 * Group feed screen. Media picked from the gallery or camera becomes a comment or a reply on the
 * post at requestedLocation.
 */
class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener, FeedBottomSheetListener, NewsFeedFragmentInterractionListener, GroupJoinListener, PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener {
    lateinit var binding: FragmentGroupFeedBinding
    private var isRequestedCameraIntent = false
    /**
     * When true, picked media is added as a reply to the post's first comment instead of as a new
     * top-level comment.
     */
    private var postForCommentReply = false
    var savedMedia: Media? = null
    private var feedList = ArrayList<PostFileData?>()
    private var newsFeedArray = ArrayList<NewsFeedData>()

    private val GALLERY_RESPONSE = 0
    private val GALLERY_RESPONSE_AUDIO = 0
    /**
     * Index into newsFeedArray of the post that opened the picker or camera. It must be set before
     * launching, because every result branch indexes with it.
     */
    private var requestedLocation = 0
    private var inReplyToId: Int = 0
    private var savedMediaList: ArrayList<PreviewPostModel>? = null
    private var requestType: String? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        D.d("GroupFeedDebug", "onActivityResult")
        if(resultCode == RESULT_OK){
            // Results for code 12 carry "isPostDeleted", "shouldRefresh" or "commentDetailIntent".
            // data!! throws if the result comes back without an intent.
            if(requestCode == 12) {
                if (data!!.getBooleanExtra("isPostDeleted", false)) {
                    // Defaults to 0 when the extra is absent. removeAt throws if the position is
                    // outside the adapter's data.
                    val position = data.getIntExtra("position", 0)
                    (binding.rvFeed.adapter as NewsFeedAdapter).data.removeAt(position)
                    (binding.rvFeed.adapter as NewsFeedAdapter).notifyItemRemoved(position)
                } else {
                    if (data.getBooleanExtra("shouldRefresh", false))
                        refreshFeed()
                    else {
                        // Gson returns null when the extra is missing, so a null comment reaches
                        // the adapter.
                        val commentDetail = Gson().fromJson(data.getStringExtra("commentDetailIntent"), CommentFileData::class.java)
                        val position = data.getIntExtra("position", 0)
                        (binding.rvFeed.adapter as NewsFeedAdapter).newFeedUpdateComment(commentDetail, position, false)
                    }
                }
            }

            else if (requestCode == GALLERY_RESPONSE) {
                D.d("GroupFeedDebug", "Gallery Response")
                requestType = "REQUEST_TYPE_GALLERY"
                // Null when no intent or list came back. This path skips a null or empty list, but
                // the reply path below does not.
                val temp = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
                if(!postForCommentReply) {
                    if (temp != null && temp.size > 0) {
                        savedMediaList = temp
                        // Only the first item's type picks the branch. Any other items are passed
                        // on through getListOfFiles(temp).
                        if ((temp[0]?.type == "post_camera_image"
                                        || temp[0]?.type == "post_gallery_image"
                                        || temp[0]?.type == "post_background")
                        ) {
                            val commentList = newsFeedArray[requestedLocation].comments
                            // The placeholder comment goes in at the front with id 0, before the
                            // upload call, so it shows before the server answers.
                            commentList.add(0, CommentFileData(0, "", "", "", "",
                                    (activity as BaseActivity).sharedPrefsHelper.userId, 0, 0,
                                    getCurrentTime(), getCurrentTime(), null,
                                    author, false, getListOfFiles(temp), false, tempLanguageObject, 0, 0,
                                    false, false, false, arrayListOf(), false, "",
                                    false, ""))
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            hitAddCommentWithMedia(requestedLocation, "", temp[0].url, "0")
                        } else if (temp!![0]?.type == "post_camera_video") {
                            newsFeedArray[requestedLocation].isCommentVideoSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath = temp!![0]?.url
                            binding?.rvFeed?.adapter?.notifyItemChanged(requestedLocation)
                        }else if (temp!![0]?.type == "post_recorded_audio") {
                            newsFeedArray[requestedLocation].isCommentAudioSelected = true
                            // The audio path is kept in the same commentVideoPath field used for
                            // video.
                            newsFeedArray[requestedLocation].commentVideoPath = temp!![0]?.url
                        }


                    }
                }
                else{
                    // temp!! throws if the picker returned nothing, and temp[0] throws on an empty
                    // list.
                    savedMediaList = temp!!
                    if ((temp!![0]?.type == "post_camera_image"
                                    || temp[0]?.type == "post_gallery_image"
                                    || temp[0]?.type == "post_background")
                    ) {
                        // Replies always go under comments[0], which throws if the post has no
                        // comments.
                        val commentReplyList = newsFeedArray[requestedLocation].comments[0].replies
                        // Replies are appended at the end, while top-level comments are inserted
                        // at the front.
                        commentReplyList.add(CommentFileData(0, "", "", "", "",
                                (activity as BaseActivity).sharedPrefsHelper.userId, 0, 0,
                                getCurrentTime(), getCurrentTime(), null,
                                author, false, getListOfFiles(temp), false, tempLanguageObject, 0, 0,
                                false, false, false, arrayListOf(), false, "", false,
                                ""))
                        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                        // inReplyToId ties the upload to the parent comment.
                        hitAddCommentWithMedia(requestedLocation, "", temp[0].url, "0", inReplyToId)
                    }
                }


            } else if (requestCode == SandriosCamera.RESULT_CODE) {
                D.d("GroupFeedDebug", "inside sandrios result code")
                // Camera results are ignored unless this fragment started the camera.
                if(isRequestedCameraIntent) {
                    requestType = "REQUEST_TYPE_CAMERA"
                    val temp = data?.getSerializableExtra(SandriosCamera.MEDIA)
                    if (temp is Media) {
                        // Reads the same extra again, already checked to be a Media above.
                        savedMedia = data!!.getSerializableExtra(SandriosCamera.MEDIA) as Media

                        if (!postForCommentReply) {
                            D.d("GroupFeedDebug", "inside !postForCommentReply reqyestedLocation = $requestedLocation")
                            // Type 0 is a photo; any other type is handled as a video
                            if (savedMedia!!.type == 0) {
                                val commentList = newsFeedArray[requestedLocation].comments
                                commentList.add(0, CommentFileData(0, "", "", "", "",
                                        (activity as BaseActivity).sharedPrefsHelper.userId,
                                        0, 0, getCurrentTime(), getCurrentTime(),
                                        null, author, false, getListOfFiles(savedMedia!!), false, tempLanguageObject, 0, 0,
                                        false, false, false, arrayListOf(), false, "", false, ""))
                                binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                                hitAddCommentWithMedia(requestedLocation, "", savedMedia!!.path, "0")
                            } else {
                                newsFeedArray[requestedLocation].isCommentVideoSelected = true
                                newsFeedArray[requestedLocation].commentVideoPath = savedMedia!!.path
                                binding?.rvFeed?.adapter?.notifyItemChanged(requestedLocation)
                            }
                        } else {

                            D.d("GroupFeedDebug", "inside postForCommentReply else")
                            // In reply mode only photos are handled; any other media type adds
                            // nothing.
                            if (savedMedia!!.type == 0) {
                                val commentReplyList = newsFeedArray[requestedLocation].comments[0].replies
                                commentReplyList.add(CommentFileData(0, "", "", "", "",
                                        (activity as BaseActivity).sharedPrefsHelper.userId,
                                        0, 0, getCurrentTime(), getCurrentTime(),
                                        null, author, false, getListOfFiles(savedMedia!!), false, tempLanguageObject, 0, 0,
                                        false, false, false, arrayListOf(), false, "", false, ""))
                                binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                                hitAddCommentWithMedia(requestedLocation, "", savedMedia!!.path, "0", inReplyToId)
                            }
                        }
                    }
                }
                // Cleared on every camera result, so each new capture needs the flag set again.
                isRequestedCameraIntent = false
            }
                            else if (requestCode == GALLERY_RESPONSE_AUDIO) {
                val temp = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
                // temp!! throws when the intent or list is missing.
                savedMediaList=temp!!
                if ( temp!!.size>0){
                    newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = true
                    newsFeedArray[requestedLocation].commentVideoPath = temp!![0]?.url
                    binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                    D.d("jkjkjkj", "setting gallery view for position: $requestedLocation value is ${newsFeedArray[requestedLocation].isCommentGalleryAudioSelected}")
                }
            }
        }

    }

    private fun isListRefreshing(): Boolean {
        return binding.srList.isRefreshing
    }

    private fun stopListRefreshing() {
        binding.srList.isRefreshing = false
    }
    fun refreshNewsFeed() {
        feedList.clear()
        // Both local lists are emptied first, so the fetch starts from empty lists.
        newsFeedArray.clear()
        hitNewsFeed(true)
    }



}
