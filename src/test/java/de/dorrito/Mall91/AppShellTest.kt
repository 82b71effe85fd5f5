/*
 * Drives the app shell under Robolectric from the splash through MainActivity, the bottom bar,
 * dialogs, push messages and web pages, against the local backend started by AppDriver. Tests that
 * need different data use AppDriver.withStandIn: it copies the backend data, lets a lambda edit a
 * file through the private File.edit helper, and routes all connections to a separate backend. The
 * other tests share the backend on the fixed port. The native library is loaded before any
 * activity is built, by AppDriver.start or by an explicit call. Screens are read as lists of
 * visible texts, with window texts first and dialog texts after, which is why assertions use
 * first() and takeLast().
 */
package de.dorrito.Mall91

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorrito.core.error.DefaultErrorMapper
import com.dorrito.core.error.InternalException
import com.dorrito.core.error.ViewModelError
import com.google.firebase.messaging.RemoteMessage
import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.fcm.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.net.UnknownHostException
import java.net.URL

/** The jobs of the app shell, run from the start against the backend stand-in. */
@RunWith(AppTestRunner::class)
class AppShellTest {

    /**
     * A getter, so each access reads the preferences again and sees values the app has written
     * since.
     */
    private val settings get() = RuntimeEnvironment.getApplication().getSharedPreferences("app.settings", Context.MODE_PRIVATE)

