package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.bk.n
import com.microsoft.clarity.bk.r0
import com.microsoft.clarity.c2.d
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.f8.a0
import com.microsoft.clarity.h.e
import com.microsoft.clarity.l0.f
import com.microsoft.clarity.mj.a8
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.rk.j1
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class ChatMemberFragmentNew : n(),View.OnClickListener{
    companion object{
         const val defaultCode = 0
    }
    private var isAdminFilter = false
    lateinit var binding: a8
    lateinit var viewModeFactory: f0
    lateinit var viewModel: o
    lateinit var chatMemberAdapter: j1

    /**
     * Registration happens during construction because the Activity Result API requires it before
     * the fragment is started.
     */
    private val callback = registerForActivityResult(e(), a0(1, this))

    /**
     * The selected filter button gets light_blue_radius and the other gets bg_radius.
     */
    fun updateFilterButtons() {
        val activeColor = f.a.a(resources, R.drawable.light_blue_radius,null)
        val inactiveColor = f.a.a(resources, R.drawable.bg_radius,null)

        if (isAdminFilter) {
            binding.N.setBackground(activeColor);
            binding.O.setBackground(inactiveColor);
        }else{
            binding.N.setBackground(inactiveColor);
            binding.O.setBackground(activeColor);
        }
    }

    override fun onClick(p0: View) {
        // Admin and All map to a filter flag. Back navigates and yields null, leaving the filter
        // and list untouched.
        val filteredList = when (p0.id) {
            R.id.btnAdmin -> true
            R.id.btnAll -> false
            R.id.imgBack ->{
                d.h(this).m()
                null
            }
            else -> null
        }

        filteredList?.let {
            isAdminFilter = it
            // The filtered list is rebuilt from the members currently in the shared viewModel.f.
            // It is null when no conversation is loaded.
            chatMemberAdapter.u = if (it) {
                viewModel.f.d()?.members?.filter { m -> m.is_admin }
            } else {
                viewModel.f.d()?.members
            }
            // The whole list reference is replaced, so the adapter is told that everything
            // changed.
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
        viewModeFactory = (MyApplication.getAppComponent(activity as Context) as s).a()
        // This is the same activity-scoped view model as ChatListingFragment, so viewModel.f holds
        // the conversation chosen there.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(o::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.Q.layoutManager = LinearLayoutManager(requireContext())
        // isAdminFilter survives view recreation, so the buttons are restyled before anything is
        // clicked.
        updateFilterButtons()
        chatMemberAdapter = j1(
            requireContext(),
            arrayListOf(),
        )
        binding.Q.adapter = chatMemberAdapter
        binding.P.setOnClickListener(this)
        binding.N.setOnClickListener(this)
        binding.O.setOnClickListener(this)
    }
    override fun onResume() {
        super.onResume()
        // Registered on every resume. The matching onPause call passes the same
        // viewLifecycleOwner.
        viewModel.f.e(viewLifecycleOwner, r0(0, this@ChatMemberFragmentNew))
    }

    override fun onPause() {
        super.onPause()
        viewModel.f.k(viewLifecycleOwner)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
