/*
 * States the home view model publishes, each handled by HomeScreenFragment's observer to update
 * progress, spinner and tile list.
 */
package com.dorrito.home

import com.dorrito.tiles.TileUiModel

sealed class HomeState {
    data class LoadData(val uiList: ArrayList<TileUiModel>) : HomeState()
    object Error : HomeState()
    object Loading : HomeState()
    data class DataUpdated(val uiList: List<TileUiModel>) : HomeState()
    object DataUpdateFailed : HomeState()
}
