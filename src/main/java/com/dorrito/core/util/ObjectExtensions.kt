package com.dorrito.core.util

/**
 * It returns true it all inserted values are exactly equal, false otherwise
 */
fun <T> allEqual(vararg entries: T): Boolean {
    for (entry in entries) {
        if (entry != entries[0]) {
            return false
        }
    }
    return true
}
