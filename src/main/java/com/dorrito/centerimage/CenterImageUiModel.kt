/*
 * Nullable name and stage image shown by the center image screen.
 */
package com.dorrito.centerimage

class CenterImageUiModel {
    var centerName: String? = null
    var centerStageImage: String? = null
}
