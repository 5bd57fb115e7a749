/*
 * Shows the members passed in the choose_admin_list extra as a vertical list through
 * SelectGroupAdminAdapter, which reports picks back through newAdmin. Save returns the last
 * reported value under key_selected_members with RESULT_OK. Back leaves without setting a result.
 */
package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.databinding.ActivityMakeSomeOneAdminBinding
import com.garletix.worldnoor.ui.adapter.SelectGroupAdminAdapter
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.BaseActivity
import java.util.ArrayList

class MakeSomeOneAdminActivity : BaseActivity(),SelectGroupAdminAdapter.NewAdmin {
    lateinit var binding: ActivityMakeSomeOneAdminBinding
    /**
     * Stays 0 until the adapter calls newAdmin, so saving with no pick returns 0.
     */
    var selectedMembers = 0
    lateinit var chooseAdminList: ArrayList<UserFriendData>
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_some_one_admin)
        MyApplication.getAppComponent(this).inject(this)
        binding.progressBar.visibility=View.VISIBLE
        binding.recyclerView.visibility=View.GONE
        // A missing extra gives an empty list, so the screen shows no rows instead of crashing.
        chooseAdminList=intent?.getParcelableArrayListExtra<UserFriendData>("choose_admin_list") ?: ArrayList()
        init()

    }

    /**
     * The list is already in memory, so this runs at once and the progress bar shown in onCreate
     * is hidden straight away.
     */
    fun init(){
        binding.progressBar.visibility=View.GONE
        binding.recyclerView.visibility=View.VISIBLE
        binding.recyclerView.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        binding.recyclerView.adapter= SelectGroupAdminAdapter(this, chooseAdminList,this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, (binding.recyclerView.layoutManager as LinearLayoutManager).orientation))
    }

    /**
     * Acts on the view id. Back leaves through onBackPressed, so the caller gets no result data.
     */
    fun onClick(view: View) {
        when(view.id){
            R.id.backBtn-> onBackPressed()
            R.id.saveBtn-> {
                val intent= Intent()
                intent.putExtra("key_selected_members",selectedMembers)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }


    /**
     * Each call overwrites the previous value, so only the latest pick is returned.
     */
    override fun newAdmin(selected: Int) {
        selectedMembers=selected
    }
}
