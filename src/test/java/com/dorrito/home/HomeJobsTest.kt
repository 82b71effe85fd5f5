/*
 * Starts the whole app through AppDriver and walks through home, the opening hours and centre info
 * as a user would. It reads the texts on screen, taps cards and teasers, and checks the navigation
 * destination and arguments each one opens before going back. It also checks the intents handed to
 * other apps for map, call and mail, the contrast of card texts, and that each loss of the network
 * shows exactly one offline dialog. Every test sets the shared main field before the open and
 * handedOn helpers use it.
 */
package com.dorrito.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.dorrito.core.ErrorDialogFragment
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Home, opening hours and centre info, run from the start against the backend stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real font and bitmap code, as on a device
class HomeJobsTest {

    private lateinit var main: MainActivity
    /**
     * This is read anew on each access, because main is replaced in every test and the nav host
     * lives inside it.
     */
    private val nav get() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun `home shows the centre, top themes and the active tiles newest first, and its cards and teasers open their screens`() {
        main = AppDriver.start()
        val screen = AppDriver.screen(main)
        assertTrue(screen.containsAll(listOf("Mall91 Rheinbogen GmbH & Co. KG", "Frühlingserwachen", "Centergutschein – das Geschenk für alle")))
        assertFalse("Parken am Sonntag" in screen) // not a top theme
        val current = listOf("Lauftreff jeden Donnerstag", "Displaytausch ab 49 €", "Gratis Cookie zum Kaffee",
            "Neu: Sushi Kaze im Food Court", "Kinderflohmarkt auf dem Centerplatz", "20 % auf Übergangsjacken",
            "5 € Rabatt ab 30 € Einkauf", "Kostenloses WLAN im ganzen Center", "Pizza & Getränk 11,90 €")
        // Filtering the screen by the expected titles keeps their on-screen order, so the
        // comparison checks the newest-first order as well as which tiles appear.
        assertEquals(current, screen.filter { it in current || it == "Lesung: Krimiabend" }) // the expired news is left out
        // Each of these two texts needs a contrast ratio of at least 3.0 against its card.
        listOf("Offers", "Frühlingserwachen").forEach { assertTrue("$it is readable on its card", AppDriver.contrast(main, it) >= 3.0) }

        open("Offers", R.id.fragmentOffersCoupons)
        open("Shops & Restaurants", R.id.fragmentShops)
        open("News & Events", R.id.fragmentNewsEvents)
        // The content screen gets the page URL as its url argument, and a centre page ends in its
        // own path.
        assertTrue(open("Centre plan", R.id.fragmentContent).getString("url")!!.endsWith("/pages/centerplan"))
        assertTrue(open("Services", R.id.fragmentContent).getString("url")!!.endsWith("/pages/services"))
        // A teaser with its own full URL passes that URL through unchanged.
        assertEquals("https://www.mall91.example/fruehling", open("Frühlingserwachen", R.id.fragmentContent).getString("url"))
    }

    @Test
    fun `the opening hours on home show the weekly hours and teaser and link to the full opening-hours page`() {
        main = AppDriver.start()
        val screen = AppDriver.screen(main)
        // The weekly hours come grouped, with a blank line before the closed day.
        assertTrue(screen.contains("Mo – Sa : 10:00 – 20:00 Uhr\n\nSo : geschlossen"))
        assertTrue(screen.contains("Gastronomie teilweise länger geöffnet.\nAm 24.12. bis 14:00 Uhr."))
        AppDriver.tap(main, "All opening hours")
        assertEquals(R.id.fragmentContent, nav.currentDestination?.id)
        AppDriver.waitForText(main, "Opening hours")
        // This waits until any WebView in the window has loaded a URL, because the page may load
        // after the destination has changed.
        val page = AppDriver.waitFor("the opening-hours page") { AppDriver.webViews(main.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
        // The consent fragment after # is cut off before the path is checked.
        assertTrue(page, page.substringBefore("#").endsWith("/pages/oeffnungszeiten"))
    }

    @Test
    fun `centre info shows address and opening hours and hands map, call and mail to other apps`() {
        main = AppDriver.start()
        // The screen title is URI-encoded in the path.
        AppDriver.navigate(main, "eceapp://centerInfo/Centre%20information")
        AppDriver.waitForText(main, "Rheinbogenstraße 91\n40221 Düsseldorf")
        assertTrue(AppDriver.screen(main).containsAll(listOf("Centre information", "Mall91 Rheinbogen", "Öffnungszeiten",
            "Mo – Sa : 10:00 – 20:00 Uhr\n\nSo : geschlossen", "Gastronomie teilweise länger geöffnet.\nAm 24.12. bis 14:00 Uhr.", "All opening hours")))
        // The address in the map query is percent-encoded as UTF-8, with spaces turned into +.
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://maps.mall91.example/?q=Rheinbogenstra%C3%9Fe+91"), handedOn(com.dorrito.center_info.R.id.btnShowOnMap))
        // ACTION_DIAL opens the phone app with the number but does not place the call.
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:+49 211 919100"), handedOn(com.dorrito.center_info.R.id.call_btn))
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:info@mall91.example"), handedOn(com.dorrito.center_info.R.id.mail))
    }

    @Test
    fun `back on home after other screens, each loss of the network shows one offline dialog`() {
        main = AppDriver.start()
        open("Offers", R.id.fragmentOffersCoupons)
        open("Services", R.id.fragmentContent)
        // Two rounds check that, after the dialog is dismissed and the network is restored, the
        // next loss again shows exactly one dialog.
        repeat(2) {
            AppDriver.setNetworkAvailable(main, false)
            AppDriver.idle()
            // Dialogs are counted among the activity's top-level fragments.
            val dialogs = main.supportFragmentManager.fragments.filterIsInstance<ErrorDialogFragment>()
            assertEquals("offline dialogs after loss ${it + 1}", 1, dialogs.size)
            // The dialogs are dismissed so that the next round starts with none.
            dialogs.forEach(ErrorDialogFragment::dismiss)
            AppDriver.setNetworkAvailable(main, true)
            AppDriver.idle()
        }
    }

    /** Taps [text], checks the screen it opened, goes back and returns the screen's arguments. */
    private fun open(text: String, destination: Int): Bundle {
        AppDriver.tap(main, text)
        // takeIf yields null while another destination is on top, so only the expected
        // destination's arguments are returned.
        val arguments = AppDriver.waitFor(text) { nav.currentBackStackEntry?.takeIf { it.destination.id == destination }?.arguments }
        // Going back restores home, so the next open starts from the same screen.
        nav.popBackStack()
        AppDriver.idle()
        return arguments
    }

    private fun handedOn(button: Int): Pair<String?, Uri?> {
        main.findViewById<View>(button).performClick()
        // The next started activity is taken from the activity's shadow, and only its action and
        // data are compared.
        return shadowOf(main).nextStartedActivity.let { it.action to it.data }
    }

}
