package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lassi.presentation.cropper.CropImageView
import com.microsoft.clarity.bk.n
import com.microsoft.clarity.bk.p2
import com.microsoft.clarity.bk.q2
import com.microsoft.clarity.ck.o
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.hj.d
import com.microsoft.clarity.hj.f
import com.microsoft.clarity.mj.l8
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.s
import com.lassi.data.media.MiMedia
import com.microsoft.clarity.rk.i1
import com.microsoft.clarity.rs.b0
import com.microsoft.clarity.rs.t
import com.microsoft.clarity.rs.u
import com.microsoft.clarity.rs.y
import com.microsoft.clarity.zt.c0
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationBody
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.utils.BaseActivity

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

class CreateGroupFragment : n(), View.OnClickListener {

    var selectedImagePath: String? = null
    private val selectedContacts = LinkedHashMap<Any, Any>()
    private val pageIndex = 1
    private val pageSize = 10

    lateinit var viewModel: o
    lateinit var binding: l8
    lateinit var viewModeFactory: f0
    var groupDescription: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.garletix.worldnoor.R.layout.fragment_create_group,
            container,
            false
        )
        viewModeFactory =
            (MyApplication.getAppComponent(activity as Context) as s).a()

        // Scoped to the activity, so the lists in viewModel outlive this view and are shared with
        // the activity's other fragments; that is why they are reset by hand before navigating
        // away.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(o::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        r.I(
            requireContext(),
            R.drawable.ic_image_placeholder,
            binding.O
        )
        binding.N.setOnClickListener(this)
        binding.O.setOnClickListener(this)
        binding.S.setOnClickListener(this)
        binding.P.setOnClickListener(this)
        binding.R.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = i1(requireContext(), viewModel.t)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backBtn -> {
                // Leaving without creating anything still clears the selection, so the next visit
                // starts empty.
                viewModel.s = arrayListOf()
                viewModel.t = arrayListOf()
                viewModel.m = com.microsoft.clarity.t1.y()
                com.microsoft.clarity.c2.d.h(this).m()
            }
            R.id.ivGroupImage -> {
                // Configure the media picker for a single, oval-cropped group image
                val builder = com.microsoft.clarity.uh.a(requireContext())
                builder.e(5)
                builder.d()
                val config = builder.b
                config.y_2 = com.garletix.worldnoor.R.drawable.ic_image_placeholder
                config.z = com.garletix.worldnoor.R.drawable.ic_image_placeholder
                builder.g()
                builder.i()
                builder.j()
                builder.f()
                builder.b()
                config.N = true
                builder.c(1, 1)
                config.I = CropImageView.CropShape.OVAL
                builder.h(
                    "jpg",
                    "jpeg",
                    "png",
                    "webp"
                )
                config.L = true
                config.M = true
                startActivityForResult(builder.a(), 1)
            }

            R.id.saveBtn, R.id.ivNext -> {
                validateAndSubmit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the picker started on the image click; a cancelled pick leaves
        // any earlier image path in place.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val selectedMedia: ArrayList<MiMedia> =
                data?.getSerializableExtra("selected_media") as ArrayList<MiMedia>
            // Only the first picked item is used, both for the preview and for the later upload.
            if (selectedMedia.size > 0) {
                r.J(
                    requireContext(),
                    selectedMedia[0].path ?: "",
                    binding.O
                )
                selectedImagePath = selectedMedia[0].path ?: ""
            }
        }
    }

    fun validateAndSubmit() {
        // A name is required only for a group; with one contact the conversation is single and
        // takes that contact's first name.
        if (viewModel.t.size > 1 && TextUtils.isEmpty(binding.T.text)) {
            r.P(
                requireContext(),
                getString(com.garletix.worldnoor.R.string.enter_name_of_group_conversation)
            )
            return
        }
        r.u(requireContext(), binding.Q)
        // A null path means no image was picked, so creation runs at once without an upload.
        selectedImagePath?.let {
            r.R(requireContext())
            val file = File(it)
            val fileBody: y =
                p2.e(t.f, "multipart/form-data", b0.a_4, file)
            val filePart: u.c =
                u.c.c.b("filesArr[0][file]", "upload.jpg", fileBody)
            // Upload the group image first; the callback continues with the conversation
            d.b.a(token = y2().i()!!, file = filePart)
                .v(q2(this))
        } ?: run {
            createGroupConversation()
        }
    }

    fun createGroupConversation() {
        r.R(requireContext())
        // The type is "single" for exactly one participant and "group" for anything more.
        com.microsoft.clarity.hj.a.b.a(token = y2().i()!!,
            userSelectedToChat = viewModel.t.map { it.id },
            conversationType = if (viewModel.t.size == 1) "single" else "group",
            conversationName = if (viewModel.t.size > 1) binding.T.text.toString() else viewModel.t[0].firstname,
            conversationDescrption = groupDescription
        )
            .v(object : com.microsoft.clarity.zt.d<CreateConversationResponse> {
                // On failure the selection is kept, so the user can retry from this screen.
                override fun a(
                    call: com.microsoft.clarity.zt.b<CreateConversationResponse>,
                    t: Throwable
                ) {
                    r.t()
                    r.V(requireContext(), t.message.toString())
                }

                override fun b(
                    call: com.microsoft.clarity.zt.b<CreateConversationResponse>,
                    response: c0<CreateConversationResponse>
                ) {
                    r.t()
                    r.V(
                        requireContext(),
                        getString(R.string.group_conversation_created)
                    )
                    // Request the first page of conversations again
                    val body = ConversationBody(
                        com.microsoft.clarity.f8.j.a(activity as BaseActivity),
                        pageIndex,
                        pageSize
                    )
                    val repository: f = viewModel.a_4
                    val single = repository.a.X2(body, 0)
                        .j(com.microsoft.clarity.xo.a.a_4)
                        .g(com.microsoft.clarity.go.a.a())
                    val source = com.microsoft.clarity.qo.d(single, com.microsoft.clarity.hi.l(1, viewModel))
                    val observer = com.microsoft.clarity.no.f(
                        com.microsoft.clarity.ck.a(viewModel, 0),
                        com.microsoft.clarity.f8.t(1, viewModel)
                    )
                    // The observer is also passed to viewModel.e, so the reload is tied to the
                    // view model rather than to this fragment, which leaves right after.
                    source.d(observer)
                    viewModel.e.b(observer)
                    // The same reset as the back button runs only after a successful create, just
                    // before returning.
                    viewModel.t = arrayListOf()
                    viewModel.s = arrayListOf()
                    viewModel.m = com.microsoft.clarity.t1.y()
                    com.microsoft.clarity.c2.d.h(this@CreateGroupFragment).m()
                }

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        w2()
    }

    override fun w2() {
        // Only this fragment's own map is cleared here; the shared lists in viewModel are reset on
        // the back and success paths.
        selectedContacts.clear()
    }
}
