/*
 * Loading, loaded-with-model and error states for the center info screen.
 */
package com.dorrito.center_info

sealed class CenterInfoState {
    object LoadingState : CenterInfoState()
    data class LoadContentState(val uiModel: CenterInfoUiModel) : CenterInfoState()
    object ErrorState : CenterInfoState()
}
