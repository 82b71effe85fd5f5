package de.dorrito.Mall91

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.veldazo.commons.GlobalPreferences
import com.veldazo.commons.SessionPreferences
import com.veldazo.di.DependencyInjector
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.MallBackend
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ProxySelector
import java.net.ServerSocket
import java.nio.file.Files
import java.time.Duration

/**
 * Test helper: runs the app as a user would under Robolectric, against the backend stand-in of stubs/backend.
 * Robolectric turns System.loadLibrary into a no-op, so the native-lib the build compiled (on java.library.path)
 * is loaded here, in the sandbox's class loader, where NativeLibrary's natives bind to it.
 */
object AppDriver {

    /**
     * The shared backend's fixed port, which the app's base_url points at.
     */
    const val PORT = 18091

    private var backend: MallBackend? = null

    fun startBackend() {
        // If the port is already held, for example by a backend from an earlier test class, that
        // one is used and none is started.
        if (backend != null || portInUse()) return
        backend = MallBackend.start(PORT)
    }

    /**
     * Any failure to bind on loopback counts as the port being in use.
     */
    private fun portInUse() = try { ServerSocket(PORT, 1, java.net.InetAddress.getLoopbackAddress()).close(); false } catch (e: Exception) { true }

    fun loadNativeLibrary() {
        val name = System.mapLibraryName("native-lib")
        // The first directory on java.library.path that holds the platform's file name for
        // native-lib.
        val file = System.getProperty("java.library.path").split(File.pathSeparator).map { File(it, name) }.firstOrNull { it.exists() }
            ?: error("$name is not on java.library.path")
        // The JVM refuses the same file in a second class loader, with a message containing
        // "already loaded". Only that error is ignored.
        try { System.load(file.absolutePath) } catch (e: UnsatisfiedLinkError) { if (e.message?.contains("already loaded") != true) throw e }
    }

    /** Starts the launcher activity and follows it through the splash to MainActivity and its bottom bar. */
    fun start(): MainActivity {
        startBackend()
        loadNativeLibrary()
        // MainActivity is built from the intent the splash started, so its extras carry over.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        val next = waitFor("the splash to open MainActivity") { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor("the bottom bar") { main.findViewById<View>(R.id.bottom_navigation).takeIf(View::isShown) }
        idle()
        return main
    }

    /**
     * Leaves the state that a finished sign-in does (LoginUseCase's AzureWrapper stores them): the access token and the
     * user id, by default those of the stand-in's user. Sign-in itself can't reach its service (README).
     */
    fun signIn(token: String = "Bearer m91-anna-7f3c2a9d", userId: String = "c91a7e02-5b1d-4f3e-9a61-0d2b4c8e7f19") {
        DependencyInjector.getAppScope().getInstance(GlobalPreferences::class.java).setAccessToken(token)
        DependencyInjector.getAppScope().getInstance(SessionPreferences::class.java).setCurrentUserId(userId)
    }

    /** Takes the device's network away or gives it back, and tells the registered network callbacks, as Android does. */
    fun setNetworkAvailable(activity: Activity, available: Boolean) {
        val manager = activity.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // Order matters: the network is activated before activeNetwork is read, and read before it
        // is deactivated, since it is null while inactive.
        if (available) connectivity.setDefaultNetworkActive(true)
        val network = manager.activeNetwork!! // none while the default network is inactive
        if (!available) connectivity.setDefaultNetworkActive(false)
        connectivity.networkCallbacks.forEach { if (available) it.onAvailable(network) else it.onLost(network) }
    }

    /** Lets the main looper and the background threads (network on the stand-in) run until [result] gives a value. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 15_000, result: () -> T?): T {
        // A wall-clock deadline. Each step takes at least 20 ms, so 15 s allows at most about 750
        // steps.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            step()
            // The result is checked after every step, and the first non-null value ends the wait.
            result()?.let { return it }
        }
        error("Timed out waiting for $what")
    }

    fun idle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) step()
    }

    /** Runs what is due on the main looper, then lets 20 ms pass on both the real and the main looper's clock. */
    private fun step() {
        // Runs what is due now. The sleep lets background threads progress, and idleFor advances
        // the paused looper's clock so delayed posts fire.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    fun navigate(activity: FragmentActivity, link: String) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(Uri.parse(link))
        idle()
    }

    /** The texts of the visible views, top of the window first, then those of a shown dialog. */
    fun screen(activity: Activity): List<String> {
        // Only the latest dialog, and only while it is showing.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
        return texts(activity.window.decorView) + (dialog?.window?.decorView?.let(::texts) ?: emptyList())
    }

    fun texts(view: View): List<String> = when {
        // Hidden subtrees are skipped. Texts are trimmed and blank ones are dropped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().trim())
        else -> emptyList()
    }

    /** Taps the visible view showing [text] (or its nearest clickable parent). */
    fun tap(activity: Activity, text: String) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
        // The dialog comes first, so its view wins over the same text behind it.
        val roots = listOfNotNull(dialog?.window?.decorView, activity.window.decorView)
        val view = roots.firstNotNullOfOrNull { find(it, text) } ?: error("No visible \"$text\" on the screen")
        // Row texts are often not clickable themselves, so the click goes to the nearest clickable
        // ancestor.
        clickable(view).performClick()
        idle()
    }

    /** The view itself or its nearest clickable parent, else the view. */
    fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.firstOrNull(View::isClickable) ?: view

    /** Waits until the screen shows [text]; gives the screen's texts. */
    fun waitForText(activity: Activity, text: String): List<String> = waitFor(text) { screen(activity).takeIf { text in it } }

    fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * base_url names the shared stand-in (127.0.0.1:18091): a test that needs other data starts a stand-in of its own on
     * a copy of the data, changed by [change], and reaches it through an HTTP proxy for all the app's connections.
     */
    fun withStandIn(change: (File) -> Unit = {}, test: (MallBackend) -> Unit) {
        // Each call gets its own copy of the data, so changes never reach the shared backend's
        // files.
        val data = Files.createTempDirectory("standin").toFile()
        File("stubs/backend/data").copyRecursively(data, overwrite = true)
        change(data)
        System.setProperty("standin.data", data.path)
        // Port 0 picks a free port. The property is cleared even if start fails, so only this
        // backend reads the copy.
        val backend = try { MallBackend.start(0) } finally { System.clearProperty("standin.data") }
        val selector = ProxySelector.getDefault()
        // Every connection goes through this proxy to the new backend whatever its host. The old
        // selector is restored afterwards.
        ProxySelector.setDefault(ProxySelector.of(InetSocketAddress(InetAddress.getLoopbackAddress(), backend.port())))
        try { test(backend) } finally { ProxySelector.setDefault(selector); backend.stop(); data.deleteRecursively() }
    }

    /** The contrast of the visible [text]'s colour against the nearest colour behind it (a view's colour or a card's). */
    fun contrast(activity: Activity, text: String): Double {
        val view = find(activity.window.decorView, text) as TextView
        // The first ancestor with a ColorDrawable background or a CardView colour. firstNotNullOf
        // throws if there is none.
        val background = generateSequence(view as View) { it.parent as? View }.firstNotNullOf {
            (it.background as? ColorDrawable)?.color ?: (it as? CardView)?.cardBackgroundColor?.defaultColor
        }
        // The contrast ratio ranges from 1 to 21.
        return ColorUtils.calculateContrast(view.currentTextColor, background)
    }

    fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        // An exact match after trimming. The first match in child order wins.
        view is TextView && view.text.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
