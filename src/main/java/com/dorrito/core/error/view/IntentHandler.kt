/*
 * Single-method callback that receives an intent of type T.
 */
package com.dorrito.core.error.view

fun interface IntentHandler<T> {
    fun handle(intent: T)
}
