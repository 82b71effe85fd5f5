package com.dorrito.core.error.view

interface ViewEventHandler<T : Any> {
    fun handle(viewEvent: T)
}
