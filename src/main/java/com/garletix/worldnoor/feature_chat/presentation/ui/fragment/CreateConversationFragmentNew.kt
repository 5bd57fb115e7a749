/*
 * Lets the user pick friends from a contact list and start a chat with them. Tapping a friend in
 * the suggested list adds them to the shared ChatViewModel's selection, which is shown in a second
 * list where tapping removes them again. Because the selection and contacts live in an
 * activity-scoped view model, they persist when this view is rebuilt. Contacts are fetched over
 * RxJava only when the view model holds none, and a search box filters them by full name. The
 * create button sends a selection of more than one to a group screen; otherwise it requests a
 * single conversation and opens ChatActivity once the view model reports the new id.
 */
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

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.databinding.FragmentCreateConverationBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.feature_chat.presentation.ui.adapter.OnlineFriendsAdapter
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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

    /**
     * Emptied in onDestroyView, so nothing kept here outlives the fragment's view.
     */
    val savedViews = LinkedHashMap<Any,Any>()
    var timer = Timer()
    lateinit var suggestedFriendsAdapter: OnlineFriendsAdapter
    lateinit var selectedFriendsAdapter: OnlineFriendsAdapter
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var binding: FragmentCreateConverationBinding
    lateinit var  viewModel: ChatViewModel

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imgBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
            R.id.createChatBtn -> {

                with(viewModel){
                    // More than one selected friend leads to the group screen, which is navigated
                    // to with no arguments.
                    if (selected.size > 1) {
                        NavHostFragment.findNavController(this@CreateConversationFragmentNew).navigate(R.id.action_chatConversationFragment_to_createGroupFragment, null)
                    } else {
                        // Reached with at most one selection, since the button is hidden while the
                        // selection is empty.
                        val params = JSONObject()
                        val membersIdsList = mutableListOf<Int>()
                        for (i in selected) {
                            membersIdsList.add(i.id)
                        }

                        val membersIdsArray = JSONArray(membersIdsList)
                        try {
                            // The token comes from the hosting activity's shared preferences, and
                            // the cast requires that host to be a BaseActivity.
                            params.put("token", (activity as BaseActivity).sharedPrefsHelper.getToken())
                            params.put("member_ids", membersIdsArray)
                            var conversationName = ""
                            val conversationType: String = if (viewModel!!.selected.size > 1) {
                                "group"
                            } else {
                                "single"
                            }
                            if (conversationType == "group") {
                                for (i in viewModel!!.selected) {
                                    conversationName = conversationName + i.firstname + ", "
                                }
                                if (viewModel.selected.size > 1) {

                                    params.put("conversation_name", conversationName)
                                    params.put("group_chat_image", viewModel!!.selected[0].profile_image)
                                }
                            }
                            params.put("conversation_type", conversationType)
                        } catch (e: JSONException) {
                            // A JSON failure is only printed, and the request below is still sent
                            // with whatever fields were already put.
                            e.printStackTrace()
                        }

                        // send the conversation request and let the view model handle the result
                        viewModel.createConversation(params)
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

        binding = FragmentCreateConverationBinding.inflate(inflater, container, false)
        val context = MyApplication.appContext
        viewModeFactory =
            MyApplication.AppHelper.getAppComponent(
                activity as Context
            ).getViewModelFactory()
        // Scoping to requireActivity() gives every fragment of the same activity one ChatViewModel
        // instance, so the selection and contacts are shared and survive this view being
        // recreated.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(ChatViewModel::class.java)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        savedViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            imgBack.setOnClickListener(this@CreateConversationFragmentNew)
        }

        // A new ArrayList copy is submitted each time, so the adapter receives a different object
        // than the mutable selection list it mirrors.
        selectedFriendsAdapter = OnlineFriendsAdapter { viewModel.selected.remove(it); selectedFriendsAdapter.submitList(ArrayList(viewModel.selected)); updateSelectionVisibility() }
        // Selection is de-duplicated by id, so tapping the same friend twice leaves one entry, but
        // the list is still resubmitted.
        suggestedFriendsAdapter = OnlineFriendsAdapter { if (viewModel.selected.none { s -> s.id == it.id }) viewModel.selected.add(it); selectedFriendsAdapter.submitList(ArrayList(viewModel.selected)); updateSelectionVisibility() }

        // Runs before any data arrives, hiding the selected label, list and button while nothing
        // is picked.
        updateSelectionVisibility()

        with(binding){
            suggestedRv.adapter = suggestedFriendsAdapter
            selectedRv.adapter = selectedFriendsAdapter
        }

        // An empty list triggers a fetch, so a server reply with no friends also causes a new
        // fetch on the next visit.
        if(viewModel.contacts.isEmpty()){
            if (!Globals.isNetworkAvailable(requireContext())) { // no connection: only show a notice
                Toast.makeText(requireContext(), requireContext().resources.getString(R.string.noInternet), Toast.LENGTH_SHORT).show()
            }else{
                val headerMap = HashMap<String, String>()
                headerMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
                // load the contacts and let the view model handle the result
                val single = viewModel.repository.executeGetUserFriends(headerMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // On success the data is cached in the view model and posted to contactsLoaded,
                // whose observer below fills the suggested list; a failure only stores its message
                // in error.
                val observer = single.subscribe({ viewModel.contacts = it.data; viewModel.contactsLoaded.value = it.data }, { viewModel.error.value = it.message })
                // Held in the view model's container, the subscription is tied to the view model's
                // lifetime rather than this view's.
                viewModel.disposables.add(observer)
            }
        } else {
            suggestedFriendsAdapter.submitList(viewModel.contacts)
        }
       // Restores any selection left from an earlier visit to this screen.
       selectedFriendsAdapter.submitList(ArrayList(viewModel.selected))

        with(binding){
            createChatBtn.setOnClickListener(this@CreateConversationFragmentNew)
        }

        // The filter is a case-insensitive substring match on "first last", always taken from the
        // full cached contacts. For example, "n sm" matches John Smith, and an empty query matches
        // everyone.
        binding.searchEt.doAfterTextChanged { q -> suggestedFriendsAdapter.submitList(viewModel.contacts.filter { "${it.firstname} ${it.lastname}".contains(q.toString(), true) }) }

        // If LiveData redelivers an old id on re-observe, openCreated returns early as long as the
        // selection has been cleared.
        viewModel!!.conversationCreated.observe(viewLifecycleOwner) { openCreated(it) }

        viewModel!!.contactsLoaded.observe(viewLifecycleOwner) { suggestedFriendsAdapter.submitList(it) }

    }

    fun updateSelectionVisibility() {
        // The label, list and create button are shown or hidden together; for example, 0 selected
        // makes all three GONE.
        val shown = if (viewModel.selected.isEmpty()) View.GONE else View.VISIBLE
        binding.selectedTv.visibility = shown; binding.selectedRv.visibility = shown; binding.createChatBtn.visibility = shown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /** The new one-to-one conversation opens in ChatActivity; the selection is emptied for the next visit. */
    private fun openCreated(conversationId: Int) {
        // Only the first selected friend supplies the extras, and nothing happens when the
        // selection is empty.
        val friend = viewModel.selected.firstOrNull() ?: return
        startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra("conversation_id", conversationId)
            .putExtra("member_id", friend.id).putExtra("conversation_type_key", "single")
            .putExtra("name", friend.firstname + " " + friend.lastname).putExtra("image_url", friend.profile_image))
        // Clearing before navigating up leaves the shared selection empty for the next visit.
        viewModel.selected.clear()
        NavHostFragment.findNavController(this).navigateUp()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
