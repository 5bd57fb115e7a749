/*
 * Shows the replies to one comment in a RecyclerView, with an optional "load more" row at adapter
 * position 0 that shifts every reply down by one. Each reply row binds the author, the comment
 * text with a translated/original toggle, media (image preview, video, or inline audio),
 * like/dislike toggles with local count updates reported through reactClick, and a speech toggle
 * driven through textToSpeechListener. The options sheet calls back into this adapter to delete a
 * reply or open its inline editor. One MediaPlayer field, one Handler runnable and the pause flag
 * are shared by every row. The context must be a BaseActivity, and the adapter must be attached to
 * a RecyclerView before audio taps or edits occur.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemCommentReplyBinding
import com.garletix.worldnoor.databinding.ItemCommentsLoadMoreBinding
import com.garletix.worldnoor.helper.TimeAgoHelper
import com.garletix.worldnoor.listener.CommentEditListener
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfPost

import java.util.concurrent.TimeUnit

/**
 * The comments list is changed in place: flags are set in init, and replies are inserted, replaced
 * and removed by the public methods. recyclerPosition is only passed back through clickListener
 * when "load more" is tapped. postAuthorId feeds the ownership check for the options sheet.
 */
class CommentRepliesAdapter(
    private val context: Context,
    private var comments: ArrayList<CommentFileData>,
    private val autoTranslate: Boolean,
    private val postAuthorId: Int,
    private val recyclerPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CommentOptionsBottomSheetFragment.CommentOptionsListener {

    /**
     * View types. The load-more type is only ever returned for position 0, and only while
     * shouldDisplayLoadMore is true.
     */
    private val LOAD_MORE_ITEM = 1
    private val NORMAL_ITEM = 0

    /**
     * Posts the once-a-second seek-bar refresh. runnable is lateinit, so every removeCallbacks
     * call is guarded by an isInitialized check.
     */
    private var handler: Handler = Handler()
    private lateinit var runnable : Runnable
    /**
     * Becomes true once a clip has been prepared and started, and false after any clear or pause.
     * playAudio reads it to choose between starting a new player and stopping the current one.
     */
    private var pause:Boolean = false

    /**
     * Called after every like or dislike tap, in either direction, with the list index, the
     * comment id and "simple_like" or "simple_dislike".
     */
    var reactClick: ReactClick? = null
    /**
     * Assigned in onAttachedToRecyclerView. Audio taps and onEditComment read it, so they would
     * throw if they ran before the adapter was attached.
     */
    lateinit var recyclerView: RecyclerView

    /**
     * Speech calls pass the list index, not the adapter position.
     */
    var textToSpeechListener: TextToSpeechListener? = null
    /**
     * Adapter position of the row whose play button was tapped last, or -1 before any tap. It is
     * used to reset that row's audio widgets when a different row is played.
     */
    private var lastPositionAudio = -1
    var commentEditListener: CommentEditListener? = null
    var mediaPlayer : MediaPlayer? = null
    var clickListener: CommentRepliesAdapterClickListener? = null

    /**
     * Every reply starts in the translated state when autoTranslate is on. When it is off, binding
     * forces the flag to true anyway. No reply starts out marked as speaking.
     */
    init {
        comments.forEach {
            it.is_showing_translated = autoTranslate
            it.is_audio_playing = false
        }
    }

    /**
     * Kept so that audio taps and edits can find view holders and views by adapter position.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Toggling this adds or removes row 0 and shifts every reply's adapter position by one, so the
     * whole list is refreshed.
     */
    var shouldDisplayLoadMore: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == LOAD_MORE_ITEM) {
            val itemBinding = DataBindingUtil.inflate<ItemCommentsLoadMoreBinding>(
                LayoutInflater.from(
                    context
                ), R.layout.item_comments_load_more, parent, false
            )
            VHLoadMore(itemBinding)
        } else {
            val itemBinding =
                DataBindingUtil.inflate<ItemCommentReplyBinding>(LayoutInflater.from(context), R.layout.item_comment_reply, parent, false)
            VHItem(itemBinding)
        }
    }

    inner class VHItem(val binding: ItemCommentReplyBinding):RecyclerView.ViewHolder(binding.root)

    /**
     * Captures the layout's original label when the holder is created, so a recycled row that
     * still shows the loading text can be reset when it is bound again.
     */
    inner class VHLoadMore(val binding: ItemCommentsLoadMoreBinding):RecyclerView.ViewHolder(binding.root) {
        val defaultLoadMoreText: CharSequence = binding.tvLoadMore.text
    }

    override fun getItemCount(): Int {
        // With 5 replies and the load-more row shown, this returns 6. Without the row it returns
        // 5.
        return if(shouldDisplayLoadMore) comments.size + 1 else comments.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(shouldDisplayLoadMore && position == 0) LOAD_MORE_ITEM else NORMAL_ITEM
    }


    /**
     * Shows each count only when it is positive. INVISIBLE, not GONE, keeps the row layout from
     * shifting when a count drops to zero.
     */
    private fun setLikeViews(listPosition: Int, holderItem: VHItem){
        if(comments[listPosition].simple_like_count > 0){
            holderItem.binding.tvCommentLikeCount.text = if(comments[listPosition].simple_like_count > 0) comments[listPosition].simple_like_count.toString() else ""
            holderItem.binding.tvCommentLikeCount.visibility = View.VISIBLE
        }else{
            holderItem.binding.tvCommentLikeCount.visibility = View.INVISIBLE
        }

        if(comments[listPosition].simple_dislike_count > 0){
            holderItem.binding.tvCommentDislikeCount.text = if(comments[listPosition].simple_dislike_count > 0) comments[listPosition].simple_dislike_count.toString() else ""
            holderItem.binding.tvCommentDislikeCount.visibility = View.VISIBLE
        }else{
            holderItem.binding.tvCommentDislikeCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Reply rows bind one reply and attach every click listener. Each listener captures pos, the
     * list index computed at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        when(viewType){
            NORMAL_ITEM -> {
                val holderItem = holder as VHItem
                // Converts the adapter position to a list index. With the load-more row shown,
                // adapter position 3 maps to comments[2].
                var pos = position
                if(shouldDisplayLoadMore){
                    pos--
                }
                // The profile image is only loaded when a URL is present.
                if (comments[pos].author.profile_image != null) {
                    Globals.setImageRounded(context, comments[pos].author.profile_image, holderItem.binding.ivUserCommentPic)
                }
                handleCommentLikesAndDislikes(holderItem.binding, comments[pos])

                // The speaker icon mirrors is_audio_playing, so stopSpeaking and
                // stopSpeakingForAllItems change the icon by clearing the flag and rebinding.
                if (comments[pos].is_audio_playing) {
                    holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // Tapping while speaking stops speech for this index. Otherwise it picks the text
                // to speak: with autoTranslate on, the translated body is spoken without a
                // language code and the original body with the comment's language code. With it
                // off, the body is spoken with the language code. comment_language must be
                // non-null on those paths.
                holderItem.binding.speakerBtn.setOnClickListener {
                    log("speakerBtn Clicked isAudioPlaying = ${comments[pos].is_audio_playing}")
                    if (comments[pos].is_audio_playing) {
                        textToSpeechListener?.stopSpeaking(pos)
                        comments[pos].is_audio_playing = false
                        holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                    } else {
                        log("autoTranslate = $autoTranslate")
                        if (autoTranslate) {
                            if (comments[pos].is_showing_translated) {
                                textToSpeechListener?.speak(comments[pos].body, pos)
                            } else {
                                textToSpeechListener?.speak(
                                    comments[pos].original_body,
                                    comments[pos].comment_language!!.code,
                                    pos
                                )
                            }
                        } else {
                            textToSpeechListener?.speak(
                                comments[pos].body,
                                comments[pos].comment_language!!.code,
                                pos
                            )
                        }
                        // The flag and icon switch at once, on the tap, not when speech actually
                        // starts.
                        comments[pos].is_audio_playing = true
                        holderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                        log("changed icon for position: $pos")
                    }
                }

                // Opens CommentImagePreview with the first file's URL and a shared-element
                // transition on the thumbnail. This needs the context to be an Activity and the
                // first file to be a CommentFiles.
                holderItem.binding.ivCommentImage.setOnClickListener {
                    val commentImageIntent = Intent(context, CommentImagePreview::class.java)
                    commentImageIntent.putExtra("comment_image_intent_key", (comments[pos].comment_files[0] as CommentFiles).url)
                    val ivCommentImageTransitionName: String =
                        context.getString(R.string.key_comment_image_transition)
                    val commentImageOptions = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(context as Activity,
                            (holder).binding.ivCommentImage as View, ivCommentImageTransitionName)
                    ActivityCompat.startActivity(context, commentImageIntent, commentImageOptions.toBundle())
                }

                holderItem.binding.tvUserCommentName.text = comments[pos].author.firstname + "  " + comments[pos].author.lastname

                // An empty body hides the text, the translation toggle and the speaker button
                // together.
                if (comments[pos].body.isNotEmpty()) {
                    holderItem.binding.tvUserComment.text = comments[pos].body
                    holderItem.binding.tvUserComment.visibility = View.VISIBLE
                    holderItem.binding.speakerBtn.visibility = View.VISIBLE
                } else {
                    holderItem.binding.tvUserComment.visibility = View.GONE
                    holderItem.binding.tvShowOriginal2.visibility = View.GONE
                    holderItem.binding.speakerBtn.visibility = View.GONE
                }

                if (comments[pos].commented_time_ago != null) {
                    holderItem.binding.tvTime.text =
                        TimeAgoHelper.minimizeString(comments[pos].commented_time_ago)
                }

                // Every bind resets the row to its non-editing state, so a recycled row never
                // stays in edit mode.
                holderItem.binding.tvPosting.visibility = View.GONE
                holderItem.binding.llCommentEdit.visibility = View.GONE
                holderItem.binding.llCommentMain.visibility = View.VISIBLE
                // The audio player is shown only when the first attached file is audio. Only the
                // first file is ever considered for media.
                if (comments[pos].comment_files.isEmpty() || comments[pos].comment_files[0].file_type != "audio") {
                    holderItem.binding.incCommentAudio.visibility = View.GONE
                } else {
                    holderItem.binding.incCommentAudio.visibility = View.VISIBLE
                    setCommentAudio(holderItem, comments[pos].comment_files[0].url)
                }

                // The video view starts hidden and is shown only for a first file of type "video".
                // The image view is shown only for type "image".
                holderItem.binding.ivCommentVideo.visibility = View.GONE
                if (comments[pos].comment_files.isNotEmpty()) {
                    if (comments[pos].comment_files[0].file_type == "image") {
                        holderItem.binding.ivCommentImage.visibility = View.VISIBLE

                        Globals.setImageWithCurvedEdges(context, comments[pos].comment_files[0].url, holderItem.binding.ivCommentImage)

                    } else if (comments[pos].comment_files[0].file_type == "video") {
                        holderItem.binding.ivCommentImage.visibility = View.GONE
                        holderItem.binding.ivCommentVideo.visibility = View.VISIBLE

                        setVideo(holderItem.binding, comments[pos].comment_files[0].url)
                    } else {
                        holderItem.binding.ivCommentImage.visibility = View.GONE
                    }
                } else {
                    holderItem.binding.ivCommentImage.visibility = View.GONE
                }

                // This needs a non-null comment_language and a BaseActivity context. When the
                // languages differ, the toggle is shown only for a non-empty body.
                if (comments[pos].comment_language!!.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {  //Do not apply translation if comment language is as same as user language
                    holderItem.binding.tvShowOriginal2.visibility = View.GONE
                } else {
                    if (comments[pos].body.isNotEmpty() && comments[pos].body.isNotEmpty()) {
                        holderItem.binding.tvShowOriginal2.visibility = View.VISIBLE
                    }
                }
                D.d("utyty", "autoTranslate is: $autoTranslate")

                // This step runs after the language check and can override it. With autoTranslate
                // off, the toggle is hidden even for a foreign-language reply, and the flag is
                // forced to true so that later speech and toggle taps treat the shown body as the
                // translated text.
                if (autoTranslate) {
                    if (comments[pos].is_showing_translated) {
                        holderItem.binding.tvShowOriginal2.text = context.getString(R.string.show_original_underline)
                        holderItem.binding.tvUserComment.text = comments[pos].body
                    } else {
                        holderItem.binding.tvShowOriginal2.text = context.getString(R.string.show_translated_underline)
                        holderItem.binding.tvUserComment.text = comments[pos].original_body
                    }
                } else {
                    holderItem.binding.tvShowOriginal2.visibility = View.GONE
                    holderItem.binding.tvUserComment.text = comments[pos].body
                    comments[pos].is_showing_translated = true
                }

                // Swaps between body and original_body and flips the flag. The speaker listener
                // reads the same flag to choose which text to speak.
                holderItem.binding.tvShowOriginal2.setOnClickListener {
                    if (comments[pos].is_showing_translated) {
                        holderItem.binding.tvShowOriginal2.text = context.getString(R.string.show_translated)
                        holderItem.binding.tvUserComment.text = comments[pos].original_body
                        comments[pos].is_showing_translated = false
                    } else {
                        holderItem.binding.tvShowOriginal2.text = context.getString(R.string.show_original)
                        holderItem.binding.tvUserComment.text = comments[pos].body
                        comments[pos].is_showing_translated = true
                    }
                }

                // The sheet gets whether the current user owns the post, whether they wrote this
                // reply, the reply id and the list index. Its delete and edit callbacks come back
                // to onCommentDeleted and onEditComment below.
                holderItem.binding.optionsDropdown.setOnClickListener {
                    val commentOptionsDialogFragment =
                        CommentOptionsBottomSheetFragment(
                            isUserOwnerOfPost(postAuthorId, context as BaseActivity),
                            comments[pos].author.id == (context as BaseActivity).sharedPrefsHelper.userId,
                            comments[pos].id,
                            pos
                        )
                    commentOptionsDialogFragment.setListener(this)
                    commentOptionsDialogFragment.show(
                        (context as BaseActivity).supportFragmentManager,
                        "dialog"
                    )
                }

                // Saving an edit updates the local model and the visible text before notifying
                // commentEditListener with the new body and the current time in milliseconds as a
                // string.
                holderItem.binding.ivPostEditComment.setOnClickListener {
                    comments[pos].body = holderItem.binding.etCommentEdit.text.toString()
                    holderItem.binding.tvUserComment.text = comments[pos].body
                    commentEditListener?.editComment(pos, comments[pos].body, System.currentTimeMillis().toString())
                    holderItem.binding.llCommentEdit.visibility = View.GONE
                    holderItem.binding.llCommentMain.visibility = View.VISIBLE
                }

                // Sets the initial checked state and icon of the like and dislike buttons from the
                // model.
                if (comments[pos].has_liked) {
                    holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                    holderItem.binding.likeCommentBtn.isChecked = true
                } else {
                    holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    holderItem.binding.likeCommentBtn.isChecked = false
                }

                if (comments[pos].has_disliked) {
                    holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                    holderItem.binding.dislikeCommentBtn.isChecked = true
                } else {
                    holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    holderItem.binding.dislikeCommentBtn.isChecked = false
                }

                // isChecked is read as the new state. Liking clears an existing dislike. For
                // example, with 3 likes and 1 dislike held by the user, a like tap gives 4 likes
                // and 0 dislikes and unchecks dislike. Unliking only decrements the like count.
                // The change is shown locally before the server is told.
                holderItem.binding.likeCommentBtn.setOnClickListener {
                    if (holderItem.binding.likeCommentBtn.isChecked) {
                        holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        comments[pos].has_liked = true
                        comments[pos].simple_like_count++
                        if (comments[pos].has_disliked) {
                            comments[pos].has_disliked = false
                            comments[pos].simple_dislike_count--
                            holderItem.binding.dislikeCommentBtn.isChecked = false
                        }
                    } else {
                        holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        comments[pos].has_liked = false
                        comments[pos].simple_like_count--
                    }
                    reactClick?.onReactComment(pos, comments[pos].id, "simple_like")
                    handleCommentLikesAndDislikes(holderItem.binding, comments[pos])

                }

                // Mirrors the like handler. Disliking clears an existing like and its count, and
                // undisliking only decrements the dislike count.
                holderItem.binding.dislikeCommentBtn.setOnClickListener {
                    if (holderItem.binding.dislikeCommentBtn.isChecked) {
                        holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        comments[pos].has_disliked = true
                        comments[pos].simple_dislike_count++
                        if (comments[pos].has_liked) {
                            comments[pos].has_liked = false
                            comments[pos].simple_like_count--
                            holderItem.binding.likeCommentBtn.isChecked = false
                        }
                    } else {
                        holderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        comments[pos].has_disliked = false
                        comments[pos].simple_dislike_count--
                    }
                    reactClick?.onReactComment(pos, comments[pos].id, "simple_dislike")
                    handleCommentLikesAndDislikes(holderItem.binding, comments[pos])
                }

                // Final refresh so the counts shown match the model after all of the setup above.
                handleCommentLikesAndDislikes(holderItem.binding, comments[pos])
            }

            // The load-more row resets its label on each bind. A tap shows the loading text until
            // the row is bound again, and reports this adapter's recyclerPosition.
            LOAD_MORE_ITEM -> {
                val holderItem = holder as VHLoadMore
                holderItem.binding.tvLoadMore.text = holderItem.defaultLoadMoreText
                holderItem.itemView.setOnClickListener {
                    holderItem.binding.tvLoadMore.text = context.getString(R.string.loading)
                    clickListener?.onLoadMoreRepliesClicked(recyclerPosition)
                }
            }
        }
    }

    /**
     * Always writes both counts, then hides any count that is zero or negative with INVISIBLE so
     * the layout keeps its space.
     */
    private fun handleCommentLikesAndDislikes(binding: ItemCommentReplyBinding, data: CommentFileData){
        binding.tvCommentLikeCount.text = data.simple_like_count.toString()
        binding.tvCommentDislikeCount.text = data.simple_dislike_count.toString()

        if(data.simple_like_count > 0){
            binding.tvCommentLikeCount.text = data.simple_like_count.toString()
            binding.tvCommentLikeCount.visibility = View.VISIBLE
        }else{
            binding.tvCommentLikeCount.visibility = View.INVISIBLE
        }

        if(data.simple_dislike_count > 0){
            binding.tvCommentDislikeCount.text = data.simple_dislike_count.toString()
            binding.tvCommentDislikeCount.visibility = View.VISIBLE
        }else{
            binding.tvCommentDislikeCount.visibility = View.INVISIBLE
        }
    }

    /**
     * With isPosting, the reply is inserted at index 0, just under any load-more row. Otherwise
     * the first reply whose non-null identifier matches is replaced. Clearing the identifier also
     * clears it on commentFileData, since it is the same object, so later entries cannot match. If
     * nothing matches, the list is unchanged but still refreshed.
     */
    fun commentsLoadMore(commentFileData: CommentFileData, isPosting: Boolean) {
        if (isPosting) {
            comments.add(0, commentFileData)
        } else {
            for (i in comments.indices) {
                if (comments[i].identifier != null) {
                    if (comments[i].identifier == commentFileData.identifier) {
                        comments[i] = commentFileData
                        comments[i].identifier = null
                    }
                }
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Inserts at the top and clears the identifier, so a later replacement in commentsLoadMore can
     * never match this entry.
     */
    fun newCommentsLoadMore(commentFileData: CommentFileData) {
        comments.add(0, commentFileData)
        comments[0].identifier = null
        notifyDataSetChanged()
    }

    /**
     * Resets the row's audio widgets on every bind. Because clearMediaPlayer also releases the
     * shared player, binding any audio row stops whatever clip was playing.
     */
    private fun setCommentAudio(holder: VHItem, filePath: String) {
        clearMediaPlayer(holder.binding.incCommentAudio)
        (holder).binding.incCommentAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                // If a different row was played last and its holder is still on screen, that row's
                // widgets are reset first. findViewHolderForAdapterPosition returns null for
                // off-screen rows and for -1, and then nothing is reset.
                if (lastPositionAudio != holder.adapterPosition)
                    (recyclerView.findViewHolderForAdapterPosition(lastPositionAudio) as? VHItem)?.let { clearMediaPlayer(it.binding.incCommentAudio) }
                playAudio((holder).binding.incCommentAudio, filePath)
                lastPositionAudio = holder.adapterPosition
            }
        })
    }


    /**
     * Removes any earlier refresh runnable so only one loop runs. The new runnable copies the
     * player's position in milliseconds into the seek bar and reposts itself every 1000 ms. An
     * IllegalStateException skips the repost and ends the loop.
     */
    private fun initializeSeekBar(incAudio: View) {

        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
        runnable = Runnable {
            try {
                if (mediaPlayer != null) {
                    val mCurrentPosition = mediaPlayer!!.currentPosition
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = mCurrentPosition
                }
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                // the player was stopped or released in the meantime
            }
        }
        handler.postDelayed(runnable, 1000)
    }


    /**
     * Shows the spinner, then either starts a fresh player or, while a clip is playing (pause
     * true), stops it through pauseAudio. Preparation is asynchronous. When prepared, the seek-bar
     * maximum becomes the duration in milliseconds, the button switches to the pause icon,
     * playback starts, pause becomes true and the refresh loop begins.
     */
    private fun playAudio(incAudio: View, filePath: String) {
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.isLooping = false

                mediaPlayer?.setOnPreparedListener {
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = mediaPlayer!!.duration
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                        mediaPlayer?.duration?.let { getMediaPlayerTime(it.toLong()) }
                    mediaPlayer?.start()
                    pause = true

                    initializeSeekBar(incAudio)
                }


            } catch (e: IllegalStateException) {
                e.printStackTrace()
                clearMediaPlayer(incAudio)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                clearMediaPlayer(incAudio)
            } catch (e: Exception) {
                e.printStackTrace()
                clearMediaPlayer(incAudio)
            }
        } else {
            pauseAudio(incAudio)
        }
        // Only drags by the user seek the player. Progress set by the refresh loop arrives with
        // fromUser false and is ignored.
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mediaPlayer != null && fromUser) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        // At the end of the clip the player is released and pause becomes false, so the next tap
        // starts from the beginning.
        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mediaPlayer: MediaPlayer) {
                clearMediaPlayer(incAudio)
            }
        })
    }

    /**
     * Formats milliseconds as minutes and seconds. For 125000 ms, minutes are 2 and seconds are
     * 125 − 120 = 5, giving "02:05". Minutes are not wrapped into hours, so 3725000 ms gives
     * "62:05".
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }

    /**
     * Acts only while the player is playing. It releases the player through clearMediaPlayer and
     * resets the seek bar and icon, so a second tap stops the clip rather than resuming it later.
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
     * Releases the shared player, then returns this row's widgets to idle: play button visible,
     * spinner hidden, seek bar at 0 with max 0, and duration "00:00".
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
     * The refresh loop is cancelled before the release so it does not read a released player. The
     * field is then nulled so that the null checks elsewhere treat the player as gone.
     */
    private fun destroyPlayer() {
        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Hands the URL to the row's video view, after passing it the context through audioObserver.
     */
    private fun setVideo(binding: ItemCommentReplyBinding, filePath:String) {
        binding.ivCommentVideo.audioObserver(context)
        binding.ivCommentVideo.setUp(filePath, 1, "")
    }

    /**
     * Clears the speaking flag on every reply and rebinds all rows so every speaker icon shows
     * off. It does not call textToSpeechListener.
     */
    fun stopSpeakingForAllItems() {
        for (commentFileData in comments) {
            commentFileData.is_audio_playing = false
        }
        notifyDataSetChanged()
    }

    /**
     * Takes a list index. With the load-more row shown, index 2 refreshes adapter row 3.
     */
    fun stopSpeaking(position: Int) {
        comments[position].is_audio_playing = false
        notifyItemChanged(if (shouldDisplayLoadMore) position + 1 else position)
    }

    /**
     * The position is the list index that the options sheet was given. A full refresh rebinds the
     * following rows so their listeners capture the shifted indices.
     */
    override fun onCommentDeleted(position: Int) {
        comments.removeAt(position)
        this.notifyDataSetChanged()
    }

    /**
     * Converts the list index to an adapter position and finds the row through the layout manager,
     * which must be a LinearLayoutManager. If the row is not laid out, nothing happens. Otherwise
     * the editor is filled with the current body and replaces the main view until the row is bound
     * again.
     */
    override fun onEditComment(position: Int) {
        val layoutManager =  recyclerView.layoutManager

        val view = (layoutManager as LinearLayoutManager).findViewByPosition(if (shouldDisplayLoadMore) position + 1 else position)
        view?.findViewById<EditText>(R.id.etCommentEdit)?.setText(comments[position].body)
        view?.findViewById<View>(R.id.llCommentEdit)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.llCommentMain)?.visibility = View.GONE
    }

    private fun log(msg:String){
        D.d("debugSpeaker", msg)
    }
}
