/*
 * On a tap, asks for write-storage permission through RxPermissions and passes the grant or denial
 * to GalleryPermissionConsumer for the same post file.
 */
package com.garletix.worldnoor.ui.adapter

import android.Manifest
import android.view.View
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions

internal class NewsFeedGalleryClickListener(
    private val adapter: NewsFeedAdapter,
    private val postFile: PostFileData
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The adapter's context must be a BaseActivity, or this cast fails.
        RxPermissions(adapter.context as BaseActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(
                GalleryPermissionConsumer(
                    adapter,
                    postFile
                )
            )
    }
}
