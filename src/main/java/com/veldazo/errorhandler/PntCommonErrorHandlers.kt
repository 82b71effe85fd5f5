/*
 * Runs a throwable through a fixed, ordered list of handlers and reports whether any of them
 * claimed it.
 */
package com.veldazo.errorhandler

abstract class PntCommonErrorHandlers(
    private val securityErrorHandler: SecurityErrorHandler,
    private val communicationErrorHandler: CommunicationErrorHandler,
    private val serverErrorHandler: ServerErrorHandler,
    private val passwordExpiredErrorHandler: PasswordExpiredErrorHandler,
    private val sessionErrorHandler: SessionErrorHandler
) : CommonErrorHandlers {

    /**
     * Declared above the init block so that the list already exists when addHandlers runs during
     * construction.
     */
    private val commonHandlers: MutableList<BaseErrorHandler> = mutableListOf()

    init {
        addHandlers()
    }

    open fun addHandlers() {
        commonHandlers.apply {
            add(securityErrorHandler)
            add(communicationErrorHandler)
            add(serverErrorHandler)
            add(passwordExpiredErrorHandler)
            add(sessionErrorHandler)
        }
    }

    /**
     * any stops at the first handler that returns true, so order matters: once ServerErrorHandler
     * claims a 503 WebApiException, SessionErrorHandler never sees it. An empty list yields false.
     */
    override fun handle(processedThrowable: Throwable?): Boolean = commonHandlers.any { it.handle(processedThrowable) }

}
