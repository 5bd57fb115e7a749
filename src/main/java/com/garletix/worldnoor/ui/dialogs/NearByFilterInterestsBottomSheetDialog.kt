/*
 * Shows a list of interests in a bottom sheet and hands the chosen one back to the caller. The
 * adapter gets this dialog as its selection callback. When it reports a choice, the name and id go
 * to the listener passed in the constructor, and the sheet closes.
 */
package com.garletix.worldnoor.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.BottomSheetNearByFilterInterestsBinding
import com.garletix.worldnoor.model.Interests
import com.garletix.worldnoor.ui.adapter.NearbyInterestsFilterAdapter

class NearByFilterInterestsBottomSheetDialog(val list: ArrayList<Interests>?, val listener: InterestFilter) : BottomSheetDialogFragment(), NearbyInterestsFilterAdapter.onInterestSelected {

    private lateinit var binding: BottomSheetNearByFilterInterestsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_near_by_filter_interests,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // list may be null and is passed to the adapter as is.
        var adapter = NearbyInterestsFilterAdapter(requireContext(), list, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Callers implement this to receive the chosen interest's name and id.
     */
    interface InterestFilter{
        fun onInterestFilterSelected(name: String ,id : Long)
    }
    /**
     * The sheet closes right after forwarding, so each opening yields at most one selection.
     */
    override fun interestSelected(name: String, id: Long) {
        listener.onInterestFilterSelected(name,id)
        dismiss()
    }

}
