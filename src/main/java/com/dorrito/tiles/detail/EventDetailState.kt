/*
 * States the event detail screen renders: loading, error, a tile's content, and whether a wish
 * update succeeded and added a wish.
 */
package com.dorrito.tiles.detail

import com.dorrito.tiles.TileUiModel

sealed class EventDetailState {
    object Loading: EventDetailState()
    object Error: EventDetailState()
    data class LoadContent(val uiModel: TileUiModel): EventDetailState()
    data class DataUpdated(val wishAdded: Boolean): EventDetailState()

    object DataUpdateFailed: EventDetailState()
}
