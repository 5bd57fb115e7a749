package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemNewsfeedStoriesBinding
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import java.io.Serializable
import java.util.ArrayList

class NewsFeedAdapter(
    private val context: Activity,
    private var data: ArrayList<NewsFeedData>,
    private var storiesList: ArrayList<StoriesList>?,
    private val headerView: View,
    private val presenter: NewsFeedPresenterImplementer,
    private var submitStoryLoaded: SubmitLoadedVideo,
    private var deleteStories: DeleteStory, private var loadMoreStories: LoadMoreStories,
    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null,
    private var newsFeedFragment: NewsFeedFragment,
    private var recyclerView: RecyclerView

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener, StoriesAdapter.submitVideo,

    StoriesAdapter.DeleteStories, StoriesAdapter.MoreStories, onEditPost {

    lateinit var storiesAdapter: StoriesAdapter

    override fun onHidePost(listPosition: Int) {
        Globals.toast(
            MyApplication.context,
            context.getString(R.string.hide_post)
        )
    }

    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(
            MyApplication.context,
            context.getString(R.string.not_see_post_of_this_user)
        )
        // The feed is reloaded so this user's posts leave the list; hiding one post only shows a
        // toast.
        newsFeedFragment.refreshNewsFeed()
    }

    override fun onCommentDeleted(position: Int) {
        // Only the first comment of a post is held in the feed row, so it is the one removed; an
        // empty comments list throws here.
        data[position].comments.removeAt(0)
        // Adapter row 0 holds the header and stories (see isPositionHeader), so data index i is
        // drawn at row i + 1.
        notifyItemChanged(position + 1)
    }

    override fun onEditComment(position: Int) {
        (data[position].comments[0] as CommentFileData).isCommentInEditMode = true
        // Throws unless the RecyclerView was given a LinearLayoutManager.
        val mgr = recyclerView.layoutManager as LinearLayoutManager
        // findViewByPosition returns null for a row that is off screen; then only the model flag
        // changes and the views are left alone.
        val representativeView = mgr.findViewByPosition(position)
        representativeView?.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)
            ?.visibility = View.VISIBLE
        representativeView?.findViewById<LinearLayoutCompat>(R.id.llComment)?.visibility =
            View.GONE
        representativeView?.findViewById<RelativeLayout>(R.id.rvBottom)
            ?.visibility = View.GONE
    }

    /**
     * Companion fields are shared by every adapter instance, so they outlive any single feed
     * screen.
     */
    companion object {

        var isDataLoading: Boolean = false
        var isReachedFirstPage: Boolean = false

        var isFirstLoading: Boolean = true
        var isComentReplyAudioSelected = false

    }

    /**
     * Does nothing when the post has no comments, so the counters keep whatever a recycled view
     * last showed.
     */
    private fun handleCommentLikesAndDislikes(
        binding: NewsFeedItemBinding,
        data: NewsFeedData
    ) {


        if (data.comments.isNotEmpty()) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text =
                data.comments[0].simple_dislike_count.toString()

            // INVISIBLE rather than GONE keeps the counter's space, so a zero count does not shift
            // the row's layout.
            if (data.comments[0].simple_like_count > 0)
                binding.tvCommentLikeCount.visibility = View.VISIBLE
            else
                binding.tvCommentLikeCount.visibility = View.INVISIBLE

            if (data.comments[0].simple_dislike_count > 0)
                binding.tvCommentDislikeCount.visibility = View.VISIBLE
            else
                binding.tvCommentDislikeCount.visibility = View.INVISIBLE


        }
    }

    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        // Assumes the first comment is a CommentFileData with at least one loaded reply; an empty
        // replies list throws on replies[0].
        val currentLoadedRepliesCount = (data[recyclerPosition]
            .comments[0] as CommentFileData).replies.size
        val postId = data[recyclerPosition].post_id
        // The id of the first loaded reply is sent as the paging anchor, with the parent comment
        // id, so the next page can be fetched relative to it.
        val startingPointId =
            ((data[recyclerPosition].comments[0] as CommentFileData).replies[0] as CommentFileData).id
        val inReplyToId = (data[recyclerPosition].comments[0] as CommentFileData).id
        D.d(
            "debugLoadMoreComments",
            "startingPointId: $startingPointId inReplyToId: $inReplyToId"
        )
        newsfeedFragmentListener?.onLoadMoreCommentReplies(
            postId,
            startingPointId,
            inReplyToId,
            recyclerPosition
        )
    }

    /**
     * Only the language code is filled; the other fields are blanks. The cast throws if the host
     * activity is not a BaseActivity.
     */
    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(
            0,
            "",
            "",
            "",
            "",
            "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "", "", ""
        )
    }

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
       var isCommentInEditMode = false
    }

    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VHStories(val binding: ItemNewsfeedStoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    fun setStoriesData(response: ArrayList<StoriesList>?) {

        storiesList = response
        // Stories are drawn in row 0, so only that row is rebound.
        notifyItemChanged(0)

    }

    fun loadMoreStories(loadData: ArrayList<StoriesList>) {

        // Replaces the whole list instead of appending; the caller must pass the full set.
        // storiesAdapter must be set before this runs.
        storiesList = loadData
        storiesAdapter.update(storiesList!!)
        storiesAdapter.stopProgress()

    }


    override fun submitStory(id: Int, filePath: String?, thumbnail: String?, position: Int) {

        submitStoryLoaded.submitLoadedVideo(id, filePath, thumbnail, position)
    }

    override fun deleteStories(storyID: Int, position: Int) {

        deleteStories.deleteStory(storyID, position)
    }

    override fun moreStories() {

    }

    fun showStoriesProgress() {
        storiesAdapter.showProgress()
    }


    lateinit var editPostList: ArrayList<PreviewPostModel>


    override fun PostEdit(listPosition: Int) {
        editPostList = arrayListOf<PreviewPostModel>()

        // Map each existing post file to the track type expected by CreatePostActivity
        (0 until data[listPosition].post_files.size).forEach {
            var trackType = ""
            if ((data[listPosition].post_files[it] as PostFileData).file_type == "video")
                trackType = "post_camera_video"
            else if ((data[listPosition].post_files[it] as PostFileData).file_type == "image")
                trackType = "post_gallery_image"
            else if ((data[listPosition].post_files[it] as PostFileData).file_type == "audio")
                trackType = "post_recorded_audio"
            else if ((data[listPosition].post_files[it] as PostFileData).file_type == "attachment")
                trackType = "attachment"


            editPostList.add(
                PreviewPostModel(
                    (data[listPosition].post_files[it] as PostFileData).file_path,
                    trackType,
                    (data[listPosition].post_files[it] as PostFileData).language_id,
                    "OLD_FILES",
                    (data[listPosition].post_files[it] as PostFileData).thumbnail_path.toString()
                )
            )
        }
        val intent = Intent(context, CreatePostActivity::class.java)
        intent.putExtra("editPostList", editPostList as Serializable)
        // An empty body is not sent, so the editor gets no title extra for it.
        if (!data[listPosition].body.equals("")) {
            intent.putExtra("editPostTitle", data[listPosition].body)
        }
        intent.putExtra("editPostPostID", data[listPosition].post_id)
        intent.putExtra("create_post_key", "edit_post_key")
        context.startActivity(intent)

    }

    private fun isPositionHeader(position: Int) = position == 0

    interface SubmitLoadedVideo {

        fun submitLoadedVideo(id: Int, filePath: String?, thumbnail: String?, position: Int)
    }

    interface DeleteStory {

        fun deleteStory(storyID: Int, position: Int)
    }

    interface LoadMoreStories {

        fun loadMoreStories()
    }


}
