package com.dorrito.profile.helpcontact

/**
 * Screen states: loading, loaded with a UI model, or failed.
 */
sealed class HelpContactState {
    data class DataLoaded(val uiModel: HelpContactUiModel) : HelpContactState()
    object Loading : HelpContactState()
    object Error : HelpContactState()
}
