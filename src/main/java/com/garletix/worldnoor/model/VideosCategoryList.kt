/*
 * Holds five lists of videos, one per section; each list is nullable on its own, so any section
 * may be missing while others are present.
 */
package com.garletix.worldnoor.model

data class VideosCategoryList(
      val tagged_videos: ArrayList<VideosData>?,
      val contact_videos: ArrayList<VideosData>?,
      val suggested_videos: ArrayList<VideosData>?,
      val popular_in_region: ArrayList<VideosData>?,
      val nearby_videos: ArrayList<VideosData>?
)
