/*
 * Reads the language list stored as JSON in the host's shared preferences, lists the names, and on
 * a tap passes the chosen name and id to listener before closing.
 */
package com.garletix.worldnoor.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garletix.worldnoor.listener.GoLiveLangSelectionListener
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.utils.BaseActivity

/** Lists the app's languages for a live stream; the pick goes to listener. */
class LiveLanguageBottomSheet : BottomSheetDialogFragment() {
    /**
     * A plain field for Java callers; if it stays null, a tap only closes the sheet.
     */
    @JvmField
    var listener: GoLiveLangSelectionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null parse result or null data gives an empty list; the host must be a BaseActivity.
        val languages = Gson().fromJson((activity as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java)?.data ?: arrayListOf()
        val list = ListView(requireContext())
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, languages.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            listener?.onLanguageSelected(languages[position].name, languages[position].id)
            dismiss()
        }
        return list
    }
}
