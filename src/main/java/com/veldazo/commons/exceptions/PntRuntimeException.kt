/*
 * Unchecked base exception, open for subclassing; each constructor passes its message and cause
 * straight to RuntimeException.
 */
package com.veldazo.commons.exceptions

open class PntRuntimeException : RuntimeException {

    constructor() : super()

    constructor(detailMessage: String?) : super(detailMessage)

    constructor(detailMessage: String?, throwable: Throwable?) : super(detailMessage, throwable)

    constructor(throwable: Throwable?) : super(throwable)
}
