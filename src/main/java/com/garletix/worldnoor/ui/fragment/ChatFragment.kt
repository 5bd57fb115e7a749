/*
 * Shows the user's recent conversations in a paged list. It loads them from the server ten at a
 * time and keeps the rows current from socket events. onCreateView injects dependencies, registers
 * the leave and add socket listeners and builds the RecyclerView. onResume registers the
 * new-message callback and, unless a one-shot preference flag is set, resets paging and reloads
 * page one. Scrolling to the bottom requests the next page through hitHelperApi, which appends the
 * results to the fragment's list and hands the whole list to the adapter. Swiping a row asks the
 * server to delete that conversation and removes the row only on success.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.database.LocalRepo
import com.garletix.worldnoor.databinding.FragmentChatBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.helper.SwipeToDeleteCallback
import com.garletix.worldnoor.listener.SocketNewMessage
import com.garletix.worldnoor.listener.UserAddedToConversation
import com.garletix.worldnoor.listener.UserHasLeftConversationListener
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.ConversationListResponse
import com.garletix.worldnoor.model.DeleteConversationResponse
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.model.UserHasLeftConversationModel
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.activity.ContactsActivity
import com.garletix.worldnoor.ui.adapter.RecentChatAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ChatFragmentViewModel
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the socket listener interfaces so that SocketIO can deliver new messages, leave
 * events and add events straight to this fragment.
 */
