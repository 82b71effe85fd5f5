package com.dorrito.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.veldazo.di.DependencyInjector
import kotlin.reflect.KProperty

/**
 * Inject the view model that should be used in an Activity or a Fragment
 *
 * Usage:
 * val viewModel: ViewModel by viewModelInjector()
 */
inline fun <reified T : ViewModel> viewModelInjector(): ViewModelInjector {
    return ViewModelInjector()
}

/**
 * Class that holds the property delegate
 */
class ViewModelInjector {

    val viewModelFactory: ViewModelFactory =
        DependencyInjector.openApplicationScope().getInstance<ViewModelFactory>(
            ViewModelFactory::class.java
        )

    /**
     * Get the requested view model
     *
     * @param thisRef required to match the extension function
     * @param property required to match the extension function
     * @return the instance of T held by thisRef if present, otherwise one created
     * through the view model factory
     */
    operator inline fun <reified T : ViewModel> getValue(
        thisRef: ViewModelStoreOwner,
        property: KProperty<*>
    ): T {
        val provider = ViewModelProvider(thisRef, viewModelFactory)
        return provider.get(T::class.java)
    }
}
