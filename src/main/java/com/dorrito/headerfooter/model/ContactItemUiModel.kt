/*
 * Open, mutable holder for one contact entry's text, icon and link; every field starts null.
 */
package com.dorrito.headerfooter.model

import java.io.Serializable

open class ContactItemUiModel : Serializable {

    var contactText: String? = null
    var altText: String? = null
    var iconURL: String? = null
    var urlPath: String? = null
    var urlTarget: String? = null
}
