/*
 * Shows two choices, reports the tapped one to the listener set through setListener, then closes
 * itself. The type picks both the label strings and the listener method that gets the value; any
 * type other than 1 takes the visibility path.
 */
package com.garletix.worldnoor.ui.dialogs.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garletix.worldnoor.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Asks public or private for a new group: type 1 asks for its privacy, type 2 for its visibility.
 */
class GroupPrivacyBottomSheet(private val type: Int) : BottomSheetDialogFragment() {

    /**
     * Null until setListener is called; a tap before then still closes the sheet but reports
     * nothing.
     */
    private var listener: GroupPrivacyClickListener? = null

    fun setListener(listener: GroupPrivacyClickListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_group_privacy, container, false)
        val tvPublic = view.findViewById<TextView>(R.id.tvPublic)
        val tvPrivate = view.findViewById<TextView>(R.id.tvPrivate)
        tvPublic.text = getString(if (type == 1) R.string.public_visibility else R.string.visible_public)
        tvPrivate.text = getString(if (type == 1) R.string.private_visibility else R.string.visiblity_private)
        // Public sends 0 and private sends 1, matching GroupPrivacyClickListener.
        tvPublic.setOnClickListener { select(0) }
        tvPrivate.setOnClickListener { select(1) }
        return view
    }

    private fun select(value: Int) {
        if (type == 1) listener?.onGroupPrivacyClicked(value) else listener?.onGroupVisibilityClicked(value)
        dismiss()
    }
}
