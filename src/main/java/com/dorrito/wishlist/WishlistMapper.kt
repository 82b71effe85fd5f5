/*
 * Converts a Wishlist data model into a WishlistUiModel for display. Each wish that is not EMPTY
 * becomes a WishUiModel, with an image request that carries an authorization header and a
 * formatted date range. An empty-state block is added only when the content has both a description
 * and actions. PntDate formats the dates and AuthorizationBuilder supplies the header.
 */
package com.dorrito.wishlist

import com.dorrito.core.model.ImageWithHeaderParams
import com.dorrito.core.util.AuthorizationBuilder
import com.dorrito.core.util.PntDate
import com.dorrito.wishlist.data.model.Wish
import com.dorrito.wishlist.data.model.WishType
import com.dorrito.wishlist.data.model.Wishlist
import com.dorrito.wishlist.data.model.WishlistContent
import java.util.Date
import javax.inject.Inject

class WishlistMapper @Inject constructor(
    private val pntDate: PntDate,
    private val authorizationBuilder: AuthorizationBuilder,
) {

    fun buildWishUiModel(wishlist: Wishlist): WishlistUiModel {

        val wishlistUiList: ArrayList<WishUiModel> = ArrayList()
        val list = wishlist
            .wishlist
            ?.filter {
                // Wishes typed EMPTY are dropped, but a null itemType passes this filter and is
                // later mapped to EMPTY.
                it.itemType != WishType.EMPTY
            }
        list?.forEach {
            wishlistUiList.add(buildWishUiModel(it))
        }

        // Content stays null unless both description and actions are non-null; the action list can
        // still end up empty after invalid actions are skipped.
        val content =
            if (wishlist.content?.description != null && wishlist.content?.actions != null) {
                val actions = buildActionUiModel(wishlist.content!!.actions!!)
                EmptyWishlistUiModel(
                    wishlist.content!!.description!!,
                    actions
                )
            } else {
                null
            }

        return WishlistUiModel(wishlistUiList, content)
    }

    private fun buildWishUiModel(wish: Wish): WishUiModel {
        return WishUiModel(
            wish.itemId,
            wish.itemType ?: WishType.EMPTY,
            wish.detailId,
            wish.url,
            wish.image?.let {
                ImageWithHeaderParams().apply {
                    setUrl(it)
                    // The header is fetched again for every wish that has an image.
                    setHeader(authorizationBuilder.getHeader())
                }
            },
            wish.title,
            wish.subtitle,
            getDateInterval(wish),
            wish.description,
        )
    }

    /**
     * Both timestamps are scaled by PntDate.SECOND before formatting; a null or zero start date
     * yields an empty start part.
     */
    private fun getDateInterval(wish: Wish): String {
        val dateFrom =
            when (wish.startDate) {
                null -> EMPTY_STR_DATE
                EMPTY_DATE -> ""
                else -> pntDate.formatDate(date = Date(wish.startDate!! * PntDate.SECOND), "dd.MM.yy")
            }
        // The " - " separator is added only when the start part is non-empty. For example, both
        // dates set gives "dd.MM.yy - dd.MM.yy", while a start of 0 with an end date gives just
        // the end date.
        val dateTo = when (wish.endDate) {
            null -> EMPTY_STR_DATE
            EMPTY_DATE -> EMPTY_STR_DATE
            else -> ((if (dateFrom.isNotEmpty()) " - " else "") + pntDate.formatDate(
                date = Date(wish.endDate!! * PntDate.SECOND),
                "dd.MM.yy"
            ))
        }
        return dateFrom + dateTo
    }

    private fun buildActionUiModel(actions: List<WishlistContent.Action>): List<ActionUiModel> {

        return actions.mapNotNull {
            // Actions missing text or navigation are silently skipped.
            val actionText = it.text ?: return@mapNotNull null
            val navigation = it.navigation ?: return@mapNotNull null
            ActionUiModel(
                actionText,
                navigation
            )
        }
    }

    companion object {
        private const val EMPTY_STR_DATE = ""
        private const val EMPTY_DATE: Long = 0L
    }
}
