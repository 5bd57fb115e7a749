package com.garletix.worldnoor.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.GroupHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupMember
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost

/**
 * This adapter shows the group feed. Adapter position 0 is a header with group details and the
 * post composer, and later positions map to data[position - 1]. It also receives the dialog and
 * popup-menu callbacks opened from its rows.
 */
class GroupFeedAdapter(context: Activity,
                       data: ArrayList<NewsFeedData>,
                       listener: FeedBottomSheetListener,
                       isDummy: Boolean,
                       click: ReactClick,
                       commentClick: PostCommentClick,
                       groupInfo: Group,
                       groupMemberList: ArrayList<GroupMember>?,
                       groupFeedFragment: GroupFeedFragment,
                       joinListener: GroupJoinListener,
                       groupFeedListeners: GroupFeedInteractionListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
        CommentOptionsBottomSheetFragment.CommentOptionsListener,  CommentRepliesAdapterClickListener,
        PopupMenu.OnMenuItemClickListener {

    private var listener: FeedBottomSheetListener?

    private var isGroupFeedCommentReplyAudioSelected: Boolean = false

    val context: Activity

    private val TAG: String = "GroupFeedAdapter"

    private val reactClick: ReactClick?
    private val postCommentClick: PostCommentClick?

    private var data: ArrayList<NewsFeedData>

    /**
     * These values are compared with getItemViewType to pick the header or feed-row branch.
     */
    private val itemType = 0

    private var headerType = 1

    private var shouldShowEmptyFeedText = false

    private var groupInfo: Group
    private var groupMemberList: ArrayList<GroupMember>? = null

    private var groupFeedFragment: GroupFeedFragment
    private var groupJoinListener: GroupJoinListener? = null
    private var groupFeedListeners: GroupFeedInteractionListener? = null

    private var textToSpeechListener: TextToSpeechListener? = null

    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null

    /**
     * These hold the data index of the row whose audio menu was opened last, for use by the menu
     * callback.
     */
    private var audioIndex: Int = 0
    private var audioIndexComentReply : Int = 0

    /**
     * ViewHolder class of News feed item binding
     */
    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHHeader(val binding: ItemGroupFeedHeaderBinding): RecyclerView.ViewHolder(binding.root)

    init {

        this.listener = listener
        this.context = context
        this.data = data

        this.reactClick = click
        this.postCommentClick = commentClick

        this.groupInfo = groupInfo
        this.groupMemberList = groupMemberList

        this.groupFeedFragment = groupFeedFragment

        this.groupJoinListener = joinListener

        this.groupFeedListeners = groupFeedListeners

    }

    @SuppressLint("SetTextI18n", "RestrictedApi")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, positi: Int) {
        // The header takes adapter position 0, so feed rows are offset by one. For example,
        // adapter position 3 binds data[2]. The header branch tests the raw position, while
        // everything in the item branch indexes data with listPosition.
        var listPosition = positi - 1
        var position = positi
        if (getItemViewType(position) == headerType) {//Header item
            val binding = (holder as VHHeader).binding

            Globals.setImage(context,groupInfo.cover_photo_path,binding.ivHeader)

            binding.tvGroupTitle.text = groupInfo.name
            binding.tvGroupPrivacy.text = GroupHelper.getGroupText(groupInfo.privacy,groupInfo.total_members)

            // The member strip is filled only when a member list was given.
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

            // context must be a BaseActivity or this cast throws.
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.incHeader.ivHeaderProfile)
            // The composer is opened with this group's id under "key_group_id".
            binding.incHeader.llHeaderMain.setOnClickListener {
                val intent = Intent(context, CreatePostActivity::class.java)
                intent.putExtra("create_post_key", "create_post")
                intent.putExtra("key_group_id",getGroupInfo().id)
                context.startActivity(intent)
            }

            // is_member 1 means the user is a member, so the button offers leaving.
            if (groupInfo.is_member == 1) {
                binding.joinBtn.text = context.getString(R.string.leave_group)
            } else {
                binding.joinBtn.text = context.getString(R.string.join)
            }

            // Membership is checked at tap time through getGroupInfo(), not taken from the bind.
            binding.joinBtn.setOnClickListener {
                if (getGroupInfo().is_member == 1) {
                    if (groupJoinListener != null) {
                        groupJoinListener!!.onGroupLeaveClicked()
                    }
                } else {
                    if (groupJoinListener != null) {
                        groupJoinListener!!.onGroupJoinClicked()
                    }
                }
            }

            // Each header media button opens a popup menu whose item clicks go to the group feed
            // fragment.
            getGroupFeedFragment().registerForContextMenu(binding.incHeader.headerImageBtn)
            binding.incHeader.headerImageBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(getGroupFeedFragment())
                pop.menuInflater.inflate(R.menu.image_options_menu, pop.menu)
                pop.show()
            }

            getGroupFeedFragment().registerForContextMenu(binding.incHeader.headerVideoBtn)
            binding.incHeader.headerVideoBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(getGroupFeedFragment())
                pop.menuInflater.inflate(R.menu.video_options_menu, pop.menu)
                pop.show()
            }

            getGroupFeedFragment().registerForContextMenu(binding.incHeader.headerGifBtn)
            binding.incHeader.headerGifBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(getGroupFeedFragment())
                pop.menuInflater.inflate(R.menu.gif_options_menu, pop.menu)
                pop.show()
            }

            getGroupFeedFragment().registerForContextMenu(binding.incHeader.headerAudioBtn)
            binding.incHeader.headerAudioBtn.setOnClickListener {
                val pop = PopupMenu(context, it)
                pop.setOnMenuItemClickListener(getGroupFeedFragment())
                pop.menuInflater.inflate(R.menu.audio_options_menu, pop.menu)
                pop.show()
            }


        } else if (getItemViewType(position) == itemType) {//Items for news feed

            val binding = (holder as VHItem).binding

            binding.tvShowOriginalPost.visibility = View.GONE

            if (data[listPosition].profile_image != null) {


                Globals.setImageRounded(context,data[listPosition].profile_image!!,binding.ivProfile)

            }
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.ivUserPic)
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.ivUserPic2)
            Globals.setImageRounded(context,(context as BaseActivity).sharedPrefsHelper.profileImage.toString(),binding.ivUserPic3)


            // Names of 15 or more characters are cut to their first 14 characters plus "...". A
            // 20-character name shows as 17 characters, and a 14-character name shows in full.
            if (data[listPosition].author_name.length >= 15) {
                binding.tvName.text = data[listPosition].author_name.substring(0, 14) + "..."
            } else {
                binding.tvName.text = data[listPosition].author_name
            }

            binding.tvDate.text = data[listPosition].posted_time_ago

            binding.tvName.requestFocus()

            // Zero counts are made INVISIBLE rather than GONE, which keeps their layout space.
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

            // With no comments, view-more and its separator are removed entirely.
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

            // The label reads "shared " when post_type contains "share". Otherwise the article
            // follows the first letter, so "video" gives "posted a video" and "audio" gives
            // "posted an audio".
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

            // This runs after tvType is set and overwrites it. A livestream reads "is live" when
            // is_live is 1 and "was live" otherwise.
            if (data[listPosition].post_type == "livestream") {
                if (islive == 1) {
                    binding.tvType.text =
                        "is live"
                } else {
                    binding.tvType.text =
                        "was live"
                }
            }

            // A video that carries a live_stream_session_id is labelled "was live", overriding the
            // text set above.
            if (data[listPosition].post_type == "video") {
                if (data[listPosition].live_stream_session_id != null) {
                    binding.tvType.text =
                        "was live"
                }
            }

            // The stream thumbnail appears only for an ended livestream with no post files. In
            // that case live_stream_thumbnail_url must be non-null or the !! throws.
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

            // The file is picked by the pager page shown when the button is tapped, and nothing is
            // downloaded without storage permission.
            binding.btnDownload.setOnClickListener {
                if (Globals.checkExternalStoragePermission(context)) {
                    DownloadHelper.downloadFile(
                        context,
                        data[listPosition].post_files[binding.vpPost.currentItem].file_path
                    )
                }
            }

            // The speaker icon comes from isAudioPlaying on the model, so a recycled view shows
            // the right state for its row.
            if (data[listPosition].isAudioPlaying) {
                binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
            } else {
                binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
            }

            // With auto_translate on, the button speaks body when the translation is showing and
            // original_body in its language code otherwise. With auto_translate off, it speaks
            // body in the post's language code. The model flag is flipped so the next bind and tap
            // see the new state.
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
                                data[listPosition].original_body,
                                data[listPosition].language.code,
                                listPosition
                            )
                        }
                        data[listPosition].isAudioPlaying = true
                    } else {
                        textToSpeechListener?.speak(
                            data[listPosition].body,
                            data[listPosition].language.code,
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

            // With an empty body, the body text, the show-original link and the speaker are all
            // hidden.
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


            if (data[listPosition].comments.size > 0) {
                if ((data[listPosition].comments[0] as CommentFileData).is_audio_playing) {
                    binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }
            } else {
                binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
            }

            // This handler indexes comments[0] and so assumes at least one comment. The button is
            // visible only when the first comment has a body. comment_language must be non-null on
            // the branches that read it.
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

            // Only the first comment is previewed in the row.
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

                if (!(data[listPosition].comments[0] as CommentFileData).identifier.isNullOrEmpty()) {
                    binding.tvPosting.visibility = View.VISIBLE
                } else {
                    binding.tvPosting.visibility = View.GONE
                }


                // Only the first attached file is checked. An audio file shows the inline player.
                if ((data[listPosition].comments[0] as CommentFileData).comment_files.size != 0 && (data[listPosition].comments[0] as CommentFileData).comment_files[0].file_type == "audio") {

                    binding.incCommentAudio.visibility = View.VISIBLE
                    setCommentAudio(
                        binding,
                        (data[listPosition].comments[0] as CommentFileData).comment_files[0].url
                    )

                } else {
                    binding.incCommentAudio.visibility = View.GONE

                }



                // An image file shows ivCommentImage. A video file shows ivCommentVideo with its
                // thumbnail, when one is set.
                if ((data[listPosition].comments[0] as CommentFileData).comment_files.isNullOrEmpty()) {

                    binding.ivCommentImage.visibility = View.GONE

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

                // The shared-element name passed here must match the one on the image view in
                // CommentImagePreview for the transition to animate.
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

            // The listener returns false so the EditText still handles the touch and takes focus.
            // The field becomes focusable in touch mode only once it is touched.
            binding.etComment.setOnTouchListener { _, _ ->
                (holder as VHItem).binding.etComment.isFocusableInTouchMode = true
                false
            }
            // When focus is lost, the field stops being focusable in touch mode and the keyboard
            // is hidden.
            binding.etComment.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (!hasFocus) {//Lost focus
                        (holder as VHItem).binding.etComment.setFocusableInTouchMode(false)
                        Globals.hideSoftKeyboard(context,(holder as VHItem).binding.etComment)

                    }
                }
            }

            handlePost((holder as VHItem), data[listPosition].post_files,listPosition)

            // All three views open the comment detail on the pager page currently shown.
            binding.llItem.setOnClickListener {
                openCommentDetail(data[listPosition], listPosition,binding.vpPost.currentItem)
            }

            binding.viewMore.setOnClickListener {
                openCommentDetail(data[listPosition], listPosition,binding.vpPost.currentItem)
            }
            binding.vpPost.setOnClickListener {
                openCommentDetail(data[listPosition], listPosition,binding.vpPost.currentItem)
            }
            binding.commentView.setOnClickListener {
                binding.etComment.requestFocus()

                Globals.showSoftKeyboard(context,binding.commentView)

            }
            binding.optionsDropdownComment.setOnClickListener {

                // This dialog gets the adapter position, while the post options dialog gets
                // listPosition. The fragment manager must exist or the !! throws.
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
                dialogFragment.show((getGroupFeedFragment()).fragmentManager!!, "dialog")


            }

            // The bottom sheet is keyed by listPosition, the index into data.
            binding.tvLike.setOnClickListener {
                listener?.showBottomSheetForPost(listPosition)
            }
            binding.tvDislike.setOnClickListener {
                listener?.showBottomSheetForPost(listPosition)
            }
            binding.tvShare.setOnClickListener {
                listener?.showBottomSheetForPost(listPosition)
            }

            binding.optionsDropdown.setOnClickListener {

                val dialogFragment = PostOptionsBottomSheetFragment(
                    data[listPosition].post_id,
                    listPosition,
                    isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity) , data[listPosition].author_id, false
                )
                dialogFragment.show((getGroupFeedFragment()).fragmentManager!!, "fragment")
                dialogFragment.setListener(this)

            }

            if (data[listPosition].isLiked) {
                binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
            } else {
                binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
            }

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

            // A CompoundButton toggles itself before its click listener runs, so isChecked already
            // holds the new state here. Liking clears an existing dislike. For example, 3 likes
            // and 1 dislike (disliked) becomes 4 likes and 0 dislikes.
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
                // "simple_like" is sent for both liking and unliking, after the local counts
                // change.
                reactClick?.onReactComment(listPosition, (data[listPosition].comments[0] as CommentFileData).id, "simple_like")
                handleCommentLikesAndDislikes(binding, data[listPosition])

            }

            // This mirrors the like handler. Disliking clears an existing like and lowers its
            // count by one.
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
            // This runs on every bind so the comment counts shown come from the model, not from a
            // recycled view.
            handleCommentLikesAndDislikes(binding, data[listPosition])

            binding.tbLike.isChecked = data[listPosition].isLiked
            // The counts change locally before the reaction is reported. For example, 5 likes and
            // 2 dislikes (disliked) becomes 6 and 1 after a like. notifyItemChanged takes the
            // adapter position, not listPosition, because of the header offset.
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

            if (data[listPosition].isDisliked) {
                binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
            } else {
                binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
            }
            binding.tbDisLike.isChecked = data[listPosition].isDisliked
            // isChecked already holds the toggled state. Disliking clears an existing like. For
            // example, 4 likes (liked) and 0 dislikes becomes 3 and 1.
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
            // A pending video or gallery-audio comment needs a language. Spinner index 0 is the
            // "Select language" placeholder, so index 0 is rejected.
            binding.ivPost.setOnClickListener {
                if (data[listPosition].isCommentVideoSelected) {
                    if (binding.videoLanguageSpinner.selectedItemPosition == 0) {
                        Globals.toast(context,context.getString(R.string.select_language_of_video))
                    } else {
                        // The placeholder is re-inserted at index 0 so the spinner index maps
                        // straight onto this list. For example, spinner index 3 picks
                        // data.data[3], the third stored language. This local data shadows the
                        // feed list only inside this block.
                        val data =
                            Gson().fromJson(
                                (context as BaseActivity).sharedPrefsHelper!!.listOfLanguages,
                                MetaLanguagesResponse::class.java
                            )
                        data.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                        val selectedLanguage = data.data[binding.videoLanguageSpinner.selectedItemPosition]
                        getGroupFeedListeners()?.onPageFeedPostVideoComment(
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
                    getGroupFeedListeners()?.onPageFeedPostAudioComment(
                        listPosition,
                        selectedLanguage.id.toString()
                    )
                    }

                } else {
                    postClick(binding, listPosition, (context as BaseActivity).sharedPrefsHelper!!)
                }
            }

            context.registerForContextMenu(binding.tbAudioRecord)

            // audioIndex records which row opened the audio menu, because the menu callback comes
            // back to this adapter. The menu shows only when the toggle has just turned on.
            // Turning it off hides the player and the selected-audio view.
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

            // The language list is parsed from prefs again on every bind, and the placeholder goes
            // first so position 0 means no choice.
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

            // Clearing the model flag keeps the view hidden on the next bind.
            binding.closeAudioFileViewBtn.setOnClickListener {
                binding.selectedAudioParent.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
            }

            /** Reply comment on comment handling */

            binding.ivPostReplyComment.setOnClickListener {
                postClickReply(binding, listPosition, (context as BaseActivity).sharedPrefsHelper!!)
            }

            context.registerForContextMenu(binding.tbAudioRecordCommentReply)

            // This is the same pattern for the reply recorder, with its own row index and menu.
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



            // This flag belongs to the adapter, not to a row. While it is set, every bound row
            // hides its gallery-audio view and shows its reply area.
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
                    // The row's gallery-audio flag is cleared once the reply spinner is built. A
                    // later rebind with the adapter flag still set then takes the else branch and
                    // hides selectedAudioComentReply. this.data is needed because the local data
                    // shadows the feed list.
                    this.data[listPosition].isCommentGalleryAudioSelected = false

                } else {

                    binding.selectedAudioComentReply.visibility = View.GONE
                }
            }

            // Closing clears both the row flag and the adapter-wide reply flag.
            binding.closeComentReplyAudioFileViewBtn.setOnClickListener {
                binding.selectedAudioComentReply.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
                isGroupFeedCommentReplyAudioSelected = false
            }

            // Gallery and camera do nothing while newsfeedFragmentListener is null.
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

            // The reply actions pass the first comment's id, so they rely on a first comment
            // existing.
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

            // INVISIBLE keeps the link's space when the post is already in the user's language.
            // Later steps for auto_translate and link previews can override this.
            if (data[listPosition].language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                binding.tvShowOriginal.visibility = View.INVISIBLE
            } else {
                if (!data[listPosition].body.isNullOrEmpty())
                    binding.tvShowOriginal.visibility = View.VISIBLE
            }

            // Without auto_translate, both original/translated links are hidden whatever was set
            // above.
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

            // Flipping is_showing_translated on the model keeps the choice across rebinds.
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

            // The comment's translation toggle is offered only while the post shows its
            // translation. The click handler toggles the captured comment object.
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


            // A pending video comment shows its preview and a language spinner, with the
            // placeholder at index 0.
            if(data[listPosition].isCommentVideoSelected){
                binding.selectedCommentVideoView.visibility = View.VISIBLE
                setVideoForComment(binding,data[listPosition].commentVideoPath)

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
            // Saving updates the local body first, so the row shows the edit at once. It sends the
            // current time in milliseconds as a string, then leaves edit mode and restores the
            // normal comment views.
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
                // The edit field is cleared so the next edit starts empty.
                binding.etCommentEdit.setText("")
                binding.llComment.visibility = View.VISIBLE
            }

            binding.closeEditComment.setOnClickListener {
                (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                binding.llCommentEdit.visibility = View.GONE
                binding.rvBottom.visibility = View.VISIBLE
                binding.etCommentEdit.setText("")

                if (data[listPosition].comments.size > 0)
                    binding.llComment.visibility = View.VISIBLE

            }

            // Edit mode is kept on the first comment, so a rebind reopens the editor for that row.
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

            // The replies adapter is rebuilt on each bind and is given listPosition so reply
            // callbacks can name the row.
            if (data[listPosition].comments.size > 0) {
                if ((data[listPosition].comments[0] as CommentFileData).replies.size > 0) {
                    binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                    val adapter = CommentRepliesAdapter(context,(data[listPosition].comments[0] as CommentFileData).replies,data[listPosition].auto_translate,data[listPosition].author_id,listPosition)
                    binding.commentRepliesRecycler.adapter = adapter
                    adapter.setTextToSpeechListener(textToSpeechListener)
                    adapter.setClickListener(this)
                    adapter.setReactClick(reactClick)
                    adapter.setShouldDisplayLoadMore((data[listPosition].comments[0] as CommentFileData).showLoadCommentsOptions)

                    binding.commentRepliesRecycler.visibility = View.VISIBLE

                } else {
                    binding.commentRepliesRecycler.visibility = View.GONE

                }
            } else {
                binding.commentRepliesRecycler.visibility = View.GONE
            }


            // The reply area stays hidden on bind unless the adapter-wide reply-audio flag is set.
            if(!isGroupFeedCommentReplyAudioSelected)
                binding.llReplyComment.visibility = View.GONE

            // Consumes clicks on the reply area
            binding.llReplyComment.setOnClickListener { }

            // Opening the reply area stores no state, so a rebind hides it again.
            binding.replyBtn.setOnClickListener {
                binding.llReplyComment.visibility = View.VISIBLE
            }

            // A link preview hides the show-original link. link_image must be non-null here or the
            // !! throws.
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
                    // The scheme is prefixed when missing, so ACTION_VIEW gets an absolute URI.
                    if (!url.startsWith("https://")) {
                        url = "https://" + url
                    }

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)

                }

            } else {
                binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE
            }
            // This runs last in the bind, so the pager and slider stay hidden whatever handlePost
            // set.
            binding.vpPost.visibility = View.GONE
            binding.sliderLinear.visibility = View.GONE
        }
    }

}
