/*
 * Exercises the shops list, its categories tab and the shop detail, each opened by an eceapp deep
 * link from a started activity. main is set by openShops or by the test itself and read by view
 * and shownShops, so those helpers need a started activity first. shownShops reads names from the
 * ShopsAdapter's current list, so it also sees rows scrolled out of view, while AppDriver.screen
 * gives only what is shown. drag fakes a vertical touch gesture for pull-to-refresh and the fast
 * scroller. One test calls ShopsMapper directly on hand-written JSON to check how weekday opening
 * hours are grouped into lines.
 */
package com.dorrito.shops

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorrito.settings.Settings
import com.dorrito.shops.adapter.ShopsAdapter
import com.dorrito.shops.mapper.ShopsMapper
import com.dorrito.shops.model.Shops
import com.dorrito.wishlist.data.model.Wishlist
import com.futuremind.recyclerviewfastscroll.FastScroller
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import de.dorrito.Mall91.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Shops and restaurants, run from the start against the backend stand-in (a taller phone, so the lists fit). */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h800dp")
class ShopsJobsTest {

    private lateinit var main: MainActivity
    /**
     * Every shop in the order the A–Z tab must show it. It is compared whole, so a shop added to
     * the backend's data breaks the tests.
     */
    private val allShops = listOf("Buchhandlung Seitenweise", "Café Bohne & Blatt", "Elektro Funke", "Modehaus Lindner",
        "Sportwelt Kessler", "Sushi Kaze", "Trattoria Da Bruno")

    private fun openShops() {
        main = AppDriver.start()
        // The last segment of the link, spaces included, becomes the screen title checked in the
        // first test.
        AppDriver.navigate(main, "eceapp://shopsand/Shops & Restaurants")
    }

    /**
     * Generic so the caller chooses the view type; a wrong type fails with a cast error at the
     * call.
     */
    private fun <T : View> view(id: Int): T = main.findViewById(id)

    private fun shownShops() = (view<RecyclerView>(R.id.recycler_list).adapter as ShopsAdapter).currentList.map { it.name }

