/*
 * Holds the display data for one shop. It pairs shop content (contact details, links, position,
 * tags, opening hours, wish state) with styling values such as colors, fonts and a ColorStateList.
 * Only type must be given; every other field defaults to null, or to an empty list for tags.
 */
package com.dorrito.shops.shops

import android.content.res.ColorStateList
import android.graphics.Typeface
import com.dorrito.headerfooter.model.OpeningHoursUiModel
import com.dorrito.shops.model.ShopType
import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy() cover all 25 properties, so two shops with the
 * same content but different colors or fonts are not equal.
 */
data class ShopUiModel(
    val uid: Int? = null,
    val name: String? = null,
    val website: String? = null,
    val type: ShopType,
    val description: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val logo: String? = null,
    val thumbnail: String? = null,
    val detailLink: String? = null,
    val centerPlanLink: String? = null,
    val positionNames: String? = null,
    val positionAbbr: String? = null,
    val tags: ArrayList<Int> = ArrayList(),
    val openingHours: String? = null,
    val openingHoursUiModel: OpeningHoursUiModel? = null,
    val nextImpDayInfo: String? = null,
    val bottomBarColor: Int? = null,
    val bodyWebFont: Typeface? = null,
    val allOpeningHoursColor: Int? = null,
    val headerColor: Int? = null,
    val colorStateList: ColorStateList? = null,
    val headlineWebFont: Typeface? = null,
    val wishId: Int? = null,
    val showWish: Boolean? = null
) : Serializable
