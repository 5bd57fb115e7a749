package com.garletix.worldnoor.ui.fragment.pages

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
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.HashMap

/**
 * Each API helper checks the network, sends the stored token with its own fields through the view
 * model, and shows a no-internet snackbar otherwise. All of them need an attached host that is a
 * BaseActivity; otherwise `activity!!` or the cast throws.
 */
class PageFeedFragment : Fragment(), ReactClick, PostCommentClick,
    PopupMenu.OnMenuItemClickListener, TextToSpeechListener, FeedBottomSheetListener,
    NewsFeedFragmentInterractionListener, PageLikeListener, PageFeedInteractionListener {

    lateinit var binding: FragmentPageFeedBinding
    private lateinit var viewModel: PageFeedFragmentViewModel
    /**
     * Requests send page_id "-1" until a real page id is assigned here.
     */
    private var pageId: Int = -1
    var newsFeedArray = ArrayList<NewsFeedData>()

    private fun hitUnlikePageApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()
            viewModel.hitUnlikePageApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun hitGetPageLikesApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()
            viewModel.hitGetPageLikesApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun hitReactComment(type: String, commentId: Int) {
        // The keyboard is hidden before the network check, so it closes even when offline.
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["comment_id"] = commentId.toString()
            map["type"] = type

            viewModel.hitReactCommentApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun hitEditComment(position: Int, body: String, identifier: String) {
        // The keyboard is hidden before the network check, so it closes even when offline.
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            // Multipart text fields for the edit request
            val map = HashMap<String, RequestBody>()
            map["token"] = RequestBody.create(MediaType.parse("text/plain"), (activity as BaseActivity).sharedPrefsHelper.token.toString())
            // `position` must index newsFeedArray, or this line throws before any request is sent.
            map["post_id"] = RequestBody.create(MediaType.parse("text/plain"), newsFeedArray[position].post_id.toString())
            // The comment id always comes from the first comment of the post at `position`. The
            // call throws if that list is empty or its first item is not a CommentFileData.
            map["comment_id"] = RequestBody.create(MediaType.parse("text/plain"), (newsFeedArray[position].comments[0] as CommentFileData).id.toString())
            map["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            map["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)

            viewModel.hitEditCommentApi(map, null)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * All three ids are sent as decimal strings.
     */
    private fun hitGetComments(postId: Int, startingPointId: Int, inReplyToId: Int) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["post_id"] = postId.toString()
            map["starting_point_id"] = startingPointId.toString()
            map["in_reply_to_id"] = inReplyToId.toString()

            viewModel.hitGetCommentsApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

}
