/*
 * Aliases used by the chat and call screens. Most calls forward straight to Globals, so the
 * progress dialog, the connectivity check and the image loading behave as they do there. The toast
 * overloads build their text here instead.
 */
package com.garletix.worldnoor.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Toast

/**
 * Small helpers of the new chat and call screens.
 */
object NetworkUtils {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows the title, when there is one, above the message. */
    fun showToast(context: Context, title: String, message: String) {
        // An empty title gives the message alone. Otherwise the title goes on its own line, so
        // "Error" and "Retry" show as two lines.
        showToast(context, if (title.isEmpty()) message else "$title\n$message")
    }

    /**
     * isNetworkConnected and isNetworkAvailable give the same answer from the same check.
     */
    fun isNetworkConnected(context: Context): Boolean = Globals.isNetworkAvailable(context)

    fun isNetworkAvailable(context: Context): Boolean = Globals.isNetworkAvailable(context)

    fun showProgressDialog(context: Context) = Globals.showProgressDialog(context)

    fun hideKeyboard(context: Context, view: View) = Globals.hideSoftKeyboard(context, view)

    fun showSnackbar(view: View, message: String) = Globals.showSnackBarMsg(view, message)

    fun showMessage(context: Context, message: String) = showToast(context, message)

    fun showCustomToast(context: Context, message: String) = showToast(context, message)

    fun loadImage(context: Context, url: String, view: ImageView) = Globals.setImage(context, url, view)

    fun showKeyboard(context: Context, view: View) = Globals.showSoftKeyboard(context, view)
}
