package com.veldazo.kotlinextensions

/**
 * Margins (in pixels) applied to a view when views are stacked
 */
data class LayoutMargins(
    val top: Int,
    val left: Int,
    val right: Int,
    val bottom: Int
)
