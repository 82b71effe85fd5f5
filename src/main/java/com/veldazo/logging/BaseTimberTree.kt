/*
 * Timber debug tree base whose subclasses accept process and decoration flags before planting.
 */
package com.veldazo.logging

import timber.log.Timber

abstract class BaseTimberTree : Timber.DebugTree() {
    abstract fun setAdditionalConfigParamsForLogging(inMainProcess: Boolean, decorateLog: Boolean)
}
