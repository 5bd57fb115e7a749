/*
 * Handles the result of the storage permission request. If it is granted, it downloads the post
 * file's file_path through DownloadHelper using the adapter's context. If it is denied, it shows a
 * toast with the camera_and_audio_permission text.
 */
package com.garletix.worldnoor.ui.adapter

import com.garletix.worldnoor.R
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.utils.Globals

import io.reactivex.functions.Consumer

internal class ProfileFeedGalleryPermissionConsumer constructor(private val click:ProfileFeedGalleryClickListener): Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            DownloadHelper.downloadFile(click.adapter.context, click.postFile.file_path)
        }else {
            Globals.toast(click.adapter.context, click.adapter.context.getString(R.string.camera_and_audio_permission))
        }

    }
}
