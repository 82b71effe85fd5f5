/*
 * Declares the navigation operations a screen can request; the detail and data-protection screens
 * take a DataPageKey that selects the menu page, and the content fragment takes a title and URL.
 */
package com.dorrito.navigation

interface AppNavigation {
    fun openHome()
    fun openWishlist()
    fun openOffersScreen()
    fun openAccount()
    fun openNewsEventsScreen()
    fun openCenterInfoScreen()
    fun openShopsGastronomieScreen()

    fun openCreditCheckScreen()
    fun openDetailScreen(dataPageKey: DataPageKey)
    fun openContentFragment(title: String, url: String)

    fun openDataProtectionScreen(dataPageKey: DataPageKey)

}
