/*
 * Display data for one wish, where every field has a default: type is WishType.EMPTY and the rest
 * are null.
 */
package com.dorrito.wishlist

import com.dorrito.core.model.ImageWithHeaderParams
import com.dorrito.wishlist.data.model.WishType

data class WishUiModel(
    val uid: Int? = null,
    val type: WishType = WishType.EMPTY,
    val detailId: Int? = null,
    val url: String? = null,
    val imageParams: ImageWithHeaderParams? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val dateString: String? = null,
    val description: String? = null
)
