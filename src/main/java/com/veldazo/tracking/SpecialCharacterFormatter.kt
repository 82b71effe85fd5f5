package com.veldazo.tracking

import java.util.Locale
import javax.inject.Inject

/**
 * This is in-charge of formatting strings into an accepted tracking format.
 * It will check the string and replace special characters according to the
 * configured rules
 *
 */
class SpecialCharacterFormatter @Inject constructor(private val settingsRepository: SettingsSupplier) {

    /**
     * This will remove special characters in the original string raw, which usually
     * contains UTF-8 characters. It will use the rules in [TrackingStringFormatRule] to perform
     * format and escaping of special characters based on keyword search
     *
     * @param originalStringRaw
     * @return the lowercased string with the rules applied, or an empty string for null input
     */

    fun removeSpecialChars(originalStringRaw: String?): String {

        val formatterRules = settingsRepository.getTrackingStringFormatRules()

        var finalString = originalStringRaw?.lowercase(Locale.getDefault()) ?: return ""

        formatterRules.forEach { rule ->
            val pattern = rule.pattern
            val replacement = rule.replacement
            if (pattern != null && replacement != null)
                finalString = finalString.replace(pattern.toRegex(), replacement)
        }

        finalString = finalString.lowercase(Locale.getDefault())

        return finalString
    }
}
