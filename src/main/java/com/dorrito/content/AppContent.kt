/*
 * Describes the app's JSON content feed as a tree of Gson-mapped classes. AppContent holds company
 * data, a root page id, a base URL, a Styles block and one Language entry per language. Each
 * Language carries its alerts, its navigation (main, meta and teaser menus plus pages) and its
 * tabs, while Styles carries colours and font sizes for those same areas. Gson fills the tree by
 * matching each @SerializedName key, and every class is Serializable, so a filled tree can be
 * passed on through Java serialization. Nothing here validates or orders data: every field except
 * hideInApp and the two Language URLs is nullable and stays null when its key is absent.
 */
package com.dorrito.content

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Root of the feed. Most nested classes are declared inner, so each of their instances holds a
 * hidden reference to an AppContent, and Java serialization writes that outer object out along
 * with them.
 */
class AppContent : Serializable {

    @SerializedName("company")
    @Expose
    var company: String? = null

    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("rootPageID")
    @Expose
    var rootPageID: Int? = null

    @SerializedName("baseURL")
    @Expose
    var baseURL: String? = null

    @SerializedName("centerShortName")
    @Expose
    var centerShortName: String? = null

    @SerializedName("stageImage")
    @Expose
    var stageImage: String? = null

    @SerializedName("styles")
    @Expose
    var styles: Styles? = null

    /**
     * The JSON key is the singular "language" although it holds a list. Gson matches only the
     * annotation string, so the property can be renamed freely, but the key must stay as the feed
     * spells it.
     */
    @SerializedName("language")
    @Expose
    var languages: List<Language>? = null


    /**
     * One message in a Language's alert list, identified by alertId.
     */
    inner class Alert : Serializable {

        @SerializedName("alertId")
        @Expose
        var alertId: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("message")
        @Expose
        var message: String? = null

    }

    /**
     * Shared shape of a navigation entry, with separate active and inactive icon references per
     * platform. It is open so that Tab and Metanavus inherit these fields, and Gson reads
     * inherited fields as if the subclass declared them.
     */
    open inner class BaseNavi : Serializable {

        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null

        @SerializedName("iconAndroidActive")
        @Expose
        var iconAndroidActive: String? = null

        @SerializedName("iconIOSActive")
        @Expose
        var iconIOSActive: String? = null

        @SerializedName("iconAndroidInactive")
        @Expose
        var iconAndroidInactive: String? = null

        @SerializedName("iconIOSInactive")
        @Expose
        var iconIOSInactive: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

    }

    /**
     * Declared nested rather than inner, so it has no link to an enclosing AppContent and Gson can
     * build it through its no-argument constructor. That lets the two URL defaults below survive
     * when the feed omits those keys.
     */
    class Language : Serializable {

        @SerializedName("lang")
        @Expose
        var lang: String? = null

        @SerializedName("isDefault")
        @Expose
        var isDefault: Boolean? = null

        @SerializedName("alert")
        @Expose
        var alert: List<Alert>? = null

        @SerializedName("langID")
        @Expose
        var langID: Int? = null

        @SerializedName("navigation")
        @Expose
        var navigation: List<Navigation>? = null

        @SerializedName("tab")
        @Expose
        var tab: List<Tab>? = null

        /**
         * Non-null and preset, so the built-in value is used whenever this language's entry lacks
         * the key.
         */
        @Expose
        @SerializedName("openingHoursUrl")
        var openingHoursUrl: String = "https://staging.example/das-center/oeffnungszeiten/"

        @Expose
        @SerializedName("helpFaqPageUrl")
        var helpFaqPageUrl: String = "https://shop.example/faq/"
    }

    /**
     * Style block for the main menu, one per element of Styles.mainNavigation. Colours are kept as
     * the raw strings from the feed.
     */
    inner class MainNavigation : Serializable {

        @SerializedName("backgroundColor")
        @Expose
        var backgroundColor: String? = null

        @SerializedName("fontColorInactive")
        @Expose
        var fontColorInactive: String? = null

        @SerializedName("fontColorActive")
        @Expose
        var fontColorActive: String? = null

        @SerializedName("fontSize")
        @Expose
        var fontSize: Int? = null

    }

    /**
     * One main-menu entry. Its subnavi list holds the child entries, giving a two-level menu tree
     * under Navigation.mainnavi.
     */
    inner class Mainnavus : Serializable {

        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null

        @SerializedName("appKey")
        @Expose
        var appKey: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        /**
         * Non-null flag that stays false when the key is missing, so an entry counts as not hidden
         * unless the feed sets it true.
         */
        @SerializedName("hideInApp")
        @Expose
        var hideInApp: Boolean = false

        @SerializedName("subnavi")
        @Expose
        var subnavi: List<Subnavus>? = null

        /**
         * Java-style accessor that returns the same value as the hideInApp property.
         */
        fun isHideInApp() = hideInApp
    }

    inner class MetaNavigation : Serializable {

        @SerializedName("backgroundColor")
        @Expose
        var backgroundColor: String? = null

    }

    /**
     * Meta-menu entry with exactly the BaseNavi fields and nothing added; Tab has the same shape.
     */
    inner class Metanavus : BaseNavi(), Serializable {


    }

