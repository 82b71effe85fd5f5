/*
 * Unchecked wrapper carrying a message and an underlying exception cause.
 */
package com.veldazo.data.cache.crypto

class CryptoException(msg: String, cause: java.lang.Exception) : RuntimeException(msg, cause)
