package com.garletix.worldnoor.model

import com.garletix.worldnoor.ui.activity.CallActivity

/**
 * Carries the CallActivity instance itself, not an identifier for it.
 */
data class AddParticipantsEvent(val context: CallActivity)
