/*
 * Exposes the presenters that activity screen events are fanned out to.
 */
package com.veldazo.presentation.plugins

import com.veldazo.presentation.PntPresenter

interface ActivityPlugins {
    val plugins: List<PntPresenter<*, *>>
}
