/*
 * Unchecked exception built from a message, a cause or both. The single-argument constructors pass
 * null for the other value.
 */
package com.veldazo.loyalty.image

open class PntIOException : RuntimeException {

  constructor(message: String?, cause: Throwable?) : super(message, cause)

  constructor(message: String) : this(message, null)

  constructor(cause: Throwable?) : this(null, cause)
}
