/*
 * Drives the page feed list. Adapter position 0 is a header with the page's cover, title, like
 * count, likers and post-creation buttons, and every later position shows data[position - 1] as a
 * post with its media, first comment, replies and reaction buttons. Taps change the model and the
 * views right away, then report through reactClick, postCommentClick, the listener fields or
 * pageFeedFragment. One MediaPlayer, its pause flag and a seek-bar handler serve every audio view
 * in the list. The row audio popups rely on audioIndex or audioIndexComentReply being set by the
 * row's button before onMenuItemClick looks that row up again.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemPageFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.LikesData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost
import android.view.MenuItem
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.model.LanguageData
import java.util.ArrayList
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.utils.getFileSize
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import android.media.AudioAttributes
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.garletix.worldnoor.di.MyApplication
import java.util.concurrent.TimeUnit

/**
 * Keeps the list it is given and changes it in place: bind-time click listeners, newFeedLoadMore,
 * newFeedUpdateComment and the delete callbacks all write into this same ArrayList object. The
 * class is also the delete listener for the post sheets it opens, the option listener for the
 * comment sheets, the click listener for the reply lists and the menu listener for the row audio
 * popups. Because of that, several callbacks arrive with either a data index or an adapter
 * position, and each method below says which one it expects.
 */
class PageFeedAdapter(
    val context: Activity,
    private val reactClick:
        ReactClick?, private val postCommentClick:
    PostCommentClick?, var data: ArrayList<NewsFeedData>, var pageInfo: Page, var pageLikesList:
    ArrayList<LikesData>?, var pageFeedFragment: PageFeedFragment, var recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Tag passed to D.d by the speaker-button click handler.
     */
    private val TAG = "GroupFeedDebug"

    // Start every post and comment in its auto-translate state, out of edit mode
    init {
        for (feedData in data) {
            feedData.is_showing_translated = feedData.auto_translate
            for (comment in feedData.comments) {
                // Comments take the post's auto_translate flag, not a flag of their own, so every
                // comment of a post that is not auto-translated starts out showing its original
                // text.
                comment.is_showing_translated = feedData.auto_translate
                comment.isCommentInEditMode = false
                // A comment with three or more replies starts with the load-more option on. For
                // example, 3 replies give true and 2 give false. The value reaches
                // CommentRepliesAdapter.shouldDisplayLoadMore when the reply list is bound.
                comment.showLoadCommentsOptions = comment.replies.size >= 3
            }
        }
    }

    /**
     * View type for post rows. The header uses headerType (0), and getItemViewType picks between
     * the two by position alone.
     */
    private val itemType = 1

    /**
     * Holder for a post row. Renaming the property getter to binding() on the JVM keeps it from
     * clashing with the explicit getBinding(), and both return the same NewsFeedItemBinding, so
     * code here uses either one.
     */
    inner class VHItem(@get:JvmName("binding") val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) { fun getBinding() = binding }

    /**
     * Holder for the header row at position 0, built the same way as VHItem around the header
     * binding.
     */
    inner class VHHeader(@get:JvmName("binding") val binding: ItemPageFeedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) { fun getBinding() = binding }

    /**
     * Set by showEmptyFeedView and read only when the header binds, where it shows or hides
     * tvNoGroupFeed. A change takes effect through notifyItemChanged(0).
     */
    private var shouldShowEmptyFeedText = false
    /**
     * View type of position 0. onBindViewHolder switches on the same value, so getItemViewType and
     * the bind branches have to change together.
     */
    private var headerType = 0
    var pageLikeListener: PageLikeListener? = null
    var pageFeedFragmentListener: PageFeedInteractionListener? = null
    var lastPositionAudio = -1
    /**
     * An adapter position read by playerGone and getLastPlayerPosition. Nothing in this class
     * assigns it, so it stays -1 until a caller sets it.
     */
    var lastPositionPlayer = -1
    /**
     * Posts the seek-bar updates from initializeSeekBar. destroyPlayer removes every callback on
     * it, which ends those updates whenever the player is torn down. Handler() with no argument
     * uses the looper of the thread that creates the adapter.
     */
    private var handler: Handler = Handler()
    /**
     * One recorder shared by the comment and reply composers of all rows. toggleAudioPlayer and
     * toggleAudioPlayerCommentReply replace it. postClick and postClickReply read isRecorded and
     * output from it and then call initialize() on it again.
     */
    private var myAudioRecorder: MyAudioRecorder? = null
    /**
     * The only player for comment and post audio. playAudio replaces it, and destroyPlayer stops
     * it, releases it and sets it to null, so every use goes through ?.
     */
    var mediaPlayer: MediaPlayer? = null
    var textToSpeechListener: TextToSpeechListener? = null
    /**
     * Data index of the row whose comment audio toggle was tapped last. onMenuItemClick passes it
     * to the upload callback, and toggleAudioPlayer adds one to it to find the holder.
     */
    var audioIndex = -1
    /**
     * Data index of the row whose reply audio toggle was tapped last. It is used the same way as
     * audioIndex for the reply menu items.
     */
    var audioIndexComentReply = -1
    private var listener: FeedBottomSheetListener? = null
    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    /**
     * Set when the reply audio upload item is chosen. It belongs to the adapter, not to a row, so
     * while it is true every bound row keeps its reply box open, and postClickReply takes that
     * row's commentVideoPath as the reply audio. postClickReply and the reply panel's close button
     * reset it.
     */
    private var isPageFeedCommentReplyAudioSelected = false
    /**
     * True from the moment a prepared player starts until pauseAudio or clearMediaPlayer resets
     * it. playAudio reads it to choose between starting a file and stopping the current one.
     */
    private var pause = false
    /**
     * Assigned by the first initializeSeekBar call. The runnable posts itself again each second,
     * so it has to exist before anything posts it.
     */
    private lateinit var runnable: Runnable

    /**
     * Inflates through data binding: the header layout for headerType and the feed-item layout for
     * every other type. attachToParent is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        if (viewType == headerType) {
            val inflater = LayoutInflater.from(context)
            val itemPageFeedHeaderBinding: ItemPageFeedHeaderBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_page_feed_header, parent, false)
            vh = VHHeader(itemPageFeedHeaderBinding)
        } else {
            val inflater = LayoutInflater.from(context)
            val friendsFeedItemLayoutBinding: NewsFeedItemBinding = DataBindingUtil
                .inflate(inflater, R.layout.news_feed_item, parent, false)
            vh = VHItem(friendsFeedItemLayoutBinding)
        }
        return vh
    }



    /**
     * Fills one row. Position 0 is the header, and any other position p shows data[p - 1]; for p =
     * 3 the post is data[2]. Every listener set here captures itemPosition and position from this
     * bind, so after an insert or a removal a listener acts on the index it was bound with until
     * the row is bound again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Data index for post rows. For the header it is -1 and is not used.
        val itemPosition = position - 1

        when (getItemViewType(position)) {
            headerType -> {
                holder as VHHeader

                // Header fields come from pageInfo. The like count is shown as the number followed
                // by " likes", so 12 gives "12 likes".
                Globals.setImage(context, pageInfo.cover_file_path, holder.getBinding().ivHeader)
                holder.getBinding().tvGroupTitle.text = pageInfo.title
                holder.getBinding().tvGroupPrivacy.text = pageInfo.total_likes.toString() + " likes"
                holder.getBinding().tvGroupAboutDes.text = pageInfo.description

                // The likers strip is built only once pageLikesList is set. setLikesList stores
                // the list and rebinds row 0 to reach this branch.
                if (pageLikesList != null) {
                    holder.getBinding().groupMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    holder.getBinding().groupMemberRecycler.adapter = PageLikesAdapter(context, pageLikesList!!)
                }

                if (shouldShowEmptyFeedText) {
                    holder.getBinding().tvNoGroupFeed.visibility = View.VISIBLE
                } else holder.getBinding().tvNoGroupFeed.visibility = View.GONE

                // The current user's picture comes from the activity's shared preferences, so
                // context has to be a BaseActivity or this cast throws ClassCastException. The
                // same cast is repeated throughout the post-row code.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.getBinding().incHeader.ivHeaderProfile)

                // Only page admins (is_admin == 1) see the compose bar. For everyone else it is
                // hidden, though its click listener is still set.
                if (pageInfo.is_admin == 1) {
                    holder.getBinding().incHeader.llHeaderMain.visibility = View.VISIBLE
                } else {
                    holder.getBinding().incHeader.llHeaderMain.visibility = View.GONE
                }

                holder.getBinding().incHeader.llHeaderMain.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The two extras tell CreatePostActivity to start a new post for this
                        // page's id. The result goes to pageFeedFragment rather than the activity
                        // because the fragment starts it.
                        val intent = Intent(context, CreatePostActivity::class.java)
                        intent.putExtra("create_post_key", "create_post")
                        intent.putExtra("key_page_id", pageInfo.id)
                        pageFeedFragment.startActivityForResult(intent, NewsFeedFragment.CREATE_POST) // the feed reloads after a post
                    }
                })

                // The label and the click action both read has_liked. The label changes only after
                // whoever handles onPageLiked or onPageUnliked updates pageInfo and rebinds the
                // header.
                if (pageInfo.has_liked == 1) {
                    holder.getBinding().joinBtn.text = context.getString(R.string.unlike)
                } else {
                    holder.getBinding().joinBtn.text = context.getString(R.string.like)
                }
                holder.getBinding().joinBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (pageInfo.has_liked == 1) {
                            pageLikeListener?.onPageUnliked()
                        } else {
                            pageLikeListener?.onPageLiked()
                        }
                    }
                })
                // Each of the four header buttons is registered for a context menu and also opens
                // a PopupMenu on tap. pageFeedFragment has to implement
                // PopupMenu.OnMenuItemClickListener, or the cast inside each click throws
                // ClassCastException.
                pageFeedFragment!!.registerForContextMenu(holder.getBinding().incHeader.headerImageBtn)

                holder.getBinding().incHeader.headerImageBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Item clicks from the header menus go to the fragment, not to this
                        // adapter's onMenuItemClick.
                        val popup = PopupMenu(context, p0)
                        popup.setOnMenuItemClickListener(pageFeedFragment as PopupMenu.OnMenuItemClickListener)
                        val inflater = popup.menuInflater
                        inflater.inflate(R.menu.image_options_menu, popup.menu)
                        popup.show()
                    }
                })

                pageFeedFragment!!.registerForContextMenu(holder.getBinding().incHeader.headerVideoBtn)

                holder.getBinding().incHeader.headerVideoBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val popup = PopupMenu(context, p0)
                        popup.setOnMenuItemClickListener(pageFeedFragment as PopupMenu.OnMenuItemClickListener)
                        val inflater = popup.menuInflater
                        inflater.inflate(R.menu.video_options_menu, popup.menu)
                        popup.show()
                    }
                })

                pageFeedFragment!!.registerForContextMenu(holder.getBinding().incHeader.headerGifBtn)

                holder.getBinding().incHeader.headerGifBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val popup = PopupMenu(context, p0)
                        popup.setOnMenuItemClickListener(pageFeedFragment as PopupMenu.OnMenuItemClickListener)
                        val inflater = popup.menuInflater
                        inflater.inflate(R.menu.gif_options_menu, popup.menu)
                        popup.show()
                    }
                })

                pageFeedFragment!!.registerForContextMenu(holder.getBinding().incHeader.headerAudioBtn)

                holder.getBinding().incHeader.headerAudioBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val popup = PopupMenu(context, p0)
                        // This menu resource is the same one the post rows open, but here its
                        // recordAudio and uploadAudio items are handled by the fragment, while in
                        // the rows they go to this adapter's onMenuItemClick.
                        popup.setOnMenuItemClickListener(pageFeedFragment as PopupMenu.OnMenuItemClickListener)
                        val inflater = popup.menuInflater
                        inflater.inflate(R.menu.audio_options_menu, popup.menu)
                        popup.show()
                    }
                })

            }
            itemType -> {
                holder as VHItem

                // tvShowOriginalPost is hidden on every bind, and nothing later in this method
                // shows it again.
                holder.getBinding().tvShowOriginalPost.visibility = View.GONE

                // The author picture is loaded only when profile_image is set. Otherwise the view
                // keeps whatever it showed for the post it was last bound to.
                if (data[itemPosition].profile_image != null) {
                    Globals.setImageRounded(context, data[itemPosition].profile_image!!, holder.getBinding().ivProfile)
                }
                // The same current-user picture goes on all three ivUserPic views of the row.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.getBinding().ivUserPic)
                Globals.setImageRounded(context, context.sharedPrefsHelper.profileImage.toString(), holder.getBinding().ivUserPic2)
                Globals.setImageRounded(context, context.sharedPrefsHelper.profileImage.toString(), holder.getBinding().ivUserPic3)

                // Names of 15 characters or more are cut to their first 14 plus "...". A
                // 20-character name therefore shows 17 characters, and a 14-character name is
                // shown whole.
                if (data[itemPosition].author_name.length >= 15) {
                    holder.getBinding().tvName.text = data[itemPosition].author_name.substring(0, 14) + "..."
                } else {
                    holder.getBinding().tvName.text = data[itemPosition].author_name
                }
                holder.getBinding().tvDate.text = data[itemPosition].posted_time_ago

                holder.getBinding().tvName.requestFocus()

                // Zero counts are made INVISIBLE rather than GONE, so the reaction row keeps its
                // spacing whether or not a number shows.
                if (data[itemPosition].simple_like_count > 0) {
                    holder.getBinding().tvLike.text = data[itemPosition].simple_like_count.toString()
                    holder.getBinding().tvLike.visibility = View.VISIBLE
                } else {
                    holder.getBinding().tvLike.visibility = View.INVISIBLE
                }

                if (data[itemPosition].simple_dislike_count > 0) {
                    holder.getBinding().tvDislike.text = data[itemPosition].simple_dislike_count.toString()
                    holder.getBinding().tvDislike.visibility = View.VISIBLE
                } else {
                    holder.getBinding().tvDislike.visibility = View.INVISIBLE
                }

                // With comments, the count, the viewMore link and the separator appear. Without
                // comments, the link and the separator are removed from the layout, while the
                // count only turns invisible.
                if (data[itemPosition].comments_count > 0) {
                    holder.getBinding().tcComment.text = data[itemPosition].comments_count.toString()
                    holder.getBinding().tcComment.visibility = View.VISIBLE
                    holder.getBinding().viewMore.visibility = View.VISIBLE
                    holder.getBinding().seperator3.visibility = View.VISIBLE

                } else {
                    holder.getBinding().tcComment.visibility = View.INVISIBLE
                    holder.getBinding().viewMore.visibility = View.GONE
                    holder.getBinding().seperator3.visibility = View.GONE
                }

                if (data[itemPosition].shares_count > 0) {
                    holder.getBinding().tvShare.text = data[itemPosition].shares_count.toString()
                    holder.getBinding().tvShare.visibility = View.VISIBLE
                } else {
                    holder.getBinding().tvShare.visibility = View.INVISIBLE
                }

                // Builds the action text after the author's name. Any type containing "share"
                // reads "shared ", a type starting with a vowel gets "an" (image gives "posted an
                // image"), and other types get "a" (video gives "posted a video"). Livestream and
                // recorded-live types are overwritten just below.
                val postText = if (data[itemPosition].post_type.contains("share")) {
                    "shared "
                } else if (VowelHelper.isStartsWithVowel(data[itemPosition].post_type)) {
                    "posted an " + data[itemPosition].post_type

                } else {
                    "posted a " + data[itemPosition].post_type
                }
                holder.getBinding().tvType.text = postText

                // Live streams read "is live" while is_live == 1 and "was live" otherwise.
                if (data[itemPosition].post_type == "livestream") {

                    val is_live = data[itemPosition].is_live

                    if (is_live == 1) {
                        holder.getBinding().tvType.text = "is live"
                    } else {
                        holder.getBinding().tvType.text = "was live"
                    }

                }

                // A video post that still carries a live_stream_session_id is labelled "was live"
                // as well.
                if (data[itemPosition].post_type == "video" && data[itemPosition].live_stream_session_id != null) {
                    holder.getBinding().tvType.text = "was live"
                }

                val isLive = data[itemPosition].is_live
                // The static stream thumbnail shows only for an ended stream (is_live == 0) with
                // no files. live_stream_thumbnail_url must then be non-null, or the !! throws.
                if (data[itemPosition].post_files.isEmpty() && data[itemPosition].post_type == "livestream" && isLive == 0) {
                    holder.getBinding().streamingThumbnailView.visibility = View.VISIBLE

                    Globals.setImage(context, data[itemPosition].live_stream_thumbnail_url!!, holder.getBinding().streamingThumbnail)

                } else {
                    holder.getBinding().streamingThumbnailView.visibility = View.GONE
                }

                // Downloads the file on the pager page being shown, so currentItem 2 downloads
                // post_files[2]. Nothing happens until checkExternalStoragePermission returns
                // true.
                holder.getBinding().btnDownload.setOnClickListener {
                    if (Globals.checkExternalStoragePermission(context)) {
                        DownloadHelper.downloadFile(context, data[itemPosition].post_files[holder.getBinding().vpPost.currentItem].file_path)
                    }
                }

                // The speaker icon is restored from isAudioPlaying on each bind, because holders
                // are reused across posts.
                if (data[itemPosition].isAudioPlaying) {
                    holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }
                holder.getBinding().speakerBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        D.d(TAG, "speakerBtn clicked")

                        // Starts or stops reading the post aloud and keeps isAudioPlaying matched
                        // to the tap. An auto-translated post reads the text it is showing: body
                        // with no language code when the translation shows, and original_body with
                        // the post's language code when the original shows. Other posts read body
                        // with the post's language code.
                        if (!data[itemPosition].isAudioPlaying) {

                            D.d(TAG, "Audio not playing for position: $position listPosition: $itemPosition")


                            if (data[itemPosition].auto_translate) {

                                if (data[itemPosition].is_showing_translated) {
                                    textToSpeechListener?.speak(data[itemPosition].body, position)
                                    holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                } else {
                                    // Reading the original needs original_body and language, and
                                    // both are asserted non-null.
                                    textToSpeechListener?.speak(data[itemPosition].original_body!!, data[itemPosition].language!!.code, itemPosition)
                                }

                                data[itemPosition].isAudioPlaying = true
                            } else {
                                textToSpeechListener?.speak(data[itemPosition].body, data[itemPosition].language!!.code, position)
                                holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                data[itemPosition].isAudioPlaying = true
                            }

                        } else {

                            D.d(TAG, "Audio not playing for position: $position listPosition: $itemPosition")

                            // Stopping clears only this post's flag. stopSpeakingForAllItems is
                            // what clears every flag and redraws the list.
                            textToSpeechListener?.stopSpeaking(itemPosition)
                            holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                            data[itemPosition].isAudioPlaying = false
                        }
                    }
                })

                //Body
                if (data[itemPosition].body != null && data[itemPosition].body?.isNotEmpty()!!) {
                    // The show-original toggle and the speaker are only useful with text, so an
                    // empty or null body hides all three views. The translation block further down
                    // may set the toggle's visibility again.
                    holder.getBinding().tvBody.visibility = View.VISIBLE
                    holder.getBinding().tvBody.text = data[itemPosition].body
                    holder.getBinding().tvShowOriginal.visibility = View.VISIBLE
                    holder.getBinding().speakerBtn.visibility = View.VISIBLE
                } else {
                    holder.getBinding().tvBody.visibility = View.GONE
                    holder.getBinding().tvShowOriginal.visibility = View.GONE
                    holder.getBinding().speakerBtn.visibility = View.GONE
                }

                // Comment

                // Comment Audio Play / Stop button
                if (data[itemPosition].comments.size > 0 && data[itemPosition].comments[0].is_audio_playing) {
                    // The comment speaker icon follows the first comment's is_audio_playing, since
                    // the row only ever shows comments[0].
                    holder.getBinding().speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.getBinding().speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }

                holder.getBinding().speakerBtnComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        // A tap while the comment is playing only asks the listener to stop; the
                        // flag and icon are left for stopSpeaking or stopSpeakingForAllItems to
                        // reset when the list redraws. Otherwise the text is chosen as for the
                        // post, but using the comment's own is_showing_translated and
                        // comment_language.
                        if (data[itemPosition].comments[0].is_audio_playing) {
                            textToSpeechListener?.stopSpeaking(position)
                        } else {
                            if (data[itemPosition].auto_translate) {
                                if (data[itemPosition].comments[0].is_showing_translated) {
                                    textToSpeechListener?.speak(data[itemPosition].comments[0].body, itemPosition)
                                } else {
                                    textToSpeechListener?.speak(data[itemPosition].comments[0].original_body,
                                            data[itemPosition].comments[0].comment_language!!.code, itemPosition)
                                }
                            } else {
                                textToSpeechListener?.speak(data[itemPosition].comments[0].body,
                                        data[itemPosition].comments[0].comment_language!!.code, itemPosition)
                            }
                            data[itemPosition].comments[0].is_audio_playing = true
                            holder.getBinding().speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                        }
                    }
                })

                //Comments Details
                if (data[itemPosition].comments.isNotEmpty()) {

                    // Only comments[0] is drawn in the row: its author, text, time, any first
                    // attached file and its reactions.
                    holder.getBinding().llComment.visibility = View.VISIBLE
                    if (data[itemPosition].comments[0].author.profile_image != null) {
                        Globals.setImageRounded(context, data[itemPosition].comments[0].author.profile_image!!, holder.getBinding().ivUserCommentPic)
                    }
                    holder.getBinding().tvUserCommentName.text = data[itemPosition].comments[0].author.firstname + " " +
                            data[itemPosition].comments[0].author.lastname

                    // A comment with an empty body, such as an audio-only comment, hides both the
                    // text and its speaker button.
                    if (data[itemPosition].comments[0].body?.length!! > 0){
                        holder.getBinding().tvUserComment.text = data[itemPosition].comments[0].body
                        holder.getBinding().tvUserComment.visibility = View.VISIBLE
                        holder.getBinding().speakerBtnComment.visibility = View.VISIBLE
                    } else {
                        holder.getBinding().tvUserComment.visibility = View.GONE
                        holder.getBinding().speakerBtnComment.visibility = View.GONE
                    }

                    holder.getBinding().tvUserCommentTime.text = data[itemPosition].comments[0].commented_time_ago

                    // A non-empty identifier shows the posting label. newFeedUpdateComment sets
                    // identifier to null when it swaps in the matching comment, which hides the
                    // label on the next bind.
                    if (data[itemPosition].comments[0].identifier != null && data[itemPosition].comments[0].identifier != "") {
                        holder.getBinding().tvPosting.visibility = View.VISIBLE
                    } else {
                        holder.getBinding().tvPosting.visibility = View.GONE
                    }
                    // Only the first attached file is checked. An audio file gets the row's inline
                    // comment player, wired to its url through setCommentAudio.
                    if (data[itemPosition].comments[0].comment_files.size != 0) {
                        if (data[itemPosition].comments[0].comment_files[0].file_type == "audio") {
                            holder.getBinding().incCommentAudio.visibility = View.VISIBLE
                            setCommentAudio(holder.getBinding(), data[itemPosition].comments[0].comment_files[0].url)
                        } else {
                            holder.getBinding().incCommentAudio.visibility = View.GONE
                        }
                    } else {
                        holder.getBinding().incCommentAudio.visibility = View.GONE
                    }
                    // An image shows the image view and a video shows the video view. When there
                    // are no files, only the image view is hidden here.
                    // Before that the video view is hidden, so it shows for a video alone.
                    holder.getBinding().ivCommentVideo.visibility = View.GONE
                    if (data[itemPosition].comments[0].comment_files != null && !data[itemPosition].comments[0].comment_files.isEmpty()) {
                        if (data[itemPosition].comments[0].comment_files[0].file_type == "image") {
                            holder.getBinding().ivCommentImage.visibility = View.VISIBLE
                            holder.getBinding().ivCommentVideo.visibility = View.GONE
                            Globals.setImageWithCurvedEdges(context, data[itemPosition].comments[0].comment_files[0].url,
                                    holder.getBinding().ivCommentImage)
                        } else if (data[itemPosition].comments[0].comment_files[0].file_type == "video") {
                            holder.getBinding().ivCommentImage.visibility = View.GONE
                            holder.getBinding().ivCommentVideo.visibility = View.VISIBLE

                            // This is the binding overload of setVideo, which hands the url to the
                            // comment's video player.
                            setVideo(holder.getBinding(), data[itemPosition].comments[0].comment_files[0].url)

                            if (data[itemPosition].comments[0].comment_files[0].thumbnail_url != null) {
                                Globals.setImage(context, data[itemPosition].comments[0].comment_files[0].thumbnail_url!!, holder.getBinding().ivCommentVideo.thumbImageView)
                            }
                        }

                    } else {
                        holder.getBinding().ivCommentImage.visibility = View.GONE
                    }

                    // Opens the first comment file in CommentImagePreview with a shared-element
                    // transition on ivCommentImage. The view is visible only for an image, so the
                    // url read at click time belongs to an image file.
                    holder.getBinding().ivCommentImage.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            val intent = Intent(context, CommentImagePreview::class.java)
                            intent.putExtra("comment_image_intent_key", data[itemPosition].comments[0].comment_files[0].url)
                            val transitionName = context.getString(R.string.key_comment_image_transition)

                            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                                    holder.getBinding().ivCommentImage, transitionName)
                            ActivityCompat.startActivity(context, intent, options.toBundle())
                        }
                    })
                } else {
                    holder.getBinding().llComment.visibility = View.GONE
                }

                // Make the comment box focusable again once it is touched
                holder.getBinding().etComment.setOnTouchListener { _, _ ->
                    holder.getBinding().etComment.isFocusableInTouchMode = true
                    // Returning false lets the EditText still handle the touch itself after focus
                    // has been allowed.
                    false
                }

                holder.getBinding().etComment.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(p0: View?, p1: Boolean) {
                        // Losing focus makes the box non-focusable again and hides the keyboard,
                        // so another touch is needed before it can take focus.
                        if (!p1) {
                            holder.getBinding().etComment.isFocusableInTouchMode = false
                            Globals.hideSoftKeyboard(context, holder.getBinding().etComment)
                        }
                    }
                }


                // handlePost sets up either the stream player or the gallery grid, pager and dots
                // from the post files.
                handlePost(holder, data[itemPosition].post_files, itemPosition)

                // The whole row, the viewMore link and the pager all open the post detail screen,
                // passing the pager's current page.
                holder.getBinding().llItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        openCommentDetail(data[itemPosition], itemPosition, holder.getBinding().vpPost.currentItem)
                    }
                })
                holder.getBinding().viewMore.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        openCommentDetail(data[itemPosition], itemPosition, holder.getBinding().vpPost.currentItem)
                    }
                })

                holder.getBinding().vpPost.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        openCommentDetail(data[itemPosition], itemPosition, holder.getBinding().vpPost.currentItem)
                    }
                })

                holder.getBinding().commentView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        holder.getBinding().etComment.requestFocus()

                        Globals.showSoftKeyboard(context, holder.getBinding().commentView)

                    }
                })

                holder.getBinding().optionsDropdownComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        // The two branches differ only in the first flag, which says whether the
                        // current user owns the post; the second flag says whether they own the
                        // first comment. The adapter position, not the data index, is passed on,
                        // which is why onCommentDeleted and onEditComment subtract one.
                        val commentOptionBottomSheet: CommentOptionsBottomSheetFragment = if (isUserOwnerOfPost(data[itemPosition].author_id, context as BaseActivity)) {
                            CommentOptionsBottomSheetFragment(true, isUserOwnerOfComment(data[itemPosition].comments[0].author.id, context),
                                    data[itemPosition].comments[0].id, position)
                        } else {
                            CommentOptionsBottomSheetFragment(false, isUserOwnerOfComment(data[itemPosition].comments[0].author.id, context),
                                    data[itemPosition].comments[0].id, position)
                        }
                        commentOptionBottomSheet.setListener(this@PageFeedAdapter)
                        // Needs pageFeedFragment to be attached, since its fragmentManager is
                        // asserted non-null.
                        commentOptionBottomSheet.show(pageFeedFragment!!.fragmentManager!!, "dialog")
                    }
                })


                holder.getBinding().tvLike.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The like, dislike and share counts all open the same post sheet through
                        // listener, which setBottomSheetListener sets. Until it is set, these taps
                        // do nothing.
                        listener?.showBottomSheetForPost(itemPosition)
                    }
                })

                holder.getBinding().tvDislike.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        listener?.showBottomSheetForPost(itemPosition)
                    }
                })

                holder.getBinding().tvShare.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        listener?.showBottomSheetForPost(itemPosition)
                    }
                })

                holder.getBinding().optionsDropdown.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        val postOptionBottomSheet: PostOptionsBottomSheetFragment
                        // The data index is passed here, so onPostDeleted and the hide callbacks
                        // receive a data index directly. Only the owner flag differs between the
                        // two branches, and the final false is passed as it is.
                        if (isUserOwnerOfPost(data[itemPosition].author_id, context as BaseActivity)) {
                            postOptionBottomSheet = PostOptionsBottomSheetFragment(data[itemPosition].post_id, itemPosition,
                                    true, data[itemPosition].author_id, false)
                        } else {
                            postOptionBottomSheet = PostOptionsBottomSheetFragment(data[itemPosition].post_id, itemPosition,
                                    false, data[itemPosition].author_id, false)
                        }
                        postOptionBottomSheet.show(this@PageFeedAdapter.pageFeedFragment!!.fragmentManager!!, "fragment")
                        postOptionBottomSheet.listener = this@PageFeedAdapter
                    }
                })

                // The post reaction icons are drawn from isLiked and isDisliked. The toggles'
                // checked state is set to match further down.
                if (data[itemPosition].isLiked) {
                    holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_2)
                } else {
                    holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                }

                // Bind Comment Like/Dislike Buttons
                if (data[itemPosition].comments.size > 0) {
                    // The comment reaction toggles are synced from has_liked and has_disliked only
                    // when a comment exists.
                    if (data[itemPosition].comments[0].has_liked) {
                        holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.getBinding().likeCommentBtn.isChecked = true
                    } else {
                        holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.getBinding().likeCommentBtn.isChecked = false
                    }

                    if (data[itemPosition].comments[0].has_disliked) {
                        holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.getBinding().dislikeCommentBtn.isChecked = true
                    } else {
                        holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.getBinding().dislikeCommentBtn.isChecked = false
                    }
                }

                holder.getBinding().likeCommentBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        // The toggle has already flipped when onClick runs, so isChecked is the
                        // new state. A like clears an existing dislike and its count, so likes 4
                        // and dislikes 2 with a prior dislike become 5 and 1. The server is told
                        // through onReactComment with "simple_like" in both directions, and the
                        // counters are redrawn.
                        if (holder.getBinding().likeCommentBtn.isChecked) {
                            holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                            holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[itemPosition].comments[0].has_liked = true
                            data[itemPosition].comments[0].simple_like_count += 1

                            if (data[itemPosition].comments[0].has_disliked) {
                                data[itemPosition].comments[0].has_disliked = false
                                data[itemPosition].comments[0].simple_dislike_count -= 1
                                holder.getBinding().dislikeCommentBtn.isChecked = false
                            }
                        } else {
                            holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                            data[itemPosition].comments[0].has_liked = false
                            data[itemPosition].comments[0].simple_like_count -= 1
                        }

                        reactClick?.onReactComment(itemPosition, data[itemPosition].comments[0].id, "simple_like")

                        handleCommentLikesAndDislikes(holder.getBinding(), data[itemPosition])
                    }
                })

                holder.getBinding().dislikeCommentBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        // Mirror of the comment like. A dislike clears an existing like, so likes
                        // 3 and dislikes 0 with a prior like become 2 and 1, and "simple_dislike"
                        // is sent in both directions.
                        if (holder.getBinding().dislikeCommentBtn.isChecked) {
                            holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                            holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                            data[itemPosition].comments[0].has_disliked = true
                            data[itemPosition].comments[0].simple_dislike_count += 1

                            if (data[itemPosition].comments[0].has_liked) {
                                data[itemPosition].comments[0].has_liked = false
                                data[itemPosition].comments[0].simple_like_count -= 1
                                holder.getBinding().likeCommentBtn.isChecked = false
                            }

                        } else {
                            holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[itemPosition].comments[0].has_disliked = false
                            data[itemPosition].comments[0].simple_dislike_count -= 1
                        }

                        reactClick?.onReactComment(itemPosition, data[itemPosition].comments[0].id, "simple_dislike")

                        handleCommentLikesAndDislikes(holder.getBinding(), data[itemPosition])
                    }
                })


                // Fills the comment counters for this bind. The two click handlers above call it
                // again after changing the counts.
                handleCommentLikesAndDislikes(holder.getBinding(), data[itemPosition])

                // Bind Like/Dislike buttons
                holder.getBinding().tbLike.isChecked = data[itemPosition].isLiked

                // A new like adds one and drops an existing dislike, so 10 likes and 3 dislikes
                // with a prior dislike become 11 and 2. Removing the like takes one off.
                // notifyItemChanged(position) then rebinds the row from the updated model, and
                // reactClick receives the view and the data index.
                holder.getBinding().tbLike.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (holder.getBinding().tbLike.isChecked) {

                            data[itemPosition].simple_like_count = data[itemPosition].simple_like_count + 1

                            data[itemPosition].isLiked = true
                            holder.getBinding().tvLike.text = data[itemPosition].simple_like_count.toString()

                            holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_2)
                            holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            holder.getBinding().tbDisLike.isChecked = false

                            if (data[itemPosition].isDisliked) {
                                data[itemPosition].simple_dislike_count = data[itemPosition].simple_dislike_count - 1
                                data[itemPosition].isDisliked = false
                                holder.getBinding().tvDislike.text = data[itemPosition].simple_dislike_count.toString()
                            }

                            notifyItemChanged(position)
                        } else {

                            data[itemPosition].simple_like_count = data[itemPosition].simple_like_count - 1
                            data[itemPosition].isLiked = false
                            holder.getBinding().tvLike.text = data[itemPosition].simple_like_count.toString()

                            holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                            holder.getBinding().tbDisLike.isChecked = true

                            notifyItemChanged(position)

                        }
                        reactClick?.reactClick(p0!!, itemPosition)
                    }
                })

                if (data[itemPosition].isDisliked) {
                    holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                } else {
                    holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                }

                holder.getBinding().tbDisLike.isChecked = data[itemPosition].isDisliked

                // Mirror of the like toggle. A dislike adds one and clears an existing like, so 10
                // likes and 3 dislikes with a prior like become 9 and 4.
                holder.getBinding().tbDisLike.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (holder.getBinding().tbDisLike.isChecked) {
                            holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                            holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                            holder.getBinding().tbLike.isChecked = false

                            data[itemPosition].simple_dislike_count = data[itemPosition].simple_dislike_count + 1
                            data[itemPosition].isDisliked = true
                            holder.getBinding().tvDislike.text = data[itemPosition].simple_dislike_count.toString()

                            if (data[itemPosition].isLiked) {
                                data[itemPosition].simple_like_count = data[itemPosition].simple_like_count - 1
                                data[itemPosition].isLiked = false
                                holder.getBinding().tvLike.text = data[itemPosition].simple_like_count.toString()
                            }
                            notifyItemChanged(position)
                        } else {
                            holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[itemPosition].simple_dislike_count = data[itemPosition].simple_dislike_count - 1
                            data[itemPosition].isDisliked = false
                            holder.getBinding().tvDislike.text = data[itemPosition].simple_dislike_count.toString()
                            notifyItemChanged(position)
                        }

                        reactClick?.reactClick(v!!, itemPosition)
                    }
                })


                /** * ************Comments Add Code********************** */

                holder.getBinding().ivPost.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        // Sending a comment takes one of three routes. A picked video or a picked
                        // audio file goes to pageFeedFragmentListener with the chosen language id,
                        // and anything else goes through postClick. Spinner index 0 is the
                        // placeholder, so when no language is chosen a toast shows and nothing is
                        // sent.
                        if (data[itemPosition].isCommentVideoSelected) {

                            if (holder.getBinding().videoLanguageSpinner.selectedItemPosition != 0) {

                                // The language list is rebuilt with the same placeholder at index
                                // 0 as the spinner, so spinner index n maps to metaLanguages[n].
                                // For example, index 3 picks the third language of the stored
                                // list.
                                var metaLanguages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data

                                metaLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))

                                var languageData = metaLanguages[holder.getBinding().videoLanguageSpinner.selectedItemPosition]

                                pageFeedFragmentListener?.onPageFeedPostVideoComment(itemPosition, languageData.id.toString())

                            } else {
                                Globals.toast(context, context.getString(R.string.select_language_of_video))
                            }
                        } else if (data[itemPosition].isCommentGalleryAudioSelected) {

                            if (holder.getBinding().selectedFileAudioLanguageSpinner.selectedItemPosition != 0) {

                                var metaLanguages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data

                                metaLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))

                                var languageData = metaLanguages[holder.getBinding().selectedFileAudioLanguageSpinner.selectedItemPosition]

                                pageFeedFragmentListener?.onPageFeedPostAudioComment(itemPosition, languageData.id.toString())

                            } else {
                                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                            }

                        } else {
                            postClick(holder.getBinding(), itemPosition, (context as BaseActivity).sharedPrefsHelper)                            }
                    }
                })



                // registerForContextMenu is called on the activity. The tap itself opens a
                // PopupMenu whose items this adapter handles.
                context.registerForContextMenu(holder.getBinding().tbAudioRecord)

                holder.getBinding().tbAudioRecord.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The row index is stored before the menu opens because onMenuItemClick
                        // gets only the menu item and uses audioIndex to find the row. Unchecking
                        // the toggle hides the recorder and the selected-audio view.
                        audioIndex = itemPosition
                        if (!holder.getBinding().tbAudioRecord.isChecked) {
                            holder.getBinding().incPlayer.visibility = View.GONE
                            holder.getBinding().selectedCommentAudioView.visibility = View.GONE
                        } else {
                            val popup = PopupMenu(context, p0)
                            popup.setOnMenuItemClickListener(this@PageFeedAdapter)
                            val inflater = popup.menuInflater
                            inflater.inflate(R.menu.audio_options_menu, popup.menu)
                            popup.show()
                        }
                    }
                })

                // A picked audio file (isCommentGalleryAudioSelected) shows its panel and gets a
                // fresh language spinner with the placeholder at index 0.
                if (data[itemPosition].isCommentGalleryAudioSelected) {

                    D.d("jkjkjkj", "showing gallery view for position: $itemPosition value is ${data[itemPosition].isCommentGalleryAudioSelected} ")

                    holder.getBinding().selectedAudioParent.visibility = View.VISIBLE
                    val metadata = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)
                    val data2 = metadata.data
                    data2.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val languagesArray2 = ArrayList<String?>()

                    for (lang in data2) {
                        languagesArray2.add(lang.name)
                    }

                    val languageSpinnerAdapter2 = ArrayAdapter(context, R.layout.lang_spinner_item, languagesArray2)

                    languageSpinnerAdapter2.setDropDownViewResource(R.layout.lang_spinner_item)

                    holder.getBinding().selectedFileAudioLanguageSpinner.adapter = languageSpinnerAdapter2
                } else {
                    D.d("jkjkjkj", "hiding gallery view for position: $itemPosition value is ${data[itemPosition].isCommentGalleryAudioSelected} ")
                    holder.getBinding().selectedAudioParent.visibility = View.GONE
                }

                holder.getBinding().closeAudioFileViewBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        holder.getBinding().selectedAudioParent.visibility = View.GONE
                        // Closing the panel also clears the model flag, so the next bind keeps the
                        // panel hidden.
                        data[itemPosition].isCommentGalleryAudioSelected = false
                    }
                })


                //Comments on comments button click listeners
                holder.getBinding().ivPostReplyComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        postClickReply(holder.getBinding(), itemPosition, (context as BaseActivity).sharedPrefsHelper)
                    }
                })

                context.registerForContextMenu(holder.getBinding().tbAudioRecordCommentReply)

                holder.getBinding().tbAudioRecordCommentReply.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Works like the comment audio toggle but stores audioIndexComentReply and
                        // opens the reply menu. onMenuItemClick sends that menu's items to the
                        // reply recorder or to the file picker.
                        audioIndexComentReply = itemPosition
                        if (!holder.getBinding().tbAudioRecordCommentReply.isChecked) {
                            holder.getBinding().commentReplyPlayer.visibility = View.GONE
                            holder.getBinding().selectedCommentAudioView.visibility = View.GONE
                        } else {
                            val popup = PopupMenu(context, p0)
                            popup.setOnMenuItemClickListener(this@PageFeedAdapter)
                            val inflater = popup.menuInflater
                            inflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                            popup.show()
                        }
                    }
                })

                // Show selected audio view
                if (isPageFeedCommentReplyAudioSelected) {
                    // While a reply audio file is pending, the comment-file panel is hidden and
                    // the reply box is opened instead. The row's isCommentGalleryAudioSelected is
                    // set back to false once the spinner is filled, so only the first bind after
                    // picking shows the reply file panel.
                    holder.getBinding().selectedAudioParent.visibility = View.GONE

                    holder.getBinding().llReplyComment.visibility = View.VISIBLE
                    if (data[itemPosition].isCommentGalleryAudioSelected) {
                        holder.getBinding().selectedAudioComentReply.visibility = View.VISIBLE
                        val metadata2 = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)
                        val data2 = metadata2.data
                        data2.add(0, MetaLanguageData(-1, "Select language", "nil"))
                        val languagesArray3 = ArrayList<String?>()

                        for (lang in data2) {
                            languagesArray3.add(lang.name)
                        }

                        val languageSpinnerAdapter3 = ArrayAdapter(context, R.layout.lang_spinner_item, languagesArray3)

                        languageSpinnerAdapter3.setDropDownViewResource(R.layout.lang_spinner_item)

                        holder.getBinding().selectedComentReplyAudioLanguageSpinner.adapter = languageSpinnerAdapter3
                        data[itemPosition].isCommentGalleryAudioSelected = false

                    } else {
                        holder.getBinding().selectedAudioComentReply.visibility = View.GONE
                    }

                }

                // Closing the reply file panel resets both the adapter flag and the row flag.
                holder.getBinding().closeComentReplyAudioFileViewBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        holder.getBinding().selectedAudioComentReply.visibility = View.GONE
                        isPageFeedCommentReplyAudioSelected = false
                        data[itemPosition].isCommentGalleryAudioSelected = false
                    }
                })

                // Gallery and camera requests go through newsfeedFragmentListener with the data
                // index. The reply camera also passes the id of the first comment, so it needs one
                // to exist.
                holder.getBinding().ivGalleryBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        newsfeedFragmentListener?.onGalleryIconClicked(itemPosition)

                    }

                })
                holder.getBinding().ivCameraBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        newsfeedFragmentListener?.onCameraClicked(itemPosition)
                    }
                })

                holder.getBinding().ivCameraBtnCommentReply.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        newsfeedFragmentListener?.onCameraClickedForCommentReply(itemPosition,
                                data[itemPosition].comments[0].id)
                    }
                })


                // Handle auto translate
                if (data[itemPosition].language!!.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                    // When the post is already in the user's language the toggle is INVISIBLE;
                    // otherwise it shows only when there is a body. language is asserted non-null,
                    // so every post needs one.
                    holder.getBinding().tvShowOriginal.visibility = View.INVISIBLE
                } else if (!data[itemPosition].body.isNullOrEmpty()) {
                    holder.getBinding().tvShowOriginal.visibility = View.VISIBLE
                }

                // The label names the action a tap will take: while the translation shows it
                // offers the original, and the other way round. Posts that are not auto-translated
                // never show the toggle.
                if (data[itemPosition].auto_translate) {

                    if (data[itemPosition].is_showing_translated) {
                        holder.getBinding().tvShowOriginal.text = context.getString(R.string.show_original_underline)
                        holder.getBinding().tvBody.text = data[itemPosition].body
                    } else {
                        holder.getBinding().tvShowOriginal.text = context.getString(R.string.show_translated_underline)
                        holder.getBinding().tvBody.text = data[itemPosition].original_body
                    }

                } else {
                    holder.getBinding().tvShowOriginalPost.visibility = View.GONE
                    holder.getBinding().tvShowOriginal.visibility = View.GONE
                }

                holder.getBinding().tvShowOriginal.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // Switches between original_body and body in place and records the choice
                        // in is_showing_translated, so a rebind keeps it. These labels use the
                        // plain strings, while the bind above uses the underlined ones.
                        if (data[itemPosition].is_showing_translated) {
                            holder.getBinding().tvShowOriginal.text = context.getString(R.string.show_translated)
                            holder.getBinding().tvBody.text = data[itemPosition].original_body
                            data[itemPosition].is_showing_translated = false
                        } else {
                            holder.getBinding().tvShowOriginal.text = context.getString(R.string.show_original)
                            holder.getBinding().tvBody.text = data[itemPosition].body
                            data[itemPosition].is_showing_translated = true
                        }
                    }
                })

                // Handle auto translate of comments
                if (data[itemPosition].comments.size > 0) {
                    // comment is captured for the toggle below, so its click acts on whichever
                    // object was comments[0] at bind time.
                    var comment = data[itemPosition].comments[0]
                    if (data[itemPosition].comments[0].comment_language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                        holder.getBinding().showOriginalComment.visibility = View.INVISIBLE
                    } else if (!data[itemPosition].comments[0].body.isNullOrEmpty()) {
                        holder.getBinding().showOriginalComment.visibility = View.VISIBLE
                    }

                    // The comment toggle shows only while the post itself shows its translation.
                    // With the post in its original, the comment toggle is hidden.
                    if (data[itemPosition].is_showing_translated) {
                        if (comment.is_showing_translated) {
                            holder.getBinding().tvUserComment.text = comment.body
                            holder.getBinding().showOriginalComment.text = context.getString(R.string.show_original)
                        } else {
                            holder.getBinding().tvUserComment.text = comment.original_body
                            holder.getBinding().showOriginalComment.text = context.getString(R.string.show_translated)
                        }
                    } else {
                        holder.getBinding().showOriginalComment.visibility = View.INVISIBLE
                    }

                    holder.getBinding().showOriginalComment.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            if (comment.is_showing_translated) {
                                holder.getBinding().showOriginalComment.text = context.getString(R.string.show_translated)
                                holder.getBinding().tvUserComment.text = comment.original_body
                                comment.is_showing_translated = false
                            } else {
                                holder.getBinding().showOriginalComment.text = context.getString(R.string.show_original)
                                holder.getBinding().tvUserComment.text = comment.body
                                comment.is_showing_translated = true
                            }
                        }
                    })
                }

                //Video comments
                if (data[itemPosition].isCommentVideoSelected) {
                    // A picked video comment shows a preview player for commentVideoPath, which
                    // must be set whenever isCommentVideoSelected is, and a language spinner with
                    // the placeholder at index 0.
                    holder.getBinding().selectedCommentVideoView.visibility = View.VISIBLE
                    setVideoForComment(holder.getBinding(), data[itemPosition].commentVideoPath!!)
                    val metadata2 = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)
                    val data2 = metadata2.data
                    data2.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val languagesArray2 = ArrayList<String?>()

                    for (lang in data2) {
                        languagesArray2.add(lang.name)
                    }

                    val languageSpinnerAdapter2 = ArrayAdapter(context, R.layout.lang_spinner_item, languagesArray2)

                    languageSpinnerAdapter2.setDropDownViewResource(R.layout.lang_spinner_item)

                    holder.getBinding().videoLanguageSpinner.adapter = languageSpinnerAdapter2

                } else {
                    holder.getBinding().selectedCommentVideoView.visibility = View.GONE
                }

                /***************************comment edit mode************/

                holder.getBinding().llCommentEdit.setOnClickListener { }

                // Saving writes the new text into comments[0] and into the view first. It then
                // calls editComment with the data index and a millisecond timestamp and leaves
                // edit mode.
                holder.getBinding().ivPostEditComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        data[itemPosition].comments[0].body = holder.getBinding().etCommentEdit.text.toString()
                        holder.getBinding().tvUserComment.text = data[itemPosition].comments[0].body

                        postCommentClick?.editComment(itemPosition, data[itemPosition].comments[0].body, System.currentTimeMillis().toString())

                        data[itemPosition].comments[0].isCommentInEditMode = false
                        holder.getBinding().llCommentEdit.visibility = View.GONE
                        holder.getBinding().rvBottom.visibility = View.VISIBLE

                        holder.getBinding().etCommentEdit.setText("")
                        holder.getBinding().llComment.visibility = View.VISIBLE
                    }
                })

                // Cancel leaves the comment text unchanged and only restores the normal bottom
                // bar. The comment area comes back only if a comment exists.
                holder.getBinding().closeEditComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        data[itemPosition].comments[0].isCommentInEditMode = false
                        holder.getBinding().llCommentEdit.visibility = View.GONE
                        holder.getBinding().rvBottom.visibility = View.VISIBLE

                        holder.getBinding().etCommentEdit.setText("")
                        if (data[itemPosition].comments.size > 0) {
                            holder.getBinding().llComment.visibility = View.VISIBLE
                        }
                    }
                })

                // Edit mode is stored on the comment, so a row scrolled away and back still shows
                // the edit bar. onEditComment is what sets it.
                if (data[itemPosition].comments.size > 0 && data[itemPosition].comments[0].isCommentInEditMode) {
                    holder.getBinding().llCommentEdit.visibility = View.VISIBLE
                    holder.getBinding().llComment.visibility = View.GONE
                    holder.getBinding().rvBottom.visibility = View.GONE
                } else {
                    holder.getBinding().llCommentEdit.visibility = View.GONE
                    holder.getBinding().rvBottom.visibility = View.VISIBLE
                    if (data[itemPosition].comments.size > 0) {
                        holder.getBinding().llComment.visibility = View.VISIBLE
                    }
                }


                // bind reply comment
                if (data[itemPosition].comments.size > 0) {
                    // Replies get a new CommentRepliesAdapter on each bind, with this adapter as
                    // its click listener. The data index is given as its last argument, and
                    // onLoadMoreRepliesClicked indexes data directly with the position it
                    // receives.
                    if (data[itemPosition].comments[0].replies.size > 0) {
                        holder.getBinding().commentRepliesRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        val adapter = CommentRepliesAdapter(context, data[itemPosition].comments[0].replies,
                                data[itemPosition].auto_translate, data[itemPosition].author_id, itemPosition)
                        holder.getBinding().commentRepliesRecycler.adapter = adapter
                        adapter.textToSpeechListener = textToSpeechListener
                        adapter.clickListener = this@PageFeedAdapter
                        adapter.reactClick = reactClick
                        adapter.shouldDisplayLoadMore = data[itemPosition].comments[0].showLoadCommentsOptions
                        holder.getBinding().commentRepliesRecycler.visibility = View.VISIBLE
                    } else {
                        holder.getBinding().commentRepliesRecycler.visibility = View.GONE

                    }
                } else {
                    holder.getBinding().commentRepliesRecycler.visibility = View.GONE
                }

                // The reply box stays open across binds only while a reply audio file is pending.
                // Otherwise each bind closes it, and replyBtn opens it again.
                if (!isPageFeedCommentReplyAudioSelected) holder.getBinding().llReplyComment.visibility = View.GONE

                holder.getBinding().llReplyComment.setOnClickListener { }

                holder.getBinding().replyBtn.setOnClickListener {
                    holder.getBinding().llReplyComment.visibility = View.VISIBLE
                }

                // link preview
                if (data[itemPosition].link != null) {
                    // A link post shows the preview card and hides the translation toggle.
                    // link_image is asserted non-null, so it must be set whenever link is.
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.visibility = View.VISIBLE
                    holder.getBinding().tvShowOriginal.visibility = View.GONE
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_title).text = data[itemPosition].link_title
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_desp).text = data[itemPosition].link_meta
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_url).text = data[itemPosition].link
                    Globals.setImageWithCurvedEdges(context, data[itemPosition].link_image!!, holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<ImageView>(R.id.rich_link_image))

                    holder.getBinding().linkPreviewInc.linkPreviewLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            var url = data[itemPosition].link!!
                            if (!url.startsWith("https://") && !url.startsWith("http://")) url = "https://$url"
                            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(linkIntent)
                        }
                    })

                } else {
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.visibility = View.GONE
                }

                // These lines run after handlePost, so for every post the pager and its dot row
                // end up GONE and the four-cell grid is the visible media. vpPost still holds its
                // adapter, and its currentItem is what the download and detail clicks read.
                holder.getBinding().vpPost.visibility = View.GONE
                holder.getBinding().sliderLinear.visibility = View.GONE
            }
        }
    }


    /**
     * Handles the two row popup menus opened from tbAudioRecord and tbAudioRecordCommentReply.
     * Record items open the matching recorder in the stored row. Upload items pass the stored data
     * index to onPageFeedSelectAudioClicked, and the reply upload first sets
     * isPageFeedCommentReplyAudioSelected so that later binds and postClickReply treat the picked
     * file as a reply. Any other item returns false, leaving it unhandled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.recordAudio) {
            toggleAudioPlayer()
            return true
        } else if (item?.itemId == R.id.uploadAudio) {
            pageFeedFragmentListener?.onPageFeedSelectAudioClicked(audioIndex)
            return true
        } else if (item?.itemId == R.id.comentReplyRecordAudio) {
            toggleAudioPlayerCommentReply()
            return true
        } else if (item?.itemId == R.id.comentReplyUploadAudio) {
            isPageFeedCommentReplyAudioSelected = true
            pageFeedFragmentListener?.onPageFeedSelectAudioClicked(audioIndexComentReply)
            return true
        }
        return false
    }

    /**
     * Opens the reply recorder in the row stored in audioIndexComentReply. The cast to VHItem
     * throws if that row is not on screen, because findViewHolderForAdapterPosition returns null
     * then. With audio permission it builds a new recorder on commentReplyPlayer and fills the
     * reply language spinner with a placeholder at index 0. Without permission only a toast shows.
     */
    private fun toggleAudioPlayerCommentReply() {
        // holder positions are offset by one from the data index
        val item =
            recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply + 1) as VHItem
        // Forcing the toggle on means the permission check below decides which branch runs.
        item.binding.tbAudioRecordCommentReply.isChecked = true
        if (!item.binding.tbAudioRecordCommentReply.isChecked) {
            item.binding.commentReplyPlayer.visibility = View.GONE
            item.binding.selectedCommentReplyAudioView.visibility = View.GONE
        } else if (Globals.checkAudioPermissions(context)) {
            item.binding.commentReplyPlayer.visibility = View.VISIBLE
            myAudioRecorder = MyAudioRecorder(context, item.binding.commentReplyPlayer)
            myAudioRecorder?.initialize()

            val gson = Gson()
            val langList = gson.fromJson(
                (context as BaseActivity).getSharedPrefsHelper().listOfLanguages,
                MetaLanguagesResponse::class.java
            )
            val list = langList.data
            list.add(0, MetaLanguageData(-1, "Select language", "nil"))
            val list2 = ArrayList<String>()
            for (i in list) list2.add(i.name)

            val adapter: ArrayAdapter<String> = ArrayAdapter(
                context,
                R.layout.lang_spinner_item,
                list2
            )
            adapter.setDropDownViewResource(R.layout.lang_spinner_item)
            item.binding.comentReplyAudioLanguageSpinner.adapter = adapter

            item.binding.selectedCommentReplyAudioView.visibility = View.VISIBLE
            item.binding.ivCommentReplySelectedCommentAudio.visibility = View.VISIBLE
        } else {
            Globals.toast(context, context.getString(R.string.audio_permissions_required))
        }
    }

    /**
     * Same steps as toggleAudioPlayerCommentReply for the comment composer, using audioIndex,
     * incPlayer and audioLanguageSpinner. Without permission nothing is shown.
     */
    private fun toggleAudioPlayer() {
        // holder positions are offset by one from the data index
        val item = recyclerView.findViewHolderForAdapterPosition(audioIndex + 1) as VHItem
        item.binding.tbAudioRecord.isChecked = true
        if (!item.binding.tbAudioRecord.isChecked) {
            item.binding.incPlayer.visibility = View.GONE
            item.binding.selectedCommentAudioView.visibility = View.GONE
        } else if (Globals.checkAudioPermissions(context)) {
            item.binding.incPlayer.visibility = View.VISIBLE
            myAudioRecorder = MyAudioRecorder(context, item.binding.incPlayer)
            myAudioRecorder?.initialize()

            val gson = Gson()
            val langList = gson.fromJson(
                (context as BaseActivity).getSharedPrefsHelper().listOfLanguages,
                MetaLanguagesResponse::class.java
            )
            val list = langList.data
            list.add(0, MetaLanguageData(-1, "Select language", "nil"))
            val list2 = ArrayList<String>()
            for (i in list) list2.add(i.name)

            val adapter: ArrayAdapter<String> = ArrayAdapter(
                context,
                R.layout.lang_spinner_item,
                list2
            )
            adapter.setDropDownViewResource(R.layout.lang_spinner_item)
            item.binding.audioLanguageSpinner.adapter = adapter

            item.binding.selectedCommentAudioView.visibility = View.VISIBLE
        }
    }

    /**
     * Cancels every pending seek-bar update, then stops and releases the player and drops the
     * reference, so the next playAudio starts a new MediaPlayer.
     */
    private fun destroyPlayer() {
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Sends the whole post as JSON, with its data index and pager page, to CommentDetailActivity.
     * It is started through pageFeedFragment so the result reaches the fragment, and the two
     * notification extras mark it as opened from the feed.
     */
    private fun openCommentDetail(
        newsFeedData: NewsFeedData,
        position: Int,
        viewPagerPosition: Int
    ) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        pageFeedFragment.startActivityForResult(
            intent,
            12
        )
    }

    /**
     * Passes msg to D.d under the body_newsfeed tag.
     */
    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    /**
     * Posts a comment from the row's composer. It shows the comment at once by inserting a local
     * CommentFileData at comments[0] and filling the comment views by hand. It then gives the
     * text, audio path and millisecond timestamp to postCommentClick, and finally clears the
     * composer and reinitializes the recorder. The timestamp sent to the listener is the same one
     * stored in the local comment.
     */
    private fun postClick(binding: NewsFeedItemBinding, position: Int, pref: SharedPrefsHelper) {
        // a recorded audio needs a language chosen before posting
        if (myAudioRecorder != null && myAudioRecorder?.isRecorded!!) {
            if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        // nothing to post without text or a recorded audio
        if (binding.etComment.text.toString().isEmpty()) {
            if (myAudioRecorder == null || !myAudioRecorder?.isRecorded!!) {
                return
            }
        }

        // The audio path starts as the recorder's output when there is one. The local comment
        // stores that path, but it is cleared below before the listener call unless a recording
        // was made, so an opened but unused recorder sends no audio.
        var auiduo = ""
        val time = System.currentTimeMillis().toString()
        if (myAudioRecorder?.output != null) auiduo = myAudioRecorder?.output!!

        val temp1 = data[position].comments
        // Only the stored profile image and user name are filled in; every other author field is
        // blank or zero.
        val author = Author(
            1,
            "",
            pref.getProfileImage().toString(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            pref.getUserName().toString(),
            "",
            "",
            "",
            0,
            0,
            0,
            0,
            "",
            0,
            ""
        )
        // Inserting at 0 makes the new comment the one the row shows. The adapter is not notified,
        // so the views are filled by hand below.
        temp1.add(
            0,
            CommentFileData(
                1,
                binding.etComment.text.toString(),
                "",
                auiduo, "",
                0, 0, data[position].post_id, "", "", time,
                author, false, ArrayList<CommentFiles>(), false, null, 0, 0,
                false, false, false, ArrayList<CommentFileData>(), false, "", false, ""
            )
        )
        binding.llComment.visibility = View.VISIBLE
        if (myAudioRecorder != null && myAudioRecorder?.isRecorded!!) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, auiduo)
        } else {
            auiduo = ""
            binding.incCommentAudio.visibility = View.GONE
        }
        Globals.setImageRounded(
            context,
            pref.getProfileImage().toString(),
            binding.ivUserCommentPic
        )
        binding.tvUserCommentName.text = pref.getUserName().toString()
        binding.tvUserComment.text = binding.etComment.text
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE

        // Called before etComment is cleared, because its text is read in the argument list.
        postCommentClick?.postCommentClick(
            binding.ivPost,
            position,
            binding.etComment.text.toString(),
            auiduo,
            time
        )
        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.etComment.isFocusableInTouchMode = false
        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)
        myAudioRecorder?.initialize()
    }


    /**
     * Posts a reply to the row's first comment. A pending reply audio file takes its path from the
     * row's commentVideoPath; otherwise the recorder output is used. The reply is appended to
     * comments[0].replies with the user's language and sent through postCommentReply with the
     * first comment's id. Then the row and its reply list are refreshed and the shared flag is
     * reset.
     */
    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {

        // A freshly recorded reply needs its language; otherwise a selected audio file needs one
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
            // A recorded reply needs its own spinner set. A picked file is checked against the
            // separate file-panel spinner.
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio));
                return
            }
        } else if (isPageFeedCommentReplyAudioSelected && binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
            Globals.toast(context, context.getString(R.string.select_language_of_audio));
            return
        }
        // Sends only when there is text, a recording or a picked file. An empty box with nothing
        // recorded or picked returns without any change.
        if (binding.etCommentReply.getText().toString().length > 0 || (myAudioRecorder != null && myAudioRecorder!!.isRecorded) || isPageFeedCommentReplyAudioSelected) {
            val reqTime = System.currentTimeMillis().toString()
            var test = "";
            if (isPageFeedCommentReplyAudioSelected) {
                // The picked reply audio is read from commentVideoPath, so that field has to be
                // set by the time the reply upload was chosen.
                test = data[position].commentVideoPath!!;
            } else {
                test = if (myAudioRecorder?.output != null) {
                    myAudioRecorder?.output as String
                } else {
                    ""
                }
            }
            var list: ArrayList<CommentFileData> =
                (data[position].comments[0] as CommentFileData).replies
            D.d(
                "cmtest",
                "before adding reply size=" + list.size
            )
            val author = Author(
                1, "", sharedPrefsHelper.getProfileImage().toString(), "", "",
                "", "", "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "",
                0, 0, 0, 0, "", 0, ""
            )
            // The reply carries the user's language code as its language.
            val languageData: LanguageData = getTempLanguageObject()
            // Appended at the end of the reply list, while new comments go to the front of the
            // comment list.
            list.add(
                CommentFileData(
                    1,
                    binding.etCommentReply.getText().toString(),
                    "",
                    test,
                    "",
                    0,
                    0,
                    data[position].post_id,
                    "",
                    "",
                    reqTime,
                    author,
                    false,
                    ArrayList<CommentFiles>(),
                    false,
                    languageData,
                    0,
                    0,
                    false,
                    false,
                    false,
                    ArrayList<CommentFileData>(),
                    false,
                    "",
                    false,
                    ""
                )
            )
            D.d(
                "cmtest",
                "after adding reply size=" + (data[position].comments[0] as CommentFileData).replies.size
            )
            binding.llComment.visibility = View.VISIBLE
            binding.commentRepliesRecycler.visibility = View.VISIBLE

            // The reply's audio is wired to the row's comment audio player (incCommentAudio), for
            // a recording and for a picked file alike.
            if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
                binding.incCommentAudio.visibility = View.VISIBLE;
                setCommentAudio(binding, test);
            } else if (isPageFeedCommentReplyAudioSelected) {
                binding.incCommentAudio.visibility = View.VISIBLE;
                setCommentAudio(binding, test);
            } else {
                binding.incCommentAudio.visibility = View.GONE;
                test = "";
            }

            Globals.setImageRounded(
                context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic
            );
            binding.tvUserCommentName.setText(sharedPrefsHelper.getUserName().toString());
            binding.tvPosting.visibility = View.VISIBLE;
            binding.incPlayer.visibility = View.GONE;
            binding.tvPosting.visibility = View.VISIBLE;
            binding.commentReplyPlayer.visibility = View.GONE;
            if (postCommentClick != null) {
                postCommentClick.postCommentReply(
                    binding.ivPostReplyComment, position,
                    binding.etCommentReply.getText().toString(), test, reqTime,
                    (data[position].comments[0] as CommentFileData).id
                )
            }
            binding.etCommentReply.setText("");
            binding.selectedCommentAudioView.visibility = View.GONE;
            binding.selectedCommentReplyAudioView.visibility = View.GONE;
            binding.selectedAudioComentReply.visibility = View.GONE;
            binding.selectedAudioParent.visibility = View.GONE;
            binding.etCommentReply.isFocusableInTouchMode = false;
            binding.etCommentReply.clearFocus();
            Globals.hideSoftKeyboard(context, binding.etComment);
            // Rebinds the row at its adapter position (data index + 1) and refreshes the reply
            // list at once. The rebind runs on a later layout pass, after
            // isPageFeedCommentReplyAudioSelected is reset below, so the reply box closes.
            notifyItemChanged(position + 1);
            binding.commentRepliesRecycler.adapter?.notifyDataSetChanged();
            if (myAudioRecorder != null) {
                myAudioRecorder!!.initialize();
            }
            isPageFeedCommentReplyAudioSelected = false;
        }
    }

    /**
     * A LanguageData with only the user's language code set; every other field is blank or zero.
     */
    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(
            0, "", "", "", "", "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "", "", ""
        )
    }

    /**
     * One extra row for the header: 5 posts give 6 rows, and an empty list still shows the header.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    /**
     * Only position 0 is the header; every other position is a post.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) headerType else itemType
    }



    // Fills a feed item with either its live stream player or its media gallery and slider dots.
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {

        // The download button starts hidden and is shown below only when the first file is audio
        // or video.
        holder.binding.btnDownload.visibility = View.GONE
        // Live posts (livestream with is_live == 1) get the stream player only. Its url is the
        // session id plus ".m3u8" on a fixed HLS path, and the thumbnail is loaded only when one
        // is set.
        if (isLiveStream(listPosition)) {

            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE

            if(!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty())
              Globals.setImage(
                this.context,
                data[listPosition].live_stream_thumbnail_url!!,
                holder.binding.streamingPlayer.thumbImageView
            )
            holder.binding.streamingPlayer.setUp(
                "https://streaming.example:8080/hls/" + data[listPosition].live_stream_session_id + ".m3u8",
                1,
                ""
            )

        } else {
            holder.binding.streamingPlayer.visibility = View.GONE
            // Non-live posts fill the four-cell grid first, then build the pager and its dots from
            // the same files.
            handleGalleryLayout(holder, postFiles, listPosition)
            val imageViewsList: MutableList<ImageView> = ArrayList()
            // Old dots from a recycled holder are removed before new ones are added.
            if (holder.binding.sliderDots.childCount > 0)
                holder.binding.sliderDots.removeAllViews()

            if (postFiles.isNotEmpty()) {
                if (postFiles[0].file_type == "audio" || postFiles[0].file_type == "video") {
                    holder.binding.btnDownload.visibility = View.VISIBLE
                } else {
                    holder.binding.btnDownload.visibility = View.GONE

                }
            }

            if (postFiles.isNotEmpty()) {
                imageViewsList.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                holder.binding.galleryLayout.visibility = View.VISIBLE
                // A new PostPagerAdapter is made on every bind, and its callbacks capture the
                // postFiles and listPosition of this bind.
                val postPagerAdapter = PostPagerAdapter(this.context, postFiles)
                postPagerAdapter.setListener(object :
                    NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) {
                        val screenArrayList = FeedFullScreenActivity::class.java
                        val intent = Intent(context, screenArrayList)
                        // The post reaches FeedFullScreenActivity through Globals.setSharedData
                        // rather than the intent; only the page index travels as an extra.
                        Globals.setSharedData(data[listPosition])
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)

                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        val sheet = VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        )
                        sheet.show(
                            pageFeedFragment.fragmentManager!!,
                            "transcript_dialog"
                        )
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // Flips the file's translated flag and lets the pager adapter switch that
                        // page's video.
                        postFiles[position].is_showing_translated_video = !postFiles[position].is_showing_translated_video
                        postPagerAdapter.changeStateOfVideoView(postFiles[position].is_showing_translated_video, position)
                    }


                })
                holder.binding.vpPost.adapter = postPagerAdapter

                // Dots appear only for two or more files, one per page, drawn by file type, with
                // the first one drawn selected. A file of any other type gets a dot view with no
                // image.
                if (postPagerAdapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE

                    val dotsCount = postPagerAdapter.count
                    for (count in 0 until dotsCount) {
                        val imageView = ImageView(context)
                        when (postFiles[count].file_type) {
                            "image" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_unselected
                                )
                            )
                            "video" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_video_unselected
                                )
                            )
                            "audio" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_unselected
                                )
                            )

                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes raw pixels, so each dot gets 8 px on the left and
                        // right.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(imageView, params)
                        imageViewsList.add(imageView)
                    }
                    when (postFiles[0].file_type) {
                        "image" -> imageViewsList[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_selected
                            )
                        )
                        "video" -> imageViewsList[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_video_selected
                            )
                        )
                        "audio" -> imageViewsList[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_audio_selected
                            )
                        )

                    }



                    holder.binding.vpPost.clearOnPageChangeListeners() // the last bind's listener holds that post's files
                    holder.binding.vpPost.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        // On a page change, the download button follows that file's type, every
                        // dot is reset to unselected, and the dot of the new page is drawn
                        // selected. Moving to page 1 of an image-then-video post, for example,
                        // selects the video dot.
                        override fun onPageSelected(position: Int) {
                            if (postFiles[position].file_type == "audio" || postFiles[position].file_type == "video") {
                                holder.binding.btnDownload.visibility = View.VISIBLE
                            } else {
                                holder.binding.btnDownload.visibility = View.GONE

                            }
                            for (i in 0 until dotsCount) {
                                when (postFiles[i].file_type) {
                                    "image" -> imageViewsList[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_unselected
                                        )
                                    )

                                    "video" -> imageViewsList[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_unselected
                                        )
                                    )


                                    "audio" -> imageViewsList[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_unselected
                                        )
                                    )

                                }
                            }

                            // Guards the list index so a page past the last dot changes nothing.
                            if (position < dotsCount) {
                                when (postFiles[position].file_type) {
                                    "image" -> imageViewsList[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_selected
                                        )
                                    )

                                    "video" -> imageViewsList[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_selected
                                        )
                                    )


                                    "audio" -> imageViewsList[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_selected
                                        )
                                    )

                                }
                            }
                        }
                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }

            } else {
                // With no files the pager adapter is removed, so a recycled holder does not keep
                // the previous post's pages.
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.vpPost.adapter = null
                imageViewsList.clear()
            }

        }


    }




    /**
     * Lays the files into up to four grid cells. One file uses the first cell, and an audio file
     * there gets the single audio view; two files use the first and third cells; three use the
     * first three; four or more use all four. When the fourth cell would hold video or audio, it
     * is left empty with a "+N" cover instead. An empty list leaves the cells as they were.
     */
    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        if (postFiles.isNullOrEmpty()) return
        else {
            when (postFiles.size) {
                1 -> {
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.GONE
                    holder.binding.itemThree.parent.visibility = View.GONE
                    holder.binding.itemFour.parent.visibility = View.GONE

                    if (postFiles[0].file_type == "audio") {
                        setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                    } else setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                }
                2 -> {
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.GONE
                    holder.binding.itemThree.parent.visibility = View.VISIBLE
                    holder.binding.itemFour.parent.visibility = View.GONE

                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                    setSingleGalleryView(holder.binding.itemThree.parent, postFiles[1])
                }
                3 -> {
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.VISIBLE
                    holder.binding.itemThree.parent.visibility = View.VISIBLE
                    holder.binding.itemFour.parent.visibility = View.GONE

                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                    setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                    setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                }
                4 -> {
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.VISIBLE
                    holder.binding.itemThree.parent.visibility = View.VISIBLE
                    holder.binding.itemFour.parent.visibility = View.VISIBLE

                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                    setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                    setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                    // Four files with video or audio last: the cell is emptied and its cover reads
                    // "+1" (4 - 3).
                    if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                        setEmptySingleGalleryView(holder.binding.itemFour.parent)
                        holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                        holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                    } else {
                        holder.binding.itemFour.coverLayer.visibility = View.GONE
                        setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                    }
                }
                else -> {
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.VISIBLE
                    holder.binding.itemThree.parent.visibility = View.VISIBLE
                    holder.binding.itemFour.parent.visibility = View.VISIBLE
                    // Five or more files: the cover first reads the count beyond four, so 6 files
                    // give "+2". If the fourth file is video or audio, the cell is emptied and the
                    // count becomes the files beyond three, "+3".
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"

                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                    setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                    setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                    if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                        setEmptySingleGalleryView(holder.binding.itemFour.parent)
                        holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                        holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                    } else setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
            }
            // Every cell gets listeners, hidden ones included. The third cell maps to file 1 when
            // there are only two files, because two-file posts use cells one and three.
            setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
            setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
            setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], if (postFiles.size == 2) 1 else 2)
            setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)
        }
    }

    /**
     * A tap on the cell or on its video player opens FeedFullScreenActivity at file index item,
     * with NEW_TASK added and the post shared through Globals.setSharedData. The transcript and
     * original/translated controls act on feedData.post_files[item].
     */
    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {
        parent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(context, FeedFullScreenActivity::class.java)
                Globals.setSharedData(feedData)
                intent.putExtra("position_key", item)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

        })

        (incVideo.findViewById(R.id.videoPlayer) as JCVideoPlayerStandard)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(context, FeedFullScreenActivity::class.java)
                    Globals.setSharedData(feedData)
                    intent.putExtra("position_key", item)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

            })


        (incVideo.findViewById(R.id.viewTranscript) as TextView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val bottomSheet =
                            VideoTranscriptBottomSheet(feedData.post_files[item].id, feedData.auto_translate)
                    val fragmanger = pageFeedFragment.fragmentManager
                    bottomSheet.show(fragmanger!!, "transcript_dialog")
                }

            })

        (incVideo.findViewById(R.id.showOriginal) as TextView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    feedData.post_files[item].is_showing_translated_video =
                            !feedData.post_files[item].is_showing_translated_video
                    changeStateOfVideoView(
                        incVideo,
                        feedData.post_files[item],
                        feedData.post_files[item].is_showing_translated_video, -1
                    )

                }

            })
    }

    /**
     * Sets the control's label for the new state, stores the state on the file and reloads the
     * player through setVideo with it.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) (incVideo.findViewById(R.id.showOriginal) as TextView).text =
                context.getString(R.string.watch_in_original_lang)
        else (incVideo.findViewById(R.id.showOriginal) as TextView).text =
                context.getString(R.string.watch_in_your_lang)
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }


    /**
     * Shows one file in a grid cell. All five include views are hidden first, then the one
     * matching file_type is shown and filled. A type other than image, video, audio or attachment
     * leaves the cell blank.
     */
    private fun setSingleGalleryView(view: View, postFile: PostFileData) {

        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (postFile.file_type) {
            "image" -> {
                incImage.visibility = View.VISIBLE

                val filePath = postFile.file_path
                Globals.setImage(context, filePath, incImage.findViewById<AppCompatImageView>(R.id.ivOne))
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE

            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                // On bind the video is loaded with position -1 from the version that
                // is_showing_translated_video picks, matching the label text below.
                setVideo(incVideo, postFile, postFile.is_showing_translated_video, -1)

                // The top bar shows only when processing_status is "done" and
                // has_correct_file_path is 1; otherwise the processing view takes its place. The
                // language control appears only when a translation link exists, and its label
                // names the version a tap switches to.
                if (postFile.processing_status == "done" &&
                    postFile.has_correct_file_path == 1) {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE
                    if (postFile.file_translation_link!=null) {
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.VISIBLE

                        if (postFile.is_showing_translated_video) {
                            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_original_lang)
                        } else {
                            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_your_lang)
                        }

                    } else {
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.GONE
                    }
                } else {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }
            "audio" -> {
                incAudio.visibility = View.VISIBLE
                val showOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
                // The audio control shows only when a translation link exists, but the player is
                // set up from is_showing_translated_audio either way.
                if (postFile.file_translation_link!=null) {
                    showOriginal.visibility = View.VISIBLE
                } else {
                    showOriginal.visibility = View.GONE
                }


                if (postFile.is_showing_translated_audio) {
                    showOriginal.text = context.getString(R.string.show_original)
                    setAudio(incAudio, postFile, true)
                } else {
                    showOriginal.text = context.getString(R.string.show_translated)
                    setAudio(incAudio,postFile,false)
                }

                // Each tap flips the stored flag and rebinds the play button, which also stops any
                // audio playing through the shared player.
                showOriginal.setOnClickListener {
                    if (postFile.is_showing_translated_audio) {
                        showOriginal.text = context.getString(R.string.show_translated)
                        postFile.is_showing_translated_audio = false
                        setAudio(incAudio,postFile,false)
                    } else {
                        showOriginal.text = context.getString(R.string.show_original)
                        postFile.is_showing_translated_audio = true
                        setAudio(incAudio,postFile,true)
                    }
                }
            }
            "attachment" -> {
                incAttachment.visibility = View.VISIBLE

                // Attachments show the original name, or an empty string when there is none; the
                // size from getFileSize in parentheses; and a download button that opens file_path
                // with ACTION_VIEW.
                if (postFile.original_name.isNullOrEmpty()) {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name.toString()
                }

                if (postFile.size != null) {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).text = "(" + getFileSize(postFile.size!!) + ")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }

                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(postFile.file_path))) }

            }
        }
    }

    /**
     * Hides all five include views, so the cell shows nothing but what lies outside them, such as
     * the cover layer.
     */
    private fun setEmptySingleGalleryView(view: View) {

        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

    }

    /**
     * Binds the play button to the original file or to the translated one, after resetting the
     * shared player. A missing translated link is fetched from the server, and the button is
     * rewired only once that fetch returns a link; until then it keeps the listener it had before.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)
        if (setTranslated) {
            if (postFiles.translatedAudioLink!=null) {
                D.d("audioddddddd", "translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                    playAudio(incAudio,postFiles.translatedAudioLink!!)
                }
            } else {
                D.d("audioddddddd", "translatedLink is null. getting from server")
                getTranslatedAudioUrl(postFiles,incAudio)
            }
        } else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                playAudio(incAudio,postFiles.file_path)
            }
        }
    }

    /**
     * Same steps as the audio branch of setSingleGalleryView, but on incAudioSingle, which is used
     * when a post's only file is audio. tvShowOriginal is looked up as nullable here, so a layout
     * without it skips the control.
     */
    private fun setSingleAudioView(view: View, postFile: PostFileData) {

        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        incAudioSingle.visibility = View.VISIBLE
        val showOriginal: TextView? = incAudioSingle.findViewById(R.id.tvShowOriginal)

        if (postFile.file_translation_link != null) {
            showOriginal?.visibility = View.VISIBLE
        } else {
            showOriginal?.visibility = View.GONE
        }

        if (postFile.is_showing_translated_audio) {
            showOriginal?.text = context.getString(R.string.show_original)
            setAudio(incAudioSingle, postFile, true)
        } else {
            showOriginal?.text = context.getString(R.string.show_translated)
            setAudio(incAudioSingle, postFile, false)
        }

        showOriginal?.setOnClickListener {
            if (postFile.is_showing_translated_audio) {
                showOriginal.text = context.getString(R.string.show_translated)
                postFile.is_showing_translated_audio = false
                setAudio(incAudioSingle, postFile, false)
            } else {
                showOriginal.text = context.getString(R.string.show_original)
                postFile.is_showing_translated_audio = true
                setAudio(incAudioSingle, postFile, true)
            }
        }
    }

    /**
     * Loads the thumbnail when there is one and shows the transcript link only when
     * has_speech_to_text is non-zero; otherwise the link is INVISIBLE and keeps its space. It then
     * points the player at the translated or the original url. A missing translated url starts
     * getTranslatedVideoUrl, which calls back here once it has one.
     */
    private fun setVideo(incVideo: View, postFiles: PostFileData, setTranslated: Boolean, position: Int) {
        D.d("trans_vid", "thumbnail: ${postFiles.thumbnail_path}")

        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            val thumbImageView = incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView
            Globals.setImage(context, postFiles.thumbnail_path!!, thumbImageView)
        }

        if(postFiles.has_speech_to_text == 0){
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        }else{
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE
        }

        if (setTranslated) {
            if (postFiles.translatedVideoLink!=null) {
                D.d("trans_vid", "url is not null. Setting it to player")
                D.d("testingCheckAudio", "attaching audio observer")

                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.translatedVideoLink, 1,"")
                D.d("trans_vid", "playing translated: ${postFiles.translatedVideoLink}")
            } else {
                D.d("trans_vid", "url is null. Fetching from server")
                getTranslatedVideoUrl(incVideo,postFiles,position)
            }
        } else {
            D.d("testingCheckAudio", "attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.file_path, 1,"")
            D.d("trans_vid", "playing original: ${postFiles.file_path}")
        }
    }

    /**
     * Fetches the translated video url with the stored token, file id and user id, showing a
     * progress dialog until the call ends. On success the url is cached on postFile, so the next
     * setVideo uses it directly. On failure a toast shows the error message. The token is asserted
     * non-null.
     */
    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, position: Int) {
        Globals.showProgressDialog(context)
        var token = (context as BaseActivity).sharedPrefsHelper.token!!
        var id = postFile.id
        var user_id = (context as BaseActivity).sharedPrefsHelper.userId
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(token,id,user_id).enqueue(object: Callback<TranslatedVideoUrlReponse> {
            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(context, "Failed: ${t.message}")
                D.d("trans_vid", "Failed: ${t.message}")
            }

            override fun onResponse(
                call: Call<TranslatedVideoUrlReponse>,
                response: Response<TranslatedVideoUrlReponse>
            ) {
                Globals.hideProgressDialog()
                D.d("response_trans", response.toString())
                D.d("trans_vid", "url retrived from server. saving it to postfiledata")
                if (response.isSuccessful) {
                    postFile.translatedVideoLink = response.body()?.data
                    D.d("trans_vid", "set data is: ${postFile.translatedVideoLink}")
                    D.d("trans_vid", "setting it to player now")
                    // Without a link another fetch would only repeat this answer, so the original stays.
                    if (postFile.translatedVideoLink == null) return
                    setVideo(incVideo,postFile,true,position)
                }
            }
        })
    }

    /**
     * Same fetch for audio, using the file's speech_to_text_TRANSLATION as the language code
     * (asserted non-null) and no progress dialog. The link is cached and wired to the play button
     * only when the response body carries one.
     */
    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {
        val token = (context as BaseActivity).sharedPrefsHelper.token!!
        val id = postFile.id
        val user_id = (context as BaseActivity).sharedPrefsHelper.userId
        val language_code = postFile.speech_to_text_TRANSLATION
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(token,id,user_id,language_code!!).enqueue(object : Callback<TranslatedAudioUrlResponse?> {
            override fun onResponse(call: Call<TranslatedAudioUrlResponse?>, response: Response<TranslatedAudioUrlResponse?>) {
                if (response.isSuccessful && response.body()?.data != null) {
                    postFile.translatedAudioLink = response.body()?.data
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener { playAudio(incAudio, postFile.translatedAudioLink!!) }
                }
            }

            override fun onFailure(call: Call<TranslatedAudioUrlResponse?>, t: Throwable) {
                Globals.toast(context, "Failed: ${t.message}")
            }
        })
    }

    /**
     * True only for a livestream whose is_live is 1. An ended stream or a null is_live takes the
     * gallery path in handlePost.
     */
    private fun isLiveStream(listPosition: Int): Boolean {
        return if (data[listPosition].post_type == "livestream" && data[listPosition].is_live != null && data[listPosition].is_live == 1)
            true
        else
            false
    }

    /**
     * Sets the sheet listener used by the like, dislike and share count taps.
     */
    fun setBottomSheetListener(listener: FeedBottomSheetListener) {
        this.listener = listener
    }



    
    /**
     * Resets the shared player and binds the comment play button to filePath; nothing plays until
     * the tap.
     */
    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String) {
        val incAudio = binding.incCommentAudio
        clearMediaPlayer(incAudio)
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener{
            playAudio(binding.incCommentAudio, filePath)
        }
    }

    /**
     * Starts the once-a-second loop that copies the player's position into the seek bar. The loop
     * stops only when destroyPlayer clears the handler, or when an IllegalStateException from the
     * player is caught, because the repost is skipped then.
     */
    private fun initializeSeekBar(incAudio: View) {
        // Updates the seek bar with the playback position once a second
        runnable = Runnable {
            try {
                mediaPlayer?.apply {
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = currentPosition
                }

                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Plays filePath in incAudio or stops the current audio. With pause false, the old player is
     * released and a new one prepares the file asynchronously, with a spinner until onPrepared
     * sets the seek bar range and duration, starts playback and starts the seek-bar loop. With
     * pause true, the tap goes to pauseAudio. One player and one flag serve every audio view, so
     * tapping another view while audio plays stops the current audio instead of starting the new
     * file.
     */
    internal fun playAudio(incAudio: View, filePath: String) {

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE

        if (!pause) {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
            try {
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener { player ->
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = mediaPlayer?.duration!!
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            mediaPlayer?.duration?.toLong()?.let { getMediaPlayerTime(it) }
                    mediaPlayer?.start()
                    pause = true
                    initializeSeekBar(incAudio)
                }

            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else pauseAudio(incAudio)

        // Dragging the seek bar seeks the shared player. Progress set from code is ignored because
        // fromUser is false then.
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // When the file ends, the player is released and the view returns to its idle state.
        mediaPlayer?.setOnCompletionListener { clearMediaPlayer(incAudio) }
    }

    /**
     * Acts only while the player is playing. clearMediaPlayer releases the player and resets the
     * view, so the next tap starts the file again from the beginning.
     */
    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer?.isPlaying == true) {
            clearMediaPlayer(incAudio)
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
            mediaPlayer?.pause()
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
            pause = false
        }
    }

    /**
     * Tears down the shared player and puts the view back to idle: play icon, no spinner, an empty
     * seek bar and "00:00". It also clears the pause flag.
     */
    private fun clearMediaPlayer(incAudio: View) {

        destroyPlayer()

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
        pause = false
    }

    /**
     * Formats milliseconds as mm:ss, giving the whole minutes and then the seconds left over. For
     * example, 125000 ms is 2 minutes and 125 - 120 = 5 seconds, so "02:05". Durations of 100
     * minutes or more show three minute digits.
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return java.lang.String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)
                ))
    }

    /**
     * Appends the next page of posts and redraws the whole list. Posts added here skip the init
     * block, so their translation and edit flags stay as they arrived.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }


    /**
     * position is a data index here. When posting, each comment whose non-null identifier matches
     * the incoming one is replaced by it, and its identifier is cleared; otherwise the comment is
     * added at the front. The whole list is then redrawn.
     */
    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting: Boolean) {
        if (isPosting) {
            for (i in 0 until data[position].comments.size) {
                if ((data[position].comments[i] as CommentFileData).identifier != null
                        && (data[position].comments[i] as CommentFileData).identifier == commentFileData.identifier) {
                    data[position].comments[i] = commentFileData
                    (data[position].comments[i] as CommentFileData).identifier = null
                }
            }
        } else {
            data[position].comments.add(0, commentFileData)
        }
        notifyDataSetChanged()
    }

    /**
     * Hides the recorder and unchecks the record toggle in the row at lastPositionPlayer, if that
     * row is laid out. findViewByPosition returns null otherwise, and nothing changes.
     */
    fun playerGone() {
        recyclerView
                .layoutManager!!
                .findViewByPosition(lastPositionPlayer)
                ?.findViewById<View>(R.id.incPlayer)?.visibility = View.GONE

        val holder: AppCompatToggleButton? = recyclerView
                .layoutManager!!
                .findViewByPosition(lastPositionPlayer)
                ?.findViewById(R.id.tbAudioRecord)
        holder?.isChecked  = false

    }

    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer
    }

    /**
     * Clears every post and comment speaking flag and redraws the list, so all speaker icons show
     * off. Flags on replies inside comments are not touched.
     */
    fun stopSpeakingForAllItems() {
        data.forEachIndexed { index, newsFeedData ->
            newsFeedData.isAudioPlaying = false
            newsFeedData.comments.forEach {
                it.is_audio_playing = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Ignores position and clears every flag through stopSpeakingForAllItems.
     */
    fun stopSpeaking(position: Int) {
        stopSpeakingForAllItems()
    }

    /**
     * Sets up the comment's video player for filePath after attaching audioObserver with the
     * context. Any exception is caught, and only its message is passed to D.d.
     */
    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")
        } catch (e: java.lang.Exception) {
            D.d("setVideo", e.message.toString())
        }
    }

    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")
        } catch (e: java.lang.Exception) {
            D.d("setVideo", e.message.toString())
        }
    }


    /**
     * listPosition is a data index, since PostOptionsBottomSheetFragment was given itemPosition.
     * The post is removed and the whole list redrawn.
     */
    override fun onPostDeleted(listPosition: Int) {
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }

    /**
     * Only a toast shows here; the post stays in the list.
     */
    override fun onHidePost(listPosition: Int) {
        Globals.toast(MyApplication.appContext, context.getString(R.string.hide_post))
    }

    /**
     * Shows a toast and asks pageFeedFragment to reload the feed.
     */
    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(MyApplication.appContext, context.getString(R.string.not_see_post_of_this_user))
        pageFeedFragment.refreshNewsFeed()
    }

    /**
     * position is the adapter position handed to CommentOptionsBottomSheetFragment, so the post is
     * data[position - 1]. Position 4, for example, removes the first comment of data[3] and
     * rebinds row 4.
     */
    override fun onCommentDeleted(position: Int) {
        data[position - 1].comments.removeAt(0)
        notifyItemChanged(position)
    }

    /**
     * Marks the first comment as in edit mode and switches the visible row by hand. If the row is
     * off screen, the model flag alone makes the next bind show the edit bar.
     */
    override fun onEditComment(position: Int) {

        (data[position - 1].comments[0] as CommentFileData).isCommentInEditMode = true
        val holder = (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
        holder?.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)?.visibility = View.VISIBLE
        holder?.findViewById<LinearLayoutCompat>(R.id.llComment)?.visibility = View.GONE
        holder?.findViewById<RelativeLayout>(R.id.rvBottom)?.visibility = View.GONE
    }

    /**
     * Stores the likers and rebinds only the header row.
     */
    fun setLikesList(list: ArrayList<LikesData>) {
        pageLikesList = list
        notifyItemChanged(0)
    }

    /**
     * Stores the flag and rebinds only the header, which is where the empty-feed text lives.
     */
    fun showEmptyFeedView(show: Boolean) {
        shouldShowEmptyFeedText = show
        notifyItemChanged(0)
    }

    /**
     * The parameter shadows the data field. It is the single post whose first-comment counts are
     * drawn, and nothing happens when it has no comments.
     */
    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = (data.comments[0] as CommentFileData).simple_like_count.toString()
            binding.tvCommentDislikeCount.text = (data.comments[0] as CommentFileData).simple_dislike_count.toString()
        }
    }

    /**
     * recyclerPosition is used as a data index. replies[0].id is sent as the starting point,
     * together with the first comment's id and the post id, so the comment needs at least one
     * reply.
     */
    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val postId = data[recyclerPosition].post_id
        val startingPointId = (data[recyclerPosition].comments[0] as CommentFileData).replies[0].id
        val inReplyToId = (data[recyclerPosition].comments[0] as CommentFileData).id
        D.d("debugLoadMoreComments", "startingPointId: $startingPointId inReplyToId: $inReplyToId")
        newsfeedFragmentListener?.onLoadMoreCommentReplies(postId, startingPointId, inReplyToId, recyclerPosition)
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }
}
