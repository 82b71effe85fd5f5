/*
 * Feeds header-footer JSON parsed by Gson into HeaderFooterMapper and checks the UI models it
 * builds. These are the dark site info, the centre info from the footer and centre data, the theme
 * colours and fonts, and the opening hours produced through OpeningsMapper. Missing and empty
 * values are tested too, to show which defaults the mapper fills in and which fields stay null or
 * zero.
 */
package com.dorrito.headerfooter

import android.app.Application
import android.graphics.Color
import com.dorrito.core.util.PntDate
import com.dorrito.headerfooter.model.HeaderFooter
import com.google.gson.Gson
import de.dorrito.Mall91.R
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderFooterMapperTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The mapper is built once per test instance, with an OpeningsMapper that shares the same
     * application and a PntDate using an unpatterned SimpleDateFormat.
     */
    private val mapper = PntDate(SimpleDateFormat()).let { HeaderFooterMapper(app, OpeningsMapper(app, it)) }

    /**
     * Gson fills only the keys present in each JSON string, so any omitted part reaches the mapper
     * as null.
     */
    private fun map(json: String) = mapper.buildHeaderFooterUi(Gson().fromJson(json, HeaderFooter::class.java))

    @Test
    fun `an active dark site without texts gets the default texts`() {
        // An empty title and a null text both count as missing and are replaced by string
        // resources, as is the absent buttonText.
        val darkSite = map("""{"header":{"darksite":{"isActive":true,"title":"","text":null}}}""").darkSiteInfoUiModel
        assertTrue(darkSite.isActive)
        assertEquals(app.getString(R.string.dark_site_title), darkSite.title)
        assertEquals(app.getString(R.string.dark_site_message), darkSite.text)
        assertEquals(app.getString(R.string.dark_site_button_text), darkSite.buttonText)

        val own = map("""{"header":{"darksite":{"isActive":true,"title":"Closed","text":"<b>Fire drill</b>","buttonText":"Bye"}}}""")
            .darkSiteInfoUiModel
        // HTML in the text is reduced to its plain content, so the bold tags are gone.
        assertEquals(listOf("Closed", "Fire drill", "Bye"), listOf(own.title, own.text, own.buttonText))

        val inactive = map("""{"header":{"darksite":{"isActive":false,"title":"Closed"}}}""").darkSiteInfoUiModel
        assertFalse(inactive.isActive)
        // An inactive dark site gets no texts at all, not even the defaults.
        assertNull(inactive.title)
    }

    @Test
    fun `footer, centre data, theme and openings fill the centre info`() {
        // The maps link is taken from the first contact item, and the phone number from the text
        // of the tel: item; contectText is spelled as the model reads it.
        val uiModel = map("""{
            "header":{"centerLogoImage":{"url":"https://img.example/logo.png"}},
            "footer":{"footerColumn":{
              "openingHours":{"title":"Opening hours","openOn":[{"weekday":"Mon-Sat","time":"10-20"}],
                "teaser":{"teaserText":"Late shopping","additionalInformation":"Fridays"}},
              "centerAddress":{"title":"Address","address":"<p>Main Street 1</p>","contactItems":[
                {"url":"https://maps.example/center","contectText":"Map"},{"url":"tel:+4912345","contectText":"+49 12345"}]}}},
            "webStyles":{"colors":{"primaryColor":"#112233","secondaryColor":"#445566"},
              "fonts":{"headlineWebFont":"Roboto","bodyWebFont":"Open Sans"},"themas":{"communicationGroup":2,"communicationLine":3}},
            "centerData":{"email":"info@center.example","cmpIdApp":42},
            "openings":{"weekly":{"1":{"dayOfWeek":1,"isClosed":false,"hoursText":"10-20"}}}}""")

        val info = uiModel.centreInfoModel
        assertEquals("https://img.example/logo.png", info.imageURL)
        assertEquals("Address", info.addressTitle)
        // The address HTML loses its paragraph tags.
        assertEquals("Main Street 1", info.address)
        assertEquals("https://maps.example/center", info.mapURL)
        assertEquals("+49 12345", info.contactNumber)
        assertEquals("info@center.example", info.emailAddress)
        assertEquals("Opening hours", info.openingHoursTitle)
        assertTrue(info.openOn!!.contains("Mon-Sat") && info.openOn!!.contains("10-20"))
        // Teaser text and additional information are joined with a newline.
        assertEquals("Late shopping\nFridays", info.openingHoursTeaserText)

        with(uiModel.theme) {
            // Colour strings become ARGB ints through Color.parseColor, while the two theme
            // numbers pass through unchanged as main and sub group.
            assertEquals(listOf(Color.parseColor("#112233"), Color.parseColor("#445566"), 2, 3),
                listOf(colorPrimary, colorSecondary, mainGroup, subGroup))
            assertEquals(listOf("Roboto", "Open Sans"), listOf(headlineWebFont, bodyWebFont))
        }
        // Weekday 1 maps to index 0 of the abbreviated day names, and the hours string joins day
        // and hours with " : ".
        val dayName = app.resources.getStringArray(R.array.days_of_week_abbreviated)[0]
        assertTrue(uiModel.openingHoursUiModel.openingHoursStr!!.contains("$dayName : 10-20"))
    }

    @Test
    fun `a header-footer without theme colours or map link keeps the default colours and no map`() {
        val uiModel = map("""{"footer":{"footerColumn":{"centerAddress":{"title":"Address","address":"<p>Main Street 1</p>",
            "contactItems":[{"url":"tel:+4912345","contectText":"+49 12345"}]}}},"webStyles":{"fonts":{"headlineWebFont":"Roboto"}}}""")
        // With no colours in webStyles, both theme colours stay 0.
        assertEquals(listOf(0, 0), listOf(uiModel.theme.colorPrimary, uiModel.theme.colorSecondary))
        assertEquals("Roboto", uiModel.theme.headlineWebFont)
        // With only a tel: contact item there is no map URL.
        assertNull(uiModel.centreInfoModel.mapURL)
    }
}
