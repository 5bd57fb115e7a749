/*
 * Parses the JSON language list cached in shared preferences into MetaLanguagesResponse and shows
 * its data in a list whose adapter reports taps back to this sheet. The position given at
 * construction, not the adapter's index, is what goes to SetLanguage.
 */
package com.garletix.worldnoor.ui.dialogs.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.garletix.worldnoor.databinding.VideoClipLanguageBottomSheetBinding
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.ui.adapter.LanguageSelectionListener
import com.garletix.worldnoor.ui.adapter.VideoClipLanguageSelectionAdapter
import com.garletix.worldnoor.utils.BaseActivity

/**
 * Lists the cached languages for one clip row. A tap hands the picked language and that row's
 * position back to the adapter that opened the sheet, then closes the sheet.
 */
class VideoClipsLanguageBottomSheet(private val setLanguage: SetLanguage, private val position: Int) :
    BottomSheetDialogFragment(), LanguageSelectionListener {

    interface SetLanguage {
        fun setLanguage(id: Int, name: String, position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = VideoClipLanguageBottomSheetBinding.inflate(inflater, container, false)
        // The host activity must be a BaseActivity, or the cast throws.
        val cached = (requireActivity() as BaseActivity).sharedPrefsHelper.getListOfLanguages()
        // Falls back to an empty list when the cache parses to nothing or its data is null, so the
        // sheet then opens with no rows.
        val languages = Gson().fromJson(cached, MetaLanguagesResponse::class.java)?.data ?: arrayListOf()
        val adapter = VideoClipLanguageSelectionAdapter(requireContext(), languages)
        adapter.listener = this
        binding.rvLanguages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLanguages.adapter = adapter
        return binding.root
    }

    /**
     * category is passed on as the language id; index, the adapter row, is not used.
     */
    override fun onLanguageSelected(category: Int, name: String, index: Int) {
        setLanguage.setLanguage(category, name, position)
        dismiss()
    }
}
