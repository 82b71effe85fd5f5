/*
 * Factory that builds each requested ViewModel through the dependency injector instead of by
 * reflection.
 */
package com.dorrito.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veldazo.di.DependencyInjector
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor() : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Opens a sub-scope keyed by the ViewModel class under the application scope and takes the
        // instance from it, then casts it unchecked to T.
        return DependencyInjector.openApplicationScope()
            .openSubScope(modelClass)
            .getInstance(modelClass) as T
    }
}
