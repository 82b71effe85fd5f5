/*
 * Sets up logging: activateLogging resolves a Timber tree through the Toothpick application scope,
 * configures it and plants it, while activateRemoteLogging turns on Crashlytics collection in the
 * main process only.
 */
package com.veldazo.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.veldazo.annotations.ApplicationScope
import timber.log.Timber
import toothpick.Toothpick

class CrashLogging {
  companion object {
        @JvmStatic
        @JvmOverloads
        fun activateLogging(inMainProcess: Boolean, decorateLog: Boolean = true) {
            fun getTreeProvider(): TimberTreeProvider {
                val appScope = Toothpick.openScope(ApplicationScope::class.java)
                val mockScope = appScope.supportScopeAnnotation(ApplicationScope::class.java)

                return mockScope.getInstance(TimberTreeProvider::class.java)
            }

            val tree = getTreeProvider().get()
            tree.setAdditionalConfigParamsForLogging(inMainProcess, decorateLog)

            Timber.plant(tree)
        }

        @JvmStatic
        fun activateRemoteLogging(inMainProcess: Boolean) {
            if (inMainProcess) {
                try {
                    Timber.i("Activating Crashlytics...")
                    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
                } catch (ex: Exception) {
                    // Logged at warn level, which CrashReportingTree drops, so this only reaches
                    // other planted trees.
                    Timber.w("Fabric activation failed: %s", ex.message)
                }
            }
        }
    }
}
