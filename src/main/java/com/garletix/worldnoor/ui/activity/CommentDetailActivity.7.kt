package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.PopupMenu
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.gk.b0
import com.microsoft.clarity.gk.c0
import com.microsoft.clarity.gk.f
import com.microsoft.clarity.gk.g
import com.microsoft.clarity.gk.h
import com.microsoft.clarity.gk.h0
import com.microsoft.clarity.gk.j
import com.microsoft.clarity.gk.j1
import com.microsoft.clarity.gk.m1
import com.microsoft.clarity.gk.v1
import com.microsoft.clarity.gk.x1
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.mk.b2
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.BaseActivity

class CommentDetailActivity : BaseActivity(), v1, s, c0, x1, j1, PopupMenu.OnMenuItemClickListener,
    g, m1, j, h0, b0, h, n0, f {

    lateinit var binding: k

    var newsFeed: NewsFeedData? = null

    override fun k(fileUrl: String, you: Boolean) {
        Log.e("OnClick", "onDownloadFile")
        // The file is downloaded only when r.c(this) holds and a post is loaded; otherwise the tap
        // only logs.
        if (r.c(this) && newsFeed != null) {
          downloadFile(fileUrl, false)

        }
    }

    /**
     * requestCode comes back with the result, so the caller can tell which picker answered.
     */
    fun pickDocument(requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val mimetypes = arrayOf(
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", //.pptx
            "application/vnd.rar","text/plain","application/vnd.rar","application/zip","application/msword","application/pdf"
        )
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        startActivityForResult(intent, requestCode)
    }

    fun pickImage(requestCode: Int) {
        val builder = com.microsoft.clarity.uh.a(this)
        builder.d()
        builder.e(5)
        val config: com.microsoft.clarity.th.a = builder.b
        config.y_2 = R.drawable.ic_image_placeholder
        config.z = R.drawable.ic_image_placeholder
        builder.g()
        builder.i()
        builder.j()
        builder.f()
        config.R = false
        builder.b()
        // Only these extensions are offered; the video and audio pickers pass their own lists.
        builder.h("jpg", "jpeg", "png", "webp")
        config.L = true
        config.M = true
        startActivityForResult(builder.a(), requestCode)
    }

    fun pickVideo(requestCode: Int) {
        val builder = com.microsoft.clarity.uh.a(this)
        builder.d()
        builder.e(5)
        builder.g()
        builder.i()
        builder.j()
        builder.f()
        val config: com.microsoft.clarity.th.a = builder.b
        config.y_2 = R.drawable.ic_video_placeholder
        config.z = R.drawable.ic_video_placeholder
        builder.h("mp4", "mkv", "webm", "avi", "flv", "3gp")
        startActivityForResult(builder.a(), requestCode)
    }

    fun pickAudio(requestCode: Int) {
        val builder = com.microsoft.clarity.uh.a(this)
        builder.e(5)
        builder.d()
        builder.h("mp3", "aac", "ogg", "flac", "wma")
        val config: com.microsoft.clarity.th.a = builder.b
        config.y_2 = R.drawable.ic_audio_placeholder
        config.z = R.drawable.ic_audio_placeholder
        builder.g()
        builder.i()
        builder.j()
        builder.f()
        startActivityForResult(builder.a(), requestCode)
    }

    override fun j(position: Int, body: String, identifier: String) {
        // A whitespace-only body counts as blank and is rejected before anything is built or sent.
        if (body.trim().toString().isNotEmpty()) {
            r.u(MyApplication.applicationContext(), binding.parent)
            val root = binding.root
            val postComment = b2(this, body, identifier, position)
            // When r.y(this) is false, postComment is never invoked and only the noInternet
            // message is shown.
            if (r.y(this)) {
                postComment.invoke()

            } else {
                r.S(root, getString(R.string.noInternet))
            }
        } else {
            r.V(this, "Blank comments are not allowed.")
        }


    }

    override fun o(position: Int) {
        r.V(this, getString(R.string.not_see_post_of_this_user))
        val intent = Intent()
        intent.putExtra("shouldRefresh", true)
        // Returns the position this activity was started with, or 0 if none was passed, not the
        // position argument.
        intent.putExtra("position", this.intent.getIntExtra("position", 0))
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }

    /**
     * Unlike o, this reports isPostDeleted instead of shouldRefresh and shows no message.
     */
    override fun o0(position: Int) {
        val intent = Intent()
        intent.putExtra("isPostDeleted", true)
        intent.putExtra("position", this.intent.getIntExtra("position", 0))
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }

}
