/*
 * Serializable, open holder for a page's key, title and body; each field defaults to an empty
 * string.
 */
package com.dorrito.navigation

import java.io.Serializable

open class DataPage(
    var key: String = EMPTY_VALUE,
    var title: String = EMPTY_VALUE,
    var body: String = EMPTY_VALUE
) : Serializable {
    companion object {
        private const val EMPTY_VALUE = ""
    }
}
