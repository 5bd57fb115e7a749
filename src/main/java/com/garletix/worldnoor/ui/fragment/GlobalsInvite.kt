package com.garletix.worldnoor.ui.fragment

import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Constant
import com.garletix.worldnoor.utils.Globals

/** The invite link of the signed-in user: the sign-up page with the user's name as referer. */
fun Globals.getInviteUrlOfUser(activity: BaseActivity): String =
    Constant.INVITE_URL + activity.getSharedPrefsHelper().getAppUsername()
