package com.garletix.worldnoor.ui.fragment.groups

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.PopupMenu
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.ProfileBasicData
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel

class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener,
        FeedBottomSheetListener, NewsFeedFragmentInterractionListener, GroupJoinListener,
        PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener {

    private lateinit var binding: FragmentGroupFeedBinding
    private var cachedLanguages: ArrayList<MetaLanguageData>? = null
    lateinit var spinnerAdapter: ArrayAdapter<String>
    private var tappedPosition: Int = 0
    private lateinit var viewModel: GroupFeedFragmentViewModel
    /**
     * Stays -1 until a group id is assigned, and is then sent as "-1".
     */
    private var groupId: Int = -1
    private var newsFeedArray = ArrayList<NewsFeedData>()
    private var identifier: String = ""

    private fun setupTranslationBar(profileData: ProfileBasicData) {
        val jsonString = Gson().toJson(profileData)

        (activity as BaseActivity).sharedPrefsHelper.saveBasicProfileData(jsonString!!)

        binding.apply {
            // Any nonzero auto_translate value turns the switch on, not just 1.
            incTranslationBar.switchButton.isChecked = profileData.auto_translate != 0
            cachedLanguages?.let {
                // This assumes cachedLanguages has an entry whose id equals language_id. If none
                // matches, indexing [0] below throws.
                val filteredList = it.filter {
                    it.id == profileData.language_id
                }
                println("filteredList: $filteredList")
                (activity as BaseActivity).sharedPrefsHelper.saveUserLangCode(filteredList[0].code)
                // This spinner position matches the cachedLanguages index only if the spinner
                // entries are in the same order as that list.
                incTranslationBar.languageSpinner.setSelection(cachedLanguages!!.indexOf(filteredList[0]))
                incTranslationBar.parant.visibility = View.VISIBLE
            } ?: Globals.toast(context!!, getString(R.string.cached_null))

            binding.incTranslationBar.saveButton.setOnClickListener(SaveTranslationClickListener(this@GroupFeedFragment))
        }

    }

    private fun setLanguagesSpinner(data: ArrayList<MetaLanguageData>?) {
        if (data != null) {
            // Names keep the order of data, so spinner position N is data[N].
            var lang = data.map { data -> data.name } as ArrayList<String>
            spinnerAdapter = ArrayAdapter(context!!, android.R.layout.simple_spinner_dropdown_item, lang)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.incTranslationBar.languageSpinner.adapter = spinnerAdapter
            // Limit the dropdown height through the spinner's private popup window
            val popupField = Spinner::class.java.getDeclaredField("mPopup")
            // The field is private, so get() throws IllegalAccessException unless access is opened
            // first.
            popupField.isAccessible = true
            val popupWindow = popupField.get(binding.incTranslationBar.languageSpinner)
            (popupWindow as ListPopupWindow).height = 500
        }
    }

    override fun reactClick(view: View, position: Int) {
        // The tapped row is recorded before the request starts.
        this.tappedPosition = position
        when (view.id) {
            R.id.tbDisLike -> {
                this.hitReact("dislike_simple_dislike", position)
            }

            R.id.tbLike -> {
                this.hitReact("like_simple_like", position)
            }

            else -> {

            }
        }
    }

    override fun onReactComment(position: Int, commentId: Int, type: String) {
        this.hitReactComment(type, commentId)
    }

    override fun postCommentClick(view: View, position: Int, body: String, audioFile: String, identifier: String) {
        this.tappedPosition = position
        when (view.id) {
            R.id.ivPost -> {
                // Only one identifier is held at a time, and a newer comment or reply overwrites
                // it.
                this.identifier = identifier
                this.hitAddComment(position, body, audioFile)
            }

        }
    }

    override fun editComment(position: Int, body: String, identifier: String) {
        this.hitEditComment(position, body, identifier)
    }

    override fun postCommentReply(view: View, position: Int, body: String, audioFile: String, identifier: String, inReplyToId: Int) {
        this.identifier = identifier

        // Passing inReplyToId makes this a reply. postCommentClick omits it for a top-level
        // comment.
        this.hitAddComment(position, body, audioFile, inReplyToId)
    }

    private fun hitGroupMembersApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            hashMap["group_id"] = groupId.toString()
            viewModel.hitGroupMembersApi(hashMap)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun hitReact(type: String, position: Int) {
        // The keyboard is hidden even when offline.
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            // position must be a valid index into newsFeedArray.
            hashMap["post_id"] = newsFeedArray[position].post_id.toString()
            hashMap["type"] = type
            viewModel.hitReactApi(hashMap)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun hitReactComment(type: String, commentId: Int) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            hashMap["comment_id"] = commentId.toString()
            hashMap["type"] = type
            viewModel.hitReactCommentApi(hashMap)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun hitNewsFeed(isLoadMore: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            hashMap["group_id"] = groupId.toString()
            // The cursor is added only for a load-more that is not a pull-to-refresh and only when
            // posts are loaded. Otherwise no "starting_point_id" is sent and the feed is fetched
            // from the start. Example: with posts 40, 35, 31 loaded, a load-more sends 31.
            if (!isLoadMore || isListRefreshing()) {
            } else if (!newsFeedArray.isEmpty()) {
                hashMap["starting_point_id"] = newsFeedArray[newsFeedArray.size - 1].post_id.toString()
            }
            viewModel.hitNewsFeedApi(hashMap)
        } else {
            // The refresh indicator is stopped here because no request will finish it.
            stopListRefreshing()
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

}
