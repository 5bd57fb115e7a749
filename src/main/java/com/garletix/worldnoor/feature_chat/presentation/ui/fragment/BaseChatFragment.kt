package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.google.gson.Gson

/**
 * Base of the chat screens of the navigation graph: gives them the app's shared preferences and a
 * hook that empties the views they cached when their view is destroyed.
 */
abstract class BaseChatFragment : Fragment() {

    fun getSharedPrefsHelper(): SharedPrefsHelper =
        SharedPrefsHelper(requireContext().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson())

    open fun clearViewCache() {}
}
