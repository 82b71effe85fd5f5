/*
 * Keeps a weak handle on the activity most recently created, started or resumed, so other code can
 * reach the current screen without keeping it alive. get builds a holder, registers it for the
 * application's activity callbacks and returns it. From then on, the callbacks rewrite the shared
 * reference and getCurrentActivity reads it.
 */
package com.veldazo.commons

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.veldazo.logging.ErrorReporter
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates a [CurrentActivityHolder] that follows the activity lifecycle of the application.
 * Bind it with providesSingleton: each call registers new callbacks.
 */
class CurrentActivityHolderProvider @Inject constructor(
    private val application: Application,
    private val errorReporter: ErrorReporter
) : Provider<CurrentActivityHolder> {

    override fun get(): CurrentActivityHolder {
        val holder = LifecycleActivityHolder(errorReporter)
        application.registerActivityLifecycleCallbacks(holder)
        return holder
    }

    private class LifecycleActivityHolder(
        private val errorReporter: ErrorReporter
    ) : CurrentActivityHolder, Application.ActivityLifecycleCallbacks {

        private var activityReference: WeakReference<Activity>? = null

        override fun getCurrentActivity(): Activity? {
            // Returns null without reporting before any activity has been seen, or after the
            // tracked one was destroyed. It reports an invalid state only when the activity was
            // garbage collected while its reference was still set.
            val reference = activityReference ?: return null
            val activity = reference.get()
            if (activity == null) {
                errorReporter.reportInvalidState("Weak reference to the current activity was garbage collected")
            }
            return activity
        }

        private fun setCurrent(activity: Activity) {
            activityReference = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = setCurrent(activity)

        override fun onActivityStarted(activity: Activity) = setCurrent(activity)

        override fun onActivityResumed(activity: Activity) = setCurrent(activity)

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            // The reference is cleared only when the destroyed activity is the tracked one. For
            // example, if B is already resumed when A is destroyed, B stays current.
            if (activityReference?.get() === activity) {
                activityReference = null
            }
        }
    }
}
