/*
 * Loads teasers and publishes them through the shared tiles state of the base view model. The
 * wishlist, login and error-mapping dependencies are only handed to that base class.
 */
package com.dorrito.teasers

import android.app.Application

import com.dorrito.azure.LoginUseCase
import com.dorrito.core.error.WishlistErrorMapperProvider
import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileType
import com.dorrito.tiles.TilesState
import com.dorrito.tiles.TilesViewModel
import com.dorrito.wishlist.data.AddWishUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.veldazo.rx.RxUtils

import javax.inject.Inject

class TeasersViewModel @Inject constructor(
    application: Application,
    private val tileMapper: TileMapper,
    addWishUseCase: AddWishUseCase,
    deleteWishUseCase: DeleteWishUseCase,
    loginUseCase: LoginUseCase,
    private val getTeasersUseCase: GetTeasersUseCase,
    private val firebaseAnalytics: FirebaseAnalytics,
    wishlistErrorMapperProvider: WishlistErrorMapperProvider
) : TilesViewModel(application, tileMapper, addWishUseCase, deleteWishUseCase, loginUseCase, wishlistErrorMapperProvider) {
    override fun onScreenLoad(title: String?) {
        // A non-null title is logged as an analytics event name with no parameters; a null title
        // skips logging but still loads.
        title?.let { firebaseAnalytics.logEvent(it, null) }
        retrieveData(title)
    }

    override fun retrieveData(title: String?) {
        // Each emitted response, including one whose contentTeasers is null, is mapped to TEASER
        // tile models with a null third argument. Loading is posted when the subscription starts;
        // postValue makes this valid from any thread. Success and failure go to the base handlers,
        // with the title passed along on success.
        addSubscription(getTeasersUseCase.execute()
            .map { tileMapper.buildUiModelList(it.contentTeasers, TileType.TEASER, null) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.postValue(TilesState.Loading) }
            .subscribe({ handleSuccess(it, title) }, { handleFailure(it) }))
    }
}
