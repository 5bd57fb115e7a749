/*
 * Handles a tap on a saved post's file by asking for external storage write access through
 * RxPermissions; if it is granted, the file's path goes to DownloadHelper, and if it is refused, a
 * toast is shown instead.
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

class DownloadPermissionClickListener(val adapter: SavedPostFeedAdapter,val postFile: PostFileData) :View.OnClickListener{
    override fun onClick(v: View?) {
        // The adapter's context is cast to BaseActivity, so this listener only works in an adapter
        // created with such an activity; any other context makes the cast throw.
        RxPermissions(adapter.context as BaseActivity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                DownloadHelper.downloadFile(adapter.context, postFile.file_path)
            } else {
                Globals.toast(
                    adapter.context,
                    adapter.context.getString(R.string.camera_and_audio_permission)
                )
            }
        }

    }

}
