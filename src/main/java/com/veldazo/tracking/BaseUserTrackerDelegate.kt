/*
 * Forwards each UserTracker call to the wrapped tracker, doing nothing when that tracker is null.
 * Subclasses also get string helpers for building tracking labels.
 */
package com.veldazo.tracking

import org.apache.commons.lang3.StringUtils
import java.text.SimpleDateFormat

/**
 * This class is used as an abribator between the UserTracker
 * instances. This will provide some common types and functionalities
 * which can be used by UserTracker
 *
 */
open class BaseUserTrackerDelegate(private val userTracker: UserTracker?) : UserTracker {

    override fun trackView(view: ViewInfo) {
        userTracker?.trackView(view)
    }

    override fun trackAction(action: UserAction, view: ViewInfo) {
        userTracker?.trackAction(action, view)
    }

    override fun trackAction(action: UserAction) {
        userTracker?.trackAction(action)
    }

    fun underscoreJoin(vararg parts: String): String {
        // Example: underscoreJoin("home", "tab") gives "home_tab"; with no parts the result is "".
        return parts.asList().joinToString(prefix = "", postfix = "", separator = "_")
    }

    fun verticalBarJoin(vararg parts: String): String {
        return parts.asList()
            .joinToString(prefix = "", postfix = "", separator = VERTICAL_BAR)
    }

    fun verticalBarSpacedJoin(vararg parts: String): String {
        // Example: verticalBarSpacedJoin("a", "b") gives "a | b", while verticalBarJoin gives
        // "a|b".
        return parts.asList()
            .joinToString(prefix = "", postfix = "", separator = WHITESPACE_VERTICAL_BAR)
    }

    fun truncateMaxLength(text: String?): String {
        // Keeps the first 100 characters; shorter text comes back unchanged.
        return StringUtils.left(text, MAX_LONGTEXT_LENGTH)
    }

    fun getCurrentDate(): String {
        // Gives a two-digit month followed by a two-digit year, four characters in all, using the
        // default locale and time zone.
        return SimpleDateFormat("MMyy").format(System.currentTimeMillis())
    }

    companion object {
        const val VERTICAL_BAR = "|"
        const val EMPTY = ""
        protected const val WHITESPACE_VERTICAL_BAR = " | "
        protected const val UNDERSCORE = '_'
        protected const val MAX_LONGTEXT_LENGTH = 100
    }
}
