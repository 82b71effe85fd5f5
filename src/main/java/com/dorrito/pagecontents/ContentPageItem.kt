/*
 * One content page entry: a header string and its content text.
 */
package com.dorrito.pagecontents

data class ContentPageItem(
    val header: String,
    val content: String
)
