/*
 * Toothpick module that wires error reporting. The current-activity holder comes from its
 * provider, and the two reporter interfaces map to their implementations, each held as one
 * instance.
 */
package de.dorrito.Mall91.init

import com.veldazo.commons.CurrentActivityHolder
import com.veldazo.commons.CurrentActivityHolderProvider
import com.veldazo.logging.ErrorMetadataReporter
import com.veldazo.logging.ErrorMetadataReporterImpl
import com.veldazo.logging.ErrorReporter
import com.veldazo.logging.ErrorReporterImp
import toothpick.config.Module

class CrashErrorsModule : Module() {

    init {
        // providesSingleton tells Toothpick the provider's result is a single instance, so every
        // injection receives the same holder.
        bind(CurrentActivityHolder::class.java)
            .toProvider(CurrentActivityHolderProvider::class.java)
            .providesSingleton()

        bind(ErrorMetadataReporter::class.java)
            .to(ErrorMetadataReporterImpl::class.java)
            .singleton()

        bind(ErrorReporter::class.java)
            .to(ErrorReporterImp::class.java)
            .singleton()
    }

}
