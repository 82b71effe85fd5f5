package com.veldazo.presentation.delegates

import android.view.ViewGroup
import androidx.annotation.ColorInt

interface ProgressIndicatorView {

    /**
     * Sets the color of the filling part of the progress bar
     * @param color The new color
     */
    fun setProgressIndicatorBarColor(@ColorInt color: Int)

    /**
     * Sets the view for the progress bar. The actual progress bar is displayed in the middle of this view
     * @param viewGroup The view
     */
    fun setProgressIndicatorParentView(viewGroup: ViewGroup?)


    /**
     * Set the background color of the progress bar
     * @param color
     */
    fun setProgressIndicatorBackgroundColor(@ColorInt color: Int)


    /**
     * Enable or disable whether the user can still click through the progress indicator
     * @param allow True: Propagate clicks
     */
    fun setProgressIndicatorAllowClickThrough(allow: Boolean)

}
