/*
 * Maps throwables to title and message string pairs and shows the matching alert. Subclasses
 * register cases through addCase and addCases, and doHandleAfter then builds a key from the
 * processed throwable's class, HTTP code and API error code, falling back to coarser keys when no
 * exact case matches. doHandleBefore delegates to the internet-connection handler, and all handle
 * overloads funnel into the base class handle.
 */
package com.veldazo.errorhandler

import androidx.annotation.StringRes

import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

open class DefaultErrorHandler @Inject constructor(commonErrorHandler: CommonErrorHandlers,
                                                   internetConnectionErrorHandler: InternetConnectionErrorHandler?,
                                                   errorDisplayer: ErrorDisplayer, webApiExceptionExtractor: WebApiExceptionExtractor)
    : BaseErrorHandler(commonErrorHandler, errorDisplayer, webApiExceptionExtractor) {

    /**
     * Lookup table from (class, HTTP code, API error code) keys to alert texts; a later addCase
     * with an equal key replaces the earlier value.
     */
    private val hashMap = HashMap<KeyError, ValueError>()
    protected var internetConnectionErrorHandler: InternetConnectionErrorHandler? = null
    /**
     * Reset by every createKey() call: it stays -1 unless the processed throwable is a
     * WebApiException or WebViewException carrying an error code.
     */
    var apiErrorCode = -1
        private set
    /**
     * When true, doHandleAfter returns false for unregistered errors instead of showing the
     * catch-all Throwable text.
     */
    protected var skipFallbackHandling = false

    init {
        // Registers the catch-all Throwable entry used as the last table fallback.
        addCase(createKey(Throwable::class.java), createValue(R.string.alertViewDefaultErrorDescription))
        this.internetConnectionErrorHandler = internetConnectionErrorHandler
    }

    protected fun addCase(keyError: KeyError, valueError: ValueError) {
        hashMap[keyError] = valueError
    }

    // Each case is {errorCode, messageId} or {httpCode, errorCode, messageId}
    protected fun addCases(cases: Array<IntArray>,
                           @StringRes titleId: Int = R.string.alertViewDefaultErrorTitle) {
        for (anArray in cases) {
            var httpCode = BAD_REQUEST
            var errorCode = 0
            var messageId = 0
            var showError = false

            // Two-element arrays assume HTTP 400, so {12, msgId} registers key (WebApiException,
            // 400, 12), while {401, 12, msgId} registers (WebApiException, 401, 12); arrays
            // shorter than two are skipped and elements after the third are ignored.
            when (anArray.size) {
                2 -> {
                    errorCode = anArray[0]
                    messageId = anArray[1]
                    showError = true
                }
                in 3..Integer.MAX_VALUE -> {
                    httpCode = anArray[0]
                    errorCode = anArray[1]
                    messageId = anArray[2]
                    showError = true
                }
            }

            if (showError) {
                addCase(createKey(WebApiException::class.java, httpCode, errorCode), createValue(titleId, messageId))
            }
        }
    }

    /**
     * Lookup goes from most to least specific: the exact key, then the class with -1 codes, then
     * the Throwable entry, then a built-in default. For example, a WebApiException with 401 and
     * code 12 misses a case registered as {12, msg}, because that case was stored under 400.
     */
    override fun doHandleAfter(throwable: Throwable?): Boolean {
        Timber.e(throwable)
        val key = createKey()
        var line = hashMap[key]
        if (line == null && null != throwable) {
            line = this.hashMap[this.createKey(throwable.javaClass)]
        }

        // Subclasses that opted out leave unmatched errors unhandled here, before the catch-all
        // entry is consulted.
        if (line == null && this.skipFallbackHandling) {
            return false
        }

        if (line == null) {
            line = hashMap[createKey(Throwable::class.java)]
        }

        displayValueError(line ?: getDefaultValueError())
        return true
    }

    protected fun getDefaultValueError(): ValueError {
        return ValueError(R.string.alertViewDefaultErrorTitle, R.string.alertViewDefaultErrorDescription)
    }

    protected fun displayValueError(valueError: ValueError?) {
        if (valueError != null) {
            showError(valueError.titleId, valueError.messageId)
        }
    }

    /**
     * Reads processedThrowable from the base class, which must be non-null or the !! below throws;
     * it also refreshes apiErrorCode as a side effect.
     */
    private fun createKey(): KeyError {
        this.apiErrorCode = -1
        var httpCode = -1
        if (this.processedThrowable is WebApiException) {
            val webApiException = this.processedThrowable as WebApiException
            httpCode = webApiException.responseCode
            this.apiErrorCode = webApiException.errorCode
        } else if (this.processedThrowable is WebViewException) {
            this.apiErrorCode = (this.processedThrowable as WebViewException).errorCode
        }

        return createKey(this.processedThrowable!!.javaClass, httpCode, this.apiErrorCode)
    }

    protected fun createKey(aclass: Class<out Throwable>?, httpCode: Int = -1, errorCode: Int = -1): KeyError {
        return KeyError(aclass!!, httpCode, errorCode)
    }

    protected fun createKey(aclass: Class<out Throwable>?, httpCode: Int): KeyError {
        return KeyError(aclass!!, httpCode, -1)
    }

    protected fun createValue(@StringRes titleId: Int, @StringRes messageId: Int): ValueError {
        return ValueError(titleId, messageId)
    }

    protected fun createValue(@StringRes messageId: Int): ValueError {
        return createValue(R.string.alertViewDefaultErrorTitle,
            messageId)
    }

    /**
     * Delegates to the internet-connection handler, which must have been injected non-null.
     */
    override fun doHandleBefore(throwable: Throwable?) = this.internetConnectionErrorHandler!!.handle(throwable)

    protected fun setDontShowNoInternetAlways() {
        this.internetConnectionErrorHandler!!.dontShowErrorAlways()
    }

    protected fun setSkipFallbackHandling() {
        this.skipFallbackHandling = true
    }

    /**
     * The skip flag tells the internet-connection handler to suppress its alert once before
     * delegating, and a null throwable throws at the !! below; the base result is returned, and
     * false is logged as an unhandled case.
     */
    @JvmOverloads
    fun handle(throwable: Throwable?, skipInternetErrorHandler: Boolean, message: String? = null): Boolean {
        if (skipInternetErrorHandler) {
            this.internetConnectionErrorHandler!!.dontShowErrorNextTime()
        }

        val handled = super.handle(throwable!!)
        if (!handled) {
            Timber.e(throwable, "Unhandled case error")
        }

        return handled
    }

    fun handle(throwable: Throwable?, message: String?) = handle(throwable, false, message)

    override fun handle(throwable: Throwable?) = handle(throwable, false, null)

    companion object {
        const val BAD_REQUEST = 400
    }
}
