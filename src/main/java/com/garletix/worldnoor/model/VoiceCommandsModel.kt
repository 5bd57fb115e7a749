/*
 * Pairs an action and meta with a required list of CommandsLst entries.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class VoiceCommandsModel(
    val action: String,
    val meta: Meta,
    val data: ArrayList<CommandsLst>
)
