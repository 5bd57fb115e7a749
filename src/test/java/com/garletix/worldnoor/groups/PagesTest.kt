package com.garletix.worldnoor.groups

import com.garletix.worldnoor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 34: More → Pages, create a page with a category through the dialog; a missing name shows the screen's message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PagesTest {
    @Test
    fun createsAPageWithACategory() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        MoreTab.click(root, "llPagesLayout")
        MoreTab.click(root, "createNewPageBtn")
        MoreTab.click(root, "btnSubmit")
        assertEquals(main.getString(R.string.enter_page_name), ShadowToast.getTextOfLatestToast())

        MoreTab.type(root, "etGroupName", "Bakery")
        MoreTab.click(root, "etGroupCategory")
        MoreTab.click(root, "Food")
        MoreTab.click(root, "btnSubmit")
        MoreTab.settle()
        val list = MoreTab.api("page/list", MoreTab.prefs.token!!)
        assertTrue(list, list.contains("\"title\":\"Bakery\"") && list.contains("\"categories\":[\"Food\"]"))
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("Bakery") })
    }
}
