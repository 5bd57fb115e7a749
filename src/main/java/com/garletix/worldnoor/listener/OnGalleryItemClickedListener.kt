package com.garletix.worldnoor.listener

import android.view.View
import com.garletix.worldnoor.model.GalleryImageModel

/**
 * Passes the whole album list, the tapped view and the index of the tapped item.
 */
interface OnGalleryItemClickedListener {
    fun onGalleryItemClicked(albums: ArrayList<GalleryImageModel>, imageView: View, position: Int)
}
