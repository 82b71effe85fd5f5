/*
 * Groups four independent loading flags, each defaulting to false until set otherwise.
 */
package de.dorrito.Mall91.viewmodel

data class PreLoadState(
    val isHeaderFooterApiLoaded: Boolean = false,
    val isContentPagesApiLoaded: Boolean = false,
    val isAppContentPreLoaded: Boolean = false,
    val bottomBarLoaded: Boolean = false
)
