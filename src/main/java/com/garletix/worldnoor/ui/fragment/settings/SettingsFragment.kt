/*
 * Shows the settings screen: it inflates the layout, turns the back arrow around for right-to-left
 * languages and passes each row tap to a listener that the host sets. onCreateView builds the
 * binding and then calls init, which makes this fragment the click handler for every row. onClick
 * matches the view id to exactly one callback. Both listeners are public nullable properties, so a
 * tap does nothing until the host assigns them.
 */
package com.garletix.worldnoor.ui.fragment.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentSettingsBinding
import com.garletix.worldnoor.listener.SettingFragmentClickListener
import com.garletix.worldnoor.listener.SettingsFragmentBackListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

/**
 * Implements the click interface itself so that a single onClick can route all rows by view id.
 */
class SettingsFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Called only for the back button; the safe calls below skip the callback while this is null.
     */
    var backListener: SettingsFragmentBackListener? = null
    var clickListener: SettingFragmentClickListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Outside a BaseActivity the chain yields null, and Kotlin's toString on null gives the
        // text "null".
        val appLanguage = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString()
        // Mirror the back arrow for right-to-left languages
        if (Globals.isLanguageRightToLeft(appLanguage)) {
                binding.backBtn.rotation = 180f
        }
        // Must run after binding is assigned, because touching the lateinit binding earlier throws
        // UninitializedPropertyAccessException.
        init()
        return binding.root
    }

    private fun init() {
        binding.backBtn.setOnClickListener(this)
        binding.llHiddenPosts.setOnClickListener(this)
        binding.llSecurityAndLogin.setOnClickListener(this)
        binding.llAppLanguage.setOnClickListener(this)
        binding.llChangePassword.setOnClickListener(this)

        binding.llBlockedUsers.setOnClickListener(this)
        binding.llPrivacy.setOnClickListener(this)
        binding.llCommands.setOnClickListener(this)
    }
    /**
     * A view wired in init with no matching branch here is ignored, and so is any unmatched id.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.llHiddenPosts -> {
                clickListener?.onHiddenPostClicked()
            }
            R.id.llSecurityAndLogin -> {
                clickListener?.onSecurityAndLoginClicked()
            }
            R.id.llAppLanguage -> {
                clickListener?.onAppLanguageClicked()
            }
            R.id.llChangePassword -> {
                clickListener?.onChangePasswordClicked()
            }

            R.id.llBlockedUsers -> {
                clickListener?.onBlockedUserClicked()
            }
            R.id.llPrivacy -> {
                clickListener?.onPrivacyClicked()
            }
            R.id.llCommands -> {
                clickListener?.onCommandsClicked()
            }
            R.id.backBtn -> {
                backListener?.onSettingsFragmentBackPressed()
            }


        }
    }

    private fun startAppLanguageActivity() {
    }
}
