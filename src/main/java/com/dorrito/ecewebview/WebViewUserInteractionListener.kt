/*
 * Callback that EceWebView invokes when noInternetAccess is reported.
 */
package com.dorrito.ecewebview

interface WebViewUserInteractionListener {
    fun onNoInternetAccess()
}
