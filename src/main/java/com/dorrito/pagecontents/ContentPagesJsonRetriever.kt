/*
 * Reads page_contents.json from the app's assets as UTF-8 text and parses it with the injected
 * Gson into ContentPages. getJsonFromAssets sizes its buffer from available() and returns null
 * when opening or reading throws an IOException.
 */
package com.dorrito.pagecontents

import android.app.Application

import com.google.gson.Gson

import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

import kotlin.text.Charsets

class ContentPagesJsonRetriever @Inject constructor(
    private val application: Application,
    private val gson: Gson
) {

    private fun getJsonFromAssets(fileName: String): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = application.assets.open(fileName)
            val bytes = ByteArray(inputStream.available())
            inputStream.read(bytes)
            return String(bytes, Charsets.UTF_8)
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        } finally {
            // The finally block closes the asset stream on both success and failure.
            inputStream?.close()
        }
        return null
    }

    fun getContentPages(): ContentPages {
        val jsonString = getJsonFromAssets("page_contents.json")
        return gson.fromJson(jsonString, ContentPages::class.java)
    }
}
