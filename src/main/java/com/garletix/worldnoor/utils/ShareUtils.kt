package com.garletix.worldnoor.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Opens the share pages of Facebook and Twitter in the browser (or their app) with the given text
 * and link.
 */
object ShareUtils {

    fun shareFacebook(activity: Activity, text: String, url: String) {
        val uri = Uri.parse("https://www.facebook.com/sharer/sharer.php").buildUpon()
            .appendQueryParameter("u", url).appendQueryParameter("quote", text).build()
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    fun shareTwitter(activity: Activity, text: String, url: String, via: String?, hashtags: String?) {
        val builder = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
            .appendQueryParameter("text", text).appendQueryParameter("url", url)
        if (via != null) builder.appendQueryParameter("via", via)
        if (hashtags != null) builder.appendQueryParameter("hashtags", hashtags)
        activity.startActivity(Intent(Intent.ACTION_VIEW, builder.build()))
    }
}
