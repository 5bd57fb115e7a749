/*
 * Shows the user's own, suggested and liked pages as three horizontal lists and lets the user
 * create a page from a dialog. onCreateView asks the view model for the page lists and the page
 * categories, and the observers registered in onCreate turn each LOADING, SUCCESS or ERROR state
 * into progress and list updates. The create dialog takes a title and a category picked from a
 * bottom sheet fed by the shared categories cache. The picked id waits in selectedCategoryId until
 * submit, and a create that the server accepts reloads the lists. Back presses and page taps are
 * passed to the host through listener.
 */
package com.garletix.worldnoor.ui.fragment.pages

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentPageListingBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.PageListClickListener
import com.garletix.worldnoor.listener.PageListFragmentInteractionListener
import com.garletix.worldnoor.model.CreatePageResponse
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PageCategoriesResponse
import com.garletix.worldnoor.model.PageCategory
import com.garletix.worldnoor.model.PageListResponse
import com.garletix.worldnoor.ui.adapter.PageCategorySelectionListener
import com.garletix.worldnoor.ui.adapter.PageListAdapter
import com.garletix.worldnoor.ui.dialogs.pages.PageCategoriesBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.PageListFragmentViewModel
import java.util.HashMap
import javax.inject.Inject

class PageListFragment : Fragment(), PageListClickListener, PageCategorySelectionListener{
    /**
     * Set by the host; every call on it is null-safe, so while it is unset the back button and
     * page taps do nothing.
     */
    var listener: PageListFragmentInteractionListener? = null
    private lateinit var binding:FragmentPageListingBinding

    @Inject lateinit var viewModeFactory: ViewModelFactory

    private lateinit var viewModel: PageListFragmentViewModel

    /**
     * Kept so a category picked in the bottom sheet can be written into the open dialog, and so
     * onDestroyView can dismiss it; it is replaced each time the dialog opens.
     */
    private var dialog:Dialog? = null

    /**
     * Stays -1 until a category is picked and is not reset when the dialog reopens; it is sent as
     * page_category_ids[], so picking id 7 sends "7".
     */
    private var selectedCategoryId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MyApplication.getAppComponent(activity!!).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(PageListFragmentViewModel::class.java)

        // Observers are registered once here, before the hit calls in onCreateView, so the
        // states those calls post reach the handlers.
        viewModel.pagesListResponse().observe(this, Observer {
            consumeResponse(it)
        })

        viewModel.pageCategoriesResponse().observe(this, Observer {
            consumePageCategoriesResponse(it)
        })

        viewModel.createPageResponse().observe(this, Observer {
            consumeCreatePageResponse(it)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_listing, container, false)

        init()

        hitPagesListApi()

        hitPageCategoriesApi()

        return binding.root
    }




