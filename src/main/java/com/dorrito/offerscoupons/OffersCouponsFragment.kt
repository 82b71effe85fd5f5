/*
 * Shows offers and coupons on the shared tiles screen, supplying its view model and title.
 * ViewModelProvider keys the view model to this fragment, so each read of the property returns the
 * same instance.
 */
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
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory).get(OffersCouponsViewModel::class.java)

    override val viewModel: TilesViewModel get() = offersCouponsViewModel
    override val detailsTitle: String get() = getString(R.string.offers)
}
