/*
 * Gson-mapped navigation payload holding a tab bar list and a menu with quick, icon and normal
 * link groups. Every link class shares content, text and action through BaseLink, and BaseIconLink
 * adds an icon. @Expose only matters when Gson excludes unannotated fields. Every field is
 * nullable and stays null when its key is missing.
 */
package com.dorrito.navigation.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NavigationItems : java.io.Serializable {
    @SerializedName("tab_bar") @Expose
    var tabBar: MutableList<TabBar>? = null

    @SerializedName("menu") @Expose
    var menu: Menu? = null

    companion object {
        const val ACCOUNT_APP_BAR_KEY="account_screen"
        const val WISHLIST_APP_BAR_KEY="wishlist_screen"
    }

    open class BaseLink {
        @SerializedName("content") @Expose
        var content: String? = null

        @SerializedName("text") @Expose
        var text: String? = null

        @SerializedName("action") @Expose
        var action: String? = null
    }

    open class BaseIconLink : BaseLink() {
        @SerializedName("icon") @Expose
        var icon: String? = null
    }

    class Menu {
        @SerializedName("quick_links") @Expose
        var quickLinks: List<QuickLink>? = null

        @SerializedName("icon_links") @Expose
        var iconLinks: MutableList<IconLink>? = null

        @SerializedName("normal_links") @Expose
        var normalLinks: List<NormalLink>? = null

        class QuickLink : BaseIconLink()

        class IconLink : BaseIconLink()

        /**
         * Sub links are plain BaseLink entries, so nesting stops after one level.
         */
        class NormalLink : BaseLink() {
            @SerializedName("sub_links") @Expose
            var subLinks: List<BaseLink>? = null
        }
    }

    class TabBar : BaseIconLink()
}
