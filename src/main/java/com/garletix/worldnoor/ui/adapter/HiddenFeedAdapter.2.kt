package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.HiddenFeedInteractionListener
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
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.ui.dialogs.UnhidePostBottomSheet
import com.garletix.worldnoor.ui.fragment.HiddenNewsFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost

import java.util.ArrayList

class HiddenFeedAdapter(
        private val context: Activity,
        var data: ArrayList<NewsFeedData>,
        private val reactClick: ReactClick,
        private val postCommentClick: PostCommentClick,
        var newsFeedFragment: HiddenNewsFeedFragment,
        private val itemType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    PostUnhideListener, PopupMenu.OnMenuItemClickListener, CommentRepliesAdapterClickListener{

        inner class VHItem(val binding: NewsFeedItemBinding):RecyclerView.ViewHolder(binding.root)
        inner class VHHeader(val binding: NewsFeedHeaderBinding):RecyclerView.ViewHolder(binding.root)

        /**
         * These hold the row whose record button was tapped last, one for comment audio and one
         * for reply audio.
         */
        private var audioIndex = 0
        private var audioIndexComentReply = 0
        private var headerType = 0
        var textToSpeechListener: TextToSpeechListener? = null
        var newsfeedFragmentListener: NewsFeedFragmentInterractionListener?=null
        var hiddenFeedListeners: HiddenFeedInteractionListener? = null
        /**
         * This is adapter-wide, not per post, so it affects every row that binds while it is set.
         */
        private var isHiddenFeedCommentReplyAudioSelected: Boolean = false

        /**
         * Views are recycled, so every bind reassigns every listener and sets each view's
         * visibility on both sides of each condition. A view shown in one branch and not reset in
         * the other keeps whatever state the last post bound to this holder left it in. Click
         * handlers read data[listPosition] when tapped, so they act on whatever item sits at that
         * index at that moment.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
                val itemTypeHolder = getItemViewType(listPosition)
                // headerType is 0 and is tested first, so an itemType of 0 would send every row
                // down the header path.
                if (itemTypeHolder == headerType){
                        val headerHolder = (holder as HiddenFeedAdapter.VHHeader)
                        headerHolder.binding.llHeaderMain.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val intent = Intent(context, CreatePostActivity::class.java)
                                        intent.putExtra("create_post_key","create_post")
                                        context.startActivity(intent)
                                }
                        })
                        // The host activity must be a BaseActivity, which supplies the stored
                        // profile image.
                        var url: String? = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                        Globals.setImageRounded(context, url , headerHolder.binding.ivHeaderProfile)
                }
                else if (itemTypeHolder == itemType){
                        val itemHolder = (holder as HiddenFeedAdapter.VHItem)

                        // This is reset on every bind, and nothing in this method shows it again.
                        itemHolder.binding.tvShowOriginalPost.visibility = View.GONE

                        //Setting Profile Image
                        if (data[listPosition].profile_image != null) {
                                Globals.setImageRounded(context, data[listPosition].profile_image!!, itemHolder.binding.ivProfile)
                        }
                        //current user
                        var url: String? = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                        Globals.setImageRounded(context, url , itemHolder.binding.ivUserPic)

                        itemHolder.binding.tvName.text = data[listPosition].author_name
                        itemHolder.binding.tvDate.text = data[listPosition].posted_time_ago
                        itemHolder.binding.tvName.requestFocus()

                        //setting like count
                        if (data[listPosition].simple_like_count > 0) {
                                itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                itemHolder.binding.tvLike.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvLike.visibility = View.GONE
                        }
                        //setting dislike count
                        if (data[listPosition].simple_dislike_count > 0) {
                                itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                itemHolder.binding.tvDislike.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvDislike.visibility = View.GONE
                        }

                        //setting comment count
                        if (data[listPosition].comments_count > 0) {
                                itemHolder.binding.tcComment.text = "${data[listPosition].comments_count}"
                                itemHolder.binding.tcComment.visibility = View.VISIBLE
                                itemHolder.binding.viewMore.visibility = View.VISIBLE
                                itemHolder.binding.seperator3.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tcComment.visibility = View.GONE
                                itemHolder.binding.viewMore.visibility = View.GONE
                                itemHolder.binding.seperator3.visibility = View.GONE
                        }
                        //setting share count

                        if (data[listPosition].shares_count > 0) {
                                itemHolder.binding.tvShare.text = "${data[listPosition].shares_count}"
                                itemHolder.binding.tvShare.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvShare.visibility = View.GONE
                        }

                        // Post types containing "share" read "shared ". Otherwise the article
                        // follows the type's first letter: "image" gives "posted an image" and
                        // "video" gives "posted a video". The livestream and recorded-video checks
                        // below overwrite this text, so they must stay after it.
                        itemHolder.binding.tvType.text = if (data[listPosition].post_type.contains("share")) {
                                "shared "
                        } else if(VowelHelper.isStartsWithVowel(data[listPosition].post_type)) {
                                "posted an ${data[listPosition].post_type}"
                        }else{
                                "posted a ${data[listPosition].post_type}"
                        }

                        //For live stream
                        if (data[listPosition].post_type == "livestream"){
                                val isLive = data[listPosition].is_live
                                // Only 1 counts as live; 0 and null both read "was live".
                                if (isLive == 1){
                                        itemHolder.binding.tvType.text = "is live"
                                }else{
                                        itemHolder.binding.tvType.text = "was live"
                                }
                        }

                        //Here if its a video post and That video is a recorded version/session of live stream video
                        //We will need to update the text view
                        if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null){
                                // A video that carries a live-stream session id is a recording of
                                // a stream, so it also reads "was live".
                                itemHolder.binding.tvType.text = "was live"
                        }

                        val isLive = data[listPosition].is_live
                        // The stream thumbnail is shown only for an ended stream (is_live exactly
                        // 0) with no post files. In that case the thumbnail URL must be non-null,
                        // or the !! below throws.
                        if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream"
                                && isLive!= null &&  isLive == 0){

                                itemHolder.binding.streamingThumbnailView.visibility = View.VISIBLE
                                Globals.setImage(context, data[listPosition].live_stream_thumbnail_url!!, itemHolder.binding.streamingThumbnail)

                        }else{
                                itemHolder.binding.streamingThumbnailView.visibility = View.GONE
                        }


                        if (data[listPosition].isAudioPlaying) {
                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                        } else {
                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        }

                        itemHolder.binding.speakerBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        // isAudioPlaying is the per-post toggle. A tap while it is
                                        // false starts speech and marks the post playing; a tap
                                        // while it is true stops speech for this position and
                                        // clears the flag.
                                        if (!data[listPosition].isAudioPlaying) {

                                                if (data[listPosition].auto_translate) {
                                                        if (data[listPosition].is_showing_translated) {
                                                                // Speak translated post
                                                                textToSpeechListener?.speak(data[listPosition].body, listPosition)
                                                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                                        } else {
                                                                // Speak original post
                                                                textToSpeechListener?.speak(data[listPosition].original_body,
                                                                        data[listPosition].language.code, listPosition)
                                                        }
                                                        data[listPosition].isAudioPlaying = true
                                                } else {
                                                        // Speak post text in its own language
                                                        textToSpeechListener?.speak(data[listPosition].body, data[listPosition].language.code, listPosition)
                                                        itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                                        data[listPosition].isAudioPlaying = true
                                                }

                                        } else {
                                                textToSpeechListener?.stopSpeaking(listPosition)
                                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                                                data[listPosition].isAudioPlaying = false
                                        }

                                }
                        })

                        // Without body text there is nothing to translate or speak, so the toggle
                        // and the speaker are hidden along with it.
                        if (!data[listPosition].body.isNullOrEmpty()) {
                                itemHolder.binding.tvBody.visibility = View.VISIBLE
                                itemHolder.binding.tvBody.text = data[listPosition].body
                                itemHolder.binding.tvShowOriginal.visibility = View.VISIBLE
                                itemHolder.binding.speakerBtn.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvBody.visibility = View.GONE
                                itemHolder.binding.tvShowOriginal.visibility = View.GONE
                                itemHolder.binding.speakerBtn.visibility = View.GONE
                        }

                        // The size check guards comments[0]; a post without comments shows the off
                        // icon.
                        if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].is_audio_playing) {
                                itemHolder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                        } else {
                                itemHolder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                        }

                        itemHolder.binding.speakerBtnComment.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        // comments[0] is read at tap time, so the post must have a
                                        // comment by then. The comment_language !! calls below
                                        // also require that comment to carry a language.
                                        if (!data[listPosition].comments[0].is_audio_playing) {
                                                if (data[listPosition].auto_translate) {
                                                        if (data[listPosition].comments[0].is_showing_translated) {
                                                                textToSpeechListener?.speak(
                                                                        data[listPosition].comments[0].body,
                                                                        listPosition
                                                                )
                                                        } else {
                                                                textToSpeechListener?.speak(
                                                                        data[listPosition].comments[0].original_body,
                                                                        data[listPosition].comments[0].comment_language!!.code, listPosition
                                                                )
                                                        }
                                                } else {
                                                        textToSpeechListener?.speak(
                                                                data[listPosition].comments[0].body,
                                                                data[listPosition].comments[0].comment_language!!.code, listPosition
                                                        )
                                                }

                                                data[listPosition].comments[0].is_audio_playing = true
                                                itemHolder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                                        } else {
                                                textToSpeechListener?.stopSpeaking(listPosition)
                                        }
                                }
                        })
                        //displaying comment holder
                        if (data[listPosition].comments.isNotEmpty()) {
                                itemHolder.binding.llComment.visibility = View.VISIBLE

                                //comment user profile picture
                                if(data[listPosition].comments[0].author.profile_image!=null) {
                                        Globals.setImageRounded(context, data[listPosition].comments[0].author.profile_image, itemHolder.binding.ivUserCommentPic)
                                }

                                //comment user name
                                itemHolder.binding.tvUserCommentName.text = data[listPosition].comments[0].author.firstname+" "+data[listPosition].comments[0].author.lastname

                                //comment description
                                if (!data[listPosition].comments[0].body.isNullOrEmpty()) {
                                        itemHolder.binding.tvUserComment.text = data[listPosition].comments[0].body
                                        itemHolder.binding.tvUserComment.visibility = View.VISIBLE
                                        itemHolder.binding.speakerBtnComment.visibility = View.VISIBLE
                                } else {
                                        itemHolder.binding.tvUserComment.visibility = View.GONE
                                        itemHolder.binding.speakerBtnComment.visibility = View.GONE
                                }

                                //comment time ago
                                itemHolder.binding.tvUserCommentTime.text = data[listPosition].comments[0].commented_time_ago

                                if (!data[listPosition].comments[0].identifier.isNullOrEmpty()) {
                                        itemHolder.binding.tvPosting.visibility = View.VISIBLE
                                } else {
                                        itemHolder.binding.tvPosting.visibility = View.GONE
                                }

                                //audio comment shower
                                if (data[listPosition].comments[0].comment_files.size != 0 && data[listPosition].comments[0].comment_files[0].file_type == "audio"){
                                        itemHolder.binding.incCommentAudio.visibility = View.VISIBLE
                                        setCommentAudio(itemHolder.binding, data[listPosition].comments[0].comment_files[0].url)
                                }else{
                                        itemHolder.binding.incCommentAudio.visibility = View.GONE

                                }

                                // Image and video are decided by the same first file. In each of
                                // those two cases, the other comment media view is hidden.
                                if (data[listPosition].comments[0].comment_files != null && data[listPosition].comments[0].comment_files.isNotEmpty()) {
                                        if (data[listPosition].comments[0].comment_files[0].file_type == "image") {
                                                itemHolder.binding.ivCommentImage.visibility = View.VISIBLE
                                                itemHolder.binding.ivCommentVideo.visibility = View.GONE
                                                val url = data[listPosition].comments[0].comment_files[0].url
                                                Globals.setImageWithCurvedEdges(context, url, itemHolder.binding.ivCommentImage)
                                        }else if(data[listPosition].comments[0].comment_files[0].file_type == "video"){
                                                itemHolder.binding.ivCommentImage.visibility = View.GONE
                                                itemHolder.binding.ivCommentVideo.visibility = View.VISIBLE
                                                setVideo(itemHolder.binding, data[listPosition].comments[0].comment_files[0].url)
                                                if (data[listPosition].comments[0].comment_files[0].thumbnail_url!= null){
                                                        Globals.setImage(context, data[listPosition].comments[0].comment_files[0].thumbnail_url!!, itemHolder.binding.ivCommentVideo.thumbImageView)
                                                }
                                        }
                                } else {
                                        itemHolder.binding.ivCommentImage.visibility = View.GONE
                                }

                                // This is attached only when the post has a comment. It opens the
                                // first comment file in a preview with a shared-element transition
                                // whose name comes from a string resource, so the preview screen
                                // must use the same name for the animation to pair up.
                                itemHolder.binding.ivCommentImage.setOnClickListener(object : View.OnClickListener{
                                        override fun onClick(p0: View?) {
                                                val intent = Intent(context, CommentImagePreview::class.java)
                                                intent.putExtra("comment_image_intent_key",data[listPosition].comments[0].comment_files[0].url)
                                                val option = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                                                        itemHolder.binding.ivCommentImage, context.getString(R.string.key_comment_image_transition))
                                                ActivityCompat.startActivity(context, intent, option.toBundle())
                                        }
                                })

                        } else {
                                itemHolder.binding.llComment.visibility = View.GONE
                        }

                        // Returning false leaves the touch to the EditText itself. The field
                        // becomes focusable in touch mode only after the user touches it.
                        itemHolder.binding.etComment.setOnTouchListener(object : View.OnTouchListener{
                                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                                        itemHolder.binding.etComment.isFocusableInTouchMode = true
                                        return false
                                }
                        })

                        // On losing focus the field goes back to non-focusable and the keyboard
                        // closes, which restores the state the touch handler starts from.
                        itemHolder.binding.etComment.setOnFocusChangeListener(object : View.OnFocusChangeListener{
                                override fun onFocusChange(p0: View?, p1: Boolean) {
                                        if (!p1) {
                                                itemHolder.binding.etComment.isFocusableInTouchMode = false
                                                Globals.hideSoftKeyboard(context, itemHolder.binding.etComment)
                                        }
                                }
                        })

                        //getting post file
                        handlePost(itemHolder,data[listPosition].post_files, listPosition)

                        itemHolder.binding.llItem.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // The pager's current page is read at tap time and passed
                                        // along with the post and its position.
                                        openCommentDetail(data[listPosition], listPosition, itemHolder.binding.vpPost.currentItem)
                                }
                        })

                        itemHolder.binding.viewMore.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        openCommentDetail(data[listPosition], listPosition, itemHolder.binding.vpPost.currentItem)
                                }
                        })

                        itemHolder.binding.vpPost.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        openCommentDetail(data[listPosition], listPosition, itemHolder.binding.vpPost.currentItem)
                                }
                        })

                        itemHolder.binding.commentView.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        itemHolder.binding.etComment.requestFocus()
                                        Globals.showSoftKeyboard(context, itemHolder.binding.commentView)
                                }
                        })

                        itemHolder.binding.optionsDropdownComment.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // The sheet gets whether the current user owns the post,
                                        // whether they own the first comment, that comment's id
                                        // and the row position; its callbacks return to this
                                        // adapter. fragmentManager!! requires the fragment to
                                        // still be attached.
                                        CommentOptionsBottomSheetFragment(isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity),
                                                isUserOwnerOfComment(data[listPosition].comments[0].author.id, context as BaseActivity), data[listPosition].comments[0].id, listPosition)
                                                .apply {
                                                        setListener(this@HiddenFeedAdapter)
                                                }.show(newsFeedFragment.fragmentManager!!,"dialog")
                                }
                        })

                        itemHolder.binding.tvLike.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val bottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                                        // The host activity must be a MainActivity, or the cast
                                        // throws. The like, dislike and share counts all open this
                                        // same sheet.
                                        bottomSheet.show((context as MainActivity).supportFragmentManager, "dialog")
                                }
                        })

                        itemHolder.binding.tvDislike.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val bottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                                        bottomSheet.show((context as MainActivity).supportFragmentManager, "dialog")
                                }
                        })

                        itemHolder.binding.tvShare.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val bottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                                        bottomSheet.show((context as MainActivity).supportFragmentManager, "dialog")
                                }
                        })
                        itemHolder.binding.optionsDropdown.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(p0: View?) {

                                        // The sheet receives the post id, the row position,
                                        // whether the current user wrote the post, and the author
                                        // id. Results come back through this adapter as
                                        // PostUnhideListener.
                                        val bottomSheet = UnhidePostBottomSheet(data[listPosition].post_id,listPosition, isUserOwnerOfPost(data[listPosition].author_id, (context as BaseActivity)), data[listPosition].author_id)
                                        bottomSheet.show(newsFeedFragment.fragmentManager!!, "fragment" )
                                        bottomSheet.setListener(this@HiddenFeedAdapter)

                                }
                        })

                        if (data[listPosition].isLiked){
                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                        }else {
                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        }
                        itemHolder.binding.likeCommentBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {

                                        // A toggle button flips isChecked before its click
                                        // listener runs, so this reads the new state. Liking and
                                        // disliking a comment are mutually exclusive: with 4
                                        // likes, 2 dislikes and an existing dislike, a like leaves
                                        // 5 likes and 1 dislike.
                                        if (itemHolder.binding.likeCommentBtn.isChecked){
                                                itemHolder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                                                itemHolder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                data[listPosition].comments[0].has_liked = true
                                                data[listPosition].comments[0].simple_like_count += 1
                                                if(data[listPosition].comments[0].has_disliked) {
                                                        data[listPosition].comments[0].has_disliked = false
                                                        data[listPosition].comments[0].simple_dislike_count -= 1
                                                        itemHolder.binding.dislikeCommentBtn.isChecked = false
                                                }
                                        }else{
                                                itemHolder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                data[listPosition].comments[0].has_liked = false
                                                data[listPosition].comments[0].simple_like_count -= 1
                                        }
                                        // The comment counts are re-rendered from the updated
                                        // model instead of being edited here.
                                        handleCommentLikesAndDislikes(itemHolder.binding, data[listPosition])
                                }
                        })
                        itemHolder.binding.dislikeCommentBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {

                                        // This mirrors the like handler. Checking dislike adds one
                                        // dislike and, if the comment was liked, removes that like
                                        // and unchecks the like button.
                                        if (itemHolder.binding.dislikeCommentBtn.isChecked) {
                                                itemHolder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                                                itemHolder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                data[listPosition].comments[0].has_disliked = true
                                                data[listPosition].comments[0].simple_dislike_count +=1
                                                if (data[listPosition].comments[0].has_liked) {
                                                        data[listPosition].comments[0].has_liked = false
                                                        data[listPosition].comments[0].simple_like_count -= 1
                                                        itemHolder.binding.likeCommentBtn.isChecked = false
                                                }
                                        } else {
                                                itemHolder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                data[listPosition].comments[0].has_disliked = false
                                                data[listPosition].comments[0].simple_dislike_count -= 1
                                        }
                                        handleCommentLikesAndDislikes(itemHolder.binding, data[listPosition])
                                }
                        })

                        handleCommentLikesAndDislikes( itemHolder.binding, data[listPosition])

                        // Assigning isChecked does not fire the click listener, so restoring the
                        // toggle from the model here sends no reaction.
                        itemHolder.binding.tbLike.isChecked = data[listPosition].isLiked
                        //like post
                        itemHolder.binding.tbLike.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // isChecked already holds the new state here. Liking
                                        // removes an existing dislike, so the post never counts as
                                        // both; with 10 likes, 3 dislikes and an existing dislike,
                                        // a like leaves 11 and 2.
                                        if (itemHolder.binding.tbLike.isChecked){
                                                data[listPosition].simple_like_count += 1
                                                data[listPosition].isLiked = true
                                                itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                itemHolder.binding.tbDisLike.isChecked = false
                                                if (data[listPosition].isDisliked) {
                                                        data[listPosition].simple_dislike_count -= 1
                                                        data[listPosition].isDisliked = false
                                                        itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                                }
                                                // Rebinding the row reapplies the rule that a count
                                                // of 0 is hidden, which the direct text updates
                                                // above do not apply.
                                                notifyItemChanged(listPosition)
                                        }else{
                                                data[listPosition].simple_like_count -= 1
                                                data[listPosition].isLiked = false
                                                itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                itemHolder.binding.tbDisLike.isChecked = true
                                                notifyItemChanged(listPosition)
                                        }
                                        // The reaction is reported only after the local counts and
                                        // flags are updated. p0 is the clicked view and is
                                        // non-null for a click.
                                        reactClick.reactClick(p0!!,listPosition)
                                }
                        })

                        if (data[listPosition].isDisliked){
                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                        }else{
                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        }

                        itemHolder.binding.tbDisLike.isChecked = data[listPosition].isDisliked
                        //dislike post
                        itemHolder.binding.tbDisLike.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        if (itemHolder.binding.tbDisLike.isChecked){
                                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                itemHolder.binding.tbLike.isChecked = false
                                                data[listPosition].simple_dislike_count += 1
                                                data[listPosition].isDisliked = true
                                                itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                                if (data[listPosition].isLiked) {
                                                        data[listPosition].simple_like_count -= 1
                                                        data[listPosition].isLiked = false
                                                        itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                                }
                                                notifyItemChanged(listPosition)
                                        }else{
                                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                data[listPosition].simple_dislike_count -= 1
                                                data[listPosition].isDisliked = false
                                                itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                                notifyItemChanged(listPosition)
                                        }
                                        reactClick.reactClick(p0!!,listPosition)
                                }
                        })

                        itemHolder.binding.ivPost.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // A pending video comment takes priority, then a pending
                                        // gallery audio file. Only when neither is selected is the
                                        // typed text posted.
                                        if(data[listPosition].isCommentVideoSelected) {
                                                if(itemHolder.binding.videoLanguageSpinner.selectedItemPosition == 0 ) {
                                                        Globals.toast(context, context.getString(R.string.select_language_of_video))
                                                } else {
                                                        // The language list is parsed from shared
                                                        // preferences again on each tap. It matches the
                                                        // spinner built at bind time as long as the stored
                                                        // JSON has not changed. The chosen language id is
                                                        // sent as a string.
                                                        val languages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                                        // Inserting the placeholder at index 0 makes this
                                                        // list line up with the spinner built from the same
                                                        // JSON, so the spinner position indexes it directly;
                                                        // position 3 picks the third stored language.
                                                        // Position 0 is the placeholder and is rejected
                                                        // above, so its id of -1 is never sent.
                                                        languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                                        val selectedLanguageData = languages[itemHolder.binding.videoLanguageSpinner.selectedItemPosition]
                                                        hiddenFeedListeners?.onPageFeedPostVideoComment(listPosition, "${selectedLanguageData.id}")
                                                }
                                        }
                                        else if (data[listPosition].isCommentGalleryAudioSelected){
                                                if(itemHolder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition == 0 ) {
                                                        Globals.toast(context, context.getString(R.string.select_language_of_audio))
                                                }
                                                else {
                                                        val languages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                                        languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                                        val selectedLanguageData = languages[itemHolder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition]
                                                        hiddenFeedListeners?.onPageFeedPostAudioComment(listPosition, "${selectedLanguageData.id}")
                                                }
                                        }
                                        else {
                                                postClick(itemHolder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                                        }
                                }
                        })
                        context.registerForContextMenu(itemHolder.binding.tbAudioRecord)

                        itemHolder.binding.tbAudioRecord.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // Both record popups use this adapter as their menu
                                        // listener, so the row that opened the menu is stored here
                                        // for the menu callback to find.
                                        audioIndex = listPosition

                                        if (!itemHolder.binding.tbAudioRecord.isChecked) {
                                                itemHolder.binding.incPlayer.visibility = View.GONE
                                                itemHolder.binding.selectedCommentAudioView.visibility = View.GONE
                                        }else{
                                                val popup = PopupMenu(context, p0)
                                                popup.setOnMenuItemClickListener(this@HiddenFeedAdapter)
                                                popup.menuInflater.inflate(R.menu.audio_options_menu, popup.menu)
                                                popup.show()
                                        }

                                }
                        })

                        //show comment audio file if selected
                        if (data[listPosition].isCommentGalleryAudioSelected) {
                                D.d("jkjkjkj", "showing gallery view for position: "+listPosition + " value is "+data[listPosition].isCommentGalleryAudioSelected+" ")
                                itemHolder.binding.selectedAudioParent.visibility = View.VISIBLE
                                val gson = Gson()
                                val languages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                val langList =  ArrayList<String>()
                                for (language in languages) {
                                        langList.add(language.name)
                                }
                                val adapter2: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, langList)
                                // Drop down layout style
                                adapter2.setDropDownViewResource(R.layout.lang_spinner_item)
                                itemHolder.binding.selectedFileAudioLanguageSpinner.adapter = adapter2
                        } else {
                                D.d("jkjkjkj", "hiding gallery view for position: "+listPosition + " value is "+data[listPosition].isCommentGalleryAudioSelected+" ")
                                itemHolder.binding.selectedAudioParent.visibility = View.GONE
                        }

                        itemHolder.binding.closeAudioFileViewBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // Clearing the flag keeps the file view hidden the next
                                        // time this row is bound.
                                        itemHolder.binding.selectedAudioParent.visibility = View.GONE
                                        data[listPosition].isCommentGalleryAudioSelected = false
                                }
                        })

                        itemHolder.binding.ivPostReplyComment.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        postClickReply(itemHolder.binding,listPosition,(context as BaseActivity).sharedPrefsHelper)
                                }
                        })
                        context.registerForContextMenu(itemHolder.binding.tbAudioRecordCommentReply)

                        itemHolder.binding.tbAudioRecordCommentReply.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // This is the same as audioIndex, but for the reply popup,
                                        // which inflates a different menu.
                                        audioIndexComentReply = listPosition

                                        if (!itemHolder.binding.tbAudioRecordCommentReply.isChecked) {
                                                itemHolder.binding.commentReplyPlayer.visibility = View.GONE
                                                itemHolder.binding.selectedCommentAudioView.visibility = View.GONE
                                        }else{
                                                val popup = PopupMenu(context, p0)
                                                popup.setOnMenuItemClickListener(this@HiddenFeedAdapter)
                                                popup.menuInflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                                                popup.show()
                                        }
                                }
                        })

                        //show comment replies audio file if selected
                        if (isHiddenFeedCommentReplyAudioSelected){
                                itemHolder.binding.selectedAudioParent.visibility = View.GONE
                                itemHolder.binding.llReplyComment.visibility = View.VISIBLE
                                if (data[listPosition].isCommentGalleryAudioSelected) {
                                        itemHolder.binding.selectedAudioComentReply.visibility = View.VISIBLE
                                        val gson = Gson()
                                        val languages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                        languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                        val langList =  ArrayList<String>()
                                        for (language in languages) {
                                                langList.add(language.name)
                                        }
                                        val adapter2: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, langList)
                                        // Drop down layout style
                                        adapter2.setDropDownViewResource(R.layout.lang_spinner_item)
                                        itemHolder.binding.selectedComentReplyAudioLanguageSpinner.adapter = adapter2
                                        // Clearing the post flag right after showing the file
                                        // means the next bind of this row hides the reply file
                                        // view again. The adapter flag still keeps the reply box
                                        // open.
                                        data[listPosition].isCommentGalleryAudioSelected = false
                                }else{
                                        itemHolder.binding.selectedAudioComentReply.visibility = View.GONE
                                }
                        }

                        itemHolder.binding.closeComentReplyAudioFileViewBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        itemHolder.binding.selectedAudioComentReply.visibility = View.GONE
                                        data[listPosition].isCommentGalleryAudioSelected = false
                                        // Both flags are cleared, so later binds show neither the
                                        // file view nor, through the check further down, the reply
                                        // box.
                                        isHiddenFeedCommentReplyAudioSelected = false
                                }
                        })

                        itemHolder.binding.ivGalleryBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        // The row position is passed so the picked file can be
                                        // tied to this post.
                                        newsfeedFragmentListener?.onGalleryIconClicked(listPosition)
                                }
                        })

                        itemHolder.binding.ivCameraBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        newsfeedFragmentListener?.onCameraClicked(listPosition)
                                }
                        })

                        // With auto-translate on, the body shows the version that matches
                        // is_showing_translated, and the toggle is labelled with the other
                        // version. This overrides the body text set earlier.
                        if (data[listPosition].auto_translate){
                                if (data[listPosition].is_showing_translated) {
                                        itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_original_underline)
                                        itemHolder.binding.tvBody.text = data[listPosition].body
                                }else{
                                        itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_translated_underline)
                                        itemHolder.binding.tvBody.text = data[listPosition].original_body
                                }
                        }else{
                                itemHolder.binding.tvShowOriginalPost.visibility = View.GONE
                                itemHolder.binding.tvShowOriginal.visibility = View.GONE
                        }

                        // This flips between body and original_body and stores the choice on the
                        // post, so a rebind shows the same version.
                        itemHolder.binding.tvShowOriginal.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        if (data[listPosition].is_showing_translated){
                                                itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_translated)
                                                itemHolder.binding.tvBody.text = data[listPosition].original_body
                                                data[listPosition].is_showing_translated = false
                                        }else{
                                                itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_original)
                                                itemHolder.binding.tvBody.text = data[listPosition].body
                                                data[listPosition].is_showing_translated = true
                                        }
                                }
                        })

                        // The comment toggle is made INVISIBLE rather than GONE, so it keeps its
                        // space. It is hidden when the comment is already in the user's language,
                        // and whenever the post itself is showing its original.
                        if (data[listPosition].comments.size > 0) {
                                // The listener below captures this comment object and toggles its
                                // flag directly.
                                val comment = data[listPosition].comments[0]
                                if (data[listPosition].comments[0].comment_language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                                        itemHolder.binding.showOriginalComment.visibility =  View.INVISIBLE
                                } else {
                                        if (!data[listPosition].comments[0].body.isNullOrEmpty()) {
                                                itemHolder.binding.showOriginalComment.visibility =  View.VISIBLE
                                        }
                                }
                                if (data[listPosition].is_showing_translated){
                                        if(comment.is_showing_translated){
                                                itemHolder.binding.tvUserComment.text = comment.body
                                                itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                                        } else {
                                                itemHolder.binding.tvUserComment.text = comment.original_body
                                                itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                                        }
                                } else {
                                        itemHolder.binding.showOriginalComment.visibility =  View.INVISIBLE
                                }
                                itemHolder.binding.showOriginalComment.setOnClickListener(object : View.OnClickListener{
                                        override fun onClick(p0: View?) {
                                                if(comment.is_showing_translated){
                                                        itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                                                        itemHolder.binding.tvUserComment.text = comment.original_body
                                                        comment.is_showing_translated = false
                                                } else {
                                                        itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                                                        itemHolder.binding.tvUserComment.text = comment.body
                                                        comment.is_showing_translated = true
                                                }
                                        }
                                })
                        }

                        // A pending video comment gets a preview and a language spinner rebuilt
                        // from the stored list, with the placeholder at index 0.
                        if(data[listPosition].isCommentVideoSelected) {
                                itemHolder.binding.selectedCommentVideoView.visibility = View.VISIBLE
                                setVideoForComment(itemHolder.binding, data[listPosition].commentVideoPath)

                                val gson = Gson()
                                val languages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                val langList =  ArrayList<String>()
                                for (language in languages) {
                                        langList.add(language.name)
                                }
                                val adapter2: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, langList)
                                // Drop down layout style
                                adapter2.setDropDownViewResource(R.layout.lang_spinner_item)
                                itemHolder.binding.videoLanguageSpinner.adapter = adapter2
                        } else {
                                itemHolder.binding.selectedCommentVideoView.visibility = View.GONE
                        }


                        // The reply box is hidden on bind unless reply audio is in progress.
                        // replyBtn opens it for this row only until the row is bound again.
                        if (!isHiddenFeedCommentReplyAudioSelected) {
                                itemHolder.binding.llReplyComment.visibility = View.GONE
                        }

                        itemHolder.binding.replyBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        itemHolder.binding.llReplyComment.visibility = View.VISIBLE
                                }
                        })
                        // Swallows clicks on the edit area
                        itemHolder.binding.llCommentEdit.setOnClickListener(View.OnClickListener { })
                        itemHolder.binding.ivPostEditComment.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        // The edited text is written into the model first, then
                                        // sent with the current time in milliseconds as a string.
                                        // After that the row leaves edit mode and the field is
                                        // cleared.
                                        data[listPosition].comments[0].body = "${itemHolder.binding.etCommentEdit.text}"
                                        itemHolder.binding.tvUserComment.text = data[listPosition].comments[0].body
                                        postCommentClick.editComment(listPosition, data[listPosition].comments[0].body, "${System.currentTimeMillis()}")
                                        data[listPosition].comments[0].isCommentInEditMode = false
                                        itemHolder.binding.llCommentEdit.visibility = View.GONE
                                        itemHolder.binding.rvBottom.visibility = View.VISIBLE
                                        itemHolder.binding.etCommentEdit.setText("")
                                        itemHolder.binding.llComment.visibility = View.VISIBLE
                                }
                        })

                        itemHolder.binding.closeEditComment.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                        // Cancelling leaves the comment body unchanged and only
                                        // leaves edit mode.
                                        data[listPosition].comments[0].isCommentInEditMode = false
                                        itemHolder.binding.llCommentEdit.visibility = View.GONE
                                        itemHolder.binding.rvBottom.visibility = View.VISIBLE
                                        itemHolder.binding.etCommentEdit.setText("")
                                        if (data[listPosition].comments.size > 0) {
                                                itemHolder.binding.llComment.visibility = View.VISIBLE
                                        }
                                }
                        })

                        // Edit mode swaps the comment display and the bottom bar for the edit box.
                        // The size check guards comments[0].
                        if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].isCommentInEditMode) {
                                itemHolder.binding.llCommentEdit.visibility = View.VISIBLE
                                itemHolder.binding.llComment.visibility = View.GONE
                                itemHolder.binding.rvBottom.visibility = View.GONE
                        } else {
                                itemHolder.binding.llCommentEdit.visibility = View.GONE
                                itemHolder.binding.rvBottom.visibility = View.VISIBLE
                                if (data[listPosition].comments.size > 0) {
                                        itemHolder.binding.llComment.visibility = View.VISIBLE
                                }
                        }

                        // Show replies of the first comment
                        if (data[listPosition].comments.size > 0) {
                                if (data[listPosition].comments[0].replies.size > 0) {
                                        itemHolder.binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                        // A new replies adapter is built on every bind. It
                                        // receives the row position so that reply callbacks, which
                                        // this adapter handles, can find the post.
                                        val repliesAdapter = CommentRepliesAdapter(context,data[listPosition].comments[0].replies, data[listPosition].auto_translate, data[listPosition].author_id, listPosition)
                                        itemHolder.binding.commentRepliesRecycler.adapter = repliesAdapter
                                        repliesAdapter.setTextToSpeechListener(textToSpeechListener)
                                        repliesAdapter.setClickListener(this)
                                        repliesAdapter.setReactClick(reactClick)
                                        repliesAdapter.setShouldDisplayLoadMore(data[listPosition].comments[0].showLoadCommentsOptions)
                                        itemHolder.binding.commentRepliesRecycler.visibility = View.VISIBLE
                                } else {
                                        itemHolder.binding.commentRepliesRecycler.visibility = View.GONE
                                }
                        } else {
                                itemHolder.binding.commentRepliesRecycler.visibility = View.GONE
                        }
                }
        }
}
