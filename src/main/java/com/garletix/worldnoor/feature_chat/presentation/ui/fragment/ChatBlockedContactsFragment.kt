/*
 * Shows the signed-in user's blocked contacts in a list fetched from the chat repository.
 * onViewCreated wires up the activity-scoped ChatViewModel and starts one RxJava request when the
 * network is up. It routes the result into the blockedUsers or error LiveData, and the list and
 * toasts update only through observers on those LiveData. Because the view model outlives this
 * view, its values and the request's disposable are shared with other screens of the same
 * activity. Tapping a row stores the chosen item in blockedUsersData, and the back image navigates
 * up.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.databinding.FragmentChatBlockedContactsBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.feature_chat.presentation.ui.adapter.BlockedContactsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.BlockedUsersData

class ChatBlockedContactsFragment : BaseChatFragment(), View.OnClickListener {
    lateinit var binding: FragmentChatBlockedContactsBinding

    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: ChatViewModel
    lateinit var adapter:BlockedContactsAdapter
    /**
     * Set by the adapter's row callback; stays null until a row is reported.
     */
    var blockedUsersData: BlockedUsersData? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatBlockedContactsBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModeFactory = MyApplication.AppHelper.getAppComponent(activity as Context).getViewModelFactory()
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(ChatViewModel::class.java)

        binding.imgBack.setOnClickListener(this)
        adapter = BlockedContactsAdapter { blockedUsersData = it }
        binding.rvBlockedContacts.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvBlockedContacts.adapter = adapter

        // When Globals.isNetworkAvailable returns false, only the noInternet message is shown and no request is sent.
        if (Globals.isNetworkAvailable(requireContext())) {
            val map = HashMap<String, String>()
            // The request map carries one entry, the token from shared preferences.
            map["token"] = getSharedPrefsHelper().getToken().toString()
            // Load the blocked users and keep the subscription in the view model's disposables
            val single = viewModel.repository.executeBlockedUsers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val observer = single.subscribe({ viewModel.blockedUsers.value = it.data }, { viewModel.error.value = it.message })
            // Held by the view model, so the request is not cancelled when this view is destroyed.
            viewModel.disposables.add(observer)
        } else {
            Globals.toast(requireContext(), getString(R.string.noInternet))
        }

        // A value already held by the shared view model is delivered at once, so a list from an
        // earlier visit shows before the new response.
        viewModel.blockedUsers.observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel.error.observe(viewLifecycleOwner) { if (it != null) Globals.toast(requireContext(), it) }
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
