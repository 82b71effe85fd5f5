/*
 * Render states for the submenu screen: a loaded item list with its title, loading, or error.
 */
package com.dorrito.navigation.submenu

import com.dorrito.navigation.model.MenuUiModel

sealed class SubMenuState {

    data class LoadMenuState(val uiList: List<MenuUiModel>, val title: String?) : SubMenuState()

    object LoadingState : SubMenuState()

    object ErrorState : SubMenuState()
}