class ChatFragment : Fragment(), SocketNewMessage, UserHasLeftConversationListener, UserAddedToConversation,      OnResumeListener {
    private lateinit var binding: FragmentChatBinding
    val TAG = "ChatFragmentTag"
    /**
     * Holds the conversations loaded so far across all pages, in the order the server returned
     * them. onResume clears it before reloading page one, and hitGetOneConversation inserts at its
     * front. The delete callback removes a row from both this list and the adapter's list.
     */
    private var list: ArrayList<ConversationListData> = ArrayList()
    /**
     * While true, the next hitHelperApi call skips the footer spinner. That call sets it to false,
     * so later page loads show the footer. onResume sets it back to true.
     */
    var isApiHitFirstTime: Boolean = true
    var isFirstLoad = true
    var onResumeListener: OnResumeListener? = null
    /**
     * One-based page index sent to the server. loadMoreItems increments it before each request,
     * and onResume resets it to 1.
     */
    private  var pageNumber = 1
    /**
     * Stops scroll-triggered paging once a page comes back short, empty, without data or failed.
     */
    var isLastPageReached = false
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    @Inject
    lateinit var localRepo: LocalRepo
    private lateinit var viewModel: ChatFragmentViewModel
    private val PAGE_SIZE = 10
    /**
     * True while a page request is in flight, so scroll events cannot send a second request for
     * the same page.
     */
    private var loading = false
    /**
     * Id from the latest user-added socket event. hitGetOneConversation reads it when it builds
     * its request.
     */
    private var newlyAddedConversationId = 0
    private var lastConversation = 0
    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    private var mScrollState = 0
    private var position = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run before the ViewModelProvider line, because viewModeFactory is a
        // lateinit field filled by the app component. init and initRecycler both need the inflated
        // binding. No conversation request is sent here; onResume sends the first one.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        MyApplication.getAppComponent(activity as Context).inject(this)
        val viewModelProvider = ViewModelProvider(this, viewModeFactory)
        viewModel = viewModelProvider.get(ChatFragmentViewModel::class.java)
        init()
        initRecycler()
        return binding.root
    }

    /**
     * Registers this fragment for leave and add events from SocketIO and wires the two buttons.
     * The new-message callback is registered separately, in onResume.
     */
    private fun init() {
        D.d("launch_me", "init")
        SocketIO.listenUserHasLeftConversation(this)
        SocketIO.listenNewUserAddedToConversation(this)
        binding.fab.setOnClickListener {
            // Opens ContactsActivity with groupId 0 and the create-group extra set.
            startActivity(
                Intent(context, ContactsActivity::class.java).putExtra("groupId", 0).putExtra(
                    "show_create_group",
                    "show_create_group"
                )
            )
        }
        // Retry re-sends the list request for the current pageNumber. It never repeats a failed
        // delete.
        binding.retry.setOnClickListener {
            hitHelperApi()
        }

    }

    /**
     * The adapter starts with its own empty list. Rows appear only when hitHelperApi passes the
     * loaded list through onNewData.
     */
    private fun initRecycler() {
        val chatHelper = ArrayList<ConversationListData> ()
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(this@ChatFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = RecentChatAdapter(chatHelper, requireContext())
            addItemDecoration(DividerItemDecoration(context,(layoutManager as LinearLayoutManager).orientation))
            addOnScrollListener(object : PaginationScrollListener(layoutManager as LinearLayoutManager) {
                override fun isLastPage(): Boolean {
                    return isLastPageReached
                }
                override fun isLoading(): Boolean {
                    return loading
                }
                // Increments pageNumber before the request. After page 1 has loaded, the next
                // request therefore asks for page 2.
                override fun loadMoreItems() {
                    if (!isLastPage() && !loading) {
                        loading = true
                        pageNumber++
                        hitHelperApi()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can load more. Example: 6 visible rows starting at
                    // position 4 with 10 items gives 6 + 4 = 10 >= 10, so the next page is
                    // requested. The guard in loadMoreItems drops the call if a load is running or
                    // paging has ended.
                    if (dy > 0) {
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition =(layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                            loadMoreItems()
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                }
            })
            mItemsPositionGetter = RecyclerViewItemPositionGetter(layoutManager as LinearLayoutManager, binding.recycler)
            val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The adapter data is not changed here. An empty fragment list makes the swipe
                    // do nothing, and otherwise the row stays in the data until the delete
                    // response arrives.
                    if(list.isEmpty()){
                        return
                    }
                    // Kept in a field. The delete response callback finds the row by its
                    // conversation id after the server answers.
                    position = viewHolder.adapterPosition
                    hitDeleteConversationApi((binding.recycler.adapter as RecentChatAdapter).list[position].conversation_id)
                }
            }
            // Attaching the helper makes the rows swipeable in the directions
            // SwipeToDeleteCallback allows.
            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(binding.recycler)
        }
    }

    /**
     * Returns without a request if the fragment is detached, because the token is read from the
     * hosting BaseActivity.
     */
    private fun hitDeleteConversationApi(conversationId: Int) {
        if (activity == null) {
            return
        }
        binding.progressBar.visibility = VISIBLE
        binding.retry.visibility = GONE
        val call = APIHelper.getInstance().deleteConversation(
            (activity as BaseActivity).sharedPrefsHelper.token.toString(),
            conversationId
        )
        (call as Call<DeleteConversationResponse>).enqueue(object : Callback<DeleteConversationResponse> {
            override fun onResponse(
                call: Call<DeleteConversationResponse>,
                response: Response<DeleteConversationResponse>
            ) {
                D.d(TAG, response.body().toString())
                binding.progressBar.visibility = GONE
                binding.recycler.visibility = VISIBLE
                // The row leaves the list and the adapter only after a successful response. On
                // failure the list is left untouched and the swiped row is drawn again.
                val chatAdapter = binding.recycler.adapter as RecentChatAdapter
                // The row is looked up again by id instead of by the swiped position, since pages
                // can be appended or rows inserted at the top while the request is in flight. If
                // the conversation is no longer in the adapter's list, nothing more is done.
                val deletedPosition = chatAdapter.list.indexOfFirst { it.conversation_id == conversationId }
                if (deletedPosition < 0) return
                if (response.body()?.meta?.code != 200) {
                    chatAdapter.notifyItemChanged(deletedPosition)
                    return
                }
                // removeAt returns the removed item, and that same object is then removed from the
                // fragment's list, so both lists drop the same conversation.
                list.remove(chatAdapter.list.removeAt(deletedPosition))
                chatAdapter.notifyItemRemoved(deletedPosition)
                Globals.toast(requireContext(),getString(R.string.deleted))
            }

            override fun onFailure(call: Call<DeleteConversationResponse>, t: Throwable) {
                binding.progressBar.visibility = GONE
                // Shows the retry button, which reloads the conversation list rather than
                // repeating the delete.
                binding.retry.visibility = VISIBLE
                val chatAdapter = binding.recycler.adapter as RecentChatAdapter
                val swipedPosition = chatAdapter.list.indexOfFirst { it.conversation_id == conversationId }
                // Redraws the swiped row so it returns to its place in the list.
                if (swipedPosition >= 0) chatAdapter.notifyItemChanged(swipedPosition)
                D.d("chat_failure", t.message.toString())
                val ctx = context
                // A failure whose message is exactly this certificate-path text produces no alert.
                // Any other message is shown while the fragment still has a context.
                if (t.message != "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found." && ctx != null) Globals.showAlertMessage(
                    ctx, t.message.toString()
                )
            }

        })
        D.d("checkURLLLLL", call.request().url.toString())
    }

    /**
     * Passes the conversations to localRepo for storage. No field of this fragment changes.
     */
    fun saveRecentChatsToDb(message: List<ConversationListData>) {
        localRepo.insertRecentChats(message)
    }

    /**
     * Passes changed conversations to localRepo. The in-memory list and the adapter are left as
     * they are.
     */
    fun updateConversationsInLocalDatabase(conversations: List<ConversationListData>){
        localRepo.updateConversations(conversations)
    }

    /**
     * Reads the stored conversations back through localRepo. The result is not merged into list.
     */
    fun getAllRecentChatsFromDb(): List<ConversationListData> {
        return localRepo.getAllRecentChats()
    }

    /**
     * Requests page pageNumber of PAGE_SIZE conversations and appends it to list. The caller sets
     * pageNumber first. Returns without a request when detached.
     */
    private fun hitHelperApi() {
        if (activity == null) {
            return
        }
        if (isApiHitFirstTime) {
            isApiHitFirstTime = false
        } else {
            binding.pbFooter.visibility = VISIBLE
        }
        binding.retry.visibility = GONE
        // Set here as well as in loadMoreItems, because retry and onResume call this method
        // directly.
        loading = true
        val call = APIHelper.getInstance().getListOfConversations(
            (activity as BaseActivity).sharedPrefsHelper.token.toString(),
            pageNumber,
            PAGE_SIZE
        )
        (call as Call<ConversationListResponse>).enqueue(object : Callback<ConversationListResponse> {
            override fun onResponse(
                call: Call<ConversationListResponse>,
                response: Response<ConversationListResponse>
            ) {
                loading = false
                // A body without data, or no body at all, is treated like the end of paging and
                // shows retry.
                if (response.body()?.data == null) {
                    binding.progressBar.visibility = GONE
                    binding.pbFooter.visibility = GONE
                    binding.retry.visibility = VISIBLE
                    isLastPageReached = true
                    return
                }
                isLastPageReached = false
                if (response.body()!!.data.isEmpty()) {
                    isLastPageReached = true
                }
                // A short page marks the end. Example: a page of 7 with PAGE_SIZE 10 sets the
                // flag. A full page of 10 leaves it false, and the next page, even if empty, then
                // ends paging.
                if (response.body()!!.data.size < PAGE_SIZE)
                    isLastPageReached = true

                lastConversation = response.body()!!.data.size
                binding.progressBar.visibility = GONE
                binding.recycler.visibility = VISIBLE
                binding.pbFooter.visibility = GONE
                // New rows are appended after earlier pages, and the whole accumulated list goes
                // to the adapter, not just this page.
                for (i in response.body()!!.data) {
                    list.add(
                        i
                    )
                }
                D.d("list_size", "list size is ${list.size}")

                (binding.recycler.adapter as RecentChatAdapter).onNewData(list)

            }

            override fun onFailure(call: Call<ConversationListResponse>, t: Throwable) {
                binding.progressBar.visibility = GONE
                binding.pbFooter.visibility = GONE
                binding.retry.visibility = VISIBLE
                // A failed page stops scroll-triggered paging. Retry re-sends the same pageNumber,
                // and a successful response or onResume clears the flag.
                isLastPageReached = true
                loading = false
                D.d("chat_failure", t.message.toString())
                if (t.message != "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found." && context != null) Globals.showAlertMessage(
                    context!!, t.message!!
                )
            }

        })
        D.d("checkURLLLLL", call.request().url.toString())
    }

    override fun onNewMessage(message: Messages) {
        D.d("ChatDebugC", "onNewMessage: $message")
        D.d("launch_me", "onNewMessage")

        // A message for a conversation already in the adapter updates that row. Any other
        // conversation is fetched from the server and added at the top.
        if ((binding.recycler.adapter as RecentChatAdapter).isConversationExistsInCurrentList(message.conversation_id )) {
            (binding.recycler.adapter as RecentChatAdapter).updateChatItem(message)
        } else {
            fetchSingleConversation(message.conversation_id )
        }
    }

    override fun onResume() {
        super.onResume()
        D.d("msg_listener", "onResume")
        // The callback is set on every resume, before the refresh check, so live updates continue
        // even when reloading is skipped.
        SocketIO.setNewMessagesCallback(this)
        D.d("launch_me", "isSocketConnected: ${SocketIO.isSocketConnected()}")

        // forceNotRefresh is a one-shot flag. It is cleared here, and this resume keeps the
        // current list and paging state.
        if ((requireActivity() as BaseActivity).sharedPrefsHelper.forceNotRefresh) {
            (requireActivity() as BaseActivity).sharedPrefsHelper.forceNotRefresh = false
            return
        }
        // Resets every paging field and empties list before loading page 1, so the response
        // rebuilds the list instead of appending to the old one.
        isLastPageReached = false
        isApiHitFirstTime = true
        loading = false
        pageNumber = 1
        list.clear()
        hitHelperApi()
    }

    /**
     * Fetches one conversation by id for a message whose conversation is not yet shown. Nothing is
     * sent when detached. The result goes to the adapter only, not to the fragment's list.
     */
    private fun fetchSingleConversation(conversationId: Int) {
        D.d("ChatDebugC", "conversationId: $conversationId")
        if (activity == null) {
            return
        }
        val call = APIHelper.getInstance().getSingleConversation(
            ((activity) as BaseActivity).sharedPrefsHelper.token.toString(),
            conversationId
        )
        (call as Call<ConversationListResponse>).enqueue(object : Callback<ConversationListResponse> {
            override fun onResponse(
                call: Call<ConversationListResponse>,
                response: Response<ConversationListResponse>
            ) {
                D.d("ChatDebugC", "onResponse ${response.body()}")
                // Uses only the first conversation in the response. An empty or failed response is ignored.
                val conversationListData = response.body()?.data?.firstOrNull() ?: return
                // The unread count from the server is raised by one before the row is shown.
                // Example: a value of 2 in the response is displayed as 3.
                conversationListData.unread_messages_count++
                (binding.recycler.adapter as RecentChatAdapter).addConversationOnTop(conversationListData) //Scroll To Top
                // Scrolls to the top so the inserted row is in view.
                binding.recycler.layoutManager?.scrollToPosition(0)
            }

            override fun onFailure(call: Call<ConversationListResponse>, t: Throwable) {
                // The alert is shown only while attached. Unlike the other failure handlers, this
                // one has no certificate-message filter.
                if(context!=null)
                Globals.showAlertMessage(
                    requireContext(), t.message.toString()
                )
            }
        })
    }

    /**
     * Loads the conversation whose id userAddedToConversation stored in newlyAddedConversationId,
     * and sends the id as a string. Unlike fetchSingleConversation, it inserts into the fragment's
     * list and then refreshes the adapter with the whole list.
     */
    private fun hitGetOneConversation() {
        if (activity == null) {
            return
        }
        val call = APIHelper.getInstance().getConversations(
            ((activity) as BaseActivity).sharedPrefsHelper.token.toString(),
            newlyAddedConversationId.toString()
        )
        (call as Call<ConversationListResponse>).enqueue(object : Callback<ConversationListResponse> {
            override fun onResponse(
                call: Call<ConversationListResponse>,
                response: Response<ConversationListResponse>
            ) {
                D.d(TAG, response.body().toString())
                // The newly added conversation is copied field by field and placed at index 0. The
                // adapter is then given the full list. An empty or failed response is ignored.
                if (response.body()?.data.isNullOrEmpty()) return
                list.add(
                    0, ConversationListData(
                        response.body()!!.data[0].conversation_id,
                        response.body()!!.data[0].conversation_type,
                        response.body()!!.data[0].name,
                        response.body()!!.data[0].is_mute,
                        response.body()!!.data[0].is_blocked_conversation,
                        response.body()!!.data[0].is_blocked,
                        response.body()!!.data[0].is_leave,
                        response.body()!!.data[0].group_image,
                        response.body()!!.data[0].latest_message,
                        response.body()!!.data[0].profile_image,
                        response.body()!!.data[0].phone,
                        response.body()!!.data[0].dob,
                        response.body()!!.data[0].city,
                        response.body()!!.data[0].country_name,
                        response.body()!!.data[0].username,
                        response.body()!!.data[0].is_online,
                        response.body()!!.data[0].latest_message_time,
                        response.body()!!.data[0].last_updated,
                        response.body()!!.data[0].unreadMessageCount,
                        response.body()!!.data[0].unread_messages_count,
                        response.body()!!.data[0].members,
                        response.body()!!.data[0].admin_ids,
                        response.body()!!.data[0].member_id
                    )
                )
                (binding.recycler.adapter as RecentChatAdapter).onNewData(list)
            }

            override fun onFailure(call: Call<ConversationListResponse>, t: Throwable) {
                D.d("chat_failure", t.message.toString())
                if (t.message != "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found." && context != null) Globals.showAlertMessage(
                    context!!, t.message!!
                )

            }

        })
        D.d("checkURLLLLL", call.request().url.toString())
    }

    /**
     * Acts only when the user who left is the current user. parseInt normalises the id before the
     * strings are compared, so "007" matches a stored id of 7, and a non-numeric value throws
     * NumberFormatException. The row is removed by conversation id in the adapter, and the
     * fragment's list is not changed here.
     */
    override fun userHasLeftGroup(data: UserHasLeftConversationModel) {
        if(((activity) as BaseActivity).sharedPrefsHelper.userId.toString() ==
            Integer.parseInt(data.user_who_left).toString())
            (binding.recycler.adapter as RecentChatAdapter).deleteGroupChat(
                data.conversation_id
            )
    }

    override fun userAddedToConversation(data: ConversationListData) {
        // Stores the id first, because hitGetOneConversation reads it from the field instead of
        // taking a parameter.
        newlyAddedConversationId = data.conversation_id
        D.d("NewMemberData", data.toString())
        hitGetOneConversation()
    }

    private fun hitUpdateConversation() {
        val call = APIHelper.getInstance().updateListOfConversations(
            (activity as BaseActivity).sharedPrefsHelper.token.toString(),
            list[lastConversation - 1].last_updated,
            "",
            "20"
        )

        (call as Call<ConversationListResponse>).enqueue(object : Callback<ConversationListResponse> {
            override fun onResponse(
                call: Call<ConversationListResponse>,
                response: Response<ConversationListResponse>
            ) {
                list.clear()
                list = response.body()!!.data
                binding.recycler.apply {
                    layoutManager = LinearLayoutManager(this@ChatFragment.context, LinearLayoutManager.VERTICAL, false)
                    adapter = RecentChatAdapter(list, this@ChatFragment.context!!)
                    addItemDecoration(DividerItemDecoration(context,(layoutManager as LinearLayoutManager).orientation))
                }
            }

            override fun onFailure(call: Call<ConversationListResponse>, t: Throwable) {
                D.d("chat_failure", t.message.toString())
                if (t.message != "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found." && context != null) Globals.showAlertMessage(
                    requireContext(), t.message.toString()
                )

            }

        })
        D.d("checkURLLLLL", call.request().url.toString())
    }

    override fun onPause() {
        super.onPause()
        D.d("launch_me", "onPause")
    }

    override fun onStop() {
        super.onStop()
        D.d("launch_me", "onStop")
    }

    override fun onStart() {
        D.d("launch_me", "onStart")
        super.onStart()
    }

    companion object {
        fun newInstance(param1: String, param2: String) = ChatFragment()

    }

    override fun onResumeFixtureTabFragment() {
    }
}
