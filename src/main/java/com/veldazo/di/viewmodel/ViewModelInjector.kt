/*
 * Property delegate for ViewModelStoreOwners: a property declared by ViewModelInjector() fetches
 * its ViewModel through ViewModelProvider with the injected factory, so repeated reads reuse the
 * owner's stored instance.
 */
package com.veldazo.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.veldazo.di.DependencyInjector

import kotlin.reflect.KProperty

class ViewModelInjector {
    val viewModelFactory: ViewModelFactory = DependencyInjector
        .openApplicationScope()
        .getInstance(ViewModelFactory::class.java)

    inline operator fun <reified T : ViewModel> getValue(thisRef: ViewModelStoreOwner, property: KProperty<*>): T {
        return ViewModelProvider(thisRef, viewModelFactory).get(T::class.java)
    }
}
