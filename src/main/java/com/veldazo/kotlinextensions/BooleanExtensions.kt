/*
 * Treats a nullable Boolean as false unless it is exactly true.
 */
package com.veldazo.kotlinextensions

fun Boolean?.orFalse(): Boolean {
    return this == true
}
