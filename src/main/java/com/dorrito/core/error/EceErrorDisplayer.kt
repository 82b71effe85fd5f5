/*
 * Contract for presenting errors: from a ViewModelError, from a bare throwable, as a dialog with
 * an OK listener, or with view-event and intent handlers.
 */
package com.dorrito.core.error

import com.dorrito.core.error.view.IntentHandler
import com.dorrito.core.error.view.ViewEventHandler
import com.dorrito.core.listeners.OkClickListener

interface EceErrorDisplayer {
    fun handle(errorModel: ViewModelError)
    fun handleSilently(throwable: Throwable)
    fun handleWithDialog(title: String, message: String, listener: OkClickListener)
    fun <ET : Any> handle(errorModel: ViewModelError, eventHandler: ViewEventHandler<ET>)
    fun <IT> handleIntent(errorModel: ViewModelError, intentHandler: IntentHandler<IT>)
    /**
     * Both handlers default to null, so callers may pass either, both or neither. The narrower
     * overloads above each take exactly one.
     */
    fun <ET : Any, IT> handle(
        errorModel: ViewModelError,
        eventHandler: ViewEventHandler<ET>? = null,
        intentHandler: IntentHandler<IT>? = null
    )
}
