/*
 * Searches users by the typed text, lists the results page by page and returns the tapped user to
 * the calling screen. Each text change restarts a 750 ms delayed job, which clears the list and
 * asks fetchUsers for the first page. Scrolling asks for the next page through
 * UserPaginationListener, starting from the last user's id. Results arrive in the observer, which
 * appends them to users, the same list the adapter shows, and updates the isLoading and isLastPage
 * flags that the scroll listener reads.
 */
package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.viewmodel.SearchAllViewModel
import com.garletix.worldnoor.databinding.ActivitySearchForUserBinding
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.ViewModelFactory
import javax.inject.Inject
import com.garletix.worldnoor.ui.adapter.SearchUserAdapter
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.Users
import com.garletix.worldnoor.utils.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchForUserActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySearchForUserBinding
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    val users = ArrayList<Users>()

    @Inject lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: SearchAllViewModel
    private lateinit var adapter: SearchUserAdapter

    private var query = ""
    private var searchJob: Job? = null
    private val searchDelayMillis = 750L

    companion object {
        /**
         * Sent as per_page and compared with each returned page's size: a page of 10 means more
         * may follow, while a page of 7 marks the end.
         */
        private const val MAX_PAGE_SIZE = 10

        @JvmStatic
        private fun fetchUsers(activity: SearchForUserActivity, isScrolling: Boolean) {
            val params = HashMap<String, String>()
            params["token"] = activity.sharedPrefsHelper.getToken().toString()
            params["query"] = activity.query
            params["per_page"] = MAX_PAGE_SIZE.toString()

            if (isScrolling) {
                params["starting_point_id"] = activity.users[activity.users.size - 1].user_id.toString()
            }

            activity.viewModel.hitSearchAll(params)
        }
    }

    private fun init() {
        // Initialize LayoutManager and RecyclerView
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvUsers.layoutManager = layoutManager

        // Set Adapter
        adapter = SearchUserAdapter(users) { user ->
            // Handle item click
            val returnIntent = Intent().apply {
                // The caller receives RESULT_OK with the chosen user under this extra key.
                putExtra("android.intent.extra.USER", user)
            }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
        mBinding.rvUsers.adapter = adapter

        // Add Pagination Listener
        mBinding.rvUsers.addOnScrollListener(UserPaginationListener(layoutManager, this))

        // Set click listener
        mBinding.backBtn.setOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependency Injection
        MyApplication.getAppComponent(this).inject(this)

        // Data Binding and ViewModel Initialization
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_for_user)
        viewModel = ViewModelProvider(this, viewModeFactory).get(SearchAllViewModel::class.java)

        // Initialize Views and Listeners
        init()

        // Search Text Listener
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                query = s.toString()
                // Only the last edit within 750 ms triggers a search. Typing abc quickly starts
                // three jobs, two are cancelled while waiting, and one request goes out. Emptying
                // the field also searches, with an empty query.
                searchJob?.cancel()

                // wait before searching so that fast typing triggers only one request
                searchJob = lifecycleScope.launch(Dispatchers.IO) {
                    delay(searchDelayMillis)
                    // The old results are cleared on the main thread, and only once the new search
                    // actually starts.
                    withContext(Dispatchers.Main) {
                        users.clear()
                        adapter.notifyDataSetChanged()
                        fetchUsers(this@SearchForUserActivity, false)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // ViewModel Response Handling
        viewModel.searchAllViewModel().observe(this) {
            // A page shorter than MAX_PAGE_SIZE is the last one.
            isLoading = it.status == Status.LOADING
            // Null data counts as an empty page, which also ends paging. An error leaves the list
            // and isLastPage unchanged and sets isLoading to false.
            if (it.status == Status.SUCCESS) {
                val page = it.data?.data?.users ?: arrayListOf()
                isLastPage = page.size < MAX_PAGE_SIZE
                users.addAll(page)
                adapter.notifyDataSetChanged()
            }
        }
    }

    class UserPaginationListener(
        layoutManager: LinearLayoutManager,
        private val activity: SearchForUserActivity
    ) : PaginationScrollListener(layoutManager) {

        override fun loadMoreItems() {
            if (!activity.isLastPage) {
                fetchUsers(activity, true)
            }
        }

        /**
         * Both read the activity's fields on each call, so they follow the observer's latest
         * update.
         */
        override fun isLastPage(): Boolean = activity.isLastPage
        override fun isLoading(): Boolean = activity.isLoading
    }
}
