/*
 * Shows three fixed visibility choices for one profile field and, on a tap, sends the field's key
 * with the chosen label and its server value to the listener, then closes.
 */
package com.garletix.worldnoor.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.databinding.DobPrivacyBottomSheetBinding

/**
 * Picks who sees a profile field (key, e.g. "dob_privacy" or "phone_num_privacy"). The choice comes
 * back as (key, label, value).
 */
class DobPrivacyBottomSheet(private val listener: SetPrivacy, private val key: String) : BottomSheetDialogFragment() {
    /**
     * id receives the key given at construction, not a list position.
     */
    interface SetPrivacy {
        fun onSetPrivacy(id: String, name: String, value: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DobPrivacyBottomSheetBinding.inflate(inflater, container, false)
        // names and values are parallel lists: position 2 yields the label "Only Me" and the value
        // "only_me".
        val names = listOf("Public", "Contacts", "Only Me")
        val values = listOf("public", "contacts", "only_me")
        binding.lvPrivacy.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)
        binding.lvPrivacy.setOnItemClickListener { _, _, position, _ ->
            listener.onSetPrivacy(key, names[position], values[position])
            dismiss()
        }
        return binding.root
    }
}
