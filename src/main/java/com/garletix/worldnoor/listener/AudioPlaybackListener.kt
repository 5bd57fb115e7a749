package com.garletix.worldnoor.listener

/** Read-aloud events of a post row: speech not ready, a language picked, reading done. */
interface AudioPlaybackListener {
    fun onTtsFailed(i: Int, messageToSpeak: String)
    fun onLanguageChecked(position: Int, msg: String, language: String)
    fun onAudioCompleted(position: Int, messageToSpeak: String)
}
