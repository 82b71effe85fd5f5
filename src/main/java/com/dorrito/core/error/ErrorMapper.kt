/*
 * Contract that turns any throwable into a ViewModelError for display.
 */
package com.dorrito.core.error

interface ErrorMapper {
    fun map(throwable: Throwable): ViewModelError
}
