/*
 * Toothpick module for an activity scope. On top of the Smoothie bindings for the given
 * AppCompatActivity, it maps the navigation and error-display interfaces to this app's
 * implementations, so injections in that scope receive those.
 */
package de.dorrito.Mall91.init

import androidx.appcompat.app.AppCompatActivity
import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.navigation.AppNavigation
import de.dorrito.Mall91.error.EceErrorDisplayerImpl
import de.dorrito.Mall91.providers.AppNavigationImpl
import toothpick.smoothie.module.SmoothieAndroidXActivityModule

class ActivityModule(activity: AppCompatActivity) : SmoothieAndroidXActivityModule(activity) {

    init {
        bind(AppNavigation::class.java)
            .to(AppNavigationImpl::class.java)

        bind(EceErrorDisplayer::class.java)
            .to(EceErrorDisplayerImpl::class.java)
    }

}
