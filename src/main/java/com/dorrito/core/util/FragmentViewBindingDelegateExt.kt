/*
 * Lets an inflated binding hand itself to a FragmentViewBindingDelegate through setBinding.
 */
@file:JvmName("FragmentViewBindingDelegateKt")

package com.dorrito.core.util

import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> T.bindDelegate(delegate: FragmentViewBindingDelegate<T>) {
    delegate.setBinding(this)
}
