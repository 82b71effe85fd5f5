/*
 * Plain mutable holder for a centre's display texts, contact details and links; every field starts
 * null until assigned.
 */
package com.dorrito.headerfooter.model

import java.io.Serializable

class CentreInfoModel : Serializable {
    var addressTitle: String? = null
    var openOn: String? = null
    var address: String? = null
    var contactNumber: String? = null
    var imageURL:String? = null
    var mapURL:String? = null
    var emailAddress:String? = null
    var openingHoursTeaserText:String? = null
    var openingHoursTitle:String? = null
}
