/*
 * Binds one shop row of a RecyclerView list. bind sets the fonts, texts and logo from a
 * ShopUiModel and forwards row taps to the list listener. It shows the heart only when showWish is
 * true. updateWish picks the filled or empty heart from wishId and routes heart taps through
 * onWishClick. onWishClick forwards a tap only when the item has a uid and a listener exists.
 */
package com.dorrito.shops.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dorrito.core.adapter.OnListFragmentInteractionListener
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.EceFonts
import com.dorrito.shops.R
import com.dorrito.shops.databinding.ListItemShopBinding
import com.dorrito.shops.shops.ShopUiModel
import com.veldazo.kotlinextensions.loadImage

import timber.log.Timber

class ShopViewHolderKt(
    var viewBinding: ListItemShopBinding,
    val activity: Activity,
    val appTheme: AppTheme,
    val eceFonts: EceFonts,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        shopUiModel: ShopUiModel,
        listListener: OnListFragmentInteractionListener<ShopUiModel>,
        onShopWishClickListener: OnShopWishClickListener
    ) {

        viewBinding.apply {
            txtStoreName.typeface = eceFonts.getFont(appTheme.headlineWebFont)

            txtStoreFloor.typeface = eceFonts.getFont(appTheme.bodyWebFont)

            txtStoreName.text = shopUiModel.name

            txtStoreFloor.text = shopUiModel.positionAbbr

            imgLogo.loadImage(activity, shopUiModel.thumbnail, android.R.color.transparent)

            root.setOnClickListener {
                listListener.onListFragmentInteraction(shopUiModel)
            }

            // showWish may be null, and comparing it with true treats null like false, so the
            // heart is hidden. Both branches set the heart's visibility, so a recycled row never
            // keeps the previous shop's heart.
            if (shopUiModel.showWish == true)
                updateWish(this, shopUiModel, appTheme, onShopWishClickListener)
            else
                imgHeart.visibility = View.GONE
        }
    }

    private fun updateWish(
        binding: ListItemShopBinding,
        shopUiModel: ShopUiModel,
        appTheme: AppTheme,
        onShopWishClickListener: OnShopWishClickListener
    ) {

        binding.imgHeart.visibility = View.VISIBLE
        binding.imgHeart.setColorFilter(appTheme.colorPrimary)
        // A non-null wishId marks the shop as already wished, which selects the filled heart.
        if (shopUiModel.wishId != null)
            binding.imgHeart.setImageResource(R.drawable.ic_heart_fill)
        else
            binding.imgHeart.setImageResource(R.drawable.ic_heart_empty)
        binding.imgHeart.setOnClickListener {
            onWishClick(item = shopUiModel, onShopWishClickListener = onShopWishClickListener)
        }

    }

    /**
     * Without a uid or a listener the tap cannot be forwarded, so it is only logged as an error.
     */
    private fun onWishClick(item: ShopUiModel?, onShopWishClickListener: OnShopWishClickListener?) {
        if (item?.uid != null && onShopWishClickListener != null) {
            onShopWishClickListener.onWishClick(item)
        } else{
            Timber.e("Fail when click on wish. ShopId or listener is null")
        }
    }
}
