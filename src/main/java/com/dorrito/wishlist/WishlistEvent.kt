/*
 * Declares a closed set of wishlist events, some bare and some carrying an error, URL, wish list,
 * tile or shop as payload.
 */
package com.dorrito.wishlist

import com.dorrito.core.error.ViewModelError
import com.dorrito.shops.shops.ShopUiModel
import com.dorrito.tiles.TileUiModel
import java.util.ArrayList

/**
 * Being sealed, a `when` over these events can be exhaustive without an else branch, so adding a
 * subclass forces such branches to be updated.
 */
sealed class WishlistEvent {

    object OpenHomeView : WishlistEvent()

    data class Error(val viewModelError: ViewModelError) : WishlistEvent()

    data class OpenUrl(val url: String) : WishlistEvent()

    object OpenOffers : WishlistEvent()

    /**
     * Payload is a mutable java.util.ArrayList, and data-class equality compares its contents.
     */
    data class DeleteSuccess(val uiList: ArrayList<WishUiModel>) : WishlistEvent()

    data class OpenOfferDetailsView(val uiModel: TileUiModel) : WishlistEvent()

    data class OpenNewsAndEventDetailsView(val uiModel: TileUiModel) : WishlistEvent()

    data class OpenTeaserDetailsView(val uiModel: TileUiModel) : WishlistEvent()

    data class OpenCouponDetailsView(val uiModel: TileUiModel) : WishlistEvent()

    data class OpenShopDetailsView(val uiModel: ShopUiModel) : WishlistEvent()
}
