package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment as n
import androidx.navigation.fragment.NavHostFragment as d
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel as o
import com.garletix.worldnoor.databinding.FragmentBlockUserBinding as j7
import com.garletix.worldnoor.di.ViewModelFactory as f0
import com.garletix.worldnoor.di.AppComponent as s
import com.garletix.worldnoor.ui.adapter.BlockUserAdapter as f1
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.Members

class BlockUserFragment : n(), View.OnClickListener {

    lateinit var binding: j7

    lateinit var viewModeFactory: f0
    lateinit var viewModel: o

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = j7.inflate(layoutInflater, container, false)
        viewModeFactory = (MyApplication.AppHelper.getAppComponent(activity as Context) as s).getViewModelFactory()
        // Scoped to the activity, so this fragment shares the instance, and any conversation
        // already loaded in it, with the activity's other fragments.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(o::class.java)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMembers.layoutManager = LinearLayoutManager(requireContext())
        val list = viewModel.conversation.value
        val membersList = ArrayList<Members>()
        // Everyone in the conversation except the current user
        val members = list?.members
        // With no conversation or no members, the list stays empty and the adapter shows no rows.
        if(members!=null){
            for (member in members){
                if(member.id!=getSharedPrefsHelper().getUserId()){
                    membersList.add(member)
                }
            }
        }
        // Falls back to 0 when the conversation or its flag is null.
        val isBlockedConversation = viewModel.conversation.value?.is_blocked_conversation?:0
        val adapter = f1(requireContext(), membersList,isBlockedConversation) {
                // Every row tap goes to the same destination and passes no arguments.
                d.findNavController(this).navigate(R.id.action_blockUserFragment_to_blockOptionFragment, null)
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
                d.findNavController(this).navigateUp()
            }
        }
    }

}
