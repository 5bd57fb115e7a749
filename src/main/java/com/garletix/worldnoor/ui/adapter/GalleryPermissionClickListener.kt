/*
 * Downloads a post's file when a view is clicked, but only after asking for permission to write to
 * external storage. The hidden-feed adapter's context is used to request the permission, to run
 * the download and to show the denial toast.
 */
package com.garletix.worldnoor.ui.adapter

import android.Manifest
import android.view.View
import com.garletix.worldnoor.R
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.tbruyelle.rxpermissions2.RxPermissions

class GalleryPermissionClickListener(
    private val adapter: HiddenFeedAdapter,
    private val postFile: PostFileData?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The adapter's context must be a BaseActivity. Otherwise this cast throws before any
        // permission request is made.
        RxPermissions(adapter.context as BaseActivity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
            if (it) {
                // postFile is only dereferenced once permission is granted, so a null postFile
                // throws at this point and not earlier.
                DownloadHelper.downloadFile(adapter.context, postFile!!.file_path)
            } else {
                Globals.toast(
                    adapter.context,
                    adapter.context.getString(R.string.camera_and_audio_permission)
                )
            }
        }
    }
}
