/*
 * Fetches and shows the transcript for one story. onCreateView inflates the layout and injects
 * viewModeFactory; onViewCreated then builds VideoClipsTranscriptViewModel, observes its LiveData
 * to toggle the progress bar and fill the text, and only after that sends the token and story id.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.BottomSheetVideoTranscriptBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.VideoClipsTranscriptViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * The transcript of a video clip (story); the translated one when the viewer auto-translates.
 */
class VideoClipsTranscriptBottomSheet() : BottomSheetDialogFragment() {
    // The ids travel in the arguments, so the system can rebuild the sheet after a rotation.
    constructor(storyId: Int, autoTranslate: Boolean) : this() {
        arguments = bundleOf("storyId" to storyId, "autoTranslate" to autoTranslate)
    }
    /**
     * Both getters read the arguments on each access; requireArguments throws if the sheet was
     * created without them, and a missing key reads as 0 or false.
     */
    private val storyId get() = requireArguments().getInt("storyId")
    private val autoTranslate get() = requireArguments().getBoolean("autoTranslate")

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var binding: BottomSheetVideoTranscriptBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetVideoTranscriptBinding.inflate(inflater, container, false)
        // Must run before onViewCreated, which reads viewModeFactory.
        MyApplication.getAppComponent(activity as Context).inject(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.transcriptProgress)
        val text = view.findViewById<TextView>(R.id.tvTranscript)
        // Scoped to this fragment, so the same ViewModel outlives a rotation, yet each new view
        // sends the request again.
        val viewModel = ViewModelProvider(this, viewModeFactory).get(VideoClipsTranscriptViewModel::class.java)
        viewModel.videosClipsTranscriptViewModel().observe(viewLifecycleOwner) {
            progress.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                // With autoTranslate true the text comes from transcript_translated, otherwise
                // from transcript; a missing body or field sets null, which leaves the TextView
                // empty.
                Status.SUCCESS -> text.text = if (autoTranslate) it.data?.data?.transcript_translated else it.data?.data?.transcript
                // The sheet stays open on error, with the progress bar already hidden by the line
                // above.
                Status.ERROR -> Globals.toast(context, it.error?.message)
                else -> {}
            }
        }
        viewModel.hitVideoClipsTranscriptApi(mapOf("token" to (activity as BaseActivity).sharedPrefsHelper.token.toString(), "story_id" to storyId.toString()))
    }
}
