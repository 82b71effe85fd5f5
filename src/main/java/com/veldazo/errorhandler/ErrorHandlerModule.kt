/*
 * Toothpick module that binds Gson to GsonProvider and leaves the bindings for the error reporter,
 * the metadata reporter and the common handlers to subclasses.
 */
package com.veldazo.errorhandler

import com.google.gson.Gson
import toothpick.config.Module

abstract class ErrorHandlerModule : Module() {
    init {
        bind(Gson::class.java).toProvider(GsonProvider::class.java)
        // These overrides run inside this constructor, before a subclass's own properties are
        // initialized.
        initErrorReporterSingleton()
        initErrorMetadataReporterSingleton()
        initCommonErrorHandlersSingleton()
    }

    abstract fun initErrorReporterSingleton()

    abstract fun initErrorMetadataReporterSingleton()

    abstract fun initCommonErrorHandlersSingleton()

}
