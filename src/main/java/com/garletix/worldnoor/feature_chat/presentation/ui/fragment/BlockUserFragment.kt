package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.bk.n
import com.microsoft.clarity.c2.d
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.mj.j7
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.rk.f1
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
        viewModeFactory = (MyApplication.AppHelper.getAppComponent(activity as Context) as s).a()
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
        binding.O.layoutManager = LinearLayoutManager(requireContext())
        val list = viewModel.f.d()
        val membersList = ArrayList<Members>()
        // Everyone in the conversation except the current user
        val members = list?.members
        // With no conversation or no members, the list stays empty and the adapter shows no rows.
        if(members!=null){
            for (member in members){
                if(member.id!=y2().j()){
                    membersList.add(member)
                }
            }
        }
        // Falls back to 0 when the conversation or its flag is null.
        val isBlockedConversation = viewModel.f.d()?.is_blocked_conversation?:0
        val adapter = f1(requireContext(), membersList,isBlockedConversation) {
                // Every row tap goes to the same destination and passes no arguments.
                d.h(this).k(R.id.action_blockUserFragment_to_blockOptionFragment, null)
            }
        binding.O.adapter = adapter
        // onClick only handles R.id.imgBack, so the back action works only if N carries that id.
        binding.N.setOnClickListener(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(p0: View) {
        when (p0.id) {
            R.id.imgBack -> {
                d.h(this).m()
            }
        }
    }

}
