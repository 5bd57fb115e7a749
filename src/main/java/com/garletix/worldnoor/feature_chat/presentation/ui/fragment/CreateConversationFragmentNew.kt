package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.microsoft.clarity.bk.i2
import com.microsoft.clarity.bk.j2
import com.microsoft.clarity.bk.m2
import com.microsoft.clarity.bk.n2
import com.microsoft.clarity.bk.o2
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.eg.q
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.fo.e
import com.microsoft.clarity.hj.f
import com.microsoft.clarity.mj.j8
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.zj.i0
import com.microsoft.clarity.zj.l0
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity

import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Timer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class  CreateConversationFragmentNew : Fragment(), View.OnClickListener {

    val savedViews = LinkedHashMap<Any,Any>()
    var timer = Timer()
    lateinit var suggestedFriendsAdapter: l0
    lateinit var selectedFriendsAdapter: i0
    lateinit var viewModeFactory: f0
    lateinit var binding: j8
    lateinit var  viewModel: o

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgBack -> requireActivity().onBackPressedDispatcher.b()
            R.id.createChatBtn -> {

                with(viewModel){
                    // With more than one member selected, this opens the group creation screen
                    // instead of creating a chat directly. The selection stays in the view model
                    // for that screen.
                    if (t.size > 1) {
                        com.microsoft.clarity.c2.d.h(this@CreateConversationFragmentNew).k(R.id.action_chatConversationFragment_to_createGroupFragment, null)
                    } else {
                        val params = JSONObject()
                        val membersIdsList = mutableListOf<Int>()
                        // member_ids keeps the order of the selection list. With nothing selected,
                        // the request is still built, with an empty array.
                        for (i in t) {
                            membersIdsList.add(i.id)
                        }

                        val membersIdsArray = JSONArray(membersIdsList)
                        // A JSONException is only printed, so the request below is still sent with
                        // whatever keys were added before the failure.
                        try {
                            params.put("token", (activity as BaseActivity).sharedPrefsHelper.i())
                            params.put("member_ids", membersIdsArray)
                            var conversationName = ""
                            val conversationType: String = if (viewModel!!.t.size > 1) {
                                "group"
                            } else {
                                "single"
                            }
                            if (conversationType == "group") {
                                for (i in viewModel!!.t) {
                                    conversationName = conversationName + i.firstname + ", "
                                }
                                if (viewModel.t.size > 1) {

                                    params.put("conversation_name", conversationName)
                                    params.put("group_chat_image", viewModel!!.t[0].profile_image)
                                }
                            }
                            params.put("conversation_type", conversationType)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // send the conversation request and let the view model handle the result
                        val request = com.microsoft.clarity.a8.o.k(params.toString()) as q
                        val repository: f = viewModel.a_4
                        val single = repository.a.t2(request)
                            .j(com.microsoft.clarity.xo.a.a_4)
                            .g(com.microsoft.clarity.go.a.a())
                        val observable: e = com.microsoft.clarity.qo.d(single, com.microsoft.clarity.p1.i(2, viewModel))
                        val observer = com.microsoft.clarity.no.f(
                            com.microsoft.clarity.i5.a(1, viewModel),
                            com.microsoft.clarity.bk.w(1, viewModel)
                        )
                        observable.d(observer)
                        viewModel.e.b(observer)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ViewDataBinding.G(inflater, R.layout.fragment_create_converation, container, false, null) as j8
        val context = MyApplication.appContext
        viewModeFactory =
            (MyApplication.AppHelper.getAppComponent(
                activity as Context
            ) as s).a()
        // The view model is scoped to the activity, not this fragment. The loaded contacts and the
        // selection outlive this view and are shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(o::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so entries from a destroyed view are not held until the fragment itself
        // goes away.
        savedViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            N.setOnClickListener(this@CreateConversationFragmentNew)
        }

        // The adapters are created again on every new view so that they never point at a destroyed
        // one.
        selectedFriendsAdapter = i0(m2(this))
        suggestedFriendsAdapter = l0(n2(this))

        // This reads the selection already in the view model, so a selection made before the view
        // was recreated shows at once.
        updateSelectionVisibility()

        with(binding){
            T.adapter = suggestedFriendsAdapter
            this.R.adapter = selectedFriendsAdapter
        }

        // Contacts are fetched only while the cached list is empty. If a fetch returns no
        // contacts, the next view fetches again.
        if(viewModel.s.isEmpty()){
            if (!r.y(requireContext())) { // no connection: only show a notice
                Toast.makeText(requireContext(), requireContext().resources.getString(R.string.noInternet), Toast.LENGTH_SHORT).show()
            }else{
                val headerMap = HashMap<String, String>()
                com.microsoft.clarity.bk.q.i(activity as BaseActivity, headerMap, "token")
                // load the contacts and let the view model handle the result
                val single = viewModel.b_4.a_4.Z2("application/json", "Bearer YOUR_API_TOKEN", headerMap)
                    .j(com.microsoft.clarity.xo.a.a_4)
                    .g(com.microsoft.clarity.go.a.a())
                val observable: e = com.microsoft.clarity.qo.d(single, com.microsoft.clarity.x8.q(2, viewModel))
                val observer = com.microsoft.clarity.no.f(
                    com.microsoft.clarity.j5.n(1, viewModel),
                    com.microsoft.clarity.ck.j(0, viewModel)
                )
                observable.d(observer)
                viewModel.e.b(observer)
            }
        } else {
            suggestedFriendsAdapter.submitList(viewModel.s)
        }
       // The selection is always shown, even while contacts are still loading or the device is
       // offline.
       selectedFriendsAdapter.submitList(viewModel.t)

        with(binding){
            P.setOnClickListener(this@CreateConversationFragmentNew)
        }

        binding.Q.addTextChangedListener(o2(this))

        // Observers are bound to the view lifecycle so they stop with this view and are not
        // registered twice when the view is recreated.
        viewModel!!.j.e(viewLifecycleOwner, i2(0, this))

        viewModel!!.m.e(viewLifecycleOwner, j2(0, this))

    }

    fun updateSelectionVisibility() {
        // These three views always switch together, depending on whether anyone is selected.
        if(viewModel.t.isEmpty()){
            com.microsoft.clarity.fl.e.a(binding.S)
            com.microsoft.clarity.fl.e.a(com.garletix.worldnoor.R)
            com.microsoft.clarity.fl.e.a(binding.O)
        } else {
            com.microsoft.clarity.fl.e.g(binding.S)
            com.microsoft.clarity.fl.e.g(com.garletix.worldnoor.R)
            com.microsoft.clarity.fl.e.g(binding.O)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
