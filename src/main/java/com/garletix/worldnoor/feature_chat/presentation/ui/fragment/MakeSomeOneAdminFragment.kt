/*
 * Shows the group members passed in the "choose_admin_list" argument and lets the user choose one
 * as the new admin. The adapter reports taps through newAdmin, which only records the tapped
 * position. Save writes that position into the activity-scoped ChatViewModel's newAdminPosition
 * and navigates back, leaving the earlier screen to act on it. Back navigates without writing
 * anything.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.ui.adapter.SelectGroupAdminAdapter
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import com.garletix.worldnoor.databinding.FragmentMakeSomeOneAdminBinding
import com.garletix.worldnoor.di.AppComponent
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.UserFriendData
import java.util.ArrayList

class MakeSomeOneAdminFragment : BaseChatFragment(),
    SelectGroupAdminAdapter.NewAdmin, View.OnClickListener {
    private lateinit var binding: FragmentMakeSomeOneAdminBinding
    private lateinit var chooseAdminList: ArrayList<UserFriendData>
    /**
     * Defaults to 0, so saving without tapping any row publishes position 0.
     */
    private var selectedAdminPosition = 0
    private lateinit var viewModeFactory: ViewModelFactory

    private lateinit var viewModel: ChatViewModel


    override fun newAdmin(position: Int) {
        selectedAdminPosition = position
    }

    override fun onClick(view: View) {
        when (view.id) {

            R.id.backBtn -> {
                findNavController().navigateUp()
            }
            R.id.saveBtn -> {

                // Publishes a position into chooseAdminList, not a user id, so whoever reads it
                // must use the same list order.
                this.viewModel.newAdminPosition.value = selectedAdminPosition
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding =
            FragmentMakeSomeOneAdminBinding.inflate(inflater, container, false)
        this.viewModeFactory =
            (MyApplication.AppHelper.getAppComponent(activity as Context) as AppComponent).getViewModelFactory()
        // Scoped to the activity, so the value set on save remains readable after this fragment is
        // popped.
        this.viewModel = ViewModelProvider(requireActivity(), viewModeFactory)[ChatViewModel::class.java]
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().progressBar.isVisible = true
        getBinding().recyclerView.isVisible = false
        // A missing argument gives an empty list, so no rows appear, yet saving still publishes 0.
        this.chooseAdminList = this.arguments?.getParcelableArrayList("choose_admin_list") ?: arrayListOf()
        getBinding().progressBar.isVisible = false
        getBinding().recyclerView.isVisible = true
        getBinding().run {
            saveBtn.setOnClickListener(this@MakeSomeOneAdminFragment)
            backBtn.setOnClickListener(this@MakeSomeOneAdminFragment)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The fragment is passed as the NewAdmin callback, so a tap on a row updates
            // selectedAdminPosition.
            recyclerView.adapter = SelectGroupAdminAdapter(
                requireContext(),
                chooseAdminList,
                this@MakeSomeOneAdminFragment
            )
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    getBinding().recyclerView.context,
                    (getBinding().recyclerView.layoutManager as LinearLayoutManager).orientation
                )
            )
        }
    }

    private fun getBinding(): FragmentMakeSomeOneAdminBinding {
        return binding
    }

}
