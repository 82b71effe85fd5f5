/*
 * Mediates between a view that owns the web view and the two web view clients. Callers send
 * commands here, and the clients call back through the listener interface to drive the view.
 * onBindView must run before any other method, because view is lateinit and any earlier read
 * throws UninitializedPropertyAccessException. onInitWebViewDefaultSettings binds this object to
 * both clients before handing them to the view, so their callbacks have a target from the first
 * page on.
 */
package com.dorrito.ecewebview.management

import com.dorrito.ecewebview.EceWebViewListener
import com.dorrito.ecewebview.client.EceWebViewChromeClient
import com.dorrito.ecewebview.client.EceWebViewClient
import javax.inject.Inject

/** Management system help ece web view management */
class EceWebViewManagementSystem
@Inject
constructor(
        private val eceWebViewClient: EceWebViewClient,
        private val eceWebViewChromeClient: EceWebViewChromeClient
) : EceWebViewManagementSystemListener {

    companion object {
        private const val USER_AGENT_SUFFIX = " ECEApp"
    }

    private lateinit var view: EceWebViewListener

    // Take command from view layer
    fun onBindView(view: EceWebViewListener) {
        this.view = view
    }

    // initiate view
    fun onInitWebViewDefaultSettings() {
        view.wvSetUserAgentSuffix(USER_AGENT_SUFFIX)
        eceWebViewClient.onBindManagementSystem(this)
        view.wvSetWebViewClient(eceWebViewClient)
        eceWebViewChromeClient.onBindManagementSystem(this)
        view.wvSetWebViewChromeClient(eceWebViewChromeClient)
    }

    fun onLoad(url: String) {
        // The key is set before the load starts so the client can check the upcoming navigations
        // against it. The URL actually loaded is the one addConsent returns, not the raw argument.
        eceWebViewClient.setPermittedNavigationKey(url)
        view.wvLoadUrl(eceWebViewClient.addConsent(url))
    }

    // This raw-data overload sets no permitted navigation key and skips addConsent. Call
    // onSetBaseUrl separately when navigations from the loaded data must be permitted.
    fun onLoad(baseUrl: String, data: String, mimeType: String, encoding: String, failUrl: String?) {
        view.wvLoad(baseUrl, data, mimeType, encoding, failUrl)
    }

    fun onSetBaseUrl(url: String) {
        eceWebViewClient.setPermittedNavigationKey(url)
    }

    fun onEnableJavaScript() {
        view.wvEnableJavaScript()
    }

    fun onDisableJavaScript() {
        view.wvDisableJavaScript()
    }

    fun onBack() {
        view.wvBack()
    }

    override fun onPageStarted() {
        view.vwStartProgressIndicator()
    }

    override fun onPageFinished() {
        view.wvStopProgressIndicator()
    }

    override fun onEnableZoom() {
        view.wvEnableZoom()
    }

    override fun onDisableZoom() {
        view.wVDisableZoom()
    }

    override fun onEnableDoomStorage() {
        view.wvEnableDoomStorage()
    }

    override fun onDisableDoomStorage() {
        view.wvDisableDoomStorage()
    }

    override fun onCanGoBack(): Boolean {
        return view.wvCanGoBack()
    }

    override fun onAllowInitialRedirect() {
        eceWebViewClient.allowInitialRedirect = true
    }

    override fun loadEventDetailsSettings() {
        view.wvLoadWithOverviewMode(false)
        view.wvSetUseWideViewPort(true)
    }

    override fun onNoInternetAccess() {
        view.noInternetAccess()
    }

    fun hideHeaderFooter() {
        eceWebViewClient.hideHeaderFooter = true
    }
}
