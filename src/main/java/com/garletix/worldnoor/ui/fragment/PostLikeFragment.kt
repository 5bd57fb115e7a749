/*
 * Reads a post id and its author's id in onCreate, from the argument bundle or else the
 * companion's shared values. onCreateView then builds the like list: injection, view model, an
 * observer on the like response, and finally the request for that post. Each success replaces the
 * adapter, and the adapter's flag tells whether the signed-in user wrote the post.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.adapter.ReactRecyclerAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.viewmodel.PostLikeFragmentViewModel
import javax.inject.Inject

/**
 * Keys written by newInstance and read in onCreate.
 */
private const val ARG_POST_ID = "param1"
private const val ARG_AUTHOR_ID = "param2"
private const val visible = View.VISIBLE
private const val invisible = View.INVISIBLE
private const val gone = View.GONE

/**
 * The people who liked a post, listed with ReactRecyclerAdapter; a page of the reactions sheet. The post id comes in
 * the arguments (newInstance) and is also kept statically by setStaticPostId.
 */
class PostLikeFragment : Fragment() {

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: PostLikeFragmentViewModel
    private var postId: String? = null
    private var authorId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ids fall back to the companion values, which are 0 until their setters run; for
        // example, with no bundle and setAuthorId(15), authorId becomes "15".
        postId = arguments?.getString(ARG_POST_ID) ?: staticPostId.toString()
        authorId = arguments?.getString(ARG_AUTHOR_ID) ?: staticAuthorId.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before ViewModelProvider reads viewModeFactory.
        MyApplication.getAppComponent(activity as Context).inject(this)
        val root = inflater.inflate(R.layout.fragment_post_like, container, false)
        val progress = root.findViewById<ProgressBar>(R.id.likeFragmentProgress)
        val recycler = root.findViewById<RecyclerView>(R.id.reactRecycler)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        val sharedPrefsHelper = (activity as BaseActivity).sharedPrefsHelper
        viewModel = ViewModelProvider(this, viewModeFactory).get(PostLikeFragmentViewModel::class.java)
        // The spinner shows only while LOADING; ERROR hides it and keeps the old adapter, and a
        // SUCCESS without data gives an empty list.
        viewModel.likeResponseLiveData().observe(viewLifecycleOwner) { response ->
            progress.visibility = if (response.status == Status.LOADING) visible else gone
            if (response.status == Status.SUCCESS)
                // Compares ids as text: authorId "15" against userId 15 gives true, so the adapter
                // gets the flag for the post's own author.
                recycler.adapter = ReactRecyclerAdapter(requireContext(), response.data?.data ?: emptyList(), authorId == sharedPrefsHelper.userId.toString())
        }
        // Issued on every view creation, after the observer is attached.
        viewModel.hitPostLikeApi(mapOf("token" to sharedPrefsHelper.token.toString(), "post_id" to postId.toString()))
        return root
    }

    companion object {
        /**
         * Shared by all instances in the process; the latest setter call wins.
         */
        private var staticPostId = 0
        private var staticAuthorId = 0

        @JvmStatic
        fun setStaticPostId(postId: Int) {
            staticPostId = postId
        }

        @JvmStatic
        fun setAuthorId(authorId: Int) {
            staticAuthorId = authorId
        }

        @JvmStatic
        fun newInstance(postId: Int, authorId: Int) = PostLikeFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_POST_ID, postId.toString())
                putString(ARG_AUTHOR_ID, authorId.toString())
            }
        }
    }
}
