/*
 * Resolves a post id in onCreate, from the argument bundle or else the companion's shared value.
 * onCreateView then injects dependencies, builds a PostDislikeFragmentViewModel and observes its
 * dislike response before asking it to load the dislikes for that id. The observer shows the
 * spinner only while loading and installs a new ReactRecyclerAdapter on each success.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentPostDislikeBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.adapter.ReactRecyclerAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.viewmodel.PostDislikeFragmentViewModel
import javax.inject.Inject

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val ARG_POST_ID = "param1"
private const val visible = View.VISIBLE
private const val invisible = View.INVISIBLE
private const val gone = View.GONE

/**
 * The people who disliked a post, listed with ReactRecyclerAdapter; a page of the reactions sheet. The post id comes in
 * the arguments (newInstance) and is also kept statically by setStaticPostId.
 */
class PostDislikeFragment : Fragment() {

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: PostDislikeFragmentViewModel
    private var postId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback applies when no bundle or no key is present; it then uses staticPostId,
        // which is 0 until setStaticPostId runs. For example, newInstance(42) gives "42", while no
        // bundle after setStaticPostId(7) gives "7".
        postId = arguments?.getString(ARG_POST_ID) ?: staticPostId.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must come before the ViewModelProvider call below, which reads
        // viewModeFactory.
        MyApplication.getAppComponent(activity as Context).inject(this)
        val binding = FragmentPostDislikeBinding.inflate(inflater, container, false)
        val root = binding.root
        val progress = binding.dislikeFragmentProgress
        val recycler = binding.reactRecycler2
        recycler.layoutManager = LinearLayoutManager(requireContext())
        val sharedPrefsHelper = (activity as BaseActivity).sharedPrefsHelper
        viewModel = ViewModelProvider(this, viewModeFactory).get(PostDislikeFragmentViewModel::class.java)
        // ERROR hides the spinner and keeps the current adapter; SUCCESS with null data shows an
        // empty list. The last adapter argument is always false here.
        viewModel.dislikeResponseLiveData().observe(viewLifecycleOwner) { response ->
            progress.visibility = if (response.status == Status.LOADING) visible else gone
            if (response.status == Status.SUCCESS)
                recycler.adapter = ReactRecyclerAdapter(requireContext(), response.data?.data ?: emptyList(), false)
        }
        // Sent on every onCreateView, so a recreated view loads the list again.
        viewModel.hitPostDislikeApi(mapOf("token" to sharedPrefsHelper.token.toString(), "post_id" to postId.toString()))
        return root
    }

    companion object {
        /**
         * One value shared by every instance in the process; the latest setStaticPostId call wins.
         */
        private var staticPostId = 0

        @JvmStatic
        fun setStaticPostId(postId: Int) {
            staticPostId = postId
        }

        @JvmStatic
        fun newInstance(postId: Int) = PostDislikeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_POST_ID, postId.toString())
            }
        }
    }
}