    @Test
    fun `the splash preloads the content and the centre's alert texts, then opens MainActivity once, and a later start goes straight on`() = AppDriver.withStandIn { backend ->
        AppDriver.loadNativeLibrary()
        // No is_content_loaded flag is set, so this first start has to preload.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertTrue(splash.findViewById<View>(R.id.splash_image).isShown)
        val next = AppDriver.waitFor("MainActivity") { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Paths are cut after "/mall91/" and compared as a set, so the order of the preload
        // requests does not matter.
        val preloads = backend.requests().map { it.substringAfter("/mall91/") }
        assertEquals(setOf("de/ui/header-footer/", "de/ui/legal-info/", "app/contents/", "de/app/navigation/"), preloads.toSet())
        AppDriver.idle()
        // After more idling, no second start is expected, so MainActivity is opened only once.
        assertNull(shadowOf(splash).nextStartedActivity)
        // Right after the splash, mapping a no-internet error must already give these dialog
        // texts.
        val offline = DependencyInjector.getAppScope().getInstance(DefaultErrorMapper::class.java).map(InternalException.NoInternet(UnknownHostException()))
        assertEquals(ViewModelError.OkDialog("No connection", "Please check your internet connection and try again."), offline)

        val later = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        assertNotNull(shadowOf(later).nextStartedActivity)
        // An unchanged request count shows that the second start loaded nothing again.
        assertEquals(preloads.size, backend.requests().size)
    }

    @Test
    @Config(shadows = [VideoSplash::class])
    fun `the video splash opens MainActivity once, whether the content or the video is done first`() {
        AppDriver.startBackend()
        AppDriver.loadNativeLibrary()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val video = splash.findViewById<VideoView>(R.id.splash_video)
        assertTrue(video.isShown)
        // The expected URI is built from the package name and the raw resource id of the splash
        // animation.
        assertEquals("android.resource://de.dorrito.Mall91/${R.raw.splash_anim_verte_park}", shadowOf(video).videoURIString)
        AppDriver.waitFor("MainActivity") { shadowOf(splash).nextStartedActivity }
        // Completion arrives after MainActivity has started, and it must not start it a second
        // time.
        shadowOf(video).onCompletionListener.onCompletion(null)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun `the bottom bar has the API's tabs and icons and opens the start, the menu and a URL tab`() = AppDriver.withStandIn({
        // Inserts a Centerplan entry, with an action and icon under {base}, just before the Konto
        // entry of navigation.json.
        File(it, "navigation.json").edit { json -> json.replace("{\"text\": \"Konto\"",
            "{\"text\": \"Centerplan\", \"action\": \"{base}pages/centerplan\", \"icon\": \"{base}media/pin.png\"}, {\"text\": \"Konto\"") }
    }) {
        val main = AppDriver.start()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(listOf("Start", "Menü", "Centerplan"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Icons arrive later than the titles; takeIf turns false into null, so waitFor keeps
        // polling.
        AppDriver.waitFor("the tab icons") { (0 until menu.size()).all { menu.getItem(it).icon != null }.takeIf { it } }

        AppDriver.tap(main, "Menü")
        assertTrue("Gutscheinguthaben abfragen" in AppDriver.screen(main))
        AppDriver.tap(main, "Centerplan")
        assertEquals("Centerplan", AppDriver.screen(main).first())
        // {base} resolves to the fixed-port URL, while the proxy set by withStandIn routes that
        // address to this test's own backend.
        assertTrue(shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.startsWith("http://127.0.0.1:18091/mall91/pages/centerplan"))
        AppDriver.tap(main, "Start")
        assertTrue("Opening hours" in AppDriver.screen(main))
    }

    @Test
    fun `the header-footer theme colours the bottom bar and the action bars`() {
        val main = AppDriver.start()
        val primary = Color.parseColor("#0A5C8A") // webStyles.colors.primaryColor of the stand-in
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(primary, (bar.background as ColorDrawable).color)
        // White is expected for the checked state of the item text.
        assertEquals(Color.WHITE, bar.itemTextColor!!.getColorForState(intArrayOf(android.R.attr.state_checked), 0))
        val actionBar = main.findViewById<View>(R.id.custom_actionbar)
        assertEquals(primary, (actionBar.background as ColorDrawable).color)
        assertEquals(Color.WHITE, main.findViewById<TextView>(R.id.title).currentTextColor)
        // Limits the action bar to under a quarter of the window height.
        assertTrue(actionBar.height < main.window.decorView.height / 4)
    }

    @Test
    fun `an active dark site blocks the app with a dialog whose button closes it`() = AppDriver.withStandIn({
        // Turns the dark-site flag in header-footer.json on.
        File(it, "header-footer.json").edit { json -> json.replace("\"isActive\": false", "\"isActive\": true") }
    }) {
        val main = AppDriver.start()
        val screen = AppDriver.waitForText(main, "Wichtiger Hinweis")
        assertTrue("Das Center bleibt heute geschlossen." in screen)
        AppDriver.tap(main, "Close")
        assertTrue(main.isFinishing)
    }

    @Test
    fun `a failing API at start shows the mapped dialog whose OK finishes the app`() = AppDriver.withStandIn({
        // Without events.json, the backend cannot answer the event request.
        File(it, "events.json").delete()
    }) {
        AppDriver.loadNativeLibrary()
        // commit writes synchronously, so the flag is set before MainActivity reads it; the
        // activity is built directly from an intent shaped like a notification for event 201.
        settings.edit().putBoolean("is_content_loaded", true).commit()
        val notification = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("uid", "201").putExtra("type", "event")
        val main = Robolectric.buildActivity(MainActivity::class.java, notification).setup().get()
        val screen = AppDriver.waitForText(main, "Server error")
        assertTrue("The server is not available at the moment. Please try again later." in screen)
        AppDriver.tap(main, "OK")
        assertTrue(main.isFinishing)
    }

    @Test
    fun `a failing header-footer on a later start shows an error dialog, not a crash`() = AppDriver.withStandIn({
        // With header-footer.json gone, a start with content already marked as loaded must end in
        // the generic error dialog.
        File(it, "header-footer.json").delete()
    }) {
        settings.edit().putBoolean("is_content_loaded", true).commit()
        val main = AppDriver.start()
        val screen = AppDriver.waitForText(main, "OK")
        assertEquals(listOf("Error", "Something went wrong. Please try again later.", "OK"), screen.takeLast(3))
    }

    @Test
    fun `a new FCM token is registered for push and a message's notification opens its item`() {
        AppDriver.startBackend()
        AppDriver.loadNativeLibrary()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-app-shell")
        // Registration runs in the background, so the backend's token list is polled until it
        // contains this exact JSON.
        AppDriver.waitFor("the registration") {
            URL("http://127.0.0.1:18091/api/v2/tokens").readText()
                .takeIf { "{\"token\":\"fcm-token-app-shell\",\"device\":\"android\",\"channel\":\"default\",\"appName\":\"mall91\"}" in it }
        }

        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // A data-only message with uid and type must produce a notification whose intent carries
        // the uid.
        service.onMessageReceived(RemoteMessage.Builder("mall91").addData("uid", "101").addData("type", "news").build())
        assertEquals("101", shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.getStringExtra("uid"))
        // Here the item fields come wrapped in a JSON "message" field.
        service.onMessageReceived(RemoteMessage.Builder("mall91")
            .addData("message", """{"uid": "201", "type": "event", "title": "Heute", "body": "Flohmarkt"}""").build())
        // single() again: after two messages, exactly one notification is expected, the one titled
        // "Heute".
        val notification = notifications.allNotifications.single()
        assertEquals("Heute", notification.extras.getString(Notification.EXTRA_TITLE))

        // Opening the notification's saved intent must show item 201 on the News & Events page.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val screen = AppDriver.waitForText(main, "Kinderflohmarkt auf dem Centerplatz")
        assertEquals("News & Events", screen.first())
    }

    @Test
    fun `closing the consent layer stores the tracking choice`() {
        val main = AppDriver.start()
        AppDriver.tap(main, "Menü")
        AppDriver.tap(main, "Datenschutz")
        AppDriver.tap(main, "Open tracking settings")
        // The choice is written in the background, so the test polls until allow_tracking exists
        // and expects false.
        assertEquals(false, AppDriver.waitFor("the tracking choice") { settings.all["allow_tracking"] })
    }

    @Test
    fun `the menu's credit check offers the balance page and the QR code scan`() {
        val main = AppDriver.start()
        AppDriver.tap(main, "Menü")
        AppDriver.tap(main, "Gutscheinguthaben abfragen")
        assertEquals(listOf("Choose your option", "Enter code manually", "QR code scan"), AppDriver.screen(main).takeLast(3))
        // Row 0 ("Enter code manually") opens the balance web page; row 1 opens the scanner.
        choose(0)
        assertEquals("Gift card balance", AppDriver.screen(main).first())
        assertTrue(shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl.startsWith(main.getString(R.string.guthaben_fragen_url)))

        // Back returns to the menu, so the entry can be tapped again.
        main.onBackPressed()
        AppDriver.idle()
        AppDriver.tap(main, "Gutscheinguthaben abfragen")
        choose(1)
        assertEquals("QR code scan", AppDriver.screen(main).first())
    }

    @Test
    fun `back in a content page goes back in its history before leaving it`() {
        val main = AppDriver.start()
        AppDriver.tap(main, "Menü")
        AppDriver.tap(main, "Anfahrt & Parken")
        val web = shadowOf(main.findViewById<WebView>(R.id.web_view))
        // Two history entries give the WebView a page to go back to.
        web.pushEntryToHistory(web.lastLoadedUrl)
        web.pushEntryToHistory("https://www.mall91.example/parken") // a link followed in the page
        main.onBackPressed()
        AppDriver.idle()
        // The first back goes back once within the page and stays on it; only the second back
        // leaves to the menu.
        assertEquals(1, web.goBackInvocations)
        assertEquals("Anfahrt & Parken", AppDriver.screen(main).first())
        main.onBackPressed()
        AppDriver.idle()
        assertTrue("Gutscheinguthaben abfragen" in AppDriver.screen(main))
    }

    /** Picks an item of the shown list dialog (its rows are not clickable views, so AppDriver.tap can't). */
    private fun choose(position: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(position), position, position.toLong()) }
        // Lets the click's effects run before the caller reads the screen.
        AppDriver.idle()
    }

    /**
     * Reads the whole file, applies change to its text and writes the result back.
     */
    private fun File.edit(change: (String) -> String) = writeText(change(readText()))
}

/** Resources answering has_video_splash with "true", for the splash's video path. */
@Implements(Resources::class)
class VideoSplash : ShadowResources() {
    /**
     * Robolectric injects the Resources instance this shadow stands behind.
     */
    @field:RealObject
    lateinit var resources: Resources

    /**
     * Every other id goes to the real getText through the reflector, so only has_video_splash is
     * changed.
     */
    @Implementation
    fun getText(id: Int): CharSequence =
        if (id == R.string.has_video_splash) "true" else reflector(Real::class.java, resources).getText(id)

    @ForType(Resources::class)
    interface Real {
        // @Direct calls the real method and skips this shadow, so delegating to it cannot loop
        // back into getText above.
        @Direct
        fun getText(id: Int): CharSequence
    }
}
