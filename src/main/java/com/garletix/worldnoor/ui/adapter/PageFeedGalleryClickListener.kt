/*
 * On click, asks for permission to write external storage. Once it is granted, downloads the post
 * file's path through DownloadHelper; if it is refused, shows a toast instead.
 */
package com.garletix.worldnoor.ui.adapter

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garletix.worldnoor.R
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.tbruyelle.rxpermissions2.RxPermissions

internal class PageFeedGalleryClickListener(
    private val adapter: PageFeedAdapter,
    private val postFile: PostFileData
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The adapter's context must be a BaseActivity, which RxPermissions receives as its
        // FragmentActivity; any other context makes the cast throw.
        RxPermissions((adapter.context as BaseActivity) as FragmentActivity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    DownloadHelper.downloadFile(adapter.context, postFile.file_path)
                } else
                    Globals.toast(
                        adapter.context,
                        adapter.context.getString(R.string.camera_and_audio_permission)
                    )
            }
    }
}