    /**
     * Menu set for one language: main, meta and teaser entries plus titled page groups.
     */
    inner class Navigation : Serializable {

        @SerializedName("mainnavi")
        @Expose
        var mainnavi: List<Mainnavus>? = null

        @SerializedName("metanavi")
        @Expose
        var metanavi: List<Metanavus>? = null

        @SerializedName("teasernavi")
        @Expose
        var teasernavi: List<Teasernavus>? = null

        @SerializedName("pages")
        @Expose
        var pages: List<Page>? = null

    }

    /**
     * Titled group whose page list holds Page_ entries carrying the body text.
     */
    inner class Page : Serializable {

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("page")
        @Expose
        var page: List<Page_>? = null

    }

    /**
     * sortID is just a value from the feed. List order is whatever the JSON gives, so any ordering
     * by sortID must be done by the reader.
     */
    inner class Page_ : Serializable {

        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("body")
        @Expose
        var body: String? = null

    }

    /**
     * Style for entries of Styles.pages. It has the same fields as Page___, which backs
     * Styles.page instead, so the two keys map to distinct types.
     */
    inner class Page__ : Serializable {

        @SerializedName("backgroundColor")
        @Expose
        var backgroundColor: String? = null

        @SerializedName("fontColor")
        @Expose
        var fontColor: String? = null

        @SerializedName("fontSize")
        @Expose
        var fontSize: Int? = null

    }

    inner class Page___ : Serializable {

        @SerializedName("backgroundColor")
        @Expose
        var backgroundColor: String? = null

        @SerializedName("fontColor")
        @Expose
        var fontColor: String? = null

        @SerializedName("fontSize")
        @Expose
        var fontSize: Int? = null

    }

    /**
     * Nested class that collects style blocks, one type per menu, tab or page area. Each list may
     * hold several blocks and is null when its key is absent.
     */
    class Styles : Serializable {

        @SerializedName("metaNavigation")
        @Expose
        var metaNavigation: List<MetaNavigation>? = null

        @SerializedName("mainNavigation")
        @Expose
        var mainNavigation: List<MainNavigation>? = null

        @SerializedName("subNavigation")
        @Expose
        var subNavigation: List<SubNavigation>? = null

        @SerializedName("teaserNavigation")
        @Expose
        var teaserNavigation: List<TeaserNavigation>? = null

        @SerializedName("font")
        @Expose
        var font: String? = null

        /**
         * The key string is matched exactly, spelling included, so it must stay as the feed sends
         * it even if the property is renamed.
         */
        @SerializedName("headerBackroundColor")
        @Expose
        var headerBackroundColor: String? = null

        @SerializedName("horizontalRulerColor")
        @Expose
        var horizontalRulerColor: String? = null

        @SerializedName("tab")
        @Expose
        var tab: List<Tab_>? = null

        @SerializedName("page")
        @Expose
        var page: List<Page___>? = null

        @SerializedName("pages")
        @Expose
        var pages: List<Page__>? = null

    }

    /**
     * Style for the second-level menu built from Mainnavus.subnavi; it has the same fields as
     * MainNavigation.
     */
    inner class SubNavigation : Serializable {

        @SerializedName("backgroundColor")
        @Expose
        var backgroundColor: String? = null

        @SerializedName("fontColorInactive")
        @Expose
        var fontColorInactive: String? = null

        @SerializedName("fontColorActive")
        @Expose
        var fontColorActive: String? = null

        @SerializedName("fontSize")
        @Expose
        var fontSize: Int? = null

    }

    /**
     * Child entry of a main-menu entry. It mirrors Mainnavus but has no subnavi of its own, so the
     * menu tree stops at two levels.
     */
    inner class Subnavus : Serializable {

        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null

        @SerializedName("appKey")
        @Expose
        var appKey: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

        @SerializedName("hideInApp")
        @Expose
        var hideInApp: Boolean = false

        fun isHideInApp() = hideInApp
    }

    /**
     * Tab-bar entry of a Language, built from the BaseNavi fields alone; its styling comes from
     * the Tab_ blocks in Styles.tab.
     */
    inner class Tab : BaseNavi(), Serializable {


    }

    inner class Tab_ : Serializable {

        @SerializedName("backgroundColor")
        @Expose
        var backgroundColor: String? = null

        @SerializedName("fontColorInactive")
        @Expose
        var fontColorInactive: String? = null

        @SerializedName("fontColorActive")
        @Expose
        var fontColorActive: String? = null

        @SerializedName("fontSize")
        @Expose
        var fontSize: Int? = null

    }

    /**
     * Style for the teaser menu whose entries are Teasernavus.
     */
    inner class TeaserNavigation : Serializable {

        @SerializedName("backgroundColor")
        @Expose
        var backgroundColor: String? = null

        @SerializedName("fontColorInactive")
        @Expose
        var fontColorInactive: String? = null

        @SerializedName("fontColorActive")
        @Expose
        var fontColorActive: String? = null

        @SerializedName("fontSize")
        @Expose
        var fontSize: Int? = null

    }

    /**
     * Teaser entry with only order, title and url. Unlike Mainnavus, it has no appKey or hidden
     * flag.
     */
    inner class Teasernavus : Serializable {

        @SerializedName("sortID")
        @Expose
        var sortID: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("url")
        @Expose
        var url: String? = null

    }

}
