/*
 * Holds the data page and data-protection alt key that AppContentMapper fills.
 */
package de.dorrito.Mall91.model

import com.dorrito.navigation.DataPage

class AppContentUiModel {
    var dataPage: DataPage? = null
    var dataProtectionPageAltKey: String? = null
}
