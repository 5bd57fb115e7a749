package com.garletix.worldnoor.model.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What CreateStoryActivity previews and sends (extra "story_media_data"): the picked file's path
 * for an image or video story, the text and its background colour for a text story.
 */
@Parcelize
data class StoryMediaData(
    var text: String? = null,
    var color: String? = null,
    var path: String? = null
) : Parcelable
