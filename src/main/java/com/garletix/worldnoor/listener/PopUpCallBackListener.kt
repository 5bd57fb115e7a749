package com.garletix.worldnoor.listener

/** An item picked in a post's pop-up menu. */
interface PopUpCallBackListener {
    fun onPopUpItemClick(diaogPosition: Int, audioProcType: String?)
}
