/*
 * Fetches an image with OkHttp, adding basic auth when ServiceCredentials enables it. It decodes
 * the body into a Bitmap and sets it on the ImageView from the main thread. Failures are only
 * logged, and the view keeps whatever it showed before.
 */
package com.dorrito.core.util

import android.app.Application
import android.graphics.BitmapFactory
import android.os.Handler
import android.widget.ImageView

import com.dorrito.userservicecredentials.ServiceCredentials

import java.io.IOException

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

/**
 * Loads an image through the app's OkHttpClient (with the service credentials) into an ImageView.
 */
class ImageLoader @Inject constructor(
    private val application: Application,
    private val okHttpClient: OkHttpClient
) {

    fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            // A null or "" URL starts no request.
            return
        }
        val request = Request.Builder().url(url).apply {
            if (ServiceCredentials.UseServiceCredentials) {
                header(AUTHORIZATION_HEADER, Credentials.basic(ServiceCredentials.Username, ServiceCredentials.Password))
            }
        }.build()
        // enqueue runs the call asynchronously, and OkHttp invokes the callback on a background
        // thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e, "Failed to load image %s", url)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response, and with it the body stream, on every path, including
                // the early return.
                response.use {
                    // Non-2xx codes and bodies that BitmapFactory cannot decode both give null.
                    // For example, a 200 response with an unreadable body is logged as HTTP 200.
                    val bitmap = if (it.isSuccessful) it.body?.byteStream()?.let(BitmapFactory::decodeStream) else null
                    if (bitmap == null) {
                        Timber.e("Failed to load image %s: HTTP %d", url, it.code)
                        return
                    }
                    // Views may only be touched on the main thread, so the update is posted to the
                    // application's main looper.
                    Handler(application.mainLooper).post { imageView.setImageBitmap(bitmap) }
                }
            }
        })
    }

    companion object {
        private const val AUTHORIZATION_HEADER = "Authorization"
    }
}
