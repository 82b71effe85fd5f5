package com.dorrito.profile

import android.webkit.CookieManager
import android.webkit.WebView
import com.veldazo.commons.GlobalPreferences
import com.veldazo.commons.SessionPreferences
import com.veldazo.di.DependencyInjector
import de.dorrito.Mall91.AppDriver
import de.dorrito.Mall91.AppTestRunner
import de.dorrito.Mall91.MainActivity
import de.dorrito.Mall91.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class ProfileTest {

    private fun signIn() {
        val scope = DependencyInjector.getAppScope()
        scope.getInstance(GlobalPreferences::class.java).setAccessToken("Bearer m91-anna-7f3c2a9d")
        scope.getInstance(SessionPreferences::class.java).setCurrentUserId("c91a7e02-5b1d-4f3e-9a61-0d2b4c8e7f19")
    }

    private fun show(main: MainActivity, what: String) {
        println("=== $what dest=${main.getNavController()!!.currentDestination}"); AppDriver.screen(main).forEach { println("  $it") }
        println("  toast=" + ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun noSignIn() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        println("before start token=" + DependencyInjector.getAppScope().getInstance(GlobalPreferences::class.java).accessToken)
        val main = AppDriver.start()
        println("after start token=" + DependencyInjector.getAppScope().getInstance(GlobalPreferences::class.java).accessToken)
        run {
            val i = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("msauth://de.dorrito.Mall91/2pmj9i4rSx0yEb%2FviWBYkE%2FZQrk%3D")).addCategory(android.content.Intent.CATEGORY_BROWSABLE)
            println("resolve: " + main.packageManager.queryIntentActivities(i, android.content.pm.PackageManager.GET_RESOLVED_FILTER).map { it.activityInfo.name })
            println("activities: " + main.packageManager.getPackageInfo(main.packageName, android.content.pm.PackageManager.GET_ACTIVITIES).activities?.map { it.name })
        }
        com.microsoft.identity.client.PublicClientApplication.createMultipleAccountPublicClientApplication(main.application, com.dorrito.azure.R.raw.auth_config,
            object : com.microsoft.identity.client.IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                override fun onCreated(client: com.microsoft.identity.client.IMultipleAccountPublicClientApplication) { println("created $client") }
                override fun onError(exception: com.microsoft.identity.client.exception.MsalException) { println("msal error: ${exception.errorCode} ${exception.message}") }
            })
        AppDriver.idle(3000)
        val az = DependencyInjector.getAppScope().getInstance(com.dorrito.azure.AzureWrapper::class.java)
        println("client=" + az.javaClass.getDeclaredField("accountPublicClientApplication").apply { isAccessible = true }.get(az) + " accounts=" + az.accountList)
        DependencyInjector.getAppScope().getInstance(com.dorrito.azure.LoginUseCase::class.java).execute().subscribe({ println("login ok $it") }, { println("login error: $it"); var c: Throwable? = it; while (c != null) { println("  cause: $c"); c = c.cause } })
        AppDriver.idle(3000)
        DependencyInjector.getAppScope().getInstance(com.dorrito.user.LogoutUserUseCase::class.java).execute().subscribe({ println("logout ok $it") }, { println("logout error: $it") })
        AppDriver.idle(3000)
        main.getNavController()!!.navigate(R.id.profile_navigation)
        AppDriver.idle(3000)
        show(main, "nosignin")
    }

    @Test
    fun logoutAndMail() {
        val main = AppDriver.start()
        signIn()
        main.getNavController()!!.navigate(R.id.profile_navigation)
        AppDriver.idle(2000)
        AppDriver.tap(main, "My profile")
        AppDriver.tap(main, "Write to us")
        val mail = shadowOf(main).nextStartedActivity
        println("mail intent: $mail ${mail?.extras?.keySet()} ${(mail?.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT))?.let { it.toUri(0) + " " + it.extras?.keySet()?.map { k -> k + "=" + it.extras?.get(k).let { v -> if (v is Array<*>) v.toList() else v } } }}")
        AppDriver.tap(main, "Log out")
        AppDriver.idle(2000)
        show(main, "after logout")
        val scope = DependencyInjector.getAppScope()
        println("token=" + scope.getInstance(GlobalPreferences::class.java).accessToken + " user=" + scope.getInstance(SessionPreferences::class.java).currentUserId)
    }

    @Test
    fun attachmentAndHelp() {
        val main = AppDriver.start()
        signIn()
        main.getNavController()!!.navigate(R.id.profile_navigation)
        AppDriver.idle(2000)
        AppDriver.tap(main, "Rechnung-M91-100234.pdf")
        AppDriver.idle(2000)
        val open = shadowOf(main).nextStartedActivity
        println("pdf intent: $open ${open?.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)}")
        show(main, "after attach")
        AppDriver.tap(main, "Help & contact")
        AppDriver.idle(2000)
        show(main, "help")
        val webViews = ArrayList<WebView>()
        fun collect(v: android.view.View) { if (v is WebView) webViews.add(v); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(main.window.decorView)
        webViews.forEach { println("webview shown=${it.isShown} url=${shadowOf(it).lastLoadedUrl}") }
    }
}
