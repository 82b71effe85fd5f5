package com.dorrito.shops.adapter.category

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorrito.core.di.ToothpickViewHolder
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.EceFonts
import com.dorrito.shops.R
import com.dorrito.shops.category.ShopCategoryUiModel
import javax.inject.Inject
import toothpick.Scope

/**
 * [androidx.recyclerview.widget.RecyclerView.ViewHolder] to show a [com.dorrito.shops.category.ShopCategoryUiModel] item in the cards
 * @param mView The view where the data is going to be bound
 * @property mCatName The place where to set the name of the category
 * @property mCountText The place where to set the amount of elements on that category
 */
class ShopCategoryViewHolder(mView: View, parentScope: Scope) : ToothpickViewHolder(mView, parentScope) {

    private val mCatName: TextView = mView.findViewById(R.id.category_name)

    private val mCountCard: CardView = mView.findViewById(R.id.card_count)

    private val mCountText: TextView = mView.findViewById(R.id.shops_count)

    @Inject
    lateinit var appTheme: AppTheme
    @Inject
    lateinit var eceFonts: EceFonts

    init {
        mCountText.setTextColor(mView.resources.getColor(R.color.white, mView.context.theme))
        mCatName.typeface = eceFonts.getFont(appTheme.headlineWebFont)
        mCountText.typeface = eceFonts.getFont(appTheme.bodyWebFont)
    }

    /**
     * Method that bind the data data to the text views [mCountText] and [mCatName]
     * @param shopCategoryUiModel shop category domain entity with all the data to show in the item of cards
     */
    fun populateData(shopCategoryUiModel: ShopCategoryUiModel) {
        mCatName.text = shopCategoryUiModel.title
        mCountText.text = shopCategoryUiModel.shopsList.size.toString()
        mCountCard.setCardBackgroundColor(appTheme.colorHeader)
    }

    override fun toString(): String {
        return super.toString() + " '" + mCatName.text + "'"
    }
}
