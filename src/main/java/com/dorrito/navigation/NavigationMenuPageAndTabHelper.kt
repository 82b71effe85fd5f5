/*
 * Resolves navigation entries into PageTab and DataPage objects by searching a Header's meta and
 * main navigation and then the AppContent language data, matching a requested key or its localized
 * alternative. The alternatives live in altPageKeys, read from string resources while the
 * Application's resource configuration is temporarily switched to the language that
 * localeRetriever reports, then restored. The public lookups try key plus alternative first and
 * repeat with the key alone when that yields nothing. Header entries are converted through
 * getPageTabInfo, while AppContent entries are built field by field.
 */
package com.dorrito.navigation

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.collection.ArrayMap
import com.dorrito.content.AppContent
import com.dorrito.content.LanguageMapper
import com.dorrito.core.model.PageTab
import com.dorrito.core.util.LocaleRetriever
import com.dorrito.headerfooter.model.Header
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils

class NavigationMenuPageAndTabHelper @Inject constructor(
    private val localeRetriever: LocaleRetriever,
    private val application: Application,
    private val languageMapper: LanguageMapper
) {

    /**
     * Maps ten fixed page keys to their translated strings. Lookups use containsKey, so keys must
     * match exactly in case, for example "PRODUKTE" and not "Produkte".
     */
    var altPageKeys = ArrayMap<String, String>()

    /**
     * Locale in effect before getResources switched the configuration. It stays null when no
     * language was reported, in which case resetLocale does nothing.
     */
    private var originalLocale: Locale? = null

    init {
        // Filled at construction so the alternative lookups work as soon as the helper is
        // injected.
        updatePageKeys()
    }

    /**
     * When a language is present, this mutates the configuration of the shared Application
     * resources before returning them. Callers must therefore call resetLocale afterwards, as
     * updatePageKeys does.
     */
    private fun getResources(): Resources {
        val language: String = localeRetriever.getLanguage().orEmpty()
        val resources: Resources
        if (StringUtils.isEmpty(language)) {
            resources = application.resources
        } else {
            // change locale settings in the app.
            resources = application.resources
            val conf = resources.configuration
            // Captured before setLocale overwrites it; resetLocale restores exactly this value.
            originalLocale = conf.locale
            conf.setLocale(Locale(language))
            resources.updateConfiguration(conf, null)
        }
        return resources
    }

    /**
     * Restores the saved locale on the given context's resources. updatePageKeys passes
     * application, which owns the same resources getResources changed.
     */
    private fun resetLocale(context: Context) {
        val locale = originalLocale ?: return
        val resources = context.resources
        val conf = resources.configuration
        conf.locale = locale
        resources.updateConfiguration(conf, null)
    }

    /**
     * Order matters: every string must be read while the locale is switched, and only then is the
     * locale reset. Clearing first ensures the map holds exactly these entries for the current
     * language.
     */
    fun updatePageKeys() {
        val myResources = getResources()
        altPageKeys.clear()
        altPageKeys["PRODUKTE"] = myResources.getString(R.string.products)
        altPageKeys["CENTERGUTSCHEIN"] = myResources.getString(R.string.vouchers)
        altPageKeys["GUTSCHEIN"] = myResources.getString(R.string.vouchers_alt)
        altPageKeys["SERVICES"] = myResources.getString(R.string.services)
        altPageKeys["CENTERPLAN"] = myResources.getString(R.string.centerplan)
        altPageKeys["LAGEPLAN"] = myResources.getString(R.string.lageplan)
        altPageKeys["ANGEBOTE"] = myResources.getString(R.string.offers)
        altPageKeys["RECHTLICHES"] = myResources.getString(R.string.rights)
        altPageKeys["DATENSCHUTZ"] = myResources.getString(R.string.data_protection)
        altPageKeys["DIGITALMall"] = myResources.getString(R.string.digital_mall)
        resetLocale(application)
    }

    /**
     * Returns null both for unknown keys and for keys whose stored value is null.
     */
    fun getAltKey(key: String): String? {
        var result: String? = null
        if (altPageKeys.containsKey(key)) {
            result = altPageKeys[key]
        }
        return result
    }

    /**
     * The first pass matches either the key or its alternative. The second pass, with the key
     * alone, runs when no alternative exists or the first pass found nothing.
     */
    fun getPageTabByKeyAndAltKey(header: Header?, appContent: AppContent?, key: String): PageTab? {
        var result: PageTab? = null
        if (altPageKeys.containsKey(key)) {
            result = getPageTabByKey(header, appContent, key, altPageKeys[key])
        }
        if (result == null) {
            result = getPageTabByKey(header, appContent, key, null)
        }
        return result
    }

    /**
     * getChildPageTabs collects every subnavi entry of the header whatever key it is given. The
     * list is therefore empty only when the header has no subnavi entries.
     */
    fun getChildPageTabByKeyAndAltKey(header: Header?, parentKey: String): List<PageTab> {
        var result: List<PageTab>? = null
        if (altPageKeys.containsKey(parentKey)) {
            result = getChildPageTabs(header, altPageKeys[parentKey])
        }
        if (result == null || result.isEmpty()) {
            result = getChildPageTabs(header, parentKey)
        }
        return result
    }

    /**
     * Returns PageTab corresponding to the given pageKey from the Header or AppContent objects
     *
     *
     * The following path will be traversed until PageTab corresponding to the pageKey is found:
     * 1. Top Navigation(metaNavi)
     * 2. Main Navigation(mainNavigation)
     * 3. App Content(AppContent)
     *
     *
     *
     *
     * Important:
     * 1. The pageKey is case insensitive for the Header navigation
     * 2. The given pageKey can be a more general one and in case of multiple types of page can be contained, then the last found entry will be returned
     *
     * @return PageTab corresponding to the provided pageKey, or if didn't find then will be null
     */
    private fun getPageTabByKey(
        header: Header?,
        appContent: AppContent?,
        key: String,
        altKey: String?
    ): PageTab? {
        // getMetaPageTab returns the last scanned entry even when nothing matched, so a match must
        // be confirmed here rather than with a null check.
        val metaPageTab = getMetaPageTab(header, key, altKey)
        if (isPageTab(metaPageTab, key, altKey)) {
            return metaPageTab
        }
        // Like the meta search, this can return a non-matching tab, hence the second isPageTab
        // check. The AppContent fallback compares only the key, exactly and case-sensitively.
        val mainPageTab = getMainPageTab(header, metaPageTab, key, altKey)
        return if (isPageTab(mainPageTab, key, altKey)) {
            mainPageTab
        } else appContent?.let { getPageTab(languageMapper.retrieveContentLanguage(it), key) }
    }

    private fun getMainPageTab(header: Header?, pageTab: PageTab?, key: String, altKey: String?): PageTab? {
        var pageTab = pageTab
        val mainNavigation = header?.mainNavigation
        if (mainNavigation != null) {
            for (mainNav in mainNavigation) {
                // Main items have no parent, so parentKey is null.
                pageTab = getPageTabInfo(mainNav, null, "mainNavigation")
                if (isPageTab(pageTab, key, altKey)) {
                    return pageTab
                }
                // Main items without subnavi have nothing further to search.
                val subnavi = mainNav.subnavi ?: continue
                for (subNavi in subnavi) {
                    // Sub tabs take the main tab's key as parentKey, which is its appKey when set
                    // and otherwise its title. For example, title "Shops" with appKey "SHOPS"
                    // gives parentKey "SHOPS".
                    val subNavPageTab = getPageTabInfo(subNavi, pageTab.key, "subnavi")
                    if (subNavPageTab.key?.uppercase(Locale.ROOT) == key.uppercase(Locale.ROOT) ||
                        (altKey != null && subNavPageTab.key?.uppercase(Locale.ROOT) == altKey.uppercase(Locale.ROOT))
                    ) {
                        return subNavPageTab
                    }
                }
            }
        }
        // Reached only without a match. It returns the last main tab built, or the passed-in tab
        // when mainNavigation is null or empty.
        return pageTab
    }

    /**
     * Comparison ignores case: key "produkte" matches a tab key "Produkte" because both uppercase
     * to "PRODUKTE". A null tab or null tab key never matches.
     */
    private fun isPageTab(pageTab: PageTab?, key: String, altKey: String?): Boolean {
        return pageTab?.key?.uppercase(Locale.ROOT) == key.uppercase(Locale.ROOT) ||
            (altKey != null && pageTab?.key?.uppercase(Locale.ROOT) == altKey.uppercase(Locale.ROOT))
    }

    /**
     * Stops at the first match. Otherwise it returns the last entry converted, or null when
     * metaNavigation is absent or empty.
     */
    private fun getMetaPageTab(header: Header?, key: String, altKey: String?): PageTab? {
        var pageTab: PageTab? = null
        val metaNavigation = header?.metaNavigation
        if (metaNavigation != null) {
            for (meta in metaNavigation) {
                pageTab = getPageTabInfo(meta, null, "metaNavigation")
                if (isPageTab(pageTab, key, altKey)) break
            }
        }
        return pageTab
    }

    // parentKey and typeKey are specific to PageTab
    private fun getPageTabInfo(meta: Header.BaseNavigation, parentKey: String?, typeKey: String): PageTab {
        val pageTab = PageTab()
        val title = meta.title
        if (title != null) {
            pageTab.title = title
            pageTab.key = title
        }
        if (!meta.appKey.isNullOrEmpty()) {
            pageTab.key = meta.appKey
        }
        if (pageTab.title == LAGER_PLAN_TITLE) {
            pageTab.title = CENTER_PLAN_TITLE
        }
        pageTab.url = meta.url
        pageTab.sourceId = "2"
        pageTab.parentKey = parentKey
        val hideInApp = meta.hideInApp
        // Any positive hideInApp hides the tab; when it is null, the PageTab default is kept.
        if (hideInApp != null) {
            pageTab.hideInApp = hideInApp > 0
        }
        pageTab.pageType = typeKey
        return pageTab
    }

    /**
     * Returns the sub navigation PageTabs of all mainNavigation items of the header, with the mainNavigation
     * items created under the given parentKey
     */
    private fun getChildPageTabs(header: Header?, parentKey: String?): List<PageTab> {
        // The result is flattened across all main items in header order, subnavi entries only.
        val subNaviPageTabs: MutableList<PageTab> = ArrayList()
        val mainNavigation = header?.mainNavigation
        if (mainNavigation != null) {
            for (mainNav in mainNavigation) {
                // parentKey only reaches this intermediate main tab, which is never added to the
                // list; sub tabs get pageTab.key instead.
                val pageTab = getPageTabInfo(mainNav, parentKey, "mainNavigation")
                val subnavi = mainNav.subnavi ?: continue
                for (subNavi in subnavi) {
                    val subNavPageTab = getPageTabInfo(subNavi, pageTab.key, "subnavi")
                    subNaviPageTabs.add(subNavPageTab)
                }
            }
        }
        return subNaviPageTabs
    }

    /**
     * Returns DataPage for the given pageKey from the Language object
     *
     * @param key      pages title, compared case insensitive
     * @return DataPage corresponding to the provided pageKey, or if didn't find then will be null
     */
    fun getDataPageByKeyAndAltKey(language: AppContent.Language, key: String?): DataPage? {
        // Same two-pass scheme as getPageTabByKeyAndAltKey: the alternative is tried together with
        // the key, and the key alone is tried after that.
        var dataPage: DataPage? = null
        if (altPageKeys.containsKey(key)) {
            dataPage = getDataPageByKeyOrAltKey(language, key, altPageKeys[key])
        }
        if (dataPage == null) {
            dataPage = getDataPageByKeyOrAltKey(language, key, null)
        }
        return dataPage
    }

    private fun getDataPageByKeyOrAltKey(
        language: AppContent.Language,
        key: String?,
        altKey: String?
    ): DataPage? {
        var dataPage: DataPage? = null
        val navigation = language.navigation
        if (navigation != null) {
            // Only the first navigation entry and its first pages entry are searched, so both must
            // contain at least one element.
            val pages = navigation[0].pages
            if (pages != null) {
                val pageList = pages[0].page
                if (pageList != null) {
                    for (page in pageList) {
                        // Titles are compared ignoring case, and the first matching page wins.
                        if (page.title.equals(key, ignoreCase = true) || page.title.equals(altKey, ignoreCase = true)) {
                            dataPage = getDataPage(page)
                            break
                        }
                    }
                }
            }
        }
        return dataPage
    }

    /**
     * Missing title or body leaves the DataPage's own defaults in place.
     */
    private fun getDataPage(page: AppContent.Page_): DataPage {
        val dataPage = DataPage()
        val title = page.title
        if (title != null) {
            dataPage.key = title
            dataPage.title = title
        }
        val body = page.body
        if (body != null) {
            dataPage.body = body
        }
        return dataPage
    }

    /**
     * Returns PageTab corresponding to the given pageKey from the Language object
     *
     * @param pageKey  appKey or title of the required PageTab
     * @return PageTab corresponding to the provided pageKey, or if didn't find then will be null
     */
    private fun getPageTab(language: AppContent.Language?, pageKey: String): PageTab? {
        // Matching here is exact and case-sensitive, against either appKey or title.
        if (language != null) {
            val navigation = language.navigation
            if (navigation != null) {
                val mainnavi = navigation[0].mainnavi
                if (mainnavi != null) {
                    for (mainNav in mainnavi) {
                        // Each main item is checked itself first and then through its subnavi. The
                        // loop continues only when neither matches, so the first hit in document
                        // order is returned.
                        return if (pageKey == mainNav.appKey || pageKey == mainNav.title) {
                            val pageTab = PageTab()
                            val title = mainNav.title
                            if (title != null) {
                                pageTab.title = title
                            }
                            val appKey = mainNav.appKey
                            // A non-empty appKey is preferred as the key, with the title used
                            // otherwise.
                            pageTab.key = if (!appKey.isNullOrEmpty()) appKey else mainNav.title!!
                            pageTab.url = mainNav.url
                            pageTab.hideInApp = mainNav.hideInApp
                            pageTab.languageIso = language.lang
                            pageTab
                        } else {
                            val pageTab = updateSubNav(mainNav, language, pageKey)
                            if (pageTab == null) {
                                continue
                            }
                            pageTab
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the first subnavi entry whose appKey or title equals pageKey exactly. Unlike the
     * header path, parentKey here is the main item's title, not its appKey.
     */
    private fun updateSubNav(nav: AppContent.Mainnavus, finalLanguage: AppContent.Language, pageKey: String): PageTab? {
        val subnavi = nav.subnavi
        if (subnavi != null) {
            for (subNavi in subnavi) {
                if (pageKey == subNavi.appKey || pageKey == subNavi.title) {
                    val pageTab = PageTab()
                    val title = subNavi.title
                    if (title != null) {
                        pageTab.title = title
                    }
                    val appKey = subNavi.appKey
                    pageTab.key = if (!appKey.isNullOrEmpty()) appKey else subNavi.title!!
                    pageTab.url = subNavi.url
                    pageTab.hideInApp = subNavi.hideInApp
                    pageTab.languageIso = finalLanguage.lang
                    pageTab.sourceId = "1"
                    pageTab.parentKey = nav.title
                    return pageTab
                }
            }
        }
        return null
    }

    /**
     * getPageTabInfo compares titles against these exactly, so only a title of precisely
     * "Lageplan" is renamed.
     */
    companion object {
        private const val CENTER_PLAN_TITLE = "Centerplan"
        private const val LAGER_PLAN_TITLE = "Lageplan"
    }
}
