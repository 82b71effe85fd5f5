/*
 * Mutable holder of the content screen's display values; every field is nullable and starts unset.
 */
package com.dorrito.content

internal class ContentUiModel {
    var centerName: String? = null
    var centerStageImage: String? = null
    var noInternetMessage: String? = null
    var url: String? = null
}
