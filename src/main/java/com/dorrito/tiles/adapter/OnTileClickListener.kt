package com.dorrito.tiles.adapter

import com.dorrito.tiles.TileUiModel

/**
 * The Interface On item clicked listener.
 */
interface OnTileClickListener {

    /**
     * On item clicked.
     *
     * @param uiModel the clicked tile
     */
    fun onItemClicked(uiModel: TileUiModel)
    fun onWishClick(uiModel: TileUiModel)
}
