/*
 * Shows the chat privacy settings screen: the view is inflated from its binding, each row is wired
 * to one shared click handler, and that handler maps the tapped view's id to a navigation step.
 * Forward moves use navigation actions defined from this fragment, while the back icon pops the
 * stack. The page cache is emptied whenever the view is torn down.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.databinding.FragmentChatPrivacyBinding
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication

class ChatPrivacyFragment : BaseChatFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentChatPrivacyBinding


    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when(v?.id)
        {
            R.id.rlMessageRequestsDeliver -> NavHostFragment.findNavController(this).navigate(R.id.action_chatPrivacyFragment_to_messageDeliveryFragment,null)
            R.id.imgBack -> NavHostFragment.findNavController(this).navigateUp()
            R.id.rlBlockedAccounts -> NavHostFragment.findNavController(this).navigate(R.id.action_chatPrivacyFragment_to_chatBlockedContactsFragment,null)
        }


    }


    val pageCache = LinkedHashMap<Any, Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChatPrivacyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyApplication.getAppComponent(activity as Context)
        binding.rlBlockedAccounts.setOnClickListener(this)
        binding.rlMessageRequestsDeliver.setOnClickListener(this)
        binding.imgBack.setOnClickListener(this)
        binding.rlMessageBackup.setOnClickListener(this)
        binding.rlMessageTurnOff.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing here ties the cache's lifetime to the view rather than to the fragment
        // instance.
        clearViewCache()
    }

    override fun clearViewCache() {
        pageCache.clear()
    }
}
