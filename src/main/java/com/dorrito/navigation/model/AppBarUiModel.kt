/*
 * UI state for an app bar, holding optional tabs with badge counts.
 */
package com.dorrito.navigation.model

class AppBarUiModel{

     var tabBar:List<TabBarUi>?=null

    class TabBarUi:BaseIconLinkUi() {
        var badgeCount: Int = 0
    }
}
