/*
 * Looks up one page's title and body from the navigation items by a DataPageKey. Each emission of
 * navigation items is mapped to a DataPage, and failures become stream errors instead of null
 * results.
 */
package com.dorrito.navigation

import com.dorrito.navigation.model.NavigationItems

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetNavigationItemUseCase @Inject constructor(
    private val navigationItemsUseCase: GetNavigationItemsUseCase,
) {

    fun execute(dataPageKey: DataPageKey): Observable<DataPage> {
        return navigationItemsUseCase.execute()
            .switchIfEmpty(Observable.error(createException(dataPageKey)))
            .map { navigationItems -> find(navigationItems, dataPageKey) }
    }

    private fun find(items: NavigationItems, dataPageKey: DataPageKey): DataPage {
        // Takes the first normal link whose action matches menuAction; a null menu, null link list
        // or no match falls through to the exception at the end.
        return items.menu?.normalLinks
                ?.firstOrNull { it.action == dataPageKey.menuAction }
                ?.let { menuItem ->
                    if (dataPageKey.submenuAction.isNullOrEmpty()) {
                        DataPage(title = menuItem.text.orEmpty(), body = menuItem.content.orEmpty())
                    } else {
                        // A submenu action that matches no sub link throws instead of falling back
                        // to the parent menu item.
                        val submenuItem = menuItem.subLinks?.firstOrNull { it.action == dataPageKey.submenuAction }
                            ?: throw createException(dataPageKey)

                        DataPage(title = submenuItem.text.orEmpty(), body = submenuItem.content.orEmpty())
                    }
                }
                ?: throw createException(dataPageKey)
    }

    private fun createException(dataPageKey: DataPageKey) =
        IllegalStateException("data page not found by keys ${dataPageKey.menuAction}, ${dataPageKey.submenuAction}")
}
