package com.garletix.worldnoor.post

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.StartApp
import android.content.Intent
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.utils.SharedPrefsHelper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared setup of the post tests: a new user kept signed in the way LoginActivity keeps a session, and the feed it opens on. */
object Session {
    val prefs get() = SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson())

    /** Signs a new user up, stores the session as LoginActivity does and returns the token. */
    fun signIn(name: String = "Pat"): String {
        StartApp.installProviders()
        // answers of an earlier test that came late reach the main looper now: they close that test's screens, not this one's
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        val token = ServerCalls.signUp("$name${System.nanoTime()}@mail.test")
        val data = ServerCalls.repository.executeVerification(mapOf("token" to token, "skip_verification" to "1")).blockingFirst().data!!
        prefs.saveToken(token)
        prefs.saveUserId(data.id)
        prefs.saveUserName(data.firstname + " " + data.lastname)
        return token
    }

    fun waitFor(check: () -> Boolean) {
        repeat(100) { if (!check()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(check())
    }

    fun openFeed(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main ->
        waitFor { main.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is NewsFeedFragment && it.view != null } } }
        waitFor { feed(main).adapter != null }
    }

    fun feed(main: MainActivity): RecyclerView = feedFragment(main).binding.rvFeed

    fun feedFragment(main: MainActivity): NewsFeedFragment =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFeedFragment>().first()

    /** The feed's row at [position] (0 is the header with the stories), laid out as the screen shows it. */
    fun row(main: MainActivity, position: Int): View {
        val list = feed(main)
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The post's screen as the feeds open it (the post as JSON), once it has loaded the post from the server. */
    fun openPost(post: NewsFeedData): CommentDetailActivity =
        Robolectric.buildActivity(CommentDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("newsFeedDataObject", Gson().toJson(post))).setup().get().also { d -> waitFor { d.binding.ivPost.hasOnClickListeners() } }
}
