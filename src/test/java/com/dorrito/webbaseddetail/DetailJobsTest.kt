/*
 * Opens the web-based detail and data-protection pages through eceapp deep links and checks the
 * title shown and the HTML handed to the WebView. page reads Robolectric's record of the last
 * loadDataWithBaseURL call, so each assert sees what the latest navigation loaded.
 */
package com.dorrito.webbaseddetail

import android.content.Context
import android.webkit.WebView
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

@RunWith(AppTestRunner::class)
class DetailJobsTest {

    private fun page(main: MainActivity) = shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL

    @Test
    fun `the detail page renders the body found by key and sub-key with the app's fonts`() {
        val main = AppDriver.start()
        AppDriver.navigate(main, "eceapp://detail?key=legal&subkey=agb-login")
        assertEquals("AGB Login", AppDriver.screen(main).first())
        // The base URL is the asset folder, so the relative font url in the CSS resolves to a
        // bundled asset. Opening that asset below proves the file exists.
        assertEquals("file:///android_asset/", page(main).baseUrl)
        assertTrue(page(main).data.contains("<h2>AGB Login</h2><p>Für das Kundenkonto gelten diese Bedingungen.</p></html>"))
        assertTrue(page(main).data.contains("src: url('fonts/Montserrat-Regular.ttf')"))
        main.assets.open("fonts/Montserrat-Regular.ttf").close()
        // With no sub-key the key's own page is shown, titled Rechtliches and holding only its
        // heading.
        AppDriver.navigate(main, "eceapp://detail?key=legal")
        assertEquals("Rechtliches", AppDriver.screen(main).first())
        assertTrue(page(main).data.contains("<h2>Rechtliches</h2></html>"))
    }

    @Test
    fun `the data-protection page renders its body and its button opens the consent layer`() {
        val main = AppDriver.start()
        AppDriver.navigate(main, "eceapp://dataProtection?key=data-protection")
        assertEquals(listOf("Datenschutz", "Open tracking settings"), AppDriver.screen(main).take(2))
        assertTrue(page(main).data.contains("<p>Wir verarbeiten deine Daten nur, soweit es für die App nötig ist.</p>"))
        val settings = main.getSharedPreferences("app.settings", Context.MODE_PRIVATE)
        // The key is absent before the tap, and getBoolean defaults to true, so false afterwards
        // means the closing layer wrote it.
        assertFalse(settings.contains("allow_tracking"))
        AppDriver.tap(main, "Open tracking settings")
        assertFalse("the closed layer's consent (none) is stored", settings.getBoolean("allow_tracking", true))
    }
}
