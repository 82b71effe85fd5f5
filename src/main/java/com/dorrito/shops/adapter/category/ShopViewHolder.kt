package com.dorrito.shops.adapter.category

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrito.core.adapter.OnListFragmentInteractionListener
import com.dorrito.core.di.ToothpickViewHolder
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.EceFonts
import com.dorrito.core.util.loadImage
import com.dorrito.shops.R
import com.dorrito.shops.category.ShopCategoryUiModel
import com.dorrito.shops.shops.ShopUiModel
import javax.inject.Inject
import org.apache.commons.lang3.StringUtils
import timber.log.Timber
import toothpick.Scope

/**
 * [RecyclerView.ViewHolder] to show a [ShopUiModel] item in the cards
 * @param mView The view where the data is going to be bound
 * @param parentScope the scope to create the application scope
 */
class ShopViewHolder(private val mView: View, parentScope: Scope) : ToothpickViewHolder(mView, parentScope) {

    @Inject
    lateinit var application: Application
    @Inject
    lateinit var appTheme: AppTheme
    @Inject
    lateinit var eceFonts: EceFonts

    private val mStoreName: TextView = mView.findViewById(R.id.txtStoreName)

    private val mStoreFloor: TextView = mView.findViewById(R.id.txtStoreFloor)

    private val mImageView: ImageView = mView.findViewById(R.id.imgLogo)

    private val imgHeart: ImageView = mView.findViewById(R.id.imgHeart)

    /**
     * The injected fields must already be set when this block runs. Only the base class
     * constructor runs before it, and reading a lateinit field before it is assigned throws.
     */
    init {
        mStoreName.typeface = eceFonts.getFont(appTheme.headlineWebFont)
        mStoreFloor.typeface = eceFonts.getFont(appTheme.bodyWebFont)
    }

    /**
     * Method that bind the data data to the text views [mStoreName] and [mStoreFloor] and [mImageView]. If there is no logo a transparent image is set
     * and if [ShopUiModel.showWish] is true the wish heart is shown. If a listener is put on the item is added on the view
     * @param shopCategoryUiModel shop category domain entity with all the data to show in the item of cards
     * @param shopUiModel shop domain entity with all the data to show in the item of cards
     * @param mListener the interaction listener to detect when the item is clicked
     * @param onShopCategoryWishClickListener the listener to handle when the wish heart on the shop is clicked
     */
    fun populateData(shopCategoryUiModel: ShopCategoryUiModel, shopUiModel: ShopUiModel,
                     mListener: OnListFragmentInteractionListener<ShopUiModel>?,
                     onShopCategoryWishClickListener: OnShopCategoryWishClickListener) {
        mStoreName.text = shopUiModel.name
        mStoreFloor.text = shopUiModel.positionAbbr
        if (!StringUtils.isEmpty(shopUiModel.logo)) {
            mImageView.loadImage(application, shopUiModel.thumbnail)
        } else {
            // Clears any logo left from an earlier item when this recycled view is bound again.
            mImageView.setImageResource(android.R.color.transparent)
        }

        // The click listener is replaced on every bind, so clicks always report the current shop.
        // A null listener makes the click do nothing.
        mView.setOnClickListener {
            mListener?.onListFragmentInteraction(shopUiModel)
        }

        // showWish is nullable, and null is handled like false, which hides the heart.
        if (shopUiModel.showWish == true) {
            updateWish(shopCategoryUiModel, shopUiModel, onShopCategoryWishClickListener)
        } else {
            // GONE is set explicitly because a recycled view may still show the heart from an
            // earlier item.
            imgHeart.visibility = View.GONE
        }
    }

    /**
     * Method to show the wish button and make it works properly
     * @param shopCategoryUiModel the shop category model where all the data is from
     * @param shopUiModel the shop corresponding to this item
     * @param onShopCategoryWishClickListener the listener to handle when the wish heart on the shop is clicked
     */
    private fun updateWish(
        shopCategoryUiModel: ShopCategoryUiModel,
        shopUiModel: ShopUiModel,
        onShopCategoryWishClickListener: OnShopCategoryWishClickListener) {
        imgHeart.visibility = View.VISIBLE
        imgHeart.setColorFilter(appTheme.colorPrimary)
        // A non-null wishId means the shop is already wished, so the filled heart is shown.
        if (shopUiModel.wishId != null) {
            imgHeart.setImageResource(R.drawable.ic_heart_fill)
        } else {
            imgHeart.setImageResource(R.drawable.ic_heart_empty)
        }
        // The listener captures the models of this bind and is replaced on the next bind.
        imgHeart.setOnClickListener { onWishClick(shopCategoryUiModel, shopUiModel, onShopCategoryWishClickListener) }
    }

    /**
     * Method that will actually do the action when the wish is being clicked
     * @param shopCategoryUiModel the shop category model where all the data is from
     * @param shopUiModel the shop corresponding to this item
     * @param onShopCategoryWishClickListener the listener to handle when the wish heart on the shop is clicked
     */
    private fun onWishClick(shopCategoryUiModel: ShopCategoryUiModel, shopUiModel: ShopUiModel, onShopCategoryWishClickListener: OnShopCategoryWishClickListener?) {
        // Without a uid the click is only logged and no callback is made.
        if (shopUiModel.uid != null && onShopCategoryWishClickListener != null) {
            onShopCategoryWishClickListener.onWishClick(shopCategoryUiModel, shopUiModel)
        } else {
            Timber.e("Fail when click on wish. ShopId or listener is null")
        }
    }

    override fun toString(): String {
        return super.toString() + " '" + mStoreFloor.text + "'"
    }
}
