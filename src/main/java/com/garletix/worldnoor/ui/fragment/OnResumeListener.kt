package com.garletix.worldnoor.ui.fragment

/**
 * @description : onResume interface here
 */
interface OnResumeListener {
    /**
     * @description : onResumeFixtureTabFragment listener
     * @return : N/A
     */
    fun onResumeFixtureTabFragment()
}
