package com.dorrito.core.util

import android.net.Uri

sealed class InternalDeeplink(linkName: String) {

    private val deeplink: StringBuffer = StringBuffer()
    /**
     * Set once the "?" has been written, so every later argument is joined with "&" instead.
     */
    private var argumentsPresent: Boolean = false

    init {
        // The link name goes in unencoded, so it must already be URL-safe.
        deeplink.append("eceapp://$linkName")
    }

    abstract fun build(): String

    data class ContentDeeplink(
        var key: String? = null,
        var parentKey: String? = null,
        var sourceId: String? = null,
        var title: String,
        var url: String? = null,
        var languageIso: String? = null,
        var pageType: String? = null,
        var allowInitialRedirect: Boolean? = null,
        var enableWebViewNativeZoom: Boolean? = null,
        var isOpeningHours: Boolean? = null,
        var hideBackButton: Boolean = false,
    ) : InternalDeeplink("content") {
        override fun build(): String {
            appendArgument("key", key)
            appendArgument("parentKey", parentKey)
            appendArgument("sourceId", sourceId)
            appendArgument("title", title)
            appendArgument("url", url)
            appendArgument("languageIso", languageIso)
            appendArgument("pageType", pageType)
            appendArgument("allowInitialRedirect", allowInitialRedirect)
            appendArgument("enableWebViewNativeZoom", enableWebViewNativeZoom)
            appendArgument("isOpeningHours", isOpeningHours)
            // hideBackButton defaults to false and cannot be null, so it appears in the link only
            // when set to true.
            appendArgument(HIDE_BACK_BUTTON, hideBackButton)

            return getDeeplink()
        }

        companion object {
            const val HIDE_BACK_BUTTON = "hideBackButton"
        }
    }

    data class DetailDeeplink(var key: String, var subkey: String?) : InternalDeeplink("detail") {
        override fun build(): String {
            appendArgument("key", key)
            // The null check only skips the call, since the String overload already ignores null.
            subkey?.also { appendArgument("subkey", it) }
            return getDeeplink()
        }
    }

    data class DataProtectionDeeplink(var key: String, var subkey: String?) : InternalDeeplink("dataProtection") {
        override fun build(): String {
            appendArgument("key", key)
            subkey?.also { appendArgument("subkey", it) }
            return getDeeplink()
        }
    }

    data class EventDetailDeeplink(var id: Int, var type: String, var title: String?) : InternalDeeplink("eventdetail") {
        override fun build(): String {
            // The Int overload has no null or zero check, so id is always written, even when it is
            // 0.
            appendArgument("id", id)
            appendArgument("type", type)
            appendArgument("title", title)
            return getDeeplink()
        }
    }

    class SplashDeeplink : SimpleDeeplink("splash")

    data class DarkSiteDeeplink(var title: String? = "",
                                var text: String? = "",
                                var button: String? = "",
                                var active: Boolean? = false) : InternalDeeplink("darkSite") {
        override fun build(): String {
            appendArgument("title", title)
            // Only the text is passed through fromHtml; its string form is then URL-encoded, and a
            // null text adds nothing.
            appendArgument("text", text?.fromHtml()?.toString())
            appendArgument("button", button)
            // With the default of false, active is left out of the link entirely.
            appendArgument("active", active)
            return getDeeplink()
        }
    }

    open class SimpleDeeplink(linkName: String) : InternalDeeplink(linkName) {
        override fun build(): String {
            return getDeeplink()
        }
    }

    open class SingleArgumentDeeplink(linkName: String, var argument: String) : InternalDeeplink(linkName) {
        override fun build(): String {
            return getDeeplink() + "/" + Uri.encode(argument)
        }
    }

    open class SingleIntArgumentDeeplink(linkName: String, var argument: Int) : InternalDeeplink(linkName) {
        override fun build(): String {
            return getDeeplink() + "/" + argument
        }
    }

    /**
     * The title is copied into argument at construction, so changing title afterwards does not
     * change the built link.
     */
    data class OffersDeeplink(var title: String) : SingleArgumentDeeplink("offercoupons", title)

    data class NewsDeeplink(var title: String) : SingleArgumentDeeplink("newsevents", title)

    data class ShopsDeeplink(var title: String) : SingleArgumentDeeplink("shopsand", title)

    data class CenterInfoDeeplink(var title: String) : SingleArgumentDeeplink("centerInfo", title)

    data class ShopDetailDeeplink(var shopId: Int) : SingleIntArgumentDeeplink("shopdetail", shopId)

    /**
     * A single shared instance with no arguments, so every build() returns the same link.
     */
    object LivePreviewDeeplink : SimpleDeeplink("livePreview")

    protected fun getDeeplink(): String {
        return deeplink.toString()
    }

    /**
     * A null value adds nothing. For a first argument "a b", this appends "?key=a%20b".
     */
    protected fun appendArgument(name: String, value: String?) {
        value?.also {
            if (!argumentsPresent) {
                deeplink.append("?")
                argumentsPresent = true
            } else {
                deeplink.append("&")
            }
            deeplink.append("$name=${Uri.encode(it)}")
        }
    }

    /**
     * Always appends a value, since an Int can be neither null nor in need of encoding.
     */
    protected fun appendArgument(name: String, value: Int) {
        if (!argumentsPresent) {
            deeplink.append("?")
            argumentsPresent = true
        } else {
            deeplink.append("&")
        }
        deeplink.append("$name=$value")
    }

    // Only flags that are set to true end up in the link
    protected fun appendArgument(name: String, value: Boolean?) {
        // Because of this check, both null and false are left out, and a written flag is always
        // "=true".
        if (value == true) {
            if (!argumentsPresent) {
                deeplink.append("?")
                argumentsPresent = true
            } else {
                deeplink.append("&")
            }
            deeplink.append("$name=$value")
        }
    }
}
