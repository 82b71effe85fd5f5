/*
 * Overloads show a guest overlay from resource ids or from a URL, each with a flag to close the
 * activity.
 */
package com.veldazo.commons.managers

interface GuestDialogManager {

    fun showGuestOverlay(titleID: Int, textID: Int, imageID: Int, shouldCloseActivity: Boolean)

    fun showGuestOverlay(titleID: Int, textID: Int, shouldCloseActivity: Boolean)

    fun showGuestOverlay(url: String?, height: Int, shouldCloseActivity: Boolean)

    fun showGuestOverlay(url: String?, shouldCloseActivity: Boolean)
}
