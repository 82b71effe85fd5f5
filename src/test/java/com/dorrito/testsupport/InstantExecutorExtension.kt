/*
 * JUnit 5 extension that makes Architecture Components run disk and main-thread tasks at once on
 * the calling thread, which reports itself as the main thread for each test.
 */
package com.dorrito.testsupport

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import org.junit.jupiter.api.extension.AfterEachCallback
import org.junit.jupiter.api.extension.BeforeEachCallback
import org.junit.jupiter.api.extension.ExtensionContext

class InstantExecutorExtension : BeforeEachCallback, AfterEachCallback {

    override fun beforeEach(context: ExtensionContext?) {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread(): Boolean = true
        })
    }

    override fun afterEach(context: ExtensionContext?) {
        // Clearing the delegate restores the default executor, so the override does not leak into
        // later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

}
