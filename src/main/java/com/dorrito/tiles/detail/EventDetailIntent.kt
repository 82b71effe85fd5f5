/*
 * User actions on the event detail screen; the only one defined is a sign-in tap.
 */
package com.dorrito.tiles.detail

sealed class EventDetailIntent {
    object OnSignInClicked : EventDetailIntent()
}
