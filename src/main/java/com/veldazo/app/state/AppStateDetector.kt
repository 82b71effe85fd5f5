/*
 * Counts started activities to tell when the app as a whole becomes visible or hidden. Each change
 * is published to RxAppState and then passed to the registered listeners. The lifecycle callbacks
 * share two values: the started count and a flag that remembers whether the last stopped activity
 * was changing configuration. addIfAbsent keeps a listener from being added twice. The
 * copy-on-write list lets a listener unregister itself inside onAppStateChange without breaking
 * the loop.
 */
package com.veldazo.app.state

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tells when the app goes to the foreground (first activity started) or to the background (last activity stopped).
 * It must be registered as activity lifecycle callbacks: [AppStateDetectorProvider] does it.
 */
@Singleton
class AppStateDetector @Inject constructor(
    private val rxAppState: RxAppState
) : Application.ActivityLifecycleCallbacks {

    interface Listener {
        enum class AppState {
            FOREGROUND,
            BACKGROUND
        }

        fun onAppStateChange(state: AppState?)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var startedActivities = 0
    private var changingConfigurations = false

    fun registerListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun unregisterListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun isRegistered(listener: Listener): Boolean = listeners.contains(listener)

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && !changingConfigurations) {
            notifyState(Listener.AppState.FOREGROUND)
        }
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        // an activity recreated for a configuration change does not leave the foreground
        changingConfigurations = activity.isChangingConfigurations
        // The guard keeps the count at zero when a stop arrives without a matching start.
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0 && !changingConfigurations) {
            notifyState(Listener.AppState.BACKGROUND)
        }
    }

    private fun notifyState(state: Listener.AppState) {
        rxAppState.publishAppState(state)
        listeners.forEach { it.onAppStateChange(state) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
