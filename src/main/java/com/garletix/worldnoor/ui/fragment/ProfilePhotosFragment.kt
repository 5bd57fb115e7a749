/*
 * Loads the photos of one user and shows them in a three-column grid. newInstance stores the user
 * id, onCreate reads it back, and onViewCreated injects the factory, observes
 * ProfileImagesViewModel and sends a single request. Only a SUCCESS answer builds the grid;
 * loading and error states leave the list as it was.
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
import com.garletix.worldnoor.databinding.FragmentProfilePhotosBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.ProfileImagesResponse
import com.garletix.worldnoor.ui.adapter.ProfilePhotosAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.viewmodel.ProfileImagesViewModel
import javax.inject.Inject

/**
 * Key for the user id in the arguments, shared by newInstance and onCreate.
 */
private const val USER_ID = "userId"

/**
 * The photos tab of a profile: the photos of the user in the arguments (0 = the signed-in user).
 */
class ProfilePhotosFragment : Fragment() {
    /**
     * Stays 0 when no argument was given, and 0 leaves user_id out of the request.
     */
    var userId = 0
    lateinit var binding: FragmentProfilePhotosBinding
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ProfileImagesViewModel

    companion object {
        @JvmStatic
        fun newInstance(userId: Int) = ProfilePhotosFragment().apply {
            arguments = Bundle().apply { putInt(USER_ID, userId) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { userId = it.getInt(USER_ID) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_photos, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must run before the view model is fetched, because the factory is injected.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(ProfileImagesViewModel::class.java)
        viewModel.profileImagesViewModel().observe(viewLifecycleOwner, Observer<ApiResponse<ProfileImagesResponse>> { consumeResponse(it) })
        val map: HashMap<String, String> = HashMap()
        map["token"] = "${(activity as BaseActivity).sharedPrefsHelper.token}"
        if (userId != 0) map["user_id"] = "$userId"
        // The request is sent once each time a view is created, so a recreated view asks again.
        viewModel.hitProfileImages(map)
    }

    /**
     * Every success builds a new layout manager and adapter. When the answer has no data, the grid
     * gets an empty list.
     */
    private fun consumeResponse(apiResponse: ApiResponse<ProfileImagesResponse>?) {
        if (apiResponse?.status != Status.SUCCESS) return
        binding.root.findViewById<RecyclerView>(R.id.rvPhotos).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = ProfilePhotosAdapter(requireContext(), apiResponse.data?.data ?: ArrayList())
        }
    }
}
