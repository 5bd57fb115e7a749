/*
 * Chooses where the chat navigation begins. The activity inflates the chat graph itself, sets
 * either the conversation detail or the chat list as the start destination from an intent flag,
 * and then hands the finished graph to the nav host fragment.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.databinding.ActivityNewChatBinding
import com.garletix.worldnoor.R
import com.garletix.worldnoor.utils.BaseActivity

class NewChatActivity : BaseActivity() {

    private lateinit var navHostFragment: NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityNewChatBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_chat)
        setContentView(binding.root)

        // The cast throws if the container is missing or does not hold a NavHostFragment, so the
        // layout must provide one under nav_host_fragment.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.xml.chat_nav_graph)
        // Start on the conversation itself when launched from another screen
        val isOpenedFromOtherScreen = intent.extras?.getBoolean("openedfromotherscreen") ?: false
        if (isOpenedFromOtherScreen)
            graph.setStartDestination(R.id.conversationDetailFragment)
        else
            graph.setStartDestination(R.id.chatListingFragment)
        // The start destination has to be set before this call, because the graph is applied here.
        // The null bundle means the start fragment gets no arguments from this activity.
        navHostFragment.navController.setGraph(graph, null)
    }
}
