/*
 * Holds only an Int language id for post-file info.
 */
package com.garletix.worldnoor.model

data class CreatePostFilesInfoModel(

	val language_id : Int
)
