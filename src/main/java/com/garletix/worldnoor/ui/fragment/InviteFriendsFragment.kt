/*
 * Shows the invite-friends screen as three horizontal rows of share targets, and turns a tap on a
 * target into a share of one invite text plus the user's invite link. init builds each row from a
 * fixed list of InviteFriendsModel items. It wraps each list in an InviteFriendsAdapter that gets
 * this fragment as its InviteFriendsClicks, so taps come back into the on...Click methods. Those
 * methods pass the text and link to ShareUtils, send an intent aimed at a single app package, or
 * open GmailContactsActivity. The back button only notifies backListener, which the host sets; the
 * fragment pops nothing itself.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentInviteFriendsBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.InviteFriendsModel
import com.garletix.worldnoor.ui.activity.GmailContactsActivity
import com.garletix.worldnoor.ui.adapter.InviteFriendsAdapter
import com.garletix.worldnoor.ui.adapter.InviteFriendsClicks
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.ShareUtils
import com.garletix.worldnoor.viewmodel.ImagesBySectionViewModel

import javax.inject.Inject

class InviteFriendsFragment : Fragment(), InviteFriendsClicks {
    /**
     * Set by the host; while it is null, tapping the back button does nothing.
     */
    var backListener: InviteFriendsBackListener? = null

    /**
     * Filled by field injection in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    private lateinit var binding: FragmentInviteFriendsBinding
    private var viewModel: ImagesBySectionViewModel? = null
    private val TAG = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToParent because the fragment manager adds the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false)
        // If the host is not a BaseActivity, the safe call gives null and toString() turns it into
        // the text "null", which is then checked like any other language value.
        val currentLanguage: String =
            (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString()
        if (Globals.isLanguageRightToLeft(currentLanguage)) {
            // Turns the back arrow round so it points the other way in right-to-left languages.
            binding.backBtn.rotation = 180f
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be present here, because it is cast to Context to reach the app
        // component.
        MyApplication.getAppComponent(activity as Context).inject(this)
        init()
    }

    /**
     * Builds three fixed lists, each with its own adapter and horizontal LinearLayoutManager; a
     * RecyclerView lays out nothing unless both are set. The adapter variable is reused, but each
     * RecyclerView keeps the instance it was given.
     */
    private fun init() {

        //by social media
        val listBySocialMedia = mutableListOf<InviteFriendsModel>()
        listBySocialMedia.add(
            InviteFriendsModel(
                1,
                "facebook",
                "invite_friends_by_social_media",
                R.drawable.invite_facebook
            )
        )
        listBySocialMedia.add(
            InviteFriendsModel(
                2, "instagram", "invite_friends_by_social_media",
                R.drawable.instagram
            )
        )
        listBySocialMedia.add(
            InviteFriendsModel(
                3,
                "twitter",
                "invite_friends_by_social_media",
                R.drawable.twitter
            )
        )

        var adapter = InviteFriendsAdapter(listBySocialMedia, this)
        binding.rvInviteByEmail.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvInviteByEmail.adapter = adapter

        //by email
        val listByEmail = mutableListOf<InviteFriendsModel>()
        listByEmail.add(
            InviteFriendsModel(
                4,
                "gmail",
                "invite_friends_by_email",
                R.drawable.invite_gmail
            )
        )
        // Reassigning adapter leaves rvInviteByEmail untouched, because it already holds the
        // earlier instance.
        adapter = InviteFriendsAdapter(listByEmail, this)
        binding.rvInviteBySocialRecycler.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvInviteBySocialRecycler.adapter = adapter


        //by sms
        val listBySms = mutableListOf<InviteFriendsModel>()
        listBySms.add(
            InviteFriendsModel(
                7,
                "sms",
                "invite_friends_by_sms",
                R.drawable.invite_sms
            )
        )
        listBySms.add(
            InviteFriendsModel(
                8,
                "whatsapp",
                "invite_friends_by_sms",
                R.drawable.invite_whatsapp
            )
        )
        listBySms.add(
            InviteFriendsModel(
                9, "fb_messenger", "invite_friends_by_sms",
                R.drawable.invite_fb_messenger
            )
        )

        adapter = InviteFriendsAdapter(listBySms, this)
        binding.rvInviteByMessage.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvInviteByMessage.adapter = adapter

        // Only forwards the press, and the host decides how to leave the screen.
        binding.backBtn.setOnClickListener {
            backListener?.onInviteFriendsBackPressed()
        }
    }

    private fun getLayoutResID() = R.layout.fragment_invite_friends

    /**
     * Hands the text and link to ShareUtils as separate arguments. requireActivity() must be a
     * BaseActivity here and in the other handlers, or the cast throws ClassCastException.
     */
    override fun onFacebookClick(name: String) {
        val text = getString(R.string.invite_to_worldnoor_message)
        ShareUtils.shareFacebook(
            requireActivity(),
            text,
            Globals.getInviteUrlOfUser(requireActivity() as BaseActivity)
        )
    }

    override fun onInstaClick(name: String) {
        // setPackage limits the send to the Instagram app. If that app is missing, no activity
        // matches, startActivity throws ActivityNotFoundException, and the catch shows an alert
        // instead.
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The message and link are joined with no separator, so any space between them has to
            // come from the string resource.
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                "" + getString(R.string.invite_to_worldnoor_message) + Globals.getInviteUrlOfUser(
                    requireActivity() as BaseActivity
                )
            )
            sharingIntent.setPackage("com.instagram.android")
            startActivity(sharingIntent)
        } catch (e: ActivityNotFoundException) {
            Globals.showAlertMessage(
                requireContext(),
                resources.getString(R.string.instagram_not_installed)
            )
        }
    }

    /**
     * Same pattern as onFacebookClick, with two extra arguments passed as null to
     * ShareUtils.shareTwitter.
     */
    override fun onTwitterClick(name: String) {
        val text = getString(R.string.invite_to_worldnoor_message)
        ShareUtils.shareTwitter(
            requireActivity(),
            text,
            Globals.getInviteUrlOfUser(requireActivity() as BaseActivity),
            null, null
        )
    }

    /**
     * Passes no invite text in the intent; it only opens GmailContactsActivity.
     */
    override fun onGmailClick(name: String) {
        startActivity(Intent(requireContext(), GmailContactsActivity::class.java))
    }

    /**
     * Only shows the name it receives as a toast.
     */
    override fun onWindowsClick(name: String) {
        Globals.toast(requireContext(), name)
    }

    override fun onYahooClick(name: String) {
        Globals.toast(requireContext(), name)
    }

    override fun onSmsClick(name: String) {
        // ACTION_VIEW on a bare sms: URI opens a messaging app with no recipient, and the sms_body
        // extra fills in the message text.
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.data = Uri.parse("sms:")
        sendIntent.putExtra(
            "sms_body",
            getString(R.string.invite_to_worldnoor_message) + Globals.getInviteUrlOfUser(
                requireActivity() as BaseActivity
            )
        )
        startActivity(sendIntent)
    }

    override fun onWhatsappClick(name: String) {
        // The action string equals Intent.ACTION_SEND. Because setPackage targets WhatsApp, a
        // missing app raises ActivityNotFoundException, which is reported with a toast rather than
        // the alert used in onInstaClick.
        val sendIntent = Intent("android.intent.action.SEND")
        sendIntent.type = "text/plain"
        sendIntent.setPackage("com.whatsapp")
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.invite_to_worldnoor_message) + Globals.getInviteUrlOfUser(
                requireActivity() as BaseActivity
            )
        )
        try {
            startActivity(sendIntent)
        } catch (ex: ActivityNotFoundException) {
            Globals.toast(
                requireContext(),
                getString(R.string.whatsapp_not_installed)
            )
        }
    }

    override fun onFbMessengerClick(name: String) {
        // Same send intent as onWhatsappClick, aimed at the package set below, with its own
        // not-installed toast.
        val sendIntent = Intent("android.intent.action.SEND")
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.invite_to_worldnoor_message) + Globals.getInviteUrlOfUser(
                requireActivity() as BaseActivity
            )
        )
        sendIntent.type = "text/plain"
        sendIntent.setPackage("com.facebook.orca")
        try {
            startActivity(sendIntent)
        } catch (ex: ActivityNotFoundException) {
            Globals.toast(requireContext(), getString(R.string.fb_messenger_not_installed))
        }
    }
}
