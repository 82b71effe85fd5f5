/*
 * Wraps a failed web API call as an unchecked exception carrying the HTTP response code, any
 * parsed error body and a re-authentication flag, and exposes these through the
 * PntApiExceptionData members. Absent values read as -1 for the codes and an empty string for the
 * error data.
 */
package com.veldazo.errorhandler

import com.veldazo.logging.PntApiExceptionData
import java.io.Serializable

class WebApiException : RuntimeException, PntApiExceptionData {

    companion object {
        const val NO_RESPONSE_CODE = -1
        const val NO_API_ERROR_CODE = -1
    }

    private val reAuthentication: Boolean

    val responseCode: Int

    val webAPIErrorData: APIErrorData<out Serializable>?

    override val errorCode
        get() = webAPIErrorData?.code ?: NO_API_ERROR_CODE

    override val isReAuthentication: Boolean
        get() = reAuthentication

    override val errorData: String
        get() = webAPIErrorData?.toString() ?: ""

    /**
     * The shorter constructors fix responseCode at NO_RESPONSE_CODE and reAuthentication at false;
     * only the four-argument form sets both.
     */
    constructor(throwable: Throwable?) : super(throwable) {
        responseCode = NO_RESPONSE_CODE
        webAPIErrorData = null
        reAuthentication = false
    }

    constructor(throwable: Throwable?, apiErrorData: APIErrorData<out Serializable>?) : super(throwable) {
        responseCode = NO_RESPONSE_CODE
        webAPIErrorData = apiErrorData
        reAuthentication = false
    }

    constructor(throwable: Throwable?, apiErrorData: APIErrorData<out Serializable>?, reponseCode: Int) : super(throwable) {
        responseCode = reponseCode
        webAPIErrorData = apiErrorData
        reAuthentication = false
    }

    constructor(throwable: Throwable?, apiErrorData: APIErrorData<out Serializable>?, responseCode: Int, reAuthentication: Boolean) : super(throwable) {
        this.responseCode = responseCode
        webAPIErrorData = apiErrorData
        this.reAuthentication = reAuthentication
    }

    /**
     * False when there is no error data, since a null code never equals an Int.
     */
    fun hasErrorCode(errorCode: Int) = webAPIErrorData?.code == errorCode

    /**
     * Unwraps one level: if the wrapped throwable has its own cause, that inner cause is returned,
     * otherwise the direct cause.
     */
    override val cause: Throwable?
        @Synchronized get() = super.cause?.cause ?: super.cause

    override fun toString(): String {
        return "WebApiException{" +
                "reAuthentication=" + reAuthentication +
                ", responseCode=" + responseCode +
                ", webAPIErrorData=" + webAPIErrorData +
                "} " + super.toString()
    }
}
