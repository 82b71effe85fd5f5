/*
 * Sealed set of home screen actions: opening coupon or news-offer details for a tile, opening
 * offers, shops or news and events, loading a tab's content page, or reporting a view model error.
 */
package com.dorrito.home

import com.dorrito.core.error.ViewModelError
import com.dorrito.core.model.PageTab
import com.dorrito.tiles.TileUiModel

sealed class HomeEvent {
    data class OpenCouponDetails(val uiModel: TileUiModel) : HomeEvent()
    data class OpenNewsOfferDetails(val title: Int?, val uiModel: TileUiModel) : HomeEvent()
    object OpenOffers : HomeEvent()
    object OpenShops : HomeEvent()
    object OpenNewsAndEvents : HomeEvent()
    data class LoadContentPage(val pageTab: PageTab) : HomeEvent()
    data class Error(val viewModelError: ViewModelError) : HomeEvent()
}
