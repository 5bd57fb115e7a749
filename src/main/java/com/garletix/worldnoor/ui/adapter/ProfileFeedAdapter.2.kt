package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.databinding.ProfileHeaderBinding
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ProfileFeedInterractionListener
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet
import com.garletix.worldnoor.ui.fragment.ProfileFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost

/**
 * Binds the profile feed. This adapter also serves as the listener for option sheets, popup menus
 * and reply adapters, so their callbacks land here with the position they were opened for.
 */
class ProfileFeedAdapter(val context: Activity,
                         private val reactClick: ReactClick,
                         private val postCommentClick: PostCommentClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener, PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {

    val VIEW_TYPE_HEADER = 0
    val VIEW_TYPE_ITEM = 1

    /**
     * Must be assigned before a header row binds, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerBinding: ProfileHeaderBinding
    private var data: ArrayList<NewsFeedData> = ArrayList()
    private var textToSpeechListener: TextToSpeechListener? = null
    private var profileFeedFragmentListener: ProfileFeedInterractionListener? = null
    /**
     * Adapter-wide, not per post. It is set outside this method, cleared only by the reply audio
     * close button, and read on every bind to decide whether reply boxes stay open.
     */
    private var isProfileFeedCommentReplyAudioSelected = false

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Must be assigned before any options sheet is opened from a row.
     */
    private lateinit var profileFragment: ProfileFragment


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        D.d("profile", "onCreateViewHolder: $listPosition")
        when (getItemViewType(listPosition)) {
            VIEW_TYPE_HEADER -> {
                // Header tab taps go to this adapter's View.OnClickListener implementation.
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabAbout).setOnClickListener(this)
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabPhotos).setOnClickListener(this)
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabVideos).setOnClickListener(this)
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabContacts).setOnClickListener(this)
            }
            VIEW_TYPE_ITEM -> {
                (holder as VHItem).binding.tvShowOriginalPost.visibility = View.GONE
                // With no profile image, the avatar view is left as it is.
                if (data[listPosition].profile_image != null) {
                    Globals.setImageRounded(context, data[listPosition].profile_image!!, holder.binding.ivProfile)
                }
                // The adapter's Activity must be a BaseActivity, or this cast throws. The string
                // template turns a null pref into the text "null".
                Globals.setImageRounded(context, "${(context as BaseActivity).sharedPrefsHelper.profileImage}", holder.binding.ivUserPic)
                Globals.setImageRounded(context, "${(context as BaseActivity).sharedPrefsHelper.profileImage}", holder.binding.ivUserPic2)
                Globals.setImageRounded(context, "${(context as BaseActivity).sharedPrefsHelper.profileImage}", holder.binding.ivUserPic3)
                // Names of 15 or more characters are cut to their first 14 plus "...". A
                // 20-character name shows as 17 characters, while a 14-character name is shown
                // whole.
                if (data[listPosition].author_name.length >= 15) {
                    holder.binding.tvName.text = "${data[listPosition].author_name.substring(0, 14)}..."
                }
                else {
                    holder.binding.tvName.text = data[listPosition].author_name
                }
                holder.binding.tvDate.text = data[listPosition].posted_time_ago

                holder.binding.tvName.setOnClickListener {
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtra("otherUserId", getData()[listPosition].author_id)
                    intent.putExtra("friends", true)
                    intent.putExtra("friend_request", false)
                    intent.putExtra("should_hide_friend_layout", true)
                    context.startActivity(intent)
                }

                holder.binding.ivProfile.setOnClickListener {
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtra("otherUserId", getData()[listPosition].author_id)
                    intent.putExtra("friends", true)
                    intent.putExtra("friend_request", false)
                    intent.putExtra("should_hide_friend_layout", true)
                    context.startActivity(intent)
                }

                holder.binding.tvLike.setOnClickListener {
                    val newsFeedData = getData()[listPosition]
                    val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(newsFeedData)
                    likeUnlikeBottomSheet.show((context as BaseActivity).supportFragmentManager, "dialog")
                }
                holder.binding.tvDislike.setOnClickListener {
                    val newsFeedData = getData()[listPosition]
                    val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(newsFeedData)
                    likeUnlikeBottomSheet.show((context as BaseActivity).supportFragmentManager, "dialog")
                }

                holder.binding.tvShare.setOnClickListener {
                    val newsFeedData = getData()[listPosition]
                    val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(newsFeedData)
                    likeUnlikeBottomSheet.show((context as BaseActivity).supportFragmentManager, "dialog")
                }
                // Zero counts use INVISIBLE, not GONE, so the row keeps its layout. The comment
                // count also controls the "view more" link.
                if (data[listPosition].simple_like_count > 0) {
                    holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                    holder.binding.tvLike.visibility = View.VISIBLE
                } else {
                    holder.binding.tvLike.visibility = View.INVISIBLE
                }

                if (data[listPosition].simple_dislike_count > 0) {
                    holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                    holder.binding.tvDislike.visibility = View.VISIBLE
                } else {
                    holder.binding.tvDislike.visibility = View.INVISIBLE
                }

                if (data[listPosition].comments_count > 0) {
                    holder.binding.tcComment.text = "${data[listPosition].comments_count}"
                    holder.binding.tcComment.visibility = View.VISIBLE
                    holder.binding.viewMore.visibility = View.VISIBLE
                } else {
                    holder.binding.tcComment.visibility = View.INVISIBLE
                    holder.binding.viewMore.visibility = View.GONE
                }

                if (data[listPosition].shares_count > 0) {
                    holder.binding.tvShare.text = "${data[listPosition].shares_count}"
                    holder.binding.tvShare.visibility = View.VISIBLE
                } else {
                    holder.binding.tvShare.visibility = View.INVISIBLE
                }


                // Later assignments to tvType win. A post_type containing "share" reads "shared ".
                // Other types pick their article from the vowel check: "image" gives "posted an
                // image", "video" gives "posted a video". The livestream rule and the rule for
                // video from a live session then overwrite this.
                val type = if (data[listPosition].post_type.contains("share")) {
                    "shared "
                } else if (VowelHelper.isStartsWithVowel(data[listPosition].post_type)) {
                    "posted an ${data[listPosition].post_type}"
                } else {
                    "posted a ${data[listPosition].post_type}"
                }

                holder.binding.tvType.text = type


                if (data[listPosition].post_type == "livestream") {
                    when {
                        // Only is_live == 1 reads "is live". Any other value, including null,
                        // reads "was live".
                        data[listPosition].is_live == 1 -> {
                            holder.binding.tvType.text = "is live"
                        }
                        else -> {
                            holder.binding.tvType.text = "was live"
                        }
                    }
                }

                if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null) {
                    holder.binding.tvType.text = "was live"
                }

                val integer = data[listPosition].is_live
                // The live thumbnail is shown only for a livestream post with no files and is_live
                // exactly 0. A null is_live falls through to GONE.
                if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream" && integer != null && integer == 0) {
                    holder.binding.streamingThumbnailView.visibility = View.VISIBLE
                    val liveStreamThumbnailUrl = data[listPosition].live_stream_thumbnail_url
                    if (liveStreamThumbnailUrl != null) {
                        Globals.setImage(context, liveStreamThumbnailUrl, holder.binding.streamingThumbnail)
                    }
                } else {
                    holder.binding.streamingThumbnailView.visibility = View.GONE
                }

                holder.binding.btnDownload.setOnClickListener {
                    if (Globals.checkExternalStoragePermission(context)) {
                        val postFiles = getData()[listPosition].post_files
                        // Downloads the file on the pager page currently in view, and only when
                        // the storage permission check passes.
                        DownloadHelper.downloadFile(context, postFiles[holder.binding.vpPost.currentItem].file_path)
                    }
                }

                if (data[listPosition].isAudioPlaying) {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                }
                else {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }


                // Post audio uses three sources. If auto-translate is on and the translation is
                // showing, body is spoken without a language code. If the original is showing,
                // original_body is spoken in the post's language. Without auto-translate, body is
                // spoken in the post's language. isAudioPlaying is stored on the model so the icon
                // survives recycling.
                holder.binding.speakerBtn.setOnClickListener {
                    if (!getData()[listPosition].isAudioPlaying) {
                        // if auto translation enabled
                        if (getData()[listPosition].auto_translate) {
                            // if the post is auto translated then play right language
                            if (getData()[listPosition].is_showing_translated) {
                                textToSpeechListener?.speak(getData()[listPosition].body, listPosition)
                                holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(
                                        text = getData()[listPosition].original_body,
                                        languageCode = getData()[listPosition].language.code,
                                        position = listPosition
                                        )
                            }
                            getData()[listPosition].isAudioPlaying = true
                        } else {
                            // just play
                            textToSpeechListener?.speak(
                                    text = getData()[listPosition].body,
                                    languageCode = getData()[listPosition].language.code,
                                    position = listPosition
                                    )
                            holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            getData()[listPosition].isAudioPlaying = true
                        }
                    } else {
                        // stop audio
                        textToSpeechListener?.stopSpeaking(listPosition)
                        holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        getData()[listPosition].isAudioPlaying = false
                    }
                }


                if (data[listPosition].body != null && data[listPosition].body!!.isNotEmpty()) {
                    holder.binding.tvBody.visibility = View.VISIBLE
                    holder.binding.tvBody.text = data[listPosition].body
                    holder.binding.tvShowOriginal?.visibility = View.VISIBLE
                    holder.binding.speakerBtn.visibility = View.VISIBLE

                } else {
                    holder.binding.tvBody.visibility = View.GONE
                    holder.binding.tvShowOriginal?.visibility = View.GONE
                    holder.binding.speakerBtn.visibility = View.GONE
                }

                // The comment speaker icon follows the first comment's playing flag and is off
                // when there are no comments.
                if (data[listPosition].comments.size > 0 && (data[listPosition].comments[0]).is_audio_playing) {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // The button is shown only when a first comment exists with a non-empty body (see
                // 320). comment_language is force-unwrapped whenever the original text or the
                // untranslated body is spoken.
                holder.binding.speakerBtnComment.setOnClickListener {
                    if ((data[listPosition].comments[0]).is_audio_playing) {
                        textToSpeechListener?.stopSpeaking(listPosition)
                    } else {
                        // if auto translation is allowed
                        if (data[listPosition].auto_translate) {
                            // if it's showing translated version play the translation
                            if ((data[listPosition].comments[0]).is_showing_translated) {
                                textToSpeechListener?.speak((data[listPosition].comments[0]).body, listPosition)
                            }
                            else {
                                textToSpeechListener?.speak(
                                        text = (data[listPosition].comments[0]).original_body,
                                        languageCode = (data[listPosition].comments[0]).comment_language!!.code,
                                        position = listPosition)
                            }
                        }
                        else {
                            textToSpeechListener?.speak(
                                    text = (data[listPosition].comments[0]).body,
                                    languageCode = (data[listPosition].comments[0]).comment_language!!.code,
                                    position = listPosition
                                    )
                        }
                        (data[listPosition].comments[0]).is_audio_playing = true
                        holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                    }
                }

                if (data[listPosition].body != null && data[listPosition].body!!.isNotEmpty()) {
                    holder.binding.tvBody.visibility = View.VISIBLE
                    holder.binding.tvBody.text = data[listPosition].body
                } else {
                    holder.binding.tvBody.visibility = View.GONE

                }

                if (data[listPosition].body == null || data[listPosition].body?.isEmpty()!!) {
                    holder.binding.tvBody.visibility = View.GONE

                }

                // Only the first comment is previewed in the row. The casts assume it is a
                // CommentFileData.
                if (data[listPosition].comments.isNotEmpty()) {
                    holder.binding.llComment.visibility = View.VISIBLE
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.author.profile_image != null) {
                        val profile_image = (data[listPosition].comments[0] as CommentFileData?)!!.author.profile_image
                        Globals.setImageRounded(context, profile_image!!, holder.binding.ivUserCommentPic)
                    }
                    holder.binding.tvUserCommentName.text = data[listPosition].comments[0].author.firstname + " " + data[listPosition].comments[0].author.lastname

                    holder.binding.tvUserCommentName.setOnClickListener {
                        val intent = Intent(context, OtherUserProfileActivity::class.java)
                        intent.putExtra("otherUserId", (getData()[listPosition].comments[0] as CommentFileData).author.id)
                        intent.putExtra("friends", true)
                        intent.putExtra("friend_request", false)
                        intent.putExtra("should_hide_friend_layout", true)
                        context.startActivity(intent)
                    }
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.body!!.isNotEmpty()) {
                        holder.binding.tvUserComment.text = (data[listPosition].comments[0] as CommentFileData?)!!.body
                        holder.binding.tvUserComment.visibility = View.VISIBLE
                        holder.binding.speakerBtnComment.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvUserComment.visibility = View.GONE
                        holder.binding.speakerBtnComment.visibility = View.GONE
                    }
                    holder.binding.tvUserCommentTime.text = (data[listPosition].comments[0] as CommentFileData?)!!.commented_time_ago

                    // The posting label is shown while the comment has a non-null, non-empty
                    // identifier.
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.identifier != null && (data[listPosition].comments[0] as CommentFileData?)!!.identifier != "") {
                        holder.binding.tvPosting.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvPosting.visibility = View.GONE
                    }



                    // Inline audio is used only when the first attached file is audio.
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.comment_files.size != 0 && ((data[listPosition].comments[0] as CommentFileData?)!!.comment_files[0] as CommentFiles?)!!.file_type == "audio") {
                        holder.binding.incCommentAudio.visibility = View.VISIBLE
                        setCommentAudio(holder.binding, ((data[listPosition].comments[0] as CommentFileData?)!!.comment_files[0] as CommentFiles?)!!.url)
                    } else {
                        holder.binding.incCommentAudio.visibility = View.GONE
                    }
                    // Image and video previews also use only the first attached file.
                    if ((data[listPosition].comments[0]).comment_files != null && (data[listPosition].comments[0]).comment_files.isNotEmpty()) {
                        val comment_files = (data[listPosition].comments[0]).comment_files

                        if (comment_files[0].file_type == "image") {
                            holder.binding.ivCommentImage.visibility = View.VISIBLE
                            val commentImage = comment_files[0].url
                            Globals.setImageWithCurvedEdges(context, commentImage, holder.binding.ivCommentImage)
                        }
                        else if (comment_files[0].file_type == "video") {
                            holder.binding.ivCommentImage.visibility = View.GONE
                            holder.binding.ivCommentVideo.visibility = View.VISIBLE
                            setVideo(holder.binding, comment_files[0].url)
                            comment_files[0].thumbnail_url?.let { thumbnailUrl ->
                                Globals.setImage(
                                        context,
                                        thumbnailUrl,
                                        holder.binding.ivCommentVideo.thumbImageView
                                        )
                            }
                        }

                        // A shared-element transition on the comment image. The preview activity
                        // must use the same transition name from key_comment_image_transition.
                        holder.binding.ivCommentImage.setOnClickListener {
                            val intent = Intent(context, CommentImagePreview::class.java)
                            intent.putExtra("comment_image_intent_key", (getData()[listPosition].comments[0] as CommentFileData).comment_files[0].url)

                            val imageViewKey = context.getString(R.string.key_comment_image_transition)
                            val imageTransition = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context,
                                    (holder as VHItem).binding.ivCommentImage, imageViewKey)
                            ActivityCompat.startActivity(context, intent, imageTransition.toBundle())
                        }
                    } else {
                        holder.binding.ivCommentImage.visibility = View.GONE
                    }
                } else {
                    holder.binding.llComment.visibility = View.GONE
                }

                // Make the comment field focusable when it is touched

                holder.binding.etComment.setOnTouchListener { _, event ->
                    when (event.action) {

                        MotionEvent.ACTION_UP -> {
                            holder.binding.etComment.isFocusableInTouchMode = true
                        }
                    }
                    false
                }


                // CLOSE SOFT KEYBOARD WHEN VIEW LOST FOCUS

                holder.binding.etComment.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        //hide keyboard
                        (holder as VHItem).binding.etComment.isFocusableInTouchMode = false

                        Globals.hideSoftKeyboard(context, (holder as VHItem).binding.etComment)
                    }
                }


                handlePost(holder, data[listPosition].post_files, listPosition)

                holder.binding.llItem.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition)
                }
                holder.binding.viewMore.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition)
                }

                holder.binding.btnShare.setOnClickListener {
                    // Sharing is refused only when the body is empty and there are no files. body
                    // is force-unwrapped here.
                    if (getData()[listPosition].body!!.isEmpty() && getData()[listPosition].post_files.isEmpty()) {
                        Globals.toast(context, context.getString(R.string.nothing_to_share))
                    } else {
                        val token = "${(context as BaseActivity).sharedPrefsHelper.token}"
                        val userId = "${(context as BaseActivity).sharedPrefsHelper.userId}"
                        val userProfileImage = (context as BaseActivity).sharedPrefsHelper.profileImage
                        val userName = "${(context as BaseActivity).sharedPrefsHelper.userName}"

                        val sharePostBottomSheet = SharePostBottomSheet(token = token, userId = userId, userName = userName, userProfileImage = userProfileImage, postId = getData()[listPosition].post_id)
                        sharePostBottomSheet.show((context as BaseActivity).supportFragmentManager, "share_post_bs")
                    }
                }

                holder.binding.vpPost.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition)
                }

                holder.binding.commentView.setOnClickListener {
                    // open soft keyboard
                    holder.binding.etComment.requestFocus()
                    Globals.showSoftKeyboard(context, holder.binding.commentView)
                }

                // Comment and post ownership decide what the options sheet offers, and results
                // come back to this adapter. profileFragment must be set and attached, since its
                // fragmentManager is force-unwrapped.
                holder.binding.optionsDropdownComment.setOnClickListener {
                    val isUserOwnerOfComment = isUserOwnerOfComment(data[listPosition].comments[0].author.id, context as BaseActivity)
                    val isUserOwnerOfPost = isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity)
                    val optionsBottomSheet = CommentOptionsBottomSheetFragment(isUserOwnerOfPost, isUserOwnerOfComment, data[listPosition].comments[0].id, listPosition)
                    optionsBottomSheet.setListener(this)
                    optionsBottomSheet.show(profileFragment.fragmentManager!!, "dialog")
                }

                // The post options sheet uses profileFragment's fragmentManager the same way and
                // reports results to this adapter.
                holder.binding.optionsDropdown.setOnClickListener {
                    val isUserOwnerOfPost = isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity)
                    val optionsBottomSheet = PostOptionsBottomSheetFragment(data[listPosition].post_id, listPosition, isUserOwnerOfPost, data[listPosition].author_id, false)
                    optionsBottomSheet.show(profileFragment.fragmentManager!!, "fragment")
                    optionsBottomSheet.setListener(this)
                }

                if (data[listPosition].isLiked) {
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                } else {
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                }

                if (data[listPosition].comments.size > 0) {

                    if ((data[listPosition].comments[0]).has_liked) {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.likeCommentBtn.isChecked = true
                    } else {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.likeCommentBtn.isChecked = false
                    }

                    if ((data[listPosition].comments[0]).has_disliked) {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.dislikeCommentBtn.isChecked = true
                    } else {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.dislikeCommentBtn.isChecked = false
                    }
                }

                // The toggle has already flipped when this runs. Liking a comment clears an
                // existing dislike: with 3 likes, 1 dislike and the comment disliked, a tap gives
                // 4 likes and 0 dislikes. Unliking lowers only the like count.
                holder.binding.likeCommentBtn.setOnClickListener {
                    if (holder.binding.likeCommentBtn.isChecked) {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        (data[listPosition].comments[0]).has_liked = true
                        (data[listPosition].comments[0]).simple_like_count++

                        if ((data[listPosition].comments[0]).has_disliked) {
                            (data[listPosition].comments[0]).has_disliked = false
                            (data[listPosition].comments[0]).simple_dislike_count--
                            holder.binding.dislikeCommentBtn.isChecked = false
                        }

                    } else {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        (data[listPosition].comments[0]).has_liked = false
                        (data[listPosition].comments[0]).simple_like_count--

                    }
                    // The same "simple_like" reaction is sent whether the tap liked or unliked the
                    // comment.
                    reactClick.onReactComment((listPosition), (data[listPosition].comments[0]).id, "simple_like")
                    handleCommentLikesAndDislikes((holder).binding, data[listPosition])
                }



                holder.binding.dislikeCommentBtn.setOnClickListener {
                    if (holder.binding.dislikeCommentBtn.isChecked) {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        (data[listPosition].comments[0]).has_disliked = true
                        (data[listPosition].comments[0]).simple_dislike_count++

                        if ((data[listPosition].comments[0]).has_liked) {
                            (data[listPosition].comments[0]).has_liked = false
                            (data[listPosition].comments[0]).simple_like_count--
                            holder.binding.likeCommentBtn.isChecked = false
                        }

                    } else {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        (data[listPosition].comments[0]).has_disliked = false
                        (data[listPosition].comments[0]).simple_dislike_count--
                    }
                    reactClick.onReactComment((listPosition), (data[listPosition].comments[0]).id, "simple_dislike")
                    handleCommentLikesAndDislikes((holder).binding, data[listPosition])
                }


                // Reapplied on every bind and after each comment reaction tap, so the comment
                // reaction views follow the first comment's current counts and flags.
                handleCommentLikesAndDislikes((holder).binding, data[listPosition])


                // Setting isChecked here does not fire the OnClickListener, which runs only on
                // real taps. A CompoundButton has already flipped isChecked by the time its click
                // listener runs, so the branch below sees the new state.
                holder.binding.tbLike.isChecked = data[listPosition].isLiked
                holder.binding.tbLike.setOnClickListener {
                    // Like and dislike on a post are mutually exclusive. With 5 likes, 2 dislikes
                    // and the post disliked, tapping like gives 6 likes and 1 dislike.
                    // notifyItemChanged then rebinds the row, which resets both toggles and their
                    // backgrounds from isLiked and isDisliked.
                    if (holder.binding.tbLike.isChecked) {
                        data[listPosition].simple_like_count += 1
                        data[listPosition].isLiked = true
                        holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.tbDisLike.isChecked = false
                        if (data[listPosition].isDisliked) {
                            data[listPosition].simple_dislike_count -= 1
                            data[listPosition].isDisliked = false
                            holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        data[listPosition].simple_like_count -= 1
                        data[listPosition].isLiked = false
                        holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbDisLike.isChecked = true
                        notifyItemChanged(listPosition)

                    }
                    // The model has already been updated locally when the tapped toggle and its
                    // position are handed over.
                    reactClick.reactClick(it, listPosition)

                }

                if (data[listPosition].isDisliked) {
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                } else {
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                }


                holder.binding.tbDisLike.isChecked = data[listPosition].isDisliked

                // Mirror of the like toggle. Disliking clears an existing like and lowers its
                // count by one. Undoing a dislike lowers only the dislike count.
                holder.binding.tbDisLike.setOnClickListener {
                    if (holder.binding.tbDisLike.isChecked) {
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbLike.isChecked = false
                        data[listPosition].simple_dislike_count += 1
                        data[listPosition].isDisliked = true
                        holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                        if (data[listPosition].isLiked) {
                            data[listPosition].simple_like_count -= 1
                            data[listPosition].isLiked = false
                            holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        data[listPosition].simple_dislike_count -= 1
                        data[listPosition].isDisliked = false
                        holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                        notifyItemChanged(listPosition)
                    }
                    reactClick.reactClick(it, listPosition)

                }

                // The send button has three modes. A pending video comment and a pending gallery
                // audio comment each need a language chosen first. Any other case posts the typed
                // comment.
                holder.binding.ivPost.setOnClickListener {

                    if (data[listPosition].isCommentVideoSelected) {
                        // Spinner position 0 is the "Select language" entry prepended at 796, so 0
                        // means no language has been chosen.
                        if (holder.binding.videoLanguageSpinner.selectedItemPosition == 0) {
                            Globals.toast(context, context.getString(R.string.select_language_of_video))
                        } else {
                            val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                    MetaLanguagesResponse::class.java
                                                                                         ).data
                            // The language list is rebuilt from prefs, and the same placeholder is
                            // prepended here as in the spinner. This keeps spinner positions equal
                            // to list indices: spinner position 2 maps to listOfLanguages[2], the
                            // second stored language.
                            listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                            val selectedLanguage = listOfLanguages[holder.binding.videoLanguageSpinner.selectedItemPosition]
                            getProfileFeedFragmentListener()?.onPostVideoComment(listPosition, "${selectedLanguage.id}")
                        }
                    } else if (data[listPosition].isCommentGalleryAudioSelected) {
                        if (holder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition == 0) {
                            Globals.toast(context, context.getString(R.string.select_language_of_audio))
                        } else {
                            val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                    MetaLanguagesResponse::class.java
                                                                                         ).data
                            // The placeholder is prepended as at 646, so the selected spinner
                            // position indexes the same entry shown to the user.
                            listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                            val selectedLanguage = listOfLanguages[holder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition]
                            getProfileFeedFragmentListener()?.onPostAudioComment(listPosition, "${selectedLanguage.id}")
                        }
                    } else {
                        postClick(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                    }
                }

                context.registerForContextMenu(holder.binding.tbAudioRecord)
                // The row is recorded with setAudioIndex before the popup opens, because menu
                // picks arrive at this adapter's onMenuItemClick, which does not receive the
                // position. Unchecking the toggle closes the recorder and the selected-audio views
                // instead of opening the menu.
                holder.binding.tbAudioRecord.setOnClickListener { view ->
                    setAudioIndex(listPosition)
                    if (!holder.binding.tbAudioRecord.isChecked) {
                        holder.binding.incPlayer.visibility = View.GONE
                        holder.binding.selectedCommentAudioView.visibility = View.GONE
                    } else {
                        val popup = PopupMenu(context, view)
                        popup.setOnMenuItemClickListener(this)
                        popup.menuInflater.inflate(R.menu.audio_options_menu, popup.menu)
                        popup.show()
                    }
                }

                if (data[listPosition].isCommentGalleryAudioSelected) {
                    D.d("jkjkjkj", "showing gallery view for position: $listPosition value is ${data[listPosition].isCommentGalleryAudioSelected} ")
                    holder.binding.selectedAudioParent.isVisible = true

                    // The spinner adapter is rebuilt on every bind while gallery audio is pending,
                    // so the selection returns to the placeholder at position 0 after each rebind.
                    val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                            (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                            MetaLanguagesResponse::class.java
                                                                             ).data
                    listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val languageList = listOfLanguages.map { data: MetaLanguageData -> data.name }
                    val languageSpinnerAdapter = ArrayAdapter(context, R.layout.lang_spinner_item, languageList)
                    languageSpinnerAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    holder.binding.selectedFileAudioLanguageSpinner.adapter = languageSpinnerAdapter
                } else {
                    D.d("jkjkjkj", "hiding gallery view for position: $listPosition value is ${data[listPosition].isCommentGalleryAudioSelected} ")
                    holder.binding.selectedAudioParent.isVisible = false
                }

                // Clearing the model flag keeps the panel hidden on later binds, not just until
                // this view is reused.
                holder.binding.closeAudioFileViewBtn.setOnClickListener {
                    holder.binding.selectedAudioParent.visibility = View.GONE
                    data[listPosition].isCommentGalleryAudioSelected = false
                }


                holder.binding.ivPostReplyComment.setOnClickListener {
                    postClickReply(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                }




                context.registerForContextMenu(holder.binding.tbAudioRecordCommentReply)
                // Same pattern as the post-level recorder, using the comment reply index and menu.
                holder.binding.tbAudioRecordCommentReply.setOnClickListener { view ->
                    setAudioIndexComentReply(listPosition)
                    if (!holder.binding.tbAudioRecordCommentReply.isChecked) {
                        holder.binding.commentReplyPlayer!!.visibility = View.GONE
                        holder.binding.selectedCommentAudioView.visibility = View.GONE
                    } else {
                        val popup = PopupMenu(context, view)
                        popup.setOnMenuItemClickListener(this)
                        popup.menuInflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                        popup.show()
                    }
                }

                // This flag is shared by the whole adapter, not stored per post, so while it is
                // set every row that binds hides its post-level audio panel and opens its reply
                // box. A pending gallery audio selection is handed to the reply panel here and
                // cleared, so the next bind does not show it in the post-level panel as well. The
                // block at 638 runs first, so on this bind it shows that panel and this line hides
                // it again.
                if (isProfileFeedCommentReplyAudioSelected) {
                    holder.binding.selectedAudioParent.visibility = View.GONE
                    holder.binding.llReplyComment.visibility = View.VISIBLE
                    if (data[listPosition].isCommentGalleryAudioSelected) {
                        holder.binding.selectedAudioComentReply.visibility = View.VISIBLE
                        val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                                (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                MetaLanguagesResponse::class.java
                                                                                 ).data
                        listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                        val languageList = listOfLanguages.map { data: MetaLanguageData -> data.name }
                        val languageSpinnerAdapter = ArrayAdapter(context, R.layout.lang_spinner_item, languageList)
                        languageSpinnerAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                        holder.binding.selectedComentReplyAudioLanguageSpinner.adapter = languageSpinnerAdapter
                        data[listPosition].isCommentGalleryAudioSelected = false
                    } else {
                        holder.binding.selectedAudioComentReply.visibility = View.GONE
                    }
                }

                holder.binding.closeComentReplyAudioFileViewBtn.setOnClickListener {
                    holder.binding.selectedAudioComentReply.visibility = View.GONE
                    data[listPosition].isCommentGalleryAudioSelected = false
                    isProfileFeedCommentReplyAudioSelected = false
                }

                holder.binding.ivGalleryBtn.setOnClickListener {
                    getProfileFeedFragmentListener()?.onGalleryIconClicked(listPosition)
                }

                holder.binding.ivCameraBtn.setOnClickListener {
                    getProfileFeedFragmentListener()?.onCameraClicked(listPosition)
                }

                // Comment reply image/video click listeners
                holder.binding.ivGalleryBtnCommentReply.setOnClickListener {
                    // The first comment's id is passed as the reply target, so it must exist when
                    // these buttons are tapped.
                    getProfileFeedFragmentListener()?.onGalleryIconClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }

                holder.binding.ivCameraBtnCommentReply.setOnClickListener {
                    getProfileFeedFragmentListener()?.onCameraClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }

                // The translation link is hidden when the post language equals the user's
                // language. INVISIBLE keeps its space. 745 and 889 can hide it again later in this
                // bind.
                if (data[listPosition].language.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                    holder.binding.tvShowOriginal?.visibility = View.INVISIBLE
                } else {
                    if (data[listPosition].body?.isNotEmpty() == true) {
                        holder.binding.tvShowOriginal?.visibility = View.VISIBLE
                    }
                }

                // With auto-translate on, body holds the translated text and original_body the
                // source text. The label names the version a tap would switch to. The underlined
                // strings are used at bind time and the plain strings after a tap.
                if (data[listPosition].auto_translate) {
                    if (data[listPosition].is_showing_translated == true) {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_original_underline)
                        val translated = data[listPosition].body
                        holder.binding.tvBody.text = translated
                    } else {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_translated_underline)
                        holder.binding.tvBody.text = data[listPosition].original_body
                    }
                } else {
                    holder.binding.tvShowOriginalPost.visibility = View.GONE
                    holder.binding.tvShowOriginal?.visibility = View.GONE
                }

                // The flag is stored on the model, so the version picked here is the one restored
                // at 734 on the next bind.
                holder.binding.tvShowOriginal?.setOnClickListener {
                    if (data[listPosition].is_showing_translated) {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_translated)
                        holder.binding.tvBody.text = data[listPosition].original_body
                        data[listPosition].is_showing_translated = false
                    } else {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_original)
                        holder.binding.tvBody.text = data[listPosition].body
                        data[listPosition].is_showing_translated = true
                    }
                }

                // Show Or hide original comment
                if (data[listPosition].comments.size > 0) {
                    val comment: CommentFileData = data[listPosition].comments[0] as CommentFileData
                    if (data[listPosition].is_showing_translated) {
                        if (comment.is_showing_translated) {
                            holder.binding.tvUserComment.text = comment.body
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                        } else {
                            holder.binding.tvUserComment.text = comment.original_body
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                        }
                    } else {
                        holder.binding.showOriginalComment.visibility = View.INVISIBLE
                    }

                    // Set click listener for show original
                    holder.binding.showOriginalComment.setOnClickListener {
                        if (comment.is_showing_translated) {
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                            holder.binding.tvUserComment.text = comment.original_body
                            comment.is_showing_translated = false
                        } else {
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                            holder.binding.tvUserComment.text = comment.body
                            comment.is_showing_translated = true
                        }
                    }
                }

                // A pending video comment shows its preview and a language spinner with the same
                // placeholder at position 0.
                if (data[listPosition].isCommentVideoSelected) {
                    holder.binding.selectedCommentVideoView.visibility = View.VISIBLE
                    setVideoForComment(holder.binding, data[listPosition].commentVideoPath)
                    val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                            (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                            MetaLanguagesResponse::class.java
                                                                                 ).data
                    listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val languageList = listOfLanguages.map { data: MetaLanguageData -> data.name }
                    val languageSpinnerAdapter = ArrayAdapter(context, R.layout.lang_spinner_item, languageList)
                    languageSpinnerAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    holder.binding.videoLanguageSpinner.adapter = languageSpinnerAdapter
                } else {
                    holder.binding.selectedCommentVideoView.visibility = View.GONE
                }

                // An empty listener makes the edit box consume taps, so they do not reach llItem's
                // handler that opens the comment detail.
                holder.binding.llCommentEdit.setOnClickListener {
                    // consume the click
                }

                // Save the edited comment
                holder.binding.ivPostEditComment.setOnClickListener {
                    // get text from edit view and save it
                    (data[listPosition].comments[0] as CommentFileData).body = "${holder.binding.etCommentEdit.text}"
                    holder.binding.tvUserComment.text = (data[listPosition].comments[0] as CommentFileData).body

                    postCommentClick.editComment(listPosition, (data[listPosition].comments[0] as CommentFileData).body, "${System.currentTimeMillis()}")
                    (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    holder.binding.llComment.visibility = View.VISIBLE
                }

                holder.binding.closeEditComment.setOnClickListener {
                    (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    if (data[listPosition].comments.size > 0) {
                        holder.binding.llComment.visibility = View.VISIBLE
                    }
                }

                // If a comment is in editable mode show appropriate layouts
                if (data[listPosition].comments.size > 0 && (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode) {
                    holder.binding.llCommentEdit.visibility = View.VISIBLE
                    holder.binding.llComment.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.GONE
                } else {
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    if (data[listPosition].comments.size > 0) {
                        holder.binding.llComment.visibility = View.VISIBLE
                    }
                }




                if (data[listPosition].comments.size > 0) {
                    // A new replies adapter is made on each bind over the first comment's replies
                    // list. Listeners are forwarded so reply speech, clicks and reactions reach
                    // the same handlers as this adapter.
                    if ((data[listPosition].comments[0] as CommentFileData).replies.size > 0) {
                        holder.binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        val repliesAdapter = CommentRepliesAdapter(
                                context = context,
                                data = (data[listPosition].comments[0] as CommentFileData).replies,
                                auto_translate = data[listPosition].auto_translate,
                                newsFeedAuthorId = data[listPosition].author_id,
                                newsFeedPosition = listPosition
                        )

                        holder.binding.commentRepliesRecycler.adapter = repliesAdapter
                        repliesAdapter.setTextToSpeechListener(textToSpeechListener)
                        repliesAdapter.setClickListener(this)
                        repliesAdapter.setReactClick(reactClick)
                        repliesAdapter.setShouldDisplayLoadMore((data[listPosition].comments[0] as CommentFileData).showLoadCommentsOptions)
                        holder.binding.commentRepliesRecycler.visibility = View.VISIBLE
                    } else {
                        holder.binding.commentRepliesRecycler.visibility = View.GONE
                    }
                } else {
                    holder.binding.commentRepliesRecycler.visibility = View.GONE
                }

                // The reply box is open on bind only while the adapter-wide reply audio flag is
                // set. Otherwise it opens from the reply button and stays open until the next
                // bind.
                if (!isProfileFeedCommentReplyAudioSelected) {
                    holder.binding.llReplyComment.visibility = View.GONE
                }


                // Consumes taps so that typing a reply does not open the comment detail through
                // llItem.
                holder.binding.llReplyComment.setOnClickListener {
                    // consume the click
                }

                holder.binding.replyBtn.setOnClickListener {
                    holder.binding.llReplyComment.visibility = View.VISIBLE
                    holder.binding.etCommentReply.requestFocus()
                }

                // This runs after the translation handling, so a post with a link never shows the
                // translation toggle.
                if (data[listPosition].link != null) {
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.VISIBLE
                    holder.binding.tvShowOriginal?.visibility = View.GONE
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_title).text = data[listPosition].link_title
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_desp).text = data[listPosition].link_meta
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_url).text = data[listPosition].link
                    if (data[listPosition].link_image != null) {
                        Globals.setImageWithCurvedEdges(context, "${data[listPosition].link_image}", holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<ImageView>(R.id.rich_link_image))
                    }
                    holder.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {
                        var string = "${getData()[listPosition].link}"
                        if (!string.startsWith("https://")) {
                            string = "https://$string"
                        }
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(string))
                        context.startActivity(intent)
                    }
                } else {
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE
                }


                // These run last, so the pager and slider always end hidden on this row, whatever
                // handlePost set earlier in the bind.
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.sliderLinear.visibility = View.GONE
            }
        }

    }
}
