package com.garletix.worldnoor.groups

import android.os.Looper
import android.webkit.WebView
import com.garletix.worldnoor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The movies feeds and the help pages of the More tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class MoreItemsTest {
    @Test
    fun moviesListTheItemsOfTheFeed() {
        val root = MoreTab.open().get().window.decorView
        MoreTab.api("post/create?body=A+new+trailer+is+out&privacy_type=public", MoreTab.prefs.token!!)
        MoreTab.click(root, "llMoviesLayout")
        MoreTab.settle()
        MoreTab.texts(root).let { assertTrue(it, it.contains("A new trailer is out")) }
    }

    /** The app closed while the movies feeds still load: their late results find no screen (it crashed before). */
    @Test
    fun closingWhileTheMoviesLoad() {
        val main = MoreTab.open()
        MoreTab.api("post/create?body=A+new+trailer+is+out&privacy_type=public", MoreTab.prefs.token!!)
        MoreTab.find(main.get().window.decorView, "llMoviesLayout").performClick()
        shadowOf(Looper.getMainLooper()).idle() // the screen opens and starts its feed tasks
        main.pause().stop().destroy()
        MoreTab.settle()
    }

    @Test
    fun faqOpensInTheWebView() {
        val root = MoreTab.open().get().window.decorView
        MoreTab.click(root, "llFAQLayout")
        val url = shadowOf(root.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals(System.getProperty("worldnoor.server") + "docs/faqs.html?mobile=1", url)
    }
}
