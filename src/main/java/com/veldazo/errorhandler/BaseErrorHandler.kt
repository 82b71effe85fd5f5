/*
 * Runs a fixed handling pipeline for a throwable and gives subclasses hooks and display helpers.
 * handle first offers the raw throwable to doHandleBefore. If that does not claim it, handle
 * converts it through the extractor, stores the result in processedThrowable and reports HTTP
 * response data. It then tries the common handlers and finally doHandleAfter. The reporter is
 * injected through a setter after construction, so reporting is skipped while it is unset.
 */
package com.veldazo.errorhandler

import androidx.annotation.StringRes

import com.veldazo.commons.SnackBarConfiguration
import com.veldazo.commons.listeners.OkClickListener
import com.veldazo.logging.ErrorMetadataReporter

import javax.inject.Inject

import okhttp3.Response

import retrofit2.HttpException

abstract class BaseErrorHandler : ErrorHandler, OkClickListener {

    private var errorMetadataReporter: ErrorMetadataReporter? = null
    private var commonErrorHandler: CommonErrorHandlers? = null
    protected val errorDisplayer: ErrorDisplayer
    protected val webApiExceptionExtractor: WebApiExceptionExtractor
    @JvmField
    protected var processedThrowable: Throwable? = null

    /**
     * Without common handlers, handle goes straight from reporting to doHandleAfter.
     */
    constructor(errorDisplayer: ErrorDisplayer, webApiExceptionExtractor: WebApiExceptionExtractor) {
        this.errorDisplayer = errorDisplayer
        this.webApiExceptionExtractor = webApiExceptionExtractor
    }

    constructor(commonErrorHandler: CommonErrorHandlers?, errorDisplayer: ErrorDisplayer, webApiExceptionExtractor: WebApiExceptionExtractor) {
        this.errorDisplayer = errorDisplayer
        this.commonErrorHandler = commonErrorHandler
        this.webApiExceptionExtractor = webApiExceptionExtractor
    }

    @Inject
    fun setErrorMetadataReporter(errorMetadataReporter: ErrorMetadataReporter?) {
        this.errorMetadataReporter = errorMetadataReporter
    }

    fun overrideErrorMetadataReporter(errorMetadataReporter: ErrorMetadataReporter?) {
        setErrorMetadataReporter(errorMetadataReporter)
    }

    override fun handle(throwable: Throwable?): Boolean {
        if (doHandleBefore(throwable)) {
            return true
        } else {
            // This must run before reportWebResponse, which reads processedThrowable to find a
            // WebApiException.
            processedThrowable = webApiExceptionExtractor.preprocessThrowable(throwable)
            reportWebResponse(throwable)
            // The common handlers get the first chance, and doHandleAfter runs only when they are
            // absent or return false.
            return commonErrorHandler?.handle(processedThrowable) == true || doHandleAfter(processedThrowable)
        }
    }

    /**
     * Uses the default error title. This handler receives the OK click, which does nothing unless
     * onOkClick is overridden.
     */
    protected fun showError(@StringRes messageId: Int) {
        showError(R.string.alertViewDefaultErrorTitle,
            messageId)
    }

    protected fun showError(@StringRes titleId: Int, @StringRes messageId: Int) {
        this.errorDisplayer.displayError(titleId, messageId, this)
    }

    protected fun showError(@StringRes titleId: Int, @StringRes messageId: Int, okClickListener: OkClickListener) {
        this.errorDisplayer.displayError(titleId, messageId, okClickListener)
    }

    protected fun showSnackBarError(snackBarConfiguration: SnackBarConfiguration) {
        this.errorDisplayer.displaySnackBarError(snackBarConfiguration)
    }

    /**
     * Only the throwable and its direct cause are checked for an HttpException, so deeper nesting
     * leaves response null. Either argument passed to the reporter may be null.
     */
    private fun reportWebResponse(throwable: Throwable?) {
        var webApiException: WebApiException? = null

        if (this.processedThrowable is WebApiException) {
            webApiException = this.processedThrowable as WebApiException
        }

        // The raw response comes from the throwable itself or from its cause
        var response: Response? = null
        if (throwable is HttpException && throwable.response() != null) {
            response = throwable.response()!!.raw()
        } else if (throwable != null) {
            if (throwable.cause is HttpException) {
                val realException = throwable.cause as HttpException
                if (realException.response() != null) {
                    response = realException.response()!!.raw()
                }
            }
        }

        this.errorMetadataReporter?.setWebResponseData(response, webApiException)
    }

    /**
     * Returning true claims the raw throwable and skips conversion, reporting and all later
     * handlers.
     */
    override fun doHandleBefore(throwable: Throwable?): Boolean {
        return false
    }

    /**
     * Receives the converted throwable. Returning false leaves it unhandled.
     */
    override fun doHandleAfter(throwable: Throwable?): Boolean {
        return false
    }

    override fun onOkClick(info: String) {

    }
}
