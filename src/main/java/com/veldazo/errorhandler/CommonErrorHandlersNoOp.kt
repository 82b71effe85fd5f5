/*
 * Handler that never claims any throwable, always returning false, built through Toothpick.
 */
package com.veldazo.errorhandler

import toothpick.InjectConstructor

@InjectConstructor
class CommonErrorHandlersNoOp : CommonErrorHandlers {
  override fun handle(processedThrowable: Throwable?): Boolean {
    return false
  }
}
