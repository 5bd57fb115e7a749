/*
 * Checks whether a phrase starts with a, e, i, o or u, in either case.
 */
package com.garletix.worldnoor.helper

object VowelHelper {
    fun isStartsWithVowel(phrase: String):Boolean {
        // An empty string returns false, and y is not counted as a vowel.
        return phrase.startsWith("a")
                || phrase.startsWith("A")
                || phrase.startsWith("e")
                || phrase.startsWith("E")
                || phrase.startsWith("i")
                || phrase.startsWith("I")
                || phrase.startsWith("o")
                || phrase.startsWith("O")
                || phrase.startsWith("u")
                || phrase.startsWith("U")
    }
}
