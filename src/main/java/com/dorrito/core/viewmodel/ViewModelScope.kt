/*
 * Scope annotation for classes, retained at runtime so that reflection can read it.
 */
package com.dorrito.core.viewmodel

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Scope
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelScope
