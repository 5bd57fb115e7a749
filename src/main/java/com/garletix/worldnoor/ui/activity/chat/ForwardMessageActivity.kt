/*
 * Lets the user pick friends to forward already chosen chat messages to. onCreate reads the
 * messages and a conversation id from the intent and asks the view model for the friend list.
 * consumeResponse fills friends and attaches the adapter when the list arrives. Taps on a row come
 * back through onForwardMessageSelected, which toggles the friend's isSelected flag and keeps
 * forwardMessageIdsList in step with it. Pressing forward launches a coroutine that emits every
 * message to every chosen conversation and then closes the screen.
 */
package com.garletix.worldnoor.ui.activity.chat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.model.UserFriendsResponse
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SelectGroupConvoMembersViewModel
import com.garletix.worldnoor.databinding.ActivityForwardMessageBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.adapter.ForwardMessageAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.BaseActivity

class ForwardMessageActivity: BaseActivity() ,ForwardMessageAdapter.ForwardMessageSelected{
    lateinit var viewModel:SelectGroupConvoMembersViewModel
    val tag = ForwardMessageActivity::class.java.name
    /**
     * Filled in onCreate from the "selected_msj" extra; each message is re-emitted with only its
     * conversation_id replaced.
     */
    lateinit var selectedMessages: ArrayList<EmitMessageModel>
    /**
     * Defaults to -1 when the extra is missing; onClick refuses to forward while it is below 1,
     * though the targets themselves come from forwardMessageIdsList.
     */
    var conversationId: Int = -1
    /**
     * The same list instance is handed to the adapter, so isSelected changes made here show up
     * after notifyItemChanged.
     */
    val friends: ArrayList<UserFriendData> = ArrayList()
    /**
     * Holds the latest conversation ids of the picked friends, in tap order.
     */
    lateinit var forwardMessageIdsList: ArrayList<Int>

    /**
     * position indexes friends. For example, the first tap on row 2 whose id converts to 57
     * appends 57 and marks the row, and a second tap removes that first 57 entry and unmarks it.
     * An id that cannot be converted gives a toast and leaves the selection unchanged.
     */
    override fun onForwardMessageSelected(position: Int) {
        if (!friends[position].isSelected) {
            friends[position].latest_coversation_id?.toInt()?.let {
                val forwardMessageList = forwardMessageIdsList
                forwardMessageList?.add(it)
                friends[position].isSelected = true

                val userlist = (binding.rvFriends?.adapter
                        as ForwardMessageAdapter)

                userlist?.notifyItemChanged(position)

            } ?: run {  Globals.toast(this, resource.getString(R.string.something_went_wrong_pls_try_again)) }
        }else{
            val forwardMessageList = forwardMessageIdsList
            // Matches by value. When no entry matches, the friend stays marked as selected.
            val temp = forwardMessageList.filter { it == friends[position].latest_coversation_id?.toInt() }
            if (temp.isNotEmpty()) {//User already added
                val index = forwardMessageList.indexOf(temp[0])
                forwardMessageList.removeAt(index)
                friends[position].isSelected = false
                (binding.rvFriends?.adapter as ForwardMessageAdapter).notifyItemChanged(position)

            }

        }

        // Runs after every tap, so the button is visible exactly while at least one conversation
        // is picked.
        if(forwardMessageIdsList.isNotEmpty()){
            binding?.forwardBtn?.visibility = View.VISIBLE
        }else{
            binding?.forwardBtn?.visibility = View.GONE
        }
    }



    fun onClick(view:View){
        when(view.id){
            R.id.forwardBtn ->{
                if (conversationId<1) {
                    Globals.toast(this, "Something went wrong, please try again")
                } else {
                    // runs the forwarding coroutine in the activity's lifecycle scope
                    view.isEnabled = false
                    // Disabling the button first keeps a second tap from starting another run;
                    // each emit is followed by a 1000 ms pause.
                    lifecycleScope.launch { forwardMessages(1000L) }
                }
            }
            R.id.backBtn->{
                onBackPressed()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forward_message)
        // Injection has to run before the next line reads the lateinit viewModeFactory.
        MyApplication.getAppComponent(this).inject(this)
        val viewModelFactory: ViewModelFactory = viewModeFactory

        viewModel = run {
            ViewModelProvider(viewModelStore, viewModelFactory).get(SelectGroupConvoMembersViewModel::class.java)
        }
        // observe the view model's response
        viewModel.userFriendsResponse().observe(this) { consumeResponse(it) }

        // Without a network no request is sent, and the list stays empty.
        if (!Globals.isNetworkAvailable(this))
        {
            Globals.showSnackBarMsg(findViewById(android.R.id.content), getString(R.string.noInternet))
        }
        else{
            val map = HashMap<String, String>()
            map["token"] = sharedPrefsHelper.token.toString()
            viewModel.hitGetUserFriendsApi(map)
        }
        // These fields are set here, before any tap can reach onForwardMessageSelected or onClick.
        selectedMessages = intent.getSerializableExtra("selected_msj") as ArrayList<EmitMessageModel>
        conversationId = intent.getIntExtra("conversation_id",-1)
        forwardMessageIdsList = arrayListOf()
    }

    lateinit var binding : ActivityForwardMessageBinding
    lateinit var viewModeFactory: ViewModelFactory

    // Sends each selected message to every picked conversation over the chat socket, pausing between sends.
    private suspend fun forwardMessages(pause: Long) {
        // Loops over a copy, so taps made while forwarding do not change the run. For example, 2
        // conversations and 3 messages give 6 emits and about 6 s of pauses.
        for (id in forwardMessageIdsList.toList()) {
            for (message in selectedMessages) {
                SocketManager.emitNewMessage(message.copy(conversation_id = id))
                delay(pause)
            }
        }
        // Reached only after every emit. If the activity is destroyed first, lifecycleScope
        // cancels the coroutine at a delay, and the rest is not sent.
        finish()
    }

    private fun consumeResponse(response: ApiResponse<UserFriendsResponse>) {
        when (response.status) {
            Status.LOADING -> Globals.showProgressDialog(this)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                response.data?.data?.let { friends.addAll(it) }
                // A fresh adapter is attached on each success response.
                binding.rvFriends.layoutManager = LinearLayoutManager(this)
                binding.rvFriends.adapter = ForwardMessageAdapter(this, friends, this)
            }
            else -> {
                Globals.hideProgressDialog()
                Globals.toast(this, response.error?.message)
            }
        }
    }
}