    /**
     * With no network nothing is requested and a snackbar shows on the activity's content view, so
     * the lists keep whatever they showed before.
     */
    private fun hitPagesListApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val params: MutableMap<String, String> = HashMap<String, String>()
            params["token"] = (activity as BaseActivity).getSharedPrefsHelper().getToken().toString()
            viewModel.hitPagesListApi(params)
        } else {
            val view = activity!!.findViewById<View>(android.R.id.content)
            val msg = (activity as BaseActivity).getString(R.string.noInternet)
            Globals.showSnackBarMsg(view, msg)
        }
    }

    private fun hitPageCategoriesApi() {
        // The cache is a companion field, so once any instance has loaded categories, later
        // instances and later calls make no request.
        if (cachedPageCategoriesResponse != null) {
            return
        }

        if (Globals.isNetworkAvailable(activity!!)) {
            val params: MutableMap<String, String> = HashMap<String, String>()
            params["token"] = (activity as BaseActivity).getSharedPrefsHelper().getToken().toString()
            viewModel.hitGetPageCategories(params)
        } else {
            val view = activity!!.findViewById<View>(android.R.id.content)
            val msg = (activity as BaseActivity).getString(R.string.noInternet)
            Globals.showSnackBarMsg(view, msg)
        }
    }

    /**
     * Only reached from the dialog's submit button after both fields passed the empty checks.
     */
    private fun hitCreatePageApi(pageTitle:String) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val params: MutableMap<String, String> = HashMap<String, String>()
            params["token"] = (activity as BaseActivity).getSharedPrefsHelper().getToken().toString()
            params["page_title"] = pageTitle
            params["page_category_ids[]"] = selectedCategoryId.toString()
            viewModel.hitCreatePageApi(params)
        } else {
            val view = activity!!.findViewById<View>(android.R.id.content)
            val msg = (activity as BaseActivity).getString(R.string.noInternet)
            Globals.showSnackBarMsg(view, msg)
        }
    }



    private fun consumeResponse(apiResponse: ApiResponse<PageListResponse>?) {
        // A null response or status falls to the else branch and changes nothing.
        when (apiResponse?.status) {
            Status.LOADING -> {
                // Hides the headers, recyclers and create button while loading; the "no pages"
                // labels are not part of that group and keep their last state.
                changeVisibilityOfViews(View.GONE)
                binding.rlProgressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // Throws if a SUCCESS state has no data.
                renderSuccessResponse(apiResponse.data!!)
                binding.createNewPageBtn.isClickable = true
                changeVisibilityOfViews(View.VISIBLE)
                binding.rlProgressBar.visibility = View.GONE
            }
            Status.ERROR -> {
                // Shows the views again without new data, so the lists from the last success, if
                // any, stay on screen.
                changeVisibilityOfViews(View.VISIBLE)
                binding.rlProgressBar.visibility = View.GONE
            }
            else -> {}
        }
    }

    private fun consumePageCategoriesResponse(apiResponse: ApiResponse<PageCategoriesResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                // Unlike the page list, which uses the in-layout progress bar, categories and page
                // creation use the shared progress dialog from Globals.
                Globals.showProgressDialog(context!!)
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // A SUCCESS with null data throws here, so the cache is never set to null by a
                // success.
                cachedPageCategoriesResponse = (apiResponse.data ?: throw NullPointerException())
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
            }
            else -> {}
        }
    }

    private fun consumeCreatePageResponse(apiResponse: ApiResponse<CreatePageResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
            Status.SUCCESS -> {
                val response = apiResponse.data!!

                // A SUCCESS state only means the call returned; the server's meta code decides the
                // outcome, e.g. 200 shows the created message and reloads the lists, while any
                // other code shows the server's message.
                if(response.meta.code == 200){
                    Globals.toast(context!!, getString(R.string.page_created))
                    // Reloads all three lists so the new page appears; the progress bar replaces
                    // the content while it loads.
                    hitPagesListApi()
                }else{
                    Globals.toast(context!!, response.meta.message)
                    D.d("eifufgwiuefwu", "sucess-error: ${response.meta.message}")
                }
                Globals.hideProgressDialog()
            }
            Status.ERROR -> {
                D.d("eifufgwiuefwu", "error: ${apiResponse.error?.message}")
                Globals.hideProgressDialog()
            }
            else -> {}
        }

    }



    private fun renderSuccessResponse(response: PageListResponse) {
        // With a meta code other than 200, no list is touched and an alert shows the server's
        // message instead.
        if (response.meta.code == 200) {
            // Throws if data or my_pages is null; after this check data is known to be non-null,
            // so the other two sections read it directly.
            if (response.data?.my_pages!!.size > 0) {
                binding.tvNoMyPagesFound.visibility = View.GONE // a reload after a create can fill a section shown empty
                // Each success builds new adapters and layout managers, replacing the ones from
                // the previous load.
                val adapter = PageListAdapter(context!!, response.data.my_pages)
                adapter.listener = this
                binding.myPagesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.myPagesRecycler.adapter = adapter
            } else {
                binding.tvNoMyPagesFound.visibility = View.VISIBLE
            }

            // Same pattern as the first section: an empty list, size 0, shows its "no pages"
            // label, otherwise the label is hidden and the list is bound.
            if (response.data.suggested_pages.size > 0) {
                binding.tvNoSuggestedPagesFound.visibility = View.GONE
                val adapter = PageListAdapter(context!!, response.data.suggested_pages)
                adapter.listener = this
                binding.suggestedPagesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.suggestedPagesRecycler.adapter = adapter
            } else {
                binding.tvNoSuggestedPagesFound.visibility = View.VISIBLE
            }

            if (response.data.liked_pages.size > 0) {
                binding.tvNoLikedPagesFound.visibility = View.GONE
                val adapter = PageListAdapter(context!!, response.data.liked_pages)
                adapter.listener = this
                binding.likedPagesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding.likedPagesRecycler.adapter = adapter
            } else {
                binding.tvNoLikedPagesFound.visibility = View.VISIBLE
            }
        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    /**
     * Toggles each section's header and recycler together with the create button, so loading and
     * loaded states switch as one group.
     */
    private fun changeVisibilityOfViews(visibility: Int) {
        binding.textView2.visibility = visibility
        binding.myPagesRecycler.visibility = visibility

        binding.textView3.visibility = visibility
        binding.suggestedPagesRecycler.visibility = visibility

        binding.tvCreatePage.visibility = visibility
        binding.createNewPageBtn.visibility = visibility

        binding.textView5.visibility = visibility
        binding.likedPagesRecycler.visibility = visibility
    }


    private fun init(){
        binding.backBtn.setOnClickListener {
            listener?.onPageListBackPressed()
        }

        binding.createNewPageBtn.setOnClickListener {
            showNewPageDialog()
        }

        // If the context is not a BaseActivity the language string is built from null, and the RTL
        // check decides on that value.
        val appLang = (context as? BaseActivity)?.getSharedPrefsHelper()?.applicationLanguage.toString()
        if (Globals.isLanguageRightToLeft(appLang))
            // Turns the back arrow to point the other way in right-to-left languages.
            binding.backBtn.rotation = 180f
    }

    private fun showNewPageDialog() {
        // A new dialog is built on every tap, so fields start empty, but selectedCategoryId still
        // holds the last pick.
        dialog = Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setContentView(R.layout.dialog_create_new_page)

        val etPageName: AppCompatEditText = dialog!!.findViewById(R.id.etGroupName)
        val etPageCategory: TextView = dialog!!.findViewById(R.id.etGroupCategory)
        val btnSubmit = dialog!!.findViewById(R.id.btnSubmit) as Button
        btnSubmit.setOnClickListener {
            // The name is checked before trimming, then trimmed when sent.
            if(TextUtils.isEmpty(etPageName.text)){
                Globals.toast(context!!, getString(R.string.enter_page_name))
                return@setOnClickListener
            }else if(TextUtils.isEmpty(etPageCategory.text)) {
                Globals.toast(context!!, getString(R.string.enter_page_category))
                return@setOnClickListener
            }else{
                hitCreatePageApi(etPageName.text.toString().trim())
                // Dismissed right after the request is posted; the outcome is reported later
                // through toasts from consumeCreatePageResponse.
                dialog?.dismiss()
            }
        }

        etPageCategory.setOnClickListener {
            // With no cached categories the tap only starts a fetch and returns; the user has to
            // tap again once the categories have loaded.
            val categories = cachedPageCategoriesResponse?.data ?: run {
                hitPageCategoriesApi()
                return@setOnClickListener
            }
            PageCategoriesBottomSheet(categories).apply {
                setListener(this@PageListFragment)
                // Uses childFragmentManager so the sheet belongs to this fragment, and its
                // selection comes back through onPageCategorySelected.
                show(this@PageListFragment.childFragmentManager, "groupCategoryDialog")
            }
        }
        dialog?.show()
    }

    override fun onDestroyView() {
        // The dialog is tied to the activity context, so it is dismissed with the view; setting
        // the field to null makes a later category pick write to no dialog.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onPageClicked(position: Int, pageInfo: Page) {
        // The position from the adapter is ignored; only the page is passed on.
        listener?.onPageClicked(pageInfo)
    }

    override fun onPageCategorySelected(pageCategory: PageCategory) {
        selectedCategoryId = pageCategory.id
        // Setting this text is what lets the submit button's category check pass; if no dialog is
        // open, only the id is stored.
        dialog?.findViewById<TextView>(R.id.etGroupCategory)?.text = pageCategory.name
    }

    companion object {
        // Shared by all instances; categories are fetched only while this is null
        private var cachedPageCategoriesResponse: PageCategoriesResponse? = null
    }
}
