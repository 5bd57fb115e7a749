/*
 * Loads the videos of one user and shows them in a three-column grid. newInstance stores the user
 * id, onCreate reads it back, and onViewCreated injects the factory, observes
 * ProfileVideosViewModel and sends a single request. Only a SUCCESS answer builds the grid;
 * loading and error states leave the list untouched.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentProfileVideosBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.ProfileVideosResponse
import com.garletix.worldnoor.ui.adapter.ProfileVideosAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.viewmodel.ProfileVideosViewModel
import javax.inject.Inject

/**
 * Key for the user id in the arguments, written by newInstance and read in onCreate.
 */
private const val USER_ID = "userId"

/**
 * The videos tab of a profile: the videos of the user in the arguments (0 = the signed-in user).
 */
class ProfileVideosFragment : Fragment() {
    /**
     * Remains 0 without an argument, in which case no user_id is sent.
     */
    var userId = 0
    lateinit var binding: FragmentProfileVideosBinding
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ProfileVideosViewModel

    companion object {
        @JvmStatic
        fun newInstance(userId: Int) = ProfileVideosFragment().apply {
            arguments = Bundle().apply { putInt(USER_ID, userId) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { userId = it.getInt(USER_ID) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_videos, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory must be injected before ViewModelProvider can use it.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(ProfileVideosViewModel::class.java)
        viewModel.profileVideosViewModel().observe(viewLifecycleOwner, Observer<ApiResponse<ProfileVideosResponse>> { consumeResponse(it) })
        val map: HashMap<String, String> = HashMap()
        map["token"] = "${(activity as BaseActivity).sharedPrefsHelper.token}"
        if (userId != 0) map["user_id"] = "$userId"
        // Runs on every new view, so a recreated view requests the videos again.
        viewModel.hitProfileVideos(map)
    }

    /**
     * Each success replaces the layout manager and the adapter; missing data yields an empty grid.
     */
    private fun consumeResponse(apiResponse: ApiResponse<ProfileVideosResponse>?) {
        if (apiResponse?.status != Status.SUCCESS) return
        binding.root.findViewById<RecyclerView>(R.id.rvVideos).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = ProfileVideosAdapter(requireContext(), apiResponse.data?.data ?: ArrayList())
        }
    }
}
