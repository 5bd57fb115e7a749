package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.bk.n
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.eg.i
import com.microsoft.clarity.eg.q
import com.microsoft.clarity.fl.e
import com.microsoft.clarity.gk.o0
import com.microsoft.clarity.gk.u
import com.microsoft.clarity.lk.u0
import com.microsoft.clarity.mj.f7
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.zj.d
import com.microsoft.clarity.zj.z
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.UserFriendData
import org.json.JSONObject

/**
 * Lists archived conversations and takes user add or remove events through H0, which updates the
 * shared list viewModel.r.
 */
class ArchiveFragment : n(), View.OnClickListener, o0 {
    private lateinit var viewModeFactory: f0
    private lateinit var viewModel: o

    private lateinit var binding: f7
    private val cache = mutableMapOf<String, Any?>()

    private lateinit var conversationAdapter: d
    private lateinit var loaderStateAdapter: z
    private var userFriends: ArrayList<UserFriendData>? = null

    private lateinit var currentListItem: ConversationListData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            f7.inflate(inflater, container, false)
        viewModeFactory = (MyApplication.appComponent(activity as Context) as s).a()
        // Scoped to the activity, so this fragment shares one o instance, with its r, u and g
        // data, with other fragments of the same activity.
        viewModel =
            ViewModelProvider(requireActivity(), viewModeFactory).get(
                o::class.java
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        conversationAdapter = d(com.microsoft.clarity.bk.f(this))
        loaderStateAdapter = z(com.microsoft.clarity.bk.g(this))
        val linearLayoutManager =
            LinearLayoutManager(requireContext())
        binding.N.apply {
            layoutManager = linearLayoutManager
            adapter =
                conversationAdapter.withLoadStateFooter(
                    loaderStateAdapter
                )
        }
        binding.O.setOnClickListener(this)

        // Archived conversations derived from the view model's source data
        val conversations = MediatorLiveData<Any?>()
        conversations.addSource(
            viewModel.u,
            com.microsoft.clarity.t1.g0(com.microsoft.clarity.ck.d(viewModel, 1), conversations)
        )
        // Observing with viewLifecycleOwner drops these observers in onDestroyView, so a recreated
        // view does not get duplicate callbacks.
        conversations.observe(viewLifecycleOwner, com.microsoft.clarity.bk.a(0, this))
        viewModel.g.observe(viewLifecycleOwner, com.microsoft.clarity.bk.b(0, this))
        u0.e = this
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * currentListItem must be assigned before this runs, or reading the unset lateinit throws.
         * The mute time is stamped from the current clock.
         */
        private fun ArchiveFragment.sendMuteRequest(
            mute: Int,
            muteType: String?
        ) {
            val headers: HashMap<String, String?> = HashMap()
            headers["token"] = y2().i().toString()
            val jsonObject = q()
            jsonObject.h("mute", mute)
            jsonObject.h("convo_id", currentListItem.conversation_id)
            jsonObject.k("muteNotificationType", muteType)
            jsonObject.k(
                "muteNotificationTime",
                e.d(System.currentTimeMillis())
            )
            viewModel.g(
                jsonObject,
                headers,
                currentListItem.conversation_id,
                mute
            )
        }

    }

    /**
     * The result from a is posted to the UI thread. If the fragment is detached, activity is null
     * and the result is dropped. b does nothing.
     */
    fun leaveGroup(integer: Int?, data: ConversationListData, muteType: String?) {
        u0.f(
            LeaveGroupRequestBody(
                data.conversation_id,
                y2().j(),
                muteType, integer
            ),
            object : u {
                override fun a(s: String?) {
                    activity?.runOnUiThread(
                        com.microsoft.clarity.n5.g(3, this@ArchiveFragment, s)
                    )
                }

                override fun b() {

                }
            })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.imgBack) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Only the first element of data is read. A missing data key or an empty array throws
     * JSONException.
     */
    override fun H0(ja: JSONObject, check: Boolean) {
        val data = ja.getJSONArray("data")
        val jObject = data.getJSONObject(0)

        val userData =
            i().b(
                UserFriendData::class.java,
                jObject.toString()
            ) as UserFriendData
        // Matching by id keeps a user from being added twice. check true adds and false removes,
        // and the UI runnable fires only when the list changes.
        val user = viewModel.r.filter { it.id == userData.id }

        if (check) {
            if (user.isEmpty()) {
                viewModel.r.add(userData)
                activity?.runOnUiThread(com.microsoft.clarity.k1.f(2, this))
            }
        } else {
            if (!user.isEmpty()) {
                viewModel.r.remove(userData)
                activity?.runOnUiThread(com.microsoft.clarity.k1.g(2, this))
            }
        }
    }


    override fun w2() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears cached entries so nothing from the destroyed view outlives it.
        w2()
    }
}
