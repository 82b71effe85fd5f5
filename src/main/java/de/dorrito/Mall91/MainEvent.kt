/*
 * Sealed set of one-off actions for the main screen: opening a details fragment for a tile,
 * navigating by id or by a tab's model, or finishing.
 */
package de.dorrito.Mall91

import com.dorrito.navigation.model.AppBarUiModel
import com.dorrito.tiles.TileUiModel

sealed class MainEvent {
    data class OpenCouponDetailsFragment(val uiModel: TileUiModel): MainEvent()

    data class OpenTeaserDetailsFragment(val uiModel: TileUiModel) : MainEvent()

    data class OpenNewsDetailsFragment(val uiModel: TileUiModel) : MainEvent()

    data class OpenOfferDetailsFragment(val uiModel: TileUiModel) : MainEvent()

    data class Navigate(val navId: Int) : MainEvent()

    data class NavigateUrl(val tabUiModel: AppBarUiModel.TabBarUi) : MainEvent()

    /**
     * Carries no data, so a single shared object serves every finish request.
     */
    object Finish : MainEvent()
}
