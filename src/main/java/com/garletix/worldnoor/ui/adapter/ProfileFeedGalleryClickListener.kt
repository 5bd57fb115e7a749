/*
 * On click, asks for permission to write to external storage through RxPermissions. The result
 * goes to ProfileFeedGalleryPermissionConsumer, which reads this listener's adapter and postFile.
 */
package com.garletix.worldnoor.ui.adapter

import android.Manifest
import android.view.View

import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.utils.BaseActivity
import com.tbruyelle.rxpermissions2.RxPermissions

internal class ProfileFeedGalleryClickListener constructor(val adapter:ProfileFeedAdapter, val postFile: PostFileData): View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter's context is cast to BaseActivity, so it must be one.
        RxPermissions(adapter.context as BaseActivity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(ProfileFeedGalleryPermissionConsumer(this))
    }
}
