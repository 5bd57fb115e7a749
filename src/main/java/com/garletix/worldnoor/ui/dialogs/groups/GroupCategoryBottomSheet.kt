/*
 * Shows the given categories in a RecyclerView whose adapter filters them as the search text
 * changes. The sheet registers itself as the adapter's GroupCategorySelectionListener and forwards
 * each selection to the listener set through setListener, then closes.
 */
package com.garletix.worldnoor.ui.dialogs.groups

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
import com.garletix.worldnoor.model.GroupCategory
import com.garletix.worldnoor.ui.adapter.GroupCategorySelectionAdapter
import com.garletix.worldnoor.ui.adapter.GroupCategorySelectionListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Lists the group categories, filtered by the search text; a tap reports the category's position. */
class GroupCategoryBottomSheet(private val categories: ArrayList<GroupCategory>) : BottomSheetDialogFragment(),
    GroupCategorySelectionListener {

    /**
     * Null until setListener runs; a selection then only closes the sheet.
     */
    private var listener: GroupCategorySelectionListener? = null

    fun setListener(listener: GroupCategorySelectionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_group_category, container, false)
        val adapter = GroupCategorySelectionAdapter(requireContext(), categories)
        // The sheet sits between the adapter and the outside listener, so it can close itself
        // after each pick.
        adapter.listener = this
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        view.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Called on every edit, including when the field is cleared; how the filter
                // matches is up to the adapter.
                adapter.filterSearch(s.toString())
            }
        })
        return view
    }

    /**
     * The position is passed on exactly as the adapter reported it.
     */
    override fun onGroupCategorySelected(position: Int) {
        listener?.onGroupCategorySelected(position)
        dismiss()
    }
}
