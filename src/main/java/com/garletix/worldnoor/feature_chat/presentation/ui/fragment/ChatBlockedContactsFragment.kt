package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.bk.n
import com.microsoft.clarity.bk.t
import com.microsoft.clarity.bk.v
import com.microsoft.clarity.c2.d
import com.microsoft.clarity.ck.b
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.mj.t7
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.no.f
import com.microsoft.clarity.zj.c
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
        viewModeFactory = (MyApplication.AppHelper.getAppComponent(activity as Context) as s).a()
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(o::class.java)

        binding.N.setOnClickListener(this)
        adapter = c(v(this))
        binding.O.adapter = adapter

        // When r.y returns false, only the noInternet message is shown and no request is sent.
        if (r.y(requireContext())) {
            val map = HashMap<String, String>()
            // toString() turns a null token into the text "null" rather than failing.
            map["token"] = y2().i().toString()
            // Load the blocked users and keep the subscription in the view model's disposables
            val single = viewModel.b_4.a_4.G1("application/json", "Bearer API_TOKEN_PLACEHOLDER", map)
                .j(com.microsoft.clarity.xo.a.a_4)
                .g(com.microsoft.clarity.go.a.a())
            val observer = f(com.microsoft.clarity.ck.c(0, viewModel), com.microsoft.clarity.f8.k(1, viewModel))
            com.microsoft.clarity.qo.d(single, b(0, viewModel)).d(observer)
            // This runs on every onViewCreated, so each time the view is recreated a new request
            // is sent and another observer is added to this set.
            viewModel.e.b(observer)
        } else {
            r.P(requireContext(), getString(R.string.noInternet))
        }

        // Bound to viewLifecycleOwner, so these observers detach in onDestroyView and do not stack
        // up when the view is recreated.
        viewModel.k_3.e(viewLifecycleOwner, com.microsoft.clarity.bk.s(0, this))

        viewModel.l.e(viewLifecycleOwner, t(0, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgBack -> {
                d.h(this).m()
            }
        }
    }

}
