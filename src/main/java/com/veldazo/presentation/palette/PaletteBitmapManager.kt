/*
 * Extracts dominant colours from three regions of a bitmap and hands them to a single attached
 * listener: a top strip, a small top-left block and a bottom strip. extractPalette wraps the work
 * in an Observable composed with RxUtils' default schedulers and builds one swatch per region. It
 * then passes the result and the caller's index to the listener. Subscriptions are kept through
 * addSubscription, and detachListener clears the listener and unsubscribes them all. A result that
 * arrives with no listener attached is dropped.
 */
package com.veldazo.presentation.palette

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Pair

import androidx.palette.graphics.Palette

import com.veldazo.rx.RxObject
import com.veldazo.rx.RxUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.math.floor

import timber.log.Timber

class PaletteBitmapManager @Inject constructor() : RxObject() {

    private var listener: PaletteBitmapListener? = null

    fun extractPalette(imageBitmap: Bitmap, index: Int) {
        // defer delays the palette work until subscription instead of running it while the chain
        // is built.
        val subscription: Disposable = Observable.defer { getPaletteMap(getPaletteComponents(), imageBitmap) }
            .compose<PaletteSwatchMap>(RxUtils.applyDefaultSchedulers<PaletteSwatchMap>())
            .subscribe({
                extractPaletteCompleted(
                    it,
                    index
                )
            }) { t: Throwable? ->
                Timber.e(t, "Failed to extract palette colors")
            }

        addSubscription(subscription)
    }

    /**
     * Each name here needs an entry in scaleFactorsMap, or getArea fails on the non-null
     * assertion.
     */
    private fun getPaletteComponents(): List<String> {
        val componentNames: MutableList<String> = ArrayList()
        componentNames.add(TOP)
        componentNames.add(TOP_LEFT)
        componentNames.add(BOTTOM)

        return componentNames
    }

    private fun extractPaletteCompleted(paletteSwatchMap: PaletteSwatchMap, index: Int) {
        listener?.extractPaletteCompleted(paletteSwatchMap, index)
    }

    private fun getPaletteMap(
        swatchNames: List<String>,
        imageBitmap: Bitmap
    ): Observable<PaletteSwatchMap> {
        val swatchMap: MutableMap<String, Palette.Swatch> = HashMap()

        for (swatchName: String in swatchNames) {
            // A region whose setRegion call throws is left out, so the map can hold fewer than
            // three entries.
            val palette = extractPaletteByArea(swatchName, imageBitmap) ?: continue
            swatchMap.put(palette.first, palette.second)
        }

        return Observable.just(PaletteSwatchMap(swatchMap))
    }

    private fun extractPaletteByArea(
        componentName: String,
        imageBitmap: Bitmap
    ): Pair<String, Palette.Swatch>? {
        val area = getArea(componentName, imageBitmap)

        try {

            val paletteBuilder: Palette.Builder = Palette.from(imageBitmap)
                .setRegion(area[0], area[1], area[2], area[3])
            val palette = paletteBuilder.generate()
            val swatch = palette.dominantSwatch

            // If a region has no dominant swatch, it maps to white with population 0 instead of
            // being dropped.
            return Pair(componentName, swatch ?: DEFAULT_PALETTE_SWATCH)
        } catch (e: IllegalArgumentException) {
            Timber.d(e,"The given region must intersect with  the Bitmap's dimensions.")
        }
        return null
    }

    private fun getArea(componentName: String, imageBitmap: Bitmap): IntArray {
        val scaleFactors: DoubleArray? = scaleFactorsMap.get(componentName)

        val imageWidth: Int = imageBitmap.width
        val imageHeight: Int = imageBitmap.height

        // Factors are start fractions followed by size fractions. For a 200x1000 bitmap, TOP gives
        // (0,0,200,50), TOP_LEFT gives (0,100,20,200) and BOTTOM gives (0,900,200,1000). floor
        // rounds each value down.
        val startX: Int = floor(scaleFactors!![0] * imageWidth).toInt()
        val startY: Int = floor(scaleFactors[1] * imageHeight).toInt()
        val endX: Int = startX + floor(scaleFactors[2] * imageWidth).toInt()
        val endY: Int = startY + floor(scaleFactors[3] * imageHeight).toInt()

        return intArrayOf(startX, startY, endX, endY)
    }

    /**
     * Only one listener is held, so this replaces any earlier one.
     */
    fun attachListener(listener: PaletteBitmapListener?) {
        this.listener = listener
    }

    fun detachListener() {
        this.listener = null

        unSubscribeAll()
    }

    companion object {

        const val TOP: String = "top"
        const val TOP_LEFT: String = "top_left"
        const val BOTTOM: String = "bottom"

        /**
         * Each entry holds startX, startY, width and height as fractions of the bitmap's size.
         */
        private val scaleFactorsMap: MutableMap<String, DoubleArray> = HashMap<String, DoubleArray>()

        // Fallback swatch when the palette has no dominant swatch
        private val DEFAULT_PALETTE_SWATCH = Palette.Swatch(Color.WHITE, 0)

        init {
            scaleFactorsMap.put(TOP, doubleArrayOf(0.0, 0.0, 1.0, 0.05))
            scaleFactorsMap.put(TOP_LEFT, doubleArrayOf(0.0, 0.1, 0.1, 0.1))
            scaleFactorsMap.put(BOTTOM, doubleArrayOf(0.0, 0.9, 1.0, 0.1))
        }
    }
}
