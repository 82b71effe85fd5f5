/*
 * Builds a new Gson on every get() call; it parses JSON leniently and writes maps with complex
 * keys as arrays of key-value pairs.
 */
package com.veldazo.errorhandler

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import javax.inject.Provider

class GsonProvider @Inject constructor() : Provider<Gson> {
    override fun get(): Gson {
        return GsonBuilder()
            .setLenient()
            .enableComplexMapKeySerialization()
            .create()
    }
}
