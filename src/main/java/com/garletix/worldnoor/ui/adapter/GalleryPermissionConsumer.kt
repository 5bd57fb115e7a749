/*
 * Receives a storage-permission result for one post file: if granted, it downloads the file's path
 * through DownloadHelper; otherwise it shows a permission toast on the adapter's context.
 */
package com.garletix.worldnoor.ui.adapter

import com.garletix.worldnoor.R
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.Globals
import io.reactivex.functions.Consumer

internal class GalleryPermissionConsumer(
    private val adapter: NewsFeedAdapter,
    private val postFile: PostFileData
) : Consumer<Boolean?> {

    override fun accept(b: Boolean?) {
        if (b!!) {
            DownloadHelper.downloadFile(adapter.context, postFile.file_path)
        } else {
            Globals.toast(adapter.context, adapter.context.getString(R.string.camera_and_audio_permission))
        }
    }
}
