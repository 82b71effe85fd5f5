/*
 * Drives the shop categories screen. It loads categories through the use case, maps them to UI
 * models and caches them, then publishes each step as a ShopsCategoriesState in state. A tap on a
 * shop's wish button adds or deletes a wish, then swaps the updated shop into the cached list at
 * its old position. Any failure also posts an error event. A sign-in intent logs the user in and
 * then reloads the categories.
 */
package com.dorrito.shops.category

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.azure.LoginUseCase
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.error.WishlistErrorMapperProvider
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.shops.GetShopCategoriesUseCase
import com.dorrito.shops.ShopIntent
import com.dorrito.shops.mapper.ShopsMapper
import com.dorrito.shops.shops.ShopUiModel
import com.dorrito.wishlist.data.AddWishUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.microsoft.identity.client.IAuthenticationResult
import com.veldazo.rx.RxUtils

import javax.inject.Inject

import timber.log.Timber

class ShopsCategoriesViewModel @Inject constructor(
    application: Application,
    private val shopsMapper: ShopsMapper,
    private val getShopCategoriesUseCase: GetShopCategoriesUseCase,
    private val addWishUseCase: AddWishUseCase,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val loginUseCase: LoginUseCase,
    private val wishlistErrorMapperProvider: WishlistErrorMapperProvider
) : BaseViewModel(application) {

    /**
     * Built on first use, which is the first failed wish add or delete, and reused for every later
     * failure.
     */
    private val wishlistErrorMapper: ErrorMapper by lazy {
        wishlistErrorMapperProvider.getErrorMapper(ShopIntent.OnSignInClicked)
    }

    /**
     * Replaced on every successful load and changed in place by wish updates. DataLoaded and
     * DataUpdated are handed this same list object, not a copy.
     */
    private var shopCategoriesList: MutableList<ShopCategoryUiModel> = mutableListOf()

    val state = MutableLiveData<ShopsCategoriesState>()

    val event = MutableLiveData<Event<ShopsCategoriesEvent>>()

    fun onScreenLoad() {
        loadCategories()
    }

    /**
     * Loading is posted when the stream is subscribed, before any result arrives. Each call adds a
     * new subscription, so a reload after sign-in runs as a separate request.
     */
    private fun loadCategories() {
        val disposable = getShopCategoriesUseCase.execute()
            .map(shopsMapper::buildShopCategoriesUiModel)
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.value = ShopsCategoriesState.Loading }
            .subscribe(::handleGetShopCategoriesSuccess, ::handleGetShopCategoriesFailure)
        addSubscription(disposable)
    }

    /**
     * Keeps the mapped list as the cache that later selection changes and wish updates work on.
     */
    private fun handleGetShopCategoriesSuccess(shopsCategories: MutableList<ShopCategoryUiModel>) {
        shopCategoriesList = shopsCategories
        state.value = ShopsCategoriesState.DataLoaded(shopsCategories)
    }

    private fun handleGetShopCategoriesFailure(error: Throwable) {
        Timber.e(error, "Couldn't load shop categories")
        state.value = ShopsCategoriesState.Error
    }

    fun onItemSelected() {
        updateCategoriesContent()
    }

    fun onNothingSelected() {
        updateCategoriesContent()
    }

    /**
     * Re-emits the cached list without reloading. Before the first successful load, this posts an
     * empty list.
     */
    private fun updateCategoriesContent() {
        state.value = ShopsCategoriesState.DataLoaded(shopCategoriesList)
    }

    fun onWishClick(
        shopCategoryUiModel: ShopCategoryUiModel,
        shopUiModel: ShopUiModel
    ) {
        // Loading is posted before the request. The success or failure handler of the request
        // later replaces it with DataUpdated or DataUpdateFailed.
        state.value = ShopsCategoriesState.Loading
        handleWishClick(shopCategoryUiModel, shopUiModel)
    }

    private fun handleWishClick(shopCategoryUiModel: ShopCategoryUiModel, shopUiModel: ShopUiModel) {
        // A shop with a wishId already has a wish, so the tap deletes it. A null wishId means the
        // tap adds one.
        shopUiModel.wishId?.let { wishId ->
            deleteWish(shopCategoryUiModel, shopUiModel, wishId)
        } ?: run {
            addWish(shopCategoryUiModel, shopUiModel)
        }
    }

    private fun deleteWish(
        shopCategoryUiModel: ShopCategoryUiModel,
        shopUiModel: ShopUiModel,
        wishId: Int,
    ) {
        // The shop type is sent in lower case, as addWish does too.
        val disposable = deleteWishUseCase.execute(wishId, shopUiModel.type.lowercase())
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe(
                { handleSuccessDeleteEvent(shopCategoryUiModel, shopUiModel) },
                ::failToDeleteWish
            )
        addSubscription(disposable)
    }

    private fun handleSuccessDeleteEvent(shopCategoryUiModel: ShopCategoryUiModel, shopUiModel: ShopUiModel) {
        // The shop keeps all its other fields and only loses its wishId, so the next tap on it
        // adds a wish.
        handleDataUpdated(shopCategoryUiModel, shopUiModel, shopUiModel.copy(wishId = null))
    }

    // Replaces the shop inside its category, keeping its position in the list
    private fun handleDataUpdated(
        shopCategoryUiModel: ShopCategoryUiModel,
        currentShopUi: ShopUiModel,
        newUiModel: ShopUiModel
    ) {
        var idIndex = -1
        // Finds the category by uid in the cache. If it is not there, the cache is left unchanged,
        // but DataUpdated is still posted.
        val wishIndex = shopCategoriesList.indexOfFirst { shopCategoryUiModel.uid == it.uid }
        if (wishIndex != -1) {
            // The shop's position is taken from the passed category's list, matched by uid, while
            // the removal below works on the cached category's list.
            for ((index, shopUiModel) in shopCategoryUiModel.shopsList.withIndex()) {
                if (currentShopUi.uid == shopUiModel.uid) {
                    idIndex = index
                    break
                }
            }
            // The new model is inserted only if the old one was removed, at the old index. For
            // example, a shop at index 2 of five is removed, leaving four, and the new model is
            // inserted at 2, so the order stays the same.
            if (shopCategoriesList[wishIndex].shopsList.remove(currentShopUi)) {
                shopCategoriesList[wishIndex].shopsList.add(index = idIndex, newUiModel)
            }
        }
        state.value = ShopsCategoriesState.DataUpdated(shopCategoriesList)
    }

    /**
     * Posts a state, so the screen can leave Loading, and also an error event built by the
     * wishlist mapper.
     */
    private fun failToDeleteWish(error: Throwable) {
        Timber.e(error, "Couldn't delete wish")
        state.value = ShopsCategoriesState.DataUpdateFailed
        event.value = Event(ShopsCategoriesEvent.Error(wishlistErrorMapper.map(error)))
    }

    private fun addWish(
        shopCategoryUiModel: ShopCategoryUiModel,
        currentShopUi: ShopUiModel
    ) {
        // With a null uid, this returns before any request is made, so no handler runs after the
        // Loading that onWishClick posted.
        val disposable = addWishUseCase.execute(currentShopUi.uid ?: return, currentShopUi.type.lowercase())
            .map { shopsMapper.applyWishToUiModel(currentShopUi, it) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ handleSuccessAddEvent(it, shopCategoryUiModel, currentShopUi) }, ::failToAddWish)
        addSubscription(disposable)
    }

    private fun handleSuccessAddEvent(
        newUiModel: ShopUiModel,
        shopCategoryUiModel: ShopCategoryUiModel,
        currentShopUi: ShopUiModel
    ) {
        handleDataUpdated(shopCategoryUiModel, currentShopUi, newUiModel)
    }

    private fun failToAddWish(error: Throwable) {
        Timber.e(error, "Couldn't add wish")
        state.value = ShopsCategoriesState.DataUpdateFailed
        event.value = Event(ShopsCategoriesEvent.Error(wishlistErrorMapper.map(error)))
    }

    /**
     * Reached only through handleIntent.
     */
    private fun onSignInClicked() {
        val disposable = loginUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.value = ShopsCategoriesState.Loading }
            .subscribe(::handleSignInSuccess, ::handleSignInFailure)
        addSubscription(disposable)
    }

    private fun handleSignInSuccess(iAuthenticationResult: IAuthenticationResult) {
        Timber.d("Sign in success")
        // After login, the categories are fetched again and replace the cache.
        loadCategories()
    }

    private fun handleSignInFailure(throwable: Throwable) {
        Timber.e(throwable, "Fail to sign in")
        // Unlike the wish failures, this uses a fixed string resource instead of the wishlist
        // mapper.
        state.value = ShopsCategoriesState.DataUpdateFailed
        event.value = Event(ShopsCategoriesEvent.Error(
            com.dorrito.shops.R.string.user_fail_to_authenticate.toToastErrorModel()
        ))
    }

    fun handleIntent(intent: ShopIntent) {
        // Only OnSignInClicked is handled; every other intent is ignored.
        when(intent) {
            is ShopIntent.OnSignInClicked -> onSignInClicked()
            else -> {}
        }
    }
}
