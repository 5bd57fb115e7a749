/*
 * Shows the user's blocked accounts in a list and lets them unblock them one at a time. When the
 * view is created it injects the view model factory, observes both view models' LiveData and
 * requests the blocked list. The list reply fills the RecyclerView through UnBlockUserAdapter. A
 * tap in the adapter reaches OnSendId, which queues the tapped row in pendingRows and sends an
 * unblock request. Each unblock reply takes the oldest queued row and, on code 200, removes that
 * row from blockedUserList and the adapter.
 */
package com.garletix.worldnoor.ui.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentUnBlockUserBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.BlockedUserBackListener
import com.garletix.worldnoor.model.BlockedUsersData
import com.garletix.worldnoor.model.BlockedUsersResponse
import com.garletix.worldnoor.model.UnBlockUserResponse
import com.garletix.worldnoor.ui.adapter.UnBlockUserAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.BlockedUsersViewModel
import com.garletix.worldnoor.viewmodel.UnBlockUserViewModel
import java.util.HashMap
import javax.inject.Inject

class UnBlockUserFragment : Fragment(),View.OnClickListener, UnBlockUserAdapter.sendId {

    /**
     * Set by the host; while it is null the back button does nothing.
     */
    var backListener: BlockedUserBackListener?=null
    private lateinit var binding: FragmentUnBlockUserBinding
    private lateinit var viewModel: BlockedUsersViewModel
    private lateinit var unBlockViewModel: UnBlockUserViewModel
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
   private val TAG: String=this.javaClass.simpleName
    private lateinit var viewAdapter: UnBlockUserAdapter
    /**
     * Starts empty in init and is replaced by the server list in renderSuccessResponse. Unblock
     * lookups and removals act on whichever list is current.
     */
    private lateinit var blockedUserList:ArrayList<BlockedUsersData>
    /**
     * Written by both OnSendId and consumeUnBlockResponse, but only the index computed in the
     * reply handler drives a removal.
     */
    private var itemPosition = 0
    /**
     * Oldest first, with one entry per unblock request sent. Every success or error reply drops
     * the head. For example, tapping A then B before any reply gives [A, B], and the first reply
     * is paired with A.
     */
    private val pendingRows = ArrayList<BlockedUsersData>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be inflated before init, which attaches the click listener to binding.backBtn.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_un_block_user, container, false)
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to happen before viewModeFactory is read on the next lines, because
        // reading an unset lateinit throws.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(BlockedUsersViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel.getBlockedUsers().observe(viewLifecycleOwner, Observer<ApiResponse<BlockedUsersResponse?>> {
            consumeResponse(it)
        })

        unBlockViewModel = ViewModelProvider(this, viewModeFactory).get(UnBlockUserViewModel::class.java)
        unBlockViewModel.unBlockUserViewModel().observe(viewLifecycleOwner, Observer<ApiResponse<UnBlockUserResponse>> {
            consumeUnBlockResponse(it)
        })

        // If the context is not a BaseActivity or the language is null, toString yields the text
        // "null".
        val appLanguage= (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString()
        if(Globals.isLanguageRightToLeft(appLanguage))
        {
            binding.backBtn.rotation= 180f
        }
        // Called after both observers are attached, so the LOADING state can show the progress
        // dialog.
        hitApiGetBlockedUsers()
    }


    private fun hitApiGetBlockedUsers() {
        if (Globals.isNetworkAvailable(requireContext())) {
            val map: MutableMap<String, String> = HashMap<String, String>()
            map["token"] =  (activity as BaseActivity).sharedPrefsHelper.token.toString()

            viewModel.hitBlockedUsers(map)
        } else {
            // When offline, only an alert is shown; noData stays hidden and no request is made.
            Globals.showAlertMessage(context!!, getString(R.string.noInternet))
        }
    }

    private fun consumeResponse(apiResponse: ApiResponse<BlockedUsersResponse?>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)
        // A null response falls through to the empty else branch and is ignored.
        when (apiResponse?.status) {
            Status.LOADING -> Globals.showProgressDialog(context!!)
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                D.d(TAG, "NearbyResponse : " + apiResponse.data)
                renderSuccessResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                // Shows the empty-state view but leaves any list already shown in place.
                binding.noData.visibility=View.VISIBLE
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    private fun renderSuccessResponse(response: BlockedUsersResponse) {
        D.e(TAG, "response: " + response.data.toString())
        // Only code 200 fills the list; every other code shows the server's message.
        when (response.meta.code) {
            200 -> {
                // An empty list shows noData and no adapter is attached.
                if(response.data!!.size == 0){
                    binding.noData.visibility=View.VISIBLE
                }
                else {
                    val layoutManager = LinearLayoutManager(activity)
                    blockedUserList = response.data!!
                    viewAdapter = UnBlockUserAdapter(blockedUserList, this)
                    binding.recyclerView.apply {
                        setHasFixedSize(true)
                        this.layoutManager = layoutManager
                        this.adapter = viewAdapter
                    }
                }
            }

            400 -> {
                Globals.showAlertMessage(context!!, response.meta.message)
            }
            else ->{
                Globals.showAlertMessage(context!!, response.meta.message)
            }
        }
    }

    private fun init(){
        binding.backBtn.setOnClickListener(this)
        blockedUserList = ArrayList()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.backBtn -> {
                backListener?.onBlockUserBackPressed()
            }
        }
    }

    private fun hitApiUnBlockUser(userId:Int) {
        if (Globals.isNetworkAvailable(requireContext())) {
            val map: MutableMap<String, String> = HashMap<String, String>()
            map["token"] =  (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["user_id"] =  userId.toString()

            unBlockViewModel.hitUnBlockUserApi(map)
        } else {
            Globals.showAlertMessage(context!!, getString(R.string.noInternet))
        }
    }

    private fun consumeUnBlockResponse(apiResponse: ApiResponse<UnBlockUserResponse>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> Globals.showProgressDialog(context!!)
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                // Dequeued before the meta code is checked, so a non-200 success still consumes
                // its row.
                val row = if (pendingRows.isEmpty()) null else pendingRows.removeAt(0)

                when(apiResponse!!.data!!.meta.code){
                    200 -> {
                        // itemPosition is the current index of the row this reply belongs to.
                        // Removing that index and then notifying the same index makes
                        // RecyclerView animate out just that row.
                        itemPosition = blockedUserList.indexOfFirst { it === row }
                        if (itemPosition >= 0) {
                            blockedUserList.removeAt(itemPosition)
                            viewAdapter.notifyItemRemoved(itemPosition)
                        }
                        // Shows the empty state once the last blocked user is removed.
                        if(blockedUserList.size == 0){
                            binding.noData.visibility=View.VISIBLE
                        }
                    }
                }
                // Shown for every meta code, including 200.
                Globals.showAlertMessage(context!!, apiResponse.data!!.meta.message)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                // Dropping the head on error keeps later replies paired with their own requests.
                if (pendingRows.isNotEmpty()) pendingRows.removeAt(0)
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    /**
     * Adapter callback. position indexes blockedUserList and userId is sent to the server.
     */
    override fun OnSendId(position: Int, userId: Int) {
        D.e(TAG, "userId: " + userId.toString())
        if (Globals.isNetworkAvailable(requireContext())) {
            // Queued under the same network check that hitApiUnBlockUser applies, so that a row
            // normally enters the queue only when a request actually goes out.
            pendingRows.add(blockedUserList[position])
        }
        hitApiUnBlockUser(userId)
        // Records which row to remove. The removal only happens when the reply arrives, so the
        // queued row is looked up again then, in the order the requests were sent.
        itemPosition = position
    }

}
