package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.mj.p1
import com.microsoft.clarity.rk.qb
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.BaseActivity
import java.util.ArrayList

class MakeSomeOneAdminActivity : BaseActivity(),qb.a {
    lateinit var binding: p1
    var selectedMembers = 0
    lateinit var chooseAdminList: ArrayList<UserFriendData>
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_some_one_admin)
        MyApplication.getAppComponent(this).inject(this)
        // init() below reverses these two at once, so after onCreate only O is visible.
        binding.N.visibility=View.VISIBLE
        binding.O.visibility=View.GONE
        // A missing extra gives an empty list, so the adapter always gets a non-null list.
        chooseAdminList=intent?.getParcelableArrayListExtra<UserFriendData>("choose_admin_list") ?: ArrayList()
        init()

    }

    fun init(){
        binding.N.visibility=View.GONE
        binding.O.visibility=View.VISIBLE
        binding.O.layoutManager=LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        // This activity is the adapter's listener; its L1 callback keeps selectedMembers current.
        binding.O.adapter= qb(this, chooseAdminList,this)
        binding.O.addItemDecoration(DividerItemDecoration(binding.O.context, (binding.O.layoutManager as LinearLayoutManager).orientation))
    }

    fun onClick(view: View) {
        when(view.id){
            R.id.backBtn-> onBackPressed()
            R.id.saveBtn-> {
                val intent= Intent()
                // Returns the count under "key_selected_members", which is 0 if L1 was never
                // called.
                intent.putExtra("key_selected_members",selectedMembers)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }


    /**
     * The last count reported wins; earlier values are overwritten.
     */
    override fun L1(selected: Int) {
        selectedMembers=selected
    }
}
