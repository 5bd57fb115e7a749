/*
 * Robolectric tests of the More tab's weather, town hall and competition screens. Each test opens
 * the tab through MoreTab, clicks views found by id name or visible text, and checks the screens
 * against raw API answers read with the same token. A screen opened by another screen is built by
 * next, which takes the next started intent, checks its target class and sets up that activity, so
 * each call to next must follow the click that started it. The competitions and joined helpers
 * read a competition's has_joined flag from the list endpoint, and MoreTab.until waits for answers
 * that arrive asynchronously.
 */
package com.garletix.worldnoor.groups

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.chat.ChatUsers
import com.garletix.worldnoor.ui.activity.CompetitionDetailActivity
import com.garletix.worldnoor.ui.activity.CompetitionListActivity
import com.garletix.worldnoor.ui.activity.LeaderboardActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.PointScoringActivity
import com.garletix.worldnoor.ui.activity.TownHallNewActivity
import com.google.android.libraries.places.widget.Autocomplete
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The weather, town hall and competitions of the More tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class DiscoverTest {
    /** Starts what the screen started (as the start command follows it) and returns its root view. */
    private fun <T : Activity> next(from: Activity, c: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each started screen
        // can be taken only once; if nothing was started the intent is null and the next line
        // throws.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(c.name, intent.component!!.className)
        // setup drives the new activity through create, start and resume, and settle lets pending
        // answers reach it before the caller reads its views.
        return Robolectric.buildActivity(c, intent).setup().get().also { MoreTab.settle() }
    }

    /**
     * Returns the objects of the answer's data array; throws if data is missing or not an array.
     */
    private fun competitions(token: String) = JsonParser.parseString(MoreTab.api("competitions", token)).asJsonObject["data"].asJsonArray.map { it.asJsonObject }

    /**
     * first throws NoSuchElementException when no competition carries that name, so the names the
     * tests create are made unique with nanoTime.
     */
    private fun joined(name: String, token: String) = competitions(token).first { it["name"].asString == name }["has_joined"].asBoolean

    /**
     * Covers the whole window, including a showing dialog.
     */
    private fun text(a: Activity) = MoreTab.texts(a.window.decorView)

    @Test
    fun weatherOfAChosenPlace() {
        ChatUsers.mainThreadCallbacks()
        val main = MoreTab.open().get()
        val root = main.window.decorView
        MoreTab.click(root, "llWeatherLayout")
        // the screen asks the user for the location permission (for the device's own forecast)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))
        // Looked up under more(root) so that a view with the same id on another tab is not the one
        // clicked.
        MoreTab.click(MoreTab.more(root), "searchBtn")
        // Drains every intent started for a result; other intents may come before the place
        // search, so the Autocomplete one is picked by its action, and if it is missing the error
        // lists all the drained intents.
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult }.toList()
        val search = started.firstOrNull { it.intent.action == Autocomplete.ACTION } ?: throw AssertionError(started.map { it.intent }.toString())
        // Returns a place as the Autocomplete screen would, with RESULT_OK, the name Oslo and
        // coordinates 59.91, 10.75; the screen then loads that place's forecast.
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE_NAME, "Oslo")
            .putExtra(Autocomplete.EXTRA_PLACE_LAT, 59.91).putExtra(Autocomplete.EXTRA_PLACE_LNG, 10.75))
        val list = MoreTab.more(root).findViewById<RecyclerView>(R.id.rvWeatherList)
        // until retries ten times at 100 ms each; the list is expected to hold 10 forecast rows.
        assertTrue(MoreTab.until { list.adapter?.itemCount == 10 })
        assertEquals("Oslo", MoreTab.more(root).findViewById<TextView>(R.id.titleView).text.toString())
        assertTrue(MoreTab.more(root).findViewById<TextView>(R.id.tvCurrentTemp).text.endsWith("°"))
    }

    /** The app closed while a place's weather still loads: the late answer finds no screen (it crashed before). */
    @Test
    fun closingWhileTheWeatherLoads() {
        ChatUsers.mainThreadCallbacks()
        val main = MoreTab.open()
        MoreTab.click(main.get().window.decorView, "llWeatherLayout")
        MoreTab.click(MoreTab.more(main.get().window.decorView), "searchBtn")
        val search = generateSequence { shadowOf(main.get()).nextStartedActivityForResult }.first { it.intent.action == Autocomplete.ACTION }
        shadowOf(main.get()).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra(Autocomplete.EXTRA_PLACE_NAME, "Oslo")
            .putExtra(Autocomplete.EXTRA_PLACE_LAT, 59.91).putExtra(Autocomplete.EXTRA_PLACE_LNG, 10.75))
        // The activity is destroyed after the result has started the load, and settle then
        // delivers the late answer; the test passes if nothing throws, with no assertion.
        main.pause().stop().destroy()
        MoreTab.settle()
    }

    @Test
    fun townHallListsTheLinksAndAddsAWebsite() {
        val main = MoreTab.open().get()
        val token = MoreTab.prefs.token!!
        // The city id is nanoTime mod 100000 (1234567890 gives 67890), so it changes from run to
        // run while country 3 and state 41 stay the same.
        MoreTab.api("profile/update?country_id=3&state_id=41&city_id=${System.nanoTime() % 100000}", token)
        MoreTab.api("town_hall/add_website?url=https://state41.example&state_id=41", token)
        MoreTab.click(main.window.decorView, "llTownHallLayout")
        val hall = next(main, TownHallNewActivity::class.java)
        val root = hall.window.decorView
        assertEquals("https://state41.example", root.findViewById<TextView>(R.id.stateUrl).text.toString())
        // each level's heading names its place, as the answer names it
        val places = JsonParser.parseString(MoreTab.api("town_hall/get_data", token)).asJsonObject["data"].asJsonObject
        for ((level, id) in listOf("country" to R.id.country, "state" to R.id.state)) {
            // Checked as non-empty so that the equality below cannot pass on two empty strings.
            assertTrue(places[level].asJsonObject["name"].asString.isNotEmpty())
            assertEquals(places[level].asJsonObject["name"].asString, root.findViewById<TextView>(id).text.toString())
        }

        // The preview button brings up the city input, which a successful save hides again.
        MoreTab.click(root, "cityWebPreviewBtn")
        MoreTab.type(root, "cityInputUrl", "not a link")
        MoreTab.click(root, "saveCityUrl")
        assertEquals("Enter a valid link", ShadowToast.getTextOfLatestToast())
        // An invalid link shows a toast and never reaches the server.
        assertFalse(MoreTab.api("town_hall/get_data", token).contains("not a link"))
        MoreTab.type(root, "cityInputUrl", "https://city.example")
        MoreTab.click(root, "saveCityUrl")
        assertTrue(MoreTab.until { root.findViewById<TextView>(R.id.cityUrl).text.toString() == "https://city.example" })
        // the saved link closes the input box; the button shows the link again
        assertEquals(View.GONE, root.findViewById<View>(R.id.cityInputLayout).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.cityWebPreviewBtn).visibility)
        assertTrue(MoreTab.api("town_hall/get_data", token).contains("https://city.example"))
    }

    @Test
    fun competitionsJoinLeaveLeaderboardAndPoints() {
        // nanoTime keeps the name unique, so the text match and joined() each find just this
        // competition.
        val name = "Photo week ${System.nanoTime()}"
        val main = MoreTab.open().get()
        val token = MoreTab.prefs.token!!
        // Spaces become '+' for the query string; each activity is a label and its points, and "A
        // post:5" is checked later on the points screen as "A post" and "5 ".
        MoreTab.api("admin/competitions/create?name=${name.replace(' ', '+')}&description=Post+photos&prizes[]=Gold&prizes[]=Silver&prizes[]=Bronze&activities[]=A+post:5&activities[]=A+comment:1", token)
        MoreTab.click(main.window.decorView, "llCompetition")
        val list = next(main, CompetitionListActivity::class.java)
        assertTrue(MoreTab.until { text(list).contains(name) })
        MoreTab.click(list.window.decorView, name)
        val detail = next(list, CompetitionDetailActivity::class.java)
        assertTrue(text(detail).contains("Silver"))

        MoreTab.click(detail.window.decorView, "subscribeBtn")
        // The leaderboard button shows only once the join has succeeded.
        assertTrue(MoreTab.until { detail.binding.btnLeaderboard.visibility == View.VISIBLE })
        assertTrue(joined(name, token))
        MoreTab.click(detail.window.decorView, "btnLeaderboard")
        val board = next(detail, LeaderboardActivity::class.java)
        assertTrue(MoreTab.until { text(board).contains("Ann Lee") })
        MoreTab.click(board.window.decorView, "tvGetMorePoints")
        val points = next(board, PointScoringActivity::class.java)
        assertTrue(MoreTab.until { text(points).contains("A post") && text(points).contains("5 ") })

        // The detail screen is still alive under the leaderboard and points screens, so its leave
        // button is clicked directly; afterwards the join button shows again and has_joined is
        // false.
        MoreTab.click(detail.window.decorView, "btnSubscribe")
        assertTrue(MoreTab.until { detail.binding.subscribeBtn.visibility == View.VISIBLE })
        assertFalse(joined(name, token))
    }

    @Test
    fun onlyOneCompetitionAtATime() {
        val main = MoreTab.open().get()
        val token = MoreTab.prefs.token!!
        val names = listOf("First", "Second").map { "$it ${System.nanoTime()}" }
        val ids = names.map { n ->
            val c = MoreTab.api("admin/competitions/create?name=${n.replace(' ', '+')}&prizes[]=Gold&prizes[]=Silver&prizes[]=Bronze", token)
            // Takes the first "id" number in the create answer as the competition's id.
            Regex("\"id\":(\\d+)").find(c)!!.groupValues[1]
        }
        // Joined through the API, so the app sees the user as already in a competition.
        MoreTab.api("competitions/${ids[0]}/join", token)
        MoreTab.click(main.window.decorView, "llCompetition")
        val list = next(main, CompetitionListActivity::class.java)
        // The row position is taken from the API's order, which the list screen is expected to
        // keep.
        val second = competitions(token).indexOfFirst { it["name"].asString == names[1] }
        val rows = list.binding.rvCompetition
        assertTrue(MoreTab.until { rows.adapter != null })
        // Rows off screen have no view holder, so the list is scrolled until the row is laid out.
        rows.scrollToPosition(second)
        assertTrue(MoreTab.until { rows.findViewHolderForAdapterPosition(second) != null })
        rows.findViewHolderForAdapterPosition(second)!!.itemView.performClick()
        val detail = next(list, CompetitionDetailActivity::class.java)
        MoreTab.click(detail.window.decorView, "subscribeBtn")
        // The refusal is shown on the screen, and the server still records no join for the second
        // competition.
        assertTrue(MoreTab.texts(detail.window.decorView).contains("You have already joined a competition"))
        assertFalse(joined(names[1], token))
    }
}
