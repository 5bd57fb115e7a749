/*
 * Shows the given categories in a searchable list and passes a tap on to the listener set through
 * setListener. The sheet is the adapter's own listener, so each pick runs through
 * onPageCategorySelected here, which forwards it and then closes the sheet. The search text goes
 * to the adapter after each edit.
 */
package com.garletix.worldnoor.ui.dialogs.pages

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.PageCategory
import com.garletix.worldnoor.ui.adapter.PageCategorySelectionAdapter
import com.garletix.worldnoor.ui.adapter.PageCategorySelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Lists the page categories, filtered by the search text; a tap reports the chosen category. */
class PageCategoriesBottomSheet(private val categories: ArrayList<PageCategory>) : BottomSheetDialogFragment(),
    PageCategorySelectionListener {

    private var listener: PageCategorySelectionListener? = null

    fun setListener(listener: PageCategorySelectionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_page_category, container, false)
        // The adapter gets its own copy of the list, so whatever it does to that list leaves
        // categories untouched.
        val adapter = PageCategorySelectionAdapter(requireContext(), ArrayList(categories))
        adapter.listener = this
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        view.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filters on the full current text after each change, not on the changed part alone.
            override fun afterTextChanged(s: Editable?) {
                adapter.filterSearch(s.toString())
            }
        })
        return view
    }

    /**
     * With no listener set, the pick is dropped but the sheet still closes.
     */
    override fun onPageCategorySelected(pageCategory: PageCategory) {
        listener?.onPageCategorySelected(pageCategory)
        dismiss()
    }
}
