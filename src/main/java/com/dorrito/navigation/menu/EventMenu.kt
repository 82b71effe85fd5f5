/*
 * Closed set of navigation events the menu can emit. Data classes carry the page key, the title
 * and URL, or the sub-menu model that the target needs, while objects mark destinations that take
 * no arguments.
 */
package com.dorrito.navigation.menu

import com.dorrito.navigation.DataPageKey
import com.dorrito.navigation.model.MenuUiModel

sealed class EventMenu {
    data class OpenDetailScreen(val dataPageKey: DataPageKey) : EventMenu()

    data class OpenContentPage(val title: String, val url: String) : EventMenu()

    object OpenAccount : EventMenu()

    object OpenWishlist : EventMenu()

    object OpenCreditCheck : EventMenu()

    data class LoadSubMenu(val uiModel: MenuUiModel) : EventMenu()

    data class OpenDataProtectionScreen(val dataPageKey: DataPageKey) : EventMenu()

    object OpenShopsPage : EventMenu()

    object OpenOffersPage : EventMenu()

    object OpenNewsEventsPage : EventMenu()

}
