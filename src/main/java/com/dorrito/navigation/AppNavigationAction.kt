/*
 * String constants naming screens, one action and legal or terms pages; DataPageKey.menuAction and
 * submenuAction are compared against action values like these when a page is looked up.
 */
package com.dorrito.navigation

object AppNavigationAction {
    const val START_SCREEN = "start_screen"
    const val WISHLIST_SCREEN = "wishlist_screen"
    const val OFFERS_SCREEN = "offers_screen"
    const val ACCOUNT_SCREEN = "account_screen"
    const val MENU_SCREEN = "menu_screen"

    const val CENTER_INFORMATION_SCREEN = "center_information_screen"
    const val NEWS_AND_EVENTS_SCREEN = "news_and_events_screen"
    const val SHOPS_AND_GASTRONOMIE_SCREEN = "shops_and_gastronomie_screen"

    const val CREDIT_CHECK_ACTION = "credit_check_action"

    const val LEGAL = "legal"
    const val IMPRINT = "imprint"
    /**
     * The legal and terms values use hyphens, unlike the underscore-separated screen and action
     * values above.
     */
    const val DATA_PROTECTION = "data-protection"

    const val AGB_GUTSCHEINVERKAUF = "agb-gutscheinverkauf"
    const val AGB_LOGIN = "agb-login"
    const val AGB_PRODUKTRESERVIERUNG = "agb-produktreservierung"


}
