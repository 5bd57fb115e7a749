package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.c2.d
import com.microsoft.clarity.ck.i
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.ck.t
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.lk.p0
import com.microsoft.clarity.lk.u0
import com.microsoft.clarity.mj.h7
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.no.f
import com.microsoft.clarity.t5.g
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import org.json.JSONException
import org.json.JSONObject

/**
 * Dialog with block options for the conversation held in the activity-scoped viewModel.f.
 */
class BlockOptionFragment : DialogFragment(), View.OnClickListener {

    private lateinit var viewModeFactory: f0
    private lateinit var viewModel: o
    private lateinit var binding: h7
    private val cache = mutableMapOf<String, Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must run in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModeFactory = (MyApplication.appComponent(activity as Context) as s).a()
        viewModel =
            ViewModelProvider(requireActivity(), viewModeFactory).get(
                o::class.java
            )
        // dialog exists only when this is shown as a dialog. Adding it as a plain fragment would
        // throw here.
        dialog!!.window!!.attributes.gravity = 48

        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.y = resources.getDimensionPixelOffset(R.dimen._20sdp)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Assigning the attributes back applies them to the window. Editing params alone is not
        // guaranteed to.
        dialog!!.window!!.attributes = params

        binding =
            h7.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = viewModel.f.value
        // With no conversation in f, no text or click listener is set, so the dialog keeps its
        // layout defaults and taps do nothing.
        if (data != null) {
            val name = data.name

            binding.V.text = resources.getString(
                R.string.block_title_heading,
                name
            )
            binding.O.text = resources.getString(
                R.string.block_conversation_1,
                name
            )
            binding.P.text = resources.getString(
                R.string.block_conversation_2,
                name
            )
            binding.N.text =
                resources.getString(R.string.block_chat_2, name, name)
            // Only a flag equal to 1 counts as blocked. Any other value shows the block wording.
            binding.U.text =
                if (data.is_blocked_conversation == 1)
                    resources.getString(R.string.unblock_messages_and_calls)
                else
                    resources.getString(R.string.block_messages_and_calls)
            binding.W.text =
                if (data.is_blocked == 1) resources.getString(R.string.unblock_on_worldnoor)
                else resources.getString(R.string.block_on_worldnoor)

            binding.T.setOnClickListener(this)
            com.garletix.worldnoor.R.setOnClickListener(this)
            binding.S.setOnClickListener(this)
            binding.Q.setOnClickListener(this)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.conversation_block_image -> {
                if (viewModel.f.value != null) {
                    val data = viewModel.f.value
                    if (data != null) {
                        val memberId = data.member_id
                        // Without member_id nothing is sent, but the call after this block still
                        // runs. If u0.b is null, the request is skipped silently.
                        if (memberId != null) {
                            val meId = viewModel.c.j()
                            val conversationId = data.conversation_id
                            val callback = t(viewModel)
                            // Ask the chat socket to block this conversation
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.put("me_id", meId)
                                jsonObject.put("member_id", memberId)
                                jsonObject.put("conversation_id", conversationId)
                                u0.b?.a("blockThisConversation", jsonObject, p0(callback))
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                com.microsoft.clarity.e2.a.d("socket_debug", "error: " + e.message)
                            }
                        }
                    }
                    d.h(this).m()
                } else
                    r.P(
                        requireContext(), resources.getString(
                            R.string.something_went_wrong_pls_try_again
                        )
                    )
            }
            R.id.chat_block_image -> {
                val data = viewModel.f.value
                if (data != null) {
                    // is_blocked equal to 1 takes the viewModel.h path. Anything else sends the
                    // block request.
                    if (data.is_blocked == 1) {
                        viewModel.h(null)
                    } else {
                        val headers = HashMap<String, String>()
                        headers["token"] = viewModel.c.i().toString()
                        // A missing member_id is sent as "-1".
                        headers["user_id"] = (viewModel.f.value?.member_id ?: -1).toString()
                        val request = viewModel.b.a.j2(
                            "application/json",
                            "Bearer YOUR_API_TOKEN",
                            headers
                        ).j(com.microsoft.clarity.xo.a.a)
                            .g(com.microsoft.clarity.go.a.a())
                        val single = com.microsoft.clarity.qo.d(request, g(3, viewModel))
                        val observer = f(i(viewModel, 0), com.microsoft.clarity.o9.i(1, viewModel))
                        single.d(observer)
                        viewModel.e.b(observer)
                    }
                    d.h(this).m()
                } else
                    r.P(
                        requireContext(), resources.getString(
                            R.string.something_went_wrong_pls_try_again
                        )
                    )
            }

            // Taps on the outer container are handled the same way as the close button.
            R.id.blockOptionsParent, R.id.close -> {
                d.h(this).m()
            }
        }
    }
}
