/*
 * Runtime-retained class scope naming the sub-scope that ViewModelFactory opens for ViewModels.
 */
package com.veldazo.di.viewmodel

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ViewModelScope
