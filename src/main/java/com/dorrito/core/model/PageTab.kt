package com.dorrito.core.model

import java.io.Serializable

/**
 * Describes one web page (tab) that can be opened in the content screen.
 */
class PageTab(
    var title: String? = null,
    var url: String? = null
) : Serializable {
    var key: String? = null
    var parentKey: String? = null
    var sourceId: String? = null
    var languageIso: String? = null
    var pageType: String? = null
    var hideInApp: Boolean = false
}
