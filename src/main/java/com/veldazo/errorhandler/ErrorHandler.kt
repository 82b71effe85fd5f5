package com.veldazo.errorhandler

interface ErrorHandler {
    // Handles the throwable; returns true when it was handled
    fun handle(throwable: Throwable?): Boolean

    // Method to stop Throwable handling before going to handler internal logic
    fun doHandleBefore(throwable: Throwable?): Boolean

    // Method to stop Throwable handling after going to handler internal logic
    fun doHandleAfter(throwable: Throwable?): Boolean
}
