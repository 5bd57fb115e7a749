package com.garletix.worldnoor.feature_chat.domain.model

import com.garletix.worldnoor.model.Messages

/** A row of the conversation screen's message list. */
class MessageItem(val message: Messages)
