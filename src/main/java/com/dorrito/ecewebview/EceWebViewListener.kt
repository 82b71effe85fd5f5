/*
 * Operations that EceWebView implements, each mapped onto one WebView call, one settings change or
 * one visibility change. The view passes itself to the management system's onBindView when it is
 * built.
 */
package com.dorrito.ecewebview

import android.webkit.WebChromeClient
import com.dorrito.ecewebview.client.EceWebViewClient

interface EceWebViewListener {

    fun wvSetWebViewClient(eceWebViewClient: EceWebViewClient)
    fun wvSetWebViewChromeClient(eceWebViewChromeClient: WebChromeClient)
    fun wvLoadUrl(url: String)
    fun wvLoad(baseUrl: String, data: String, mimeType: String, encoding: String, failUrl: String?)
    fun wvEnableJavaScript()
    fun wvDisableJavaScript()
    fun wvBack()
    /**
     * EceWebView forwards this to its WebViewUserInteractionListener, if one is set.
     */
    fun noInternetAccess()
    fun vwStartProgressIndicator()
    fun wvStopProgressIndicator()
    fun wvEnableZoom()
    fun wVDisableZoom()
    fun wvSetUserAgentSuffix(userAgentSuffix: String)
    fun wvEnableDoomStorage()
    fun wvDisableDoomStorage()
    fun wvCanGoBack(): Boolean
    fun wvLoadWithOverviewMode(overviewMode: Boolean)
    fun wvSetUseWideViewPort(useWideViewPort: Boolean)
}
