package com.garletix.worldnoor.groups

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/** Shared setup of the More tab tests: a new user logged in as LoginActivity leaves it, MainActivity on screen. */
object MoreTab {
    private val n = AtomicInteger()
    var email = ""
    val prefs get() = SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson())

    /** Signs a new user up, stores the token as LoginActivity does, opens the tab host and its More tab. */
    fun open(): ActivityController<MainActivity> {
        StartApp.startServer()
        StartApp.installProviders()
        email = "more${n.incrementAndGet()}.${System.nanoTime()}@mail.test"
        val token = ServerCalls.signUp(email)
        prefs.saveToken(token)
        // what the feed tab stores at start (post area) and the group, page and hidden feeds read: the language
        // list and the user's basic profile (translation bar)
        prefs.saveListOfLanguages(api("meta/languages", token))
        prefs.saveBasicProfileData(JsonParser.parseString(api("profile/basic", token)).asJsonObject["data"].toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        click(main.get().window.decorView, "nvAbout") // the More tab
        return main
    }

    /** The More tab's container, where its screens show (other tabs hold views of the same ids). */
    fun more(root: View): View = root.findViewById(com.garletix.worldnoor.R.id.moreContainerParent)

    /** The start command's settle: time passes, the stand-in's answers reach the screen, started services run. */
    private val device by lazy { StartApp() }
    fun settle() { StartApp::class.java.getDeclaredMethod("settle").run { isAccessible = true; invoke(device) } }

    /** The view named by id or visible text, in the showing dialogs from the top one down, then under root (as the start command finds it). */
    fun find(root: View, name: String): View {
        for (d in ShadowDialog.getShownDialogs().reversed()) if (d.isShowing && d.window!!.decorView != root) named(d.window!!.decorView, name)?.let { return it }
        return named(root, name) ?: throw IllegalArgumentException("no view $name on the screen")
    }

    private fun named(root: View, name: String): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return if (id != 0) root.findViewById(id) else byText(root, name)
    }

    private fun byText(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && (text.contentEquals(v.text) || text == v.hint?.toString())) {
            var c: View = v
            while (!c.isClickable && c.parent is View) c = c.parent as View
            return c
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) byText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    fun click(root: View, name: String) {
        find(root, name).performClick()
        settle()
    }

    fun type(root: View, name: String, text: String) {
        (find(root, name) as TextView).text = text
    }

    /** The visible texts of the screen and the dialog on top, as the start command writes them. */
    fun texts(root: View): String {
        // drawn first, as the start command does: a pager's scroll moves on as it is drawn
        root.rootView.takeIf { it.width > 0 }?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val sb = StringBuilder()
        val texts = StartApp::class.java.getDeclaredMethod("texts", View::class.java, StringBuilder::class.java).apply { isAccessible = true }
        texts.invoke(null, root, sb)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts.invoke(null, it.window!!.decorView, sb) }
        return sb.toString()
    }

    /** Settles until the check holds (the list rows come in a later layout pass), at most ~5 s. */
    fun until(check: () -> Boolean): Boolean {
        repeat(10) { if (check()) return true; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); settle() }
        return check()
    }

    /** Posts [text] from the shown group's or page's create-post row, hands the editor's result back, and waits for the post in the feed. */
    fun postFromHeader(main: MainActivity, root: View, text: String): Boolean {
        click(more(root).findViewById(com.garletix.worldnoor.R.id.rvFeed), "Write something…")
        val editor = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CreatePostActivity::class.java, editor.intent).setup()
        screen.get().binding.etPost.setText(text)
        screen.get().binding.tvPost.performClick()
        if (!until { screen.get().isFinishing }) return false
        shadowOf(main).receiveResult(editor.intent, shadowOf(screen.get()).resultCode, shadowOf(screen.get()).resultIntent)
        screen.pause().stop().destroy()
        return until { texts(more(root)).contains("tvBody: $text") }
    }

    /** A raw call to the server stand-in's API, as the app's token holder makes it. */
    fun api(path: String, token: String): String =
        URL(System.getProperty("worldnoor.server") + "api/" + path + (if ('?' in path) "&" else "?") + "token=" + token).readText()
}
