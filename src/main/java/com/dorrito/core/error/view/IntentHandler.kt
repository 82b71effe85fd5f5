package com.dorrito.core.error.view

interface IntentHandler<T> {
    fun handle(intent: T)
}
