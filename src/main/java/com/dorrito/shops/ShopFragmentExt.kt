/*
 * Opens a shop's detail screen from any fragment through an internal deep link carrying the shop's
 * uid.
 */
package com.dorrito.shops

import androidx.fragment.app.Fragment
import com.dorrito.core.util.InternalDeeplink
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.navigateDeeplink
import com.dorrito.shops.shops.ShopUiModel
import timber.log.Timber

fun Fragment.navigateToShop(shopUiModel: ShopUiModel?) {
    // A null model and a null uid both skip navigation and only log an error.
    shopUiModel?.uid?.let {
        findNavController().navigateDeeplink(
            InternalDeeplink.ShopDetailDeeplink(
                it
            )
        )
    } ?: run {
        Timber.e("Shop ui model id is null")
    }
}
