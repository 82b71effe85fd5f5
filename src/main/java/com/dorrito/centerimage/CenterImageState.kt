/*
 * Loading, loaded-with-model and error states for the center image screen.
 */
package com.dorrito.centerimage

sealed class CenterImageState {
    object LoadingState : CenterImageState()
    data class LoadDataState(val uiModel: CenterImageUiModel) : CenterImageState()
    object ErrorState : CenterImageState()
}
