/*
 * A sealed hierarchy of menu items whose subclasses fix the type. The text, action and content
 * fields stay mutable on the base class.
 */
package com.dorrito.navigation.model

import java.io.Serializable

sealed class MenuUiModel(
    var type: MenuTypeEnum = MenuTypeEnum.NORMAL, var text: String? = null ,
    var action: String? = null, var content: String? = null
): Serializable {
    /**
     * Data-class equality and toString cover only icon, not the inherited text, action or content.
     */
    data class QuickMenuItem(
        var icon: String? = null
    ) : MenuUiModel(MenuTypeEnum.QUICK), Serializable

    data class IconMenuItem(
        var icon: String? = null
    ) : MenuUiModel(MenuTypeEnum.ICON), Serializable

    data class NormalMenuItem(
        var subLinks: List<MenuUiModel>? = null
    ) : MenuUiModel(MenuTypeEnum.NORMAL), Serializable


}
