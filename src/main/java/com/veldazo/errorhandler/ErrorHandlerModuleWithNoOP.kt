/*
 * Toothpick module that binds CommonErrorHandlers to a single CommonErrorHandlersNoOp instance.
 */
package com.veldazo.errorhandler

import toothpick.config.Module

class ErrorHandlerModuleWithNoOP : Module() {
    init {
        bind(CommonErrorHandlers::class.java).to(CommonErrorHandlersNoOp::class.java).singleton()
    }
}
