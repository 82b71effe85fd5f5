/*
 * Shows or hides an ImageView depending on whether it has something to display, and loads images
 * into it with Glide. loadFitCenter and loadImage make the view visible and pass a non-null source
 * to load, or set it to GONE when the source is null. load builds a Glide request tied to the
 * activity and adds optional fit-center scaling plus error and placeholder drawables.
 */
package com.veldazo.kotlinextensions

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide

fun ImageView.revealWithImageResource(@DrawableRes background: Int?) {
    background?.let { drawable ->
        visibility = View.VISIBLE
        setImageResource(drawable)
    } ?: run { visibility = View.GONE }
}

fun ImageView.loadFitCenter(
    activity: Activity?,
    url: String?,
    @DrawableRes fallbackResources: Int? = 0,
    @DrawableRes placeHolderRes: Int? = 0
) {
    url?.let {
        visibility = View.VISIBLE
        load(activity, url, true, fallbackResources, placeHolderRes)
    } ?: run { visibility = View.GONE }
}

fun ImageView.loadImage(
    activity: Activity?,
    url: Any?,
    @DrawableRes fallbackResources: Int? = 0,
    @DrawableRes placeHolderRes: Int? = 0
) {
    url?.let {
        visibility = View.VISIBLE
        load(activity, url, false, fallbackResources, placeHolderRes)
    } ?: run { visibility = View.GONE }
}

fun ImageView.load(
    activity: Activity?,
    url: Any,
    fitCenter: Boolean = false,
    @DrawableRes fallbackResources: Int? = 0,
    @DrawableRes placeHolderRes: Int? = 0
) {
    // With a null activity no request is made, so the view stays visible but its image is left
    // unchanged.
    activity?.let { onlyActivity ->
        val glide = Glide.with(onlyActivity).load(url)
        if (fitCenter) {
            glide.fitCenter()
        }
        fallbackResources?.let { glide.error(it) }
        placeHolderRes?.let { glide.placeholder(it) }
        glide.into(this)
    }
}
