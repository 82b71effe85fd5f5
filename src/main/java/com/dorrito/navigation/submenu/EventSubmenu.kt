/*
 * One-shot navigation requests that the submenu view model emits and the fragment turns into
 * screen changes.
 */
package com.dorrito.navigation.submenu

import com.dorrito.navigation.DataPageKey

sealed class EventSubmenu {

    data class OpenDetailScreen(val dataPageKey: DataPageKey) : EventSubmenu()

    data class OpenContentPage(val title: String, val url: String) : EventSubmenu()

    object GoBack : EventSubmenu()
}
