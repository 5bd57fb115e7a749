package com.garletix.worldnoor.listener

/** Read-out of a post: listen in a language, speak its text, stop, clear. */
interface ListenPostClickListener {
    fun onListenPost(audioPosition: Int, msg: String, language: String)
    fun onSpeakText(textPosition: Int, messageToSpeak: String)
    fun onStopAudio(position: Int)
    fun onClearAudio(adapterPosition: Int)
}
