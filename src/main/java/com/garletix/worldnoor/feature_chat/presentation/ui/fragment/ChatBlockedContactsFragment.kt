package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment as n
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel as o
import com.garletix.worldnoor.utils.Globals as r
import com.garletix.worldnoor.databinding.FragmentChatBlockedContactsBinding as t7
import com.garletix.worldnoor.di.ViewModelFactory as f0
import com.garletix.worldnoor.feature_chat.presentation.ui.adapter.BlockedContactsAdapter as c
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.BlockedUsersData

class ChatBlockedContactsFragment : n(), View.OnClickListener {
    lateinit var binding: t7

    lateinit var viewModeFactory: f0
    lateinit var viewModel: o
    lateinit var adapter:c
    var blockedUsersData: BlockedUsersData? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = t7.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are set here rather than in onCreateView, so they stay uninitialised until the
        // view exists. The activity scope shares the view model with sibling fragments.
        viewModeFactory = MyApplication.AppHelper.getAppComponent(activity as Context).getViewModelFactory()
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(o::class.java)

        binding.imgBack.setOnClickListener(this)
        adapter = c { blockedUsersData = it }
        binding.rvBlockedContacts.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvBlockedContacts.adapter = adapter

        // When r.isNetworkAvailable returns false, only the noInternet message is shown and no request is sent.
        if (r.isNetworkAvailable(requireContext())) {
            val map = HashMap<String, String>()
            // toString() turns a null token into the text "null" rather than failing.
            map["token"] = getSharedPrefsHelper().getToken().toString()
            // Load the blocked users and keep the subscription in the view model's disposables
            val single = viewModel.repository.executeBlockedUsers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = single.subscribe({ viewModel.blockedUsers.value = it.data }, { viewModel.error.value = it.message })
            // This runs on every onViewCreated, so each time the view is recreated a new request
            // is sent and another observer is added to this set.
            viewModel.disposables.add(observer)
        } else {
            r.toast(requireContext(), getString(R.string.noInternet))
        }

        // Bound to viewLifecycleOwner, so these observers detach in onDestroyView and do not stack
        // up when the view is recreated.
        viewModel.blockedUsers.observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.error.observe(viewLifecycleOwner) { if (it != null) r.toast(requireContext(), it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBack -> {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

}
