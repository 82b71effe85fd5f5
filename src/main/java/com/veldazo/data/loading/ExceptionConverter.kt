/*
 * Maps one throwable to another; implementations choose the replacement.
 */
package com.veldazo.data.loading

interface ExceptionConverter {
    fun convert(throwable: Throwable): Throwable
}
