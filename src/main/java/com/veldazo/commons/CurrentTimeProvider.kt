package com.veldazo.commons

import javax.inject.Inject

/**
 * The system clock, replaceable in tests.
 */
class CurrentTimeProvider @Inject constructor() {

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
