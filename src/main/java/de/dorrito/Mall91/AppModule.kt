/*
 * Toothpick module that binds the application's package name as the String qualified by AppId, so
 * injected code can read it.
 */
package de.dorrito.Mall91

import com.veldazo.annotations.AppId
import toothpick.smoothie.module.SmoothieApplicationModule

class AppModule constructor(application: MyApplication): SmoothieApplicationModule(application) {
    init {
        bind(String::class.java).withName(AppId::class.java).toInstance(application.packageName)
    }
}
