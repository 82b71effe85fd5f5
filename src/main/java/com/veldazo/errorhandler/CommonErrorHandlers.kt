/*
 * Contract for a handler that returns true once it has dealt with a throwable.
 */
package com.veldazo.errorhandler

interface CommonErrorHandlers {
  fun handle(t: Throwable?): Boolean
}
