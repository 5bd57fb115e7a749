/*
 * Renders one group's feed in a RecyclerView: adapter position 0 is a header with the group's
 * cover, name, member strip, join or leave button and post-creation shortcuts, and every later
 * position p shows the post data[p - 1]. Binding a post wires its counters, text-to-speech button,
 * translated/original toggles, first comment with its replies, comment and reply composers, and
 * the media grid built by handlePost and handleGalleryLayout. Audio from post files and comments
 * shares one MediaPlayer, one Handler-driven seek-bar runnable and one pause flag, so setting up
 * or starting one clip tears down whatever was playing. Taps mostly mutate the NewsFeedData
 * objects in place, patch the visible views and then report to listener interfaces or the owning
 * GroupFeedFragment. The fragment pushes data back in through newFeedLoadMore,
 * newFeedUpdateComment, setGroupMembersList and showEmptyFeedView.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupMember
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment
import java.util.ArrayList
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.GroupHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.model.CommentFileData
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
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import com.garletix.worldnoor.utils.getFileSize
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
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
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.utils.SharedPrefsHelper
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import com.garletix.worldnoor.model.LanguageData

/**
 * Besides being the feed adapter, the class is the callback target for the post options sheet, the
 * comment options sheet, every reply adapter it creates and the audio popup menus of post rows,
 * because the bind passes this to each of them.
 */
class GroupFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener {
    /**
     * Stores the reference the caller passes, so the caller and the adapter work on the same list;
     * the constructor's per-item setup also changes those same objects.
     */
    var data: ArrayList<NewsFeedData>
    /**
     * Read both during the header bind and again when the join button is tapped, so replacing it
     * takes effect at the next tap even before a rebind.
     */
    var groupInfo: Group
    /**
     * Used to find on-screen rows by adapter position in playerGone, onEditComment and the two
     * audio toggle helpers; rows that are not laid out cannot be reached this way.
     */
    var recyclerView: RecyclerView
    private val TAG = "GroupFeedDebug"
    /**
     * View type returned for every adapter position except 0; onCreateViewHolder inflates a post
     * card for any type that is not headerType.
     */
    private val itemType = 1
    private val reactClick: ReactClick?
    private val postCommentClick: PostCommentClick?
    private var pause = false
    /**
     * A value of -1 means no row; playerGone passes lastPositionPlayer to findViewByPosition, so
     * it is treated as an adapter position, header included.
     */
    var lastPositionAudio = -1
    var lastPositionPlayer = -1
    /**
     * Assigned only by initializeSeekBar, which is why clearMediaPlayer checks isInitialized
     * before removing it from the handler.
     */
    private lateinit var runnable: Runnable
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * adapter, so the seek-bar updates run there.
     */
    private var handler: Handler? = Handler()
    val context: Activity
    /**
     * List index, not adapter position: it is set from listPosition when the comment record toggle
     * is tapped, and toggleAudioPlayer adds 1 to find the row.
     */
    private var audioIndex = -1 //position on feeds
    /**
     * Same convention as audioIndex but for the reply record toggle; toggleAudioPlayerCommentReply
     * adds 1 to reach the adapter position.
     */
    private var audioIndexComentReply = -1 //position on child comments reply
    /**
     * Set through setBottomSheetListener; while it is null, taps on the like, dislike and share
     * counters do nothing.
     */
    private var listener: FeedBottomSheetListener? = null
    var mediaPlayer: MediaPlayer? = null
    var textToSpeechListener: TextToSpeechListener? = null
    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    var groupJoinListener: GroupJoinListener? = null
    var groupFeedListeners: GroupFeedInteractionListener? = null
    /**
     * Changed only through showEmptyFeedView and read only in the header bind, which toggles the
     * empty-feed text.
     */
    private var shouldShowEmptyFeedText = false
    /**
     * Adapter position 0 is given this type by isPositionHeader via getItemViewType.
     */
    private var headerType = 0
    /**
     * When null, the header bind skips the member strip and leaves the RecyclerView without a new
     * adapter; setGroupMembersList fills it and rebinds the header.
     */
    var groupMemberList: ArrayList<GroupMember>?
    var groupFeedFragment: GroupFeedFragment
    /**
     * Adapter-wide, not per row: the reply upload-audio menu item sets it, and while it is true
     * every bound post row shows its reply area. postClickReply and the close button of the
     * picked-audio pane clear it.
     */
    private var isGroupFeedCommentReplyAudioSelected = false

    /**
     * One recorder shared by all rows; each audio toggle replaces it with a recorder built on that
     * row's player view, and postClick and postClickReply read its isRecorded and output.
     */
    private var myAudioRecorder: MyAudioRecorder? = null

    /**
     * All fields are taken as given; only groupMemberList may be null.
     */
    constructor(
        context: Activity,
        reactClick: ReactClick?,
        postCommentClick: PostCommentClick?,
        data: ArrayList<NewsFeedData>,
        groupInfo: Group,
        groupMemberList: ArrayList<GroupMember>?,
        groupFeedFragment: GroupFeedFragment,
        recyclerView: RecyclerView
    ) {
        this.context = context
        this.reactClick = reactClick
        this.postCommentClick = postCommentClick
        this.data = data

        this.groupInfo = groupInfo
        this.groupMemberList = groupMemberList
        this.groupFeedFragment = groupFeedFragment
        this.recyclerView = recyclerView

        // Sets the display state of the initial posts: posts and their comments start in
        // translated view exactly when the post has auto_translate, edit mode is cleared, and the
        // load-more option is shown once a comment already holds three replies, so 3 replies gives
        // true and 2 gives false.
        for (d in data) {
            d.is_showing_translated = d.auto_translate

            for(c in d.comments){
                c.is_showing_translated = d.auto_translate
                c.isCommentInEditMode = false
                c.showLoadCommentsOptions = c.replies.size >= 3
            }
        }
    }

    /**
     * DataBindingUtil.inflate is typed to the generic ViewDataBinding here, so each branch casts
     * to the binding class generated for its layout before wrapping it in a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == headerType) {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_group_feed_header,
                    parent,
                    false
                )

           val binding1 = binding as ItemGroupFeedHeaderBinding
            holder = VHHeader(binding1)
        } else {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    R.layout.news_feed_item,
                    parent,
                    false
                )
           val binding1 = binding as NewsFeedItemBinding
            holder = VHItem(binding1)
        }
        return holder
    }

    /**
     * Holds the generated binding of a post card so onBindViewHolder and the helper methods can
     * reach its views without findViewById.
     */
    inner class VHItem(binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        val binding: NewsFeedItemBinding

        init {
            this.binding = binding
        }
    }

    /**
     * Holder for the single header row at adapter position 0.
     */
    inner class VHHeader(val binding: ItemGroupFeedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * positi is the adapter position; listPosition = positi - 1 indexes data because the header
     * occupies position 0, so adapter position 3 shows data[2]. In the header branch listPosition
     * is -1 and is not used. Click lambdas capture both values as they were at bind time.
     */
    @SuppressLint("SetTextI18n", "RestrictedApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positi: Int) {
        var listPosition = positi - 1
        var position = positi
        if (getItemViewType(position) == headerType) {//Header item
            val binding = (holder as VHHeader).binding

            // The header is rebuilt from groupInfo on every bind, including after
            // notifyItemChanged(0) from setGroupMembersList or showEmptyFeedView.
            Globals.setImage(context,groupInfo.cover_photo_path,binding.ivHeader)

            binding.tvGroupTitle.text = groupInfo.name
            binding.tvGroupPrivacy.text = GroupHelper.getGroupText(groupInfo.privacy,groupInfo.total_members)

            // A fresh GroupMemberAdapter and horizontal layout manager are attached on each header
            // bind.
            if (groupMemberList != null) {
                binding.groupMemberRecycler.layoutManager = LinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL,false)
                binding.groupMemberRecycler.adapter = GroupMemberAdapter(context,groupMemberList!!)
            }

            if (shouldShowEmptyFeedText) {
                binding.tvNoGroupFeed.visibility = View.VISIBLE
            } else {
                binding.tvNoGroupFeed.visibility = View.GONE
            }

            // Casting context to BaseActivity to read the stored profile image means the adapter
            // must be hosted by a BaseActivity; any other Activity fails with a ClassCastException
            // here and in every other cast below.
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.incHeader.ivHeaderProfile)
            // Starting through the fragment, not the activity, delivers the result to
            // GroupFeedFragment under NewsFeedFragment.CREATE_POST; the group id extra ties the
            // new post to this group.
            binding.incHeader.llHeaderMain.setOnClickListener {
                val intent = Intent(context, CreatePostActivity::class.java)
                intent.putExtra("create_post_key", "create_post")
                intent.putExtra("key_group_id",groupInfo.id)
                groupFeedFragment.startActivityForResult(intent, NewsFeedFragment.CREATE_POST) // the feed reloads after a post
            }

            // An is_member value of 1 is taken as membership; any other value shows the join
            // label.
            if (groupInfo.is_member == 1) {
                binding.joinBtn.text = context.getString(R.string.leave_group)
            } else {
                binding.joinBtn.text = context.getString(R.string.join)
            }

            // Membership is checked at tap time through groupInfo, not taken from the bind.
            binding.joinBtn.setOnClickListener {
                if (groupInfo.is_member == 1) {
                    if (groupJoinListener != null) {
                        groupJoinListener!!.onGroupLeaveClicked()
                    }
                } else {
                    if (groupJoinListener != null) {
                        groupJoinListener!!.onGroupJoinClicked()
                    }
                }
            }

            // The four header media buttons each show a PopupMenu whose item clicks go to
            // groupFeedFragment, not to this adapter's onMenuItemClick, so header attachments are
            // handled by the fragment.
            groupFeedFragment.registerForContextMenu(binding.incHeader.headerImageBtn)
            binding.incHeader.headerImageBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(groupFeedFragment)
                pop.menuInflater.inflate(R.menu.image_options_menu, pop.menu)
                pop.show()
            }

