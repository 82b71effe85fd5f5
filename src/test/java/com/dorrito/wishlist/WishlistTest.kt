/*
 * Checks the wishlist screen and a shop's heart against the backend's wishlist of the signed-in
 * user, which the test also reads and changes directly over HTTP. remember starts the backend and
 * saves the wishes before each test. restoreWishes then re-adds lost wishes and deletes new ones,
 * so each test leaves the shared list as it found it. wishlist sends one authorised request and
 * returns the body, and wishlistIds parses the GET answer into type/detailId keys with the itemId
 * that DELETE needs. start signs in and switches on displayWishlist before a test navigates.
 */
package com.dorrito.wishlist

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.settings.Settings
import com.dorrito.settings.SettingsRepository
import com.google.gson.JsonParser
import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The wishlist screen, opened at wishlist_navigation, signed in as the stand-in's user and with the wishlist switched on
 * in the settings (their only switch, SettingsRepository.update). The stand-in is shared: each test restores the wishes.
 */
@RunWith(AppTestRunner::class)
class WishlistTest {

    private lateinit var initial: Set<String>

    @Before
    fun remember() {
        // The backend must run before wishes() can query it.
        AppDriver.startBackend()
        initial = wishes()
    }

    @After
    fun restoreWishes() {
        // Each saved key missing now is posted again under its type/detailId path.
        initial.forEach { if (it !in wishes()) wishlist("POST", it) }
        // Deleting needs the itemId, so the type is kept and joined with it: a key gastro/1005
        // with itemId 7 becomes DELETE gastro/7.
        wishlistIds().filterKeys { it !in initial }.forEach { (wish, itemId) -> wishlist("DELETE", "${wish.substringBefore('/')}/$itemId") }
    }

    /** The stand-in's wishlist of the user, as "type/detailId" to the wish's itemId. */
    private fun wishlistIds(): Map<String, Int> = JsonParser.parseString(wishlist("GET", "")).asJsonObject.getAsJsonArray("wishlist")
        .map { it.asJsonObject }.associate { "${it["itemType"].asString}/${it["detailId"].asInt}" to it["itemId"].asInt }

    private fun wishes() = wishlistIds().keys

    private fun wishlist(method: String, path: String): String {
        val connection = URL("http://127.0.0.1:18091/mall91/de/users/wishlist/$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer m91-anna-7f3c2a9d")
        // getInputStream throws on an error status, so a failed request fails the test.
        return connection.inputStream.bufferedReader().readText()
    }

    private fun start(): MainActivity = AppDriver.start().also {
        AppDriver.signIn()
        DependencyInjector.getAppScope().getInstance(SettingsRepository::class.java).update(Settings(displayWishlist = true))
    }

    @Test
    fun `the wishes show as cards, open their shop, are deleted down to the empty state and its actions`() {
        // Both wishes are added before the app starts, so the screen shows them when first opened.
        listOf("gastro/1005", "event/201").forEach { wishlist("POST", it) }
        val main = start()
        main.getNavController()!!.navigate(R.id.wishlist_navigation)
        AppDriver.waitForText(main, "Kinderflohmarkt auf dem Centerplatz")
        val cards = { main.findViewById<RecyclerView>(com.dorrito.wishlist.R.id.rvWishes) }
        // Each card's image request must carry an Authorization header.
        assertTrue((cards().adapter as com.dorrito.wishlist.adapter.WishlistAdapter).currentList.all { it.imageParams!!.header.containsKey("Authorization") })

        AppDriver.tap(main, "Trattoria Da Bruno")
        AppDriver.waitFor("the shop detail") { main.getNavController()!!.currentBackStackEntry?.arguments?.takeIf { it.getInt("SHOP_ID") == 1005 } }
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitForText(main, "Trattoria Da Bruno")

        // The first card is deleted until none remain, waiting each time for the count to drop
        // below the count read before the click.
        while (cards().adapter!!.itemCount > 0) {
            val count = cards().adapter!!.itemCount
            cards().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.dorrito.wishlist.R.id.imgDelete).performClick()
            AppDriver.waitFor("a wish to go") { (cards().adapter!!.itemCount < count).takeIf { it } }
        }
        // The backend list must be empty too, so the deletes reached the server and not only the
        // screen.
        assertTrue(wishes().isEmpty())
        AppDriver.waitForText(main, "Deine Merkliste ist noch leer. Tippe auf das Herz bei Shops, Angeboten oder Events, um sie hier zu sammeln.")
        AppDriver.tap(main, "Zur Website")
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.mall91.example/", browser.dataString)
        AppDriver.tap(main, "Angebote entdecken")
        AppDriver.waitFor("the offers") { main.getNavController()!!.currentBackStackEntry?.arguments?.getString("TITLE")?.takeIf { it == "Offers" } }
    }

    @Test
    fun `the heart of a shop adds its wish and a second tap deletes that wish`() {
        // A wish for shop 1003 left by an earlier run is deleted first, so the first tap must add
        // it.
        wishlistIds()["shop/1003"]?.let { wishlist("DELETE", "shop/$it") }
        val main = start()
        main.getNavController()!!.navigate(android.net.Uri.parse("eceapp://shopdetail/1003"))
        AppDriver.waitForText(main, "Sportwelt Kessler")
        val heart = main.findViewById<View>(com.dorrito.shops.R.id.imgHeart)
        heart.performClick()
        AppDriver.waitFor("the wish") { wishes().contains("shop/1003").takeIf { it } }
        // The idle between taps lets the app finish with the first tap before the second.
        AppDriver.idle()
        heart.performClick()
        AppDriver.waitFor("the wish to go") { (!wishes().contains("shop/1003")).takeIf { it } }
    }
}
