package com.veldazo.commons

/**
 * A view that can show progress, snack bars and dialogs
 */
interface MvpView {
    fun startProgressIndicator(message: String)
    fun startProgressIndicator()
    fun stopProgressIndicator()
    fun isProgressIndicatorVisible(): Boolean
    /**
     * Text and colours come as resource ids inside the configuration.
     */
    fun displaySnackBar(snackBarConfiguration: SnackBarConfiguration)
    fun displayDialog(dialogConfiguration: DialogConfiguration)
}
