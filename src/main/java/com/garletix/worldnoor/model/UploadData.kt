/*
 * Two mutable, non-null strings: file_url and thumbnail_url for one upload.
 */
package com.garletix.worldnoor.model

data class UploadData (
    var file_url: String,
    var thumbnail_url: String
)
