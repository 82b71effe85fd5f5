package com.veldazo.testsupport.rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function

/**
 * Workaround for separate test support module that can be used in all modules without linking to
 * Android modules. It allows to configure the main thread scheduler through reflection, so tests
 * are executed on the testing thread.
 */
class RxAndroidPluginsInvoker {

    private val rxAndroidPlugins = try {
        Class.forName("io.reactivex.rxjava3.android.plugins.RxAndroidPlugins")
    } catch (e: ClassNotFoundException) {
        // RxAndroid is not on the classpath
        null
    }

    fun setMainThreadSchedulerHandler(handler: Function<Scheduler, Scheduler>) {
        rxAndroidPlugins
            ?.getDeclaredMethod("setMainThreadSchedulerHandler", Function::class.java)
            ?.run {
                invoke(null, handler)
            }
    }

    fun reset() {
        rxAndroidPlugins?.getDeclaredMethod("reset")?.run { invoke(null) }
    }
}
