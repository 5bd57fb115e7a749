/*
 * Shows a settings screen that lists fixed voice-command phrases with a short description of each,
 * and passes back-button taps to whoever set backListener. onCreateView inflates the layout
 * through data binding, then onViewCreated wires the back button and fills the list, so binding
 * must already exist when init runs.
 */
package com.garletix.worldnoor.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentVoiceCommandsBinding
import com.garletix.worldnoor.listener.CommandsFragmentBackListener
import com.garletix.worldnoor.model.CommandsLst
import com.garletix.worldnoor.ui.adapter.VoiceCommandsAdapter

class VoiceCommandsFragment : Fragment() {
   private lateinit var commandsList: ArrayList<CommandsLst>
   private lateinit var binding: FragmentVoiceCommandsBinding
   /**
    * Starts as null, so the host has to assign it before back taps have any effect.
    */
   var backListener: CommandsFragmentBackListener? = null

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      binding = DataBindingUtil.inflate(
              inflater, R.layout.fragment_voice_commands, container, false)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // With no listener assigned, a tap on the back button does nothing.
      binding.backBtn.setOnClickListener { backListener?.onCommandFragmentBackPressed() }
      init()
   }

   private fun init() {

      // The list is rebuilt from scratch each time the view is created, so recreating the view
      // does not add duplicate entries.
      commandsList = ArrayList()
      commandsList.add(CommandsLst("Refreshing your feeds", "Refresh your feed view"))
      commandsList.add(CommandsLst("My Profile", "open user profile"))
      commandsList.add(CommandsLst("Create your post now", "open create post dialog"))
      commandsList.add(CommandsLst("Hey Worldnoor", "Hi Worldnoor"))

      val adapter = VoiceCommandsAdapter(commandsList,this)
      // The list's own size does not depend on the items it holds, which lets RecyclerView skip
      // some relayouts when they change.
      binding.nearbyRecyclerView.setHasFixedSize(true)
      binding.nearbyRecyclerView.layoutManager = LinearLayoutManager(activity)
      binding.nearbyRecyclerView.adapter = adapter
   }
}
