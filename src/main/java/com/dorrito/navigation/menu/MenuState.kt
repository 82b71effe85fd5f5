/*
 * Three screen states for the menu: loading, a loaded list of items, or an error with no data.
 */
package com.dorrito.navigation.menu

import com.dorrito.navigation.model.MenuUiModel

sealed class MenuState {
    data class LoadMenuState(
        val uiList: List<MenuUiModel>,
    ) : MenuState()

    object ErrorState : MenuState()

    object LoadingState : MenuState()
}
