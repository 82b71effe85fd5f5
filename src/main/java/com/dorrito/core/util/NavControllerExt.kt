/*
 * Navigates to an internal deep link by parsing deeplink.build() into a URI request. Slide
 * animations are added only when animate is true; otherwise the options are null.
 */
package com.dorrito.core.util

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import com.dorrito.core.R

fun NavController.navigateDeeplink(deeplink: InternalDeeplink, animate: Boolean = false) =
    navigate(
        NavDeepLinkRequest.Builder.fromUri(
            Uri.parse(deeplink.build())
        ).build(),
        if (animate) {
            NavOptions.Builder().setEnterAnim(R.anim.enter_from_right)
                .setExitAnim(R.anim.exit_to_left).build()
        } else {
            null
        }
    )
