/*
 * Shows the screens of a "more" menu one at a time in a single container view,
 * R.id.moreContainerParent, by swapping child fragments through childFragmentManager. A click on a
 * menu or settings item creates a screen, wires this class in as its listener, and replaces the
 * current child with it. Each screen's back callback sends control back to a parent: the menu, the
 * kept group or page list, or a newly built settings screen. Every swap adds a back-stack entry,
 * except the saved-posts back, which pops. Fields keep the menu, the latest lists and the latest
 * feeds for reuse and for result forwarding, so onCreateView and the matching list option must run
 * before the back handlers that read them.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.AppLanguageFragmentBackListener
import com.garletix.worldnoor.listener.BlockedUserBackListener
import com.garletix.worldnoor.listener.ChangePasswordFragmentBackListener
import com.garletix.worldnoor.listener.CommandsFragmentBackListener
import com.garletix.worldnoor.listener.FAQFragmentBackListener
import com.garletix.worldnoor.listener.GroupFeedFragmentBackListener
import com.garletix.worldnoor.listener.HiddenNewsFeedFragmentBackListener
import com.garletix.worldnoor.listener.MoreContainerFragmentListener
import com.garletix.worldnoor.listener.PageFeedFragmentBackListener
import com.garletix.worldnoor.listener.PageListFragmentInteractionListener
import com.garletix.worldnoor.listener.PrivacyFragmentBackListener
import com.garletix.worldnoor.listener.SavedPostFragmentBackListener
import com.garletix.worldnoor.listener.SecurityAndLoginFragmentBackListener
import com.garletix.worldnoor.listener.SettingFragmentClickListener
import com.garletix.worldnoor.listener.SettingsFragmentBackListener
import com.garletix.worldnoor.listener.WeatherFragmentBackListener
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.ui.fragment.groups.GroupByCategoryFragment
import com.garletix.worldnoor.ui.fragment.groups.GroupByCategoryInterractionListener
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment
import com.garletix.worldnoor.ui.fragment.groups.GroupListFragmentListener
import com.garletix.worldnoor.ui.fragment.groups.GroupsListFragment
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment
import com.garletix.worldnoor.ui.fragment.pages.PageListFragment
import com.garletix.worldnoor.ui.fragment.settings.AppLanguageFragment
import com.garletix.worldnoor.ui.fragment.settings.ChangePasswordFragment
import com.garletix.worldnoor.ui.fragment.settings.PrivacyFragment
import com.garletix.worldnoor.ui.fragment.settings.SecurityAndLoginFragment
import com.garletix.worldnoor.ui.fragment.settings.SettingsFragment
import com.garletix.worldnoor.ui.fragment.settings.UnBlockUserFragment
import com.garletix.worldnoor.ui.fragment.settings.VoiceCommandsFragment

/**
 * Each screen reports clicks and back presses through its own listener interface, and this one
 * class implements all of them, so every child routes navigation back here.
 */
