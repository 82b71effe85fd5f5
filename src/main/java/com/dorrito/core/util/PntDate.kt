/*
 * Parses, formats and compares dates, mostly through one injected SimpleDateFormat whose pattern
 * is replaced on each call. That formatter's locale applies, and its pattern stays set to the last
 * one used. changeDateFormat instead builds its own formatters in the default locale and swallows
 * parse errors.
 */
package com.dorrito.core.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class PntDate @Inject constructor(private val simpleDateFormat: SimpleDateFormat) {

    companion object {
        const val OPENING_HOURS_DATE_FORMAT = "dd. MMMM yyyy"
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
        const val FULL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        const val SIMPLE_DATE_FORMAT = "dd.MM.yy"
        const val SIMPLE_DATE_FORMAT_2 = "dd.MM.yyyy"

        /**
         * Durations in milliseconds: HOUR is 60 MINUTE and DAY is 24 HOUR.
         */
        const val SECOND = 1000L
        const val MINUTE = 60000L
        const val HOUR = 3600000L
        const val DAY = 86400000L
    }

    @Throws(ParseException::class)
    fun parseDate(date: String, format: String): Date {
        simpleDateFormat.applyPattern(format)
        return simpleDateFormat.parse(date)
    }

    fun formatDate(date: Date, format: String): String {
        simpleDateFormat.applyPattern(format)
        return simpleDateFormat.format(date)
    }

    @Throws(ParseException::class)
    fun formatDateOpeningHours(dateStr: String) =
        formatDate(parseDate(dateStr, SERVER_DATE_FORMAT), OPENING_HOURS_DATE_FORMAT)

    fun getDaysDifferenceBetweenDates(startDate: Date, endDate: Date): Int {
        return getDaysDifferenceBetweenDatesMillis(startDate.time, endDate.time)
    }

    fun getDaysDifferenceBetweenDatesMillis(startDateMillis: Long, endDateMillis: Long): Int {
        // Counts whole 24-hour spans, truncating toward zero; 90,000,000 ms apart gives 1, and the
        // reverse order gives -1.
        return ((endDateMillis - startDateMillis) / DAY).toInt()
    }

    fun changeDateFormat(dateString: String, inputDateFormat: String, outputDateFormat: String): String {
        val inputFormat = SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputDateFormat, Locale.getDefault())
        try {
            val date = inputFormat.parse(dateString)
            // A failed parse is logged and yields an empty string, and so does a null parse
            // result.
            return date?.let { outputFormat.format(it) } ?: ""
        } catch (exception: ParseException) {
            Timber.e(exception, "Failed to parse date %s as %s", dateString, inputDateFormat)
        }
        return ""
    }
}
