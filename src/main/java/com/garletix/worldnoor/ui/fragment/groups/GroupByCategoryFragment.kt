/*
 * Lists the groups of one category. onCreateView injects the factory, builds the view model and
 * observes its search response. When online, it then requests with the token and the category_id
 * argument. consumeResponse drives the progress bar, the empty label and the adapter from LOADING,
 * SUCCESS and ERROR. Back taps and item taps both go to the listener stored by setListener, so
 * without one neither has any effect.
 */
package com.garletix.worldnoor.ui.fragment.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentGroupByCategoryBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupSearchResponseModel
import com.garletix.worldnoor.ui.adapter.GroupByCategoryAdapter
import com.garletix.worldnoor.ui.adapter.GroupByCategoryClickListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.GroupByCategoryFragmentViewModel
import javax.inject.Inject

/** Lists the groups of the category passed as "category_id"; a tap opens the group's feed. */
class GroupByCategoryFragment : Fragment(), GroupByCategoryClickListener {

    private lateinit var binding: FragmentGroupByCategoryBinding
    /**
     * Set through setListener; while null, back and item taps are dropped.
     */
    private var listener: GroupByCategoryInterractionListener? = null
    @Inject lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: GroupByCategoryFragmentViewModel

    fun setListener(listener: GroupByCategoryInterractionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_by_category, container, false)
        // Injection precedes the view model lookup because viewModeFactory is lateinit; all setup
        // runs here in onCreateView.
        MyApplication.getAppComponent(requireActivity()).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(GroupByCategoryFragmentViewModel::class.java)
        viewModel.groupsSearchResponse().observe(viewLifecycleOwner, Observer { consumeResponse(it) })
        binding.backBtn.setOnClickListener { listener?.onGroupByCategoryBackPressed() }
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        if (Globals.isNetworkAvailable(requireContext())) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // requireArguments throws when no arguments are set. A missing category_id key reads
            // as 0 and is sent as "0".
            map["category_id"] = requireArguments().getInt("category_id").toString()
            viewModel.hitGroupsSearchApi(map)
        } else {
            Globals.showAlertMessage(requireContext(), getString(R.string.noInternet))
        }
        return binding.root
    }

    private fun consumeResponse(response: ApiResponse<GroupSearchResponseModel>) {
        when (response.status) {
            Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                // The !! throws if a success carries no body.
                val groups = response.data!!.data
                // An empty list shows the no-groups label and still installs an empty adapter.
                binding.tvNoGroupsFound.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
                val adapter = GroupByCategoryAdapter(requireContext(), groups)
                // The adapter reports taps to this fragment, which forwards them in
                // onGroupByCategoryItemClicked.
                adapter.listener = this
                binding.recyclerview.adapter = adapter
            }
            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                // An error shows the same label as an empty result, with no error text, and leaves
                // any earlier adapter in place.
                binding.tvNoGroupsFound.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onGroupByCategoryItemClicked(position: Int, groupInfo: Group) {
        // The position is ignored; only the group is passed on.
        listener?.onGroupClicked(groupInfo)
    }
}
