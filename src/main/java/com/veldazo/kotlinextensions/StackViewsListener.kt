/*
 * Declares one callback, onStackViewsCompleted, that implementers receive as a completion signal.
 */
package com.veldazo.kotlinextensions

interface StackViewsListener{
    fun onStackViewsCompleted()
}
