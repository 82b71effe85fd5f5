package com.dorrito.contentpage

import com.dorrito.core.model.PageTab
import com.dorrito.navigation.NavigationMenuPageAndTabHelper
import com.dorrito.pagecontents.ContentModel
import javax.inject.Inject

/** Resolves a home card view ("CENTERPLAN", "SERVICES") to the page it opens. */
class ContentPagesMapper @Inject constructor(
    private val navigationMenuPageAndTabHelper: NavigationMenuPageAndTabHelper
) {
    fun getPageTab(model: ContentModel, title: String): PageTab? =
        navigationMenuPageAndTabHelper.getPageTabByKeyAndAltKey(model.headerFooter?.header, model.appContent, title)
}
