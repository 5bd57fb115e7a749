/*
 * Plays the callback's stored translated link in its audio view; the link must be non-null, since
 * !! is applied.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.View

class TranslatedAudioClickListener constructor(val callback: ProfileFeedTranslatedAudioUrlCallback): View.OnClickListener {
    override fun onClick(v: View) {
        callback.adapter.playAudio(callback.incAudio, callback.postFile.translatedAudioLink!!)
    }
}
