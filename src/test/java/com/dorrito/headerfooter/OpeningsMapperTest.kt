/*
 * Checks how OpeningsMapper writes opening hours into an OpeningHoursUiModel. Weekly days are
 * grouped into ranges of consecutive days with equal hours and joined with <br>. Closed days are
 * dropped or shown as closed, depending on showClosed. Holidays and special days get their own
 * lists and texts.
 */
package com.dorrito.headerfooter

import android.app.Application
import com.dorrito.core.util.PntDate
import com.dorrito.headerfooter.model.OpeningHoursUiModel
import com.dorrito.headerfooter.model.Openings
import com.google.gson.Gson
import de.dorrito.Mall91.R
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpeningsMapperTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val pntDate = PntDate(SimpleDateFormat())
    /**
     * These are the abbreviated day names; dayOfWeek n in the JSON matches index n - 1 here.
     */
    private val day = app.resources.getStringArray(R.array.days_of_week_abbreviated)

    /**
     * buildOpenings fills the model passed in instead of returning one, and also hands that model
     * back to the test.
     */
    private fun map(json: String, showClosed: Boolean = false) = OpeningHoursUiModel().also {
        OpeningsMapper(app, pntDate).buildOpenings("center", Gson().fromJson(json, Openings::class.java), it, false, showClosed)
    }

    /**
     * Builds the weekly JSON from pairs of day number and hours; a null hours value marks the day
     * closed and writes an empty hoursText.
     */
    private fun weekly(vararg days: Pair<Int, String?>) = days.joinToString(",", "{\"weekly\":{", "}}") { (number, hours) ->
        "\"$number\":{\"dayOfWeek\":$number,\"isClosed\":${hours == null},\"hoursText\":\"${hours.orEmpty()}\"}"
    }

    @Test
    fun `consecutive days with the same hours become one range, closed days are left out`() {
        // Days 1 to 5 share 10-20, so they form one range from day[0] to day[4]. Day 6 differs and
        // stands alone. Day 7 is closed and, with showClosed false, is absent.
        val text = map(weekly(1 to "10-20", 2 to "10-20", 3 to "10-20", 4 to "10-20", 5 to "10-20", 6 to "10-18", 7 to null))
            .openingHoursStr!!
        assertTrue(text, text.contains("${day[0]} - ${day[4]} : 10-20"))
        assertTrue(text, text.contains("<br>${day[5]} : 10-18"))
        assertFalse(text, text.contains(day[6]))
    }

    @Test
    fun `a gap splits the days into separate ranges without losing any day`() {
        // Day 4 breaks the run, so days 1 to 3 form one range and day 5 stands alone. Day 6 is
        // missing from the JSON, and day 7 shows the closed text because showClosed is true.
        val text = map(weekly(1 to "9-17", 2 to "9-17", 3 to "9-17", 4 to "9-12", 5 to "9-17", 7 to null), true)
            .openingHoursStr!!
        assertTrue(text, text.contains("${day[0]} - ${day[2]} : 9-17"))
        assertTrue(text, text.contains("<br>${day[4]} : 9-17"))
        // Only containment is checked, not the order in which the ranges appear.
        assertTrue(text, text.contains("<br>${day[3]} : 9-12"))
        assertTrue(text, text.contains("<br>${day[6]} : ${app.getString(R.string.closed)}"))
    }

    @Test
    fun `closed holidays, holidays with hours and special days all get their texts`() {
        val uiModel = map("""{"holidays":{
            "a":{"date":"2024-12-25","name":"Christmas","hoursText":"","dayOfWeek":3},
            "b":{"date":"2024-12-24","name":"Christmas Eve","hoursText":"10-14","dayOfWeek":2}},
            "specialDays":{"c":{"date":"2024-12-31","name":"New Year's Eve","hours":["10-16"]}}}""")

        // Only the holiday with an empty hoursText counts as closed and goes into holidaysList;
        // the one with hours joins the special days.
        assertEquals(listOf("Christmas"), uiModel.holidaysList.map { it.dayName })
        assertTrue(uiModel.holidays!!.contains(pntDate.formatDateOpeningHours("2024-12-25")))
        assertTrue(uiModel.holidays!!.contains("Christmas"))
        assertEquals(mapOf("Christmas Eve" to "10-14", "New Year's Eve" to "10-16"),
            uiModel.specialHoursList.associate { it.dayName to it.openingHours })
        val special = uiModel.specialHours!!
        // The dates are formatted with the same PntDate the mapper uses, so the expected strings
        // follow its format.
        listOf(pntDate.formatDateOpeningHours("2024-12-24"), "10-14", "Christmas Eve",
            pntDate.formatDateOpeningHours("2024-12-31"), "10-16", "New Year's Eve").forEach {
            assertTrue(special, special.contains(it))
        }
    }
}
