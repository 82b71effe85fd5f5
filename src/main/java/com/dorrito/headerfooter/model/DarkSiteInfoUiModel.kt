/*
 * Holds a title, body text, button label and active flag, all mutable and serializable.
 */
package com.dorrito.headerfooter.model

import java.io.Serializable

class DarkSiteInfoUiModel : Serializable {
    var title: String? = null
    var text: String? = null
    var buttonText: String? = null
    var isActive: Boolean = false
}
