/*
 * Provides the current user id, read from session preferences each time get is called.
 */
package com.dorrito.core

import com.veldazo.commons.SessionPreferences

import javax.inject.Inject
import javax.inject.Provider

class CurrentUserProvider @Inject constructor(private val sessionPreferences: SessionPreferences) : Provider<String> {
  override fun get(): String {
    return sessionPreferences.currentUserId
  }
}
