/*
 * Holds a global username, password and mutable switch as static fields.
 */
package com.dorrito.userservicecredentials

object ServiceCredentials {
    /**
     * A var, so any caller can flip it at runtime.
     */
    @JvmField
    var UseServiceCredentials = true
    @JvmField
    val Username = "<USERNAME>"
    @JvmField
    val Password = "<PASSWORD>"
}
