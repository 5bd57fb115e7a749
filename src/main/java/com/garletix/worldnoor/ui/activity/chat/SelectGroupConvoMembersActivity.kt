/*
 * Lets the user pick friends as members of a group conversation, with the flow chosen by intent
 * extras. onCreate reads the mode, the members to exclude and the members to preselect, then
 * requests the friend list. consumeResponse filters that list and attaches
 * SelectGroupMembersAdapter. On save, onClick takes the adapter's selection down one of two paths.
 * With neither isOpenForGroupConvo nor addMembersMode set, it opens
 * CreateGroupConversationActivity with the selection. Otherwise it returns the selection as an
 * activity result, and outside addMembersMode it also emits addUserToGroupConversation over the
 * socket.
 */
package com.garletix.worldnoor.ui.activity.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SelectGroupConvoMembersViewModel
import com.garletix.worldnoor.socket.SocketManager
import io.socket.client.Ack
import com.garletix.worldnoor.databinding.ActivitySelectGroupConvoMembersBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.adapter.SelectGroupMembersAdapter
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.EmitAddMemberToGroupConversation
import com.garletix.worldnoor.model.GroupUsers
import com.garletix.worldnoor.model.Members
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.BaseActivity
import org.json.JSONObject

class SelectGroupConvoMembersActivity : BaseActivity(){

    /**
     * Read from "conversation_id" with a default of 0, and used only in the socket payload.
     */
    var conversationId: Int = 0
    var isOpenForGroupConvo: Boolean = false
    val friends: ArrayList<UserFriendData> = ArrayList()
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel:SelectGroupConvoMembersViewModel

    lateinit var binding : ActivitySelectGroupConvoMembersBinding
    val tag = SelectGroupConvoMembersActivity::class.java.name

    /**
     * Comes from the "add_members" extra. It changes the title and button text and suppresses the
     * socket emit.
     */
    private var addMembersMode: Boolean = false
    /**
     * Friends whose id matches a user_id here start out selected.
     */
    private var selectedGroupUsers: ArrayList<GroupUsers>?=ArrayList()
    /**
     * Friends whose id matches here are left out of the list.
     */
    var groupMembers: ArrayList<Members>?=ArrayList()


    fun onClick(view:View){
        when(view.id){
            R.id.saveBtn ->{
                // Create-group path: the selection is passed forward to a new screen instead of
                // being returned to the caller.
                if (!isOpenForGroupConvo&&!addMembersMode) {
                    val returnIntent = Intent(this, CreateGroupConversationActivity::class.java)
                    // If the adapter is not a SelectGroupMembersAdapter, nothing happens and the screen stays open.
                    if (binding.rvMembers?.adapter is SelectGroupMembersAdapter
                    ) {
                        (binding.rvMembers?.adapter as SelectGroupMembersAdapter?)?.let {
                            returnIntent.putParcelableArrayListExtra(
                                "key_selected_members",
                                it.getSelectedMembers()
                            )
                        }
                        startActivity(returnIntent)
                        finish()
                    }
                } else {
                    val returnIntent = Intent()
                    (binding.rvMembers?.adapter as SelectGroupMembersAdapter?)?.let {
                        val user = it.getSelectedMembers()

                        returnIntent.putParcelableArrayListExtra("key_selected_members", user)

                        // Reached only when isOpenForGroupConvo is set, so the server is told
                        // about the new members directly.
                        if (!addMembersMode) {

                            val newMembers = ArrayList<Int>()

                            // Collects the selected ids. For example, members 4 and 9 give
                            // newMembers [4, 9].
                            for (i in user.indices) {
                                (newMembers as java.util.ArrayList<Int>).add(user.get(i).id)
                            }
                            val emitAddMemberToGroupConversation = EmitAddMemberToGroupConversation(conversationId, newMembers)

                            // Gson turns the model into a JSON string and JSONObject parses it, so
                            // the event carries an object. The empty Ack ignores the reply, and
                            // the result is set without waiting for it.
                            SocketManager.socket?.emit(
                                "addUserToGroupConversation", JSONObject(
                                    Gson().toJson(
                                        emitAddMemberToGroupConversation
                                    )
                                ), Ack { }
                            )
                        }

                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }
            R.id.backBtn->{
                onBackPressed()
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_group_convo_members)
        MyApplication.getAppComponent(this).inject(this)

        val intent = intent
        // Read early because the title and button text below depend on it.
        addMembersMode = intent.getBooleanExtra("add_members", false)


        if (addMembersMode) {
            binding.saveBtn.text = "Done"
            binding.tvTitle.text = "Add Participants"
            val bundle = intent.extras
            // A missing "GROUP_MEMBERS" extra leaves this null, and then the == true check in
            // consumeResponse preselects nobody.
            selectedGroupUsers = bundle?.getParcelableArrayList("GROUP_MEMBERS")
            Log.e("List of Members in call", "Group Members :$selectedGroupUsers")
        }

        viewModel = run {
            ViewModelProvider(viewModelStore, viewModeFactory).get(SelectGroupConvoMembersViewModel::class.java)
        }

        // observe the view model's response
        viewModel.userFriendsResponse().observe(this) { consumeResponse(it) }

          // A null list excludes nobody, because the any check is then not true.
          groupMembers  = intent?.getParcelableArrayListExtra<Members>("groupMembersList")

        if (!Globals.isNetworkAvailable(this))
        {
            Globals.showSnackBarMsg(findViewById(android.R.id.content), getString(R.string.noInternet))
        }
        else{
            val map = HashMap<String, String>()
            map["token"] = sharedPrefsHelper.token.toString()
            viewModel.hitGetUserFriendsApi(map)
        }
        conversationId = intent.getIntExtra("conversation_id", 0)
        isOpenForGroupConvo = intent.getBooleanExtra("key_is_open_for_group_convo", false)
        val title = intent.getStringExtra("key_window_title")
        // Runs after the add-members title, so a non-empty "key_window_title" replaces it.
        if (title != null && title?.isNotEmpty()!!) {
            binding.tvTitle.text = title
        }
    }

    // Shows the friends that are not yet in the group; the picked ones are marked as selected.
    private fun consumeResponse(response: com.garletix.worldnoor.api.ApiResponse<com.garletix.worldnoor.model.UserFriendsResponse>) {
        when (response.status) {
            Status.LOADING -> Globals.showProgressDialog(this)
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                response.data?.data?.forEach { friend ->
                    if (groupMembers?.any { it.id == friend.id } != true) {
                        friend.isSelected = selectedGroupUsers?.any { it.user_id == friend.id } == true
                        friends.add(friend)
                    }
                }
                binding.rvMembers.layoutManager = LinearLayoutManager(this)
                // The adapter receives friends, which holds only the filtered entries.
                binding.rvMembers.adapter = SelectGroupMembersAdapter(this, friends)
            }
            else -> {
                Globals.hideProgressDialog()
                Globals.toast(this, response.error?.message)
            }
        }
    }
}
