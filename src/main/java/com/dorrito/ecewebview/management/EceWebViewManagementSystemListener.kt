package com.dorrito.ecewebview.management

/** Define main methods to connect client listener with management system management */
interface EceWebViewManagementSystemListener {

    fun onPageStarted()

    fun onPageFinished()

    fun onEnableZoom()

    fun onDisableZoom()

    fun onEnableDoomStorage()

    fun onDisableDoomStorage()

    fun onCanGoBack(): Boolean

    fun onAllowInitialRedirect()

    fun loadEventDetailsSettings()

    fun onNoInternetAccess()
}
