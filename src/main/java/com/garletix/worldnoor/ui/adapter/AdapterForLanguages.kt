/*
 * Lists languages by code and name, marking the row whose code equals selectedLang, and reports
 * taps by position through MyClickListener. The secondary constructor copies a plain list and
 * turns the tap into a callback with the tapped Language.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemForLanguageBinding
import com.garletix.worldnoor.model.Language

import java.util.ArrayList

class AdapterForLanguages(
    val languageList: ArrayList<Language>,
    val onClick: MyClickListener
) :
    RecyclerView.Adapter<AdapterForLanguages.LanguageViewHolder>() {

    /** Code of the language in use; its row is shown selected. */
    var selectedLang = ""

    /**
     * Form used by the language screen: rows in the given order, the language in use marked, and a tap
     * hands that row's Language to onSelect.
     */
    constructor(list: List<Language>, selectedLang: String, onSelect: (Language) -> Unit) : this(
        ArrayList(list), object : MyClickListener {
            // Indexes the list passed to the constructor, which has the same order as the copy the
            // adapter shows.
            override fun myOnClick(view: View, position: Int) {
                onSelect(list[position])
            }
        }) {
        this.selectedLang = selectedLang
    }

    interface MyClickListener {

        fun myOnClick(view: View, position: Int)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val languageBinding: ItemForLanguageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_for_language, parent, false
        )
        return LanguageViewHolder(languageBinding)
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.binding.tvLanguageCode.text = languageList[position].langCode
        holder.binding.tvLanguageName.text = languageList[position].language
        // A row is selected only on an exact code match with selectedLang.
        holder.binding.llLanguage.isSelected = languageList[position].langCode == selectedLang
        holder.binding.llLanguage.setOnClickListener {
            // Reports the position captured when the row was bound.
            onClick.myOnClick(it, position)
        }
    }

    inner class LanguageViewHolder(val binding: ItemForLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
