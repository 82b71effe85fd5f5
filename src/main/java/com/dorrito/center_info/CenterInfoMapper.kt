/*
 * Turns a CentreInfoModel from the header-footer data into a CenterInfoUiModel. Text and link
 * fields are copied as they are. Fonts and colours come from AppTheme and from the app resources.
 */
package com.dorrito.center_info

import android.app.Application
import androidx.core.content.ContextCompat
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.EceFonts
import com.dorrito.headerfooter.model.CentreInfoModel
import javax.inject.Inject

class CenterInfoMapper @Inject constructor(
    private val application: Application,
    private val appTheme: AppTheme,
    private val eceFonts: EceFonts
) {

    fun buildUiModel(centreInfoModel: CentreInfoModel): CenterInfoUiModel {
        val uiModel = CenterInfoUiModel()
        uiModel.address = centreInfoModel.address
        uiModel.addressTitle = centreInfoModel.addressTitle
        uiModel.contactNumber = centreInfoModel.contactNumber
        uiModel.openOn = centreInfoModel.openOn
        uiModel.imageURL = centreInfoModel.imageURL
        uiModel.mapURL = centreInfoModel.mapURL
        uiModel.openingHoursTeaserText = centreInfoModel.openingHoursTeaserText
        uiModel.openingHoursTitle = centreInfoModel.openingHoursTitle
        // Values are copied without checks, so null or empty ones reach the fragment, which then
        // hides the matching buttons.
        uiModel.emailAddress = centreInfoModel.emailAddress

        // Fonts are resolved from the theme's web font names through EceFonts.
        uiModel.bodyFont = eceFonts.getFont(appTheme.bodyWebFont)
        uiModel.headlineFont = eceFonts.getFont(appTheme.headlineWebFont)
        uiModel.backgroundColor = appTheme.colorBackground
        uiModel.headerColor = appTheme.colorHeader
        uiModel.allOpeningHoursColor = appTheme.homeScreenAlternateTextColor
        // Unlike the theme colours above, this colour is read from a resource.
        uiModel.bottomBarBackground = ContextCompat.getColor(application, R.color.center_info_bottom_bar)
        return uiModel
    }
}
