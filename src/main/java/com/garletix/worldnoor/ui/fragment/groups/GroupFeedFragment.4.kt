package com.garletix.worldnoor.ui.fragment.groups

import android.content.Context
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel
import okhttp3.MediaType
import okhttp3.RequestBody

class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener,
    FeedBottomSheetListener,
    NewsFeedFragmentInterractionListener, GroupJoinListener,
    PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener {

    lateinit var binding: FragmentGroupFeedBinding
    private lateinit var viewModel: GroupFeedFragmentViewModel
    /**
     * -1 means no group yet; it is sent as-is by the join and leave calls if never set.
     */
    private var groupId: Int = -1
    private var newsFeedArray = ArrayList<NewsFeedData>()
    private var identifier = ""

    private fun hitAddComment(
        position: Int,
        body: String,
        audioFile: String,
        commentReplyId: Int
    ) {
        // The keyboard is hidden before the network check, so it closes even when offline.
        // activity!! throws if the fragment is detached.
        Globals.hideSoftKeyboard(activity!! as Context, binding.llMain)
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            // Every field is sent as a text/plain multipart part; the value type is nullable to
            // match the API call.
            val params: MutableMap<String, RequestBody?> =
                HashMap()
            params["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            // position indexes newsFeedArray and must be in range when this runs.
            params["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            params["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            params["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)
            // -1 marks a top-level comment, so in_reply_to_id is left out entirely rather than
            // sent as -1.
            if (commentReplyId != -1) {
                params["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    commentReplyId.toString()
                )
            }
            // An empty path means no recording; the API then gets a null file part and only the
            // text fields.
            if (audioFile.isEmpty()) {
                viewModel.hitAddCommentApi(params, null)
            } else {
                viewModel.hitAddCommentApi(
                    params,
                    Globals.getFileBody(audioFile, "audio_recording")
                )
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * commentReplyId defaults to -1, so callers can leave it out for a top-level comment.
     */
    private fun hitAddCommentWithMedia(
        position: Int,
        body: String,
        audioFile: String,
        fileType: String,
        commentReplyId: Int = -1
    ) {
        D.d("GroupFeedDebug", "hitAddCommentWithMedia")
        Globals.hideSoftKeyboard(activity!! as Context, binding.llMain)
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, RequestBody?> =
                HashMap()
            params["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            params["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            params["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            params["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)
            params["file_language_id "] =
                RequestBody.create(MediaType.parse("text/plain"), fileType)
            if (commentReplyId != -1) {
                params["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    commentReplyId.toString()
                )
            }
            D.d("fileTypeMedia", "mediaFile::: $audioFile")
            // An empty path sends a null file part; otherwise the media goes under comment_file
            // via getMediaFileBody, not audio_recording.
            if (audioFile.isEmpty()) {
                viewModel.hitAddCommentApi(params, null)
            } else {
                viewModel.hitAddCommentApi(
                    params,
                    Globals.getMediaFileBody(audioFile, "comment_file")
                )
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitGetPostAsFile(position: Int, isTranslated: Boolean) {
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, String> =
                HashMap()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // The flag goes to the server as "1" or "0", not as true or false.
            params["listen_translated"] = if (isTranslated) "1" else "0"
            // The position argument is sent unchanged as post_id; unlike the comment calls, it is
            // not looked up in newsFeedArray.
            params["post_id"] = position.toString()
            viewModel.hitGetPostAsFile(params)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitJoinGroupApi() {
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, String> =
                HashMap()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // The group id and user id are sent with the token, so the request names the current
            // user's own membership.
            params["group_id"] = groupId.toString()
            params["user_id"] = (activity as BaseActivity).sharedPrefsHelper.userId.toString()
            viewModel.hitJoinGroupApi(params)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitLeaveGroupApi() {
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, String> =
                HashMap()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            params["group_id"] = groupId.toString()
            params["user_id"] = (activity as BaseActivity).sharedPrefsHelper.userId.toString()
            viewModel.hitLeaveGroupApi(params)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * The identifier parameter shadows the field of the same name, so an edit sends the caller's
     * value, not this fragment's.
     */
    private fun hitEditComment(position: Int, body: String, identifier: String) {
        Globals.hideSoftKeyboard(activity!! as Context, binding.llMain)
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, RequestBody?> =
                HashMap()
            params["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            params["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            // The comment id always comes from the first comment of the post at position, so that
            // post must have at least one comment or the index throws.
            params["comment_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].comments[0].id.toString()
            )
            params["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            params["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)
            viewModel.hitEditCommentApi(params, null)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

}
