/*
 * The title and the full HTML document that the fragment shows after a successful load.
 */
package com.dorrito.webbaseddetail

data class DetailUiModel(
    val title: String,
    val html: String
)
