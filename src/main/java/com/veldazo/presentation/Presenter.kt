/*
 * Contract for attaching, detaching and tracking the visibility of a screen.
 */
package com.veldazo.presentation

interface Presenter<V> {
    fun onAttachView(view: V)
    fun onDetachView(retainInstance: Boolean)
    fun onScreenHide()
    fun onScreenLoad()
    fun onTopResumedChanged(state: Boolean)
}
