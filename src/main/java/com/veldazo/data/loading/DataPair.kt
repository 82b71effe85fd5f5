/*
 * Read-only holder of an old and a new value, stored in a commons-lang3 Pair.
 */
package com.veldazo.data.loading

import org.apache.commons.lang3.tuple.Pair

class DataPair<T>(oldData: T, newData: T) {
    private val pair: Pair<T, T> = Pair.of(oldData, newData)

    val old: T
        get() = pair.left

    val new: T
        get() = pair.right
}
