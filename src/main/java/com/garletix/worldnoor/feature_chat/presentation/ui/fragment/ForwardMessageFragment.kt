/*
 * Lets the user pick conversations to forward a set of already chosen chat messages to. When the
 * view is created it reads the messages from the "selected_msj" argument and requests the forward
 * conversation list over the network. It publishes the response to the activity-scoped
 * ChatViewModel's forwardUserList, and an observer copies that into the list the adapter displays.
 * Tapping a row toggles that friend's latest conversation id in forwardMessageIdsList, and the
 * forward button shows only while that list is non-empty. Pressing forward hands both lists to the
 * view model and navigates back.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.ui.adapter.ForwardMessageAdapter
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import com.garletix.worldnoor.databinding.FragmentForwardMessageBinding
import com.garletix.worldnoor.di.AppComponent
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.utils.NetworkUtils
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.UserFriendData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList

class ForwardMessageFragment : BaseChatFragment(), View.OnClickListener,
        ForwardMessageAdapter.ForwardMessageSelected {

    private lateinit var binding: FragmentForwardMessageBinding
    private lateinit var selectedMessages: ArrayList<EmitMessageModel>
    private lateinit var forwardMessageAdapter: ForwardMessageAdapter
    /**
     * Created in onViewCreated only when arguments are present; holds one Int conversation id per
     * selected friend, in the order they were picked.
     */
    private lateinit var forwardMessageIdsList: ArrayList<Int>
    private lateinit var chatViewModel: ChatViewModel
    /**
     * Kept as one instance that the observer refills in place; adapter positions passed to
     * onForwardMessageSelected index into it.
     */
    private val userFriendList: ArrayList<UserFriendData> = arrayListOf()
    private lateinit var viewModeFactory: ViewModelFactory


    // Adds or removes the user's latest conversation from the forward targets
    override fun onForwardMessageSelected(position: Int) {
        // The position comes from the adapter and indexes the same userFriendList the adapter was
        // built with.
        val user = userFriendList[position]
        if (!user.isSelected) {
            val conversationId = user.latest_coversation_id
            if (conversationId != null) {
                // Converted with toInt so it matches the Int entries that the deselect branch
                // searches for.
                forwardMessageIdsList.add(conversationId.toInt())
                user.isSelected = true
                forwardMessageAdapter.notifyItemChanged(position)
            } else {
                // Without a conversation id the friend stays unselected and nothing is added, so
                // no target is recorded for that row.
                NetworkUtils.showToast(
                    requireContext(),
                    getString(R.string.something_went_wrong_pls_try_again)
                )
            }
        } else {
            val conversationId = user.latest_coversation_id
            if (conversationId != null) {
                val id = conversationId.toInt()
                // Removes only the first matching id; if no match is found the row stays marked as
                // selected.
                val index = forwardMessageIdsList.indexOfFirst { selected ->
                    selected == id
                }
                if (index != -1) {
                    forwardMessageIdsList.removeAt(index)
                    user.isSelected = false
                    forwardMessageAdapter.notifyItemChanged(position)
                }
            }
        }
        // Runs after either branch, so the button hides as soon as the last target is deselected.
        binding.forwardBtn.isGone = forwardMessageIdsList.isEmpty()

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                findNavController().navigateUp()
            }
            R.id.forwardBtn -> {
                NetworkUtils.showProgressDialog(requireContext())
                // Launched in the fragment's lifecycleScope, so if the fragment is destroyed
                // during the 250 ms delay, neither the forward call nor the navigation happens.
                lifecycleScope.launch {
                    delay(250L)
                    chatViewModel.forwardMessages(selectedMessages, forwardMessageIdsList)
                    // Navigates up as soon as forwardMessages returns; the progress dialog shown
                    // above is not dismissed in this method.
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentForwardMessageBinding.inflate(inflater, container, false)
        this.viewModeFactory =
                (MyApplication.AppHelper.getAppComponent(activity as Context) as AppComponent).getViewModelFactory()
        // Scoped to the activity, so forwardUserList and loading outlive this fragment and are
        // shared with any other fragment using the same activity-scoped view model.
        chatViewModel =
                ViewModelProvider(requireActivity(), viewModeFactory)[ChatViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed as the selection callback, which routes row taps to
        // onForwardMessageSelected.
        forwardMessageAdapter = ForwardMessageAdapter(requireContext(), userFriendList, this)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = forwardMessageAdapter
            // The divider orientation is read from the LinearLayoutManager set just above, which
            // is vertical by default.
            addItemDecoration(
                    DividerItemDecoration(
                            binding.recyclerView.context,
                            (binding.recyclerView.layoutManager as LinearLayoutManager).orientation
                    )
            )
        }

        // Bound to viewLifecycleOwner, so it stops when the view is destroyed; because the data
        // lives in the activity-scoped view model, a list loaded earlier is delivered again on
        // re-creation before the new request returns.
        this.chatViewModel.forwardUserList.observe(
                viewLifecycleOwner,
                Observer {
                    this.userFriendList.run {
                        clear()
                        addAll(it)
                        forwardMessageAdapter.notifyDataSetChanged()
                    }
                }
        )
        this.arguments?.let {
            // Holds the messages chosen on the previous screen, passed as a Serializable list.
            this.selectedMessages = it.getSerializable("selected_msj") as ArrayList<EmitMessageModel>
            this.forwardMessageIdsList = arrayListOf()
            if (NetworkUtils.isNetworkAvailable(requireContext())) {
                val params = hashMapOf<String, String>().apply {
                    // The stored token is sent as the "token" form value of the request.
                    this["token"] = getSharedPrefsHelper().getToken().toString()
                }
                // The request runs on the io scheduler and results are observed on the main
                // thread, which the LiveData value setters below need. The disposable is added to
                // the view model's disposables.
                chatViewModel.repository.apiService.getForwardConversationList(
                        "application/json",
                        "Bearer YOUR_API_TOKEN",
                        params
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { chatViewModel.loading.value = true }
                        .subscribe(
                                { response ->
                                    chatViewModel.loading.value = false
                                    // Setting this value triggers the observer registered above,
                                    // which refreshes the adapter.
                                    chatViewModel.forwardUserList.value = response
                                },
                                {
                                    // context?.let skips the toast if the fragment has already
                                    // been detached when the error arrives.
                                    chatViewModel.loading.value = false
                                    context?.let { ctx ->
                                        NetworkUtils.showToast(
                                            ctx,
                                            ctx.getString(R.string.something_went_wrong_pls_try_again)
                                        )
                                    }
                                }
                        )
                        .also { disposable -> chatViewModel.disposables.add(disposable) }
            } else {
                // Without a network connection no request is made, and the list keeps whatever
                // value the view model already held.
                NetworkUtils.showSnackbar(requireActivity().findViewById<View>(android.R.id.content), getString(R.string.noInternet))
            }

        }
        binding.backBtn.setOnClickListener(this)
        binding.forwardBtn.setOnClickListener(this)
    }
}
