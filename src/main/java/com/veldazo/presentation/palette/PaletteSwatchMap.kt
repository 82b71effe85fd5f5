/*
 * Holds swatches keyed by region name and gives a region's luminance, falling back to a default
 * when the region is missing.
 */
package com.veldazo.presentation.palette

import androidx.core.graphics.ColorUtils
import androidx.palette.graphics.Palette

import timber.log.Timber

class PaletteSwatchMap(private var swatchMap: MutableMap<String, Palette.Swatch>) {

    fun getLuminance(componentName: String): Double {
        val swatch = swatchMap.get(componentName)

        if (swatch != null) {
            // The result is in 0 to 1, so the white default swatch gives 1.0.
            return ColorUtils.calculateLuminance(swatch.rgb)
        }

        Timber.e("Invalid component name: %s", componentName)
        return DEFAULT_LUMINANCE
    }

    fun setSwatchMap(swatchMap: MutableMap<String, Palette.Swatch>) {
        this.swatchMap = swatchMap
    }

    companion object {
        /**
         * 0.51 is just above LUMINANCE_THRESHOLD (0.5), so a missing region reads as light.
         */
        private const val DEFAULT_LUMINANCE: Double = 0.51
        const val LUMINANCE_THRESHOLD: Double = 0.5
    }
}
