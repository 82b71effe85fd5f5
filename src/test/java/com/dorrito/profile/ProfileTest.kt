/*
 * Drives the account screens from a started MainActivity after AppDriver.signIn, navigating
 * straight to profile_navigation. openProfile waits until a given text shows, by default the
 * signed-in user's name. startedIntent waits for the next started activity and unwraps the Intent
 * carried in its EXTRA_INTENT. Logout is checked through the token and user id held by
 * GlobalPreferences and SessionPreferences in the app scope, and the help test reads the cookie
 * the WebView client sets.
 */
package com.dorrito.profile

import android.content.Intent
import android.webkit.CookieManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.settings.Settings
import com.dorrito.settings.SettingsRepository
import com.veldazo.commons.GlobalPreferences
import com.veldazo.commons.SessionPreferences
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The account screens, opened at profile_navigation with the state a finished sign-in leaves (the stand-in's user). */
@RunWith(AppTestRunner::class)
class ProfileTest {

    private fun openProfile(main: MainActivity, shows: String = "Anna Berger") {
        main.getNavController()!!.navigate(R.id.profile_navigation)
        AppDriver.waitForText(main, shows)
    }

    private fun startedIntent(main: MainActivity): Intent =
        AppDriver.waitFor("an activity to start") { shadowOf(main).nextStartedActivity }.getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun `without a sign-in the profile goes home with an error, signed in it shows its tabs`() {
        val main = AppDriver.start()
        // With empty credentials passed to signIn, opening the profile must end at home with the
        // failure toast.
        AppDriver.signIn("", "")
        main.getNavController()!!.navigate(R.id.profile_navigation)
        // takeIf makes the block yield null for any other destination and the id only once home is
        // reached.
        AppDriver.waitFor("home") { main.getNavController()!!.currentDestination?.id?.takeIf { it == R.id.fragmentHome } }
        assertEquals("Sign-in failed.", ShadowToast.getTextOfLatestToast())

        AppDriver.signIn()
        openProfile(main)
        assertTrue(AppDriver.screen(main).containsAll(listOf("Orders", "My profile", "Help & contact")))
    }

    @Test
    fun `orders show the user's orders and an attachment is downloaded with the token and opened`() {
        val main = AppDriver.start()
        AppDriver.signIn()
        // The file is deleted first, so the content check at the end proves the tap downloaded it
        // again.
        val pdf = File(main.getExternalFilesDir(null), "ece/Rechnung-M91-100234.pdf").apply { delete() }
        openProfile(main, "M91-100234")
        assertTrue(AppDriver.screen(main).containsAll(listOf("14.03.2025", "2 products", "Laufschuh Aero Run",
            "Laufsocken 2er-Pack", "PUP", "139.89 EUR", "Rechnung-M91-100234.pdf", "Abholschein-M91-100234.pdf")))
        assertEquals(2, main.findViewById<RecyclerView>(com.dorrito.profile.R.id.rvOrders).adapter!!.itemCount)

        AppDriver.tap(main, "Rechnung-M91-100234.pdf")
        val view = startedIntent(main)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The data URI comes from the app's FileProvider authority, so the viewer gets a content
        // URI rather than a file path.
        assertEquals("de.dorrito.Mall91.fileprovider", view.data!!.authority)
        // ISO-8859-1 maps every byte to one char, so the PDF header can be read as text whatever
        // binary bytes follow.
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))
    }

    @Test
    fun `my profile shows the user's name and mail and the mail action hands on a mail intent`() {
        val main = AppDriver.start()
        AppDriver.signIn()
        openProfile(main)
        assertTrue(AppDriver.screen(main).contains("anna.berger@mail.example"))
        AppDriver.tap(main, "My profile")
        AppDriver.tap(main, "Write to us")
        val mail = startedIntent(main)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf("service@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The mail text carries the id of the signed-in user.
        assertEquals("User id: c91a7e02-5b1d-4f3e-9a61-0d2b4c8e7f19", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** Needs the MSAL client, which MSAL creates only when the manifest declares its BrowserTabActivity. */
    @Test
    fun `logout clears the token and user id, resets the wishlist badge and goes home`() {
        val main = AppDriver.start()
        AppDriver.signIn()
        // The wishlist setting is switched on, and the wait below holds until the badge is above
        // zero, so the zero after logout shows a reset rather than a badge that never loaded.
        DependencyInjector.getAppScope().getInstance(SettingsRepository::class.java).update(Settings(displayWishlist = true))
        openProfile(main)
        AppDriver.waitFor("the wishlist badge") { main.viewModel.wishlistBadge.value?.badgeNumber?.takeIf { it > 0 } }
        AppDriver.tap(main, "My profile")
        AppDriver.tap(main, "Log out")
        AppDriver.waitFor("home") { main.getNavController()!!.currentDestination?.id?.takeIf { it == R.id.fragmentHome } }
        // Logout leaves empty strings in the preferences rather than removing the keys, and empty
        // strings are what is compared.
        assertEquals("", DependencyInjector.getAppScope().getInstance(GlobalPreferences::class.java).accessToken)
        assertEquals("", DependencyInjector.getAppScope().getInstance(SessionPreferences::class.java).currentUserId)
        assertEquals(0, main.viewModel.wishlistBadge.value!!.badgeNumber)
    }

    @Test
    fun `help and contact loads the help page of the app contents without header and footer`() {
        val main = AppDriver.start()
        AppDriver.signIn()
        openProfile(main)
        AppDriver.tap(main, "Help & contact")
        // The first WebView in the window's view tree that has a loaded URL is taken as the help
        // page.
        val web = AppDriver.waitFor("the help page") { AppDriver.webViews(main.window.decorView).firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("http://127.0.0.1:18091/mall91/pages/hilfe"))
        // Robolectric runs no page lifecycle, so onPageStarted is called by hand on the view's
        // client. The cookie check that follows relies on that call setting the cookie.
        shadowOf(web).webViewClient.onPageStarted(web, url, null)
        assertTrue(CookieManager.getInstance().getCookie(url).contains("Cookie=2"))
    }

}
