/*
 * Toothpick module that binds two String values, the current language and the current user id,
 * told apart by their qualifier annotations and each backed by its own provider class. It also
 * binds a SimpleDateFormat whose provided instance is kept as a singleton.
 */
package com.dorrito.core

import com.veldazo.annotations.CurrentLanguage
import com.veldazo.data.loading.CurrentUserId

import java.text.SimpleDateFormat

import toothpick.config.Module

class CoreDataModule : Module() {
  init {
    bind(String::class.java).withName(CurrentLanguage::class.java).toProvider(CurrentLanguageProvider::class.java)
    bind(String::class.java).withName(CurrentUserId::class.java).toProvider(CurrentUserProvider::class.java)
    bind(SimpleDateFormat::class.java).toProvider(SimpleDateFormatProvider::class.java).singleton()
  }
}
