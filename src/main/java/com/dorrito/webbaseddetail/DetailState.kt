/*
 * Screen states the detail view model publishes: loaded content, failure, or loading.
 */
package com.dorrito.webbaseddetail

sealed class DetailState {
    data class LoadDetailState(val uiModel: DetailUiModel) : DetailState()
    object ErrorState : DetailState()
    object LoadingState : DetailState()
}
