package com.garletix.worldnoor.ui.adapter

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

import com.example.kalam_android.util.PaginationListener
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemNewsfeedStoriesBinding
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.TimeAgoHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getAuthorName
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost

import java.util.ArrayList

/**
 * Binds the news feed: a create-post header row, a stories row, and one row per post in data.
 * Activity hosts the adapter and also receives story, comment-option, post-delete and popup-menu
 * callbacks from the sheets and menus it opens. The hosting activity must be a BaseActivity,
 * because most branches cast context to it; the like, dislike and share counters cast to
 * MainActivity.
 */
class NewsFeedAdapter(
    private val context: Activity,
    private val reactClick: ReactClick,
    private val postCommentClick: PostCommentClick,
    var data: ArrayList<NewsFeedData>,
    var newsFeedFragment: NewsFeedFragment,
    var loadMoreStories: LoadMoreStories
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener,
    StoriesAdapter.submitVideo, StoriesAdapter.DeleteStories,
    StoriesAdapter.MoreStories, onEditPost {

    /**
     * View type ids compared against getItemViewType. Each id picks which holder class
     * onBindViewHolder casts to, so an id and its holder must stay paired.
     */
    private val itemType = 0
    private var headerType = 1
    private val storyType = 2

    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    var textToSpeechListener: TextToSpeechListener? = null

    /**
     * Null means stories have not arrived yet, and the stories row shows its loading text. Once
     * non-null, each bind of that row builds a fresh StoriesAdapter over this list.
     */
    private var storiesList: ArrayList<StoriesList>? = null

    lateinit var storiesAdapter: StoriesAdapter

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Post rows read data at position - 1, so one non-post row sits ahead of the posts in the
        // adapter. For example, adapter position 3 binds data[2]. Every click listener below
        // captures this index at bind time and relies on a rebind to refresh it.
        var listPosition = position
        listPosition--
        val type = getItemViewType(position)

        if (type == headerType) {
            val headerViewHolder = holder as VHHeader
            headerViewHolder.binding.llHeaderMain.setOnClickListener {
                val intent = Intent(context, CreatePostActivity::class.java)
                intent.putExtra("create_post_key", "create_post")
                context.startActivity(intent)
            }

            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    headerViewHolder.binding.ivHeaderProfile
            )
        } else if (type == storyType) {
            val holderItem = holder as VHStories
            // With no stories yet, only the loading label is shown. The list, the add button and
            // the clip label stay hidden until storiesList is set and the row is bound again.
            if (storiesList == null) {
                holderItem.binding.tvLoadingStories.visibility = View.VISIBLE
                holderItem.binding.tvAllVideoClips.visibility = View.GONE
                holderItem.binding.addStoryBtn.visibility = View.GONE
                holderItem.binding.storiesRecycler.visibility = View.GONE
            } else {
                // The field is reassigned on every bind of the stories row, so it always points at
                // the adapter attached most recently.
                storiesAdapter =
                    StoriesAdapter(context, storiesList!!, this, this, this)
                holderItem.binding.storiesRecycler.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holderItem.binding.storiesRecycler.adapter = storiesAdapter
                holderItem.binding.tvLoadingStories.visibility = View.GONE
                holderItem.binding.tvAllVideoClips.visibility = View.VISIBLE
                holderItem.binding.addStoryBtn.visibility = View.VISIBLE
                holderItem.binding.storiesRecycler.visibility = View.VISIBLE
                holderItem.binding.crBanner.setOnClickListener {
                    val openCoronaPage = Intent(Intent.ACTION_VIEW)
                    openCoronaPage.data = Uri.parse("https://www.worldometers.info/coronavirus/")
                    context.startActivity(openCoronaPage)
                }

                // Paging state lives in the companion flags, so it is shared by every
                // NewsFeedAdapter instance and outlives any single one.
                holderItem.binding.storiesRecycler.addOnScrollListener(object :
                    PaginationListener(holderItem.binding.storiesRecycler.layoutManager as LinearLayoutManager) {

                    override val isFirstPage: Boolean
                        get() = Companion.isReachedFirstPage

                    override val isLoading: Boolean
                        get() = Companion.isDataLoading

                    // The first loadMoreItems call only clears isFirstLoading and requests
                    // nothing; each call after it raises isDataLoading and asks for the next page.
                    // isLoading reports that flag, so it must be cleared elsewhere when a page
                    // arrives or paging stays blocked.
                    override fun loadMoreItems() {
                        if (!isFirstLoading) {
                            D.d("isDataLoading", "loadMoreStories")
                            Companion.isDataLoading = true
                            loadMoreStories.loadMoreStories()
                        }
                        isFirstLoading = false
                    }

                })
            }

            // Add-story choices come from a PopupMenu. Its item clicks go to this adapter's
            // onMenuItemClick, the same handler used by the audio menus below.
            context.registerForContextMenu(holderItem.binding.addStoryBtn)

            holderItem.binding.addStoryBtn.setOnClickListener {
                val popup: PopupMenu = PopupMenu(context, it)
                popup.setOnMenuItemClickListener(this)
                popup.menuInflater.inflate(R.menu.video_options_menu, popup.menu)
                popup.show()
            }
        } else if (type == itemType) {

            // From here on, everything is bound from data[listPosition]. Every view is set on both
            // branches of each check, because the holder may be reused from another post.
            val viewHolderItem = holder as VHItem

            if (data[listPosition].profile_image != null) {
                val imageUrl = data[listPosition].profile_image!!
                Globals.setImageRounded(context, imageUrl, viewHolderItem.binding.ivProfile)
            }

            // The signed-in user's own picture goes into three comment-entry avatars: the post
            // comment box, the reply box and the edit box.
            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    viewHolderItem.binding.ivUserPic
            )

            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    viewHolderItem.binding.ivUserPic2
            )

            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    viewHolderItem.binding.ivUserPic3
            )

            // Names of 15 or more characters are cut to their first 14 plus "...". A 20-character
            // name shows as 17 characters, and a 14-character name is left whole.
            if (data[listPosition].author_name.length >= 15) {
                viewHolderItem.binding.tvName.text = data[listPosition].author_name.substring(0, 14) + "..."

            } else {
                viewHolderItem.binding.tvName.text = data[listPosition].author_name
            }

            viewHolderItem.binding.tvDate.text = data[listPosition].posted_time_ago

            viewHolderItem.binding.tvName.requestFocus()

            viewHolderItem.binding.tvName.setOnClickListener {
                val intent = Intent(context, OtherUserProfileActivity::class.java)
                intent.putExtra("otherUserId", data[listPosition].author_id)
                intent.putExtra("friends", false)
                intent.putExtra("friend_request", false)
                intent.putExtra("should_hide_friend_layout", true)
                context.startActivity(intent)
            }

            viewHolderItem.binding.ivProfile.setOnClickListener {
                val intent = Intent(context, OtherUserProfileActivity::class.java)
                intent.putExtra("otherUserId", data[listPosition].author_id)
                intent.putExtra("friends", false)
                intent.putExtra("friend_request", false)
                intent.putExtra("should_hide_friend_layout", true)
                context.startActivity(intent)
            }

            // A zero count hides the number with INVISIBLE rather than GONE, so the icons next to
            // it keep their place.
            if (data[listPosition].simple_like_count > 0) {
                viewHolderItem.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                viewHolderItem.binding.tvLike.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tvLike.visibility = View.INVISIBLE
            }

            if (data[listPosition].simple_dislike_count > 0) {
                viewHolderItem.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                viewHolderItem.binding.tvDislike.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tvDislike.visibility = View.INVISIBLE
            }

            // Without comments, the "view more" link and its separator are removed entirely
            // (GONE). The count itself is only made INVISIBLE.
            if (data[listPosition].comments_count > 0) {
                viewHolderItem.binding.tcComment.text = data[listPosition].comments_count.toString()
                viewHolderItem.binding.tcComment.visibility = View.VISIBLE
                viewHolderItem.binding.viewMore.visibility = View.VISIBLE
                viewHolderItem.binding.seperator3.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tcComment.visibility = View.INVISIBLE
                viewHolderItem.binding.viewMore.visibility = View.GONE
                viewHolderItem.binding.seperator3.visibility = View.GONE
            }

            if (data[listPosition].shares_count > 0) {
                viewHolderItem.binding.tvShare.text = data[listPosition].shares_count.toString()
                viewHolderItem.binding.tvShare.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tvShare.visibility = View.INVISIBLE
            }

            // Article choice for the "posted a/an <type>" label. A type containing "share" takes
            // precedence and names the shared post's author through getAuthorName.
            val type_string: String
            type_string = when {
                data[listPosition].post_type.contains("share") -> context.getString(R.string.prompt_shared_text)+" "+getAuthorName(data[listPosition])+" "+context.getString(R.string.prompt_post)
                VowelHelper.isStartsWithVowel(data[listPosition].post_type) ->  context.getString(R.string.prompt_posted_an) + " " + data[listPosition].post_type
                else ->  context.getString(R.string.prompt_posted_a) + " " + data[listPosition].post_type
            }
            viewHolderItem.binding.tvType.text = type_string

            // This override must stay after the when block. A livestream row says "is live" only
            // when is_live() is exactly 1; a null value or any other number shows "was live".
            if (data[listPosition].post_type == "livestream") {
                if (data[listPosition].is_live() == null || data[listPosition].is_live() != 1)
                    viewHolderItem.binding.tvType.text = context.getString(R.string.prompt_was_live)
                else
                    viewHolderItem.binding.tvType.text = context.getString(R.string.prompt_is_live)
            }

            // A video that still carries a live_stream_session_id is labelled "was live",
            // overriding the generic video label set above.
            if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null)
                viewHolderItem.binding.tvType.text = context.getString(R.string.prompt_was_live)

            val isLive = data[listPosition].is_live()

            // The stream thumbnail shows only for a finished livestream (is_live() == 0) that has
            // no post files. A null thumbnail URL leaves the thumbnail container visible with no
            // image loaded.
            if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream" && isLive != null && isLive == 0) {
                viewHolderItem.binding.streamingThumbnailView.visibility = View.VISIBLE
                if (data[listPosition].live_stream_thumbnail_url != null)
                    Globals.setImage(
                            context,
                            data[listPosition].live_stream_thumbnail_url!!,
                            viewHolderItem.binding.streamingThumbnail
                    )
            } else
                viewHolderItem.binding.streamingThumbnailView.visibility = View.GONE

            // Downloads the file at the pager's current page, so the pager index must line up with
            // post_files. Without storage permission the tap does nothing here.
            viewHolderItem.binding.btnDownload.setOnClickListener {
                if (Globals.checkExternalStoragePermission(context)) {
                    DownloadHelper.downloadFile(
                            context,
                            data[listPosition].post_files[viewHolderItem.binding.vpPost.currentItem].file_path
                    )
                }
            }

            // Shared posts use two speaker buttons, speakerBtn2 and speakerBtn3, and hide the
            // plain speakerBtn. Non-shared posts use speakerBtn alone.
            if (data[listPosition].post_type.contains("share")) {

                viewHolderItem.binding.speakerBtn.visibility = View.GONE

                if (data[listPosition].shared_post.body?.isNotEmpty()!!) {
                    viewHolderItem.binding.speakerBtn3.visibility = View.VISIBLE
                } else {
                    viewHolderItem.binding.speakerBtn3.visibility = View.GONE
                }
                if (data[listPosition].body.length > 0) {
                    viewHolderItem.binding.speakerBtn2.visibility = View.VISIBLE
                } else {
                    viewHolderItem.binding.speakerBtn2.visibility = View.GONE
                }

                // All speaker icons of a post follow the single isAudioPlaying flag, so at most
                // one play state is tracked per post.
                if (data[listPosition].isAudioPlaying) {
                    viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_on)
                    viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_off)
                    viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // The two-argument speak call passes only text and row, for text already shown
                // translated. The three-argument calls also pass the source language code, for
                // original text. The flag flips to true before playback is confirmed, and the next
                // tap stops playback for this row.
                viewHolderItem.binding.speakerBtn2.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        // The shared post's own auto_translate decides which text is spoken. It is
                        // force-unwrapped, so a shared post without that field throws here.
                        if (data[listPosition].shared_post.auto_translate!!) {
                            if (data[listPosition].is_showing_shared_translated()) {
                                textToSpeechListener?.speak(
                                        data[listPosition].shared_post.body!!,
                                        listPosition
                                )
                                viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(
                                        data[listPosition].shared_post.original_body!!,
                                        data[listPosition].shared_post.language.code,
                                        listPosition
                                )
                            }
                            data[listPosition].isAudioPlaying = true
                        } else {
                            textToSpeechListener?.speak(
                                    data[listPosition].shared_post.body!!,
                                    data[listPosition].shared_post.language.code,
                                    listPosition
                            )
                            viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        textToSpeechListener?.stopSpeaking(listPosition)
                        viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }

                viewHolderItem.binding.speakerBtn3.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].is_showing_translated()) {
                                textToSpeechListener?.speak(
                                        data[listPosition].body,
                                        listPosition
                                )
                                viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_on)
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
                                    listPosition
                            )
                            viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        textToSpeechListener?.stopSpeaking(listPosition)
                        viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }

            } else {

                if (data[listPosition].isAudioPlaying) {
                    viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }

                viewHolderItem.binding.speakerBtn.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].is_showing_translated()) {
                                textToSpeechListener?.speak(
                                        data[listPosition].body,
                                        listPosition
                                )
                                viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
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
                                    listPosition
                            )
                            viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        textToSpeechListener?.stopSpeaking(listPosition)
                        viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }
            }

            // Post text, "show original" and the plain speaker appear only for a non-empty body.
            // Shared posts keep speakerBtn hidden even when their body is present.
            if (data[listPosition].body != null && data[listPosition].body.length > 0) {
                viewHolderItem.binding.tvPostText.visibility = View.VISIBLE
                viewHolderItem.binding.tvPostText.text = data[listPosition].body

                viewHolderItem.binding.tvShowOriginal.visibility = View.VISIBLE

                if (data[listPosition].post_type.contains("share")) {
                    viewHolderItem.binding.speakerBtn.visibility = View.GONE
                } else {
                    viewHolderItem.binding.speakerBtn.visibility = View.VISIBLE
                }
            } else {
                viewHolderItem.binding.tvPostText.visibility = View.GONE
                viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
                viewHolderItem.binding.speakerBtn.visibility = View.GONE
            }

            // Shared posts get the framed background. Non-shared posts clear it with resource 0
            // and hide both shared speaker buttons, so a reused holder loses them.
            if (data[listPosition].post_type.contains("share")) {
                viewHolderItem.binding.clPostView.setBackgroundResource(R.drawable.share_post_bg)

                // Link previews in a shared post come from shared_post. "Show original" is hidden
                // whenever a preview is shown.
                if (data[listPosition].shared_post.link != null) {
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility =
                            View.VISIBLE
                    viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_title
                    ).text =
                            data[listPosition].shared_post.link_title
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_desp
                    ).text =
                            data[listPosition].shared_post.link_meta.toString()
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_url
                    ).text =
                            data[listPosition].shared_post.link

                    if (data[listPosition].shared_post.link_image != null)
                        Globals.setImageWithCurvedEdges(
                                context,
                                data[listPosition].shared_post.link_image!!,
                                viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById(R.id.rich_link_image)
                        )

                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {

                        var linkUrl = data[listPosition].shared_post.link

                        if (!linkUrl!!.startsWith("https://") &&
                                !linkUrl.startsWith("http://"))
                            linkUrl = "https://$linkUrl"

                        val openURL = Intent(Intent.ACTION_VIEW)
                        openURL.data = Uri.parse(linkUrl)
                        context.startActivity(openURL)
                    }
                } else
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE

            } else {
                viewHolderItem.binding.clPostView.setBackgroundResource(0)
                viewHolderItem.binding.speakerBtn3.visibility = View.GONE
                viewHolderItem.binding.speakerBtn2.visibility = View.GONE
            }

            // Only comments[0] is previewed under a post. The comment speaker icon reflects that
            // comment's own audio flag, not the post's flag.
            if (data[listPosition].comments.size > 0 && (data[listPosition].comments[0] as CommentFileData).is_audio_playing()) {
                viewHolderItem.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
            } else {
                viewHolderItem.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
            }

            viewHolderItem.binding.speakerBtnComment.setOnClickListener {
                // The comment is assumed to exist here; the button is only made visible inside the
                // non-empty comments branch. Untranslated speech force-unwraps comment_language,
                // so a comment without a language throws.
                if ((data[listPosition].comments[0] as CommentFileData).is_audio_playing()) {
                    textToSpeechListener?.stopSpeaking(listPosition)
                } else {

                    if (data[listPosition].auto_translate) {
                        if ((data[listPosition].comments[0] as CommentFileData).is_showing_translated())
                            textToSpeechListener?.speak(
                                    (data[listPosition].comments[0] as CommentFileData).body,
                                    listPosition
                            )
                        else
                            textToSpeechListener?.speak(
                                    (data[listPosition].comments[0] as CommentFileData).original_body,
                                    (data[listPosition].comments[0] as CommentFileData).comment_language!!.code,
                                    listPosition
                            )
                    } else
                        textToSpeechListener?.speak(
                                (data[listPosition].comments[0] as CommentFileData).body,
                                (data[listPosition].comments[0] as CommentFileData).comment_language!!.code,
                                listPosition
                        )

                    (data[listPosition].comments[0] as CommentFileData).set_audio_playing(true)
                    viewHolderItem.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                }
            }

            // The preview row shows the first comment's author, text, time and first attachment.
            // The author name uses the same rule as the post author: 15 or more characters become
            // 14 plus "...".
            if (!data[listPosition].comments.isEmpty()) {
                viewHolderItem.binding.llComment.visibility = View.VISIBLE
                if ((data[listPosition].comments[0] as CommentFileData).author.profile_image != null) {
                    val imageUrl = (data[listPosition].comments[0] as CommentFileData).author.profile_image
                    Globals.setImageRounded(context, imageUrl, viewHolderItem.binding.ivUserCommentPic)
                }
                val userName =
                    (data[listPosition].comments[0] as CommentFileData).author.firstname + " " + (data[listPosition].comments[0] as CommentFileData).author.lastname
                if (userName.length >= 15) {
                    viewHolderItem.binding.tvUserCommentName.text = userName.substring(0, 14)
                            .toString() + "..."
                } else {
                    viewHolderItem.binding.tvUserCommentName.text = userName
                }
                viewHolderItem.binding.tvUserCommentName.setOnClickListener {
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtra(
                            "otherUserId",
                            (data[listPosition].comments[0] as CommentFileData).author.id
                    )
                    intent.putExtra("friends", false)
                    intent.putExtra("friend_request", false)
                    intent.putExtra("should_hide_friend_layout", true)
                    context.startActivity(intent)
                }

                if ((data[listPosition].comments[0] as CommentFileData).body.length > 0) {
                    viewHolderItem.binding.tvUserComment.text =
                            (data[listPosition].comments[0] as CommentFileData).body
                    viewHolderItem.binding.tvUserComment.visibility = View.VISIBLE
                    viewHolderItem.binding.speakerBtnComment.visibility = View.VISIBLE

                } else {
                    viewHolderItem.binding.tvUserComment.visibility = View.GONE
                    viewHolderItem.binding.speakerBtnComment.visibility = View.GONE
                }

                viewHolderItem.binding.tvUserCommentTime.text = TimeAgoHelper.minimizeString(
                        (data[listPosition].comments[0] as CommentFileData).commented_time_ago
                )

                // The "posting" marker shows only when identifier is non-null and not an empty
                // string.
                viewHolderItem.binding.tvPosting.visibility =
                        if ((data[listPosition].comments[0] as CommentFileData).identifier != null && (data[listPosition].comments[0] as CommentFileData).identifier != "")
                            View.VISIBLE
                        else
                            View.GONE

                // Only the first attachment is checked. An "audio" file fills the audio player,
                // and any other type hides it.
                if ((data[listPosition].comments[0] as CommentFileData).comment_files.size != 0 &&
                        ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).file_type == "audio") {
                    viewHolderItem.binding.incCommentAudio.visibility = View.VISIBLE
                    setCommentAudio(
                            viewHolderItem.binding,
                            ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).url
                    )
                } else
                    viewHolderItem.binding.incCommentAudio.visibility = View.GONE

                // An "image" first file shows the image view and hides the video view, and a
                // "video" shows the reverse. Any other type leaves both as they were; with no
                // files only the image view is hidden.
                if ((data[listPosition].comments[0] as CommentFileData).comment_files != null && (data[listPosition].comments[0] as CommentFileData).comment_files.isNotEmpty()) {

                    if (((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).file_type == "image") {

                        viewHolderItem.binding.ivCommentImage.visibility = View.VISIBLE
                        viewHolderItem.binding.ivCommentVideo.visibility = View.GONE

                        Globals.setImageWithCurvedEdges(
                                context, ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).url, viewHolderItem.binding.ivCommentImage
                        )
                    } else if (((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).file_type == "video") {

                        viewHolderItem.binding.ivCommentImage.visibility = View.GONE
                        viewHolderItem.binding.ivCommentVideo.visibility = View.VISIBLE

                        setVideo(viewHolderItem.binding, ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).url)
                        if (((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).thumbnail_url != null) {
                            Globals.setImage(context, ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).thumbnail_url!!, viewHolderItem.binding.ivCommentVideo.thumbImageView)
                        }

                    }
                } else
                    viewHolderItem.binding.ivCommentImage.visibility = View.GONE

                // Opens the full image with a shared-element transition. The transition name must
                // match the one the preview activity sets, or the animation does not run.
                viewHolderItem.binding.ivCommentImage.setOnClickListener {
                    val imagePreviewIntent = Intent(context, CommentImagePreview::class.java)
                    imagePreviewIntent.putExtra(
                            "comment_image_intent_key",
                            (data[listPosition].comments[0] as CommentFileData).comment_files[0].url
                    )
                    val transitionName = context.getString(R.string.key_comment_image_transition)

                    val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context,
                                    viewHolderItem.binding.ivCommentImage,   // Starting view
                                    transitionName
                            )
                    ActivityCompat.startActivity(context, imagePreviewIntent, options.toBundle())
                }

            } else {
                viewHolderItem.binding.llComment.visibility = View.GONE
            }

            // Losing focus makes the field non-focusable in touch mode, hides the keyboard and
            // restores the attachment icons. Gaining focus hides those icons to make room for
            // typing.
            viewHolderItem.binding.etComment.setOnTouchListener(CommentEditTouchListener(holder))
            Globals.setMultiLineCapSentencesAndDoneAction(viewHolderItem.binding.etComment)
            viewHolderItem.binding.etComment.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewHolderItem.binding.etComment.isFocusableInTouchMode = false
                    Globals.hideSoftKeyboard(context, viewHolderItem.binding.etComment)
                    showCommentIcons(viewHolderItem.binding)
                } else
                    hideCommentIcons(viewHolderItem.binding)
            }

            viewHolderItem.binding.etComment.setOnKeyListener(CommentKeyListener(viewHolderItem))

            // For a shared post, the media shown are the shared post's files, force-unwrapped.
            // Otherwise the post's own files are shown.
            if (data[listPosition].post_type.contains("share"))
                handlePost(viewHolderItem, data[listPosition].shared_post.post_files!!, listPosition)
            else
                handlePost(viewHolderItem, data[listPosition].post_files, listPosition)

            viewHolderItem.binding.llItem.setOnClickListener {
                openCommentDetail(
                        data[listPosition],
                        listPosition,
                        viewHolderItem.binding.vpPost.currentItem
                )
            }

            viewHolderItem.binding.viewMore.setOnClickListener {
                openCommentDetail(
                        data[listPosition],
                        listPosition,
                        viewHolderItem.binding.vpPost.currentItem
                )
            }

            viewHolderItem.binding.vpPost.setOnClickListener {
                openCommentDetail(
                        data[listPosition],
                        listPosition,
                        viewHolderItem.binding.vpPost.currentItem
                )
            }

            viewHolderItem.binding.commentView.setOnClickListener {
                viewHolderItem.binding.etComment.requestFocus()
                Globals.showSoftKeyboard(context, viewHolderItem.binding.commentView)
            }

            // A post with an empty body and no files is not offered for sharing; a toast is shown
            // instead.
            viewHolderItem.binding.btnShare.setOnClickListener {
                if (data[listPosition].body.isEmpty() && data[listPosition].post_files.isEmpty()) {
                    Globals.toast(context, context.getString(R.string.nothing_to_share))
                } else {
                    val bottomSheet = SharePostBottomSheet(
                        (context as BaseActivity).sharedPrefsHelper.token.toString(),
                            (context as BaseActivity).sharedPrefsHelper.userId.toString(),
                            (context as BaseActivity).sharedPrefsHelper.userName.toString(),
                            (context as BaseActivity).sharedPrefsHelper.profileImage,
                            data[listPosition].post_id
                    )
                    bottomSheet.show((context as BaseActivity).supportFragmentManager, "share_post_bs")
                }

            }

            // Ownership of both the post and the first comment is passed in, so the sheet can
            // limit which options it offers. newsFeedFragment must be attached, or
            // fragmentManager!! throws.
            viewHolderItem.binding.optionsDropdownComment.setOnClickListener {
                val commentOptionsBottomSheetFragment = CommentOptionsBottomSheetFragment(
                        isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity),
                        isUserOwnerOfComment((data[listPosition].comments[0] as CommentFileData).author.id, context as BaseActivity),
                        (data[listPosition].comments[0] as CommentFileData).id,
                        listPosition
                )
                commentOptionsBottomSheetFragment.setListener(this)
                commentOptionsBottomSheetFragment.show(newsFeedFragment.fragmentManager!!, "dialog")
            }

            viewHolderItem.binding.tvLike.setOnClickListener {
                val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                likeUnlikeBottomSheet.show(
                        (context as MainActivity).supportFragmentManager,
                        "dialog"
                )
            }

            viewHolderItem.binding.tvDislike.setOnClickListener {
                val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                likeUnlikeBottomSheet.show(
                        (context as MainActivity).supportFragmentManager,
                        "dialog"
                )
            }

            viewHolderItem.binding.tvShare.setOnClickListener {
                val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                likeUnlikeBottomSheet.show(
                        (context as MainActivity).supportFragmentManager,
                        "dialog"
                )
            }

            // The listeners are set right after show(). DialogFragment.show() commits its
            // transaction asynchronously, so they are in place before the sheet builds its views.
            viewHolderItem.binding.optionsDropdown.setOnClickListener {
                var postOptionsBottomSheetFragment = PostOptionsBottomSheetFragment(
                        data[listPosition].post_id,
                        listPosition,
                        isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity),
                        data[listPosition].author_id, false
                )
                postOptionsBottomSheetFragment.show(
                        newsFeedFragment.fragmentManager!!,
                        "fragment"
                )
                postOptionsBottomSheetFragment.setListener(this)
                postOptionsBottomSheetFragment.setEditListener(this)
            }

            if (data[listPosition].isLiked) {
                viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
            } else viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)

            // Comment reaction buttons are restored only when a comment exists. Their checked
            // state and background must agree, because the click handlers read isChecked.
            if (data[listPosition].comments.size>0) {
                if ((data[listPosition].comments[0] as CommentFileData).has_liked) {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                    viewHolderItem.binding.likeCommentBtn.isChecked = true
                } else {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    viewHolderItem.binding.likeCommentBtn.isChecked = false
                }

                if ((data[listPosition].comments[0] as CommentFileData).has_disliked) {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                    viewHolderItem.binding.dislikeCommentBtn.isChecked = true
                } else {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    viewHolderItem.binding.dislikeCommentBtn.isChecked = false
                }
            }

            // Counts change locally before the server call, and liking clears an existing dislike.
            // For example, like 4, dislike 2 and disliked becomes like 5, dislike 1 and liked
            // after one tap. The request always sends "simple_like", and the server is left to
            // toggle it.
            viewHolderItem.binding.likeCommentBtn.setOnClickListener {
                if (viewHolderItem.binding.likeCommentBtn.isChecked) {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_liked = true

                    (data[listPosition].comments[0] as CommentFileData).simple_like_count = (data[listPosition].comments[0] as CommentFileData).simple_like_count + 1
                    if ((data[listPosition].comments[0] as CommentFileData).has_disliked) {
                        (data[listPosition].comments[0] as CommentFileData).has_disliked = false

                        (data[listPosition].comments[0] as CommentFileData).simple_dislike_count = (data[listPosition].comments[0] as CommentFileData).simple_dislike_count - 1
                        viewHolderItem.binding.dislikeCommentBtn.isChecked = false
                    }

                } else {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_liked = false

                    (data[listPosition].comments[0] as CommentFileData).simple_like_count = (data[listPosition].comments[0] as CommentFileData).simple_like_count - 1

                }

                reactClick.onReactComment(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id,
                        "simple_like"
                )
                handleCommentLikesAndDislikes(viewHolderItem.binding, data[listPosition])

            }

            // Mirrors the like handler: disliking clears an existing like and lowers the like
            // count by one. The request always sends "simple_dislike".
            viewHolderItem.binding.dislikeCommentBtn.setOnClickListener {

                if (viewHolderItem.binding.dislikeCommentBtn.isChecked) {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_disliked = true

                    (data[listPosition].comments[0] as CommentFileData).simple_dislike_count = (data[listPosition].comments[0] as CommentFileData).simple_dislike_count + 1
                    if ((data[listPosition].comments[0] as CommentFileData).has_liked) {
                        (data[listPosition].comments[0] as CommentFileData).has_liked = false

                        (data[listPosition].comments[0] as CommentFileData).simple_like_count = (data[listPosition].comments[0] as CommentFileData).simple_like_count - 1
                        viewHolderItem.binding.likeCommentBtn.isChecked = false
                    }

                } else {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_disliked = false

                    (data[listPosition].comments[0] as CommentFileData).simple_dislike_count = (data[listPosition].comments[0] as CommentFileData).simple_dislike_count - 1

                }

                reactClick.onReactComment(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id,
                        "simple_dislike"
                )
                handleCommentLikesAndDislikes(viewHolderItem.binding, data[listPosition])

            }

            handleCommentLikesAndDislikes(viewHolderItem.binding, data[listPosition])

            // isChecked must be restored from the model before the listener is attached, because
            // the handler uses the toggle's new checked state to decide like or unlike.
            viewHolderItem.binding.tbLike.isChecked = data[listPosition].isLiked
            // Post likes update the count and the text right away, then notifyItemChanged redraws
            // the row from data. Liking a disliked post also takes one from the dislike count.
            // reactClick runs last, after the model already holds the new state.
            viewHolderItem.binding.tbLike.setOnClickListener {
                if (viewHolderItem.binding.tbLike.isChecked) {
                    data[listPosition].simple_like_count = data[listPosition].simple_like_count + 1
                    data[listPosition].isLiked = true
                    viewHolderItem.binding.tvLike.text = data[listPosition].simple_like_count.toString() + ""
                    viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                    viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    viewHolderItem.binding.tbDisLike.isChecked = false
                    if (data[listPosition].isDisliked) {
                        data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                        data[listPosition].isDisliked = false
                        viewHolderItem.binding.tvDislike.text =
                                data[listPosition].simple_dislike_count.toString() + ""
                    }

                    notifyItemChanged(position)
                } else {
                    data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                    data[listPosition].isLiked = false
                    viewHolderItem.binding.tvLike.text = data[listPosition].simple_like_count.toString() + ""
                    viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                    viewHolderItem.binding.tbDisLike.isChecked = true
                    notifyItemChanged(position)

                }
                reactClick.reactClick(it, listPosition)
            }


            if (data[listPosition].isDisliked)
                viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
            else
                viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)

            viewHolderItem.binding.tbDisLike.isChecked = data[listPosition].isDisliked
            // Same scheme as the like toggle. A dislike on a liked post moves one count from likes
            // to dislikes before the row is rebound.
            viewHolderItem.binding.tbDisLike.setOnClickListener {
                if (viewHolderItem.binding.tbDisLike.isChecked) {
                    viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                    viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)

                    viewHolderItem.binding.tbLike.isChecked = false


                    data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count + 1
                    data[listPosition].isDisliked = true
                    viewHolderItem.binding.tvDislike.text =
                            data[listPosition].simple_dislike_count.toString() + ""
                    if (data[listPosition].isLiked) {
                        data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                        data[listPosition].isLiked = false
                        viewHolderItem.binding.tvLike.text =
                                data[listPosition].simple_like_count.toString() + ""
                    }
                    notifyItemChanged(position)
                } else {
                    viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                    data[listPosition].isDisliked = false
                    viewHolderItem.binding.tvDislike.text =
                            data[listPosition].simple_dislike_count.toString() + ""
                    notifyItemChanged(position)

                }
                reactClick.reactClick(it, listPosition)

            }

            // The language comes from BaseActivity preferences through a safe cast. A missing
            // helper yields the text "null", which the right-to-left check then receives.
            val applicationLanguage = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString()

            // The send icons are turned 180 degrees for right-to-left UI languages. The same check
            // is repeated for the reply and edit send icons.
            if (Globals.isLanguageRightToLeft(applicationLanguage))
                viewHolderItem.binding.ivPost.rotation = 180f

            // A pending video or gallery-audio comment takes precedence over plain text. Spinner
            // position 0 is the placeholder, so a language must be chosen before sending.
            viewHolderItem.binding.ivPost.setOnClickListener {
                if (data[listPosition].isCommentVideoSelected) {
                    if (viewHolderItem.binding.videoLanguageSpinner.selectedItemPosition == 0) {
                        Globals.toast(context, context.getString(R.string.select_language_of_video))
                    } else {
                        // The list is rebuilt exactly as when the spinner was filled, with the
                        // placeholder inserted at 0, so spinner positions line up with list
                        // indices. For example, spinner position 3 yields the id of the third
                        // stored language.
                        val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                                (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                MetaLanguagesResponse::class.java
                        ).data
                        languageData.add(
                                0,
                                MetaLanguageData(-1, "Select language", "nil")
                        )
                        newsfeedFragmentListener?.onPostVideoComment(
                                listPosition,
                                languageData[viewHolderItem.binding.videoLanguageSpinner.selectedItemPosition].id.toString()
                        )
                    }
                } else if (data[listPosition].isCommentGalleryAudioSelected) {
                    if (viewHolderItem.binding.selectedFileAudioLanguageSpinner.selectedItemPosition == 0) {
                        Globals.toast(context, context.getString(R.string.select_language_of_audio))
                    } else {
                        val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                                (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                MetaLanguagesResponse::class.java
                        ).data
                        languageData.add(
                                0,
                                MetaLanguageData(-1, "Select language", "nil")
                        )
                        newsfeedFragmentListener?.onPostAudioComment(
                                listPosition,
                                languageData[viewHolderItem.binding.selectedFileAudioLanguageSpinner.selectedItemPosition].id.toString()
                        )
                    }
                } else {
                    postClick(viewHolderItem.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                }
            }

            context.registerForContextMenu(viewHolderItem.binding.tbAudioRecord)
            // The audio index is recorded before the menu opens, so the choice made in the popup
            // applies to this row. Unchecking the toggle hides the player and the selected-audio
            // view without opening the menu.
            viewHolderItem.binding.tbAudioRecord.setOnClickListener {
                setAudioIndex(listPosition)
                if (!viewHolderItem.binding.tbAudioRecord.isChecked) {
                    viewHolderItem.binding.incPlayer.visibility = View.GONE
                    viewHolderItem.binding.selectedCommentAudioView.visibility = View.GONE
                } else {
                    val popup: PopupMenu = PopupMenu(context, it)
                    popup.setOnMenuItemClickListener(this)
                    popup.menuInflater.inflate(R.menu.audio_options_menu, popup.menu)
                    popup.show()
                }
            }

            // Fills the audio-language spinner only while a gallery audio is pending for this
            // post. Index 0 holds the localized "select language" entry, matching the placeholder
            // used when sending.
            if (data[listPosition].isCommentGalleryAudioSelected) {
                viewHolderItem.binding.selectedAudioParent.visibility = View.VISIBLE
                val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                ).data
                languageData.add(
                        0,
                        MetaLanguageData(-1, context.getString(R.string.select_language), "nil")
                )
                val languagesName: ArrayList<String> = ArrayList()
                for (i in languageData)
                    languagesName.add(i.name)
                val languageAdapter =
                    ArrayAdapter<String>(
                        context,
                        R.layout.lang_spinner_item,
                        languagesName
                    )
                languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                viewHolderItem.binding.selectedFileAudioLanguageSpinner.adapter = languageAdapter
            } else {
                viewHolderItem.binding.selectedAudioParent.visibility = View.GONE
            }

            // Closing the view also clears the model flag, so the next bind does not reopen it.
            viewHolderItem.binding.closeAudioFileViewBtn.setOnClickListener {
                viewHolderItem.binding.selectedAudioParent.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
            }

            if (Globals.isLanguageRightToLeft(applicationLanguage))
                viewHolderItem.binding.ivPostReplyComment.rotation = 180f

            viewHolderItem.binding.ivPostReplyComment.setOnClickListener {
                postClickReply(viewHolderItem.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
            }

            context.registerForContextMenu(viewHolderItem.binding.tbAudioRecordCommentReply)
            viewHolderItem.binding.tbAudioRecordCommentReply.setOnClickListener {
                setAudioIndexComentReply(listPosition)
                if (!viewHolderItem.binding.tbAudioRecordCommentReply.isChecked) {
                    viewHolderItem.binding.commentReplyPlayer.visibility = View.GONE
                    viewHolderItem.binding.selectedCommentAudioView.visibility = View.GONE
                } else {
                    val popup: PopupMenu = PopupMenu(context, it)
                    popup.setOnMenuItemClickListener(this)
                    popup.menuInflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                    popup.show()
                }
            }

            // isComentReplyAudioSelected is a companion flag, so it applies to every row bound
            // while it is set. This block runs after the gallery-audio block above and hides the
            // post-level audio view again. When a gallery audio is pending, its language spinner
            // moves into the reply area and the post's pending flag is cleared, so it shows only
            // for this bind.
            if (isComentReplyAudioSelected) {
                viewHolderItem.binding.selectedAudioParent.visibility = View.GONE
                viewHolderItem.binding.llReplyComment.visibility = View.VISIBLE
                if (data[listPosition].isCommentGalleryAudioSelected) {
                    viewHolderItem.binding.selectedAudioComentReply.visibility = View.VISIBLE
                    val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                            (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                            MetaLanguagesResponse::class.java
                    ).data
                    languageData.add(
                            0,
                            MetaLanguageData(-1, "Select language", "nil")
                    )
                    val languagesName: ArrayList<String> = ArrayList()
                    for (i in languageData)
                        languagesName.add(i.name)
                    val languageAdapter =
                        ArrayAdapter(
                            context,
                            R.layout.lang_spinner_item,
                            languagesName
                        )
                    languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    viewHolderItem.binding.selectedComentReplyAudioLanguageSpinner.adapter =
                            languageAdapter
                    data[listPosition].isCommentGalleryAudioSelected = false
                } else
                    viewHolderItem.binding.selectedAudioComentReply.visibility = View.GONE

            }

            // Clears both the post flag and the shared reply-audio flag. Rows bound later stop
            // showing the reply area until another reply audio is picked.
            viewHolderItem.binding.closeComentReplyAudioFileViewBtn.setOnClickListener {
                viewHolderItem.binding.selectedAudioComentReply.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
                isComentReplyAudioSelected = false
            }

            viewHolderItem.binding.ivGalleryBtn.setOnClickListener {
                newsfeedFragmentListener?.onGalleryIconClicked(listPosition)
            }

            viewHolderItem.binding.ivCameraBtn.setOnClickListener {
                newsfeedFragmentListener?.onCameraClicked(listPosition)
            }

            // Reply attachments need the first comment's id, so these buttons assume a comment
            // exists for the post.
            viewHolderItem.binding.ivGalleryBtnCommentReply.setOnClickListener {
                newsfeedFragmentListener?.onGalleryIconClickedForCommentReply(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id
                )
            }

            viewHolderItem.binding.ivCameraBtnCommentReply.setOnClickListener {
                newsfeedFragmentListener?.onCameraClickedForCommentReply(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id
                )
            }

            // When the post language matches the user's language, "show original" is kept
            // INVISIBLE and still takes space. For a different language, it appears only if the
            // body is non-empty. The link-preview code further down may hide it again.
            if (data[listPosition].language.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                viewHolderItem.binding.tvShowOriginal.visibility = View.INVISIBLE
                if (data[listPosition].post_type.contains("share"))
                    viewHolderItem.binding.tvShowOriginalPost.visibility = View.INVISIBLE
            } else if (!data[listPosition].body.isNullOrEmpty()) {
                viewHolderItem.binding.tvShowOriginal.visibility = View.VISIBLE
                if (data[listPosition].post_type.contains("share"))
                    viewHolderItem.binding.tvShowOriginalPost.visibility = View.VISIBLE
            }

            // With auto-translate on, the current translated or original state decides which text
            // each view holds. In a shared post, tvBody carries the shared post's text and
            // tvPostText the sharer's own text. In a non-shared post, tvPostText is hidden and the
            // body moves to tvBody.
            if (data[listPosition].auto_translate) {
                if (data[listPosition].post_type.contains("share")) {
                    if (data[listPosition].is_showing_shared_translated()) {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvBody.text = data[listPosition].shared_post.body
                    } else {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvBody.text =
                                data[listPosition].shared_post.original_body
                    }

                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvPostText.text = data[listPosition].body
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated_underline)
                        viewHolderItem.binding.tvPostText.text = data[listPosition].original_body
                    }

                } else {
                    viewHolderItem.binding.tvShowOriginalPost.visibility = View.GONE
                    viewHolderItem.binding.tvPostText.visibility = View.GONE

                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvBody.text = data[listPosition].body
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated_underline)
                        viewHolderItem.binding.tvBody.text = data[listPosition].original_body
                    }
                }

            } else {
                viewHolderItem.binding.tvShowOriginalPost.visibility = View.GONE
                viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
            }

            // In shared posts, tvShowOriginalPost toggles the sharer's text and tvShowOriginal
            // toggles the shared post's text. Each keeps its own flag in the model, so the two
            // states survive a rebind independently.
            if (data[listPosition].post_type.contains("share")) {

                viewHolderItem.binding.tvShowOriginalPost.setOnClickListener {
                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvPostText.text =
                                data[listPosition].original_body
                        data[listPosition].set_showing_translated(false)
                    } else {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_original)
                        viewHolderItem.binding.tvPostText.text =
                                data[listPosition].body
                        data[listPosition].set_showing_translated(true)
                    }
                }

                viewHolderItem.binding.tvShowOriginal.setOnClickListener {
                    if (data[listPosition].is_showing_shared_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvBody.text =
                                data[listPosition].shared_post.original_body
                        data[listPosition].set_showing_shared_translated(false)
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_original)
                        viewHolderItem.binding.tvBody.text =
                                data[listPosition].shared_post.body
                        data[listPosition].set_showing_shared_translated(true)
                    }
                }

            } else {

                viewHolderItem.binding.tvShowOriginal.setOnClickListener {
                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvBody.text = data[listPosition].original_body
                        data[listPosition].set_showing_translated(false)
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text = context.getString(R.string.show_original)
                        viewHolderItem.binding.tvBody.text = data[listPosition].body
                        data[listPosition].set_showing_translated(true)
                    }
                }
            }

            // The captured comment is the same object as comments[0]. Its translation state is
            // only applied while the post itself shows its translation; otherwise the toggle is
            // hidden with INVISIBLE.
            if (data[listPosition].comments.size>0) {
                val comment = data[listPosition].comments[0] as CommentFileData
                if (((data[listPosition].comments[0] as CommentFileData).comment_language?.code) == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                    viewHolderItem.binding.showOriginalComment.visibility = View.INVISIBLE
                } else if (!((data[listPosition].comments[0] as CommentFileData).body).isNullOrEmpty()) {
                    viewHolderItem.binding.showOriginalComment.visibility = View.VISIBLE
                }

                if (data[listPosition].is_showing_translated()) {
                    if ((data[listPosition].comments[0] as CommentFileData).is_showing_translated()) {
                        viewHolderItem.binding.tvUserComment.text =
                                (data[listPosition].comments[0] as CommentFileData).body
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_original)
                    } else {
                        viewHolderItem.binding.tvUserComment.text =
                                (data[listPosition].comments[0] as CommentFileData).original_body
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_translated)
                    }
                } else viewHolderItem.binding.showOriginalComment.visibility = View.INVISIBLE


                viewHolderItem.binding.showOriginalComment.setOnClickListener {
                    if (comment.is_showing_translated()) {
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvUserComment.text =
                                comment.original_body
                        comment.set_showing_translated(false)
                    } else {
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_original)
                        viewHolderItem.binding.tvUserComment.text =
                                comment.body
                        comment.set_showing_translated(true)
                    }
                }
            }

            // Shows the pending comment video and fills its language spinner. The placeholder at
            // index 0 matches the one assumed when sending.
            if (data[listPosition].isCommentVideoSelected) {
                viewHolderItem.binding.selectedCommentVideoView.visibility = View.VISIBLE
                setVideoForComment(viewHolderItem.binding, data[listPosition].commentVideoPath)
                val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                ).data
                languageData.add(
                        0,
                        MetaLanguageData(-1, "Select language", "nil")
                )
                val languagesName: ArrayList<String> = ArrayList()
                for (i in languageData)
                    languagesName.add(i.name)
                val langAdapter = ArrayAdapter<String>(
                    context,
                    R.layout.lang_spinner_item, languagesName
                )
                langAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                viewHolderItem.binding.videoLanguageSpinner.adapter = langAdapter
            } else
                viewHolderItem.binding.selectedCommentVideoView.visibility = View.GONE

            viewHolderItem.binding.llCommentEdit.setOnClickListener(CommentEditClickListener)

            if (Globals.isLanguageRightToLeft(applicationLanguage))
                viewHolderItem.binding.ivPostEditComment.rotation = 180f

            // The new text is written into the model and the view before the request. The third
            // argument is the current time in milliseconds, as text. Edit mode is then cleared on
            // the comment so a rebind shows the normal comment row.
            viewHolderItem.binding.ivPostEditComment.setOnClickListener {
                (data[listPosition].comments[0] as CommentFileData).body =
                        viewHolderItem.binding.etCommentEdit.text.toString()
                viewHolderItem.binding.tvUserComment.text =
                        (data[listPosition].comments[0] as CommentFileData).body
                postCommentClick.editComment(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).body,
                        System.currentTimeMillis().toString()+""
                )
                (data[listPosition].comments[0]  as CommentFileData).isCommentInEditMode = false
                viewHolderItem.binding.llCommentEdit.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.VISIBLE
                viewHolderItem.binding.etCommentEdit.setText("")
                viewHolderItem.binding.llComment.visibility = View.VISIBLE
            }

            viewHolderItem.binding.closeEditComment.setOnClickListener {
                (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                viewHolderItem.binding.llCommentEdit.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.VISIBLE
                viewHolderItem.binding.etCommentEdit.setText("")
                if (data[listPosition].comments.size>0)
                    viewHolderItem.binding.llComment.visibility = View.VISIBLE
            }

            // Edit mode is kept on the comment object, not the holder, so it comes back after
            // scrolling. While editing, the comment preview and the bottom bar are hidden.
            if (data[listPosition].comments.size>0 && ((data[listPosition].comments[0] as CommentFileData).isCommentInEditMode)) {
                viewHolderItem.binding.llCommentEdit.visibility = View.VISIBLE
                viewHolderItem.binding.llComment.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.GONE
            } else {
                viewHolderItem.binding.llCommentEdit.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.VISIBLE
                if (data[listPosition].comments.size>0)
                viewHolderItem.binding.llComment.visibility = View.VISIBLE
            }

            // A new replies adapter is built on each bind, using the post's auto_translate setting
            // and its author id. The load-more option follows the comment's
            // showLoadCommentsOptions.
            if (data[listPosition].comments.size>0) {
                if ((data[listPosition].comments[0] as CommentFileData).replies.size>0) {
                    viewHolderItem.binding.commentRepliesRecycler.layoutManager =
                            LinearLayoutManager(
                                    context,
                                    RecyclerView.VERTICAL, false
                            )
                    val adapter =
                        CommentRepliesAdapter(
                            context,
                            (data[listPosition].comments[0] as CommentFileData).replies,
                            data[listPosition].auto_translate,
                            data[listPosition].author_id, listPosition
                        )
                    viewHolderItem.binding.commentRepliesRecycler.adapter = adapter
                    adapter.setTextToSpeechListener(textToSpeechListener)
                    adapter.setClickListener(this)
                    adapter.setReactClick(reactClick)
                    adapter.setShouldDisplayLoadMore((data[listPosition].comments[0] as CommentFileData).showLoadCommentsOptions)
                    viewHolderItem.binding.commentRepliesRecycler.visibility = View.VISIBLE
                } else viewHolderItem.binding.commentRepliesRecycler.visibility = View.GONE
            } else {
                viewHolderItem.binding.commentRepliesRecycler.visibility = View.GONE
            }

            // The reply area is left as set above while reply audio is pending, and otherwise
            // always collapsed on bind.
            if (!isComentReplyAudioSelected)
                viewHolderItem.binding.llReplyComment.visibility = View.GONE

            viewHolderItem.binding.llReplyComment.setOnClickListener(ReplySectionClickListener)

            viewHolderItem.binding.replyBtn.setOnClickListener(ReplyButtonClickListener(viewHolderItem))

            // Non-shared posts take their link preview from the post itself; shared posts used
            // shared_post above. The link gets the same https prefix rule before opening.
            if (!data[listPosition].post_type.contains("share"))
                if (data[listPosition].link != null) {
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility =
                            View.VISIBLE
                    viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_title
                    ).text =
                            data[listPosition].link_title
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_desp
                    ).text =
                            data[listPosition].link_meta
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_url
                    ).text =
                            data[listPosition].link

                    if (data[listPosition].link_image != null)
                        Globals.setImageWithCurvedEdges(
                                context,
                                data[listPosition].link_image!!,
                                viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById(R.id.rich_link_image)
                        )

                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {

                        var linkUrl = data[listPosition].link

                        if (!linkUrl!!.startsWith("https://") &&
                                !linkUrl.startsWith("http://"))
                            linkUrl = "https://$linkUrl"

                        val openURL = Intent(Intent.ACTION_VIEW)
                        openURL.data = Uri.parse(linkUrl)
                        context.startActivity(openURL)
                    }
                } else
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE

            // These run last, so the pager and its slider end up hidden regardless of what
            // handlePost set.
            viewHolderItem.binding.vpPost.visibility = View.GONE
            viewHolderItem.binding.sliderLinear.visibility = View.GONE
        }
    }

    /**
     * Called by the stories row when paging asks for the next page of stories.
     */
    interface LoadMoreStories {
        fun loadMoreStories()
    }

    inner class VHStories(val binding: ItemNewsfeedStoriesBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var isCommentInEditMode:Boolean = false
    }

    /**
     * Process-wide state shared by every adapter instance. isReachedFirstPage and isDataLoading
     * feed the stories paging listener, isFirstLoading skips the first paging callback, and
     * isComentReplyAudioSelected switches pending gallery audio to the reply area.
     */
    companion object {

        var isReachedFirstPage = false
        var isDataLoading = false
        var isFirstLoading = true
        var isComentReplyAudioSelected = false
    }
}
