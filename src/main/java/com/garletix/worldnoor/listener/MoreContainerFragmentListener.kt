package com.garletix.worldnoor.listener

/**
 * Fifteen no-argument callbacks, one for each menu option. None has a default body, so every
 * implementer must override all of them.
 */
interface MoreContainerFragmentListener {
    fun onPeopleNearByClicked()
    fun onWeatherOptionClicked()
    fun onVideoOptionClicked()
    fun onMoviesOptionClicked()
    fun onVideoClipOptionClicked()
    fun onImagesOptionClicked()
    fun onGroupOptionClicked()
    fun onPagesOptionClicked()
    fun onSavedPostOptionClicked()
    fun onTermsAndConditionsClicked()
    fun onPrivacyPolicyClicked()
    fun onEULAClicked()
    fun onFAQsOptionClicked()
    fun onSettingsClicked()
    fun onInviteOptionClicked()
}
