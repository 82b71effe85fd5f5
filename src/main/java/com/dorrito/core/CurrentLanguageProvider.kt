/*
 * Provides the language code from the default_lng_iso string resource, which follows the app's
 * resource configuration.
 */
package com.dorrito.core

import android.app.Application

import javax.inject.Inject
import javax.inject.Provider

class CurrentLanguageProvider @Inject constructor(private val application: Application) : Provider<String> {
  override fun get(): String {
    return application.getString(com.dorrito.core.data.R.string.default_lng_iso)
  }
}
