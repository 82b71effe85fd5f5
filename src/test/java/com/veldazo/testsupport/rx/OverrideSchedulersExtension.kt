/*
 * JUnit 5 extension that, before each test, routes RxJava's computation, io, new-thread and single
 * schedulers to one scheduler. It also routes the main-thread scheduler through
 * RxAndroidPluginsInvoker, and it restores every hook after the test.
 */
package com.veldazo.testsupport.rx

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.jupiter.api.extension.AfterEachCallback
import org.junit.jupiter.api.extension.BeforeEachCallback
import org.junit.jupiter.api.extension.ExtensionContext

class OverrideSchedulersExtension(
  private val scheduler: Scheduler = Schedulers.trampoline()
) : BeforeEachCallback, AfterEachCallback {

  private val rxAndroidPluginsInvoker = RxAndroidPluginsInvoker()

  override fun beforeEach(context: ExtensionContext) {
    RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    RxJavaPlugins.setIoSchedulerHandler { scheduler }
    RxJavaPlugins.setNewThreadSchedulerHandler { scheduler }
    RxJavaPlugins.setSingleSchedulerHandler { scheduler }
    rxAndroidPluginsInvoker.setMainThreadSchedulerHandler { scheduler }
  }

  override fun afterEach(context: ExtensionContext) {
    // Resetting after each test keeps the overrides from leaking into other tests.
    RxJavaPlugins.reset()
    rxAndroidPluginsInvoker.reset()
  }
}
