/*
 * Screen states published by the tiles view model: loading, full load, error, in-place list update
 * and update failure.
 */
package com.dorrito.tiles

sealed class TilesState {

    object Loading : TilesState()

    data class DataLoaded(val uiList: List<TileUiModel>, val title: String?) : TilesState()

    object Error : TilesState()

    data class DataUpdated(val uiList: List<TileUiModel>) : TilesState()

    object DataUpdateFailed : TilesState()
}
