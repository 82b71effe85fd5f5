/*
 * Wraps a string resource id in a resource-backed toast error.
 */
@file:JvmName("ViewModelErrorKt")

package com.dorrito.core.error

import androidx.annotation.StringRes

fun @receiver:StringRes Int.toToastErrorModel(): ViewModelError {
    return ViewModelError.ToastResource(this)
}
