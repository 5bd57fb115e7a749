package com.garletix.worldnoor.listener

/**
 * Interface for listening the click events of SettingFragment
 */
interface SettingFragmentClickListener {
    /**
     * One method per settings entry, and every implementer must override each one.
     */
    fun onChangePasswordClicked()
    fun onSecurityAndLoginClicked()
    fun onPrivacyClicked()
    fun onHiddenPostClicked()
    fun onCommandsClicked()
    fun onBlockedUserClicked()
    fun onAppLanguageClicked()
}
