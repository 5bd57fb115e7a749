/*
 * Shows video sections built from one request. onViewCreated injects the factory, wires the back
 * button, observes the view model and, when online, requests with the user's token.
 * consumeResponse toggles the progress bar on every state. On success it clears earlier section
 * views and rebuilds them in a fixed order through addSection, which appends a title and a
 * horizontal list only for non-empty lists. Back taps go to whatever listener setBackListener last
 * stored.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentVideosBySectionBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.VideosBySectionResponse
import com.garletix.worldnoor.model.VideosData
import com.garletix.worldnoor.ui.adapter.VideosBySectionAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.VideosBySectionViewModel
import javax.inject.Inject

/**
 * More → Videos: the videos the server holds, one horizontal row per section (tagged, contacts',
 * suggested, popular in your region, nearby). Empty sections are left out.
 */
class VideosBySectionFragment : Fragment() {

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: VideosBySectionViewModel
    private lateinit var binding: FragmentVideosBySectionBinding
    /**
     * Nullable, so a back tap before setBackListener, or after it is set to null, does nothing.
     */
    private var backListener: VideosBySectionBackListener? = null

    fun setBackListener(backListener: VideosBySectionBackListener?) {
        this.backListener = backListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos_by_section, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the view model lookup, because viewModeFactory is lateinit.
        MyApplication.getAppComponent(activity as Context).inject(this)
        view.findViewById<View>(R.id.backBtn).setOnClickListener { backListener?.onVideosBackPressed() }
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(VideosBySectionViewModel::class.java)
        viewModel.videosBySectionResponse().observe(viewLifecycleOwner, Observer { consumeResponse(it) })
        if (Globals.isNetworkAvailable(requireContext())) {
            // Only the token is sent. Offline, the alert is shown and no sections are built.
            viewModel.hitImagesBySectionApi(mapOf("token" to (activity as BaseActivity).sharedPrefsHelper.token.toString()))
        } else Globals.showAlertMessage(requireContext(), getString(R.string.noInternet))
    }

    private fun consumeResponse(response: ApiResponse<VideosBySectionResponse>) {
        // The bar shows only while LOADING; SUCCESS and ERROR both hide it.
        binding.root.findViewById<ProgressBar>(R.id.sectionsProgress).visibility =
            if (response.status == Status.LOADING) View.VISIBLE else View.GONE
        when (response.status) {
            // A success with null data changes nothing, so sections from an earlier success stay
            // on screen.
            Status.SUCCESS -> response.data?.data?.let {
                // Clearing first keeps a second success from adding every section twice.
                binding.root.findViewById<LinearLayout>(R.id.sections).run { removeViews(1, childCount - 1) } // child 0 is the back button
                // Sections appear in this call order. With tagged empty and contacts holding three
                // videos, the first title on screen is the contacts one.
                addSection(R.string.section_tagged, it.tagged_videos)
                addSection(R.string.contacts, it.contact_videos)
                addSection(R.string.section_suggested, it.suggested_videos)
                addSection(R.string.section_popular_in_region, it.popular_in_region)
                addSection(R.string.section_nearby, it.nearby_videos)
            }
            // The toast text is the error's message, which may be null.
            Status.ERROR -> Globals.toast(context, response.error?.message)
            else -> {}
        }
    }

    private fun addSection(title: Int, videos: ArrayList<VideosData>?) {
        // A null or empty list adds neither a title nor a row.
        if (videos.isNullOrEmpty()) return
        val sections = binding.root.findViewById<LinearLayout>(R.id.sections)
        // Each kept section adds two children, a title and then its row. Five non-empty sections
        // therefore leave 11 children, counting child 0.
        sections.addView(TextView(context).apply { setText(title) })
        sections.addView(RecyclerView(requireContext()).apply {
            // Rows scroll sideways while the sections stack inside the LinearLayout.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = VideosBySectionAdapter(context, videos)
        })
    }
}
