/*
 * Groups string and number constants into nested objects: API source ids, page keys, translation
 * keys with alert codes, and page type names. Nothing here changes at runtime, and callers refer
 * to each value as, for example, Constants.PageKeys.PAGE_KEY_OFFERS.
 */
package com.dorrito.core

class Constants {

    /**
     * The source ids are strings, "1" and "2", not numbers, so they are compared as text.
     */
    object APISrouceID {
        const val MAIN_API = "1"
        const val HEADER_FOOTER_API = "2"
    }

    /**
     * Values mix upper case, lower case and camel case, as in "Guthabenabfrage" and "DIGITALMall".
     * Any exact string comparison matches only these spellings.
     */
    object PageKeys {
        const val PAGE_KEY_PRODUCTS: String = "PRODUKTE"
        const val PAGE_KEY_SERVICES: String = "SERVICES"
        const val PAGE_KEY_OFFERS: String = "ANGEBOTE"
        const val PAGE_KEY_GUTSCHEIN: String = "GUTSCHEIN"
        const val PAGE_KEY_CENTERGUTSCHEIN: String = "CENTERGUTSCHEIN"

        const val PAGE_KEY_BALANCE_INQUIRY: String = "Guthabenabfrage"
        const val PAGE_KEY_DIGITAL_MALL: String = "DIGITALMall"
        const val PAGE_KEY_CENTER_PLAN: String = "CENTERPLAN"
        const val PAGE_KEY_LAGE_PLAN: String = "LAGEPLAN"
        const val PAGE_KEY_RIGHTS: String = "RECHTLICHES"
        const val PAGE_KEY_DATA_PROTECTION: String = "DATENSCHUTZ"
    }

    object TranslationKeys {
        /**
         * Title and message keys come in pairs for each error kind: connection, bad request, HTTP,
         * general and server.
         */
        const val TLN_KEY_CONNECTION_ERROR_TITLE = "CONNECTION_ERROR_TITLE"
        const val TLN_KEY_CONNECTION_ERROR_MESSAGE = "CONNECTION_ERROR_MESSAGE"
        const val TLN_KEY_BAD_REQUEST_TITLE = "BAD_REQUEST_TITLE"
        const val TLN_KEY_BAD_REQUEST_MESSAGE = "BAD_REQUEST_MESSAGE"
        const val TLN_KEY_HTTP_ERROR_TITLE = "HTTP_ERROR_TITLE"
        const val TLN_KEY_HTTP_ERROR_MESSAGE = "HTTP_ERROR_MESSAGE"
        const val TLN_KEY_GENERAL_ERROR_TITLE = "GENERAL_ERROR_TITLE"
        const val TLN_KEY_GENERAL_ERROR_MESSAGE = "GENERAL_ERROR_MESSAGE"
        const val TLN_KEY_SERVER_ERROR_TITLE = "SERVER_ERROR_TITLE"
        const val TLN_KEY_SERVER_ERROR_MESSAGE = "SERVER_ERROR_MESSAGE"

        /**
         * These alert codes are Ints, separate from the string keys above, and have distinct
         * values, 10 and 20.
         */
        const val TLN_KEY_ALERT_CONNECTION: Int = 10
        const val TLN_KEY_ALERT_GENERAL: Int = 20
    }

    object PageTypeKeys {
        /**
         * Declared without a type and inferred as String, like the two explicitly typed entries
         * below.
         */
        const val PAGE_TYPE_KEY_SUB_NAVIGATION = "subnavi"
        const val PAGE_TYPE_KEY_META_NAVIGATION: String = "metaNavigation"
        const val PAGE_TYPE_KEY_MAIN_NAVIGATION: String = "mainNavigation"
    }
}
