/*
 * Glide target that wraps a loaded bitmap in a drawable built with the activity's resources and
 * sets it as the given menu item's icon.
 */
package de.dorrito.Mall91

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MenuItem
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MainActivityLoadMenuIconClosure(
        private val menuItem: MenuItem,
        private val activity: MainActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        menuItem.icon = BitmapDrawable(activity.resources, resource)
    }

    /**
     * Nothing is done when Glide clears the load, so the icon already set stays on the menu item.
     */
    override fun onLoadCleared(placeholder: Drawable?) { /* no-op */ }

}
