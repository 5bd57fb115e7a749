/*
 * Groups VideoClipsData into three nullable lists, each a mutable java.util.ArrayList.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class VideoClipsCategoryList(

    val my_stories: ArrayList<VideoClipsData>?,
    val contact_stories: ArrayList<VideoClipsData>?,
    val all_stories: ArrayList<VideoClipsData>?
)
