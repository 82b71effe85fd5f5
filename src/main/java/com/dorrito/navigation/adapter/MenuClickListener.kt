/*
 * Callback invoked with the model of whichever menu row was tapped.
 */
package com.dorrito.navigation.adapter

import com.dorrito.navigation.model.MenuUiModel

interface MenuClickListener {
    fun onMenuItemClick(item: MenuUiModel)
}
