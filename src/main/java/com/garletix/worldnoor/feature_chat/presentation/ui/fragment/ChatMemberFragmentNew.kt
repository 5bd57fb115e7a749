/*
 * Lists the members of the conversation held in the activity-scoped ChatViewModel, with All and
 * Admin buttons that filter the list. The isAdminFilter flag is applied in two places: when a
 * filter button is tapped and when the observed conversation changes. The observer is added in
 * onResume and removed in onPause, so the list tracks the conversation only while this screen is
 * visible. The button backgrounds always mirror the flag.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.model.ConversationListData
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.res.ResourcesCompat
import com.garletix.worldnoor.databinding.FragmentChatMemberNewBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.AppComponent
import com.garletix.worldnoor.ui.adapter.ChatMemberAdapter
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class ChatMemberFragmentNew : BaseChatFragment(),View.OnClickListener{
    companion object{
         const val defaultCode = 0
    }
    /**
     * Starts false, so the screen opens showing all members. It is not saved to the instance
     * state, so it resets when the fragment is recreated.
     */
    private var isAdminFilter = false
    lateinit var binding: FragmentChatMemberNewBinding
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: ChatViewModel
    lateinit var chatMemberAdapter: ChatMemberAdapter

    private val callback = registerForActivityResult(StartActivityForResult()) { }

    /**
     * The button matching the flag gets light_blue_radius and the other gets bg_radius. This runs
     * once in onViewCreated and again after each filter change.
     */
    fun updateFilterButtons() {
        val activeColor = ResourcesCompat.getDrawable(resources, R.drawable.light_blue_radius,null)
        val inactiveColor = ResourcesCompat.getDrawable(resources, R.drawable.bg_radius,null)

        if (isAdminFilter) {
            binding.btnAdmin.setBackground(activeColor);
            binding.btnAll.setBackground(inactiveColor);
        }else{
            binding.btnAdmin.setBackground(inactiveColor);
            binding.btnAll.setBackground(activeColor);
        }
    }

    override fun onClick(p0: View) {
        // Maps the tapped id to a Boolean?: true for Admin, false for All, and null for back or
        // any other view. Only a non-null result changes the filter.
        val filteredList = when (p0.id) {
            R.id.btnAdmin -> true
            R.id.btnAll -> false
            R.id.imgBack ->{
                NavHostFragment.findNavController(this).popBackStack()
                null
            }
            else -> null
        }

        filteredList?.let {
            isAdminFilter = it
            // If no conversation is set, members becomes null rather than an empty list.
            chatMemberAdapter.members = if (it) {
                viewModel.conversation.value?.members?.filter { m -> m.is_admin }
            } else {
                viewModel.conversation.value?.members
            }
            // The whole members list is replaced, so the adapter is told to redraw everything.
            chatMemberAdapter.notifyDataSetChanged()
            updateFilterButtons()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_chat_member_new, container, false)
        viewModeFactory = (MyApplication.getAppComponent(activity as Context) as AppComponent).getViewModelFactory()
        // Activity scope gives this screen the same conversation that the listing fragment stored
        // when the user tapped it.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(ChatViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvChatMembers.layoutManager = LinearLayoutManager(requireContext())
        updateFilterButtons()
        // Starts empty; the observer registered in onResume fills it.
        chatMemberAdapter = ChatMemberAdapter(
            requireContext(),
            arrayListOf(),
        )
        binding.rvChatMembers.adapter = chatMemberAdapter
        binding.imgBack.setOnClickListener(this)
        binding.btnAdmin.setOnClickListener(this)
        binding.btnAll.setOnClickListener(this)
    }
    override fun onResume() {
        super.onResume()
        // LiveData sends the current value as soon as the observer becomes active, so the list
        // fills on every resume. removeObservers in onPause keeps repeated resumes from stacking
        // observers.
        viewModel.conversation.observe(viewLifecycleOwner, Observer<ConversationListData?> { c ->
            chatMemberAdapter.members = if (isAdminFilter) c?.members?.filter { m -> m.is_admin } else c?.members
            chatMemberAdapter.notifyDataSetChanged()
        })
    }

    override fun onPause() {
        super.onPause()
        viewModel.conversation.removeObservers(viewLifecycleOwner)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
