package com.dorrito.core

import java.text.SimpleDateFormat

import javax.inject.Inject
import javax.inject.Provider

/**
 * provider to create a new instance of the SimpleDateFormat
 */
class SimpleDateFormatProvider @Inject constructor() : Provider<SimpleDateFormat> {
    override fun get(): SimpleDateFormat {
        return SimpleDateFormat()
    }
}
