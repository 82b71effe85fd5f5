/*
 * Runs the news-and-events and offers-and-coupons tile lists and an event's detail from a started
 * activity, with native graphics. nav and titles are getters, read anew on every use, so they
 * follow the current controller and adapter after navigation. titles reads the TilesAdapter's
 * current list rather than the screen. Taps are checked through the arguments of the back stack's
 * top entry, and started activities through Robolectric's record of the next started intent.
 */
package com.dorrito.tiles

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrito.tiles.adapter.TilesAdapter
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import de.dorrito.Mall91.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** News and events, offers and coupons, and the detail with "add to calendar", run from the start against the stand-in. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real font and bitmap code, as on a device
class NewsOffersJobsTest {

    private lateinit var main: MainActivity
    private val nav get() = (main.supportFragmentManager.findFragmentById(de.dorrito.Mall91.R.id.nav_host_fragment) as NavHostFragment).navController
    private val titles get() = (main.findViewById<RecyclerView>(R.id.rvTiles).adapter as TilesAdapter).currentList.map { it.title }

    @Test
    fun `news and events are merged newest first, refresh, and a tap opens the detail`() {
        main = AppDriver.start()
        // The title segment is URL-encoded here and arrives decoded as the screen title News &
        // Events.
        AppDriver.navigate(main, "eceapp://newsevents/News%20%26%20Events")
        // News and events are merged newest first, so this one order mixes both kinds.
        val expected = listOf("Lauftreff jeden Donnerstag", "Neu: Sushi Kaze im Food Court", "Kinderflohmarkt auf dem Centerplatz",
            "Kostenloses WLAN im ganzen Center", "Lesung: Krimiabend")
        AppDriver.waitFor("the list") { titles.takeIf { it.isNotEmpty() } }
        assertEquals(expected, titles)
        assertEquals(listOf("News & Events", "EVENT"), AppDriver.screen(main).take(2))

        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        swipe.isRefreshing = true // as the pull gesture does, then it calls the listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // true.takeIf yields a value only once refreshing has stopped.
        AppDriver.waitFor("the refresh to end") { true.takeIf { !swipe.isRefreshing } }
        // The same order after the reload shows the refresh neither duplicates nor reorders tiles.
        assertEquals(expected, titles)

        AppDriver.tap(main, "Neu: Sushi Kaze im Food Court")
        val args = nav.currentBackStackEntry!!.arguments!!
        // The detail receives the tile's id and type as arguments.
        assertEquals(listOf(101, "news"), listOf(args.getInt("TILE_ID"), args.getString("TILE_TYPE")))
        // The wait for a detail text holds until the detail has drawn.
        AppDriver.waitForText(main, "MALL91")
        assertTrue(AppDriver.screen(main).containsAll(listOf("News & Events", "Neu: Sushi Kaze im Food Court")))
    }

    @Test
    fun `offers and coupons are merged newest first, an offer opens its detail and a coupon its page`() {
        main = AppDriver.start()
        AppDriver.navigate(main, "eceapp://offercoupons/Offers")
        AppDriver.waitFor("the list") { titles.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Displaytausch ab 49 €", "Gratis Cookie zum Kaffee", "20 % auf Übergangsjacken",
            "5 € Rabatt ab 30 € Einkauf", "Pizza & Getränk 11,90 €"), titles)

        AppDriver.tap(main, "Displaytausch ab 49 €")
        assertEquals(listOf(302, "offer"), nav.currentBackStackEntry!!.arguments!!.let { listOf(it.getInt("TILE_ID"), it.getString("TILE_TYPE")) })
        AppDriver.waitFor("the offer") { AppDriver.screen(main).takeIf { "ELEKTRO FUNKE" in it && "Offers" in it } }
        // popBackStack returns to the list directly through the controller.
        nav.popBackStack()
        AppDriver.idle()

        // Scrolling to position 1 brings the coupon's row into view so the tap can find its text.
        main.findViewById<RecyclerView>(R.id.rvTiles).scrollToPosition(1)
        AppDriver.idle()
        AppDriver.tap(main, "Gratis Cookie zum Kaffee")
        val args = nav.currentBackStackEntry!!.arguments!!
        // A coupon opens a page with title and url arguments instead of the tile detail.
        assertEquals(listOf("Coupon", "https://www.bohne-blatt.example"), listOf(args.getString("title"), args.getString("url")))
    }

    @Test
    fun `an event's detail shows its content and links, and add to calendar hands the calendar an insert`() {
        main = AppDriver.start()
        AppDriver.tap(main, "Kinderflohmarkt auf dem Centerplatz") // on home
        // The expected date is today in Europe/Berlin plus six days.
        val day = LocalDate.now(ZoneId.of("Europe/Berlin")).plusDays(6)
        val screen = AppDriver.waitForText(main, "MALL91")
        assertTrue(screen.containsAll(listOf("News & Events", "Kinderflohmarkt auf dem Centerplatz")))
        assertTrue(screen.any { it.startsWith(day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) })
        assertTrue(main.findViewById<View>(R.id.banner).isShown)
        // The body WebView sits inside webViewBody and carries an id from the ecewebview module,
        // so it is looked up within that view.
        val body = shadowOf(main.findViewById<View>(R.id.webViewBody).findViewById<WebView>(com.dorrito.ecewebview.R.id.web_view)).lastLoadDataWithBaseURL.data
        assertTrue(body, "Für Kinder von 6 bis 14 Jahren" in body && "Kinder verkaufen Spielzeug" in body)

        main.findViewById<View>(R.id.imgShare).performClick()
        // The started intent wraps the share intent in EXTRA_INTENT, which carries the link as its
        // text.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://www.mall91.example/flohmarkt", share.getStringExtra(Intent.EXTRA_TEXT))

        AppDriver.tap(main, "Add to calendar")
        val insert = AppDriver.waitFor("the calendar intent") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_INSERT to CalendarContract.Events.CONTENT_URI, insert.action to insert.data)
        assertEquals("Kinderflohmarkt auf dem Centerplatz", insert.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("Mall91 Rheinbogen, Centerplatz Ebene 0", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // The begin time is the event day at 11:00 in the default zone, in epoch millis. The
        // default of 0 makes a missing extra fail.
        assertEquals(day.atTime(11, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }
}
