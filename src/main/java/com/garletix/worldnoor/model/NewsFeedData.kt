/*
 * Holds one entry of a news feed: post fields filled from JSON, plus flags the screen changes
 * while showing it, such as playback, translation and comment media selection. The same type also
 * carries rows that are not posts: an ad when isAd is set and nativeAd holds the ad, a block of
 * friend suggestions, or a nested list of reels that are themselves NewsFeedData. Most fields are
 * var with defaults, so an entry can be changed in place.
 */
package com.garletix.worldnoor.model

import com.google.android.gms.ads.nativead.NativeAd
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses
 * that constructor and then writes the JSON values into the fields, so a JSON key matching a
 * playback flag would override the reset below. The reactionsTypes field reads the JSON key
 * "reationsTypesMobile", not its own name.
 */
data class NewsFeedData(
    var isAd: Boolean = false,
    var nativeAd: NativeAd? = null,
    var post_id: Int = 0,
    var author_name: String = "",
    var profile_image: String? = "",
    var username: String = "",
    var author_id: Int = 0,
    var posted_on: String = "",
    var post_type: String = "",
    var privacy_type: String = "",
    var posted_time_ago: String? = "",
    var post_type_color_code: String? = "",
    var body: String = "",
    var location: String? = "",
    var simple_like_count: Int = 0,
    var simple_dislike_count: Int = 0,
    var comments_count: Long = 0,
    var shares_count: Int = 0,
    var post_files: ArrayList<PostFileData> = ArrayList(),
    var comments: ArrayList<CommentFileData> = ArrayList(),
    @com.google.gson.annotations.SerializedName("isLiked")
    var isLiked: Boolean = false,
    @com.google.gson.annotations.SerializedName("reactionCount")
    var reactionCount: Int? = 0,
    var isDisliked: Boolean = false,
    var language: LanguageData? = LanguageData(),
    var isAudioPlaying: Boolean = false,
    var isSharePostAudioPlaying: Boolean = false,
    var auto_translate: Boolean = false,
    var is_showing_translated: Boolean = false,
    var is_showing_shared_translated: Boolean = false,
    var original_body: String? = "",
    var listen_post_as_file: String? = "",
    var isCommentVideoSelected: Boolean = false,
    var isCommentAudioSelected: Boolean = false,
    var isCommentGalleryAudioSelected: Boolean = false,
    var commentVideoPath: String? = "",
    var link: String? = "",
    var link_title: String? = "",
    var link_meta: String? = "",
    var link_image: String? = "",
    var shared_post: SharedPost? = SharedPost(),
    var live_stream_session_id: String? = "",
    var live_stream_thumbnail_url: String? = "",
    var live_stream_recording_url: String? = "",
    var is_live: Int? = 0,
    var saved_item_id: Int? = 0,
    val str_id: String? = "",
    val page_slug: String? = "",
    val page_title: String? = "",
    @com.google.gson.annotations.SerializedName("isAuthorFriendOfViewer")
    var isAuthorFriendOfViewer: String? = "",
    //-------Reactions-----//
    var autoPlay: Boolean? = false,

    @com.google.gson.annotations.SerializedName("isReaction")
    var isReaction: String? = "",

    @com.google.gson.annotations.SerializedName("reationsTypesMobile")
    var reactionsTypes: ArrayList<ReactionsDataList>? = ArrayList(),

    //::--------Live Streaming-----------::
    var live_stream_url: String? = "",

    @com.google.gson.annotations.SerializedName("video_post_views")
    var video_post_views: Int? = 0,

    var isFriendSuggestion: Boolean? = false,
    var friendsSuggestions: ArrayList<FriendSuggestionModel>? = null,
    var reelVideosList: ArrayList<NewsFeedData>? = null,

    var isSaved: Boolean? = false,

    var videoWidth: Float? = null,

    var videoHeight: Float? = null,

    @com.google.gson.annotations.SerializedName("post_age")
    var postAge: String? = null,

    @com.google.gson.annotations.SerializedName("formatted_date")
    var formattedDate: String? = null,

    @com.google.gson.annotations.SerializedName("memory_type")
    var memoryType: String? = null
):Serializable {

    // Playback and comment-selection state always starts cleared, whatever was passed in
    init {
        // This reset runs whenever a constructor runs, including copy(), so copying an item that
        // is playing gives one with isAudioPlaying false. Java deserialization through
        // Serializable skips the constructor, so the flags come back as they were written.
        isAudioPlaying = false
        isSharePostAudioPlaying = false
        isCommentVideoSelected = false
        // isCommentGalleryAudioSelected, autoPlay and the translation flags are not cleared here
        // and keep whatever value was passed in.
        isCommentAudioSelected = false
    }
}
