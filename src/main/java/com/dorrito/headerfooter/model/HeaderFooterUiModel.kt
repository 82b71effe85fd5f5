/*
 * Holds the serializable data for a header and footer view, and flattens its address, contact and
 * opening-hours parts into a new CentreInfoModel on demand. The nested Address, OpeningHours and
 * Theme groups are inner classes, so each instance keeps a reference to the model that created it.
 */
package com.dorrito.headerfooter.model

import java.io.Serializable

class HeaderFooterUiModel: Serializable {
    var address: Address = Address()
    var openingHours: OpeningHours = OpeningHours()
    var contactNumber: String? = null
    var emailAddress: String? = null
    var imageURL: String? = null
    var altImageURL: String? = null
    var theme: Theme = Theme()
    var darkSiteInfoUiModel: DarkSiteInfoUiModel = DarkSiteInfoUiModel()
    var openingHoursUiModel: OpeningHoursUiModel = OpeningHoursUiModel()

    /**
     * Built anew on each read, so edits to the returned object never reach this model, and
     * repeated reads give separate copies.
     */
    val centreInfoModel: CentreInfoModel
        get() {
            val centreInfoModel = CentreInfoModel()
            centreInfoModel.imageURL = imageURL
            centreInfoModel.address = address.address
            centreInfoModel.addressTitle = address.title
            // When mapInfo is null, mapURL keeps whatever default CentreInfoModel gives it.
            address.mapInfo?.let { centreInfoModel.mapURL = it.urlPath }
            centreInfoModel.contactNumber = contactNumber
            centreInfoModel.emailAddress = emailAddress
            centreInfoModel.openingHoursTitle = openingHours.title
            centreInfoModel.openOn = openingHours.openOn
            centreInfoModel.openingHoursTeaserText = openingHours.teaserText
            return centreInfoModel
        }

    inner class OpeningHours : Serializable {
        var title: String? = null
        var openOn: String? = null
        var teaserText: String? = null
    }

    inner class Address : Serializable {
        var title: String? = null
        var address: String? = null
        var mapInfo: ContactItemUiModel? = null
    }

    inner class Theme : Serializable {
        /**
         * Colour and group values stay 0 until set.
         */
        var colorPrimary = 0
        var colorSecondary = 0
        var headlineWebFont: String? = null
        var bodyWebFont: String? = null
        var mainGroup = 0
        var subGroup = 0
    }
}
