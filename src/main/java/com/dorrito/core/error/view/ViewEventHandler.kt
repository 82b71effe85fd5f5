/*
 * Single-method callback for view events of a non-null type T.
 */
package com.dorrito.core.error.view

fun interface ViewEventHandler<T : Any> {
    fun handle(viewEvent: T)
}
