/*
 * Extracts the first VEVENT from iCal text into a CalendarEventInfo with date-times in one local
 * form. Lines are unfolded, then split at the first colon into an upper-cased property name
 * without parameters and a raw value; properties are collected only between BEGIN:VEVENT and its
 * END and are then converted: dates normalised, text unescaped and the mailto prefix stripped from
 * the organizer.
 */
package com.dorrito.core.util

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * The fields of an iCal VEVENT needed to add it to the device calendar.
 * [dtstart] and [dtend] are in the form "yyyyMMdd'T'HHmmss".
 */
data class CalendarEventInfo(
    val dtstart: String?,
    val dtend: String?,
    val title: String?,
    val description: String?,
    val location: String?,
    val organizer: String?,
    val uid: String?
)

/**
 * Reads the first VEVENT of an iCal (RFC 5545) text.
 */
class CalendarUtil @Inject constructor() {

    fun getCalendarEventInfo(icsText: String): CalendarEventInfo {
        val properties = HashMap<String, String>()
        var inEvent = false
        for (line in unfold(icsText)) {
            val separator = line.indexOf(':')
            // Skips lines with no colon or with an empty name.
            if (separator <= 0) continue
            // Parameters are dropped, so "DTSTART;VALUE=DATE:20240601" gives name DTSTART and
            // value 20240601.
            val name = line.substring(0, separator).substringBefore(';').uppercase()
            val value = line.substring(separator + 1)
            when {
                name == "BEGIN" && value.equals(VEVENT, true) -> inEvent = true
                name == "END" && value.equals(VEVENT, true) -> if (inEvent) break
                // Only the first occurrence of a property is kept, and properties outside the
                // event, such as those of VCALENDAR, are ignored.
                inEvent && !properties.containsKey(name) -> properties[name] = value
            }
        }
        return CalendarEventInfo(
            dtstart = properties["DTSTART"]?.let { toDateTime(it) },
            dtend = properties["DTEND"]?.let { toDateTime(it) },
            title = properties["SUMMARY"]?.let { unescape(it) },
            description = properties["DESCRIPTION"]?.let { unescape(it) },
            location = properties["LOCATION"]?.let { unescape(it) },
            organizer = properties["ORGANIZER"]?.let { it.removePrefix(MAILTO).removePrefix(MAILTO.uppercase()) },
            uid = properties["UID"]
        )
    }

    // A line starting with a space or a tab continues the previous one
    private fun unfold(icsText: String): List<String> {
        val lines = ArrayList<String>()
        icsText.split("\r\n", "\n").forEach { line ->
            if ((line.startsWith(" ") || line.startsWith("\t")) && lines.isNotEmpty()) {
                // Only the single leading space or tab is removed, so "SUMMARY:Team" followed by "
                // meeting" unfolds to "SUMMARY:Teammeeting".
                lines[lines.size - 1] = lines.last() + line.substring(1)
            } else {
                lines.add(line)
            }
        }
        return lines
    }

    // "20240601" (all-day) becomes "20240601T000000"; a UTC time such as "20240601T100000Z" becomes local time
    private fun toDateTime(value: String): String {
        val dateTime = value.trim().let { if (it.endsWith("Z")) utcToLocal(it.removeSuffix("Z")) else it }
        return if (dateTime.length == DATE_LENGTH) dateTime + START_OF_DAY else dateTime
    }

    private fun utcToLocal(dateTime: String): String {
        val utc = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // Parsing with a ParsePosition returns null instead of throwing on bad input; the value is
        // then returned unchanged, without its Z.
        val date = utc.parse(dateTime, ParsePosition(0)) ?: return dateTime
        // This formatter uses the device's default time zone, which turns the UTC instant into
        // local time.
        return SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(date)
    }

    private fun unescape(value: String): String =
        value.replace("\\n", "\n").replace("\\N", "\n")
            .replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\")

    companion object {
        private const val VEVENT = "VEVENT"
        private const val MAILTO = "mailto:"
        private const val DATE_LENGTH = 8
        private const val START_OF_DAY = "T000000"
    }
}