class MoreContainerFragment : Fragment(), MoreContainerFragmentListener,
    GroupListFragmentListener, GroupByCategoryInterractionListener,
    GroupFeedFragmentBackListener, PageFeedFragmentBackListener,
    PageListFragmentInteractionListener,
    WeatherFragmentBackListener, PeopleNearByBackListener, SettingsFragmentBackListener,
    SettingFragmentClickListener, HiddenNewsFeedFragmentBackListener, MoviesBackListener,
    ImagesByBackListener, VideosBySectionBackListener, VideoClipBySectionBackListener,
    SecurityAndLoginFragmentBackListener, ChangePasswordFragmentBackListener,
    BlockedUserBackListener, SavedPostFragmentBackListener, PrivacyFragmentBackListener,
    AppLanguageFragmentBackListener,FAQFragmentBackListener, CommandsFragmentBackListener,
    InviteFriendsBackListener {
    /**
     * The single menu instance, set in onCreateView; every back handler that returns to the menu
     * puts this same object back rather than building a new one.
     */
    private lateinit var moreFragment :MoreFragment
    /**
     * Set only by onGroupOptionClicked; both the group-feed back and the category back read it, so
     * calling them before the group list was opened throws UninitializedPropertyAccessException.
     */
    private lateinit var groupListFragment: GroupsListFragment
    /**
     * Set only by onPagesOptionClicked and read by onPageFeedFragmentBackPressed, which throws if
     * the page list was never opened in this instance.
     */
    private lateinit var pageListFragment: PageListFragment
    /**
     * Holds the most recently opened page feed so onActivityResult can pass results to it; an
     * earlier feed is dropped when a new page is clicked.
     */
    private  lateinit var  pageFeedFragment:PageFeedFragment
    /**
     * Holds the most recently opened group feed from either onGroupClicked overload.
     */
    private lateinit var groupFragment: GroupFeedFragment
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A menu instance is made only when none is kept or restored, and every later return to the
        // menu reuses this one.
        if (!this::moreFragment.isInitialized)
            // After the system recreates this fragment, the child manager already holds the
            // restored menu, so it is reused instead of creating a second one.
            moreFragment = childFragmentManager.fragments.filterIsInstance<MoreFragment>().firstOrNull() ?: MoreFragment()
        // Reassigned on every call because a listener object is not part of saved fragment state,
        // so a restored menu would otherwise have no listener.
        moreFragment.listener = this
        val moreFragmentManager = childFragmentManager.beginTransaction()
        // The container holds a child only after recreation; on first creation it is empty, so the
        // menu is added without a back-stack entry and becomes the root screen.
        if (childFragmentManager.findFragmentById(R.id.moreContainerParent) == null)
            moreFragmentManager.add(R.id.moreContainerParent, moreFragment).commit()
        // commit only schedules the add, so it runs after this inflated view, which holds
        // moreContainerParent, has been returned.
        return inflater.inflate(R.layout.fragment_more_container, container, false)
    }

    override fun onGroupOptionClicked() {
        // A new list is built on each click and overwrites the field, so a later back from a group
        // feed returns to this newest list.
        groupListFragment= GroupsListFragment()
        groupListFragment.listener = this
        val groupFragmentManager = childFragmentManager.beginTransaction()
        // replace removes whatever child is shown, and the back-stack entry named after the class
        // lets a pop restore the previous screen.
        groupFragmentManager.replace(R.id.moreContainerParent, groupListFragment)
            .addToBackStack(groupListFragment.javaClass.name)
            .commit()
    }

    override fun onWeatherOptionClicked() {
        // Not kept in a field; its back callback returns to the kept menu.
        val weatherFragment = WeatherFragment()
        weatherFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, weatherFragment)
            .addToBackStack(weatherFragment.javaClass.name)
            .commit()
    }

    override fun onPagesOptionClicked() {
        pageListFragment= PageListFragment()
        pageListFragment.listener = this
        val groupFragmentManager = childFragmentManager.beginTransaction()
        groupFragmentManager.replace(R.id.moreContainerParent, pageListFragment)
            .addToBackStack(pageListFragment.javaClass.name)
            .commit()
    }


    override fun onPeopleNearByClicked() {
        val peopleNearByFragment = PeopleNearByFragment()
        peopleNearByFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, peopleNearByFragment)
            .addToBackStack(peopleNearByFragment.javaClass.name)
            .commit()
    }

    /**
     * SettingsFragment gets both listeners because it reports back presses and item clicks
     * separately, and the item clicks open the settings sub-screens handled further down.
     */
    override fun onSettingsClicked() {
        val settingsFragment= SettingsFragment()
        settingsFragment.backListener = this
        settingsFragment.clickListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, settingsFragment)
            .addToBackStack(settingsFragment.javaClass.name)
            .commit()
    }
    override fun onMoviesOptionClicked() {
        val movieFragment= MoviesFragment()
        movieFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, movieFragment)
            .addToBackStack(movieFragment.javaClass.name)
            .commit()
    }

    override fun onImagesOptionClicked() {
        val imagesBySectionFragment= ImagesBySectionFragment()
        // This screen takes its listener through a setter method rather than a property.
        imagesBySectionFragment.setBackListener(this)
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, imagesBySectionFragment)
            .addToBackStack(imagesBySectionFragment.javaClass.name)
            .commit()
    }
    override fun onVideoOptionClicked() {
        val videoBySectionFragment= VideosBySectionFragment()
        videoBySectionFragment.setBackListener(this)
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, videoBySectionFragment)
            .addToBackStack(videoBySectionFragment.javaClass.name)
            .commit()
    }
    override fun onVideoClipOptionClicked() {
        val videoClipBySectionFragment= VideoClipBySectionFragment()
        videoClipBySectionFragment.setBackListener(this)
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, videoClipBySectionFragment)
            .addToBackStack(videoClipBySectionFragment.javaClass.name)
            .commit()
    }
    override fun onSavedPostOptionClicked() {
        val savedpostFragment= SavedPostFeedFragment()
        savedpostFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, savedpostFragment)
            .addToBackStack(savedpostFragment.javaClass.name)
            .commit()
    }
    /**
     * FAQFragment.newInstance takes a page address and a title; the same fragment type also serves
     * the privacy policy, terms and EULA screens, which differ only in address and title resource.
     */
    override fun onFAQsOptionClicked() {
       val title=getString(R.string.faq)
        val  faqFragment=  FAQFragment.newInstance("https://social.example/docs/faqs.html?mobile=1",title)
        // All four pages share onFAQFragmentBackPressed, so back from any of them returns to the
        // menu.
        faqFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, faqFragment)
            .addToBackStack(faqFragment.javaClass.name)
            .commit()
    }
    override fun onInviteOptionClicked() {
            val inviteFriendFragment=InviteFriendsFragment()
            inviteFriendFragment.backListener = this
            childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, inviteFriendFragment)
                .addToBackStack(inviteFriendFragment.javaClass.name)
                .commit()
    }
    /**
     * Although this sits in the settings click interface, it opens a FAQFragment whose back goes
     * to the menu, not to settings.
     */
    override fun onPrivacyPolicyClicked() {
        val title=getString(R.string.privacy_policy_substring)
        val  faqFragment=  FAQFragment.newInstance("https://social.example/privacy-policy?mobile=1",title)
        faqFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, faqFragment)
            .addToBackStack(faqFragment.javaClass.name)
            .commit()
    }

    override fun onTermsAndConditionsClicked() {
        val title=getString(R.string.terms_substring)
        val  faqFragment=  FAQFragment.newInstance("https://social.example/terms-and-conditions?mobile=1",title)
        faqFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, faqFragment)
            .addToBackStack(faqFragment.javaClass.name)
            .commit()
    }
    override fun onEULAClicked() {
        val title=getString(R.string.eula_substring)
        val  faqFragment=  FAQFragment.newInstance("https://social.example/eula.html?mobile=1",title)
        faqFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, faqFragment)
            .addToBackStack(faqFragment.javaClass.name)
            .commit()
    }

    /**
     * Going back to the menu pops the back-stack entry that opened this screen.
     */
    override fun onSavedPostFragmentBackPressed() {
        // Unlike the other back handlers, this reverses the opening transaction instead of adding
        // a new one, so the back stack shrinks by one entry.
        childFragmentManager.popBackStack()
    }

    /**
     * Puts the kept menu back with a replace and records a new back-stack entry rather than
     * popping, so each return to the menu adds one entry.
     */
    override fun onBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    /**
     * Returns to the kept group list object, so a feed opened from it comes back to that same
     * list.
     */
    override fun onGroupFeedFragmentBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, groupListFragment)
            .addToBackStack(groupListFragment.javaClass.name)
            .commit()
    }

    /**
     * Hidden posts are opened from settings, so back builds a fresh SettingsFragment with both
     * listeners; nothing from the earlier settings instance carries over.
     */
    override fun onHiddenNewsFeedBackPressed() {
        val fragment=SettingsFragment()
        fragment.backListener = this
        fragment.clickListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /**
     * Same rebuild as the hidden-posts back: security and login was opened from settings.
     */
    override fun onSecurityAndLoginBackPressed() {
        val fragment=SettingsFragment()
        fragment.backListener = this
        fragment.clickListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /**
     * The page list was opened from the menu, so its back returns there.
     */
    override fun onPageListBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }
    /**
     * People nearby was opened from the menu, so its back returns there.
     */
    override fun onPeopleNearByBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    override fun onPageClicked(pageInfo: Page) {
        // The feed receives the page id and the whole Page; it is kept in the field so activity
        // results can reach it, and its back returns to pageListFragment.
        pageFeedFragment= PageFeedFragment.newInstance(pageInfo.id,pageInfo)
        pageFeedFragment.backListener = this
        val pageFragmentManager = childFragmentManager.beginTransaction()
        pageFragmentManager.replace(R.id.moreContainerParent, pageFeedFragment)
            .addToBackStack(pageFeedFragment.javaClass.name)
            .commit()
    }

    override fun onGroupClicked(groupId: Int, groupInfo: Group) {
        // This overload takes the id separately from the Group, whereas the other overload reads
        // groupInfo.id.
        groupFragment= GroupFeedFragment.newInstance(groupId,groupInfo)
        groupFragment.backListener = this
        childFragmentManager.beginTransaction().replace(R.id.moreContainerParent, groupFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Returns to the kept group list, so the group list must have been opened earlier in this
     * instance.
     */
    override fun onGroupByCategoryBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, groupListFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    override fun onWeatherFragmentBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    /**
     * The feed is stored in the groupFragment property, so onActivityResult forwards results to
     * it.
     */
    override fun onGroupClicked(groupInfo: Group) {
        // The id comes from the Group itself, so it always matches the group shown.
        groupFragment = GroupFeedFragment.newInstance(groupInfo.id, groupInfo)
        groupFragment.backListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, groupFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The category id travels in the arguments bundle, which the fragment keeps across recreation,
     * unlike the listener set on the line below.
     */
    override fun onCategoryClicked(categoryId: Int) {
        val newFragment = GroupByCategoryFragment()
        newFragment.setListener(this)
        val bundle = Bundle()
        // GroupByCategoryFragment must read its category with this same "category_id" key.
        bundle.putInt("category_id", categoryId)
        newFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, newFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    /**
     * Each settings sub-screen opened from here has a back handler below that rebuilds the
     * settings screen rather than popping to it.
     */
    override fun onHiddenPostClicked() {
        val hiddenPostFragment=HiddenNewsFeedFragment()
        hiddenPostFragment.backListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, hiddenPostFragment)
            .addToBackStack(hiddenPostFragment.javaClass.name)
            .commit()
        }

    override fun onSecurityAndLoginClicked() {
        val securityAndLoginFragment=SecurityAndLoginFragment()
        securityAndLoginFragment.backListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, securityAndLoginFragment)
            .addToBackStack(securityAndLoginFragment.javaClass.name)
            .commit()
    }
    override fun onChangePasswordClicked() {
        val changePasswordFragment= ChangePasswordFragment()
        // Like the images and video screens, this one takes its listener through a setter.
        changePasswordFragment.setBackListener(this)
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, changePasswordFragment)
            .addToBackStack(changePasswordFragment.javaClass.name)
            .commit()
    }
    override fun onBlockedUserClicked() {
        val blockedUserFragment= UnBlockUserFragment()
        blockedUserFragment.backListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, blockedUserFragment)
            .addToBackStack(blockedUserFragment.javaClass.name)
            .commit()
    }
    override fun onPrivacyClicked() {
        val privacyFragment= PrivacyFragment()
        privacyFragment.backListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, privacyFragment)
            .addToBackStack(privacyFragment.javaClass.name)
            .commit()
    }

    /**
     * Opened from settings; onAppLanguageFragmentBackPressed rebuilds settings on back.
     */
    override fun onAppLanguageClicked() {
        val deactiveFragment= AppLanguageFragment()
        deactiveFragment.backListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, deactiveFragment)
            .addToBackStack(deactiveFragment.javaClass.name)
            .commit()
    }
    /**
     * Opened from settings; onCommandFragmentBackPressed rebuilds settings on back.
     */
    override fun onCommandsClicked() {
        val commandsFragment= VoiceCommandsFragment()
        commandsFragment.backListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, commandsFragment)
            .addToBackStack(commandsFragment.javaClass.name)
            .commit()
    }
    /**
     * Returns to the kept page list, so onPagesOptionClicked must have run in this instance before
     * any page feed was opened.
     */
    override fun onPageFeedFragmentBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, pageListFragment)
            .addToBackStack(pageListFragment.javaClass.name)
            .commit()
    }

    /**
     * Movies, images, videos and clips are all opened from the menu, and their back handlers
     * return to the kept menu in the same way.
     */
    override fun onMoviesBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    /**
     * Settings is opened from the menu, so its back returns there.
     */
    override fun onSettingsFragmentBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    override fun onImagesByBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    override fun onVideosBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    override fun onVideoClipBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    /**
     * A new SettingsFragment is built here, not the change password screen; the local name aside,
     * it is wired with both listeners like the other settings rebuilds.
     */
    override fun onChangePasswordBackPressed() {
           val changePasswordFragment=SettingsFragment()
           changePasswordFragment.backListener = this
           changePasswordFragment.clickListener = this
           childFragmentManager.beginTransaction()
               .replace(R.id.moreContainerParent, changePasswordFragment)
               .addToBackStack(changePasswordFragment.javaClass.name)
               .commit()
    }

    /**
     * Blocked users are managed from settings, so back rebuilds settings.
     */
    override fun onBlockUserBackPressed() {
        val fragment=SettingsFragment()
        fragment.backListener = this
        fragment.clickListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
        }

    /**
     * A result reaching this fragment goes to the latest group feed and the latest page feed,
     * whichever exist; feeds already replaced in the fields get nothing, and because both may get
     * the same result, each must check requestCode itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result only to feed fragments that have been opened
        if (this::groupFragment.isInitialized)
        groupFragment.onActivityResult(requestCode, resultCode, data)
        if (this::pageFeedFragment.isInitialized)
        pageFeedFragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Privacy was opened from settings, so back rebuilds settings with both listeners.
     */
    override fun onPrivacyFragmentBackPressed() {
        val fragment=SettingsFragment()
        fragment.backListener = this
        fragment.clickListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }
    /**
     * App language was opened from settings, so back rebuilds settings with both listeners.
     */
    override fun onAppLanguageFragmentBackPressed() {
        val fragment=SettingsFragment()
        fragment.backListener = this
        fragment.clickListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }
    /**
     * Shared by FAQ, privacy policy, terms and EULA pages; all of them return to the menu.
     */
    override fun onFAQFragmentBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }

    /**
     * Voice commands were opened from settings, so back rebuilds settings with both listeners.
     */
    override fun onCommandFragmentBackPressed() {
        val fragment=SettingsFragment()
        fragment.backListener = this
        fragment.clickListener = this
        childFragmentManager.beginTransaction()
            .replace(R.id.moreContainerParent, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /**
     * Invite friends was opened from the menu, so its back returns to the kept menu.
     */
    override fun onInviteFriendsBackPressed() {
        val moreFragmentManager = childFragmentManager.beginTransaction()
        moreFragmentManager.replace(R.id.moreContainerParent, moreFragment)
            .addToBackStack(moreFragment.javaClass.name)
            .commit()
    }
}
