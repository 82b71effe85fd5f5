/*
 * Actions the tiles screen can pass to its view model; sign-in is the only one.
 */
package com.dorrito.tiles

sealed class TilesIntent {
    object OnSignInClicked : TilesIntent()
}
