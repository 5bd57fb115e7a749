/*
 * Shows a list of comments in a RecyclerView and turns each CommentFileData into one row: author,
 * body with a translated/original switch, a text-to-speech button, an attached audio, image or
 * video, like and dislike counts, a nested replies list and a reply composer. Click handlers
 * change the shared comments list in place and then rebind rows, and calls from outside
 * (commentsLoadMore, newCommentsLoadMore, stopSpeaking, onCommentDeleted) go through the same
 * list. The adapter also listens to the comment options sheet, each nested replies adapter and the
 * reply-audio popup menu, so their results come back here. The code casts context to BaseActivity
 * and Activity, so it must be an activity of that kind, and recyclerView must be set before
 * onEditComment runs.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.CommentDetailItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentEditListener
import com.garletix.worldnoor.listener.CommentLoadMoreListener
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.utils.isUserOwnerOfPost

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * The comments list is kept by reference, not copied, so the caller and this adapter both see
 * every insert, replace and remove. autoTranslate decides which body is shown and spoken, and
 * postAuthorId is checked against the current user to build the options sheet.
 */
class CommentDetailAdapter(
        private val context: Context,
        private var comments: ArrayList<CommentFileData>,
        private val autoTranslate: Boolean,
        private val postAuthorId: Int,
        private val postCommentClick: PostCommentClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,PopupMenu.OnMenuItemClickListener {

    /**
     * The adapter uses this for its own speaker button and also hands it to each replies adapter
     * at bind time. Assign it before rows are bound, or the replies never get it.
     */
    var textToSpeechListener: TextToSpeechListener? = null
    /**
     * Created in init with the no-argument Handler constructor, so it posts to the looper of the
     * thread that built the adapter. It drives the once-a-second seek bar refresh.
     */
    private var handler: Handler
    private lateinit var runnable: Runnable
    var commentEditListener: CommentEditListener? = null
    /**
     * Must be assigned from outside before onEditComment runs. That method reads its layout
     * manager and view holders, and reading an unset lateinit property throws.
     */
    lateinit var recyclerView: RecyclerView
    var lastPositionAudio = -1
    var lastPositionPlayer = -1
    var audioIndex = -1
    /**
     * Index of the row whose reply-record toggle was clicked last. The reply-audio area opens only
     * for this row, and postClickReply accepts a picked audio file only for this row.
     */
    var audioIndexComentReply = -1
    var reactClick: ReactClick? = null
    var commentLoadMoreListener: CommentLoadMoreListener? = null
    /**
     * postClickReply reads isRecorded and output from it to decide whether a recorded clip goes
     * with the reply. It stays null until something creates a recorder.
     */
    private var myAudioRecorder: MyAudioRecorder? = null
    private var isComentReplyAudioSelected=false
    /**
     * One player for the whole adapter, not one per row. destroyPlayer stops it, releases it and
     * sets this to null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Turns true once playback has started. playAudio reads it to choose between starting a new
     * player and pausing, and clearMediaPlayer sets it back to false.
     */
    private var pause = false


    /**
     * Every comment starts out showing its translated body if autoTranslate is on, or its original
     * body if it is off, and none starts with speech marked as playing.
     */
    init {
        for (commentData in comments) {
            commentData.is_showing_translated = autoTranslate
            commentData.is_audio_playing = false
        }
        handler = Handler()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The generated
        // binding gives typed access to every view in comment_detail_item.
        val binding: CommentDetailItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comment_detail_item, parent, false)
        return VHItem(binding)
    }

    /**
     * Each listener set here captures this position and reads comments[position] when it is
     * clicked, not when it is bound. The row must be rebound whenever its index in the list
     * changes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem = holder as VHItem
        // A null language becomes the string "null" through toString, so it is never treated as
        // right-to-left.
        val language = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage
        if (Globals.isLanguageRightToLeft(language.toString())) {
            // Turns the send-edit arrow 180 degrees so it points along the right-to-left reading
            // direction.
            holderItem.binding.ivPostEditComment.rotation = 180f
        }
        if (comments[position].author.profile_image != null)
            Globals.setImageRounded(context, comments[position].author.profile_image, holderItem.binding.ivUserCommentPic)

        // The icon follows is_audio_playing, which stopSpeaking and stopSpeakingForAllItems clear.
        // Rebinding after those calls turns the icon back off.
        if (comments[position].is_audio_playing)
        holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
        else
            holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
        // Toggles speech for this comment. If it is playing, the listener is told to stop.
        // Otherwise the text is picked like this: with autoTranslate and the translated body
        // showing, body is spoken with no language code. With the original showing, original_body
        // is spoken with the comment's language code. Without autoTranslate, body is spoken with
        // the comment's language code. The !! on comment_language throws if a comment has no
        // language.
        holderItem.binding.speakerBtn.setOnClickListener {
            log("speakerBtn Clicked isAudioPlaying = " + comments[position].is_audio_playing)
            if (comments[position].is_audio_playing) {
                textToSpeechListener?.stopSpeaking(position)
                comments[position].is_audio_playing = false
                holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
            } else {
                log("autoTranslate = $autoTranslate")
                if (autoTranslate) {
                    if (comments[position].is_showing_translated) {
                        textToSpeechListener?.speak(comments[position].body, position)
                    } else {
                        textToSpeechListener?.speak(comments[position].original_body, comments[position].comment_language!!.code, position)
                    }
                } else {
                    textToSpeechListener?.speak(comments[position].body, comments[position].comment_language!!.code, position)
                }
                comments[position].is_audio_playing = true
                holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                log("changed icon for position: $position")
            }
        }
        // Opens the first attached file's URL in CommentImagePreview with a shared-element
        // transition on the thumbnail. The transition name comes from a string resource and must
        // match the one the preview screen uses.
        holderItem.binding.ivCommentImage.setOnClickListener {
            val i = Intent(context, CommentImagePreview::class.java)
            i.putExtra("comment_image_intent_key", comments[position].comment_files[0].url)
            val animationTransitionKey = context.getString(R.string.key_comment_image_transition)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, holder.binding.ivCommentImage, animationTransitionKey)
            ActivityCompat.startActivity(context, i, options.toBundle())
        }

        holderItem.binding.tvUserCommentName.text = "${comments[position].author.firstname}  ${comments[position].author.lastname}"

        // A comment with an empty body, such as an audio-only one, hides its text, its
        // show-original link and its speaker button.
        if (comments[position].body.length > 0) {
            holderItem.binding.tvUserComment.visibility = View.VISIBLE
            holderItem.binding.speakerBtn.visibility=View.VISIBLE
        } else {
            holderItem.binding.tvUserComment.visibility = View.GONE
            holderItem.binding.tvShowOriginal.visibility = View.GONE
            holderItem.binding.speakerBtn.visibility = View.GONE

        }

        holderItem.binding.tvTime.text = comments[position].commented_time_ago
        // A non-empty identifier marks a comment that was added here and is not yet confirmed, so
        // "posting" is shown. commentsLoadMore clears the identifier when the matching copy
        // arrives.
        if (comments[position].identifier != null && comments[position].identifier != "") {
            holderItem.binding.tvPosting.visibility = View.VISIBLE
        } else
            holderItem.binding.tvPosting.visibility = View.GONE

        // Only the first attached file counts. For an audio file the audio include is shown and
        // reset to its idle state.
        if (comments[position].comment_files.size != 0) {
            if (comments[position].comment_files[0].file_type == "audio") {
                holderItem.binding.incCommentAudio.visibility = View.VISIBLE
                setCommentAudio(holderItem.binding, comments[position].comment_files[0].url)
            } else {
                holderItem.binding.incCommentAudio.visibility = View.GONE
            }

        } else
            holderItem.binding.incCommentAudio.visibility = View.GONE
        // An image is loaded with curved edges. A video hides the image view and shows the video
        // view. Any other type, or no file at all, hides the image view.
        if (comments[position].comment_files.isNotEmpty()) {
            if (comments[position].comment_files[0].file_type == "image") {
                holderItem.binding.ivCommentImage.visibility = View.VISIBLE
                Globals.setImageWithCurvedEdges(context, comments[position].comment_files[0].url, holderItem.binding.ivCommentImage)
            } else if (comments[position].comment_files[0].file_type == "video") {
                holderItem.binding.ivCommentImage.visibility = View.GONE
                holderItem.binding.ivCommentVideo.visibility = View.VISIBLE
                setVideo(holderItem.binding, comments[position].comment_files[0].url)
            } else holderItem.binding.ivCommentImage.visibility = View.GONE
        } else holderItem.binding.ivCommentImage.visibility = View.GONE
        // Hides the video view in every case except a first file of type video.
        if (comments[position].comment_files.isEmpty() || comments[position].comment_files[0].file_type != "video")
            holderItem.binding.ivCommentVideo.visibility = View.GONE

       // The show-original link is hidden when the comment is already in the user's own language.
       // Otherwise it is shown for a non-empty body. autoTranslate can hide it again just below.
       if (comments[position].comment_language!!.code == (context as BaseActivity).sharedPrefsHelper.userLangCode)
           holderItem.binding.tvShowOriginal.visibility=View.GONE
       else if (!comments[position].body.isNullOrEmpty())
           holderItem.binding.tvShowOriginal.visibility=View.VISIBLE
        D.d("utyty", "autoTranslate is: $autoTranslate")
        // With autoTranslate on, the link text and body follow is_showing_translated. With it off,
        // the link is always hidden, the untranslated body is shown, and the flag is forced to
        // true.
        if (autoTranslate) {
            if (comments[position].is_showing_translated) {
                holderItem.binding.tvShowOriginal.text = context.getString(R.string.show_original_underline)
                holderItem.binding.tvUserComment.text = comments[position].body
            } else {
                holderItem.binding.tvShowOriginal.text = context.getString(R.string.show_translated_underline)
                holderItem.binding.tvUserComment.text = comments[position].original_body
            }
        } else {
            holderItem.binding.tvShowOriginal.visibility = View.GONE
            holderItem.binding.tvUserComment.text = comments[position].body
            comments[position].is_showing_translated = true
        }

        // Flips between original_body and body on each tap and records the side now showing in
        // is_showing_translated. The speaker button reads this flag to choose its text and
        // language.
        holderItem.binding.tvShowOriginal.setOnClickListener {
            //swap body and orignal body on clicking show original
            if (comments[position].is_showing_translated) {
                holderItem.binding.tvShowOriginal.text = context.getString(R.string.show_translated)
                holderItem.binding.tvUserComment.text = comments[position].original_body
                comments[position].is_showing_translated = false
            } else {
                holderItem.binding.tvShowOriginal.text = context.getString(R.string.show_original)
                holderItem.binding.tvUserComment.text = comments[position].body
                comments[position].is_showing_translated = true
            }
        }


        // The options sheet is given whether the user owns the post, whether the user wrote this
        // comment, the comment id and this position. Its choices come back through
        // onCommentDeleted and onEditComment, because this adapter is its listener.
        holderItem.binding.optionsDropdown.setOnClickListener {
            val commentOptionsBottomSheetFragment = CommentOptionsBottomSheetFragment(isUserOwnerOfPost(postAuthorId, (context as BaseActivity)), comments[position].author.id == context.sharedPrefsHelper.userId, comments[position].id, position)
            commentOptionsBottomSheetFragment.setListener(this)
            commentOptionsBottomSheetFragment.show((context as BaseActivity).supportFragmentManager, "dialog")
        }


        // Confirms an edit started by onEditComment. It saves the edited text into the model and
        // the row, reports it with the current time in milliseconds as a string, and swaps the
        // edit layout back to the normal one.
        holderItem.binding.ivPostEditComment.setOnClickListener {
            comments[position].body = holderItem.binding.etCommentEdit.text.toString()
            holderItem.binding.tvUserComment.text = comments[position].body
            commentEditListener?.editComment(position, comments[position].body, System.currentTimeMillis().toString())
            holderItem.binding.llCommentEdit.visibility = View.GONE
            holderItem.binding.llCommentMain.visibility = View.VISIBLE
        }

        // A new CommentRepliesAdapter is built at every bind from this comment's replies, the
        // comment's user_id and this row's position. Setting clickListener to this adapter routes
        // "load more replies" to onLoadMoreRepliesClicked.
        if (comments.size > 0) {
            if (comments[position].replies.size > 0) {
                holderItem.binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val commentRepliesAdapter = CommentRepliesAdapter(context, comments[position].replies, autoTranslate, comments[position].user_id,position)
                holderItem.binding.commentRepliesRecycler.adapter = commentRepliesAdapter
                commentRepliesAdapter.textToSpeechListener = textToSpeechListener
                commentRepliesAdapter.clickListener = this
                commentRepliesAdapter.reactClick = reactClick

                holderItem.binding.commentRepliesRecycler.visibility = View.VISIBLE
            } else {
                holderItem.binding.commentRepliesRecycler.visibility = View.GONE
            }
        } else {
            holderItem.binding.commentRepliesRecycler.visibility = View.GONE
        }

        if (comments[position].has_liked)
            holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
        else
            holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)

        // The toggle buttons' checked state is copied from the model here. The click handlers
        // below read isChecked after the toggle has flipped it, so a wrong starting state would
        // reverse the action.
        if (comments.size > 0) {
            if (comments[position].has_liked) {
                holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                holderItem.binding.likeCommentBtn.isChecked=true
            }
            else {
                holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                holderItem.binding.likeCommentBtn.isChecked=false

            }
            if (comments[position].has_disliked) {
                holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                holderItem.binding.dislikeCommentBtn.isChecked=true
            }
            else {
                holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                holderItem.binding.dislikeCommentBtn.isChecked=false
            }

        }

        // Sets the count labels from the model before any click can change them.
        handleCommentLikesAndDislikes(holderItem.binding, comments[position])

        // By the time onClick runs, the toggle has already flipped, so "checked" means the user
        // just liked. Example: 3 likes and 1 dislike with has_disliked set becomes 4 likes and 0
        // dislikes, and the dislike toggle is unchecked. Unliking subtracts one. The new counts
        // are drawn, then "simple_like" is reported with the position and comment id.
        holderItem.binding.likeCommentBtn.setOnClickListener {
            if (holder.binding.likeCommentBtn.isChecked) {
                holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                comments[position].has_liked = true
                comments[position].simple_like_count += 1
                if (comments[position].has_disliked) {
                    comments[position].has_disliked = false
                    comments[position].simple_dislike_count -= 1
                    holderItem.binding.dislikeCommentBtn.isChecked = false
                }
                holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_filled)
            } else {
                holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                comments[position].has_liked = false
                comments[position].simple_like_count -= 1
            }
            handleCommentLikesAndDislikes(holderItem.binding, comments[position])
            reactClick?.onReactComment(position, comments[position].id, "simple_like")
        }

        // Mirrors the like handler. Checking dislike adds one dislike and removes an existing
        // like, unchecking removes one dislike, and then "simple_dislike" is reported.
        holderItem.binding.dislikeCommentBtn.setOnClickListener {
            if (holderItem.binding.dislikeCommentBtn.isChecked) {
                holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                comments[position].has_disliked = true
                comments[position].simple_dislike_count += 1
                if (comments[position].has_liked) {
                    comments[position].has_liked = false
                    comments[position].simple_like_count -= 1
                    holderItem.binding.likeCommentBtn.isChecked = false
                }
            } else {
                holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                comments[position].has_disliked = false
                comments[position].simple_dislike_count -= 1
            }
            handleCommentLikesAndDislikes(holderItem.binding, comments[position])
            reactClick?.onReactComment(position, comments[position].id, "simple_dislike")

        }

        // Opens the author's profile using the comment's user_id and fixed friend flags.
        holderItem.binding.tvUserCommentName.setOnClickListener {
            val intent = Intent(context, OtherUserProfileActivity::class.java)
            intent.putExtra("otherUserId", comments[position].user_id)
            intent.putExtra("friends", true)
            intent.putExtra("friend_request", false)
            intent.putExtra("should_hide_friend_layout", true)
            context.startActivity(intent)
        }

        // Slides the reply area up from a distance equal to the main layout's height over 300 ms.
        // fillAfter keeps the view at its end position after the animation.
        holderItem.binding.replyBtn.setOnClickListener {
            val animate = TranslateAnimation(0f, 0f, holderItem.binding.llCommentMain.height.toFloat(), 0f)
            animate.duration = 300
            animate.fillAfter = true
            holderItem.binding.llReplyComment.startAnimation(animate)
            holderItem.binding.llReplyComment.visibility = View.VISIBLE
        }

        val language1 = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage
        if (Globals.isLanguageRightToLeft(language1.toString())) {
            holderItem.binding.ivPostReplyComment.rotation = 180f
        }
        // Sends the reply for this row. The checks and the hand-off are in postClickReply.
        holderItem.binding.ivPostReplyComment.setOnClickListener {
            postClickReply(holderItem.binding,position,(context as BaseActivity).sharedPrefsHelper)
        }

        (context).registerForContextMenu(holderItem.binding.tbAudioRecordCommentReply)
        // Remembers this row in audioIndexComentReply. When the toggle turns on, a popup offers
        // upload or record, and onMenuItemClick handles the choice. When it turns off, the
        // recorder view is hidden.
        holderItem.binding.tbAudioRecordCommentReply.setOnClickListener {view ->
            audioIndexComentReply = position
            if (holderItem.binding.tbAudioRecordCommentReply.isChecked) {
                val popup = PopupMenu(context, view)
                popup.setOnMenuItemClickListener(this)
                popup.menuInflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                popup.show()
            } else {
                holderItem.binding.commentReplyPlayer.visibility = View.GONE
            }

        }
// isComentReplyAudioSelected is one flag for the whole adapter, set from the popup menu; only the
// row in audioIndexComentReply opens its reply area while it is true.
if (isComentReplyAudioSelected && audioIndexComentReply == position) {
    holderItem.binding.llReplyComment.visibility = View.VISIBLE
    // isCommentGalleryAudioSelected belongs to each comment. When it is set, the picked-audio
    // panel is shown with a language spinner, and the flag is cleared right away so later binds
    // don't rebuild the spinner.
    if (comments[position].isCommentGalleryAudioSelected ) {
        holderItem.binding.selectedAudioComentReply.visibility = View.VISIBLE
        val list =
                Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java).data
        // The "Select language" placeholder sits at index 0. postClickReply treats a spinner still
        // at index 0 as no language chosen and refuses to send.
        list?.add(0, MetaLanguageData(-1, "Select language", "nil"))
        val listOfLanguages = ArrayList<String>()
        list?.forEach {
            listOfLanguages.add(it.name)
        }
        val adapter = ArrayAdapter(context, R.layout.lang_spinner_item, listOfLanguages)
        adapter.setDropDownViewResource(R.layout.lang_spinner_item)
        holderItem.binding.selectedComentReplyAudioLanguageSpinner.adapter = adapter
        comments[position].isCommentGalleryAudioSelected = false
    } else {
        holderItem.binding.selectedAudioComentReply.visibility = View.GONE

    }
}
        // Closing the picked-audio panel clears both the row's flag and the adapter-wide flag, so
        // the next bind leaves the panel shut.
        holderItem.binding.closeComentReplyAudioFileViewBtn.setOnClickListener {
                holderItem.binding.selectedAudioComentReply.visibility=View.GONE
                comments[position].isCommentGalleryAudioSelected = false
            isComentReplyAudioSelected=false
        }
    }

    /**
     * Checks run in a fixed order: a recorded clip needs a language in the recording spinner,
     * otherwise a picked file needs a language in its own spinner. Either failure shows a toast
     * and returns. Then a local placeholder reply is added with the user's own name and picture,
     * the reply goes to postCommentClick, and the composer is reset.
     */
    private fun postClickReply(binding: CommentDetailItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        // A picked audio file counts only for the row whose toggle set audioIndexComentReply. The
        // flag alone is adapter-wide.
        val audioPicked = isComentReplyAudioSelected && audioIndexComentReply == position


        if (myAudioRecorder?.isRecorded == true) {//check if audio is recorded, then select lang of audio
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        else if(audioPicked) {
        if (binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
            Globals.toast(context, context.getString(R.string.select_language_of_audio))
            return
        }
    }
        // Nothing is sent when there is no text, no recorded clip and no picked file.
        if (binding.etCommentReply.text.toString().isEmpty() && myAudioRecorder?.isRecorded != true && !audioPicked) return
        // The same timestamp string goes into the placeholder reply and into postCommentReply.
        val timeStamp = System.currentTimeMillis().toString()
        var audioUrl:String

        // A picked file's path is read from the comment's commentVideoPath. Otherwise the
        // recorder's output path is used if it has one, or an empty string.
        if(audioPicked) {
            audioUrl = comments[position].commentVideoPath
        }else{
            audioUrl = if (myAudioRecorder?.output != null) {
                myAudioRecorder?.output as String
            } else ""
        }




        D.d("cmtest", "before adding reply size=" + comments[position].replies.size)
        // Placeholder reply built from positional arguments. Its text and audio path come from the
        // composer, its post_id from the parent, its timestamp from above, its author from the
        // local user's saved image and name, and its language from getTempLanguageObject.
        comments[position].replies.add(CommentFileData(1,
                binding.etCommentReply.text.toString(),
                "",
                audioUrl, "",
                0, 0,
                comments[position].post_id, "", "",
                timeStamp, Author(1, "",
                sharedPrefsHelper.profileImage.toString(), "", "", "",
                "", "", "", "",
                "", sharedPrefsHelper.userName.toString()
                , "", "", "", 0,
                0, 0, 0, "", 0, ""), false,
                arrayListOf(), false, getTempLanguageObject(), 0, 0
                , false,
                false, false, arrayListOf(), false, "",
                false, ""))
        D.d("cmtest", "after adding reply size=" + comments[position].replies.size)


        binding.commentRepliesRecycler.visibility = View.VISIBLE


        // When no clip was recorded and no file was picked, audioUrl is cleared again. A recorder
        // output path that was never recorded is then not sent with a text-only reply.
        if (myAudioRecorder?.isRecorded == true) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioUrl)

        }
        else if(audioPicked){
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioUrl)
        }
        else {
            binding.incCommentAudio.visibility = View.GONE
            audioUrl = ""
        }

        Globals.setImageRounded(context, sharedPrefsHelper.profileImage.toString(), binding.ivUserCommentPic)
        binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()

        // Shows the "posting" label and hides the recorder view while the reply is on its way.
        binding.tvPosting.visibility = View.VISIBLE
        binding.commentReplyPlayer.visibility = View.GONE

        // Hands off the reply with the send button, this row's position, the text, the audio path,
        // the shared timestamp and the parent comment's id.
        postCommentClick.postCommentReply(binding.ivPostReplyComment, position, binding.etCommentReply.text.toString(), audioUrl, timeStamp, comments[position].id)
        binding.etCommentReply.setText("")
        binding.selectedCommentReplyAudioView.visibility=View.GONE
        binding.selectedAudioComentReply.visibility=View.GONE
        // Turning off focusable-in-touch-mode and clearing focus takes the cursor out of the reply
        // field after sending.
        binding.etCommentReply.isFocusableInTouchMode = false
        binding.etCommentReply.clearFocus()


        // Rebinding this row builds a new replies adapter that includes the placeholder just
        // added.
        notifyItemChanged(position)
        binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
        myAudioRecorder?.initialize()
        // Only a send that used the picked file clears the adapter-wide selection, so a text-only
        // reply from another row leaves it alone.
        if (audioPicked) isComentReplyAudioSelected=false
    }

    /**
     * Only the seventh argument, the user's own language code, is filled in. The placeholder reply
     * therefore counts as written in the user's language.
     */
    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(0, "", "", "", "", "", (context as BaseActivity).sharedPrefsHelper.userLangCode, "", "", "")

    }

    override fun getItemCount(): Int {
        return comments.size
    }

    private fun toggleAudioPlayerCommentReply() {
        val llViewHolderCommentReply = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply + 1) as VHItem
        if (lastPositionPlayer != llViewHolderCommentReply.adapterPosition) {
            val incPlayer = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            incPlayer?.findViewById<View>(R.id.commentReplyPlayer)?.visibility = View.GONE
            val tb = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            tb?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecordCommentReply)?.isChecked = false
        }
        if (!llViewHolderCommentReply.binding.tbAudioRecordCommentReply.isChecked) {
            llViewHolderCommentReply.binding.commentReplyPlayer.visibility = View.GONE
            llViewHolderCommentReply.binding.selectedCommentReplyAudioView.visibility=View.GONE

        } else if (Globals.checkAudioPermissions(context)) {
            llViewHolderCommentReply.binding.commentReplyPlayer.visibility = View.VISIBLE
            myAudioRecorder = MyAudioRecorder(context as MainActivity, llViewHolderCommentReply.binding.commentReplyPlayer)
            myAudioRecorder?.initialize()

            val list: ArrayList<MetaLanguageData>? = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
            list?.add(0, MetaLanguageData(-1, "Select language", "nil"))
            val listOfLanguages = ArrayList<String>()
            list?.forEach {
                listOfLanguages.add(it.name)
            }
            val adapter = ArrayAdapter(context, R.layout.lang_spinner_item, listOfLanguages)
            adapter.setDropDownViewResource(R.layout.lang_spinner_item)
            llViewHolderCommentReply.binding.comentReplyAudioLanguageSpinner.adapter = adapter
            llViewHolderCommentReply.binding.selectedCommentReplyAudioView.visibility=View.VISIBLE
        }

    }


    private fun toggleAudioPlayer() {
        val viewHolderItem = recyclerView.findViewHolderForAdapterPosition(audioIndex + 1) as VHItem
        if (lastPositionPlayer != viewHolderItem.adapterPosition) {
            val incPlayer = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            incPlayer?.findViewById<View>(R.id.incPlayer)?.visibility = View.GONE
            val tb = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            tb?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked = false
        }
    }


    /**
     * Draws both counts from the model. A count of zero or less hides its label with INVISIBLE,
     * not GONE, so the label keeps its space and the buttons don't move. Example: 0 likes and 2
     * dislikes shows only "2".
     */
    private fun handleCommentLikesAndDislikes(binding: CommentDetailItemBinding, commentFileData: CommentFileData) {

        if (comments.size > 0) {
            binding.tvCommentLikeCount.text = commentFileData.simple_like_count.toString()
            binding.tvCommentDislikeCount.text = commentFileData.simple_dislike_count.toString()

            if (commentFileData.simple_like_count > 0) binding.tvCommentLikeCount.visibility = View.VISIBLE
            else
                binding.tvCommentLikeCount.visibility = View.INVISIBLE

            if (commentFileData.simple_dislike_count > 0)
                binding.tvCommentDislikeCount.visibility = View.VISIBLE
            else
                binding.tvCommentDislikeCount.visibility = View.INVISIBLE

        }
    }

    /**
     * With isPosting, the comment is put at the top, still carrying its identifier. Otherwise
     * every pending item whose identifier equals the incoming one is replaced by it and its
     * identifier is set to null, which hides "posting". If nothing matches, the list stays the
     * same but is still redrawn.
     */
    fun commentsLoadMore(commentFileData: CommentFileData, isPosting: Boolean) {


        if (isPosting) {
            comments.add(0, commentFileData)
        } else {
            val size = comments.size
            for (i in 0 until size) {

                // The non-null check means only pending items can match, so an incoming comment
                // with a null identifier never replaces anything.
                if (comments[i].identifier != null && comments[i].identifier == commentFileData.identifier) {
                    comments[i] = commentFileData
                    comments[i].identifier = null
                }
            }
        }

        notifyDataSetChanged()


    }

    /**
     * Inserts the comment at the top and clears its identifier at once, so it never shows
     * "posting".
     */
    fun newCommentsLoadMore(commentFileData: CommentFileData) {

        comments.add(0, commentFileData)
        comments[0].identifier = null
        notifyDataSetChanged()

    }


    /**
     * Puts the row's audio include into its idle state through clearMediaPlayer, which also
     * releases any shared player.
     */
    private fun setCommentAudio(binding: CommentDetailItemBinding, filePath: String) {
        val incAudio = binding.incCommentAudio
        clearMediaPlayer(incAudio)
    }

    /**
     * The runnable posts itself again every 1000 ms and moves the seek bar to the player's
     * position. If that read throws IllegalStateException, the repost inside the try is skipped
     * and the loop ends. While mediaPlayer is null it keeps posting without moving the bar.
     */
    private fun initializeSeekBar(incAudio: View) {
        runnable = Runnable {
            try {
                if (mediaPlayer != null) {
                    val mCurrentPosition = mediaPlayer!!.currentPosition
                    (incAudio.findViewById(R.id.sbAudio) as AppCompatSeekBar).progress = mCurrentPosition
                }
                handler.postDelayed(runnable, 1000)
            } catch (ex: IllegalStateException) {

            }
        }
        handler.postDelayed(runnable, 1000)
    }


    /**
     * pause decides what happens. When it is false, a new player is built and prepared without
     * blocking, and the spinner shows until it is ready. Once ready, the seek bar max is set to
     * the duration, the duration text is shown, playback starts, pause becomes true and the seek
     * loop begins. When it is true, pauseAudio runs instead.
     */
    private fun playAudio(incAudio: View, filePath: String) {

        (incAudio.findViewById(R.id.tbPlay) as AppCompatButton).visibility = View.INVISIBLE
        (incAudio.findViewById(R.id.pbAudio) as ProgressBar).visibility = View.VISIBLE
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())

            try {
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener {
                    (incAudio.findViewById(R.id.tbPlay) as AppCompatButton).visibility = View.VISIBLE
                    (incAudio.findViewById(R.id.pbAudio) as ProgressBar).visibility = View.INVISIBLE
                    (incAudio.findViewById(R.id.sbAudio) as AppCompatSeekBar).max = mediaPlayer!!.duration
                    (incAudio.findViewById(R.id.tbPlay) as AppCompatButton).setBackgroundResource(R.drawable.pause)
                    (incAudio.findViewById(R.id.tvDuration) as AppCompatTextView).text = getMediaPlayerTime(mediaPlayer?.duration?.toLong()!!)

                    mediaPlayer?.start()
                    pause = true
                    initializeSeekBar(incAudio)
                }
            }
            catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            pauseAudio(incAudio)
        }
        (incAudio.findViewById(R.id.sbAudio) as AppCompatSeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, p1: Int, fromUser: Boolean) {
                // fromUser lets only drags by the user seek the player. Without it, the seek
                // loop's own progress updates would seek the player to where it already is.
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer?.seekTo(p1)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })
        // When playback ends, the player is released and the include goes back to idle, so the
        // next tap starts over from the beginning.
        mediaPlayer?.setOnCompletionListener {
            clearMediaPlayer(incAudio)
        }

    }

    /**
     * Formats whole minutes and the remaining seconds. Example: 125000 ms is 2 minutes, and 125 -
     * 120 = 5 seconds, giving "02:05". Minutes above 99 simply get more digits.
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))
    }


    /**
     * Does something only while a player exists and is playing. It resets the include to idle and
     * sets pause to false, so the next playAudio builds a new player.
     */
    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            clearMediaPlayer(incAudio)

            (incAudio.findViewById(R.id.sbAudio) as AppCompatSeekBar).progress = 0
            (incAudio.findViewById(R.id.tbPlay) as AppCompatButton).setBackgroundResource(R.drawable.play)
            mediaPlayer?.pause()
            (incAudio.findViewById(R.id.sbAudio) as AppCompatSeekBar).max = 0
            pause = false
        }

    }

    /**
     * Releases the player before resetting the controls: play icon visible, spinner hidden, seek
     * bar at 0 with max 0, and "00:00".
     */
    private fun clearMediaPlayer(incAudio: View) {
        destroyPlayer()
        (incAudio.findViewById(R.id.tbPlay) as AppCompatButton).visibility = View.VISIBLE
        (incAudio.findViewById(R.id.pbAudio) as ProgressBar).visibility = View.INVISIBLE
        (incAudio.findViewById(R.id.sbAudio) as AppCompatSeekBar).progress = 0
        (incAudio.findViewById(R.id.sbAudio) as AppCompatSeekBar).max = 0
        (incAudio.findViewById(R.id.tbPlay) as AppCompatButton).setBackgroundResource(R.drawable.play)
        (incAudio.findViewById(R.id.tvDuration) as AppCompatTextView).text = "00:00"
        pause = false
    }

    /**
     * Setting the field to null is what playAudio and the seek loop check to see that no player
     * exists.
     */
    private fun destroyPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        mediaPlayer = null
    }

    /**
     * Hands the video URL to the comment's video view.
     */
    private fun setVideo(binding: CommentDetailItemBinding, filePath: String) {
        binding.ivCommentVideo.audioObserver(context)
        binding.ivCommentVideo.setUp(filePath, 1, "")


    }

    /**
     * Only clears the flags and redraws every row so all speaker icons turn off. It does not call
     * textToSpeechListener.
     */
    fun stopSpeakingForAllItems() {
        for (commentData in comments) {
            commentData.is_audio_playing = false
        }
        notifyDataSetChanged()
    }

    /**
     * Clears one row's speaking flag and rebinds that row, which turns its icon back off.
     */
    fun stopSpeaking(position: Int) {
        comments[position].is_audio_playing = false
        notifyItemChanged(position)
    }

    /**
     * Called from the options sheet. The comment is removed from the shared list and only that row
     * is animated out.
     */
    override fun onCommentDeleted(position: Int) {
        comments.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Fills the row's edit field with the current body and swaps in the edit layout. If the row is
     * off-screen, the view and holder are null and nothing changes. The cast requires a
     * LinearLayoutManager.
     */
    override fun onEditComment(position: Int) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val commentView = linearLayoutManager.findViewByPosition(position)
        (recyclerView.findViewHolderForAdapterPosition(position) as? VHItem)?.binding?.etCommentEdit?.setText(comments[position].body)
        commentView?.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)?.visibility = View.VISIBLE
        commentView?.findViewById<LinearLayoutCompat>(R.id.llCommentMain)?.visibility = View.GONE
    }

    private fun log(msg: String) {
        D.d("debugSpeaker", msg)
    }

    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        // The first loaded reply's id is the cursor for the page of older replies; the row needs at
        // least one reply or index 0 throws.
        val post_id = comments[recyclerPosition].post_id
        val id = comments[recyclerPosition].replies[0].id
        val parentCommentId = comments[recyclerPosition].id
        // Passes the post id, the cursor reply id, the parent comment id and the row position, so
        // the caller knows which row's replies to extend.
        commentLoadMoreListener?.onLoadMoreCommentReplies(post_id, id, parentCommentId, recyclerPosition)
    }

    /**
     * Every position gets its own view type. RecyclerView pools holders by type, so a holder is
     * reused only for the position it was built for.
     */
    override fun getItemViewType(position: Int): Int {
return position
    }

    /**
     * Only the upload choice sets the adapter-wide flag, and both choices report the click as
     * handled. No rebind is requested here, so the picked-audio area appears at the next bind of
     * the row in audioIndexComentReply.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when(item?.itemId){
            R.id.comentReplyUploadAudio-> {
                isComentReplyAudioSelected=true
            }
        }
        return (item?.itemId == R.id.comentReplyUploadAudio || item?.itemId==R.id.comentReplyRecordAudio)
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder and the edit and reply code can
     * reach every view in the row directly.
     */
    inner class VHItem(val binding: CommentDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

}
