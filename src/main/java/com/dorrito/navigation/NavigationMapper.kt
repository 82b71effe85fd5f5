/*
 * Turns NavigationItems into UI models: a tab bar for the app bar, capped at five entries, and a
 * flat menu list. One overload copies tabs as they are, and the other also sets a badge count from
 * the wishlist in a BottomNavModel. In the menu, icon links come first, then normal links, each
 * carrying its own sub-links.
 */
package com.dorrito.navigation

import com.dorrito.navigation.model.AppBarUiModel
import com.dorrito.navigation.model.BottomNavModel
import com.dorrito.navigation.model.MenuUiModel
import com.dorrito.navigation.model.MenuUiModel.IconMenuItem
import com.dorrito.navigation.model.MenuUiModel.NormalMenuItem
import com.dorrito.navigation.model.NavigationItems
import javax.inject.Inject

class NavigationMapper @Inject constructor() {
  
  companion object {
    private const val MAX_BOTTOM_NAV_ITEMS = 5
  }
  
  fun buildAppBarUiModel(navigationItems: NavigationItems): AppBarUiModel {
    return AppBarUiModel().apply {
      // A null tabBar becomes an empty list via orEmpty. With seven entries, subList keeps the
      // first five as a view over the mapped list, and five or fewer pass through unchanged.
      tabBar = navigationItems.tabBar?.map {
        AppBarUiModel.TabBarUi().apply {
          text = it.text
          action = it.action
          icon = it.icon
        }
      }.orEmpty().let { if (it.size > MAX_BOTTOM_NAV_ITEMS) it.subList(0, MAX_BOTTOM_NAV_ITEMS) else it }
    }
  }
  
  fun buildAppBarUiModel(bottomNavModel: BottomNavModel): AppBarUiModel {
    val navigationItems = bottomNavModel.navigationItems
    val wishlist = bottomNavModel.wishlist
    return AppBarUiModel().apply {
      tabBar = navigationItems.tabBar?.map {
        AppBarUiModel.TabBarUi().apply {
          text = it.text
          action = it.action
          icon = it.icon
          // Every tab gets the same badge, the wishlist size, but only when the list is non-empty
          // and its first entry has an itemId; otherwise badgeCount keeps its default.
          if (!wishlist.wishlist.isNullOrEmpty() && wishlist.wishlist?.get(0)?.itemId != null) {
            badgeCount = wishlist.wishlist?.size ?: 0
          }
        }
      }.orEmpty().let { if (it.size > MAX_BOTTOM_NAV_ITEMS) it.subList(0, MAX_BOTTOM_NAV_ITEMS) else it }
    }
  }
  
  fun buildMenuUiModel(navigationItems: NavigationItems): List<MenuUiModel> {
    return ArrayList<MenuUiModel>().apply {
      
      navigationItems.menu?.iconLinks?.forEach {
        add(IconMenuItem(it.icon).apply {
          text = it.text
          action = it.action
        })
      }
      
      navigationItems.menu?.normalLinks?.forEach {
        add(NormalMenuItem(buildSubLinks(it)).apply {
          text = it.text
          action = it.action
          content = it.content
        })
      }
    }
  }
  
  /**
   * Maps only one level: each sub-link becomes a NormalMenuItem without children of its own, and a
   * null subLinks gives an empty list.
   */
  private fun buildSubLinks(normalLink: NavigationItems.Menu.NormalLink): ArrayList<MenuUiModel> =
      ArrayList<MenuUiModel>().apply {
        normalLink.subLinks?.forEach {
          add(NormalMenuItem().apply {
            text = it.text
            action = it.action
            content = it.content
          })
        }
      }
}
