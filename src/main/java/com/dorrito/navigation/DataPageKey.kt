/*
 * Identifies a page by menu action plus an optional submenu action.
 */
package com.dorrito.navigation

data class DataPageKey(
    val menuAction: String,
    val submenuAction: String?,
)
