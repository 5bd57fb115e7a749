/*
 * Models one comment as a Serializable data class, holding its text, audio and video paths,
 * attached files, author, language, reaction counts and a list of replies of its own type, along
 * with UI state flags.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Because replies holds this same type, a comment and its replies form a tree of any depth;
 * in_reply_to_id is the only val, so it stays fixed after construction.
 */
data class CommentFileData(
    var id: Int = 0,
    var body: String = "",
    var original_body: String = "",
    var audio_file_url: String = "",
    var audio_path: String = "",
    var user_id: Int = 0,
    var post_type_id: Int = 0,
    var post_id: Int = 0,
    var created_at: String = "",
    var updated_at: String = "",
    var identifier: String? = null,
    var author: Author = Author(),
    var is_showing_translated: Boolean = false,
    var comment_files: ArrayList<CommentFiles> = ArrayList(),
    var is_audio_playing: Boolean = false,
    var comment_language: LanguageData? = LanguageData(),
    var simple_like_count: Int = 0,
    var simple_dislike_count: Int = 0,
    var has_liked: Boolean = false,
    var has_disliked: Boolean = false,
    var isCommentInEditMode: Boolean = false,
    var replies: ArrayList<CommentFileData> = ArrayList(),
    var showLoadCommentsOptions: Boolean = false,
    var commented_time_ago: String = "",
    var isCommentGalleryAudioSelected: Boolean = false,
    var commentVideoPath: String = "",
    var replies_count: Int? = 0,
    val in_reply_to_id: Int? = null

) : Serializable {
    /**
     * Runs after the constructor has assigned its arguments, so it also overrides values passed
     * through copy().
     */
    init {
        // Playback and edit state always start cleared, whatever was passed in.
        is_audio_playing = false
        isCommentInEditMode = false
    }
}