    @Test
    fun `shops and restaurants shows its title and the A-Z and categories tabs`() {
        openShops()
        val tabs = view<TabLayout>(R.id.tabs)
        assertEquals(listOf("Shops A–Z", "Categories"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("Shops & Restaurants", AppDriver.screen(main).first())
    }

    @Test
    fun `the A-Z list shows all shops sorted, searches names and descriptions, keeps the search on refresh, shows the letter and opens a shop`() {
        openShops()
        AppDriver.waitFor("the shops") { shownShops().takeIf { it.isNotEmpty() } }
        assertEquals(allShops, shownShops())
        val seen = AppDriver.screen(main).filter { it in allShops }
        // The shops on screen must be a prefix of the list with at least five entries. With six
        // shown, take(6) must equal those six; with only three shown, take(5) has five and the
        // assert fails.
        assertEquals(allShops.take(maxOf(5, seen.size)), seen)

        view<EditText>(R.id.shop_search).setText("kaze")
        AppDriver.idle()
        assertEquals(listOf("Sushi Kaze"), shownShops())
        view<EditText>(R.id.shop_search).setText("PASTA") // in the description only
        AppDriver.idle()
        assertEquals(listOf("Trattoria Da Bruno"), shownShops())
        val refresh = view<SwipeRefreshLayout>(R.id.swiperefresh)
        drag(refresh, refresh.width / 2f, 10f, 600f) // the pull shows the spinner, then calls the listener at the end of
        assertTrue(refresh.isRefreshing)             // an animation that needs frames Robolectric doesn't draw: call it
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.waitFor("the refresh to end") { refresh.takeIf { !it.isRefreshing } }
        AppDriver.idle()
        // After the reload the search text must still filter the list.
        assertEquals(listOf("Trattoria Da Bruno"), shownShops())

        view<EditText>(R.id.shop_search).setText("")
        AppDriver.idle()
        val scroller = view<FastScroller>(R.id.fastscroll)
        // The scroller's right edge is dragged from top to bottom without lifting, so the bubble
        // stays up with the letter of the last shop.
        drag(scroller, scroller.width - 1f, 0f, scroller.height.toFloat(), release = false)
        // title is private in FastScroller, hence the reflection.
        assertEquals("T", FastScroller::class.java.getDeclaredField("title").apply { isAccessible = true }.get(scroller))
        AppDriver.tap(main, "Trattoria Da Bruno")
        // Ebene 0 is a detail text, so seeing it proves the tap opened the shop.
        AppDriver.waitForText(main, "Ebene 0")
    }

    @Test
    fun `categories show their shop counts, filter by restaurants and shops, hide empty ones and open a shop`() {
        openShops()
        AppDriver.tap(main, "Categories")
        val list = view<ExpandableListView>(R.id.expandableListView)
        fun groups() = AppDriver.waitFor("the categories") { AppDriver.texts(list).takeIf { it.isNotEmpty() } }
        // Each category is followed by its shop count, and a category with no shops is left out.
        assertEquals(listOf("Bücher & Schreibwaren", "1", "Cafés & Snacks", "1", "Elektronik & Multimedia", "1",
            "Mode & Accessoires", "2", "Restaurants", "2", "Sport & Freizeit", "1"), groups()) // no "Kinder & Spielwaren"
        // Position 2 keeps only shop categories and position 1 only the gastronomy ones, as the
        // expected lists show.
        view<Spinner>(R.id.cat_type_spinner).setSelection(2)
        AppDriver.idle()
        assertEquals(listOf("Bücher & Schreibwaren", "1", "Elektronik & Multimedia", "1", "Mode & Accessoires", "2",
            "Sport & Freizeit", "1"), groups())
        view<Spinner>(R.id.cat_type_spinner).setSelection(1)
        AppDriver.idle()
        assertEquals(listOf("Cafés & Snacks", "1", "Restaurants", "2"), groups())

        val row = AppDriver.find(list, "Restaurants")!!
        // Clicking the group row expands it, adding its two shops, each followed by a short code
        // text.
        list.performItemClick(row, list.getPositionForView(row), 0)
        AppDriver.idle()
        assertEquals(listOf("Cafés & Snacks", "1", "Restaurants", "2", "Sushi Kaze", "FC", "Trattoria Da Bruno", "E0"), groups())
        // The click goes to the clickable view that holds the text, which opens the shop detail.
        AppDriver.clickable(AppDriver.find(list, "Sushi Kaze")!!).performClick()
        AppDriver.waitFor("the shop detail") { AppDriver.screen(main).takeIf { "Sushi Kaze" in it && "Call" in it } }
    }

    @Test
    fun `the shop detail shows the shop, its week and next special day, banner and centre plan, calls, browses and opens all opening hours`() {
        main = AppDriver.start()
        AppDriver.navigate(main, "eceapp://shopdetail/1005")
        val screen = AppDriver.waitForText(main, "Trattoria Da Bruno")
        // The expected special day is the first date from tomorrow on that is 24 December or later
        // in December. A run on 25 December expects the 26th, and a run in June expects 24
        // December of that year.
        val next = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.monthValue == 12 && it.dayOfMonth >= 24 }
        // The first six texts are the header, both actions, name, location and the week merged
        // into three ranges.
        assertEquals(listOf("Shops & Restaurants", "Call", "Website", "Trattoria Da Bruno", "Ebene 0",
            "Mon – Thu 11:00 – 22:00 Uhr\nFri – Sat 11:00 – 23:00 Uhr\nSun 12:00 – 21:00 Uhr"), screen.take(6))
        // The seventh text must start with that date and a space; the rest is not checked.
        assertTrue(screen[6], screen[6].startsWith(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(next) + " "))
        assertEquals(listOf("All opening hours", "Pizza aus dem Steinofen, hausgemachte Pasta und ein Mittagstisch ab 9,90 €."), screen.subList(7, 9))
        AppDriver.waitFor("the banner") { view<ImageView>(R.id.imgBanner).drawable }
        // The plan may sit in a WebView nested inside webViewCenterPlan, so every WebView under it
        // is searched for the first loaded URL.
        val plan = AppDriver.waitFor("the centre plan") { AppDriver.webViews(view(R.id.webViewCenterPlan)).firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
        assertTrue(plan, plan.contains("/pages/centerplan?shop=1005"))

        AppDriver.tap(main, "Call")
        val dial = shadowOf(main).nextStartedActivity
        // Pairs compare action and data in a single assert.
        assertEquals(Intent.ACTION_DIAL to "tel:+49 211 919105", dial.action to dial.data.toString())
        AppDriver.tap(main, "Website")
        val browse = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.dabruno.example", browse.action to browse.data.toString())
        AppDriver.tap(main, "All opening hours")
        assertEquals("Opening hours", AppDriver.screen(main).first())
    }

    @Test
    fun `a day with the hours of a range elsewhere in the week keeps its own line`() {
        main = AppDriver.start()
        val mapper = DependencyInjector.openApplicationScope().getInstance(ShopsMapper::class.java)
        // Days 2 to 4 close at 22:00 and the others at 23:00, so day 3 gets till 2200 and the text
        // "11:00 – 22:00 Uhr". Monday has Friday–Sunday's hours but is not next to them, so it
        // keeps its own line.
        val days = (1..7).joinToString(",") { day ->
            val till = if (day in 2..4) 2200 else 2300
            """"$day":{"isClosed":false,"dayOfWeek":$day,"hoursText":"11:00 – ${till / 100}:00 Uhr","hours":{"from":1100,"till":$till}}"""
        }
        // Gson builds the Shops model straight from this JSON, so the mapper runs without any
        // network.
        val shops = Gson().fromJson("""{"shops":[{"uid":1,"name":"Bistro","type":"gastro","openings":{"weekly":{$days}}}]}""", Shops::class.java)
        assertEquals("Mon 11:00 – 23:00 Uhr\nTue – Thu 11:00 – 22:00 Uhr\nFri – Sun 11:00 – 23:00 Uhr",
            mapper.buildShopsListUi(shops, Wishlist(), Settings()).single().openingHours)
    }

    /**
     * Sends ACTION_DOWN at fromY, ten evenly spaced moves ending at toY and, unless release is
     * false, ACTION_UP. From 10 to 600 each step moves 59. Every event shares the downTime start,
     * so the view treats them as one gesture.
     */
    private fun drag(view: View, x: Float, fromY: Float, toY: Float, release: Boolean = true) {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, fromY)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * it / 10) }
        if (release) send(MotionEvent.ACTION_UP, toY)
        AppDriver.idle()
    }


}
