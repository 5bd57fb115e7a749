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
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Feed of a single page. It builds request maps from the shared token and hands them to the view
 * model.
 */
class PageFeedFragment : Fragment(),
    ReactClick, PostCommentClick, PopupMenu.OnMenuItemClickListener,
    TextToSpeechListener, FeedBottomSheetListener, NewsFeedFragmentInterractionListener,
    PageLikeListener, PageFeedInteractionListener {


    lateinit var binding: FragmentPageFeedBinding
    private lateinit var viewModel: PageFeedFragmentViewModel

    /**
     * Stays -1 until assigned, and is sent as "-1" if a request runs first.
     */
    private var pageId = -1

    /**
     * Post order matches the list positions used by the react and comment handlers. The last entry
     * supplies the paging cursor.
     */
    var newsFeedArray = ArrayList<NewsFeedData>()

    private var identifier = ""

    fun hitNewsFeed(isLoadMore: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()
            // Paging cursor: only a load-more that is not a pull-to-refresh, on a non-empty list,
            // sends the last post's id. For example, with posts 90, 85 and 80 shown, load-more
            // sends 80. Every other call omits the cursor, so the first page is fetched again.
            if (isLoadMore && !isListRefreshing() && newsFeedArray.isNotEmpty()) {
                map["starting_point_id"] = newsFeedArray.last().post_id.toString()
            }

            viewModel.hitNewsFeedApi(map)
        } else {
            // Offline calls still end the refresh state, so a pull-to-refresh indicator does not
            // stay spinning.
            stopListRefreshing()
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitReact(
        type: String,
        position: Int
    ) {
        // The keyboard is hidden before the network check, so it closes even when the request is
        // not sent.
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // position indexes newsFeedArray and must be in range, or the lookup throws.
            map["post_id"] = newsFeedArray[position].post_id.toString()
            map["type"] = type
            viewModel.hitReactApi(map)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitAddComment(
        position: Int,
        body: String,
        audioFile: String,
        inReplyToId: Int = -1
    ) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            // Comment calls send multipart fields, so each value is wrapped as a text/plain body
            // instead of a plain string.
            val map = HashMap<String, RequestBody>()

            map["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            map["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            map["body"] = RequestBody.create(
                MediaType.parse("text/plain"),
                body
            )
            map["identifier"] = RequestBody.create(
                MediaType.parse("text/plain"),
                identifier
            )

            // -1 is the default and means a top-level comment, so the field is left out. Any other
            // value marks the comment as a reply.
            if (inReplyToId != -1) {
                map["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    inReplyToId.toString()
                )
            }

            // An empty path means a text-only comment, so no file part is sent. Otherwise the
            // recording goes up as the "audio_recording" part.
            if (audioFile == "") {
                viewModel.hitAddCommentApi(map, null)
            } else {
                viewModel.hitAddCommentApi(map, Globals.getFileBody(audioFile, "audio_recording"))
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitGetPostAsFile(post_id: Int, listenTranslated: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // The server receives the flag as "1" or "0".
            map["listen_translated"] = if (listenTranslated) "1" else "0"
            map["post_id"] = post_id.toString()

            viewModel.hitGetPostAsFile(map)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitAddCommentWithMedia(
        position: Int,
        body: String,
        mediaFile: String,
        langId: String,
        inReplyToId: Int = -1
    ) {

        D.d("PageFeedDebug", "hitAddCommentWithMedia")
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, RequestBody>()

            map["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            map["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            map["body"] = RequestBody.create(
                MediaType.parse("text/plain"),
                body
            )
            map["identifier"] = RequestBody.create(
                MediaType.parse("text/plain"),
                identifier
            )

            map["file_language_id "] = RequestBody.create(
                MediaType.parse("text/plain"),
                langId
            )

            if (inReplyToId != -1) {
                map["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    inReplyToId.toString()
                )
            }

            D.d("fileTypeMedia", "mediaFile::: $mediaFile")

            // The map has no file part when the path is empty. Otherwise the file is attached
            // under "comment_file".
            if (mediaFile.isNullOrEmpty()) {
                viewModel.hitAddCommentApi(map, null)
            } else {
                viewModel.hitAddCommentApi(map, Globals.getMediaFileBody(mediaFile, "comment_file"))
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun hitLikePageApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()

            viewModel.hitLikePageApi(map)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

}
