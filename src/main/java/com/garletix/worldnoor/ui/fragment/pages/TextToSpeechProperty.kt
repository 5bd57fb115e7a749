/*
 * A mutable property reference to one fragment's textToSpeech field. get and set go straight to
 * that field, and the name, owner and signature describe its getter. set throws unless it is given
 * a TextToSpeech.
 */
package com.garletix.worldnoor.ui.fragment.pages

import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class TextToSpeechProperty(fragment: PageFeedFragment) : MutablePropertyReference0(fragment) {

    override fun get() = (receiver as PageFeedFragment).textToSpeech

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(PageFeedFragment::class.java)

    override fun set(value: Any?) {
        (receiver as PageFeedFragment).textToSpeech = value as TextToSpeech
    }

    override val name: String get() = "textToSpeech"

    override fun getSignature(): String = "getTextToSpeech()Landroid/speech/tts/TextToSpeech;"
}
