/*
 * Contract for building a nullable Intent from a URL, with or without a title.
 */
package com.veldazo.commons.listeners

import android.content.Context
import android.content.Intent

interface InAppBrowserListener {

    fun getUrlWithTitleIntent(context: Context?, url: String?, title: String?): Intent?

    fun getUrlIntent(context: Context?, url: String?): Intent?
}
