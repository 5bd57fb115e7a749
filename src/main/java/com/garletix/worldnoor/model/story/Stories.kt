/*
 * Holds one story as read from JSON. Each annotated property takes the value of its quoted key,
 * and counts and identifiers stay nullable. Both lists start empty. Because the class implements
 * Serializable, a whole story can be passed on as one object, with its reactions, comments and
 * author.
 */
package com.garletix.worldnoor.model.story

import com.google.gson.annotations.SerializedName as b
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.ReactionsDataList
import java.io.Serializable
import java.util.ArrayList

/**
 * enableView has no key annotation, so a JSON field could fill it only under the name enableView;
 * otherwise it starts false. Author starts as an empty Author instance, so it is null only if the
 * data or later code sets it to null.
 */
data class Stories(
        @b("id")
        var id: Int? = null,
        @b("body")
        var body: String? = null,
        @b("color_code")
        var colorCode: String? = null,
        @b("post_type")
        var postType: String? = null,
        @b("isReaction")
        var isReaction: String? = null,
        @b("reationsTypesMobile")
        var reationsTypesMobile: ArrayList<ReactionsDataList> = arrayListOf(),
        @b("reactionCount")
        var reactionCount: Int? = null,
        @b("simple_like_count")
        var simpleLikeCount: Int? = null,
        @b("countComment")
        var countComment: Int? = null,
        @b("comments")
        var comments: ArrayList<CommentFileData> = arrayListOf(),
        @b("path")
        var path: String? = null,
        @b("overlay_color")
        var overlayColor: String? = null,
        @b("thumbnail")
        var thumbnail: String? = null,
        @b("user_id")
        var userId: String? = null,
        @b("created_at")
        var createdAt: String? = null,
        @b("views_count")
        var viewsCount: Int? = null,
        @b("has_speech_to_text")
        var hasSpeechToText: Int? = null,
        @b("file_language_id")
        var fileLanguageId: Int? = null,
        @b("processing_status")
        var processingStatus: String? = null,
        @b("language_name_readable")
        var languageNameReadable: String? = null,
        @b("post_file_id")
        var postFileId: String? = null,

        // Custom Properties:
        var enableView: Boolean = false,

        @b("author")
        var author: Author? = Author()
) : Serializable
