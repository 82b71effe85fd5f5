package com.dorrito.offerscoupons

import androidx.lifecycle.ViewModelProvider

import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.offers.coupons.R
import com.dorrito.tiles.TilesFragment
import com.dorrito.tiles.TilesViewModel
import com.dorrito.tiles.adapter.OnTileClickListener

class OffersCouponsFragment : TilesFragment(), OnTileClickListener {

    private val viewModelInjector = ViewModelInjector()
    val offersCouponsViewModel: OffersCouponsViewModel
        get() = ViewModelProvider(this, viewModelInjector.getViewModelFactory()).get(OffersCouponsViewModel::class.java)

    override fun getViewModel(): TilesViewModel = offersCouponsViewModel
    override fun getDetailsTitle(): String = getString(R.string.offers)
}
