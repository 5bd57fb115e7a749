package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.CreatePostPrivacyBottomSheetBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.viewmodel.ContactGroupsViewModel
import javax.inject.Inject

/**
 * Lists the audiences a post (or a privacy setting of settingType) can have, then the user's
 * contact groups. A preset comes back as id -1 with its label; a contact group with its id.
 * The go-live screen passes a fourth flag that changes nothing here.
 */
class CreatePostPrivacyBottomSheet(private val listener: SetPrivacy, private val isCreatePost: Boolean,
                                   private val settingType: String, private val isLive: Boolean = false) : BottomSheetDialogFragment() {
    interface SetPrivacy {
        fun onSetPrivacy(id: Int, name: String, item: Int)
    }

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var binding: CreatePostPrivacyBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CreatePostPrivacyBottomSheetBinding.inflate(inflater, container, false)
        MyApplication.getAppComponent(activity as Context).inject(this)
        // The labels are the names PrivacyFragment and CreatePostActivity map to privacy types.
        val names = if (!isCreatePost && settingType == "friend_requests") arrayListOf("Everyone", "Friends of friends")
        else arrayListOf("Public", "Contacts", "Only Me")
        val ids = ArrayList<Int>(names.map { -1 })
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names)
        binding.lvPrivacy.adapter = adapter
        binding.lvPrivacy.setOnItemClickListener { _, _, position, _ ->
            listener.onSetPrivacy(ids[position], names[position], position)
            dismiss()
        }
        val viewModel = ViewModelProvider(this, viewModeFactory).get(ContactGroupsViewModel::class.java)
        viewModel.contactGroupsResponse().observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            if (it.status == Status.SUCCESS) it.data?.data?.forEach { group ->
                names.add(group.title)
                ids.add(group.id)
                adapter.notifyDataSetChanged()
            }
        })
        viewModel.hitContactGroupsApi(mapOf("token" to (activity as BaseActivity).sharedPrefsHelper.token.toString()))
        return binding.root
    }
}
