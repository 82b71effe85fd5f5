/*
 * Binds one TileUiModel into a TileLayoutBinding row of a RecyclerView. bind sets the three text
 * fields, then calls helpers for the image, the status label, the info layer's position and the
 * wish heart. Card taps and heart taps go to the optional OnTileClickListener, and with a null
 * listener they do nothing. Each helper sets both outcomes (shown or gone, rule set or cleared,
 * image loaded or cleared), so a recycled holder never keeps state from the tile it showed before.
 */
package com.dorrito.tiles.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrito.core.util.AppTheme
import com.dorrito.tiles.R
import com.dorrito.tiles.TileType
import com.dorrito.tiles.TileUiModel
import com.dorrito.tiles.databinding.TileLayoutBinding
import java.util.Locale

class TileViewHolder(var viewBinding: TileLayoutBinding) : RecyclerView.ViewHolder(viewBinding.getRoot()) {

    fun bind(
        uiModel: TileUiModel,
        appTheme: AppTheme,
        activity: Activity,
        listener: OnTileClickListener?
    ) {

        viewBinding.apply {
            txtName.text = uiModel.title
            txtSender.text = uiModel.sender
            txtDate.text = uiModel.date

            layoutInfo.setBackgroundColor(appTheme.eventsBottomLayerBgColor)

            loadImage(this, uiModel, activity)
            loadStatus(this, uiModel)
            cardViewTile.setOnClickListener {

                listener?.onItemClicked(uiModel)
            }
            loadMainView(this, uiModel)
            loadWish(this, uiModel, appTheme, listener)
        }
    }

    private fun loadWish(
        binding: TileLayoutBinding,
        uiModel: TileUiModel,
        appTheme: AppTheme,
        listener: OnTileClickListener?
    ) {

        val isVisible = uiModel.showWish
        // A null showWish hides the heart and returns early, so neither the teaser check nor
        // updateWish runs.
        if (isVisible == null) {
            binding.imgHeart.visibility = View.GONE
            return
        }

        val isTeaser = uiModel.isTeasers()

        // Teaser tiles never show the heart, even when showWish is true.
        if (isTeaser || !isVisible) {
            binding.imgHeart.visibility = View.GONE
        } else {
            val mConstraintSet = ConstraintSet().apply {
                clone(binding.layoutInfo)
            }

            binding.imgHeart.visibility = View.VISIBLE
            updateWish(binding, uiModel, appTheme, listener)
        }
    }

    private fun updateWish(
        binding: TileLayoutBinding,
        uiModel: TileUiModel,
        appTheme: AppTheme,
        listener: OnTileClickListener?
    ) {

        binding.imgHeart.setColorFilter(appTheme.homeScreenTextColor)

        // Any non-null wishId gives the filled heart and a null one gives the empty heart. The let
        // block returns Unit, so the elvis branch runs only on null.
        uiModel.wishId?.toInt()?.let {
            binding.imgHeart.setImageResource(R.drawable.ic_heart_fill)
        } ?: binding.imgHeart.setImageResource(R.drawable.ic_heart_empty)

        binding.imgHeart.setOnClickListener {
            listener?.onWishClick(uiModel)
        }
    }

    private fun loadMainView(
        binding: TileLayoutBinding,
        item: TileUiModel
    ) {

        // The cast assumes layoutInfo's parent is a RelativeLayout and fails with
        // ClassCastException otherwise.
        val params = binding.layoutInfo.layoutParams as RelativeLayout.LayoutParams

        // Event tiles overlay the info layer on the image's bottom edge, while other tiles stack
        // it below the image. Passing 0 removes the opposite rule, which recycled params would
        // otherwise still carry.
        if (item.isEvents()) {
            params.addRule(RelativeLayout.BELOW, 0);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.imgTile);
        } else {
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            params.addRule(RelativeLayout.BELOW, R.id.imgTile);
        }

        binding.layoutInfo.layoutParams = params

    }

    private fun loadStatus(
        binding: TileLayoutBinding,
        item: TileUiModel
    ) {

        // The label is computed even for teasers, which then hide it along with the date.
        binding.txtStatus.text = binding.txtSender.context.getTypeName(item.status)
        if (item.isTeasers()) {
            binding.txtStatus.visibility = View.GONE
            binding.txtDate.visibility = View.GONE
        } else {
            binding.txtStatus.visibility = View.VISIBLE
            binding.txtDate.visibility = View.VISIBLE
        }
    }

    private fun loadImage(binding: TileLayoutBinding, item: TileUiModel, activity: Activity) {

        val img = item.glideImg
        // The load scales the image to 500 by 300 pixels and shows the fallback drawable while
        // loading.
        img?.let {

            Glide.with(activity).load(img)
                .apply(
                    RequestOptions()
                        .override(500, 300)
                        .fallback(R.drawable.no_img_fallback_img)
                        .placeholder(R.drawable.no_img_fallback_img)
                )
                .into(binding.imgTile)
        } ?: run {
            // Clearing cancels any earlier load still pending for this recycled ImageView before
            // the fallback is set.
            Glide.with(activity).clear(binding.imgTile)
            binding.imgTile.setImageResource(R.drawable.no_img_fallback_img)
        }
    }

    /**
     * Matches status ignoring case against each TileType value and returns the localized name in
     * upper case. For example "Event" gives the uppercased event string, and an unknown "promo"
     * falls through to "PROMO".
     */
    private fun Context.getTypeName(type: String): String {
        return when {
            type.equals(TileType.COUPON.lowercase(), true) -> this.formatName(R.string.coupon)
            type.equals(TileType.EVENT.lowercase(), true) -> this.formatName(R.string.event)
            type.equals(TileType.NEWS.lowercase(), true) -> this.formatName(R.string.news)
            type.equals(TileType.OFFER.lowercase(), true) -> this.formatName(R.string.offer)
            type.equals(TileType.TEASER.lowercase(), true) -> this.formatName(R.string.teaser)
            else -> type.formatName()
        }
    }

    private fun String.formatName(): String{
        // Uses the device's default locale, so the casing can differ between locales.
        return this.uppercase(Locale.getDefault())
    }

    private fun Context.formatName(res: Int): String{
        val name = this.getString(res)
        return name.uppercase(Locale.getDefault())
    }

}
