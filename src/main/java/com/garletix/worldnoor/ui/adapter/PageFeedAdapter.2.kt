package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemPageFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.LikesData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost

/**
 * Adapter for a page's feed: the first row is the page header, the rows after it are the page's posts.
 */
class PageFeedAdapter(
        val context: Activity,
        private val reactClick: ReactClick?,
        private val postCommentClick: PostCommentClick?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
        CommentOptionsBottomSheetFragment.CommentOptionsListener,
        CommentRepliesAdapterClickListener,
        PopupMenu.OnMenuItemClickListener {

    /**
     * These view types are compared in onBindViewHolder: 0 is the header row and 1 is a post row.
     */
    private var headerType = 0
    private val itemType = 1
    private val TAG = ""

    /**
     * This holds posts only; the header row is not part of it, which is why post rows index with
     * position - 1.
     */
    private var data = ArrayList<NewsFeedData>()
    private lateinit var pageInfo: Page
    private var pageLikesList: ArrayList<LikesData>? = null
    private var pageFeedFragment: PageFeedFragment? = null

    private var pageLikeListener: PageLikeListener? = null
    private var pageFeedFragmentListener: PageFeedInteractionListener? = null

    /**
     * This is one flag for the whole adapter, not one per post, so it affects every bound row.
     */
    private var isPageFeedCommentReplyAudioSelected: Boolean = false

    private var textToSpeechListener: TextToSpeechListener? = null

    /**
     * This is shown inside the header row when set.
     */
    private var shouldShowEmptyFeedText = false

    private var listener: FeedBottomSheetListener? = null

    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null

    inner class VHItem(private val binding: NewsFeedItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): NewsFeedItemBinding {
            return binding
        }
    }


    inner class VHHeader(private val binding: ItemPageFeedHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): ItemPageFeedHeaderBinding {
            return binding
        }
    }

    /**
     * This binds either the header from pageInfo or a post from data. Every listener set here
     * keeps itemPosition and position as they were at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Row 0 is the header, so adapter position N shows data[N - 1]; for example, position 1
        // binds data[0] and position 4 binds data[3]. On the header row this is -1 and is never
        // used.
        val itemPosition = position - 1

        when (getItemViewType(position)) {
            headerType -> {
                holder as VHHeader

                // pageInfo must be set before the header binds; reading a lateinit property before
                // it is set throws.
                Globals.setImage(context, pageInfo.cover_file_path, holder.getBinding().ivHeader)
                holder.getBinding().tvGroupTitle.text = pageInfo.title
                holder.getBinding().tvGroupPrivacy.text = pageInfo.total_likes.toString() + " likes"
                holder.getBinding().tvGroupAboutDes.text = pageInfo.description

                // With no likes list, the member strip keeps whatever adapter it had before.
                if (pageLikesList != null) {
                    holder.getBinding().groupMemberRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    holder.getBinding().groupMemberRecycler.adapter = PageLikesAdapter(context, pageLikesList!!)
                }

                if (shouldShowEmptyFeedText) {
                    holder.getBinding().tvNoGroupFeed.visibility = View.VISIBLE
                } else holder.getBinding().tvNoGroupFeed.visibility = View.GONE

                // The cast means this adapter only works inside a BaseActivity; the same cast is
                // repeated for post rows.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.getBinding().incHeader.ivHeaderProfile)

                // Only page admins get the create-post bar. Its click passes the page id so the
                // new post goes to this page.
                if (pageInfo.is_admin == 1) {
                    holder.getBinding().incHeader.llHeaderMain.visibility = View.VISIBLE
                } else {
                    holder.getBinding().incHeader.llHeaderMain.visibility = View.GONE
                }

                holder.getBinding().incHeader.llHeaderMain.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val intent = Intent(context, CreatePostActivity::class.java)
                        intent.putExtra("create_post_key", "create_post")
                        intent.putExtra("key_page_id", pageInfo.id)
                        context.startActivity(intent)
                    }
                })

                // The label and the click action both read has_liked. pageInfo must be updated and
                // the header rebound after a like or unlike for them to match.
                if (pageInfo.has_liked == 1) {
                    holder.getBinding().joinBtn.text = context.getString(R.string.unlike)
                } else {
                    holder.getBinding().joinBtn.text = context.getString(R.string.like)
                }
                holder.getBinding().joinBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (pageInfo.has_liked == 1) {
                            getPageLikeListener()?.onPageUnliked()
                        } else {
                            getPageLikeListener()?.onPageLiked()
                        }
                    }
                })
                // pageFeedFragment must be set before the header binds. The popup listener cast
                // also requires it to implement PopupMenu.OnMenuItemClickListener.
                pageFeedFragment!!.registerForContextMenu(holder.getBinding().incHeader.headerImageBtn)

                holder.getBinding().incHeader.headerImageBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val popup = PopupMenu(context, p0)
                        // Picks from these header menus go to the fragment, not to this adapter.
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
                        popup.setOnMenuItemClickListener(pageFeedFragment as PopupMenu.OnMenuItemClickListener)
                        val inflater = popup.menuInflater
                        inflater.inflate(R.menu.audio_options_menu, popup.menu)
                        popup.show()
                    }
                })

            }
            itemType -> {
                holder as VHItem

                // This is hidden on every bind, so a recycled row never carries it over.
                holder.getBinding().tvShowOriginalPost.visibility = View.GONE

                if (data[itemPosition].profile_image != null) {
                    Globals.setImageRounded(context, data[itemPosition].profile_image!!, holder.getBinding().ivProfile)
                }
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.getBinding().ivUserPic)
                Globals.setImageRounded(context, context.sharedPrefsHelper.profileImage.toString(), holder.getBinding().ivUserPic2)
                Globals.setImageRounded(context, context.sharedPrefsHelper.profileImage.toString(), holder.getBinding().ivUserPic3)

                // Names of 15 or more characters are cut to 14 characters plus "...". For example,
                // a 20-character name shows as 17 characters.
                if (data[itemPosition].author_name.length >= 15) {
                    holder.getBinding().tvName.text = data[itemPosition].author_name.substring(0, 14) + "..."
                } else {
                    holder.getBinding().tvName.text = data[itemPosition].author_name
                }
                holder.getBinding().tvDate.text = data[itemPosition].posted_time_ago

                holder.getBinding().tvName.requestFocus()

                // Zero counts are INVISIBLE rather than GONE, so the other counters keep their
                // places.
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

                // With no comments, the "view more" link and its separator are removed entirely,
                // not just hidden.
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

                // The "share" check comes first, so any type containing "share" reads "shared "
                // whatever its first letter is. Otherwise the article follows the type, as in
                // "posted an audio" or "posted a video".
                val postText = if (data[itemPosition].post_type.contains("share")) {
                    "shared "
                } else if (VowelHelper.isStartsWithVowel(data[itemPosition].post_type)) {
                    "posted an " + data[itemPosition].post_type

                } else {
                    "posted a " + data[itemPosition].post_type
                }
                holder.getBinding().tvType.text = postText

                // These overrides run after the text above, so they win. A livestream reads "is
                // live" only when is_live is 1 and "was live" otherwise.
                if (data[itemPosition].post_type == "livestream") {

                    val is_live = data[itemPosition].is_live

                    if (is_live == 1) {
                        holder.getBinding().tvType.text = "is live"
                    } else {
                        holder.getBinding().tvType.text = "was live"
                    }

                }

                // A video with a live_stream_session_id is a recorded stream, and it reads "was
                // live" whatever post_type text was set above.
                if (data[itemPosition].post_type == "video" && data[itemPosition].live_stream_session_id != null) {
                    holder.getBinding().tvType.text = "was live"
                }

                val isLive = data[itemPosition].is_live
                // A thumbnail is shown only for an ended livestream with no files. In that case
                // live_stream_thumbnail_url must be non-null.
                if (data[itemPosition].post_files.isEmpty() && data[itemPosition].post_type == "livestream" && isLive == 0) {
                    holder.getBinding().streamingThumbnailView.visibility = View.VISIBLE

                    Globals.setImage(context, data[itemPosition].live_stream_thumbnail_url!!, holder.getBinding().streamingThumbnail)

                } else {
                    holder.getBinding().streamingThumbnailView.visibility = View.GONE
                }

                holder.getBinding().btnDownload.setOnClickListener {
                    if (Globals.checkExternalStoragePermission(context)) {
                        // The file is picked by the pager's current page when the button is
                        // clicked, not when the row is bound.
                        DownloadHelper.downloadFile(context, data[itemPosition].post_files[holder.getBinding().vpPost.currentItem].file_path)
                    }
                }

                // The playing state is kept on the post, so the icon stays right when the row is
                // rebound.
                if (data[itemPosition].isAudioPlaying()) {
                    holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }
                holder.getBinding().speakerBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        D.d(TAG, "speakerBtn clicked")

                        if (!data[itemPosition].isAudioPlaying()) {

                            D.d(TAG, "Audio not playing for position: $position listPosition: $itemPosition")


                            // With auto-translate on, the spoken text follows what is on screen:
                            // the translated body, or the original body with the post's language
                            // code.
                            if (data[itemPosition].auto_translate) {

                                if (data[itemPosition].is_showing_translated()) {
                                    getTextToSpeechListener()?.speak(data[itemPosition].body, position)
                                    holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                } else {
                                    getTextToSpeechListener()?.speak(data[itemPosition].original_body, data[itemPosition].language.code, itemPosition)
                                }

                                data[itemPosition].setAudioPlaying(true)
                            } else {
                                getTextToSpeechListener()?.speak(data[itemPosition].body, data[itemPosition].language.code, position)
                                holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                data[itemPosition].setAudioPlaying(true)
                            }

                        } else {

                            D.d(TAG, "Audio not playing for position: $position listPosition: $itemPosition")

                            // Stopping also resets the icon and the flag, so the next tap starts
                            // speech again.
                            getTextToSpeechListener()?.stopSpeaking(itemPosition)
                            holder.getBinding().speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                            data[itemPosition].setAudioPlaying(false)
                        }
                    }
                })

                //Body
                if (data[itemPosition].body != null && data[itemPosition].body?.isNotEmpty()!!) {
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
                if (data[itemPosition].comments.size > 0 && data[itemPosition].comments[0].is_audio_playing()) {
                    holder.getBinding().speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.getBinding().speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }

                holder.getBinding().speakerBtnComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {

                        // This reads comments[0], so it relies on the post having at least one
                        // comment.
                        if (data[itemPosition].comments[0].is_audio_playing()) {
                            getTextToSpeechListener()?.stopSpeaking(position)
                        } else {
                            // This makes the same choice as for the post: the translated comment
                            // body, or the original with the comment's language code.
                            // comment_language must be non-null on the original path.
                            if (data[itemPosition].auto_translate) {
                                if (data[itemPosition].comments[0].is_showing_translated()) {
                                    getTextToSpeechListener()?.speak(data[itemPosition].comments[0].body, itemPosition)
                                } else {
                                    getTextToSpeechListener()?.speak(data[itemPosition].comments[0].original_body,
                                            data[itemPosition].comments[0].comment_language!!.code, itemPosition)
                                }
                            } else {
                                getTextToSpeechListener()?.speak(data[itemPosition].comments[0].body,
                                        data[itemPosition].comments[0].comment_language!!.code, itemPosition)
                            }
                            data[itemPosition].comments[0].set_audio_playing(true)
                            holder.getBinding().speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                        }
                    }
                })

                //Comments Details
                if (data[itemPosition].comments.isNotEmpty()) {

                    holder.getBinding().llComment.visibility = View.VISIBLE
                    if (data[itemPosition].comments[0].author.profile_image != null) {
                        Globals.setImageRounded(context, data[itemPosition].comments[0].author.profile_image!!, holder.getBinding().ivUserCommentPic)
                    }
                    holder.getBinding().tvUserCommentName.text = data[itemPosition].comments[0].author.firstname + " " +
                            data[itemPosition].comments[0].author.lastname

                    if (data[itemPosition].comments[0].body?.length!! > 0){
                        holder.getBinding().tvUserComment.text = data[itemPosition].comments[0].body
                        holder.getBinding().tvUserComment.visibility = View.VISIBLE
                        holder.getBinding().speakerBtnComment.visibility = View.VISIBLE
                    } else {
                        holder.getBinding().tvUserComment.visibility = View.GONE
                        holder.getBinding().speakerBtnComment.visibility = View.GONE
                    }

                    holder.getBinding().tvUserCommentTime.text = data[itemPosition].comments[0].commented_time_ago

                    if (data[itemPosition].comments[0].identifier != null && data[itemPosition].comments[0].identifier != "") {
                        holder.getBinding().tvPosting.visibility = View.VISIBLE
                    } else {
                        holder.getBinding().tvPosting.visibility = View.GONE
                    }
                    // Only the first attached file decides the media shown. An audio file shows
                    // the player, and any other type hides it.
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
                    if (data[itemPosition].comments[0].comment_files != null && !data[itemPosition].comments[0].comment_files.isEmpty()) {
                        if (data[itemPosition].comments[0].comment_files[0].file_type == "image") {
                            holder.getBinding().ivCommentImage.visibility = View.VISIBLE
                            holder.getBinding().ivCommentVideo.visibility = View.GONE
                            Globals.setImageWithCurvedEdges(context, data[itemPosition].comments[0].comment_files[0].url,
                                    holder.getBinding().ivCommentImage)
                        } else if (data[itemPosition].comments[0].comment_files[0].file_type == "video") {
                            holder.getBinding().ivCommentImage.visibility = View.GONE
                            holder.getBinding().ivCommentVideo.visibility = View.VISIBLE

                            setVideo(holder.getBinding(), data[itemPosition].comments[0].comment_files[0].url)

                            if (data[itemPosition].comments[0].comment_files[0].thumbnail_url != null) {
                                Globals.setImage(context, data[itemPosition].comments[0].comment_files[0].thumbnail_url!!, holder.getBinding().ivCommentVideo.thumbImageView)
                            }
                        }

                    } else {
                        holder.getBinding().ivCommentImage.visibility = View.GONE
                    }

                    // The preview reads comments[0].comment_files[0] when tapped, so that file is
                    // expected to still be the first one.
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
                    // Returning false leaves the touch unconsumed, so the field still gets its
                    // normal focus and cursor handling once it is focusable.
                    false
                }

                holder.getBinding().etComment.onFocusChangeListener = object : View.OnFocusChangeListener {
                    override fun onFocusChange(p0: View?, p1: Boolean) {
                        // Losing focus makes the field unfocusable by touch again and hides the
                        // keyboard, so a new touch is needed before it takes focus again.
                        if (!p1) {
                            holder.getBinding().etComment.isFocusableInTouchMode = false
                            Globals.hideSoftKeyboard(context, holder.getBinding().etComment)
                        }
                    }
                }


                handlePost(holder, data[itemPosition].post_files, itemPosition)

                holder.getBinding().llItem.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The pager's current page is passed so the detail screen can open on the
                        // same file.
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

                        // The first flag says whether the user owns the post, and the second
                        // whether they own the comment. The position passed is the adapter row,
                        // which counts the header.
                        val commentOptionBottomSheet: CommentOptionsBottomSheetFragment = if (isUserOwnerOfPost(data[itemPosition].author_id, context as BaseActivity)) {
                            CommentOptionsBottomSheetFragment(true, isUserOwnerOfComment(data[itemPosition].comments[0].author.id, context),
                                    data[itemPosition].comments[0].id, position)
                        } else {
                            CommentOptionsBottomSheetFragment(false, isUserOwnerOfComment(data[itemPosition].comments[0].author.id, context),
                                    data[itemPosition].comments[0].id, position)
                        }
                        commentOptionBottomSheet.setListener(this@PageFeedAdapter)
                        commentOptionBottomSheet.show(pageFeedFragment!!.fragmentManager!!, "dialog")
                    }
                })


                holder.getBinding().tvLike.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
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
                        // Only the post owner gets the owner options. The post id, index into data
                        // and author id are passed in both cases.
                        if (isUserOwnerOfPost(data[itemPosition].author_id, context as BaseActivity)) {
                            postOptionBottomSheet = PostOptionsBottomSheetFragment(data[itemPosition].post_id, itemPosition,
                                    true, data[itemPosition].author_id, false)
                        } else {
                            postOptionBottomSheet = PostOptionsBottomSheetFragment(data[itemPosition].post_id, itemPosition,
                                    false, data[itemPosition].author_id, false)
                        }
                        // pageFeedFragment must be set and attached here, since its
                        // fragmentManager is read with !!.
                        postOptionBottomSheet.show(this@PageFeedAdapter.pageFeedFragment!!.fragmentManager!!, "fragment")
                        postOptionBottomSheet.setListener(this@PageFeedAdapter)
                    }
                })

                if (data[itemPosition].isLiked()) {
                    holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_2)
                } else {
                    holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                }

                // Bind Comment Like/Dislike Buttons
                if (data[itemPosition].comments.size > 0) {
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

                        // A toggle button flips isChecked before onClick runs, so isChecked
                        // already holds the new state: checked means the user has just liked the
                        // comment.
                        if (holder.getBinding().likeCommentBtn.isChecked) {
                            holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                            holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[itemPosition].comments[0].setHas_liked(true)
                            data[itemPosition].comments[0].simple_like_count += 1

                            // Like and dislike are exclusive, so liking a disliked comment also
                            // drops the dislike. For example, 3 likes and 1 dislike, with the
                            // dislike set, become 4 likes and 0 dislikes.
                            if (data[itemPosition].comments[0].has_disliked) {
                                data[itemPosition].comments[0].setHas_disliked(false)
                                data[itemPosition].comments[0].simple_dislike_count -= 1
                                holder.getBinding().dislikeCommentBtn.isChecked = false
                            }
                        } else {
                            holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                            data[itemPosition].comments[0].setHas_liked(false)
                            data[itemPosition].comments[0].simple_like_count -= 1
                        }

                        reactClick?.onReactComment(itemPosition, data[itemPosition].comments[0].id, "simple_like")

                        // This runs after the model is updated, so it sees the new counts and
                        // flags.
                        handleCommentLikesAndDislikes(holder.getBinding(), data[itemPosition])
                    }
                })

                holder.getBinding().dislikeCommentBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        if (holder.getBinding().dislikeCommentBtn.isChecked) {
                            holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                            holder.getBinding().likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                            data[itemPosition].comments[0].setHas_disliked(true)
                            data[itemPosition].comments[0].simple_dislike_count += 1

                            // Disliking a liked comment drops the like. For example, 2 likes and 0
                            // dislikes, with the like set, become 1 like and 1 dislike.
                            if (data[itemPosition].comments[0].has_liked) {
                                data[itemPosition].comments[0].setHas_liked(false)
                                data[itemPosition].comments[0].simple_like_count -= 1
                                holder.getBinding().likeCommentBtn.isChecked = false
                            }

                        } else {
                            holder.getBinding().dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[itemPosition].comments[0].setHas_disliked(false)
                            data[itemPosition].comments[0].simple_dislike_count -= 1
                        }

                        // The reaction is reported after the local counts change, with
                        // itemPosition, which is the index into data.
                        reactClick?.onReactComment(itemPosition, data[itemPosition].comments[0].id, "simple_dislike")

                        handleCommentLikesAndDislikes(holder.getBinding(), data[itemPosition])
                    }
                })


                handleCommentLikesAndDislikes(holder.getBinding(), data[itemPosition])

                // Bind Like/Dislike buttons
                holder.getBinding().tbLike.isChecked = data[itemPosition].isLiked()

                holder.getBinding().tbLike.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // This follows the same toggle rule as the comment buttons: isChecked
                        // already holds the new state.
                        if (holder.getBinding().tbLike.isChecked) {

                            data[itemPosition].setSimple_like_count(data[itemPosition].getSimple_like_count() + 1)

                            data[itemPosition].setLiked(true)
                            holder.getBinding().tvLike.text = data[itemPosition].getSimple_like_count().toString()

                            holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_2)
                            holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            holder.getBinding().tbDisLike.isChecked = false

                            // Liking clears an existing dislike. For example, 5 likes and 2
                            // dislikes, with the dislike set, become 6 likes and 1 dislike.
                            if (data[itemPosition].isDisliked()) {
                                data[itemPosition].setSimple_dislike_count(data[itemPosition].getSimple_dislike_count() - 1)
                                data[itemPosition].setDisliked(false)
                                holder.getBinding().tvDislike.text = data[itemPosition].getSimple_dislike_count().toString()
                            }

                            // notifyItemChanged takes the adapter position, which counts the
                            // header, not itemPosition. The rebind redraws the counters and their
                            // visibility from the updated model.
                            notifyItemChanged(position)
                        } else {

                            data[itemPosition].setSimple_like_count(data[itemPosition].getSimple_like_count() - 1)
                            data[itemPosition].setLiked(false)
                            holder.getBinding().tvLike.text = data[itemPosition].getSimple_like_count().toString()

                            holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                            holder.getBinding().tbDisLike.isChecked = true

                            notifyItemChanged(position)

                        }
                        reactClick?.reactClick(p0!!, itemPosition)
                    }
                })

                if (data[itemPosition].isDisliked()) {
                    holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                } else {
                    holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                }

                holder.getBinding().tbDisLike.isChecked = data[itemPosition].isDisliked()

                holder.getBinding().tbDisLike.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (holder.getBinding().tbDisLike.isChecked) {
                            holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                            holder.getBinding().tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                            holder.getBinding().tbLike.isChecked = false

                            data[itemPosition].setSimple_dislike_count(data[itemPosition].getSimple_dislike_count() + 1)
                            data[itemPosition].setDisliked(true)
                            holder.getBinding().tvDislike.text = data[itemPosition].getSimple_dislike_count().toString()

                            // Disliking clears an existing like and lowers the like count by one.
                            if (data[itemPosition].isLiked()) {
                                data[itemPosition].setSimple_like_count(data[itemPosition].getSimple_like_count() - 1)
                                data[itemPosition].setLiked(false)
                                holder.getBinding().tvLike.text = data[itemPosition].getSimple_like_count().toString()
                            }
                            notifyItemChanged(position)
                        } else {
                            holder.getBinding().tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[itemPosition].setSimple_dislike_count(data[itemPosition].getSimple_dislike_count() - 1)
                            data[itemPosition].setDisliked(false)
                            holder.getBinding().tvDislike.text = data[itemPosition].getSimple_dislike_count().toString()
                            notifyItemChanged(position)
                        }

                        // The reaction is reported with itemPosition, the index into data, after
                        // the model has been changed.
                        reactClick?.reactClick(v!!, itemPosition)
                    }
                })


                /** * ************Comments Add Code********************** */

                holder.getBinding().ivPost.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {

                        if (data[itemPosition].isCommentVideoSelected()) {

                            // Index 0 is the "Select language" entry, so a real language must be
                            // picked before the video comment is sent; otherwise the user only
                            // gets a toast.
                            if (holder.getBinding().videoLanguageSpinner.selectedItemPosition != 0) {

                                // The spinner was filled from the same stored list with a "Select
                                // language" entry added at index 0, so the same entry is added
                                // here to keep the indices aligned. For example, spinner item 3
                                // maps to metaLanguages[3], which is entry 2 of the stored list.
                                // The JSON is parsed again on each click, so the list is new each
                                // time and the added entry never piles up.
                                var metaLanguages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data

                                metaLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))

                                var languageData = metaLanguages[holder.getBinding().videoLanguageSpinner.selectedItemPosition]

                                getPageFeedFragmentListener()?.onPageFeedPostVideoComment(itemPosition, languageData.id.toString())

                            } else {
                                Globals.toast(context, context.getString(R.string.select_language_of_video))
                            }
                        } else if (data[itemPosition].isCommentGalleryAudioSelected()) {

                            // As with video comments, index 0 is the "Select language" entry and
                            // blocks sending.
                            if (holder.getBinding().selectedFileAudioLanguageSpinner.selectedItemPosition != 0) {

                                var metaLanguages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data

                                metaLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))

                                var languageData = metaLanguages[holder.getBinding().selectedFileAudioLanguageSpinner.selectedItemPosition]

                                getPageFeedFragmentListener()?.onPageFeedPostAudioComment(itemPosition, languageData.id.toString())

                            } else {
                                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                            }

                        } else {
                            postClick(holder.getBinding(), itemPosition, (context as BaseActivity).sharedPrefsHelper)                            }
                    }
                })



                // The record button is registered with the activity, while the header buttons are
                // registered with the fragment.
                context.registerForContextMenu(holder.getBinding().tbAudioRecord)

                holder.getBinding().tbAudioRecord.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // setAudioIndex runs before the popup opens, so the value is already set
                        // when a menu item is picked.
                        setAudioIndex(itemPosition)
                        // Unchecking closes the player and the selected-audio view. Checking opens
                        // the audio options menu, whose picks go to this adapter.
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

                // The language list is rebuilt from the stored JSON on each bind, with "Select
                // language" at index 0, so index 0 always means no choice.
                if (data[itemPosition].isCommentGalleryAudioSelected()) {

                    D.d("jkjkjkj", "showing gallery view for position: $itemPosition value is ${data[itemPosition].isCommentGalleryAudioSelected()} ")

                    holder.getBinding().selectedAudioParent.visibility = View.VISIBLE
                    val metadata = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)
                    val data2 = metadata.getData()
                    data2.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val languagesArray2 = ArrayList<String?>()

                    for (lang in data2) {
                        languagesArray2.add(lang.name)
                    }

                    val languageSpinnerAdapter2 = ArrayAdapter(context, R.layout.lang_spinner_item, languagesArray2)

                    languageSpinnerAdapter2.setDropDownViewResource(R.layout.lang_spinner_item)

                    holder.getBinding().selectedFileAudioLanguageSpinner.adapter = languageSpinnerAdapter2
                } else {
                    D.d("jkjkjkj", "hiding gallery view for position: $itemPosition value is ${data[itemPosition].isCommentGalleryAudioSelected()} ")
                    holder.getBinding().selectedAudioParent.visibility = View.GONE
                }

                holder.getBinding().closeAudioFileViewBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        holder.getBinding().selectedAudioParent.visibility = View.GONE
                        // This clears the model flag, so the panel stays closed when the row is
                        // rebound.
                        data[itemPosition].setCommentGalleryAudioSelected(false)
                    }
                })


                //Comments on comments button click listeners
                holder.getBinding().ivPostReplyComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        postClickReply(holder.getBinding(), itemPosition, (context as BaseActivity).sharedPrefsHelper)
                    }
                })

                context.registerForContextMenu(holder.getBinding().tbAudioRecordCommentReply)

                // This is the same pattern as the comment record button, but it uses the reply
                // menu and the reply player.
                holder.getBinding().tbAudioRecordCommentReply.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        setAudioIndexComentReply(itemPosition)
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
                    // In reply-audio mode the picked audio belongs to the reply, so the top-level
                    // comment-audio panel is hidden even if the post's gallery flag is set.
                    holder.getBinding().selectedAudioParent.visibility = View.GONE

                    holder.getBinding().llReplyComment.visibility = View.VISIBLE
                    if (data[itemPosition].isCommentGalleryAudioSelected()) {
                        holder.getBinding().selectedAudioComentReply.visibility = View.VISIBLE
                        val metadata2 = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)
                        val data2 = metadata2.getData()
                        data2.add(0, MetaLanguageData(-1, "Select language", "nil"))
                        val languagesArray3 = ArrayList<String?>()

                        for (lang in data2) {
                            languagesArray3.add(lang.name)
                        }

                        val languageSpinnerAdapter3 = ArrayAdapter(context, R.layout.lang_spinner_item, languagesArray3)

                        languageSpinnerAdapter3.setDropDownViewResource(R.layout.lang_spinner_item)

                        holder.getBinding().selectedComentReplyAudioLanguageSpinner.adapter = languageSpinnerAdapter3
                        // The post's gallery-audio flag is cleared once the reply panel is built.
                        // On the next bind, both this panel and the comment-audio panel are hidden
                        // for the post.
                        data[itemPosition].setCommentGalleryAudioSelected(false)

                    } else {
                        holder.getBinding().selectedAudioComentReply.visibility = View.GONE
                    }

                }

                holder.getBinding().closeComentReplyAudioFileViewBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        holder.getBinding().selectedAudioComentReply.visibility = View.GONE
                        // Closing the reply audio panel ends reply-audio mode for the whole
                        // adapter, not just for this post.
                        isPageFeedCommentReplyAudioSelected = false
                        data[itemPosition].setCommentGalleryAudioSelected(false)
                    }
                })

                holder.getBinding().ivGalleryBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        getNewsfeedFragmentListener()?.onGalleryIconClicked(itemPosition)

                    }

                })
                holder.getBinding().ivCameraBtn.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        getNewsfeedFragmentListener()?.onCameraClicked(itemPosition)
                    }
                })

                holder.getBinding().ivCameraBtnCommentReply.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The first comment's id is passed, so the reply goes to the comment shown
                        // in the row. At least one comment must exist.
                        getNewsfeedFragmentListener()?.onCameraClickedForCommentReply(itemPosition,
                                data[itemPosition].comments[0].id)
                    }
                })


                // Handle auto translate
                if (data[itemPosition].getLanguage().code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                    // This overrides the visibility set with the body above. A post already in the
                    // user's language gets INVISIBLE even when it has text. Otherwise a non-empty
                    // body keeps the toggle VISIBLE, and an empty body leaves the GONE set
                    // earlier.
                    holder.getBinding().tvShowOriginal.visibility = View.INVISIBLE
                } else if (!data[itemPosition].body.isNullOrEmpty()) {
                    holder.getBinding().tvShowOriginal.visibility = View.VISIBLE
                }

                // Without auto-translate, both toggles are hidden and the body keeps the text set
                // above.
                if (data[itemPosition].getAuto_translate()) {

                    if (data[itemPosition].is_showing_translated()) {
                        // The label names the version not on screen: while the translation shows,
                        // the label offers the original.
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
                        // Each tap flips is_showing_translated and swaps the text, so the label
                        // always names the version not on screen.
                        if (data[itemPosition].is_showing_translated()) {
                            holder.getBinding().tvShowOriginal.text = context.getString(R.string.show_translated)
                            holder.getBinding().tvBody.text = data[itemPosition].original_body
                            data[itemPosition].set_showing_translated(false)
                        } else {
                            holder.getBinding().tvShowOriginal.text = context.getString(R.string.show_original)
                            holder.getBinding().tvBody.text = data[itemPosition].body
                            data[itemPosition].set_showing_translated(true)
                        }
                    }
                })

                // Handle auto translate of comments
                if (data[itemPosition].comments.size > 0) {
                    // comment holds comments[0] as it is at bind time, and the toggle below acts
                    // on that object.
                    var comment = data[itemPosition].comments[0]
                    if (data[itemPosition].comments[0].comment_language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                        holder.getBinding().showOriginalComment.visibility = View.INVISIBLE
                    } else if (!data[itemPosition].comments[0].body.isNullOrEmpty()) {
                        holder.getBinding().showOriginalComment.visibility = View.VISIBLE
                    }

                    // The comment's toggle shows only while the post itself shows its translation;
                    // otherwise it is INVISIBLE.
                    if (data[itemPosition].is_showing_translated()) {
                        if (comment.is_showing_translated()) {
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
                            if (comment.is_showing_translated()) {
                                holder.getBinding().showOriginalComment.text = context.getString(R.string.show_translated)
                                holder.getBinding().tvUserComment.text = comment.original_body
                                comment.set_showing_translated(false)
                            } else {
                                holder.getBinding().showOriginalComment.text = context.getString(R.string.show_original)
                                holder.getBinding().tvUserComment.text = comment.body
                                comment.set_showing_translated(true)
                            }
                        }
                    })
                }

                //Video comments
                if (data[itemPosition].isCommentVideoSelected()) {
                    holder.getBinding().selectedCommentVideoView.visibility = View.VISIBLE
                    setVideoForComment(holder.getBinding(), data[itemPosition].getCommentVideoPath())
                    // This is the same spinner setup as for gallery audio. Index 0 is the "Select
                    // language" entry and is checked before sending.
                    val metadata2 = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)
                    val data2 = metadata2.getData()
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

                holder.getBinding().ivPostEditComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The edited text is written to the model before the callback, so the row
                        // and any rebind show it at once.
                        data[itemPosition].comments[0].body = holder.getBinding().etCommentEdit.text.toString()
                        holder.getBinding().tvUserComment.text = data[itemPosition].comments[0].body

                        // The third argument is the current time in milliseconds, as a string.
                        postCommentClick?.editComment(itemPosition, data[itemPosition].comments[0].body, System.currentTimeMillis().toString())

                        data[itemPosition].comments[0].isCommentInEditMode = false
                        holder.getBinding().llCommentEdit.visibility = View.GONE
                        holder.getBinding().rvBottom.visibility = View.VISIBLE

                        holder.getBinding().etCommentEdit.setText("")
                        holder.getBinding().llComment.visibility = View.VISIBLE
                    }
                })

                holder.getBinding().closeEditComment.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        data[itemPosition].comments[0].isCommentInEditMode = false
                        holder.getBinding().llCommentEdit.visibility = View.GONE
                        holder.getBinding().rvBottom.visibility = View.VISIBLE

                        holder.getBinding().etCommentEdit.setText("")
                        // Closing restores the comment block only when there is a comment to show.
                        if (data[itemPosition].comments.size > 0) {
                            holder.getBinding().llComment.visibility = View.VISIBLE
                        }
                    }
                })

                // Edit mode replaces both the comment block and the bottom bar with the edit box.
                // The state lives on the comment, so it survives rebinding.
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
                    // A new replies adapter is made on each bind and wired to the same
                    // text-to-speech, click and react listeners as this adapter.
                    if (data[itemPosition].comments[0].replies.size > 0) {
                        holder.getBinding().commentRepliesRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        val adapter = CommentRepliesAdapter(context, data[itemPosition].comments[0].replies,
                                data[itemPosition].getAuto_translate(), data[itemPosition].author_id, itemPosition)
                        holder.getBinding().commentRepliesRecycler.adapter = adapter
                        adapter.setTextToSpeechListener(textToSpeechListener)
                        adapter.clickListener = this@PageFeedAdapter
                        adapter.setReactClick(reactClick)
                        // Whether "load more" shows is read from the first comment.
                        adapter.setShouldDisplayLoadMore(data[itemPosition].comments[0].showLoadCommentsOptions)
                        holder.getBinding().commentRepliesRecycler.visibility = View.VISIBLE
                    } else {
                        holder.getBinding().commentRepliesRecycler.visibility = View.GONE

                    }
                } else {
                    holder.getBinding().commentRepliesRecycler.visibility = View.GONE
                }

                // isPageFeedCommentReplyAudioSelected is one flag for the whole adapter. While it
                // is set, the reply box stays open on every post that gets bound, not only on the
                // post that picked audio.
                if (!isPageFeedCommentReplyAudioSelected) holder.getBinding().llReplyComment.visibility = View.GONE

                // An empty listener makes the box clickable, so taps inside it stop there instead
                // of reaching the views beneath it.
                holder.getBinding().llReplyComment.setOnClickListener { }

                // Reply opens the reply box for this row only. The next bind hides it again unless
                // reply-audio mode is on.
                holder.getBinding().replyBtn.setOnClickListener {
                    holder.getBinding().llReplyComment.visibility = View.VISIBLE
                }

                // link preview
                if (data[itemPosition].link != null) {
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.visibility = View.VISIBLE
                    // This runs after the auto-translate block, so a post with a link never shows
                    // the original/translated toggle, whatever that block set.
                    holder.getBinding().tvShowOriginal.visibility = View.GONE
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_title).text = data[itemPosition].link_title
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_desp).text = data[itemPosition].link_meta
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_url).text = data[itemPosition].link
                    // link_image must be non-null whenever link is set.
                    Globals.setImageWithCurvedEdges(context, data[itemPosition].link_image!!, holder.getBinding().linkPreviewInc.linkPreviewLayout.findViewById<ImageView>(R.id.rich_link_image))

                    holder.getBinding().linkPreviewInc.linkPreviewLayout.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            var url = data[itemPosition].link!!
                            if (!url.startsWith("https://")) url = "https://$url"
                            val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            context.startActivity(linkIntent)
                        }
                    })

                } else {
                    holder.getBinding().linkPreviewInc.linkPreviewLayout.visibility = View.GONE
                }

                // This is the last step of the post bind, so the pager and the slider always end
                // up hidden, whatever was set before.
                holder.getBinding().vpPost.visibility = View.GONE
                holder.getBinding().sliderLinear.visibility = View.GONE
            }
        }
    }
}
