package com.veldazo.presentation.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws its text with the given typeface, or with the bold style of the font family when no typeface is given.
 */
class CustomTypefaceSpan(family: String, private val customTypeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(paint: TextPaint) {
        applyTypeface(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint)
    }

    private fun applyTypeface(paint: Paint) {
        paint.typeface = customTypeface ?: Typeface.create(family, Typeface.BOLD)
    }
}
