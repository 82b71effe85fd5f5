/*
 * Wraps any receiver, null too when T is nullable, in an Event through its constructor.
 */
package com.dorrito.core.viewmodel

fun <T> T.toEvent(): Event<T> = Event(this)
