/*
 * Lists the members of the chat view model's current conversation, minus the signed-in user, so
 * that one can be picked for blocking. onCreateView builds the binding and the activity-scoped
 * ChatViewModel. onViewCreated then reads that view model, so the list can only be built once the
 * view exists. Picking a member in BlockUserAdapter navigates to the block option screen, and the
 * back image pops the navigation stack.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.databinding.FragmentBlockUserBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.AppComponent
import com.garletix.worldnoor.ui.adapter.BlockUserAdapter
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.Members

class BlockUserFragment : BaseChatFragment(), View.OnClickListener {

    lateinit var binding: FragmentBlockUserBinding

    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: ChatViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockUserBinding.inflate(layoutInflater, container, false)
        viewModeFactory = (MyApplication.AppHelper.getAppComponent(activity as Context) as AppComponent).getViewModelFactory()
        // Scoped to the activity, so this is the same ChatViewModel whose conversation earlier
        // chat screens set, not a new empty one.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(ChatViewModel::class.java)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMembers.layoutManager = LinearLayoutManager(requireContext())
        // Read once, not observed: later changes to the conversation do not refresh this list, and
        // a null conversation leaves it empty.
        val list = viewModel.conversation.value
        val membersList = ArrayList<Members>()
        // Everyone in the conversation except the current user
        val members = list?.members
        if(members!=null){
            for (member in members){
                if(member.id!=getSharedPrefsHelper().getUserId()){
                    membersList.add(member)
                }
            }
        }
        // Falls back to 0 when the conversation or its flag is null.
        val isBlockedConversation = viewModel.conversation.value?.is_blocked_conversation?:0
        val adapter = BlockUserAdapter(requireContext(), membersList,isBlockedConversation) {
                // Runs from the adapter's callback and passes a null arguments bundle to the
                // option screen.
                NavHostFragment.findNavController(this).navigate(R.id.action_blockUserFragment_to_blockOptionFragment, null)
            }
        binding.rvMembers.adapter = adapter
                binding.imgBack.setOnClickListener(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.imgBack -> {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

}
