/*
 * Turns raw opening data (weekly hours, holidays, special days) into the fields of an
 * OpeningHoursUiModel, including HTML and plain-text summaries. buildOpenings is the entry point:
 * it fills the model's per-day lists in place and then builds openingHoursStr from the weekly
 * entries. Days that share the same hours are grouped, and within a group runs of consecutive day
 * numbers collapse into ranges. Day names come from string-array resources, and date text is
 * formatted and parsed through PntDate. hasSameOpeningHours compares two already-built models.
 */
package com.dorrito.headerfooter

import android.app.Application
import android.text.Html
import com.dorrito.core.util.PntDate
import com.dorrito.core.util.fromHtml
import com.dorrito.headerfooter.model.OpeningHoursUiModel
import com.dorrito.headerfooter.model.OpeningHoursUiModel.TimingUiModel
import com.dorrito.headerfooter.model.Openings
import java.text.ParseException
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected Application, used for string resources, and
 * PntDate; every result is written into the model passed by the caller.
 */
class OpeningsMapper @Inject constructor(
    private val application: Application,
    private val pntDate: PntDate
) {

    companion object {
        /**
         * Default for day names and abbreviations when no valid day number is given, and the
         * fallback hours for a special day.
         */
        const val EMPTY_STRING_VALUE = ""
        const val BREAK_AFTER_FIELD = "%1s<br>"
    }

    /**
     * Mutates uiModel in place. The ParseException comes from parsing special-day dates back into
     * a Date.
     */
    @Throws(ParseException::class)
    fun buildOpenings(
        name: String?,
        openings: Openings,
        uiModel: OpeningHoursUiModel,
        includeName: Boolean,
        showClosedDays: Boolean
    ) {
        name?.let {
            uiModel.name = name
        }

        openings.weekly?.let {
            populateNormalOpeningHoursInfo(it, uiModel)
        }
        // Holidays must be populated before special days: populateHolidays assigns specialHours
        // outright, and populateSpecialDay then appends its own text to whatever is already there.
        openings.holidays?.let {
            populateHolidays(it, uiModel)
        }
        openings.specialDays?.let {
            populateSpecialDay(it, uiModel)
        }

        // Runs last because it reads normalOpeningHours, filled above.
        updateDisplayableOpeningHours(includeName, showClosedDays, uiModel)
    }

    private fun populateNormalOpeningHoursInfo(
        weekly: HashMap<String, Openings.Week>,
        uiModel: OpeningHoursUiModel
    ) {
        // Entries are appended in the map's iteration order. The range merging later only joins
        // days that are adjacent in this list.
        weekly.forEach { entry ->
            val normal = uiModel.normalOpeningHours
            val timingUiModel = OpeningHoursUiModel.TimingUiModel()

            val week = entry.value
            week.dayOfWeek?.let {
                timingUiModel.dayName = getWeekDayName(it)
                timingUiModel.dayNameAbbreviation = getWeekDayAbbreviated(it)
                timingUiModel.dayNumber = it
            }
            // When isClosed is null, the model keeps its default closed flag and hours. When the
            // day is closed, the hours text becomes the localized "closed" string.
            week.isClosed?.let {
                timingUiModel.isClosed = it
                if (!it) {
                    timingUiModel.openingHours = week.hoursText
                    timingUiModel.secondOpeningHours = week.hoursExtText
                } else {
                    timingUiModel.openingHours = application.getString(R.string.closed)
                }
            }

            normal.add(timingUiModel)
        }
    }

    @Throws(ParseException::class)
    private fun populateSpecialDay(
        specialDays: HashMap<String, Openings.SpecialDay>,
        uiModel: OpeningHoursUiModel
    ) {
        val specialHours = StringBuilder()
        specialDays.forEach { entry ->
            val day = entry.value
            val holidayName = day.name
            // Only the first hours string is used; a missing or empty list yields "".
            val hours = day.hours?.firstOrNull() ?: EMPTY_STRING_VALUE

            // Only an empty name skips the entry; a null name still passes this check.
            if (holidayName?.isEmpty() != true) {
                val specialHoursModel = OpeningHoursUiModel.TimingUiModel()

                specialHoursModel.dayName = holidayName
                specialHoursModel.openingHours = hours
                specialHoursModel.dateStr = day.date
                specialHoursModel.formattedDate = day.formattedDate

                day.date?.let {
                    val date = pntDate.formatDateOpeningHours(it)
                    specialHours.append(String.format("<p>%1s<BR>%2s<BR>%3s</p>", date, hours, holidayName))

                    // The display string is parsed back with the fixed pattern "dd. MMMM yyyy", so
                    // parsing depends on formatDateOpeningHours producing that shape; otherwise a
                    // ParseException leaves buildOpenings.
                    specialHoursModel.date =
                        pntDate.parseDate(date, "dd. MMMM yyyy")

                }

                uiModel.specialHoursList.add(specialHoursModel)
            }
        }

        // The concatenated HTML paragraphs are converted to plain text, then leading and trailing
        // whitespace and control characters are stripped.
        val specialDaysText = specialHours.toString().fromHtml().toString().trim { it <= ' ' }
        // Joins the holiday text already stored with this text, separated by a blank line,
        // dropping either part if empty.
        uiModel.specialHours = listOfNotNull(uiModel.specialHours, specialDaysText).filter { it.isNotEmpty() }.joinToString("\n\n")
    }

    @Throws(ParseException::class)
    private fun populateHolidays(
        holidays: HashMap<String, Openings.Holiday>,
        uiModel: OpeningHoursUiModel
    ) {
        val holidayDates = StringBuilder()
        val specialHolidays = StringBuilder()
        holidays.forEach { entry ->
            val holiday = entry.value
            val name = holiday.name
            var hoursText = holiday.hoursText
            // Falls back to the structured opening time when there is no hours text. The result is
            // "" if that is missing too, so hoursText is non-null below.
            if (hoursText.isNullOrEmpty()) {
                hoursText = holiday.hours?.from?.toString().orEmpty()
            }

            if (name?.isEmpty() != true) {
                val holidayModel = OpeningHoursUiModel.TimingUiModel()

                holiday.dayOfWeek?.let {
                    holidayModel.dayNumber = it
                }
                holidayModel.dayName = name
                holidayModel.openingHours = hoursText
                holidayModel.dateStr = holiday.date
                holidayModel.formattedDate = holiday.formattedDate

                // A holiday with no hours is treated as closed: it goes to holidaysList and the
                // tab-separated date list. One with hours is treated as special opening and goes
                // to specialHoursList and specialHours.
                if (hoursText?.isEmpty() == true) {
                    uiModel.holidaysList.add(holidayModel)
                    holiday.date?.let {
                        val date = pntDate.formatDateOpeningHours(it)
                        val string = String.format("<BR>%1s &#9; %2s", date, name)
                        holidayDates.append(string)
                    }
                } else {
                    uiModel.specialHoursList.add(holidayModel)
                    holiday.date?.let {
                        val date = pntDate.formatDateOpeningHours(it)
                        val string = String.format("<p>%1s<BR>%2s<BR>%3s</p>", date, hoursText, name)
                        specialHolidays.append(string)
                    }
                }
            }
        }

        // Both fields are overwritten on every call, not merged, so holidays with no entries clear
        // them to "".
        uiModel.holidays = Html.fromHtml(holidayDates.toString()).toString().trim { it <= ' ' }
        uiModel.specialHours = Html.fromHtml(specialHolidays.toString()).toString().trim { it <= ' ' }
    }

    private fun getWeekDayName(dayOfWeek: Int): String {
        var name: String = EMPTY_STRING_VALUE

        // Day numbers are 1-based indices into the resource array, e.g. 3 reads days[2]. Zero or
        // negative gives "", and values above the array length are out of range.
        if (dayOfWeek > 0) {
            val days = application.resources.getStringArray(R.array.days_of_week)
            name = days[dayOfWeek - 1]
        }

        return name
    }

    private fun getWeekDayAbbreviated(dayOfWeek: Int): String {
        var abbreviation: String = EMPTY_STRING_VALUE

        if (dayOfWeek > 0) {
            val days = application.resources.getStringArray(R.array.days_of_week_abbreviated)
            abbreviation = days[dayOfWeek - 1]
        }

        return abbreviation
    }

    private fun updateDisplayableOpeningHours(
        includeName: Boolean,
        showClosed: Boolean,
        uiModel: OpeningHoursUiModel
    ) {
        val sb = StringBuilder()

        // Group order follows the HashMap, so the order of groups in the output is not fixed.
        val groupedTimingInfo = groupTimingInfoByOpeningHours(
            uiModel.normalOpeningHours,
            showClosed
        )
        // Result shape: a paragraph with an optional bold name, then one "<br>"-prefixed line per
        // day range.
        sb.append("<p>")
        if (includeName) {
            val name = String.format("<b>%1s</b>", uiModel.name)
            sb.append(name)
        }
        for (timingInfo in groupedTimingInfo) {
            val text = createDisplayableOpeningHours(timingInfo.value)
            sb.append(text)
        }

        uiModel.openingHoursStr = sb.append("</p>").toString()
    }

    // Merges days with consecutive day numbers into a single "first - last" range.
    private fun createDisplayableOpeningHours(timingInfo: MutableList<TimingUiModel>): String {
        var resultText = StringBuilder()
        val howMuchDaysHasInfo = timingInfo.count()

        var i = 0
        // A do-while that reads timingInfo[0] first, so the list must be non-empty; groups built
        // by groupTimingInfoByOpeningHours always hold at least one day.
        do {
            val firstDay = timingInfo[i]
            var lastDay: TimingUiModel? = null
            var j = i + 1

            while (j < howMuchDaysHasInfo) {
                // The offset j - i ties each day to firstDay. For day numbers [1,2,3,5], i=0
                // accepts 2 and 3, then breaks at 5 because it is not 1+3, giving range 1–3. Then
                // i=3 yields 5 alone.
                if (timingInfo[j].dayNumber != firstDay.dayNumber + j - i) {
                    break
                }
                lastDay = timingInfo[j]
                j++
            }

            var daysRange = constructDisplayableSameHoursDaysInterval(firstDay, lastDay)
            resultText = resultText.append(daysRange)
            i = j
        } while (i < timingInfo.size)
        return resultText.toString()
    }

    private fun constructDisplayableSameHoursDaysInterval(
        firstDay: TimingUiModel,
        lastDay: TimingUiModel?
    ): String {
        return StringBuilder().apply {
            // A null lastDay means a single-day run. Hours are taken from firstDay, since every
            // day in a group shares the same hours key.
            if (lastDay == null) {
                append("<br>")
                append(firstDay.dayNameAbbreviation)
                append(appendOpeningHours(firstDay))
            } else {
                append("<br>")
                append(firstDay.dayNameAbbreviation)
                append(" - ")
                append(lastDay.dayNameAbbreviation)
                append(appendOpeningHours(firstDay))
            }
        }.toString()
    }

    fun appendOpeningHours(day: TimingUiModel): String {
        val sb = StringBuilder()

        sb.append(" : ")
            .append(day.openingHours)

        // The second hours line is added only when present, on its own line after "<br>".
        if (day.secondOpeningHours.isNullOrEmpty().not()) {
            sb.append("<br>")
                .append(day.secondOpeningHours)
        }

        return sb.toString()
    }

    private fun groupTimingInfoByOpeningHours(
        timingInfo: List<TimingUiModel>,
        showClosed: Boolean
    ): Map<String, MutableList<TimingUiModel>> {
        val groupedTimingInfo = HashMap<String, MutableList<TimingUiModel>>()
        for (day in timingInfo) {

            // Closed days are dropped unless showClosed is set. When kept, they share the "closed"
            // text and therefore group together.
            if (showClosed || !day.isClosed) {
                // The two hours fields concatenated form the grouping key, so days group only when
                // both match.
                val key = day.openingHours + day.secondOpeningHours
                var timingInfoList: MutableList<TimingUiModel>? = groupedTimingInfo[key]
                if (timingInfoList == null) {
                    timingInfoList = ArrayList<TimingUiModel>()
                }
                timingInfoList.add(day)
                groupedTimingInfo[key] = timingInfoList
            }
        }
        return groupedTimingInfo
    }

    fun hasSameOpeningHours(
        newUiModel: OpeningHoursUiModel,
        oldUiModel: OpeningHoursUiModel
    ): Boolean {
        // Differing counts of weekly entries mean different hours.
        if (oldUiModel.normalOpeningHours.size != newUiModel.normalOpeningHours.size) {
            return false
        }

        // Compares position by position, ignoring case, and only the first hours string. Second
        // hours and day numbers are not checked, so the same hours listed in a different day order
        // count as different.
        for (i in oldUiModel.normalOpeningHours.indices) {
            if (!oldUiModel.normalOpeningHours[i].openingHours.equals(
                    newUiModel.normalOpeningHours[i].openingHours, true
                )
            ) {
                return false
            }
        }

        return true
    }
}
