/*
 * Open unchecked exception that carries only a message and is meant to be subclassed.
 */
package com.dorrito.core

open class EceException(message: String) : RuntimeException(message)
