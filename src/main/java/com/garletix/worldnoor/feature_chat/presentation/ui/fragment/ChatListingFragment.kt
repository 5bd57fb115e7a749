package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.bk.d0
import com.microsoft.clarity.bk.e0
import com.microsoft.clarity.bk.i0
import com.microsoft.clarity.bk.k0
import com.microsoft.clarity.bk.l0
import com.microsoft.clarity.bk.n
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.eg.q
import com.microsoft.clarity.fl.e
import com.microsoft.clarity.gk.o0
import com.microsoft.clarity.gk.u
import com.microsoft.clarity.lk.u0
import com.microsoft.clarity.mj.x7
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.t1.g0
import com.microsoft.clarity.t1.w
import com.microsoft.clarity.vh.c
import com.microsoft.clarity.zj.d
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.UserFriendData
import org.json.JSONObject

class ChatListingFragment : n(), View.OnClickListener, o0 {

    companion object {
        const val defaultCode = 0

        @JvmStatic
        fun muteConversation(fragment: ChatListingFragment, mute: Int, notificationType: String) {
            // The mute request depends on the conversation currently held in viewModel.f. If none
            // is set, nothing is sent and an error dialog is shown.
            val conversation = fragment.viewModel.f.d()
            if (conversation != null) {
                val header: HashMap<String, String> =
                    HashMap<String, String>().apply {
                        put(
                            "token",
                            fragment.y2().i().toString()
                        )
                    }


                val body = q().apply {
                    h("mute", mute)
                    // Both the body and the view-model call carry the same conversation_id and
                    // mute value, so the request and its result refer to one conversation.
                    h("convo_id", conversation.conversation_id)
                    k("muteNotificationType", notificationType)
                    k(
                        "muteNotificationTime",
                        e.d(System.currentTimeMillis())
                    )
                }

                fragment.viewModel.g(
                    body,
                    header,
                    conversation.conversation_id,
                    mute
                )
            } else {
                val context = fragment.requireContext()
                val title: String? = fragment.resources.getString(R.string.error_title)
                val message = fragment.resources.getString(R.string.something_went_wrong_pls_try_again)
                val builder = AlertDialog.Builder(context)
                if (title != null) {
                    builder.setTitle(title)
                }
                builder.setMessage(message)
                builder.setPositiveButton(context.getString(R.string.ok), c(1, null))
                // This cast assumes the fragment's context is an Activity. The dialog is skipped
                // while that activity is finishing.
                if (!(context as Activity).isFinishing) {
                    builder.create().show()
                }
            }
        }
    }

    lateinit var binding: x7
    lateinit var convoLayoutManager: LinearLayoutManager
    lateinit var conversationAdapter: d
    var conversation: ConversationListData? = null
    var friendsAdapter: com.microsoft.clarity.zj.f0? = null
    lateinit var viewModeFactory: f0
    lateinit var viewModel: o
    var pendingUpdate: Boolean = false
    var userFriends: ArrayList<UserFriendData>? = null
    fun leaveGroup(selectedValue: Int?, conversation: ConversationListData, message: String) {
        // On failure, the message is posted to the UI thread. If the fragment is detached,
        // activity is null and no message appears.
        u0.f(
            LeaveGroupRequestBody(conversation.conversation_id, y2().j(), message,selectedValue),
            object : u {
                override fun b() {
                    viewModel.i(y2().j())
                    viewModel.k(1, 8)
                }

                override fun a(errorMessage: String) {
                    activity?.runOnUiThread(
                        com.microsoft.clarity.g8.j(errorMessage, 1, this@ChatListingFragment)
                    )
                }
            }
        )
    }

    /**
     * Reads only the first element of the "data" array, so an empty or missing array throws here.
     */
    override fun H0(response: JSONObject, isAdding: Boolean) {
        val friend = com.microsoft.clarity.eg.i().b(
            UserFriendData::class.java,
            response.getJSONArray("data").getJSONObject(0)
                .toString()
        ) as UserFriendData
        // Friends are matched by id only. An add reloads the list only if the id is absent, and a
        // removal is attempted only if it is present.
        val existingFriends = viewModel.r
            .filter { f -> f.id == friend.id }
        if (isAdding) {
            if (existingFriends.isEmpty()) {
                com.microsoft.clarity.g0.a.n(
                    com.microsoft.clarity.c4.h.k(viewModel),
                    null,
                    0,
                    com.microsoft.clarity.ck.s(viewModel, null),
                    3
                )
            }
        } else {
            if (existingFriends.isNotEmpty()) {
                viewModel.r.remove(friend)
                activity?.runOnUiThread(com.microsoft.clarity.g2.t(1, this))
            }
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.imgBack -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            R.id.createChatIv -> com.microsoft.clarity.c2.d.h(this).k(R.id.action_chatListingFragment_to_createConverationFragment, null)
            R.id.settingsIv -> com.microsoft.clarity.c2.d.h(this).k(R.id.action_chatListingFragment_to_chatSettingsFragment, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_listing, container, false)
        viewModeFactory = (MyApplication.getAppComponent(activity as Context) as com.microsoft.clarity.nj.s).a()
        // Scoped to the activity, so this view model and its state are shared with other fragments
        // of the same activity, such as ChatMemberFragmentNew.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(o::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The query is seeded with the field's current text before any observer is attached, so
        // the first merged result matches what is shown.
        var query = binding.R.text.toString()
        viewModel.u.l(query)

        friendsAdapter = com.microsoft.clarity.zj.f0(i0(this@ChatListingFragment))
        conversationAdapter = d(k0(this@ChatListingFragment))
        convoLayoutManager = LinearLayoutManager(requireContext())
        binding.N.apply {
            isNestedScrollingEnabled = false
            layoutManager = convoLayoutManager
            adapter = conversationAdapter
        }

        binding.P.setOnClickListener(this@ChatListingFragment)
        binding.O.setOnClickListener(this@ChatListingFragment)
        binding.S.setOnClickListener(this@ChatListingFragment)

        binding.Q.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter=friendsAdapter
        }

        // Friends are fetched only when the shared list is empty. Otherwise, a recreated view
        // reuses the cached list.
        if (viewModel.r.isEmpty()) {
            com.microsoft.clarity.g0.a.n(
                com.microsoft.clarity.c4.h.k(viewModel),
                null,
                0,
                com.microsoft.clarity.ck.s(viewModel, null),
                3
            )
        } else {
            friendsAdapter?.submitList(viewModel.r)
        }

        binding.R.addTextChangedListener(l0(this@ChatListingFragment))

        // The merged list follows every change of the search query
        val searchQuery = viewModel.u
        val liveData = w<Any?>()
        liveData.m(searchQuery, g0(com.microsoft.clarity.ck.d(viewModel, 0), liveData))

        // All observers are bound to viewLifecycleOwner, so they end with the view and do not pile
        // up when the view is recreated.
        liveData.e(viewLifecycleOwner, d0(0, this@ChatListingFragment))
        viewModel.g.e(viewLifecycleOwner, e0(0, this@ChatListingFragment))
        viewModel.i.e(viewLifecycleOwner, com.microsoft.clarity.bk.f0(this, 0))

        // Set only here and cleared in onPause, so u0.e does not keep pointing at this fragment
        // once it pauses.
        u0.e = (this)


    }

    override fun onPause() {
        super.onPause()
        u0.e = null
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
