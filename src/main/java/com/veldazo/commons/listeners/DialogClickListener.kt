/*
 * Listener contract adding a yes answer with data and a no answer.
 */
package com.veldazo.commons.listeners

interface DialogClickListener : OkClickListener {
    fun onYesClick(data: String)
    fun onNoClick()
}
