/*
 * Base for error handlers that can also log the user out, by asking UrlNavigator to restart
 * onboarding with the throwable.
 */
package com.veldazo.errorhandler

import com.veldazo.commons.UrlNavigator

open class CoreErrorHandler(private val urlNavigator: UrlNavigator, errorDisplayer: ErrorDisplayer, webApiExceptionExtractor: WebApiExceptionExtractor) : BaseErrorHandler(errorDisplayer, webApiExceptionExtractor) {

  protected fun logout(throwable: Throwable?) {
    this.urlNavigator.startOnboardingWithLogout(throwable)
  }
}
