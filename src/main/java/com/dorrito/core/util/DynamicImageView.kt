/*
 * Only measuring is overridden; all other image view behaviour is inherited unchanged.
 */
package com.dorrito.core.util

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose height follows the aspect ratio of its image when its width is fixed.
 */
class DynamicImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        // Normal measuring applies when there is no drawable, when the intrinsic size is not
        // positive, or when the width is unspecified.
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0 ||
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Integer math: a width of 1080 and a 1600x900 image give 1080*900/1600 = 607, rounded
        // down. The height spec is ignored.
        val height = width * image.intrinsicHeight / image.intrinsicWidth
        setMeasuredDimension(width, height)
    }
}
