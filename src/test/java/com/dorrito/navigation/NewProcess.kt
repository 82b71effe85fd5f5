package com.dorrito.navigation

import com.microsoft.identity.client.Logger
import org.robolectric.RuntimeEnvironment
import toothpick.Toothpick

/**
 * Robolectric runs the tests in one sandbox, where Toothpick's scopes are static: the app scope of an earlier test
 * (its Application, connectivity, preferences) would serve this one. Starts the app's scopes again, as a new process does.
 */
fun newProcess() {
    Toothpick.reset()
    Logger::class.java.getDeclaredField("mExternalLogger").apply { isAccessible = true }.set(Logger.getInstance(), null)
    RuntimeEnvironment.getApplication().onCreate()
}
