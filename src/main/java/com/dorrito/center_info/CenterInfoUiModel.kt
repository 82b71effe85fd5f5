/*
 * Mutable holder for what the center info screen shows; every field is nullable and starts null,
 * so whoever reads it must cope with any value a mapper left unset.
 */
package com.dorrito.center_info

import android.graphics.Typeface

class CenterInfoUiModel {
    var address: String? = null
    var addressTitle: String? = null
    var contactNumber: String? = null
    var openOn: String? = null
    var imageURL: String? = null
    var mapURL: String? = null
    var openingHoursTeaserText: String? = null
    var openingHoursTitle: String? = null
    var bodyFont: Typeface? = null
    var headlineFont: Typeface? = null
    var backgroundColor: Int? = null
    var headerColor: Int? = null
    var allOpeningHoursColor: Int? = null
    var bottomBarBackground: Int? = null
    var emailAddress: String? = null
}
