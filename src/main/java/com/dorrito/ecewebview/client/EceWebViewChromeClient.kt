/*
 * Forwards WebView progress to one bound listener, split into started and finished.
 */
package com.dorrito.ecewebview.client

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dorrito.ecewebview.management.EceWebViewManagementSystemListener
import javax.inject.Inject

/** Chrome client of the EceWebView: reports the loading progress to its management system. */
class EceWebViewChromeClient @Inject constructor() : WebChromeClient() {

    /**
     * This is null until onBindManagementSystem runs, and any progress before that is dropped.
     */
    private var managementSystem: EceWebViewManagementSystemListener? = null

    fun onBindManagementSystem(managementSystem: EceWebViewManagementSystemListener) {
        this.managementSystem = managementSystem
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress runs from 0 to 100. onPageStarted fires on every update below 100, possibly
        // several times per page, and onPageFinished fires at 100.
        if (newProgress < FULL_PROGRESS) {
            managementSystem?.onPageStarted()
        } else {
            managementSystem?.onPageFinished()
        }
    }

    companion object {
        private const val FULL_PROGRESS = 100
    }
}
