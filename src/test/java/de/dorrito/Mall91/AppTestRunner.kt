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
 * content providers (FirebaseInitProvider) are installed before the Application's onCreate, and MSAL's process-wide
 * logger is not yet set (MyApplication sets it once per process). The device is online: like Android, the connectivity
 * service tells a new default-network callback at once that the network is available.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        val logger = sandbox.bootstrappedClass<Any>(com.microsoft.identity.client.Logger::class.java)
        val instance = logger.getDeclaredField("sINSTANCE").apply { isAccessible = true }.get(null)
        logger.getDeclaredField("mExternalLogger").apply { isAccessible = true }.set(instance, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** Installed for all tests by robolectric.properties. */
    @Implements(ConnectivityManager::class)
    class OnlineConnectivityManager : ShadowConnectivityManager() {
        @Implementation
        override fun registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
            super.registerDefaultNetworkCallback(networkCallback)
            activeNetwork?.let(networkCallback::onAvailable)
        }
    }
}
