package de.dorrito.Mall91

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): SplashScreenActivity launched under Robolectric with the app's own Application and resources,
 * against the backend stand-in, through the splash to MainActivity. It prints what the screen shows and writes a
 * screenshot; then each step of -Dsteps (separated by '|'): an eceapp:// link to open, a destination of the nav graph
 * without a link (@profile_navigation), or a visible text to tap. -DsignedIn leaves the state a finished sign-in does
 * (the stand-in user's access token and id), as sign-in itself can't reach its service (README).
 * Not part of the test run (the pom leaves it out); run it with -Dtest=AppStart.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val main = AppDriver.start()
        // Sign-in comes before the first screen, so every step already sees the signed-in state.
        if (System.getProperty("signedIn") != null) AppDriver.signIn()
        show(main, 0, "start")
        System.getProperty("steps").orEmpty().split('|').filter { it.isNotBlank() }.forEachIndexed { i, step ->
            when {
                step.startsWith("eceapp://") -> AppDriver.navigate(main, step)
                step.startsWith("@") -> main.getNavController()!!.navigate(main.resources.getIdentifier(step.drop(1), "id", main.packageName))
                else -> AppDriver.tap(main, step)
            }
            // Each step gets 1.5 s to load before its screen is printed and captured.
            AppDriver.idle(1500)
            show(main, i + 1, step)
        }
    }

    private fun show(activity: Activity, index: Int, step: String) {
        println("=== screen $index after: $step")
        AppDriver.screen(activity).forEach { println("  $it") }
        val view = activity.window.decorView
        // screen-0 is the start; each step i writes screen-i into -Dscreens (default
        // target/screens).
        val file = File(System.getProperty("screens", "target/screens"), "screen-$index.png").apply { parentFile.mkdirs() }
        // At least 1×1, because createBitmap rejects a zero width or height from a decor view that
        // has not been laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (screenshot: ${file.path})")
    }
}
