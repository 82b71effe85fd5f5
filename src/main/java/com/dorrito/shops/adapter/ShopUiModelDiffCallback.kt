/*
 * Tells DiffUtil, and through it ShopsAdapter's ListAdapter, which shop rows are the same entry
 * and whether their shown data changed.
 */
package com.dorrito.shops.adapter

import androidx.recyclerview.widget.DiffUtil

import com.dorrito.shops.shops.ShopUiModel

class ShopUiModelDiffCallback : DiffUtil.ItemCallback<ShopUiModel>() {

    /**
     * Identity rests on uid alone, so a shop that keeps its uid while all its other fields change
     * is updated in place, not removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: ShopUiModel, newItem: ShopUiModel): Boolean =
        oldItem.uid == newItem.uid

    /**
     * Checked only when areItemsTheSame is true. Each field is compared with ==, so list and model
     * fields compare by equals. Example: same uid with showWish going from false to true returns
     * false here, so only that row is rebound.
     */
    override fun areContentsTheSame(oldItem: ShopUiModel, newItem: ShopUiModel): Boolean {
        return oldItem.uid == newItem.uid
                && oldItem.type == newItem.type
                && oldItem.description == newItem.description
                && oldItem.name == newItem.name
                && oldItem.website == newItem.website
                && oldItem.type == newItem.type
                && oldItem.phone == newItem.phone
                && oldItem.email == newItem.email
                && oldItem.logo == newItem.logo
                && oldItem.thumbnail == newItem.thumbnail
                && oldItem.detailLink == newItem.detailLink
                && oldItem.centerPlanLink == newItem.centerPlanLink
                && oldItem.openingHours == newItem.openingHours
                && oldItem.openingHoursUiModel == newItem.openingHoursUiModel
                && oldItem.nextImpDayInfo == newItem.nextImpDayInfo
                && oldItem.positionNames == newItem.positionNames
                && oldItem.positionAbbr == newItem.positionAbbr
                && oldItem.tags == newItem.tags
                && oldItem.bottomBarColor == newItem.bottomBarColor
                && oldItem.allOpeningHoursColor == newItem.allOpeningHoursColor
                && oldItem.headerColor == newItem.headerColor
                && oldItem.wishId == newItem.wishId
                && oldItem.showWish == newItem.showWish
    }
}
