/*
 * Sealed hierarchy of shop-screen user intents, including sign-in clicks.
 */
package com.dorrito.shops

sealed class ShopIntent {
    object OnSignInClicked : ShopIntent()
}
