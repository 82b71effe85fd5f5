package com.veldazo.presentation.common

/**
 * Colour filter modes for [UIUtils.setColorFilter], mapped to PorterDuff.Mode or BlendMode
 */
enum class CustomFilterMode {
    DST_ATOP,
    LIGHTEN,
    SRC_ATOP,
    SRC_IN
}
