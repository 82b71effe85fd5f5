/*
 * Lets any Unit-returning call be used where a true Boolean is wanted.
 */
package com.veldazo.commons.extensions

fun Unit.thenTrue(): Boolean = true
