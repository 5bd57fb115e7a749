package com.garletix.worldnoor.home

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.gson.Gson
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.utils.SharedPrefsHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Accounts and posts on the server stand-in for the home tests, and a wait for its answers. */
object HomeCalls {
    private val server get() = ServerCalls.repository

    fun post(token: String, body: String): Int =
        server.executeSimpleTextPost(mapOf("token" to token, "body" to body, "privacy_option" to "public")).blockingFirst().data!!.post_id

    fun email(name: String) = "$name${System.nanoTime()}@mail.test"

    /** Signs a new user up and keeps its token as LoginActivity keeps it. */
    fun signIn(email: String): String = ServerCalls.signUp(email).also {
        SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson()).saveToken(it)
    }

    /** Makes two users friends: each sends the other a request, the second one accepts. */
    fun befriend(token: String, email: String, otherToken: String, otherEmail: String) {
        fun send(from: String, to: String) = server.executeSendFriendRequest(mapOf("token" to from,
            "user_id" to server.executeSearchAll(mapOf("token" to from, "query" to to)).blockingFirst().data!!.users[0].user_id.toString())).blockingFirst()
        send(token, otherEmail)
        send(otherToken, email)
    }

    /** Comments on a post (or replies to [replyTo]) straight at the stand-in (the app's own comment call is another area's job). */
    fun comment(token: String, postId: Int, body: String, replyTo: Int? = null) {
        val form = FormBody.Builder().add("token", token).add("post_id", postId.toString()).add("body", body)
            .apply { replyTo?.let { add("in_reply_to_id", it.toString()) } }.build()
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("worldnoor.server") + "api/comment").post(form).build()).execute().close()
    }

    /** The texts shown on a screen. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun settle() = repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
}
