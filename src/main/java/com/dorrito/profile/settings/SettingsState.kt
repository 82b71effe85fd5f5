/*
 * States the settings screen renders: loading, error, or loaded with a SettingsUiModel.
 */
package com.dorrito.profile.settings

sealed class SettingsState {
    data class LoadPageState(val uiModel: SettingsUiModel) : SettingsState()

    object ErrorState : SettingsState()
    object LoadingState : SettingsState()
}
