package com.garletix.worldnoor.ui.activity.chat

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.microsoft.clarity.a2.n0
import com.microsoft.clarity.bk.z
import com.microsoft.clarity.c1.e
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.il.u4
import com.microsoft.clarity.mj.m0
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.rk.x3
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.BaseActivity

/**
 * Lets the user pick friends to forward the selected messages to. forwardMessageIdsList holds one
 * conversation id for each friend whose isSelected flag is set.
 */
class ForwardMessageActivity: BaseActivity() ,x3.a{
    lateinit var viewModel:u4
    val tag = ForwardMessageActivity::class.java.name
    lateinit var selectedMessages: ArrayList<EmitMessageModel>
    var conversationId: Int = -1
    val friends: ArrayList<UserFriendData> = ArrayList()
    lateinit var forwardMessageIdsList: ArrayList<Int>

    /**
     * Toggles the friend at position. If latest_coversation_id is null, the friend is not selected
     * and an error message is shown.
     */
    override fun K0(position: Int) {
        if (!friends[position].isSelected) {
            friends[position].latest_coversation_id?.toInt()?.let {
                val forwardMessageList = forwardMessageIdsList
                forwardMessageList?.add(it)
                friends[position].isSelected = true

                val userlist = (binding.P?.adapter
                        as x3)

                userlist?.notifyItemChanged(position)

            } ?: run {  r.V(this, resource.getString(R.string.something_went_wrong_pls_try_again)) }
        }else{
            val forwardMessageList = forwardMessageIdsList
            // A null id matches no entry, so in that case the friend stays selected.
            val temp = forwardMessageList.filter { it == friends[position].latest_coversation_id?.toInt() }
            if (temp.isNotEmpty()) {//User already added
                // Only the first equal entry is removed, so if two friends share a conversation
                // id, one copy stays in the list.
                val index = forwardMessageList.indexOf(temp[0])
                forwardMessageList.removeAt(index)
                friends[position].isSelected = false
                (binding.P?.adapter as x3).notifyItemChanged(position)

            }

        }

        // N is visible only while at least one id is picked. An empty list hides it.
        if(forwardMessageIdsList.isNotEmpty()){
            binding?.N?.visibility = View.VISIBLE
        }else{
            binding?.N?.visibility = View.GONE
        }
    }



    fun onClick(view:View){
        when(view.id){
            R.id.forwardBtn ->{
                // The intent extra defaults to -1, so a missing conversation id also lands here.
                if (conversationId<1) {
                    r.V(this, "Something went wrong, please try again")
                } else {
                    // runs the forwarding coroutine in the activity's lifecycle scope
                    com.microsoft.clarity.g0.a.n(
                        n0.q(this),
                        null,
                        0,
                        com.microsoft.clarity.nk.b(this, 1000L, null),
                        3
                    )
                }
            }
            R.id.backBtn->{
                onBackPressed()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = e.d(this, R.layout.activity_forward_message)
        val appComponent = MyApplication.AppHelper.getAppComponent(this) as s
        resource = o.a(appComponent.a_4)
        sharedPrefsHelper = appComponent.d.get()
        val database: AppDatabase = appComponent.e.get()
        val viewModelFactory: f0 = appComponent.a()

        viewModel = run {
            ViewModelProvider(viewModelStore, viewModelFactory).get(u4::class.java)
        }
        // observe the view model's response
        viewModel.c.e(this, z(1, this))

        if (!r.y(this))
        {
            r.S(findViewById(android.R.id.content), getString(R.string.noInternet))
        }
        else{
            val map = HashMap<String, String>()
            // Kotlin's toString on a null value yields the text "null", so the map always has a
            // token entry.
            map["token"] = sharedPrefsHelper.i().toString()
            viewModel.b(map)
        }
        selectedMessages = intent.getSerializableExtra("selected_msj") as ArrayList<EmitMessageModel>
        conversationId = intent.getIntExtra("conversation_id",-1)
        // The list starts empty on every creation, and selections are not restored from
        // savedInstanceState.
        forwardMessageIdsList = arrayListOf()
    }

    lateinit var binding : m0
}
