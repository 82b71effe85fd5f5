/*
 * Toothpick module that makes AppUpdateManager injectable through AppUpdateManagerProvider. The
 * binding isn't marked as a singleton.
 */
package com.veldazo.presentation

import com.google.android.play.core.appupdate.AppUpdateManager
import com.veldazo.presentation.update.AppUpdateManagerProvider
import toothpick.config.Module

class CommonsPresentationModule : Module() {

  init {
    bind(AppUpdateManager::class.java)
      .toProvider(AppUpdateManagerProvider::class.java)
  }
}
