/*
 * Custom FrameLayout that inflates a WebView and a progress indicator and splits control in two
 * directions. Public methods such as load, back and enableZoom forward to an injected
 * EceWebViewManagementSystem. The wv* listener overrides are the low-level steps that act directly
 * on the WebView and its settings. Construction inflates the layout, injects the management
 * system, passes this view to it and then asks it to apply default settings. A host can register a
 * WebViewUserInteractionListener to be told about lost internet access.
 */
package com.dorrito.ecewebview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.dorrito.ecewebview.client.EceWebViewClient
import com.dorrito.ecewebview.databinding.EceWebViewBinding
import com.dorrito.ecewebview.management.EceWebViewManagementSystem
import com.veldazo.deviceanalyzer.DeviceInfo
import com.veldazo.deviceanalyzer.DeviceInfoProvider
import com.veldazo.di.DependencyInjector
import javax.inject.Inject
import toothpick.ktp.binding.module
import android.webkit.WebChromeClient

class EceWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EceWebViewListener {

    companion object {
        /**
         * Matched as a substring anywhere in a URL by addLayoutParams, not as an exact host.
         */
        const val SHOP_DETAILS_NEW_MAP_URL = "app.guide3d.com"
    }

    /**
     * Stays null until setInteractionListener is called, and while it is null noInternetAccess
     * does nothing.
     */
    private var interactionListener: WebViewUserInteractionListener? = null
    /**
     * Assigned in initView, which runs first in init, and every wv* override reads it, so none of
     * them may run before that point.
     */
    private lateinit var binding: EceWebViewBinding
    @Inject
    lateinit var managementSystem: EceWebViewManagementSystem

    /**
     * The order matters: managementSystem only exists after initView injects it, and the two calls
     * after it both depend on it.
     */
    init {
        initView()
        bindManagementSystem()
        initWebViewDefaultSettings()
    }

    /**
     * Appends to the current user agent instead of replacing it, so calling this twice with " X"
     * leaves the base string followed by " X X".
     */
    override fun wvSetUserAgentSuffix(userAgentSuffix: String) {
        val newWebSettings = binding.webView.settings
        val currentUserAgent = newWebSettings.userAgentString
        val newUserAgent = currentUserAgent + userAgentSuffix

        newWebSettings.userAgentString = newUserAgent
    }

    override fun wvSetWebViewClient(eceWebViewClient: EceWebViewClient) {
        binding.webView.webViewClient = eceWebViewClient
    }

    override fun wvSetWebViewChromeClient(eceWebViewChromeClient: WebChromeClient) {
        binding.webView.webChromeClient = eceWebViewChromeClient
    }

    override fun wvLoadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun wvLoad(
        baseUrl: String, data: String, mimeType: String, encoding: String, failUrl: String?
    ) {
        // failUrl is passed as the historyUrl argument of loadDataWithBaseURL, and null is
        // allowed.
        binding.webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, failUrl)
    }

    override fun wvEnableJavaScript() {
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun wvDisableJavaScript() {
        binding.webView.settings.javaScriptEnabled = false
    }

    override fun wvBack() {
        binding.webView.goBack()
    }

    override fun noInternetAccess() {
        interactionListener?.onNoInternetAccess()
    }

    override fun vwStartProgressIndicator() {
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun wvStopProgressIndicator() {
        binding.progressIndicator.visibility = View.GONE
    }

    override fun wvEnableZoom() {
        binding.webView.settings.builtInZoomControls = true
    }

    override fun wVDisableZoom() {
        binding.webView.settings.builtInZoomControls = false
    }

    override fun wvEnableDoomStorage() {
        binding.webView.settings.domStorageEnabled = true
    }

    override fun wvDisableDoomStorage() {
        binding.webView.settings.domStorageEnabled = false
    }

    /**
     * Reads the WebView's own back history directly, while the public canGoBack asks the
     * management system.
     */
    override fun wvCanGoBack(): Boolean {
        return binding.webView.canGoBack()
    }

    override fun wvLoadWithOverviewMode(overviewMode: Boolean) {
        binding.webView.settings.loadWithOverviewMode = overviewMode
    }

    override fun wvSetUseWideViewPort(useWideViewPort: Boolean) {
        binding.webView.settings.useWideViewPort = useWideViewPort
    }

    /**
     * Layout params are set before the management system gets the URL, so the height is already
     * fixed when loading starts.
     */
    fun load(url: String) {
        addLayoutParams(url)

        managementSystem.onLoad(url)
    }

    // The shop map page gets a fixed height, everything else wraps its content
    private fun addLayoutParams(url: String) {
        if (url.contains(SHOP_DETAILS_NEW_MAP_URL)) {
            binding.webView.layoutParams = FrameLayout.LayoutParams(
                MATCH_PARENT, resources.getDimension(
                    R.dimen.shop_details_new_map_height).toInt()
            )
        } else {
            binding.webView.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    /**
     * Unlike load(url), this leaves the WebView's layout params as they are.
     */
    fun load(
        baseUrl: String, data: String, mimeType: String, encoding: String, failUrl: String?
    ) {
        managementSystem.onLoad(baseUrl, data, mimeType, encoding, failUrl)
    }

    fun setBaseUrl(baseUrl: String) {
        managementSystem.onSetBaseUrl(baseUrl)
    }

    fun enableJavaScript() {
        managementSystem.onEnableJavaScript()
    }

    fun disableJavaScript() {
        managementSystem.onDisableJavaScript()
    }

    fun back() {
        managementSystem.onBack()
    }

    fun enableZoom() {
        managementSystem.onEnableZoom()
    }

    fun disableZoom() {
        managementSystem.onDisableZoom()
    }

    fun setInteractionListener(interactionListener: WebViewUserInteractionListener) {
        this.interactionListener = interactionListener
    }

    fun enableDoomStorage() {
        managementSystem.onEnableDoomStorage()
    }

    fun allowInitialRedirect() {
        managementSystem.onAllowInitialRedirect()
    }

    fun canGoBack(): Boolean {
        return managementSystem.onCanGoBack()
    }

    fun loadEventDetailSettings() {
        managementSystem.loadEventDetailsSettings()
    }

    /**
     * Changes the settings directly on the WebView without going through the management system.
     * clearCache(true) also removes cached disk files, and clearHistory empties the back list, so
     * canGoBack reports false until the next navigation.
     */
    fun loadSettingsForDetailFragment() {
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                allowContentAccess = true
                allowFileAccess = true
                databaseEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptCanOpenWindowsAutomatically = true
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
            }
            clearCache(true)
            clearHistory()
        }
    }

    fun hideHeaderFooter() {
        managementSystem.hideHeaderFooter()
    }

    private fun initView() {
        // Passing true attaches the inflated layout to this FrameLayout as its child.
        binding = EceWebViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Opens the application scope, installs a module that provides DeviceInfo through
        // DeviceInfoProvider, and fills the @Inject field managementSystem.
        DependencyInjector.openApplicationScope().installModules(
            module {
                bind(DeviceInfo::class.java).toProvider(DeviceInfoProvider::class.java)
            }).inject(this)
    }

    private fun bindManagementSystem() {
        managementSystem.onBindView(this)
    }

    private fun initWebViewDefaultSettings() {
        managementSystem.onInitWebViewDefaultSettings()
    }
}
