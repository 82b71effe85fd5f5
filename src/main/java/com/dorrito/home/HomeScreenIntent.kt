/*
 * Intents the home screen can send; only a sign-in click exists.
 */
package com.dorrito.home

sealed class HomeScreenIntent {
    object OnSignInClicked : HomeScreenIntent()
}
