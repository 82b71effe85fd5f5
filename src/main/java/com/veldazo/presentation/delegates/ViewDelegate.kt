/*
 * Implements Presenter with empty lifecycle callbacks and holds a view in innerView, which callers
 * assign directly.
 */
package com.veldazo.presentation.delegates

import com.veldazo.presentation.Presenter

class ViewDelegate<V>: Presenter<V> {
    var innerView:V?=null

    override fun onAttachView(view: V) {
        // Attaching through the Presenter call always throws; set innerView instead.
        throw IllegalAccessError("should never be called")
    }

    override fun onDetachView(retainInstance: Boolean) {

    }

    override fun onScreenHide() {

    }

    override fun onScreenLoad() {

    }

    override fun onTopResumedChanged(state: Boolean) {

    }
}
