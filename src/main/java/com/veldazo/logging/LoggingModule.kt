/*
 * Toothpick module that binds both error reporters to their implementations and the Timber tree to
 * its provider, each as a singleton.
 */
package com.veldazo.logging

import timber.log.Timber

class LoggingModule : toothpick.config.Module() {

  init {
    bind(ErrorMetadataReporter::class.java).to(ErrorMetadataReporterImpl::class.java).singleton()

    bind(ErrorReporter::class.java).to(ErrorReporterImp::class.java).singleton()

    bind(Timber.Tree::class.java).toProvider(TimberTreeProvider::class.java).singleton()
  }
}
