/*
 * Contract for a trackable action, identified only by its name string.
 */
package com.veldazo.tracking

interface UserAction {
    fun getActionName(): String
}
