/*
 * Thin wrappers over map; the copy variants snapshot the list with toList first, and a null
 * receiver yields an empty list.
 */
package com.veldazo.kotlinextensions

inline fun <T, R> List<T>.mapTo(mapper: (T) -> R): List<R> {
    return this.map(mapper)
}

inline fun <T, R> List<T>?.copyAndMapTo(mapper: (T) -> R): List<R> {
    return if (this == null) {
        listOf()
    } else {
        this.toList().map(mapper)
    }
}

inline fun <T, R> List<T>.indexedCopyAndMapTo(mapper: (value: T, index: Int) -> R): List<R> {
    return this.toList().withIndex().map { mapper(it.value, it.index) }
}
