/*
 * Holds only an Activity, keeping a reference to it for as long as the instance lives.
 */
package com.garletix.worldnoor.model

import android.app.Activity

data class AddParticipantsEvent(val context: Activity)
