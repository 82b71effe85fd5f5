/*
 * One-off actions the tiles screen performs: three kinds open a page for the tapped tile, one goes
 * back, and one carries an error.
 */
package com.dorrito.tiles

import com.dorrito.core.error.ViewModelError

sealed class TilesEvent {
    data class OpenDetails(val uiModel: TileUiModel) : TilesEvent()
    data class OpenTeaserDetails(val uiModel: TileUiModel) : TilesEvent()
    data class OpenCouponDetails(val uiModel: TileUiModel) : TilesEvent()
    object GoBack : TilesEvent()
    data class Error(val viewModelError: ViewModelError) : TilesEvent()
}
