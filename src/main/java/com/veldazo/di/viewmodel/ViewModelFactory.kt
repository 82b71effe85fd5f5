/*
 * Creates each requested ViewModel by opening the application scope, then its ViewModelScope
 * sub-scope, and asking that sub-scope for an instance of the class.
 */
package com.veldazo.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.veldazo.di.DependencyInjector

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor() :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DependencyInjector.openApplicationScope().openSubScope(ViewModelScope::class.java)
            .getInstance(modelClass)
}
