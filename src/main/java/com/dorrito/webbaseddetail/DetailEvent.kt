/*
 * Lists one-off navigation requests from the detail view model; currently only going back.
 */
package com.dorrito.webbaseddetail

sealed class DetailEvent {
    object GoBack : DetailEvent()
}
