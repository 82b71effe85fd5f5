package com.veldazo.presentation.palette

/**
 * Callback for swatches extracted from a bitmap, with the caller's index passed back unchanged.
 */
interface PaletteBitmapListener {
    fun extractPaletteCompleted(paletteSwatchMap: PaletteSwatchMap, index: Int)
}
