package com.dorrito.navigation.model

/** UI side of [NavigationItems.BaseIconLink]: a labelled link with an action and an icon URL. */
open class BaseIconLinkUi {
    var text: String? = null
    var action: String? = null
    var icon: String? = null
}
