/*
 * Glide helpers that load an image into an ImageView. One is sized and bound to the Application;
 * the other is bound to an Activity, with optional fit, error and placeholder.
 */
package com.dorrito.core.util

import android.app.Activity
import android.app.Application
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

private const val DEFAULT_WIDTH = 20
private const val DEFAULT_HEIGHT = 0

fun ImageView.loadImage(
    application: Application,
    url: String?,
    width: Int = DEFAULT_WIDTH,
    height: Int = DEFAULT_HEIGHT,
) {
    Glide.with(application)
        .load(url)
        .apply(RequestOptions().override(width, height))
        .into(this)
}

fun ImageView.load(
    activity: Activity?, url: Any,
    fitCenter: Boolean = false, fallbackResources: Int? = 0, placeHolderRes: Int? = 0,
) {
    // Nothing loads when activity is null. The defaults of 0 are non-null, so error and
    // placeholder are still set unless null is passed.
    activity?.let {
        Glide.with(it)
            .load(url)
            .apply {
                if (fitCenter)
                    fitCenter()
                fallbackResources?.let { error(it) }
                placeHolderRes?.let { placeholder(it) }
            }
            .into(this)
    }
}
