package com.garletix.worldnoor.helper

import java.util.Locale

object LanguageHelper {
    /**
     * Maps a language code to a Locale, using Java's predefined constants where they exist and
     * building the rest from the bare code.
     */
    fun getLocaleOfLanguage(languageCode: String): Locale? {
        var locale: Locale? = null
        // Matching is exact and case-sensitive, so "EN" or "en-US" match nothing.
        when (languageCode) {
            "en" -> locale = Locale.ENGLISH
            "de" -> locale = Locale.GERMAN
            "hi" -> locale = Locale("hi")
            "ru" -> locale = Locale("ru")
            "ja" -> locale = Locale.JAPANESE
            "fr" -> locale = Locale.FRENCH
            "zh" -> locale = Locale.CHINESE
            "fil" -> locale = Locale("fil")
            "sv" -> locale = Locale("sv")
            "uk" -> locale = Locale("uk")
            "ko" -> locale = Locale.KOREAN
            "cs" -> locale = Locale("cs")
            "fi" -> locale = Locale("fi")
            "sk" -> locale = Locale("sk")
            "tr" -> locale = Locale("tr")
            "it" -> locale = Locale.ITALIAN
            "id" -> locale = Locale("id")
            "el" -> locale = Locale("el")
            "pt" -> locale = Locale("pt")
            "pl" -> locale = Locale("pl")
            "vi" -> locale = Locale("vi")
            "es" -> locale = Locale("es")
            "nl" -> locale = Locale("nl")
            "da" -> locale = Locale("da")
            "hu" -> locale = Locale("hu")
        }
        // Null for any code not listed above; callers must handle that case.
        return locale
    }
}
