package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost

import java.util.ArrayList

/**
 * Adapter for the saved-posts list, with a header row and post rows. It also listens for post
 * deletion, comment option choices and clicks from the nested replies adapter, so those dialogs
 * and adapters are given this instance.
 */
class SavedPostFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener {

    /**
     * View type ids compared against getItemViewType in onBindViewHolder, one for the header row
     * and one for post rows.
     */
    private var headerType: Int
    private var myAudioRecorder: MyAudioRecorder? = null
    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    var textToSpeechListener: TextToSpeechListener? = null
    private val context: Activity
    private val reactClick: ReactClick
    private val postCommentClick: PostCommentClick
    var data: ArrayList<NewsFeedData>
    /**
     * Used for its fragmentManager when showing the option sheets; that is force-unwrapped, so the
     * fragment must be attached when an options button is clicked.
     */
    var savedPostFeedFragment: SavedPostFeedFragment
    private val TAG: String
    private val itemType: Int

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var isCommentInEditMode = false
    }

    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every listener set below captures listPosition at bind time and reads data[listPosition]
     * when fired. Rebinding through notifyItemChanged refreshes them. Holders are recycled, so
     * each view's visibility and text is set again on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        D.d(TAG, "onBindViewHolder")
        when (getItemViewType(listPosition)) {
            headerType -> {
                holder as VHHeader
                holder.binding.llHeaderMain.setOnClickListener {
                    val intent = Intent(context, CreatePostActivity::class.java)
                    intent.putExtra("create_post_key", "create_post")
                    context.startActivity(intent)
                }
                // The header shows the current user's picture from shared prefs. The cast means
                // the adapter only works when context is a BaseActivity.
                val profileImg = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, profileImg, holder.binding.ivHeaderProfile)
            }
            itemType -> {
                holder as VHItem
                holder.binding.tvShowOriginalPost.visibility = View.GONE

                if (data[listPosition].profile_image != null){
                   Globals.setImageRounded(context, data[listPosition].profile_image!!, holder.binding.ivProfile)
                }

                // The same current-user picture fills the three comment and reply input rows.
                val uPic = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, uPic, holder.binding.ivUserPic)
                val uPic2 = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, uPic2, holder.binding.ivUserPic2)
                val uPic3 = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, uPic3, holder.binding.ivUserPic3)
                holder.binding.tvName.text = data[listPosition].author_name
                holder.binding.tvDate.text = data[listPosition].posted_time_ago
                holder.binding.tvName.requestFocus()

                // Counts are hidden rather than shown as zero; e.g. 0 likes hides tvLike, 3 likes
                // shows "3".
                if (data[listPosition].simple_like_count > 0) {
                    holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                    holder.binding.tvLike.visibility = View.VISIBLE
                } else
                    holder.binding.tvLike.visibility = View.GONE

                if (data[listPosition].simple_dislike_count > 0) {
                    holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                    holder.binding.tvDislike.visibility = View.VISIBLE
                } else
                    holder.binding.tvDislike.visibility = View.GONE

                // The count, "view more" and its separator appear or disappear together.
                if (data[listPosition].comments_count > 0) {
                    holder.binding.tcComment.text = data[listPosition].comments_count.toString()
                    holder.binding.tcComment.visibility = View.VISIBLE
                    holder.binding.viewMore.visibility = View.VISIBLE
                    holder.binding.seperator3.visibility = View.VISIBLE
                } else {
                    holder.binding.tcComment.visibility = View.GONE
                    holder.binding.viewMore.visibility = View.GONE
                    holder.binding.seperator3.visibility = View.GONE
                }

                if (data[listPosition].shares_count > 0) {
                    holder.binding.tvShare.text = data[listPosition].shares_count.toString()
                    holder.binding.tvShare.visibility = View.VISIBLE
                } else
                    holder.binding.tvShare.visibility = View.GONE

                // A type containing "share" anywhere reads "shared ". Otherwise the article
                // follows VowelHelper, e.g. "posted an image" when it reports a leading vowel and
                // "posted a video" when not.
                val postType = data[listPosition].post_type
                val string: String = if (postType.contains("share")) {
                    "shared "
                } else {
                    if (VowelHelper.isStartsWithVowel(postType))
                        "posted an $postType"
                    else
                        "posted a $postType"
                }
                holder.binding.tvType.text = string
                // These overrides run after the generic phrase and replace it. is_live == 1 gives
                // "is live"; any other value gives "was live".
                if (data[listPosition].post_type == "livestream") {
                    if (data[listPosition].is_live == 1) {
                        holder.binding.tvType.text = "is live"
                    } else {
                        holder.binding.tvType.text = "was live"
                    }
                }

                // A video that carries a live_stream_session_id is also labelled "was live".
                if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null) {
                    holder.binding.tvType.text = "was live"
                }

                // The thumbnail only shows for an ended livestream with no files.
                // live_stream_thumbnail_url is force-unwrapped, so such a post must carry it or
                // binding throws.
                if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream" && data[listPosition].is_live == 0) {
                    holder.binding.streamingThumbnailView.visibility = View.VISIBLE
                    val live_stream_thumbnail_url = data[listPosition].live_stream_thumbnail_url!!
                    Globals.setImage(context,live_stream_thumbnail_url,holder.binding.streamingThumbnail)
                }
                else{
                    holder.binding.streamingThumbnailView.visibility = View.GONE
                }

                // download file from post
                holder.binding.btnDownload.setOnClickListener {
                    // The file is picked by the pager's current page, so the visible item is the
                    // one downloaded. Nothing happens here when the permission check returns
                    // false.
                    if (Globals.checkExternalStoragePermission(context)) {
                        DownloadHelper.downloadFile(context, data[listPosition].post_files[holder.binding.vpPost.currentItem].file_path)
                    }
                }

                // The icon is driven by the model flag, not the view, so a recycled row shows the
                // right state.
                if (data[listPosition].isAudioPlaying) {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // Tap starts or stops speech for the post. Translated text is spoken with no
                // language code, while original or untranslated text passes the post's language
                // code. The model flag is flipped in every branch so the icon is right on the next
                // bind.
                holder.binding.speakerBtn.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].is_showing_translated) {
                                textToSpeechListener?.speak(data[listPosition].body, listPosition)
                                holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(data[listPosition].original_body, data[listPosition].language.code, listPosition)
                            }
                            data[listPosition].isAudioPlaying = true
                        } else {
                            textToSpeechListener?.speak(data[listPosition].body, data[listPosition].language.code, listPosition)
                            holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        textToSpeechListener?.stopSpeaking(listPosition)
                        holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }

                // An empty or null body hides the text, the original/translated toggle and the
                // speaker together.
                if (!data[listPosition].body.isNullOrEmpty()) {
                    holder.binding.tvBody.visibility = View.VISIBLE
                    holder.binding.tvBody.text = data[listPosition].body
                    holder.binding.tvShowOriginal.visibility = View.VISIBLE
                    holder.binding.speakerBtn.visibility = View.VISIBLE
                } else {
                    holder.binding.tvBody.visibility = View.GONE
                    holder.binding.tvShowOriginal.visibility = View.GONE
                    holder.binding.speakerBtn.visibility = View.GONE
                }

                // Only the first comment is shown inline, so its audio flag drives the comment
                // speaker icon.
                if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].is_audio_playing) {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }

                holder.binding.speakerBtnComment.setOnClickListener {
                    if (data[listPosition].comments[0].is_audio_playing) {
                        textToSpeechListener?.stopSpeaking(listPosition)
                    }
                    else{
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].comments[0].is_showing_translated) {
                                textToSpeechListener?.speak(data[listPosition].comments[0].body,listPosition)
                            } else {
                                // comment_language is force-unwrapped when speaking original or
                                // untranslated comment text, so such a comment must carry a
                                // language.
                                textToSpeechListener?.speak(data[listPosition].comments[0].original_body,data[listPosition].comments[0].comment_language!!.code,listPosition)
                            }
                        } else {
                            textToSpeechListener?.speak(data[listPosition].comments[0].body,data[listPosition].comments[0].comment_language!!.code,listPosition)
                        }
                        data[listPosition].comments[0].is_audio_playing = true
                        holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                    }


                }

                // Only comments[0] is rendered in the row; the rest are reached through the
                // comment detail.
                if (data[listPosition].comments.isNotEmpty()) {
                    holder.binding.llComment.visibility = View.VISIBLE
                    if (data[listPosition].comments[0].author.profile_image != null) {
                        Globals.setImageRounded(context, data[listPosition].comments[0].author.profile_image, holder.binding.ivUserCommentPic)
                    }
                    // Display name is firstname and lastname joined by one space.
                    holder.binding.tvUserCommentName.text = data[listPosition].comments[0].author.firstname + " " + data[listPosition].comments[0].author.lastname

                    if (data[listPosition].comments[0].body.isNotEmpty()) {
                        holder.binding.tvUserComment.text = data[listPosition].comments[0].body
                        holder.binding.tvUserComment.visibility = View.VISIBLE
                        holder.binding.speakerBtnComment.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvUserComment.visibility = View.GONE
                        holder.binding.speakerBtnComment.visibility = View.GONE
                    }
                    holder.binding.tvUserCommentTime.text = data[listPosition].comments[0].commented_time_ago

                    // tvPosting shows only for a non-null, non-empty identifier.
                    if (data[listPosition].comments[0].identifier != null && data[listPosition].comments[0].identifier != ""){
                        holder.binding.tvPosting.visibility = View.VISIBLE
                    }else{
                        holder.binding.tvPosting.visibility = View.GONE
                    }

                    // Only the first attached file is checked; an audio first file shows the
                    // inline player.
                    if (data[listPosition].comments[0].comment_files.size != 0 && data[listPosition].comments[0].comment_files[0].file_type == "audio"){
                        holder.binding.incCommentAudio.visibility = View.VISIBLE
                        setCommentAudio(holder.binding ,data[listPosition].comments[0].comment_files[0].url)
                    }else{
                        holder.binding.incCommentAudio.visibility = View.GONE
                    }

                    // The first file's type picks the image view or the video view.
                    if (!data[listPosition].comments[0].comment_files.isNullOrEmpty()){
                        if (data[listPosition].comments[0].comment_files[0].file_type =="image"){
                            holder.binding.ivCommentImage.visibility = View.VISIBLE
                            holder.binding.ivCommentVideo.visibility = View.GONE
                            Globals.setImageWithCurvedEdges(context, data[listPosition].comments[0].comment_files[0].url, holder.binding.ivCommentImage)
                        }
                        else if (data[listPosition].comments[0].comment_files[0].file_type =="video"){
                            holder.binding.ivCommentImage.visibility = View.GONE
                            holder.binding.ivCommentVideo.visibility = View.VISIBLE
                            setVideo(holder.binding,data[listPosition].comments[0].comment_files[0].url)
                            if (data[listPosition].comments[0].comment_files[0].thumbnail_url != null) {
                                Globals.setImage(context, data[listPosition].comments[0].comment_files[0].thumbnail_url!!, holder.binding.ivCommentVideo.thumbImageView)
                            }
                        }
                    }
                    else{
                        holder.binding.ivCommentImage.visibility = View.GONE
                    }

                    // The preview opens with a shared-element transition keyed by
                    // key_comment_image_transition. The target activity's view must use the same
                    // transition name for the animation to match. The URL travels under
                    // "comment_image_intent_key".
                    holder.binding.ivCommentImage.setOnClickListener {
                        val intent = Intent(context, CommentImagePreview::class.java)
                        intent.putExtra("comment_image_intent_key", data[listPosition].comments[0].comment_files[0].url)
                        val string = context.getString(R.string.key_comment_image_transition)

                        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, (holder as VHItem).binding.ivCommentImage, string)
                        ActivityCompat.startActivity(context, intent, options.toBundle())
                    }


                } else
                    holder.binding.llComment.visibility = View.GONE


                // touching the comment box makes it editable again
                holder.binding.etComment.setOnTouchListener { _, _ ->
                    holder.binding.etComment.isFocusableInTouchMode = true
                    // Returning false lets the EditText still handle the touch itself, so cursor
                    // placement and the keyboard work as normal.
                    false
                }
                // On losing focus the box stops being focusable in touch mode and the keyboard is
                // hidden. It cannot take focus again until touched.
                holder.binding.etComment.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        holder.binding.etComment.setFocusableInTouchMode(false)
                        Globals.hideSoftKeyboard(context, holder.binding.etComment)
                    }
                }

                handlePost(holder, data[listPosition].post_files, listPosition)

                // The row, "view more" and the pager all open the detail with the pager's current
                // page, so the detail can start on the same file.
                holder.binding.llItem.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition,holder.binding.vpPost.currentItem)
                }

                holder.binding.viewMore.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition,holder.binding.vpPost.currentItem)
                }

                holder.binding.vpPost.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition,holder.binding.vpPost.currentItem)
                }


                holder.binding.commentView.setOnClickListener {
                    holder.binding.etComment.requestFocus()
                    Globals.showSoftKeyboard(context, holder.binding.commentView)
                }

                holder.binding.optionsDropdownComment.setOnClickListener {

                    // The sheet is told whether the user owns the post and the first comment, plus
                    // that comment's id and the row position. Choices come back to this adapter.
                    val cooB = CommentOptionsBottomSheetFragment(isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity), isUserOwnerOfComment(data[listPosition].comments[0].author.id, context as BaseActivity), data[listPosition].comments[0].id, listPosition)
                    cooB.setListener(this)
                    cooB.show(savedPostFeedFragment.fragmentManager!!, "dialog")
                }
                // Likes, dislikes and shares counts all open the same reaction sheet. context must
                // be a MainActivity here or the cast throws.
                holder.binding.tvLike.setOnClickListener { LikeUnlikeBottomSheet(data[listPosition]).show((context as MainActivity).supportFragmentManager, "dialog") }
                holder.binding.tvDislike.setOnClickListener { LikeUnlikeBottomSheet(data[listPosition]).show((context as MainActivity).supportFragmentManager, "dialog") }
                holder.binding.tvShare.setOnClickListener { LikeUnlikeBottomSheet(data[listPosition]).show((context as MainActivity).supportFragmentManager, "dialog") }
                holder.binding.optionsDropdown.setOnClickListener {
                    val p = PostOptionsBottomSheetFragment(data[listPosition].post_id, listPosition, isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity), data[listPosition].author_id,true)
                    p.show(savedPostFeedFragment.fragmentManager!!, "fragment")
                    p.setListener(this)
                }


                if (data[listPosition].isLiked)
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                else
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)

                if (data[listPosition].comments.size > 0) {
                    if (data[listPosition].comments[0].has_liked) {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.likeCommentBtn.isChecked = true
                    } else {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.likeCommentBtn.isChecked = false
                    }

                    if (data[listPosition].comments[0].has_disliked) {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.dislikeCommentBtn.isChecked = true
                    } else {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.dislikeCommentBtn.isChecked = false
                    }
                }


                // The comment like is applied locally before the server call. Liking also clears
                // an existing dislike, e.g. 3 likes and 2 dislikes with has_disliked become 4 and
                // 1; unliking takes one like off. The server is then sent "simple_like" and the
                // counts are redrawn.
                holder.binding.likeCommentBtn.setOnClickListener {
                    if (holder.binding.likeCommentBtn.isChecked) {
                        //they liked, incr
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[listPosition].comments[0].has_liked = true
                            data[listPosition].comments[0].simple_like_count = data[listPosition].comments[0].simple_like_count + 1
                            if (data[listPosition].comments[0].has_disliked) {
                                data[listPosition].comments[0].has_disliked = false
                                data[listPosition].comments[0].simple_dislike_count = data[listPosition].comments[0].simple_dislike_count - 1
                                holder.binding.dislikeCommentBtn.isChecked = false
                            }

                    } else {
                        //they unliked, decr
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        data[listPosition].comments[0].has_liked = false
                        data[listPosition].comments[0].simple_like_count = data[listPosition].comments[0].simple_like_count - 1
                    }

                    reactClick.onReactComment(listPosition, data[listPosition].comments[0].id, "simple_like")
                    handleCommentLikesAndDislikes(holder.binding, data[listPosition])

                }

                // This mirrors the like button. Disliking clears an existing like, e.g. 4 likes
                // and 1 dislike with has_liked become 3 and 2, then "simple_dislike" is sent.
                holder.binding.dislikeCommentBtn.setOnClickListener {
                    if (holder.binding.dislikeCommentBtn.isChecked) {
                        //they disliked, incr
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                            data[listPosition].comments[0].has_disliked = true
                            data[listPosition].comments[0].simple_dislike_count = data[listPosition].comments[0].simple_dislike_count + 1
                            if (data[listPosition].comments[0].has_liked) {
                                data[listPosition].comments[0].has_liked = false
                                data[listPosition].comments[0].simple_like_count = data[listPosition].comments[0].simple_like_count - 1
                                holder.binding.likeCommentBtn.isChecked = false
                            }

                    } else {
                        //they undisliked, decr
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        data[listPosition].comments[0].has_disliked = false
                        data[listPosition].comments[0].simple_dislike_count = data[listPosition].comments[0].simple_dislike_count - 1
                    }
                    reactClick.onReactComment(listPosition, data[listPosition].comments[0].id, "simple_dislike")
                    handleCommentLikesAndDislikes(holder.binding, data[listPosition])
                }

                // Comment counts are drawn on every bind, not only after a click.
                handleCommentLikesAndDislikes(holder.binding, data[listPosition])


                // likes and dislikes
                holder.binding.tbLike.isChecked = data[listPosition].isLiked
                // The toggle state is restored from the model above before this listener is set,
                // so isChecked here is the state after the tap. Liking also drops an existing
                // dislike, e.g. 5 likes and 2 dislikes become 6 and 1. notifyItemChanged rebinds
                // the row, so the zero-hides-count rule applies, e.g. 1 like going to 0 hides
                // tvLike.
                holder.binding.tbLike.setOnClickListener {
                    if (holder.binding.tbLike.isChecked) {
                        // they have liked now
                        data[listPosition].simple_like_count = data[listPosition].simple_like_count + 1
                        data[listPosition].isLiked = true
                        holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)

                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.tbDisLike.isChecked = false
                        if (data[listPosition].isDisliked) {
                            data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                            data[listPosition].isDisliked = false
                            holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        // they removed their like
                        data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                        data[listPosition].isLiked = false
                        holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbDisLike.isChecked = true
                        notifyItemChanged(listPosition)
                    }
                    // The server call comes after the local count change and receives the tapped
                    // view.
                    reactClick.reactClick(it, listPosition)
                }
                if (data[listPosition].isDisliked)
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                else
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                holder.binding.tbDisLike.isChecked = data[listPosition].isDisliked
                // This mirrors the like toggle. Disliking drops an existing like, e.g. 6 likes and
                // 1 dislike become 5 and 2.
                holder.binding.tbDisLike.setOnClickListener {
                    if (holder.binding.tbDisLike.isChecked) {
                        // they disliked now
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbLike.isChecked = false
                        data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count + 1
                        data[listPosition].isDisliked = true
                        holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                        if (data[listPosition].isLiked) {
                            data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                            data[listPosition].isLiked = false
                            holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        // they removed their dislike
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                        data[listPosition].isDisliked = false
                        holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                        notifyItemChanged(listPosition)
                    }

                    reactClick.reactClick(it, listPosition)
                }

                // With a video comment pending, spinner position 0 is the "Select language"
                // placeholder, so a real language must be picked first.
                holder.binding.ivPost.setOnClickListener {
                    if (data[listPosition].isCommentVideoSelected) {
                        if (holder.binding.videoLanguageSpinner.selectedItemPosition == 0) {
                            Globals.toast(context, context.getString(R.string.select_language_of_video))
                        }else{
                            // The list is rebuilt with the same placeholder at index 0 as the
                            // spinner, so spinner positions index the list directly; e.g. position
                            // 3 is list[3]. The id is sent as a string.
                            val list = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                            list.add(0, MetaLanguageData(-1, "Select language", "nil"))

                            val model: MetaLanguageData = list[holder.binding.videoLanguageSpinner.selectedItemPosition]

                            newsfeedFragmentListener?.onPostVideoComment(listPosition, model.id.toString())
                        }
                    } else {
                        postClick(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                    }
                }

                holder.binding.ivPostReplyComment.setOnClickListener {
                    postClickReply(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                }


                holder.binding.tbAudioRecord.setOnClickListener {
                    // Only one recorder panel is open at a time, so the panel at
                    // lastPositionPlayer is closed when another row is tapped. findViewByPosition
                    // gives null for an off-screen row, and the safe calls then skip it.
                    if (lastPositionPlayer != holder.adapterPosition) {
                        recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<View>(R.id.incPlayer)?.visibility = View.GONE
                        recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked = false
                    }
                    lastPositionPlayer = listPosition
                    if (!holder.binding.tbAudioRecord.isChecked) {
                        holder.binding.incPlayer.visibility = View.GONE
                        holder.binding.selectedCommentAudioView.visibility = View.GONE
                    } else {
                        if (Globals.checkAudioPermissions(context)) {
                            holder.binding.incPlayer.visibility = View.VISIBLE
                            // Each time a panel opens, a new recorder replaces myAudioRecorder,
                            // bound to this row's player include.
                            myAudioRecorder = MyAudioRecorder(context, holder.binding.incPlayer)
                            myAudioRecorder?.initialize()

                            // Spinner entries are the language names in list order, with "Select
                            // language" first.
                            val list = Gson().fromJson<MetaLanguagesResponse>((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                            list.add(0, MetaLanguageData(-1, "Select language", "nil"))
                            val spinnerArray: MutableList<String> = ArrayList()
                            for (model in list) {
                                spinnerArray.add(model.name)
                            }

                            val sAdapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, spinnerArray)
                            sAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                            holder.binding.audioLanguageSpinner.adapter = sAdapter
                            holder.binding.selectedCommentAudioView.visibility = View.VISIBLE
                        }
                    }
                }

                holder.binding.ivGalleryBtn.setOnClickListener {
                    newsfeedFragmentListener?.onGalleryIconClicked(listPosition)
                }

                holder.binding.ivCameraBtn.setOnClickListener {
                    newsfeedFragmentListener?.onCameraClicked(listPosition)
                }

                holder.binding.ivGalleryBtnCommentReply.setOnClickListener {
                    // Reply media is tied to the first comment's id as well as the row.
                    newsfeedFragmentListener?.onGalleryIconClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }

                holder.binding.ivCameraBtnCommentReply.setOnClickListener {
                    newsfeedFragmentListener?.onCameraClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }


                //translation
                if (data[listPosition].language.code == (context as BaseActivity).sharedPrefsHelper.userLangCode)
                    holder.binding.tvShowOriginal.visibility = View.INVISIBLE
                else {
                    if (!data[listPosition].body.isNullOrEmpty()) {
                        holder.binding.tvShowOriginal.visibility = View.VISIBLE
                    }
                }



                // With auto_translate on, the label offers the other version of the text from the
                // one shown. With it off, both toggles are removed entirely.
                if (data[listPosition].auto_translate) {
                    if (data[listPosition].is_showing_translated) {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_original_underline)
                        holder.binding.tvBody.text = data[listPosition].body
                    } else {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_translated_underline)
                        holder.binding.tvBody.text = data[listPosition].original_body
                    }
                } else {

                    holder.binding.tvShowOriginalPost.visibility = View.GONE
                    holder.binding.tvShowOriginal.visibility = View.GONE
                }




                // Tap swaps between body and original_body and flips is_showing_translated, so the
                // choice survives rebinding. These labels use the plain strings, while bind uses
                // the underlined ones.
                holder.binding.tvShowOriginal.setOnClickListener {
                    if (data[listPosition].is_showing_translated) {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_translated)
                        holder.binding.tvBody.text = data[listPosition].original_body
                        data[listPosition].is_showing_translated = false
                    } else {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_original)
                        holder.binding.tvBody.text = data[listPosition].body
                        data[listPosition].is_showing_translated = true
                    }
                }

                if(data[listPosition].comments.size > 0){
                    val commentObj = data[listPosition].comments[0]
                    // A comment already in the user's language keeps the toggle's space but hides
                    // it.
                    if (commentObj.comment_language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode)
                        holder.binding.showOriginalComment.visibility = View.INVISIBLE
                    else {
                        if (!data[listPosition].comments[0].body.isNullOrEmpty()) {
                            holder.binding.showOriginalComment.visibility = View.VISIBLE
                        }
                    }
                    // The comment's own translated or original choice is applied only while the
                    // post shows its translation. Otherwise the comment toggle is hidden.
                    if (data[listPosition].is_showing_translated) {
                    if (commentObj.is_showing_translated){
                            holder.binding.tvUserComment.text = commentObj.body
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                    }
                    else {
                        holder.binding.tvUserComment.text = commentObj.original_body
                        holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                    }
                }
                else
                {
                holder.binding.showOriginalComment.visibility = View.INVISIBLE
                }

                // commentObj is captured at bind, so the tap flips that comment's flag directly.
                holder.binding.showOriginalComment.setOnClickListener {
                    if (commentObj.is_showing_translated) {
                        holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                        holder.binding.tvUserComment.text = commentObj.original_body
                        commentObj.is_showing_translated = false
                    } else {
                        holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                        holder.binding.tvUserComment.text = commentObj.body
                        commentObj.is_showing_translated = true
                    }
                }
            }
            // A video chosen for a new comment shows its preview, with a language spinner using
            // the same placeholder-first list as the submit check.
            if (data[listPosition].isCommentVideoSelected) {
                    holder.binding.selectedCommentVideoView.visibility = View.VISIBLE
                    setVideoForComment(holder.binding, data[listPosition].commentVideoPath)

                    val list: java.util.ArrayList<MetaLanguageData> = Gson().fromJson<MetaLanguagesResponse>((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                    list.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val spinnerArray: MutableList<String> = ArrayList()
                    for (model in list) {
                        spinnerArray.add(model.name)
                    }

                    val sAdapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, spinnerArray)
                    sAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    holder.binding.videoLanguageSpinner.adapter = sAdapter
                }

                else{
                    holder.binding.selectedCommentVideoView.visibility = View.GONE
                }



                // swallow clicks on the edit area so they do not reach the row
                holder.binding.llCommentEdit.setOnClickListener { }

                // The edited text is written to the model and view before the request goes out,
                // along with the current time in milliseconds as a string. The row then leaves
                // edit mode.
                holder.binding.ivPostEditComment.setOnClickListener {
                    data[listPosition].comments[0].body = holder.binding.etCommentEdit.text.toString()

                    holder.binding.tvUserComment.text = data[listPosition].comments[0].body
                    postCommentClick.editComment(listPosition, data[listPosition].comments[0].body, System.currentTimeMillis().toString())
                    data[listPosition].comments[0].isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    holder.binding.llComment.visibility = View.VISIBLE
                }

                // Closing discards the typed text and restores the comment only if one exists.
                holder.binding.closeEditComment.setOnClickListener {
                    data[listPosition].comments[0].isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    if (data[listPosition].comments.size > 0)
                        holder.binding.llComment.visibility = View.VISIBLE
                }

                // Edit mode lives on the comment model, so it survives recycling and rebinding.
                if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].isCommentInEditMode) {
                holder.binding.llCommentEdit.visibility = View.VISIBLE
                holder.binding.llComment.visibility = View.GONE
                holder.binding.rvBottom.visibility = View.GONE
            }
                else {
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    if (data[listPosition].comments.size > 0)
                    holder.binding.llComment.visibility = View.VISIBLE
                }

            //comment replies

                if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].replies.size > 0){
                // A new replies adapter is built on every bind for the first comment's replies. It
                // shares this adapter's speech and react callbacks and reports clicks back here.
                holder.binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                val replyCommentAdapter = CommentRepliesAdapter(context, data[listPosition].comments[0].replies, data[listPosition].auto_translate, data[listPosition].author_id, listPosition)
                holder.binding.commentRepliesRecycler.adapter = replyCommentAdapter
                replyCommentAdapter.setTextToSpeechListener(textToSpeechListener)
                replyCommentAdapter.clickListener = this
                replyCommentAdapter.reactClick = reactClick
                replyCommentAdapter.shouldDisplayLoadMore = data[listPosition].comments[0].showLoadCommentsOptions
                holder.binding.commentRepliesRecycler.visibility = View.VISIBLE
            } else
                holder.binding.commentRepliesRecycler.visibility = View.GONE

                // The reply box starts hidden on every bind; replyBtn reveals it.
                holder.binding.llReplyComment.visibility = View.GONE

                // swallow clicks on the reply area so they do not reach the row
                holder.binding.llReplyComment.setOnClickListener { }
                holder.binding.replyBtn.setOnClickListener {
                    holder.binding.llReplyComment.visibility = View.VISIBLE
                }

                // A link preview replaces the show-original toggle. link_image is force-unwrapped,
                // so a post with a link must carry an image.
                if (data[listPosition].link != null) {
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.VISIBLE
                    holder.binding.tvShowOriginal.visibility = View.GONE
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_title).text = data[listPosition].link_title
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_desp).text = data[listPosition].link_meta
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_url).text = data[listPosition].link

                    val linkImage = data[listPosition].link_image!!
                    val imageView = holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<ImageView>(R.id.rich_link_image)

                    Globals.setImageWithCurvedEdges(context, linkImage,imageView)


                    holder.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {
                        var link = data[listPosition].link!!
                        if (!link.startsWith("https://"))
                            link = "https://$link"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        context.startActivity(intent)
                    }

                } else
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE

                // Both are hidden last, after handlePost, so this wins over anything set earlier
                // in the bind.
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.sliderLinear.visibility = View.GONE
            }
        }
    }

}
