/*
 * Gson type token that lets a JSON array decode into List<String>.
 */
package com.garletix.worldnoor.feature_chat.domain.workmanager

import com.google.gson.reflect.TypeToken

class MessageListTypeToken : TypeToken<List<String>>() {}
