/*
 * Hosts the app's main screen: a five-page ViewPager kept in step with a bottom navigation bar,
 * plus a hold-to-talk voice button. onCreate injects the preferences helper and builds the speech
 * recognizer and its intent before any view exists. onCreateView then wires the pager and the
 * button. Touches on the button start and stop the recognizer, which reports back to this fragment
 * as its RecognitionListener. The fragment also relays calls between its child pages: activity
 * results, feed refreshes and which profile menu item is checked.
 */
package com.garletix.worldnoor.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.helper.PermissionHelper
import com.garletix.worldnoor.helper.VoiceErrorHelper
import com.garletix.worldnoor.listener.FixturesTabsInterractionListener
import com.garletix.worldnoor.listener.NavigationClickListener
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

import javax.inject.Inject

/**
 * Acts as the recognizer's listener and as the callback target for the newsfeed and profile pages,
 * so those children reach each other only through this class.
 */
class FixturesTabsFragment : Fragment(), RecognitionListener, FixturesTabsInterractionListener, RefreshNewsfeedListener,
    NavigationClickListener {

    lateinit var moreContainerFragment: MoreContainerFragment
    var chatFragment: ChatFragment? = null
    var profileParentFragment: ProfileParentFragment? = null
    lateinit var floatingActionButton: FloatingActionButton
    private val VOICE_PERMISSION_REQUEST_CODE = 1
    var newsfeedFragment: NewsFeedFragment? = null
    private var speech: SpeechRecognizer? = null
    private var viewPager: ViewPager? = null
    private var recognizerIntent: Intent? = null
    private lateinit var bottomNavigationView: BottomNavigationView
    @Inject lateinit var sharedPrefsHelper : SharedPrefsHelper

    /**
     * Throws if called before onCreateView has assigned viewPager.
     */
    fun getPager(): ViewPager = viewPager!!

    companion object {
        fun newInstance() : FixturesTabsFragment{
            return FixturesTabsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the next lines read the lateinit sharedPrefsHelper,
        // which throws until it is set.
        MyApplication.getAppComponent(requireContext()).inject(this)
        // The instance is kept across configuration changes, so the recognizer and the child
        // fragment fields outlive a recreated view.
        retainInstance = true
        println("app_lang: ${sharedPrefsHelper.getApplicationLanguage()}")
        // One recognizer is created per fragment instance and released in onDestroy; every
        // callback below comes from it.
        speech = SpeechRecognizer.createSpeechRecognizer(context!!)
        speech!!.setRecognitionListener(this)
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en")
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context!!.packageName)
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context!!.packageName)
        // Up to three candidate results are requested, but onResults reads only the first.
        recognizerIntent!!.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tabs, container, false)
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        val navigation = view.findViewById<BottomNavigationView>(R.id.navigation)
        setupViewPager(pager, navigation)
        setupFloatingActionButton(view)
        // Assigned after setup from the same inflated view, so getPager returns the pager that
        // setupViewPager configured.
        viewPager = view.findViewById(R.id.viewPager)
        bottomNavigationView = view.findViewById(R.id.navigation)
        // Forces left-to-right layout so that, in right-to-left locales too, menu item order on
        // screen matches page order in the pager.
        bottomNavigationView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        return view
    }

    private fun setupViewPager(viewPager: ViewPager, bottomNavigationView: BottomNavigationView) {

        // Each page is first looked up among fragments the child manager already holds. After the
        // view is recreated, the adapter reuses those attached instances, so listeners must be set
        // on them rather than on fresh copies that would never be shown.
        newsfeedFragment = childFragmentManager.fragments.filterIsInstance<NewsFeedFragment>().firstOrNull() ?: NewsFeedFragment()
        newsfeedFragment!!.setInterractionListener(this)
        profileParentFragment = childFragmentManager.fragments.filterIsInstance<ProfileParentFragment>().firstOrNull() ?: ProfileParentFragment()
        profileParentFragment!!.navigationClickListener = this
        profileParentFragment!!.refreshNewsfeedListener = this
        moreContainerFragment = childFragmentManager.fragments.filterIsInstance<MoreContainerFragment>().firstOrNull() ?: MoreContainerFragment()
        chatFragment = childFragmentManager.fragments.filterIsInstance<ChatFragment>().firstOrNull() ?: ChatFragment()
        // The order of addFragment calls fixes the page indexes: 0 newsfeed, 1 chat, 2
        // notification, 3 profile, 4 more. The menu handler and the page listener rely on these
        // numbers.
        val adapter = Adapter(childFragmentManager)
        adapter.addFragment(newsfeedFragment!!)
        adapter.addFragment(chatFragment!!)
        // Created fresh each time and not kept in a field, so nothing here calls into this page.
        adapter.addFragment(NotificationFragment())
        adapter.addFragment(profileParentFragment!!)
        adapter.addFragment(moreContainerFragment)
        viewPager.adapter = adapter
        // With five pages and a limit of five, every page stays alive once it has been created.
        viewPager.offscreenPageLimit = 5
        // Maps menu items to page indexes. Two items open page 3 and then tell the profile parent
        // which sub-view to show. Returning true lets the navigation bar mark the tapped item as
        // selected.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nvFeed -> viewPager.currentItem = 0
                R.id.nvGroup -> viewPager.currentItem = 1
                R.id.nvNotification -> {
                    viewPager.currentItem = 3
                    profileParentFragment?.onMyPageClicked()
                }
                R.id.nvProfile -> {
                    viewPager.currentItem = 3
                    profileParentFragment?.onProfileClicked()
                }
                R.id.nvAbout -> viewPager.currentItem = 4
            }
            true
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Listener state kept between calls: the last checked menu item, and which side page 2
            // was approached from (1 for page 1, 2 for page 3, 0 before either was selected).
            var prevMenuItem: MenuItem? = null
            var prevFragment: Int = 0
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The previously checked item is unchecked, or item 0 on the first call, and then
                // the item with the same index as the page is checked. This only works while menu
                // order equals page order.
                if (prevMenuItem != null) {
                    prevMenuItem!!.isChecked = false
                } else {
                    bottomNavigationView.menu.getItem(0).isChecked = false
                }
                bottomNavigationView.menu.getItem(position).isChecked = true
                prevMenuItem = bottomNavigationView.menu.getItem(position)

                // Page 2 is skipped when swiping: move on past it in the direction of the swipe
                if (position == 2) {
                    // Example: moving from page 1 to page 2 finds prevFragment 1, so the pager
                    // jumps on to page 3 and checks item 2. From page 3 it finds 2 and jumps back
                    // to page 1. Setting currentItem calls onPageSelected again with the new page.
                    // If prevFragment is still 0, page 2 stays shown.
                    if (prevFragment == 1) {
                        viewPager.currentItem= 3
                    bottomNavigationView.menu.getItem(2).isChecked = true
                    }else if( prevFragment == 2 ){
                        viewPager.currentItem= 1
                        bottomNavigationView.menu.getItem(1).isChecked = true
                    }
                }

                // Only pages 1 and 3 update the marker; selecting pages 0 or 4 leaves it
                // unchanged.
                if( position == 1){
                    prevFragment = 1
                }else if (position == 3) {
                    prevFragment = 2
                }
            }
        })
    }

    /**
     * A list-backed adapter. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page
     * reaches RESUMED and the others are held at STARTED.
     */
    class Adapter(val manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    private fun setupFloatingActionButton(view: View) {
        floatingActionButton = view.findViewById(R.id.fab)
        // Without RECORD_AUDIO permission, a touch shows the explanation dialog and is not
        // consumed. With permission, pressing starts listening and releasing stops it. Returning
        // true consumes the gesture, so the later ACTION_UP still reaches this listener.
        floatingActionButton.setOnTouchListener { view, motionEvent ->
            if (!PermissionHelper.hasVoicePermission(activity!!)) {
                showVoiceExplanationDialog()
                return@setOnTouchListener false
            }
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    speech!!.stopListening()
                }
                MotionEvent.ACTION_DOWN -> {
                    speech!!.startListening(recognizerIntent)
                }
            }
            return@setOnTouchListener true
        }
    }

    private fun showVoiceExplanationDialog() {
        val builder = AlertDialog.Builder(context!!)
        builder.setMessage(getString(R.string.need_voice_permission))
        // The dialog cannot be dismissed, so the only way out is Ok, which goes on to the system
        // permission request.
        builder.setCancelable(false)
        builder.setPositiveButton(
            "Ok"
        ) { di, i ->
            requestVoicePermission()
        }
        builder.create().show()
    }

    private fun requestVoicePermission() {
        // The permission is checked again on every touch, so once it is granted the next press
        // starts listening.
        ActivityCompat.requestPermissions(
            activity!!, arrayOf(Manifest.permission.RECORD_AUDIO),
            VOICE_PERMISSION_REQUEST_CODE
        )
    }

    override fun onBeginningOfSpeech() {
    }

    /**
     * Every result is forwarded to three children whatever its request code, so each child must
     * ignore codes that are not its own. moreContainerFragment is lateinit and is set only in
     * setupViewPager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        newsfeedFragment?.onActivityResult(requestCode, resultCode, data)
        profileParentFragment?.onActivityResult(requestCode, resultCode, data)
        moreContainerFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    override fun onError(error: Int) {
        val errorText = VoiceErrorHelper.getErrorText(error)
        // VoiceErrorHelper turns the recognizer's numeric error code into text, which is shown as
        // a toast.
        Globals.toast(context!!, errorText)
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    override fun onResults(results: Bundle?) {
        // Only the top-ranked recognition is shown, both in the output TextView and in a toast;
        // the code expects the bundle to hold at least one result.
        val result_arr = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        val tvSpeechOutput = view!!.findViewById<TextView>(R.id.tvSpeechOutput)
        tvSpeechOutput.text = result_arr!![0]
        tvSpeechOutput.visibility = View.VISIBLE
        Toast.makeText(context!!, result_arr[0], Toast.LENGTH_SHORT).show()

    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onTranslationSettingsChanged() {
        // A child reports that translation settings changed, and the profile feed is reloaded to
        // match.
        profileParentFragment?.refreshProfileFeed()
    }

    override fun onNewsfeedRefresh() {
        // Called by the profile parent through RefreshNewsfeedListener, so a change there
        // refreshes the feed on page 0.
        newsfeedFragment?.refreshNewsFeed()
    }

    override fun onMyPageClicked() {
        // Both sub-views live on page 3, so the checked item is the only sign of which one is
        // active: item 2 means my page, item 3 means profile. This and onProfileClicked swap the
        // two.
        val uncheckMenuItem = bottomNavigationView.menu.getItem(3)
        uncheckMenuItem.isChecked = false
        val menuItem = bottomNavigationView.menu.getItem(2)
        menuItem.isChecked = true

    }

    override fun onProfileClicked() {
        val uncheckMenuItem = bottomNavigationView.menu.getItem(2)
        uncheckMenuItem.isChecked = false
        val menuItem = bottomNavigationView.menu.getItem(3)
        menuItem.isChecked = true
    }

    override fun onPause() {
        super.onPause()
        D.d("launch_me", "onPause --> FixtureTabsFragment")
    }

    override fun onDestroy() {
        // Releases the recognizer; after this, speech is null.
        speech?.destroy()
        speech = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The chat page may be held at STARTED when it is not the current page, so the host's
        // resume is passed on to it directly.
        chatFragment?.onResumeFixtureTabFragment()
        D.d("launch_me", "onResume --> FixtureTabsFragment")
    }

}
