/*
 * A bound Kotlin property reference to a fragment's textToSpeech field. get and set read and write
 * the field on the receiver. The owner and the JVM getter signature describe it for reflection.
 * Setting a value that is not a TextToSpeech throws a ClassCastException.
 */
package com.garletix.worldnoor.ui.fragment.groups

import android.speech.tts.TextToSpeech
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class TextToSpeechProperty(fragment: GroupFeedFragment) : MutablePropertyReference0(fragment) {
    override val name: String
        get() = "textToSpeech"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(GroupFeedFragment::class.java)

    override fun getSignature(): String = "getTextToSpeech()Landroid/speech/tts/TextToSpeech;"

    override fun get(): Any? {
        return (receiver as GroupFeedFragment).textToSpeech
    }

    override fun set(value: Any?) {
        (receiver as GroupFeedFragment).textToSpeech = value as TextToSpeech
    }
}
