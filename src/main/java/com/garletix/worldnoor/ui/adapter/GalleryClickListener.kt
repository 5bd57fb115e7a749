/*
 * On click, asks for storage write permission through the adapter's activity and then downloads
 * the post file's path, or shows a toast if permission is refused.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View
import com.garletix.worldnoor.R
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

class GalleryClickListener(private val adapter: GroupFeedAdapter, private val postFile: PostFileData) : View.OnClickListener {

    override fun onClick(view: View) {
        // adapter.context must be a BaseActivity, or this cast throws.
        RxPermissions(adapter.context as BaseActivity).request(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .subscribe(Consumer {
                // The value is true only when the permission was granted.
                if (it) {
                    DownloadHelper.downloadFile(
                        adapter.context, postFile.file_path
                    )
                } else {
                    // The refusal toast shows the camera_and_audio_permission string.
                    Globals.toast(
                        adapter.context,
                        adapter.context.getString(R.string.camera_and_audio_permission)
                    )
                }
            })
    }
}
