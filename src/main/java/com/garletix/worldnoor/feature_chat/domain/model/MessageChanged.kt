package com.garletix.worldnoor.feature_chat.domain.model

import com.garletix.worldnoor.model.Messages

/** Tells the conversation screen that the message of a row changed (its translation shown or hidden). */
data class MessageChanged(val message: Messages, val position: Int)
