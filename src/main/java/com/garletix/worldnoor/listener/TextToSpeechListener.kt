/*
 * Starts or stops speech for list items, and one overload also takes a language.
 */
package com.garletix.worldnoor.listener

interface TextToSpeechListener {
    fun speak(messageToSpeak:String,itemPosition:Int)
    fun stopSpeaking(itemPosition:Int)
    fun speak(msg: String, language: String, itemPosition: Int)
}
