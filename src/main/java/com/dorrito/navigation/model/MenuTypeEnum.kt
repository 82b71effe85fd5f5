/*
 * The three menu item kinds; each MenuUiModel subclass fixes one.
 */
package com.dorrito.navigation.model

enum class MenuTypeEnum{
    QUICK, ICON, NORMAL
}
