/*
 * One-off outcomes the event detail screen acts on: going back, downloading or sharing a given
 * tile, or showing an error.
 */
package com.dorrito.tiles.detail

import com.dorrito.core.error.ViewModelError
import com.dorrito.tiles.TileUiModel

sealed class EventDetailEvents {
    object GoBack : EventDetailEvents()
    data class DownloadFile(var uiModel: TileUiModel) : EventDetailEvents()
    data class OpenShareScreen(var uiModel: TileUiModel) : EventDetailEvents()
    data class Error(val errorModel: ViewModelError) : EventDetailEvents()
}
