package com.garletix.worldnoor.chat

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Users on the server stand-in for the chat tests: sign-up, the app's login state, and the other user's own socket. */
object ChatUsers {
    class User(val id: Int, val token: String)

    private val http = OkHttpClient()
    private val base get() = System.getProperty("worldnoor.server")!!

    fun post(path: String, form: Map<String, Any>): JSONObject = post(path, *form.toList().toTypedArray())

    fun post(path: String, vararg form: Pair<String, Any>): JSONObject {
        StartApp.startServer()
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v.toString()) } }.build()
        http.newCall(Request.Builder().url(base + path).post(body).build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    fun register(name: String): User = post("api/register", mapOf("email" to "$name${System.nanoTime()}@mail.test",
        "password" to "secret12", "firstname" to name, "lastname" to "Lee")).getJSONObject("data").let { User(it.getInt("id"), it.getString("token")) }

    /** On a device Retrofit hands its answers to the main thread: StartApp does the same. */
    fun mainThreadCallbacks() = StartApp.mainThreadCallbacks()

    /** The app's socket singletons outlive a test in the shared sandbox; a new process starts without them. */
    fun freshProcess() {
        SocketIO.mSocket?.close(); SocketIO.nullifySocket(); SocketIO.removeNewMessagesCallback(); SocketManager.disconnect()
    }

    /** Stores the login the way LoginActivity does. */
    fun signIn(u: User) = SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson()).run {
        mainThreadCallbacks(); freshProcess(); saveToken(u.token); saveUserId(u.id); saveUserName("Me Lee")
    }

    /** The other user's device: a socket of its own, keeping what it receives. */
    class Peer(token: String, vararg events: String) {
        val got = CopyOnWriteArrayList<Pair<String, JSONObject>>()
        val socket: Socket = IO.socket(base, IO.Options().apply { query = "token=$token"; forceNew = true })
        init {
            events.forEach { e -> socket.on(e) { got.add(e to it[0] as JSONObject) } }
            socket.connect()
            repeat(100) { if (!socket.connected()) Thread.sleep(50) }
        }
        fun emit(event: String, data: JSONObject) = socket.emit(event, data)
    }

    /** Runs the main looper until cond holds (answers of the stand-in reach the screen), at most ~6 s. */
    fun settle(tries: Int = 60, cond: () -> Boolean = { false }) {
        repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(100) }
    }

    fun <F : Fragment> fragment(a: FragmentActivity, c: Class<F>): F {
        fun find(fs: List<Fragment>): F? = fs.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else find(it.childFragmentManager.fragments) }
        return find(a.supportFragmentManager.fragments)!!
    }

    fun texts(v: View): String = if (v is ViewGroup) (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else if (v is android.widget.TextView && v.visibility == View.VISIBLE) v.text.toString() else ""
}
