/*
 * Turns a HeaderFooter data model into a HeaderFooterUiModel that the screen displays.
 * buildHeaderFooterUi creates one empty UI model and passes it through the header, footer and
 * theme builders in that order. Each builder fills its own part of that shared model and skips any
 * section that is null. Opening hours are handed to OpeningsMapper, and HTML text is turned into
 * plain text with Html.fromHtml. getMenuUrl is a separate lookup that reads footer links from the
 * same data model.
 */
package com.dorrito.headerfooter

import android.app.Application
import android.graphics.Color
import android.text.Html
import com.dorrito.headerfooter.model.ContactItemUiModel
import com.dorrito.headerfooter.model.Footer
import com.dorrito.headerfooter.model.Header
import com.dorrito.headerfooter.model.HeaderFooter
import com.dorrito.headerfooter.model.HeaderFooterUiModel
import java.text.ParseException
import javax.inject.Inject

class HeaderFooterMapper @Inject constructor(
    private val application: Application,
    private val openingsMapper: OpeningsMapper
) {
    /**
     * Any field whose source section is null keeps the UI model's default value. Color.parseColor
     * in buildTheme throws IllegalArgumentException on a malformed colour string, and nothing here
     * catches it.
     */
    @Throws(ParseException::class)
    fun buildHeaderFooterUi(headerFooter: HeaderFooter): HeaderFooterUiModel {
        val headerFooterUiModel = HeaderFooterUiModel()
        buildHeader(headerFooter, headerFooterUiModel)
        buildFooter(headerFooter, headerFooterUiModel)
        buildTheme(headerFooter, headerFooterUiModel)
        // OpeningsMapper runs only when openings is present, and it writes into
        // openingHoursUiModel rather than into the openingHours field that buildFooter fills.
        headerFooter.openings?.also { openings ->
            openingsMapper.buildOpenings(NAME_OPENING_HOURS, openings, headerFooterUiModel.openingHoursUiModel, false, false)
        }
        headerFooterUiModel.emailAddress = headerFooter.centerData?.email
        return headerFooterUiModel
    }

    /**
     * Returns the url of the first footerBottomMiddle entry whose title matches key, ignoring
     * case, so "imprint" matches "Imprint". The result is null when the footer or the list is
     * missing, when nothing matches, or when the matching entry has no url.
     */
    fun getMenuUrl(headerFooter: HeaderFooter, key: String): String? {
        return headerFooter.footer?.let { footer ->
            footer.footerBottomMiddle?.firstOrNull { it.title.equals(key, true) }?.url
        }
    }

    /**
     * Each non-null url overwrites the one before it, so the app logo wins over the alt-colour
     * logo, which wins over the centre logo. For example, with centre and alt-colour urls set and
     * no app url, the alt-colour url is used.
     */
    private fun buildHeader(headerFooter: HeaderFooter, headerFooterUiModel: HeaderFooterUiModel) {
        headerFooter.header?.also { header ->
            headerFooterUiModel.imageURL = header.centerLogoImage?.url
            header.centerLogoAltColorImage?.also { image ->
                image.url?.also {
                    headerFooterUiModel.imageURL = it
                }
            }
            header.centerLogoAppImage?.also { image ->
                image.url?.also {
                    headerFooterUiModel.imageURL = it
                }
            }
            // The dark-site banner is only considered when a header exists.
            buildDarkSite(header, headerFooterUiModel)
        }
    }

    /**
     * The opening-hours and address sub-models are read once here, and the code below fills them
     * in place.
     */
    private fun buildFooter(headerFooter: HeaderFooter, headerFooterUiModel: HeaderFooterUiModel) {
        val openingHoursUiModel = headerFooterUiModel.openingHours
        val addressUiModel = headerFooterUiModel.address
        headerFooter.footer?.also { footer ->
            footer.footerColumn?.also { footerColumn ->
                footerColumn.openingHours?.also {
                    openingHoursUiModel.title = it.title
                    // fromHtml turns the <p> blocks into text separated by line breaks. The trim
                    // then removes every leading and trailing character at or below a space, which
                    // includes the trailing newlines that fromHtml adds.
                    openingHoursUiModel.openOn = Html.fromHtml(getOpenOn(it)).toString().trim { c -> c <= ' ' }
                    it.teaser?.also { teaser ->
                        openingHoursUiModel.teaserText = teaser.teaserText
                        // Any additional information is added on a new line after the teaser text.
                        // The width-1 specifiers never pad, and a null teaserText is printed as
                        // "null".
                        teaser.additionalInformation?.also { info ->
                            openingHoursUiModel.teaserText = String.format("%1s\n%2s", openingHoursUiModel.teaserText, info)
                        }
                    }
                }
                footerColumn.centerAddress?.also { address ->
                    addressUiModel.title = address.title
                    addressUiModel.address = Html.fromHtml(address.address).toString().trim { c -> c <= ' ' }
                    address.contactItems?.also {
                        for (contactItem in it) {
                            // An anonymous subclass copies the contact fields in its init block.
                            val contactItemUiModel = object : ContactItemUiModel() {
                                init {
                                    iconURL = contactItem.icon
                                    altText = contactItem.altText
                                    contactText = contactItem.contectText
                                    urlPath = contactItem.url
                                    urlTarget = contactItem.urlTarget
                                }
                            }
                            // The map check comes before the tel check, so a path containing both
                            // is treated as map info. When several items match, the last one wins.
                            // Items without a url are ignored for both checks.
                            contactItemUiModel.urlPath?.also { path ->
                                if (path.contains(MAP_URL_PATH)) {
                                    addressUiModel.mapInfo = contactItemUiModel
                                } else if (path.contains(TEL_URL_PATH)) {
                                    headerFooterUiModel.contactNumber = contactItemUiModel.contactText
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Builds one HTML paragraph per weekday entry
    private fun getOpenOn(opHours: Footer.OpeningHours): String {
        val sb = StringBuilder()
        if (opHours.openOn != null) {
            for (openOn in opHours.openOn!!) {
                sb.append("<p>")
                // An entry becomes, for example, "<p>Mon  :  9-18</p>". A null weekday or time is
                // printed as "null", and a missing or empty list gives an empty string.
                sb.append(String.format("%1s  :  %2s", openOn.weekday, openOn.time))
                sb.append("</p>")
            }
        }
        return sb.toString()
    }

    /**
     * A missing colors object yields an empty string, so no colour is parsed and the theme keeps
     * its defaults. Fonts, however, are always assigned, so missing fonts set empty strings and
     * null font fields set null.
     */
    private fun buildTheme(headerFooter: HeaderFooter, headerFooterUiModel: HeaderFooterUiModel) {
        headerFooter.webStyles?.also { headerFooterWebStyle ->
            val themeColors = headerFooterWebStyle.colors
            val primaryColor = if (themeColors != null) themeColors.primaryColor else DEFAULT_STRING_VALUE
            val secondaryColor = if (themeColors != null) themeColors.secondaryColor else DEFAULT_STRING_VALUE
            if (!primaryColor.isNullOrEmpty()) {
                headerFooterUiModel.theme.colorPrimary = Color.parseColor(primaryColor)
            }
            if (!secondaryColor.isNullOrEmpty()) {
                headerFooterUiModel.theme.colorSecondary = Color.parseColor(secondaryColor)
            }
            val customFonts = headerFooterWebStyle.fonts
            val headlineWebFont = if (customFonts != null) customFonts.headlineWebFont else DEFAULT_STRING_VALUE
            val bodyWebFont = if (customFonts != null) customFonts.bodyWebFont else DEFAULT_STRING_VALUE
            headerFooterUiModel.theme.headlineWebFont = headlineWebFont
            headerFooterUiModel.theme.bodyWebFont = bodyWebFont
            // Without themas, both groups are written as 0. With themas present, a null
            // communicationGroup or communicationLine leaves that group at its current value.
            var mainGroup: Int? = 0
            var subGroup: Int? = 0
            headerFooterWebStyle.themas?.also { webStyle ->
                mainGroup = webStyle.communicationGroup
                subGroup = webStyle.communicationLine
            }
            mainGroup?.also {
                headerFooterUiModel.theme.mainGroup = it
            }
            subGroup?.also {
                headerFooterUiModel.theme.subGroup = it
            }
        }
    }

    /**
     * The banner is filled only when isActive is exactly true, so null counts as inactive. An
     * empty or null title, text or button label falls back to a string resource. Provided text is
     * stripped of HTML but not trimmed, and isActive is set last.
     */
    private fun buildDarkSite(header: Header, headerFooterUiModel: HeaderFooterUiModel) {
        header.darksite?.also { darksite ->
            if (darksite.isActive == true) {
                headerFooterUiModel.darkSiteInfoUiModel.title = darksite.title
                headerFooterUiModel.darkSiteInfoUiModel.text = darksite.text
                headerFooterUiModel.darkSiteInfoUiModel.buttonText = darksite.buttonText
                if (headerFooterUiModel.darkSiteInfoUiModel.title.isNullOrEmpty()) {
                    headerFooterUiModel.darkSiteInfoUiModel.title = application.getString(R.string.dark_site_title)
                }
                if (headerFooterUiModel.darkSiteInfoUiModel.text.isNullOrEmpty()) {
                    headerFooterUiModel.darkSiteInfoUiModel.text = application.getString(R.string.dark_site_message)
                } else {
                    headerFooterUiModel.darkSiteInfoUiModel.text = Html.fromHtml(headerFooterUiModel.darkSiteInfoUiModel.text).toString()
                }
                if (headerFooterUiModel.darkSiteInfoUiModel.buttonText.isNullOrEmpty()) {
                    headerFooterUiModel.darkSiteInfoUiModel.buttonText = application.getString(R.string.dark_site_button_text)
                }
                headerFooterUiModel.darkSiteInfoUiModel.isActive = true
            }
        }
    }

    companion object {
        /**
         * These values are matched as substrings of a contact item's urlPath, not as URL schemes.
         */
        private const val TEL_URL_PATH = "tel"
        private const val MAP_URL_PATH = "map"
        private const val NAME_OPENING_HOURS = "center"
        private const val DEFAULT_STRING_VALUE = ""
        private const val DEFAULT_CHAR_VALUE = ' '
    }
}
