/*
 * Drives the app under Robolectric to check the content screen. Each test starts the main activity
 * through AppDriver and reaches the screen by deep link or tap. It then reads the WebView's
 * shadow, whose lastLoadedUrl holds the loaded URL with a cmpimport fragment carrying the stored
 * consent string. Page starts and link clicks are replayed by calling the shadow's WebViewClient
 * callbacks by hand.
 */
package com.dorrito.content

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dorrito.content.navigator.AppUrlNavigator
import com.dorrito.core.model.PageTab
import com.veldazo.commons.GlobalPreferences
import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AppTestRunner::class)
class ContentJobsTest {

    private val page = "http://127.0.0.1:18091/mall91/pages/anfahrt"

    private fun webView(main: MainActivity) = main.findViewById<WebView>(R.id.web_view)

    /**
     * Takes the nav host's last child fragment as the shown screen, because
     * openContentPageOrExternalUrl needs a fragment to navigate from.
     */
    private fun shownFragment(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

    @Test
    fun `a content page shows its title and loads its URL with the consent string and the access-token cookie`() {
        val main = AppDriver.start()
        // Stored before navigating, so the content page can append it when it builds the URL it
        // loads.
        main.getSharedPreferences("cmp_consent_tool", Context.MODE_PRIVATE).edit().putString("consent_string", "CPm91").apply()
        // Set through the application scope so that the WebViewClient can later write it as the
        // Authorization cookie.
        DependencyInjector.openApplicationScope().getInstance(GlobalPreferences::class.java).setAccessToken("Bearer m91-anna-7f3c2a9d")
        AppDriver.navigate(main, "eceapp://content?title=Anfahrt&url=" + android.net.Uri.encode(page))
        assertEquals("Anfahrt", AppDriver.screen(main).first())
        val web = webView(main)
        assertEquals("$page#cmpimport=CPm91", shadowOf(web).lastLoadedUrl)
        // The cookie assertion below holds only if the client writes the cookie by the end of this
        // callback.
        shadowOf(web).webViewClient.onPageStarted(web, page, null)
        assertTrue(CookieManager.getInstance().getCookie(page).contains("Authorization=Bearer m91-anna-7f3c2a9d"))
        // A link to another centre page stays in the same WebView, and idling lets the reload run
        // so the new URL also carries the consent fragment.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "http://127.0.0.1:18091/mall91/pages/parken")
        AppDriver.idle()
        assertEquals("http://127.0.0.1:18091/mall91/pages/parken#cmpimport=CPm91", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun `without network the content page shows the offline alert of the app contents`() {
        val main = AppDriver.start()
        AppDriver.setNetworkAvailable(main, false)
        AppDriver.navigate(main, "eceapp://content?title=Anfahrt&url=" + android.net.Uri.encode(page))
        // The screen text goes in as the failure message, so a failing run shows what was on
        // screen instead.
        assertTrue(AppDriver.screen(main).toString(), AppDriver.screen(main).contains("No connection\n\nPlease check your internet connection and try again."))
    }

    @Test
    fun `all opening hours opens the content page in opening-hours mode`() {
        val main = AppDriver.start()
        AppDriver.tap(main, "All opening hours")
        assertEquals("Opening hours", AppDriver.screen(main).first())
        // Nothing follows cmpimport= because this test stores no consent string.
        assertEquals("http://127.0.0.1:18091/mall91/pages/oeffnungszeiten#cmpimport=", shadowOf(webView(main)).lastLoadedUrl)
    }

    @Test
    fun `app contents without an opening-hours URL open the default opening-hours page`() = AppDriver.withStandIn({
        // The regex drops the openingHoursUrl key with its value, trailing comma and whitespace,
        // which leaves app-content.json as valid JSON.
        File(it, "app-content.json").run { writeText(readText().replace(Regex("\"openingHoursUrl\": \"[^\"]*\",\\s*"), "")) }
    }) {
        val main = AppDriver.start()
        AppDriver.tap(main, "All opening hours")
        assertEquals("https://staging.example/das-center/oeffnungszeiten/#cmpimport=", shadowOf(webView(main)).lastLoadedUrl)
    }

    @Test
    fun `centre links open in the app, other links in the browser`() {
        val main = AppDriver.start()
        AppDriver.navigate(main, "eceapp://shopdetail/1001")
        AppDriver.waitForText(main, "Buchhandlung Seitenweise") // the browse card shows before the shop's data
        main.findViewById<View>(R.id.cardViewBrowse).performClick()
        AppDriver.idle()
        // A link outside the centre leaves the app as an ACTION_VIEW intent instead of loading in
        // the WebView.
        val intent = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://www.seitenweise.example", intent.dataString)
        // Prefixing the center_base_url resource makes this a centre link, which must route to
        // fragmentContent rather than the browser.
        val centrePage = main.getString(R.string.center_base_url) + "services"
        DependencyInjector.openApplicationScope().getInstance(AppUrlNavigator::class.java)
            .openContentPageOrExternalUrl(shownFragment(main), PageTab("Services", centrePage))
        AppDriver.idle()
        assertEquals(R.id.fragmentContent, main.getNavController()?.currentDestination?.id)
        assertEquals("$centrePage#cmpimport=", shadowOf(webView(main)).lastLoadedUrl)
    }
}
