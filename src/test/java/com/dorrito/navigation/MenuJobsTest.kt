/*
 * Drives the menu tab from a freshly started MainActivity and checks the texts shown, the
 * destination id each tap reaches and the way back to the menu. destination reads the nav
 * controller's current destination id and yields null when there is no controller or no
 * destination, so a navigation that goes wrong shows up as a mismatch rather than a crash. back
 * presses back and idles the driver, so the next destination check sees the settled screen.
 */
package com.dorrito.navigation

import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class MenuJobsTest {

    private fun destination(main: MainActivity) = main.getNavController()?.currentDestination?.id

    private fun back(main: MainActivity) {
        main.onBackPressed()
        AppDriver.idle()
    }

    @Test
    fun `the menu tab lists the navigation API's links and routes each tap`() {
        val main = AppDriver.start()
        AppDriver.tap(main, "Menü")
        // The list is the whole screen text in order: the menu links, then Start and Menü, which
        // the screen also shows.
        assertEquals(
            listOf("Shops & Gastronomie", "News & Events", "Angebote", "Anfahrt & Parken", "Gutscheinguthaben abfragen", "Datenschutz", "Rechtliches", "Start", "Menü"),
            AppDriver.screen(main),
        )
        // The link text must reach at least 3.0 as AppDriver.contrast measures it against the
        // menu's colour.
        assertTrue("the links are readable on the menu's colour", AppDriver.contrast(main, "Angebote") >= 3.0)
        // Each mapped link is tapped, checked and left with back, so every round starts from the
        // menu again. The balance entry is left out because it opens a dialog rather than
        // navigating.
        mapOf(
            "Shops & Gastronomie" to R.id.fragmentShops,
            "News & Events" to R.id.fragmentNewsEvents,
            "Angebote" to R.id.fragmentOffersCoupons,
            "Anfahrt & Parken" to R.id.fragmentContent,
            "Datenschutz" to R.id.fragmentDataProtection,
            "Rechtliches" to R.id.fragmentSubMenu,
        ).forEach { (text, id) ->
            AppDriver.tap(main, text)
            // The link text is the assertion message, so a failure names the link that went
            // astray.
            assertEquals(text, id, destination(main))
            back(main)
            assertEquals(R.id.fragmentMenu, destination(main))
        }
        AppDriver.tap(main, "Gutscheinguthaben abfragen")
        assertTrue(AppDriver.screen(main).containsAll(listOf("Choose your option", "Enter code manually", "QR code scan")))
        // The dialog is Robolectric's latest shown dialog, and clicking item 0 picks the first
        // entry of its list.
        val choice = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        choice.performItemClick(choice, 0, 0)
        AppDriver.idle()
        assertEquals(R.id.fragmentContent, destination(main))
        assertTrue(AppDriver.screen(main).contains("Gift card balance"))
    }

    @Test
    fun `a sub-menu shows its parent's title and sub-links, opens their pages and goes back`() {
        val main = AppDriver.start()
        AppDriver.tap(main, "Menü")
        AppDriver.tap(main, "Rechtliches")
        assertEquals(
            listOf("Rechtliches", "AGB Login", "AGB Gutscheinverkauf", "AGB Produktreservierung", "Nutzungsbedingungen", "Impressum", "Website des Centers", "Start", "Menü"),
            AppDriver.screen(main),
        )
        // Impressum opens the detail page, whose first screen text is its title.
        AppDriver.tap(main, "Impressum")
        assertEquals(R.id.fragmentDetail, destination(main))
        assertEquals("Impressum", AppDriver.screen(main).first())
        // Robolectric's shadow records the HTML handed to loadDataWithBaseURL, so the body can be
        // searched without being drawn.
        val body = shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
        // The body is the message, so a failure prints the HTML.
        assertTrue(body, body.contains("Rheinbogenstraße 91"))
        back(main)
        AppDriver.tap(main, "Website des Centers")
        assertEquals(R.id.fragmentContent, destination(main))
        // The centre website is loaded by URL, not as data, so lastLoadedUrl is the field compared
        // here.
        assertEquals("https://www.mall91.example/#cmpimport=", shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        back(main)
        // Once system back has returned to the sub-menu, img_back is clicked and must lead on to
        // the menu as well.
        main.findViewById<android.view.View>(R.id.img_back).performClick()
        AppDriver.idle()
        assertEquals(R.id.fragmentMenu, destination(main))
    }
}
