package com.dorrito.content.navigator

import androidx.fragment.app.Fragment
import com.dorrito.core.model.PageTab
import com.veldazo.commons.UrlNavigator

interface AppUrlNavigator : UrlNavigator {
    /**
     * Tries to open a center page in an in-app page or in external browser
     */
    fun openContentPageOrExternalUrl(fragment: Fragment, tab: PageTab)
}