            groupFeedFragment.registerForContextMenu(binding.incHeader.headerVideoBtn)
            binding.incHeader.headerVideoBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(groupFeedFragment)
                pop.menuInflater.inflate(R.menu.video_options_menu, pop.menu)
                pop.show()
            }

            groupFeedFragment.registerForContextMenu(binding.incHeader.headerGifBtn)
            binding.incHeader.headerGifBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(groupFeedFragment)
                pop.menuInflater.inflate(R.menu.gif_options_menu, pop.menu)
                pop.show()
            }

            groupFeedFragment.registerForContextMenu(binding.incHeader.headerAudioBtn)
            binding.incHeader.headerAudioBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(groupFeedFragment)
                pop.menuInflater.inflate(R.menu.audio_options_menu, pop.menu)
                pop.show()
            }


        } else if (getItemViewType(position) == itemType) {//Items for news feed

            // Post card bind; every data access uses listPosition, while notifyItemChanged calls
            // and the comment options sheet use the adapter position.
            val binding = (holder as VHItem).binding

            binding.tvShowOriginalPost.visibility = View.GONE

            if (data[listPosition].profile_image != null) {


                Globals.setImageRounded(context,data[listPosition].profile_image!!,binding.ivProfile)

            }
            // The three composer avatars always show the signed-in user's image from shared
            // preferences, not the post author's.
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.ivUserPic)
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.ivUserPic2)
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.ivUserPic3)


            // Names of 15 or more characters are cut to their first 14 characters plus "...": a
            // 20-character name becomes 17 characters, and a 14-character name is shown whole.
            if (data[listPosition].author_name.length >= 15) {
                binding.tvName.text = data[listPosition].author_name.substring(0, 14) + "..."
            } else {
                binding.tvName.text = data[listPosition].author_name
            }

            binding.tvDate.text = data[listPosition].posted_time_ago

            binding.tvName.requestFocus()

            // Zero counts are made INVISIBLE rather than GONE, so the counter row keeps its
            // spacing; the comment count also drives the view-more link and separator, which do
            // use GONE.
            if (data[listPosition].simple_like_count > 0) {
                binding.tvLike.text = data[listPosition].simple_like_count.toString()
                binding.tvLike.visibility = View.VISIBLE
            } else {
                binding.tvLike.visibility = View.INVISIBLE
            }

            if (data[listPosition].simple_dislike_count > 0) {
                binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                binding.tvDislike.visibility = View.VISIBLE
            } else {
                binding.tvDislike.visibility = View.INVISIBLE
            }

            if (data[listPosition].comments_count > 0) {
                binding.tcComment.text = data[listPosition].comments_count.toString()
                binding.tcComment.visibility = View.VISIBLE
                binding.viewMore.visibility = View.VISIBLE
                binding.seperator3.visibility = View.VISIBLE
            } else {
                binding.tcComment.visibility = View.INVISIBLE
                binding.viewMore.visibility = View.GONE
                binding.seperator3.visibility = View.GONE
            }

            if (data[listPosition].shares_count > 0) {
                binding.tvShare.text = data[listPosition].shares_count.toString()
                binding.tvShare.visibility = View.VISIBLE
            } else {
                binding.tvShare.visibility = View.INVISIBLE
            }

            // Builds the action label: "posted a video", "posted an image" when the type starts
            // with a vowel per VowelHelper, or "shared " whenever the type contains "share". The
            // livestream and video checks below can then overwrite it.
            var text = "posted a " + data[listPosition].post_type
            if (data[listPosition].post_type.contains("share")) {
                text = "shared "
            } else {
                if (VowelHelper.isStartsWithVowel(data[listPosition].post_type)) {
                    text = "posted an " + data[listPosition].post_type
                }
            }



            binding.tvType.text = text

            val islive = data[listPosition].is_live

            // A livestream post reads "is live" only when is_live is 1; 0 or null both give "was
            // live".
            if (data[listPosition].post_type == "livestream") {
                if (islive == 1) {
                    binding.tvType.text =
                        "is live"
                } else {
                    binding.tvType.text =
                        "was live"
                }
            }

            // A plain video that carries a live_stream_session_id is a recorded stream, so it is
            // also labelled "was live".
            if (data[listPosition].post_type == "video") {
                if (data[listPosition].live_stream_session_id != null) {
                    binding.tvType.text =
                        "was live"
                }
            }

            // The still thumbnail is shown only for an ended livestream with no attached files;
            // live_stream_thumbnail_url is asserted non-null in that case.
            if (
                data[listPosition].post_files.isEmpty() &&
                data[listPosition].post_type == "livestream" &&
                islive != null &&
                islive == 0
            ) {
                binding.streamingThumbnailView.visibility = View.VISIBLE

                Globals.setImage(context,data[listPosition].live_stream_thumbnail_url!!,binding.streamingThumbnail)

            } else {
                binding.streamingThumbnailView.visibility = View.GONE
            }

            // Downloads the file on the pager page currently shown, and only when the
            // storage-permission check returns true.
            binding.btnDownload.setOnClickListener {
                if (Globals.checkExternalStoragePermission(context)) {
                    DownloadHelper.downloadFile(
                        context,
                        data[listPosition].post_files[binding.vpPost.currentItem].file_path
                    )
                }
            }

            // The icon follows the model flag, so a recycled row shows the state of its own post;
            // stopSpeakingForAllItems clears the flags and rebinds.
            if (data[listPosition].isAudioPlaying) {
                binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
            } else {
                binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
            }

            // Starts or stops text-to-speech for the post body. With auto_translate the
            // two-argument speak overload reads the translated body, while the original body is
            // spoken with the post's language code; without auto_translate the body is spoken with
            // that code. The model flag is flipped so the next bind shows the right icon.
            binding.speakerBtn.setOnClickListener {
                D.d(TAG, "speakerBtn clicked")

                if (!data[listPosition].isAudioPlaying) {
                    D.d(TAG, "Audio not playing for position: $position listPosition: $listPosition")
                    if (data[listPosition].auto_translate) {
                        if (data[listPosition].is_showing_translated) {
                            textToSpeechListener?.speak(
                                data[listPosition].body,
                                position
                            )
                            binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                        } else {
                            textToSpeechListener?.speak(
                                data[listPosition].original_body!!,
                                data[listPosition].language!!.code,
                                listPosition
                            )
                        }
                        data[listPosition].isAudioPlaying = true
                    } else {
                        textToSpeechListener?.speak(
                            data[listPosition].body,
                            data[listPosition].language!!.code,
                            position
                        )
                        binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                        data[listPosition].isAudioPlaying = true
                    }
                } else {
                    D.d(TAG, "Audio not playing for position: $position listPosition: $listPosition")
                    textToSpeechListener?.stopSpeaking(listPosition)
                    binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                    data[listPosition].isAudioPlaying = false
                }
            }

            // An empty or null body hides the text, the show-original link and the speaker button
            // together.
            if (!data[listPosition].body.isNullOrEmpty()) {
                binding.tvBody.visibility = View.VISIBLE
                binding.tvBody.text = data[listPosition].body
                binding.tvShowOriginal.visibility = View.VISIBLE
                binding.speakerBtn.visibility = View.VISIBLE
            } else {
                binding.tvBody.visibility = View.GONE
                binding.tvShowOriginal.visibility = View.GONE
                binding.speakerBtn.visibility = View.GONE
            }


            // Only the first comment has a speaker button on the card; its icon follows that
            // comment's is_audio_playing flag.
            if (data[listPosition].comments.size > 0) {
                if ((data[listPosition].comments[0] as CommentFileData).is_audio_playing) {
                    binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }
            } else {
                binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
            }

            // Stopping only asks the listener to stop and leaves is_audio_playing set; the flag is
            // cleared by stopSpeakingForAllItems. Starting picks the translated or original
            // comment text and that comment's language code.
            binding.speakerBtnComment.setOnClickListener {
                if ((data[listPosition].comments[0] as CommentFileData).is_audio_playing) {
                    textToSpeechListener?.stopSpeaking(position)
                } else {
                    if (data[listPosition].auto_translate) {
                        if ((data[listPosition].comments[0] as CommentFileData).is_showing_translated) {
                            textToSpeechListener?.speak(
                                (data[listPosition].comments[0] as CommentFileData).body,
                                listPosition
                            )
                        } else {
                            textToSpeechListener?.speak(
                                (data[listPosition].comments[0] as CommentFileData).original_body,
                                (data[listPosition].comments[0] as CommentFileData).comment_language!!.code,
                                listPosition
                            )
                        }
                    } else {
                        textToSpeechListener?.speak(
                            (data[listPosition].comments[0] as CommentFileData).body,
                            (data[listPosition].comments[0] as CommentFileData).comment_language!!.code,
                            listPosition
                        )
                    }
                    (data[listPosition].comments[0] as CommentFileData).is_audio_playing = true
                    binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                }

            }

            // The card previews only comments[0]; the full thread opens through openCommentDetail.
            if (data[listPosition].comments.isNotEmpty()) {
                binding.llComment.visibility = View.VISIBLE

                if (((data[listPosition].comments[0] as CommentFileData).author.profile_image != null) ) {

                    Globals.setImageRounded(context,(data[listPosition].comments[0] as CommentFileData).author.profile_image!!,binding.ivUserCommentPic)

                }

                binding.tvUserCommentName.text = (data[listPosition].comments[0] as CommentFileData).author.firstname + " " + (data[listPosition].comments[0] as CommentFileData).author.lastname

                if (!(data[listPosition].comments[0] as CommentFileData).body.isNullOrEmpty()) {
                    binding.tvUserComment.text = (data[listPosition].comments[0] as CommentFileData).body
                    binding.tvUserComment.visibility = View.VISIBLE
                    binding.speakerBtnComment.visibility = View.VISIBLE
                } else {
                    binding.tvUserComment.visibility = View.GONE
                    binding.speakerBtnComment.visibility = View.GONE
                }

                binding.tvUserCommentTime.text = (data[listPosition].comments[0] as CommentFileData).commented_time_ago

                // identifier is set on comments added locally and still being posted;
                // newFeedUpdateComment replaces such entries with the server copy and nulls
                // identifier, which hides this posting label on the next bind.
                if (!(data[listPosition].comments[0] as CommentFileData).identifier.isNullOrEmpty()) {
                    binding.tvPosting.visibility = View.VISIBLE
                } else {
                    binding.tvPosting.visibility = View.GONE
                }


                // An audio file shows the inline comment player, which setCommentAudio resets and
                // wires to the file URL.
                if ((data[listPosition].comments[0] as CommentFileData).comment_files.size != 0 && (data[listPosition].comments[0] as CommentFileData).comment_files[0].file_type == "audio") {

                    binding.incCommentAudio.visibility = View.VISIBLE
                    setCommentAudio(
                        binding,
                        (data[listPosition].comments[0] as CommentFileData).comment_files[0].url
                    )

                } else {
                    binding.incCommentAudio.visibility = View.GONE

                }



                // Image and video previews depend only on the type of the first comment file; any
                // other type leaves both previews in whatever state they already had.
                if ((data[listPosition].comments[0] as CommentFileData).comment_files.isNullOrEmpty()) {

                    binding.ivCommentImage.visibility = View.GONE
                    binding.ivCommentVideo.visibility = View.GONE

                } else {
                    if ((data[listPosition].comments[0] as CommentFileData).comment_files[0].file_type == "image") {

                        binding.ivCommentImage.visibility = View.VISIBLE
                        binding.ivCommentVideo.visibility = View.GONE

                        Globals.setImageWithCurvedEdges(
                            context, (data[listPosition].comments[0] as CommentFileData).comment_files[0].url,
                            binding.ivCommentImage
                        )


                    } else if ((data[listPosition].comments[0] as CommentFileData).comment_files[0].file_type == "video") {

                        binding.ivCommentImage.visibility = View.GONE
                        binding.ivCommentVideo.visibility = View.VISIBLE

                        setVideo(
                            binding,
                            (data[listPosition].comments[0] as CommentFileData).comment_files[0].url
                        )
                        if ((data[listPosition].comments[0] as CommentFileData).comment_files[0].thumbnail_url != null) {

                            Globals.setImage(context,(data[listPosition].comments[0] as CommentFileData).comment_files[0].thumbnail_url!!,binding.ivCommentVideo.thumbImageView)


                        }
                    }
                }

                // The image is handed to the preview screen by URL and animated as a shared
                // element under the transition name read from resources.
                binding.ivCommentImage.setOnClickListener {
                    var intent = Intent(context, CommentImagePreview::class.java)
                    intent.putExtra(
                        "comment_image_intent_key",
                        (data[listPosition].comments[0] as CommentFileData).comment_files[0].url
                    )
                    var transitionKey: String = context.getString(R.string.key_comment_image_transition)
                    var options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        context,
                        (holder as VHItem).binding.ivCommentImage,
                        transitionKey
                    )
                    ActivityCompat.startActivity(context, intent, options.toBundle())

                }

            } else {
                binding.llComment.visibility = View.GONE
            }

            // The comment field is focusable only after a touch; losing focus turns that off again
            // and hides the keyboard, so scrolling past a row does not leave the field focused.
            binding.etComment.setOnTouchListener { _, _ ->
                (holder as VHItem).binding.etComment.isFocusableInTouchMode = true
                false
            }
            binding.etComment.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (!hasFocus) {//Lost focus
                        (holder as VHItem).binding.etComment.setFocusableInTouchMode(false)
                        Globals.hideSoftKeyboard(context,(holder as VHItem).binding.etComment)

                    }
                }
            }

            // Builds the media area of the card; see handlePost for the live-stream and gallery
            // cases.
            handlePost((holder as VHItem), data[listPosition].post_files,listPosition)

            // The whole card, the view-more link and the pager all open the detail screen at the
            // pager's current page.
            binding.llItem.setOnClickListener {
                openCommentDetail(data[listPosition], listPosition,binding.vpPost.currentItem)
            }

            binding.viewMore.setOnClickListener {
                openCommentDetail(data[listPosition], listPosition,binding.vpPost.currentItem)
            }
            binding.vpPost.setOnClickListener {
                openCommentDetail(data[listPosition], listPosition,binding.vpPost.currentItem)
            }
            // Focuses the comment field and raises the keyboard; the touch listener above is what
            // normally makes the field focusable.
            binding.commentView.setOnClickListener {
                binding.etComment.requestFocus()

                Globals.showSoftKeyboard(context,binding.commentView)

            }
            // The sheet receives the adapter position, not listPosition, which is why
            // onCommentDeleted and onEditComment subtract 1 before indexing data. It throws if the
            // fragment has no fragment manager.
            binding.optionsDropdownComment.setOnClickListener {

                val dialogFragment = CommentOptionsBottomSheetFragment(
                    isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity),
                    isUserOwnerOfComment(
                        (data[listPosition].comments[0] as CommentFileData).author.id,
                        context as BaseActivity
                    ),
                    (data[listPosition].comments[0] as CommentFileData).id,
                    position
                )

                dialogFragment.setListener(this)
                dialogFragment.show((groupFeedFragment).fragmentManager!!, "dialog")


            }

            // All three counters open the same bottom sheet for the post, via the listener set
            // with setBottomSheetListener.
            binding.tvLike.setOnClickListener {
                listener?.showBottomSheetForPost(listPosition)
            }
            binding.tvDislike.setOnClickListener {
                listener?.showBottomSheetForPost(listPosition)
            }
            binding.tvShare.setOnClickListener {
                listener?.showBottomSheetForPost(listPosition)
            }

            // The post sheet gets listPosition, and onPostDeleted removes data at that index
            // directly.
            binding.optionsDropdown.setOnClickListener {

                val dialogFragment = PostOptionsBottomSheetFragment(
                    data[listPosition].post_id,
                    listPosition,
                    isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity) , data[listPosition].author_id, false
                )
                dialogFragment.show((groupFeedFragment).fragmentManager!!, "fragment")
                dialogFragment.listener = this

            }

            // Post like and dislike icons are restored from the model on every bind.
            if (data[listPosition].isLiked) {
                binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
            } else {
                binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
            }

            // With no comments the comment like and dislike buttons keep whatever state the
            // recycled view had.
            if (data[listPosition].comments.size > 0) {

                if ((data[listPosition].comments[0] as CommentFileData).has_liked) {
                    binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                    binding.likeCommentBtn.isChecked = true
                } else {
                    binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    binding.likeCommentBtn.isChecked = false
                }

                if ((data[listPosition].comments[0] as CommentFileData).has_disliked) {
                    binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                    binding.dislikeCommentBtn.isChecked = true
                } else {
                    binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    binding.dislikeCommentBtn.isChecked = false
                }

            }

            // CompoundButton toggles isChecked before the click listener runs, so isChecked is
            // already the new state. Liking clears an existing dislike: 4 likes and 2 dislikes
            // with the dislike active become 5 and 1. The server is told "simple_like" in both
            // directions.
            binding.likeCommentBtn.setOnClickListener {
                if (binding.likeCommentBtn.isChecked) {
                    binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                    binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_liked = true
                    (data[listPosition].comments[0] as CommentFileData).simple_like_count += 1

                    if ((data[listPosition].comments[0] as CommentFileData).has_disliked) {
                        (data[listPosition].comments[0] as CommentFileData).has_disliked = false
                        (data[listPosition].comments[0] as CommentFileData).simple_dislike_count -= 1
                        binding.dislikeCommentBtn.isChecked = false
                    }
                } else {
                    binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_liked = false
                    (data[listPosition].comments[0] as CommentFileData).simple_like_count -= 1
                }
                reactClick?.onReactComment(listPosition, (data[listPosition].comments[0] as CommentFileData).id, "simple_like")
                handleCommentLikesAndDislikes(binding, data[listPosition])

            }

            // Mirror of the comment like handler: a new dislike removes an active like and adjusts
            // both counts before reporting "simple_dislike".
            binding.dislikeCommentBtn.setOnClickListener {
                if (binding.dislikeCommentBtn.isChecked()) {
                    binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                    binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_disliked = true
                    (data[listPosition].comments[0] as CommentFileData).simple_dislike_count += 1

                    if ((data[listPosition].comments[0] as CommentFileData).has_liked) {
                        (data[listPosition].comments[0] as CommentFileData).has_liked = false
                        (data[listPosition].comments[0] as CommentFileData).simple_like_count -= 1
                        binding.likeCommentBtn.isChecked = false
                    }
                } else {
                    binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_disliked = false
                    (data[listPosition].comments[0] as CommentFileData).simple_dislike_count -= 1
                }
                reactClick?.onReactComment(listPosition, (data[listPosition].comments[0] as CommentFileData).id, "simple_dislike")

                handleCommentLikesAndDislikes(binding, data[listPosition])

            }
            // Writes the first comment's like and dislike counts; nothing is written when the post
            // has no comments.
            handleCommentLikesAndDislikes(binding, data[listPosition])

            // The counts change locally first, then notifyItemChanged rebinds the row from the
            // model and reactClick reports the tap. A like on a post with 7 likes, 2 dislikes and
            // an active dislike leaves 8 likes and 1 dislike.
            binding.tbLike.isChecked = data[listPosition].isLiked
            binding.tbLike.setOnClickListener {
                if (binding.tbLike.isChecked) {
                    data[listPosition].simple_like_count++
                    data[listPosition].isLiked = true
                    binding.tvLike.text = data[listPosition].simple_like_count.toString()

                    binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)

                    binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    binding.tbDisLike.isChecked = false
                    if (data[listPosition].isDisliked) {
                        data[listPosition].simple_dislike_count--
                        data[listPosition].isDisliked = false
                        binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                    }
                    notifyItemChanged(position)

                } else {
                    data[listPosition].simple_like_count--
                    data[listPosition].isLiked = false
                    binding.tvLike.text = data[listPosition].simple_like_count.toString()
                    binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                    binding.tbDisLike.isChecked = true
                    notifyItemChanged(position)
                }

                reactClick?.reactClick(it, listPosition)
            }

            // Mirror of the like toggle: a new dislike removes an active like, and a second tap
            // drops the count back by one.
            if (data[listPosition].isDisliked) {
                binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
            } else {
                binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
            }
            binding.tbDisLike.isChecked = data[listPosition].isDisliked
            binding.tbDisLike.setOnClickListener {
                if (binding.tbDisLike.isChecked) {
                    binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)

                    binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)

                    binding.tbLike.isChecked = false
                    data[listPosition].simple_dislike_count++
                    data[listPosition].isDisliked = true
                    binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()

                    if (data[listPosition].isLiked) {
                        data[listPosition].simple_like_count--
                        data[listPosition].isLiked = false
                        binding.tvLike.text = data[listPosition].simple_like_count.toString()
                    }
                    notifyItemChanged(position)
                } else {

                    binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    data[listPosition].simple_dislike_count--
                    data[listPosition].isDisliked = false
                    binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                    notifyItemChanged(position)
                }

                reactClick?.reactClick(it, listPosition)
            }
            // The send button has three modes: a pending comment video, a pending picked audio
            // file, or a text or recorded comment through postClick. Both media modes require a
            // language other than spinner index 0.
            binding.ivPost.setOnClickListener {
                if (data[listPosition].isCommentVideoSelected) {
                    if (binding.videoLanguageSpinner.selectedItemPosition == 0) {
                        Globals.toast(context,context.getString(R.string.select_language_of_video))
                    } else {
                        val data =
                            Gson().fromJson(
                                (context as BaseActivity).sharedPrefsHelper!!.listOfLanguages,
                                MetaLanguagesResponse::class.java
                            )
                        // The stored language list is parsed again and given the same "Select
                        // language" entry at index 0 as the spinner, so spinner index 2 maps to
                        // the second stored language; its id is sent as a string.
                        data.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                        val selectedLanguage = data.data[binding.videoLanguageSpinner.selectedItemPosition]
                        groupFeedListeners?.onPageFeedPostVideoComment(
                            listPosition,
                            selectedLanguage.id.toString()
                        )
                    }


                } else if (data[listPosition].isCommentGalleryAudioSelected) {

                    if(binding.selectedFileAudioLanguageSpinner.selectedItemPosition == 0) {
                        Globals.toast(context,context.getString(R.string.select_language_of_audio))
                    } else {


                    val data =
                        Gson().fromJson(
                            (context as BaseActivity).sharedPrefsHelper!!.listOfLanguages,
                            MetaLanguagesResponse::class.java
                        )
                    data.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val selectedLanguage = data.data[binding.selectedFileAudioLanguageSpinner.selectedItemPosition]
                    groupFeedListeners?.onPageFeedPostAudioComment(
                        listPosition,
                        selectedLanguage.id.toString()
                    )
                    }

                } else {
                    postClick(binding, listPosition, (context as BaseActivity).sharedPrefsHelper!!)
                }
            }

            // Clicks on the record toggle store the row before the popup is shown, so
            // onMenuItemClick knows which row the choice belongs to.
            context.registerForContextMenu(binding.tbAudioRecord)

            // Checking the toggle offers record or upload through this adapter's onMenuItemClick;
            // unchecking hides the recorder and the language picker.
            binding.tbAudioRecord.setOnClickListener {
                audioIndex = listPosition
                if (binding.tbAudioRecord.isChecked) {
                    val pop = PopupMenu(context, it)
                    pop.setOnMenuItemClickListener(this)
                    pop.menuInflater.inflate(R.menu.audio_options_menu, pop.menu)
                    pop.show()
                } else {
                    binding.incPlayer.visibility = View.GONE
                    binding.selectedCommentAudioView.visibility = View.GONE
                }
            }

            // A picked audio file for this post shows its pane with a freshly built language
            // spinner; the spinner resets to index 0 on every bind.
            if (data[listPosition].isCommentGalleryAudioSelected) {
                D.d("jkjkjkj","showing gallery view for position: " + listPosition + " value is " + data[listPosition].isCommentGalleryAudioSelected + " ")
                binding.selectedAudioParent.visibility = View.VISIBLE
                var data : MetaLanguagesResponse =  Gson().fromJson((context as BaseActivity).sharedPrefsHelper!!.listOfLanguages,
                    MetaLanguagesResponse::class.java)

                var itemSource = mutableListOf<String>()
                data.data.add(0,MetaLanguageData(-1,"Select language","nil"))

                for(i in data.data) {
                    itemSource.add(i.name)
                }

                val adapter: ArrayAdapter<String> = ArrayAdapter<String>(context, R.layout.lang_spinner_item, itemSource)
                adapter.setDropDownViewResource(R.layout.lang_spinner_item)
                binding.selectedFileAudioLanguageSpinner.adapter = adapter


            } else {
                D.d("jkjkjkj","hiding gallery view for position: " + listPosition + " value is " + data[listPosition].isCommentGalleryAudioSelected + " ")

                binding. selectedAudioParent.visibility = View.GONE
            }

            // Closing clears the model flag so the pane stays hidden on later binds.
            binding.closeAudioFileViewBtn.setOnClickListener {
                binding.selectedAudioParent.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
            }

            /** Reply comment on comment handling */

            binding.ivPostReplyComment.setOnClickListener {
                postClickReply(binding, listPosition, (context as BaseActivity).sharedPrefsHelper!!)
            }

            context.registerForContextMenu(binding.tbAudioRecordCommentReply)

            // Same as the comment record toggle, but with the reply menu and
            // audioIndexComentReply.
            binding.tbAudioRecordCommentReply.setOnClickListener {
                audioIndexComentReply = listPosition
                if (binding.tbAudioRecordCommentReply.isChecked) {
                    val pop = PopupMenu(context, it)
                    pop.setOnMenuItemClickListener(this)
                    pop.menuInflater.inflate(R.menu.coment_reply_audio_options, pop.menu)
                    pop.show()
                } else {
                    binding.commentReplyPlayer.visibility = View.GONE
                    binding.selectedCommentAudioView.visibility = View.GONE
                }
            }



            // While the adapter-wide reply-audio flag is set, every bound row shows its reply area
            // and hides the comment audio pane. A row whose post flag is set builds the reply
            // language spinner once, then clears the post flag, so a later rebind of that row
            // hides the picked-audio pane.
            if (isGroupFeedCommentReplyAudioSelected) {
                binding.selectedAudioParent.visibility = View.GONE
                binding.llReplyComment.visibility = View.VISIBLE

                if (data[listPosition].isCommentGalleryAudioSelected) {
                    binding.selectedAudioComentReply.visibility = View.VISIBLE
                    var data : MetaLanguagesResponse =  Gson().fromJson((context as BaseActivity).sharedPrefsHelper!!.listOfLanguages,
                        MetaLanguagesResponse::class.java)

                    var itemSource = mutableListOf<String>()
                    data.data.add(0,MetaLanguageData(-1,"Select language","nil"))

                    for(i in data.data) {
                        itemSource.add(i.name)
                    }

                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(context, R.layout.lang_spinner_item, itemSource)
                    adapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    binding.selectedComentReplyAudioLanguageSpinner.adapter = adapter
                    // this.data is needed because the local val data declared just above shadows
                    // the adapter's list inside this block.
                    this.data[listPosition].isCommentGalleryAudioSelected = false

                } else {

                    binding.selectedAudioComentReply.visibility = View.GONE
                }
            }

            binding.closeComentReplyAudioFileViewBtn.setOnClickListener {
                binding.selectedAudioComentReply.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
                isGroupFeedCommentReplyAudioSelected = false
            }

            // Gallery and camera picks for a new comment are handed to the fragment listener with
            // the list index.
            binding.ivGalleryBtn.setOnClickListener {
                if (newsfeedFragmentListener != null) {
                    newsfeedFragmentListener?.onGalleryIconClicked(listPosition)
                }
            }

            binding.ivCameraBtn.setOnClickListener {
                if (newsfeedFragmentListener != null) {
                    newsfeedFragmentListener?.onCameraClicked(listPosition)
                }
            }

            // Reply picks also pass the id of the first comment, the only comment a card can reply
            // to.
            binding.ivGalleryBtnCommentReply.setOnClickListener {
                if (newsfeedFragmentListener != null) {
                    newsfeedFragmentListener?.onGalleryIconClickedForCommentReply(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id
                    )
                }
            }
            binding.ivCameraBtnCommentReply.setOnClickListener {
                if (newsfeedFragmentListener != null) {
                    newsfeedFragmentListener?.onCameraClickedForCommentReply(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id
                    )
                }
            }

            // The show-original link is hidden when the post's language already matches the user's
            // language; it is shown again only when the body is non-empty.
            if (data[listPosition].language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                binding.tvShowOriginal.visibility = View.INVISIBLE
            } else {
                if (!data[listPosition].body.isNullOrEmpty())
                    binding.tvShowOriginal.visibility = View.VISIBLE
            }

            // Without auto_translate both show-original links are hidden, even if the language
            // check above made one visible.
            if (data[listPosition].auto_translate) {
                if (data[listPosition].is_showing_translated) {
                    binding.tvShowOriginal.text = context.getString(R.string.show_original_underline)
                    binding.tvBody.text = data[listPosition].body
                } else {
                    binding.tvShowOriginal.text = context.getString(R.string.show_translated_underline)
                    binding.tvBody.text = data[listPosition].original_body
                }
            } else {
                binding.tvShowOriginalPost.visibility = View.GONE
                binding.tvShowOriginal.visibility = View.GONE
            }

            // The toggle flips is_showing_translated on the model, so the chosen text survives
            // recycling.
            binding.tvShowOriginal.setOnClickListener {
                if (data[listPosition].is_showing_translated) {
                    binding.tvShowOriginal.text = context.getString(R.string.show_translated)
                    binding.tvBody.text = data[listPosition].original_body
                    data[listPosition].is_showing_translated = false
                } else {
                    binding.tvShowOriginal.text = context.getString(R.string.show_original)
                    binding.tvBody.text = data[listPosition].body
                    data[listPosition].is_showing_translated = true
                }
            }

            // The comment's own translation toggle appears only while the post shows its
            // translation; when the post shows its original, the link is hidden and the comment
            // keeps the text set earlier.
            if(data[listPosition].comments.size>0){

                val commentesfileds = data[listPosition].comments[0] as CommentFileData

                if (data[listPosition].comments[0]?.comment_language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                    binding.showOriginalComment.visibility = View.INVISIBLE
                } else {
                    if (!data[listPosition].comments[0]?.body.isNullOrEmpty())
                        binding.showOriginalComment.visibility = View.VISIBLE
                }

                if(data[listPosition].is_showing_translated){

                    if(commentesfileds.is_showing_translated){

                        binding.tvUserComment.text = commentesfileds.body
                        binding.showOriginalComment.text = context.getString(R.string.show_original)


                    } else {
                        binding.tvUserComment.text = commentesfileds.original_body
                        binding.showOriginalComment.text = context.getString(R.string.show_translated)

                    }

                } else{
                    binding.showOriginalComment.visibility = View.INVISIBLE

                }



                // The lambda keeps the comment object bound here, so it flips the flag on that
                // object even if comments[0] is replaced later.
                binding.showOriginalComment.setOnClickListener {

                    if(commentesfileds.is_showing_translated){
                        binding.showOriginalComment.text = context.getString(R.string.show_translated)
                        binding.tvUserComment.text = commentesfileds.original_body
                        commentesfileds.is_showing_translated = false

                    }else {

                        binding.showOriginalComment.text = context.getString(R.string.show_original)
                        binding.tvUserComment.text = commentesfileds.body
                        commentesfileds.is_showing_translated = true

                    }
                }


            }


            // A pending comment video is previewed from commentVideoPath, which must be non-null
            // whenever isCommentVideoSelected is true; its language spinner is rebuilt at index 0.
            if(data[listPosition].isCommentVideoSelected){
                binding.selectedCommentVideoView.visibility = View.VISIBLE
                setVideoForComment(binding,data[listPosition].commentVideoPath!!)

                val data =
                    Gson().fromJson(
                        (context as BaseActivity).sharedPrefsHelper!!.listOfLanguages,
                        MetaLanguagesResponse::class.java
                    )
                data.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                var itemSource = mutableListOf<String>()

                for(i in data.data) {
                    itemSource.add(i.name)
                }

                val adapter: ArrayAdapter<String> = ArrayAdapter<String>(context, R.layout.lang_spinner_item, itemSource)
                adapter.setDropDownViewResource(R.layout.lang_spinner_item)
                binding.videoLanguageSpinner.adapter = adapter

            } else{
                binding.selectedCommentVideoView.visibility = View.GONE
            }

            // Consumes clicks on the edit area
            binding.llCommentEdit.setOnClickListener { }
            // Saves an edit: the new body is written to the model and shown at once, then
            // editComment is called with the current time as a string before edit mode ends.
            binding.ivPostEditComment.setOnClickListener {
                (data[listPosition].comments[0] as CommentFileData).body = binding.etCommentEdit.text.toString()
                binding.tvUserComment.text = (data[listPosition].comments[0] as CommentFileData).body
                postCommentClick?.editComment(listPosition,
                    (data[listPosition].comments[0] as CommentFileData).body,
                    System.currentTimeMillis().toString()
                )

                (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                binding.llCommentEdit.visibility = View.GONE
                binding.rvBottom.visibility = View.VISIBLE
                binding.etCommentEdit.setText("")
                binding.llComment.visibility = View.VISIBLE
            }

            // Cancelling restores the normal layout; the comment preview comes back only if a
            // comment still exists.
            binding.closeEditComment.setOnClickListener {
                (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                binding.llCommentEdit.visibility = View.GONE
                binding.rvBottom.visibility = View.VISIBLE
                binding.etCommentEdit.setText("")

                if (data[listPosition].comments.size > 0)
                    binding.llComment.visibility = View.VISIBLE

            }

            // Edit mode lives on the model, so a row that scrolled away during an edit reopens in
            // edit mode; onEditComment sets the flag.
            if (data[listPosition].comments.size > 0 && (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode) {
                binding.llCommentEdit.visibility = View.VISIBLE
                binding.llComment.visibility = View.GONE
                binding.rvBottom.visibility = View.GONE
            } else {
                binding.llCommentEdit.visibility = View.GONE
                binding.rvBottom.visibility = View.VISIBLE
                if (data[listPosition].comments.size > 0)
                    binding.llComment.visibility = View.VISIBLE
            }

            // A new reply adapter is attached on every bind with this adapter as click listener
            // and listPosition as the row key; reply text-to-speech and reactions go to the same
            // listeners as the post.
            if (data[listPosition].comments.size > 0) {
                if ((data[listPosition].comments[0] as CommentFileData).replies.size > 0) {
                    binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                    val adapter = CommentRepliesAdapter(context,(data[listPosition].comments[0] as CommentFileData).replies,data[listPosition].auto_translate,data[listPosition].author_id,listPosition)
                    binding.commentRepliesRecycler.adapter = adapter
                    adapter.textToSpeechListener = textToSpeechListener
                    adapter.clickListener = this
                    adapter.reactClick = reactClick
                    adapter.shouldDisplayLoadMore = (data[listPosition].comments[0] as CommentFileData).showLoadCommentsOptions

                    binding.commentRepliesRecycler.visibility = View.VISIBLE

                } else {
                    binding.commentRepliesRecycler.visibility = View.GONE

                }
            } else {
                binding.commentRepliesRecycler.visibility = View.GONE
            }


            // The reply area is hidden unless a picked-audio reply is pending; the reply button
            // below opens it.
            if(!isGroupFeedCommentReplyAudioSelected)
                binding.llReplyComment.visibility = View.GONE

            // Consumes clicks on the reply area
            binding.llReplyComment.setOnClickListener { }

            // Only opens the reply area; posting goes through ivPostReplyComment and
            // postClickReply.
            binding.replyBtn.setOnClickListener {
                binding.llReplyComment.visibility = View.VISIBLE
            }

            // A link preview replaces the show-original link for the post; link_image is asserted
            // non-null whenever link is set.
            if (data[listPosition].link != null) {
                binding.linkPreviewInc.linkPreviewLayout.visibility = View.VISIBLE
                binding.tvShowOriginal.visibility = View.GONE

                binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_title)
                    .setText(data[listPosition].link_title)
                binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_desp)
                    .setText(data[listPosition].link_meta)
                binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_url)
                    .setText(data[listPosition].link)

                Globals.setImageWithCurvedEdges(
                    context,
                    data[listPosition].link_image!!,
                    binding.linkPreviewInc.linkPreviewLayout.findViewById(R.id.rich_link_image)
                )

                binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {

                    var url = data[listPosition].link!!
                    if (!url.startsWith("https://") && !url.startsWith("http://")) {
                        url = "https://" + url
                    }

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)

                }

            } else {
                binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE
            }
            // Runs after handlePost, so the pager and its dots set up there stay hidden and the
            // card shows the gallery grid or the live player.
            binding.vpPost.visibility = View.GONE
            binding.sliderLinear.visibility = View.GONE
        }
    }




    /**
     * One extra row for the header: 10 posts give 11 items, and an empty list still gives 1, so
     * the header always shows.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            headerType
        } else {
            itemType
        }
    }

    /**
     * Stops and releases the shared player and drops the reference, so later null-safe calls on it
     * do nothing.
     */
    private fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The whole post travels to the detail screen as Gson JSON together with its list index and
     * pager page, and the notification extras mark it as opened from the feed.
     */
    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        // Request code 12: result is delivered back to the group feed fragment
        groupFeedFragment.startActivityForResult(intent, 12)
    }

    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    /**
     * Live posts (post_type "livestream" with is_live 1) hide the grid and pager and set up the
     * streaming player with the session's playlist. Other posts fill the grid, then build a pager
     * over the files with one dot per file when there is more than one.
     */
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        holder.binding.btnDownload.visibility = View.GONE
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE

            holder.binding.streamingPlayer.visibility = View.VISIBLE
            // The streaming thumbnail is set only when a URL exists; the player is set up either
            // way.
            if (!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty()) {
                Globals.setImage(
                    context,
                    data[listPosition].live_stream_thumbnail_url!!,
                    holder.binding.streamingPlayer.thumbImageView
                )
            }
            // HLS playlist of the live session
            holder.binding.streamingPlayer.setUp(
                "https://streaming.host.example:8080/hls/" + data[listPosition].live_stream_session_id + ".m3u8",
                1, ""
            )
        } else {
            holder.binding.streamingPlayer.visibility = View.GONE
            handleGalleryLayout(holder, postFiles, listPosition)
            // Dots are rebuilt for each bind; old dot views are removed so a recycled row does not
            // keep the previous post's dots.
            val dots = ArrayList<ImageView>()
            if (holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }
            // The download button follows the first file here, and onPageSelected updates it as
            // pages change: it shows for audio and video files only.
            if (!postFiles.isEmpty()) {
                if (postFiles[0].file_type == "audio" || postFiles[0].file_type == "video") {
                    holder.binding.btnDownload.visibility = View.VISIBLE
                } else {
                    holder.binding.btnDownload.setVisibility(View.GONE)
                }
            }
            if (!postFiles.isEmpty()) {
                dots.clear()
                holder.binding.vpPost.setVisibility(View.VISIBLE)
                holder.binding.galleryLayout.setVisibility(View.VISIBLE)
                // The pager adapter's callbacks open the full-screen viewer, show a transcript or
                // switch a video between translated and original. The post reaches the full-screen
                // screen through Globals.setSharedData, and the intent carries only the page
                // index.
                val adapter = PostPagerAdapter(context, postFiles)
                adapter.setListener(object : NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) {
                        val intent = Intent(context, FeedFullScreenActivity::class.java)
                        Globals.setSharedData(data[listPosition])
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)
                    }

                    // Throws NullPointerException when the fragment has no fragment manager, for
                    // example once it has been detached.
                    override fun onViewTranscriptClicked(position: Int) {
                        val transcriptBottomSheet = VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        )
                        transcriptBottomSheet.show(
                            groupFeedFragment.fragmentManager
                                ?: throw NullPointerException(), "transcript_dialog"
                        )
                    }

                    // Flips the file's translated-video flag and lets the pager adapter redraw
                    // that page.
                    override fun onViewOriginalClicked(position: Int) {
                        val isShowingTranslatedText = postFiles[position].is_showing_translated_video
                        postFiles[position].is_showing_translated_video = !isShowingTranslatedText
                        adapter.changeStateOfVideoView(
                            postFiles[position].is_showing_translated_video,
                            position
                        )
                    }
                })
                holder.binding.vpPost.setAdapter(adapter)
                // The dot loop indexes postFiles with the pager's count, so the two must agree.
                // Three files of types image, video and audio give three dots, the first drawn
                // with the selected image drawable.
                if (adapter.count > 1) {
                    holder.binding.sliderLinear.setVisibility(View.VISIBLE)
                    val size = adapter.count
                    for (i in 0 until size) {
                        val dot = ImageView(context)
                        // A file type other than image, video or audio gets a dot view with no
                        // drawable.
                        when (postFiles[i].file_type) {
                            "image" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_unselected
                                    )
                                )
                            }
                            "video" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_video_unselected
                                    )
                                )
                            }
                            "audio" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_audio_unselected
                                    )
                                )
                            }
                        }
                        val dotLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        dotLayoutParams.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(dot, dotLayoutParams)
                        dots.add(dot)
                    }
                    // The first dot starts selected because a freshly attached pager shows page 0.
                    when (postFiles[0].file_type) {
                        "image" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_selected
                                )
                            )
                        }
                        "video" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_video_selected
                                )
                            )
                        }
                        "audio" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_selected
                                )
                            )
                        }
                    }
                    holder.binding.vpPost.clearOnPageChangeListeners() // the last bind's listener holds that post's files
                    holder.binding.vpPost
                        .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            // On each page change every dot is reset to its unselected drawable,
                            // then the one at the new page is marked; the download button follows
                            // the new page's file type.
                            override fun onPageSelected(position: Int) {
                                if (postFiles[position].file_type == "audio" || postFiles[position].file_type == "video") {
                                    holder.binding.btnDownload.visibility = View.VISIBLE
                                } else {
                                    holder.binding.btnDownload.visibility = View.GONE
                                }
                                for (i in 0 until size) {
                                    when (postFiles[i].file_type) {
                                        "image" -> {
                                            dots[i].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_unselected
                                                )
                                            )
                                        }
                                        "video" -> {
                                            dots[i].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_video_unselected
                                                )
                                            )
                                        }
                                        "audio" -> {
                                            dots[i].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_audio_unselected
                                                )
                                            )
                                        }
                                    }
                                }
                                // Guards the dot lookup, since dots has exactly size entries.
                                if (position < size) {
                                    when (postFiles[position].file_type) {
                                        "image" -> {
                                            dots[position].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_selected
                                                )
                                            )
                                        }
                                        "video" -> {
                                            dots[position].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_video_selected
                                                )
                                            )
                                        }
                                        "audio" -> {
                                            dots[position].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_audio_selected
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                } else {
                    holder.binding.sliderLinear.setVisibility(View.GONE)
                }
            } else {
                // Without files the pager gets a null adapter so it stops holding the previous
                // post's pages.
                holder.binding.sliderLinear.setVisibility(View.GONE)
                holder.binding.vpPost.setVisibility(View.GONE)
                holder.binding.galleryLayout.setVisibility(View.GONE)
                holder.binding.vpPost.setAdapter(null)
                dots.clear()
            }
        }
    }



    /**
     * Lays out up to four tiles: 1 file uses tile one, 2 files use tiles one and three, 3 files
     * use tiles one to three, 4 or more use all four. The fourth tile can carry a "+N" cover
     * counting the files not shown.
     */
    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        if (postFiles.isEmpty()) return

        // An empty file list has already returned, so size is at least 1 here.
        when (postFiles.size) {
            1 -> {
                //load single item
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE

                if (postFiles[0].file_type == "audio"){
                    setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                }
                else {
                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                }
            }
            // Two files use tiles one and three, skipping tile two; the click index for tile three
            // is adjusted to match below.
            2 -> {
                //set 2 items
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[1])
            }
            3 -> {
                //set 3 items
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])

            }
            4 -> {
                //set all 4 views
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                // With exactly four files and a video or audio fourth, that tile is emptied and
                // covered with "+1" (4 - 3) instead of playing media in the small cell.
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent);
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+" + (postFiles.size - 3)
                }
                else {
                    holder.binding.itemFour.coverLayer.visibility = View.GONE
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }

            }
            else -> {
                //set all 4 views & get count of remaining & set to last item
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                // With five or more files the cover counts what lies beyond the four tiles: 6
                // files give "+2". If the fourth file is video or audio the tile is emptied and
                // the cover is rewritten to count it too, so 6 files give "+3".
                holder.binding.itemFour.coverLayer.text = "+" + (postFiles.size - 4)

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                // In this branch the cover stays visible when the fourth file is an image, so the
                // image shows under the "+N" text.
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent);
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+" + (postFiles.size - 3)
                }
                else {
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }

            }
        }

        // Listeners are attached to all four tiles even when some are hidden; tile three opens
        // file 1 for two-file posts, since it shows postFiles[1] in that layout.
        setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
        setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
        setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], if (postFiles.size == 2) 1 else 2)
        setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)
    }

    /**
     * Wires one tile: the tile and its video player open the full-screen viewer at file index
     * item, the transcript link opens the transcript sheet, and the show-original link switches
     * the video. The file at item is looked up only when a link is tapped.
     */
    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {
        parent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // FLAG_ACTIVITY_NEW_TASK is added to this launch, unlike the pager's launch, and
                // the post is handed over through Globals.setSharedData.
                val intent = Intent(context, FeedFullScreenActivity::class.java)
                Globals.setSharedData(feedData);
                intent.putExtra("position_key", item);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        })

        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(context, FeedFullScreenActivity::class.java)
                Globals.setSharedData(feedData);
                intent.putExtra("position_key", item);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        })

        val viewTranscriptTextView = incVideo.findViewById<TextView>(R.id.viewTranscript)
        viewTranscriptTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Throws if the fragment has no fragment manager at tap time.
                val transcriptDialogFragment = VideoTranscriptBottomSheet(feedData.post_files.get(item).id, feedData.auto_translate)
                transcriptDialogFragment.show(groupFeedFragment.fragmentManager!!, "transcript_dialog")
            }
        })

        val showOriginalTexView = incVideo.findViewById<TextView>(R.id.showOriginal)
        showOriginalTexView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // toggle between the translated and the original video
                feedData.post_files.get(item).is_showing_translated_video = !feedData.post_files.get(item).is_showing_translated_video
                changeStateOfVideoView(incVideo, feedData.post_files.get(item), feedData.post_files.get(item).is_showing_translated_video, -1)
            }
        })
    }

    /**
     * Updates the toggle label and the file's flag, then sets the player up again with the chosen
     * source; -1 is passed as the list position.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_original_lang)
        }
        else {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_your_lang)
        }

        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }



    /**
     * Every include in the tile is hidden first so a recycled tile shows only the current file; a
     * file type outside image, video, audio and attachment leaves the tile blank.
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

        // Videos are always set up, but their controls are shown only once processing is done and
        // has_correct_file_path is 1; otherwise the processing layout is shown.
        when (postFile.file_type) {
            "image" -> {
                incImage.visibility = View.VISIBLE
                Globals.setImage(context, postFile.file_path, incImage.findViewById(R.id.ivOne))
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE;
            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                setVideo(incVideo, postFile, postFile.is_showing_translated_video,-1)

                //In case of gallery view, we need to check process status of the video
                //if statuses are done we need to check that has_correct_file_path is 1 or not -> we should show video then


                if(postFile.processing_status=="done" && postFile.has_correct_file_path==1){
                    val llProcessing = incVideo.findViewById<LinearLayout>(R.id.llProcessing)
                    val llTop = incVideo.findViewById<LinearLayout>(R.id.llTop)

                    llTop.visibility = View.VISIBLE
                    llProcessing.visibility = View.GONE

                    // The translate toggle is offered only when the file has a translation link;
                    // its label follows the file's current translated-video flag.
                    if(postFile.file_translation_link!=null){
                        val showOriginalTV = incVideo.findViewById<TextView>(R.id.showOriginal)
                        showOriginalTV.visibility = View.VISIBLE

                        if(postFile.is_showing_translated_video){
                            showOriginalTV.text = context.getString(R.string.watch_in_original_lang)
                        }else{
                            showOriginalTV.text = context.getString(R.string.watch_in_your_lang)
                        }
                    }else{
                        val showOriginalTV = incVideo.findViewById<TextView>(R.id.showOriginal)
                        showOriginalTV.visibility = View.GONE
                    }
                }
                else{
                    val llProcessing = incVideo.findViewById<LinearLayout>(R.id.llProcessing)
                    val llTop = incVideo.findViewById<LinearLayout>(R.id.llTop)

                    llTop.visibility = View.GONE
                    llProcessing.visibility = View.VISIBLE
                }
            }
            "audio" -> {
                // Audio tiles show the translate toggle only when a translation link exists, and
                // set the player for the current choice; tapping flips is_showing_translated_audio
                // and rewires the player.
                incAudio.visibility = View.VISIBLE

                val showOriginalTV = incAudio.findViewById<TextView>(R.id.tvShowOriginal)

                if(postFile.file_translation_link!=null){

                    showOriginalTV.visibility = View.VISIBLE

                }else{
                    showOriginalTV.visibility = View.GONE
                }

                if(postFile.is_showing_translated_audio){

                    showOriginalTV.text = context.getString(R.string.show_original)

                    setAudio(incAudio, postFile, true)

                }else{
                    showOriginalTV.text = context.getString(R.string.show_translated)
                    setAudio(incAudio, postFile,false)
                }

                showOriginalTV.setOnClickListener {
                    if (postFile.is_showing_translated_audio) {
                        showOriginalTV.text = context.getString(R.string.show_translated)

                        postFile.is_showing_translated_audio = false
                        setAudio(incAudio, postFile,false)
                    } else {
                        showOriginalTV.text = context.getString(R.string.show_original)

                        postFile.is_showing_translated_audio = true
                        setAudio(incAudio, postFile, true)
                    }
                }
            }
            "attachment" -> {
                // Attachments show their original name and, when known, a size formatted by
                // getFileSize in parentheses; download opens file_path with ACTION_VIEW.
                incAttachment.visibility = View.VISIBLE

                val fileNameTV = incAttachment.findViewById<TextView>(R.id.tvFileName)
                if(postFile.original_name.isNullOrEmpty()) fileNameTV.text = ""
                else fileNameTV.text = "${postFile.original_name}"

                // A null size hides the size label instead of showing empty parentheses.
                if(postFile.size!=null){
                    val fileSizeTV = incAttachment.findViewById<TextView>(R.id.tvFileSize)
                    fileSizeTV.text = "(${getFileSize(postFile.size!!)})"
                }else{
                    val fileSizeTV = incAttachment.findViewById<TextView>(R.id.tvFileSize)
                    fileSizeTV.visibility = View.GONE
                }

                val downloadBtn = incAttachment.findViewById<TextView>(R.id.downloadBtn)
                downloadBtn.setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(postFile.file_path))) }
            }
        }
    }
    /**
     * Leaves the tile with every content include hidden; the "+N" cover set by the caller is the
     * only thing shown.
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
     * Used when a post has exactly one audio file: it shows the single-audio include and otherwise
     * follows the audio branch of setSingleGalleryView. Safe calls let a layout without
     * tvShowOriginal pass.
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

        val showOriginalTV = incAudioSingle.findViewById<TextView>(R.id.tvShowOriginal)
        // Offers the translate toggle only when the file has a translation link.
        if(postFile.file_translation_link!=null){
            showOriginalTV?.visibility = View.VISIBLE
        }else
            showOriginalTV?.visibility = View.GONE

        if(postFile.is_showing_translated_audio){

            showOriginalTV?.text = context.getString(R.string.show_original)

            setAudio(incAudioSingle, postFile, true)

        }else{
            showOriginalTV?.text = context.getString(R.string.show_translated)
            setAudio(incAudioSingle, postFile,false)
        }

        showOriginalTV?.setOnClickListener {
            if (postFile.is_showing_translated_audio) {
                showOriginalTV.text = context.getString(R.string.show_translated)

                postFile.is_showing_translated_audio = false
                setAudio(incAudioSingle, postFile,false)
            } else {
                showOriginalTV.text = context.getString(R.string.show_original)

                postFile.is_showing_translated_audio = true
                setAudio(incAudioSingle, postFile, true)
            }
        }
    }

    /**
     * Always starts by resetting the shared player and this tile's controls. The original plays
     * file_path; a translated choice plays translatedAudioLink once it is cached on the file, and
     * fetches it otherwise, rewiring the play button when it arrives.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)
        // The link cached on postFiles avoids another request on later binds or toggles.
        if (setTranslated) {
            if(postFiles.translatedAudioLink!=null){
                D.d("audioddddddd","translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                    playAudio(incAudio, postFiles.translatedAudioLink!!)
                }
            }else{
                D.d("audioddddddd","translatedLink is null. getting from server")
                getTranslatedAudioUrl(postFiles, incAudio)
            }
        } else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                playAudio(incAudio, postFiles.file_path)
            }
        }
    }

    /**
     * Sets the thumbnail, hides the transcript link (INVISIBLE, keeping its space) when
     * has_speech_to_text is 0, and sets up the player with the original or translated source. A
     * missing translated link is fetched, and the fetch calls this method again once the link
     * arrives.
     */
    private fun setVideo(incVideo: View, obj: PostFileData, setTranslated: Boolean,listPos:Int){
        D.d("trans_vid","thumbnail: ${obj.thumbnail_path}")
        if (!obj.thumbnail_path.isNullOrEmpty())
            Globals.setImage(context,obj.thumbnail_path!!,incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView);

        // Any value other than 0 counts as having a transcript.
        if(obj.has_speech_to_text==0){
            val viewTranscript = incVideo.findViewById<TextView>(R.id.viewTranscript)
            viewTranscript.visibility = View.INVISIBLE
        }else{
            val viewTranscript = incVideo.findViewById<TextView>(R.id.viewTranscript)
            viewTranscript.visibility = View.VISIBLE
        }

        // The original is set up at once; the translated source can come a network round trip
        // later.
        if(setTranslated){
            if(obj.translatedVideoLink!=null){
                D.d("trans_vid","url is not null. Setting it to player")
                D.d("testingCheckAudio","attaching audio observer")
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(obj.translatedVideoLink, 1,"");
                D.d("trans_vid","playing translated: ${obj.translatedVideoLink}")
            }else{
                D.d("trans_vid","url is null. Fetching from server")
                getTranslatedVideoUrl(incVideo,obj,listPos)
            }
        }else{
            D.d("testingCheckAudio","attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(obj.file_path, 1,"");
            D.d("trans_vid","playing original: ${obj.file_path}")
        }
    }

    /**
     * Shows a blocking progress dialog while the link is fetched and hides it on every outcome. A
     * success caches the link on the file and repeats setVideo; a failure shows a toast with the
     * error message. Token must be non-null.
     */
    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, listPos: Int) {
        Globals.showProgressDialog(context);
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl((context as BaseActivity).sharedPrefsHelper.token!!, postFile.id,
                (context as BaseActivity).sharedPrefsHelper.userId
        ).enqueue(object : Callback<TranslatedVideoUrlReponse> {
            override fun onResponse(call: Call<TranslatedVideoUrlReponse>,response: Response<TranslatedVideoUrlReponse>){
                Globals.hideProgressDialog()
                D.d("response_trans",response.toString())
                D.d("trans_vid","url retrived from server. saving it to postfiledata")
                // A non-successful HTTP response only closes the dialog and leaves the player on
                // its previous source.
                if (response.isSuccessful) {
                    postFile.translatedVideoLink = response.body()?.data
                    D.d("trans_vid","set data is: ${postFile.translatedVideoLink}")

                    D.d("trans_vid","setting it to player now")
                    // setVideo is called again with the link now set on postFile, so the player is
                    // set up with it.
                    // Without a link another fetch would only repeat this answer, so the original stays.
                    if (postFile.translatedVideoLink == null) return
                    setVideo(incVideo, postFile,true, listPos)
                }
            }

            // Network failures and exceptions thrown while handling the call arrive here.
            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(context, "Failed: ${t.message}")
                D.d("trans_vid","Failed: ${t.message}")
            }
        })
    }

    /**
     * Requires a token and a non-null speech_to_text_TRANSLATION, whose !! assertions throw before
     * any request is made. On a successful answer with data the link is cached and the play button
     * starts it; failures are ignored.
     */
    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
                (context as BaseActivity).sharedPrefsHelper.token!!, postFile.id,
                (context as BaseActivity).sharedPrefsHelper.userId,postFile.speech_to_text_TRANSLATION!!
        ).enqueue(object : Callback<TranslatedAudioUrlResponse> {
            override fun onResponse(call: Call<TranslatedAudioUrlResponse>, response: Response<TranslatedAudioUrlResponse>) {
                // A successful response without data leaves the play button as it was.
                if (response.isSuccessful && response.body()?.data != null) {
                    postFile.translatedAudioLink = response.body()?.data
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener { playAudio(incAudio, postFile.translatedAudioLink!!) }
                }
            }

            override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {}
        })
    }

    /**
     * Only "livestream" posts with is_live 1 count as live; ended streams fall through to the
     * gallery path.
     */
    private fun isLiveStream(listPosition: Int): Boolean {
        return data[listPosition].post_type.equals("livestream") && data[listPosition].is_live != null && (data[listPosition].is_live == 1)
    }

    fun setBottomSheetListener(listener: FeedBottomSheetListener){
        this.listener = listener
    }


    /**
     * Resets the shared player and this row's comment audio controls, then makes the play button
     * start filePath.
     */
    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String ) {

        val aSpeak = binding.incCommentAudio

        // clearMediaPlayer releases the player whichever row started it, so binding a row with
        // comment audio stops any clip in progress.
        clearMediaPlayer(aSpeak)

        val commentAudio = binding.incCommentAudio

        commentAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {

            playAudio(binding.incCommentAudio, filePath)

        }

    }

    /**
     * Starts a loop that sets the seek bar to the player's position every 1000 ms;
     * clearMediaPlayer stops it by removing the runnable from the handler.
     */
    private fun initializeSeekBar(incAudio: View) {

        // Keeping the runnable in a field lets clearMediaPlayer remove exactly this callback; each
        // call replaces the previous runnable.
        runnable = Runnable {

            try {

                val progress = mediaPlayer?.currentPosition
                if (progress != null) {
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = progress
                }

                // The runnable reschedules itself, so a single postDelayed keeps the loop running
                // until it is removed or an IllegalStateException ends it.
                handler?.postDelayed(runnable,1000)

            }catch (e : IllegalStateException){
                e.printStackTrace()
            }
        }
        handler?.postDelayed(runnable,1000)

    }

    /**
     * With pause false, a new player is prepared asynchronously: the play button is hidden behind
     * a progress bar until onPrepared starts playback, sets the seek bar maximum to the duration
     * in ms and starts the seek loop. With pause true, it goes to pauseAudio. Because pause is
     * adapter-wide, a tap on any clip while one plays takes that path.
     */
    internal fun playAudio(incAudio: View, filePath: String) {

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE

        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE

        // pause is true only while a prepared clip has started, so a tap during preparation starts
        // another player and releases the first.
        if (pause == false){

            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()

            mediaPlayer?.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())

            try {

                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()

                mediaPlayer?.setVolume(1f,1f)
                mediaPlayer?.isLooping = false

                // The duration is known only once preparation ends, so the seek bar maximum,
                // duration label and start all wait for this callback.
                mediaPlayer?.setOnPreparedListener { // on data loaded

                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE

                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE

                    // Max and progress both use milliseconds, so a 125000 ms clip gives a maximum
                    // of 125000 and the 1000 ms ticks move it in steps of about 1000.
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = mediaPlayer?.duration!!

                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)

                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = mediaPlayer?.duration?.toLong()?.let { getMediaPlayerTime(it) }

                    mediaPlayer?.start()

                    pause = true

                    initializeSeekBar(incAudio)

                }

            } catch (e: IllegalStateException) {
                e.printStackTrace()
                releaseFailedPlayer(incAudio)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                releaseFailedPlayer(incAudio)
            } catch (e: Exception) {
                e.printStackTrace()
                releaseFailedPlayer(incAudio)
            }

        }else {

            // Handles a second tap on a playing clip; see pauseAudio.
            pauseAudio(incAudio)

        }

        // User drags seek the player to the same millisecond value; updates made by the seek loop
        // are ignored because fromUser is false.
        val sbAudio : AppCompatSeekBar = incAudio.findViewById(R.id.sbAudio)
        sbAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer?.seekTo(progress) // Go to this position
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Resets the tile when the clip ends; if the setup above failed, mediaPlayer is null and
        // no listener is attached.
        mediaPlayer?.setOnCompletionListener {

            clearMediaPlayer(incAudio)

        }

    }

    /**
     * When the player is playing, it is released through clearMediaPlayer and the tile is reset to
     * its idle state, so the next tap starts the clip again from the beginning.
     */
    private fun pauseAudio(incAudio: View) {

        if (mediaPlayer != null) {

            if (mediaPlayer?.isPlaying!!) {

                clearMediaPlayer(incAudio)
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
                mediaPlayer?.pause()
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                pause = false

            }
        }
    }

    /**
     * Releases a player whose setup threw and puts the tile back to idle so the user can tap play
     * again.
     */
    private fun releaseFailedPlayer(incAudio: View) {
        mediaPlayer?.release()
        mediaPlayer = null
        clearMediaPlayer(incAudio)
    }

    /**
     * Releases the shared player, stops the seek loop, puts the given tile's controls back to idle
     * with a "00:00" label, and clears pause. Only the tile passed in is reset.
     */
    private fun clearMediaPlayer(incAudio: View) {

        destroyPlayer()
        // The isInitialized check is needed because runnable is lateinit and stays unset until the
        // first clip has been prepared.
        if (::runnable.isInitialized) handler?.removeCallbacks(runnable)

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE

        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)

        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"

        pause = false

    }

    // Duration calculation of media file in Mint:Sec formate
    private fun getMediaPlayerTime(duration: Long): String {

        // Minutes are whole minutes and seconds the remainder: 125000 ms gives 2 minutes and 125 -
        // 120 = 5 seconds, so "02:05". Minutes are not capped at 59, so 3725000 ms gives "62:05".
        return java.lang.String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))

    }

    /**
     * Appends a page of posts and rebinds everything; these posts skip the constructor's setup and
     * keep the translation and edit flags they arrive with.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }

    /**
     * position is a list index. When isPosting is true, every local comment whose identifier
     * matches the server comment's identifier is replaced by it and its identifier is cleared,
     * which hides the posting label; otherwise the comment is inserted first. A full rebind
     * follows.
     */
    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting : Boolean) {
        val pos = position
        if(isPosting) {
            for (j in 0 until data[pos].comments.size) {
                // Comments without an identifier never match, so server comments already in the
                // list stay untouched.
                if (data[pos].comments[j].identifier != null && data[pos].comments[j].identifier == commentFileData.identifier) {
                    data[pos].comments[j] = commentFileData
                    data[pos].comments[j].identifier = null
                }
            }
        }else data[pos].comments.add(0, commentFileData)
        notifyDataSetChanged()

    }

    /**
     * Looks up the row at lastPositionPlayer as an adapter position, hides its recorder and
     * unchecks its record toggle; when that row is not laid out the lookup gives null and nothing
     * changes.
     */
    fun playerGone(){
        val layoutManager = recyclerView.layoutManager!!
        val holder = layoutManager.findViewByPosition(lastPositionPlayer)
        var player : View? = null
        if (holder!=null) {
            player = holder?.findViewById(R.id.incPlayer)
            if (player!=null) {
                player?.visibility = View.GONE
            }
        }
       var tbRecord = holder?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)
        if (tbRecord!=null){
            tbRecord?.isChecked = false
        }

    }

    /**
     * Gives callers the adapter position used by playerGone.
     */
    fun getLastPlayerPosition() : Int{

        return lastPositionPlayer
    }

    /**
     * Clears the speaking flag of every post and every comment, then rebinds everything so all
     * speaker icons show off.
     */
    fun stopSpeakingForAllItems(){
        for (i in 0 until data.size) {
            data[i].isAudioPlaying = false
            for (j in 0 until data[i].comments.size) {
                data[i].comments[j].is_audio_playing = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The position argument is not used; every item is reset.
     */
    fun stopSpeaking(position: Int){
        stopSpeakingForAllItems()
    }

    /**
     * Sets up the comment video player; exceptions from setup are caught, so a bad path leaves the
     * preview blank instead of crashing the bind.
     */
    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {

        try {

            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")

        } catch (ex: Exception) {
            D.d("setVideo",ex.message.toString())
        }

    }
    /**
     * Same as the comment video setup, applied to the preview of a comment video picked before
     * posting.
     */
    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {

        try {

            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")

        } catch (ex: Exception) {
            D.d("setVideo",ex.message.toString())
        }

    }

    /**
     * listPosition comes from the post options sheet and indexes data directly; a full rebind is
     * used because every later row moves up by one.
     */
    override fun onPostDeleted(listPosition: Int) {

        data.removeAt(listPosition)
        notifyDataSetChanged()

    }

    /**
     * Only shows a toast; the post stays in the list.
     */
    override fun onHidePost(listPosition: Int) {

        Globals.toast(MyApplication.appContext, context.getString(R.string.hide_post));

    }

    /**
     * Asks the fragment to reload the feed so posts from that user drop out.
     */
    override fun onHideAllFromUser(listPosition: Int) {

        Globals.toast(MyApplication.appContext, context.getString(R.string.not_see_post_of_this_user))
        groupFeedFragment.refreshNewsFeed()
    }

    /**
     * The comment sheet was given the adapter position, so data is indexed with position - 1:
     * position 3 removes the first comment of data[2]. Only that row is rebound.
     */
    override fun onCommentDeleted(position: Int) {

        data[position - 1].comments.removeAt(0)
        notifyItemChanged(position)

    }

    /**
     * Sets edit mode on the model first so a rebind keeps it, then switches the visible row
     * straight away; when the row is off screen only the model changes, and the bind applies it
     * later.
     */
    override fun onEditComment(position: Int) {

        Globals.toast(context, "Edit clicked position: $position")

        data[position - 1].comments[0].isCommentInEditMode = true

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val holder = layoutManager.findViewByPosition(position)

        // Each view is looked up on its own and changed only when found.
        if (holder != null) {
            val v = holder.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)
            if (v != null)
                v.visibility = View.VISIBLE
        }
        if (holder != null) {
            val v = holder.findViewById<LinearLayoutCompat>(R.id.llComment)
            if (v != null)
                v.visibility = View.GONE
        }
        if (holder != null) {
            val v = holder.findViewById<RelativeLayout>(R.id.rvBottom)
            if (v != null)
                v.visibility = View.GONE
        }
    }

    /**
     * Fetches and caches a translated video link without touching any player; the result is also
     * reported in a toast.
     */
    private fun getTranslatedVideoUrl(postFile: PostFileData) {

        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            (context as BaseActivity).sharedPrefsHelper.userId
        )
            .enqueue(object : Callback<TranslatedVideoUrlReponse> {
                override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                    Globals.toast(context, "Failed: " + t.message)
                }

                override fun onResponse(
                    call: Call<TranslatedVideoUrlReponse>,
                    response: Response<TranslatedVideoUrlReponse>
                ) {
                    D.d("response_trans", response.toString())
                    Globals.toast(context, "Success: "+response.body()?.status + " URL: "+response.body()?.data)
                    postFile.translatedVideoLink = response.body()?.data
                }

            })

    }

    /**
     * Rebinding position 0 rebuilds only the header, including a new member adapter.
     */
    fun setGroupMembersList(list: ArrayList<GroupMember>) {
        groupMemberList = list
        notifyItemChanged(0)
    }

    /**
     * Only the header shows the empty-feed text, so only position 0 is rebound.
     */
    fun showEmptyFeedView(show: Boolean) {
        shouldShowEmptyFeedText = show
        notifyItemChanged(0)
    }

    /**
     * Shows the first comment's counts; with no comments the labels keep their previous text.
     */
    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text = data.comments[0].simple_dislike_count.toString()
        }
    }

    /**
     * Posts a comment on data[position], position being a list index. A recording needs a chosen
     * audio language, and a comment needs text or a recording. The comment is inserted first in
     * the list with a temporary id and the card is patched at once; newFeedUpdateComment later
     * swaps in the server copy by that id.
     */
    private fun postClick(
        binding: NewsFeedItemBinding,
        position: Int,
        sharedPrefsHelper: SharedPrefsHelper
    ) {
        // A finished recording with spinner index 0 ("Select language") stops the post with a
        // toast and changes nothing.
        if (myAudioRecorder != null) {
            if (myAudioRecorder!!.isRecorded) {
                if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                    Globals.toast(
                        context,
                        context.getString(R.string.select_language_of_audio)
                    )
                    return
                }
            }
        }

        // && binds tighter than ||, so this reads: text is non-empty, or a recorder exists and
        // holds a recording.
        if (binding.etComment.text.toString().length > 0 || myAudioRecorder != null && myAudioRecorder!!.isRecorded) {

            // The current time in ms serves as the temporary id that later matches the server copy
            // in newFeedUpdateComment and is sent to the listener.
            val tempCommentId = System.currentTimeMillis().toString()
            var tempPath = if (myAudioRecorder?.output != null) myAudioRecorder?.output as String else ""

            // Comments go in at index 0 because the card previews comments[0].
            val commentDataArray = data[position].comments
            commentDataArray.add(
                0,
                CommentFileData(
                    1,
                    binding.etComment.text.toString(),
                    "",
                    tempPath,
                    "",
                    0,
                    0,
                    data[position].post_id,
                    "",
                    "",
                    tempCommentId,
                    Author(
                        1,
                        "",
                        sharedPrefsHelper.profileImage.toString(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        sharedPrefsHelper.userName.toString(),
                        "",
                        "",
                        "",
                        0,
                        0,
                        0,
                        0,
                        "",
                        0, ""
                    ),
                    false,
                    ArrayList<CommentFiles>(),
                    false,
                    null,
                    0,
                    0,
                    false,
                    false,
                    false,
                    ArrayList<CommentFileData>(),
                    false,
                    "", false, ""
                )
            )

            // The card is updated by hand instead of rebinding, so the new comment appears without
            // redrawing the row.
            binding.llComment.visibility = View.VISIBLE
            var commentAudioPath = ""
            if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioPath = tempPath
                setCommentAudio(binding, tempPath)
            } else {
                binding.incCommentAudio.visibility = View.GONE
            }

            Globals.setImageRounded(
                context,
                sharedPrefsHelper.profileImage.toString(),
                binding.ivUserCommentPic
            )
            binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
            // The field is read here and in the listener call below before it is cleared further
            // down; the order matters because clearing first would send empty text.
            binding.tvUserComment.text = binding.etComment.text

            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            postCommentClick?.postCommentClick(
                binding.ivPost,
                position,
                binding.etComment.text.toString(),
                commentAudioPath,
                tempCommentId
            )

            // Resets the composer after the text and audio path have been handed off.
            binding.etComment.setText("")
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.etComment.isFocusableInTouchMode = false
            binding.etComment.clearFocus()

            Globals.hideSoftKeyboard(context, binding.etComment)
            // Re-initializing the recorder clears the recording so the next comment does not
            // attach it again.
            myAudioRecorder?.initialize()
        }
    }

    /**
     * Adds a reply to the first comment of data[position], position being a list index. The audio
     * comes from the recorder, or from commentVideoPath when a file was picked through the reply
     * menu. The reply is appended with a temporary id and the user's language, the listener gets
     * the comment id, and the row is rebound at position + 1.
     */
    private fun postClickReply(
        binding: NewsFeedItemBinding,
        position: Int,
        sharedPrefsHelper: SharedPrefsHelper
    ) {
        // A recorded clip is checked against its own language spinner; a picked audio file only when nothing was recorded
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        } else if (isGroupFeedCommentReplyAudioSelected) {
            if (binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        }
        // A reply needs text, a recording or a picked audio file; otherwise nothing happens and
        // the composer keeps its state.
        if (binding.etCommentReply.text.toString().length > 0 || myAudioRecorder != null && myAudioRecorder!!.isRecorded || (isGroupFeedCommentReplyAudioSelected)) {

            val tempCommentId = System.currentTimeMillis().toString()
            // A picked file takes priority over a recording for the audio path, and
            // commentVideoPath must then be non-null.
            var tempPath = if (isGroupFeedCommentReplyAudioSelected) {
                data[position].commentVideoPath!!
            } else {
                if (myAudioRecorder?.output != null) myAudioRecorder?.output as String else ""
            }
            D.d(
                "cmtest",
                "before adding reply size=" + data[position].comments[0].replies.size
            )
            // Replies are appended at the end, unlike comments, which go in first.
            val commentRepliesDataArray = data[position].comments[0].replies
            commentRepliesDataArray.add(
                CommentFileData(
                    1,
                    binding.etCommentReply.text.toString(),
                    "",
                    tempPath,
                    "",
                    0,
                    0,
                    data[position].post_id,
                    "",
                    "",
                    tempCommentId,
                    Author(
                        1,
                        "",
                        sharedPrefsHelper.profileImage.toString(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        sharedPrefsHelper.userName.toString(),
                        "",
                        "",
                        "",
                        0,
                        0,
                        0,
                        0,
                        "",
                        0, ""
                    ),
                    false,
                    ArrayList<CommentFiles>(),
                    false,
                    getTempLanguageObject(),
                    0,
                    0,
                    false,
                    false,
                    false,
                    ArrayList<CommentFileData>(),
                    false,
                    "", false, ""

                )

            )
            D.d(
                "cmtest",
                "after adding reply size=" + data[position].comments[0].replies.size
            )
            // Shows the reply list and comment area at once; the rebind below then rebuilds the
            // row from the model.
            binding.llComment.visibility = View.VISIBLE
            binding.commentRepliesRecycler.visibility = View.VISIBLE
            var commentAudioPath = ""
            if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioPath = tempPath
                setCommentAudio(binding, tempPath)
            } else if (isGroupFeedCommentReplyAudioSelected) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioPath = tempPath
                setCommentAudio(binding, commentAudioPath)
            } else {
                binding.incCommentAudio.visibility = View.GONE
            }

            Globals.setImageRounded(
                context,
                sharedPrefsHelper.profileImage.toString(),
                binding.ivUserCommentPic
            )
            binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            binding.tvPosting.visibility = View.VISIBLE
            binding.commentReplyPlayer.visibility = View.GONE
            // The reply is reported with the parent comment's id so it attaches under comments[0].
            postCommentClick?.postCommentReply(
                binding.ivPostReplyComment,
                position,
                binding.etCommentReply.text.toString(),
                commentAudioPath,
                tempCommentId,
                data[position].comments[0].id
            )

            binding.etCommentReply.setText("")
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.selectedCommentReplyAudioView.visibility = View.GONE
            binding.selectedAudioComentReply.visibility = View.GONE
            binding.selectedAudioParent.visibility = View.GONE
            binding.etCommentReply.isFocusableInTouchMode = false
            binding.etCommentReply.clearFocus()

            Globals.hideSoftKeyboard(context, binding.etComment)
            // Converts the list index to an adapter position: list index 0 is adapter row 1.
            notifyItemChanged(position + 1)

            binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
            myAudioRecorder?.initialize()
            // Clears the adapter-wide flag, so after this post other rows hide their reply areas
            // on their next bind.
            isGroupFeedCommentReplyAudioSelected = false

        }
    }

    /**
     * recyclerPosition is used as a data index, not an adapter position. The request passes the
     * post id, the id of the first loaded reply and the parent comment id, so the comment must
     * already have at least one reply.
     */
    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val startingPointId = data[recyclerPosition].post_id
        val inReplyToId = data[recyclerPosition].comments[0].replies[0].id
        val commentId = data[recyclerPosition].comments[0].id
        D.d(
            "debugLoadMoreComments",
            "startingPointId: $inReplyToId inReplyToId: $commentId"
        )
        newsfeedFragmentListener?.onLoadMoreCommentReplies(
            startingPointId,
            inReplyToId,
            commentId,
            recyclerPosition
        )
    }



    /**
     * Builds a language object whose only filled field is the user's language code, taken from
     * shared preferences; the local reply is tagged with it.
     */
    private fun getTempLanguageObject(): LanguageData {
        val currentLanguageCode = (context as BaseActivity).sharedPrefsHelper.userLangCode
        return LanguageData(0, "", "", "", "","", currentLanguageCode,"", "", "")
    }
    /**
     * Handles the popup menus of post rows only, since header popups are routed to the fragment.
     * Record items open the recorder on the row saved in audioIndex or audioIndexComentReply,
     * upload items ask the listener to pick a file for that row, and unknown items return false.
     */
    override fun onMenuItemClick(item: MenuItem?) = when (item?.itemId) {

        R.id.recordAudio  -> {
            toggleAudioPlayer()
            true
        }

        R.id.uploadAudio -> {
            groupFeedListeners?.onPageFeedSelectAudioClicked(audioIndex)
            true
        }
        R.id.comentReplyRecordAudio -> {
            toggleAudioPlayerCommentReply()
            true
        }
        R.id.comentReplyUploadAudio -> {
            // The flag is set before the file picker opens, so the picked file is later treated as
            // reply audio by the bind and by postClickReply.
            isGroupFeedCommentReplyAudioSelected = true
            groupFeedListeners?.onPageFeedSelectAudioClicked(audioIndexComentReply)
            true
        }
       else -> false
    }

    /**
     * Opens the reply recorder on the row saved in audioIndexComentReply, adding 1 for the header.
     * The row must be laid out, because the cast of a missing holder to VHItem throws. With audio
     * permission, a new recorder replaces the shared one and the reply language spinner is filled;
     * without it, a toast is shown.
     */
    private fun toggleAudioPlayerCommentReply() {
        // adapter position is shifted by one because position 0 is the header
        val holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply+1)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, and this
        // cast then throws.
        val vh = holder as VHItem
        vh.binding.tbAudioRecordCommentReply.isChecked = true
        if (vh.binding.tbAudioRecordCommentReply.isChecked) {
            if (Globals.checkAudioPermissions(context)) {
                vh.binding.commentReplyPlayer.visibility = VISIBLE

                // Replaces the shared recorder, so any recording made on another row is dropped.
                myAudioRecorder = vh.binding.commentReplyPlayer?.let { MyAudioRecorder(context, it) }
                myAudioRecorder?.initialize()

                // The "Select language" entry at index 0 is what postClickReply rejects, so this
                // list must keep the same order as the stored languages.
                val languages: ArrayList<MetaLanguageData> = Gson().fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                ).data
                languages.add(0, MetaLanguageData(-1, "Select language","nil"))
                val langList: MutableList<String> = ArrayList()
                for (item in languages) {
                    langList.add(item.name)
                }
                val adapter = ArrayAdapter(
                    context,
                    R.layout.lang_spinner_item,
                    langList
                )
                adapter.setDropDownViewResource(
                    R.layout.lang_spinner_item
                )
                vh.binding.comentReplyAudioLanguageSpinner.adapter = adapter
                vh.binding.selectedCommentReplyAudioView.visibility = VISIBLE
                vh.binding.ivCommentReplySelectedCommentAudio.visibility = VISIBLE
            } else
                Globals.toast(context, context.getString(R.string.audio_permissions_required))
        } else  {
            vh.binding.commentReplyPlayer.visibility = GONE
            vh.binding.selectedCommentReplyAudioView.visibility = GONE
        }
    }

    /**
     * Same as the reply version but for the comment composer of the row in audioIndex; when
     * permission is missing it shows nothing and leaves the recorder unchanged.
     */
    private fun toggleAudioPlayer() {
        val holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(audioIndex+1)
        val vh = holder as VHItem
        vh.binding.tbAudioRecord.isChecked = true
        if (vh.binding.tbAudioRecord.isChecked) {
            // postClick later requires this spinner to be past index 0 when a recording exists.
            if (Globals.checkAudioPermissions(context)) {
                vh.binding.incPlayer.visibility = VISIBLE

                myAudioRecorder = vh.binding.incPlayer?.let { MyAudioRecorder(context, it) }
                myAudioRecorder?.initialize()

                val languages: ArrayList<MetaLanguageData> = Gson().fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                ).data
                languages.add(0, MetaLanguageData(-1, "Select language","nil"))
                val langList: MutableList<String> = ArrayList()
                for (item in languages) {
                    langList.add(item.name)
                }
                val adapter = ArrayAdapter(
                    context,
                    R.layout.lang_spinner_item,
                    langList
                )
                adapter.setDropDownViewResource(
                    R.layout.lang_spinner_item
                )
                vh.binding.audioLanguageSpinner.adapter = adapter
                vh.binding.selectedCommentAudioView.visibility = VISIBLE
            }
        } else  {
            vh.binding.incPlayer.visibility = GONE
            vh.binding.selectedCommentAudioView.visibility = GONE
        }
    }

    /**
     * Only adapter position 0 is the header, which is why every data lookup subtracts 1 from the
     * adapter position.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

}
