package de.dorrito.Mall91

import android.net.ConnectivityManager
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowConnectivityManager
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, closer to Android's: each test starts like a new process, where the manifest's
 * content providers (FirebaseInitProvider) are installed before the Application's onCreate. Robolectric reuses one
 * sandbox, whose static state would carry an earlier test's app into this one: Toothpick's scopes (their Application,
 * HTTP clients, caches) and the user scope, FileProvider's path cache, MSAL's process-wide logger (MyApplication sets it
 * once per process). They start empty, as in a new process. The device is online: like Android, the connectivity
 * service tells a new default-network callback at once that the network is available.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Every reset here runs before super.beforeTest, which creates this test's Application.
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // Installs the manifest's providers before the Application's onCreate, as on Android.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // bootstrappedClass gives the sandbox's copy of the class, the one the app code uses; the
        // runner's own copy would hold no app state.
        sandbox.bootstrappedClass<Any>(toothpick.Toothpick::class.java).getMethod("reset").invoke(null)
        // Clears the user scope, which outlives Toothpick.reset.
        sandbox.bootstrappedClass<Any>(com.veldazo.di.DependencyInjector::class.java).getDeclaredField("userScopeController")
            .apply { isAccessible = true }.set(null, null)
        val fileProvider = sandbox.bootstrappedClass<Any>(androidx.core.content.FileProvider::class.java)
        (fileProvider.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val logger = sandbox.bootstrappedClass<Any>(com.microsoft.identity.client.Logger::class.java)
        val instance = logger.getDeclaredField("sINSTANCE").apply { isAccessible = true }.get(null)
        // Cleared so MyApplication's once-per-process setup runs again in this test.
        logger.getDeclaredField("mExternalLogger").apply { isAccessible = true }.set(instance, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** Installed for all tests by robolectric.properties. */
    @Implements(ConnectivityManager::class)
    class OnlineConnectivityManager : ShadowConnectivityManager() {
        @Implementation
        override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
            super.registerDefaultNetworkCallback(networkCallback)
            // Only when there is an active network; without one the callback is registered but not
            // told.
            activeNetwork?.let(networkCallback::onAvailable)
        }
    }
}
