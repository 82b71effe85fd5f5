package com.veldazo.tracking

/**
 * A formatting rule for tracking strings: every match of [pattern] (a regular expression) is replaced by [replacement]
 */
data class TrackingStringFormatRule(
    val pattern: String?,
    val replacement: String?
)
