/*
 * Drives the shop detail screen: it loads one shop by id, maps it to a ShopUiModel and publishes
 * progress through state, while user-facing actions go out through event. The loaded model is
 * cached in shopUiModel, which later actions read, so a load must succeed before onWishClick,
 * onCallBtnClick or onBrowseBtnClick run. Toggling the wish deletes or adds depending on whether
 * the cached model has a wishId, and each success replaces the cache so the next toggle takes the
 * other branch. A sign-in intent runs the login flow and then reloads the shop.
 */
package com.dorrito.shops.detail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.azure.LoginUseCase
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.error.WishlistErrorMapperProvider
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.shops.GetShopByIdUseCase
import com.dorrito.shops.R
import com.dorrito.shops.ShopIntent
import com.dorrito.shops.mapper.ShopsMapper
import com.dorrito.shops.shops.ShopUiModel
import com.dorrito.wishlist.data.AddWishUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.identity.client.IAuthenticationResult
import com.veldazo.rx.RxUtils

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

class ShopDetailViewModel @Inject constructor(
    application: Application,
    private val getShopByIdUseCase: GetShopByIdUseCase,
    private val shopsMapper: ShopsMapper,
    private val addWishUseCase: AddWishUseCase,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val loginUseCase: LoginUseCase,
    private val wishlistErrorMapperProvider: WishlistErrorMapperProvider
) : BaseViewModel(application) {

    /**
     * Set only after a successful load or wish change; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shopUiModel: ShopUiModel

    /**
     * Built on first use with the sign-in intent, and used only to turn add-wish failures into the
     * error shown to the user.
     */
    private val wishlistErrorMapper: ErrorMapper by lazy {
        wishlistErrorMapperProvider.getErrorMapper(ShopIntent.OnSignInClicked)
    }

    val state = MutableLiveData<ShopDetailState>()
    val event = MutableLiveData<Event<ShopDetailEvent>>()


    fun onScreenLoad(detailId: Int) {
        firebaseAnalytics.logEvent("Shop Detail", null)

        retrieveShopDetails(detailId)
    }

    private fun retrieveShopDetails(detailId: Int) {
        // Shop, wish and the displayWishlist setting are combined into one UI model before
        // scheduling; Loading is set on subscribe, so reloads after sign-in also show progress.
        val disposable = getShopByIdUseCase.execute(detailId)
            .map {
                shopsMapper.buildShopUi(it.shop, it.wish, it.settings.displayWishlist)
            }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe {
                state.value = ShopDetailState.Loading
            }
            .subscribe({ shopUi ->
                handleRetrieveSuccess(shopUi)
            }, { e ->
                Timber.e(e, "Fail to load shop details")
                // A load failure leaves shopUiModel untouched, so after a failed first load it
                // stays uninitialised.
                state.value = ShopDetailState.Error
            })

        addSubscription(disposable)
    }

    private fun handleRetrieveSuccess(shopUi: ShopUiModel) {
        shopUiModel = shopUi
        state.value = ShopDetailState.DataLoaded(shopUi)
    }

    fun onWishClick() {
        // Loading is emitted before either branch, and each branch later replaces it with
        // DataUpdated or DataUpdateFailed.
        state.value = ShopDetailState.Loading

        // Example: a model with wishId 42 goes to deleteWish, while one with a null wishId goes to
        // addWish, which depends on uid instead.
        if (shopUiModel.wishId != null) {
            deleteWish()
        } else {
            addWish()
        }
    }

    private fun deleteWish() {
        if (shopUiModel.wishId != null) {
            // The shop type is passed lowercased, the same as on the add path.
            val disposable =
                deleteWishUseCase.execute(shopUiModel.wishId!!, shopUiModel.type.lowercase())
                    .compose(RxUtils.applyDefaultSchedulersDelayError())
                    .subscribe({
                        deleteWishSuccess()
                    }, ::failToDeleteWish)
            addSubscription(disposable)
        } else {
            Timber.e("Fail to delete wish. Wish id is null")
            state.value = ShopDetailState.DataUpdateFailed
            event.value = Event(ShopDetailEvent.Error(R.string.fail_to_handle_wish.toToastErrorModel()))
        }
    }

    private fun failToDeleteWish(error: Throwable) {
        Timber.e(error, "Fail to delete wish")
        state.value = ShopDetailState.DataUpdateFailed
        event.value = Event(ShopDetailEvent.Error(R.string.fail_to_handle_wish.toToastErrorModel()))
    }

    private fun deleteWishSuccess() {
        // Clearing wishId here is what makes the next onWishClick choose addWish.
        shopUiModel = shopUiModel.copy(wishId = null)
        state.value = ShopDetailState.DataUpdated(false)
    }


    private fun addWish() {
        if (shopUiModel.uid != null) {
            val disposable =
                addWishUseCase.execute(shopUiModel.uid!!, shopUiModel.type.lowercase())
                    .map {
                        // The add result is merged into the current cached model, and the merged
                        // model replaces the cache on success.
                        shopsMapper.applyWishToUiModel(shopUiModel, it)
                    }
                    .compose(RxUtils.applyDefaultSchedulersDelayError())
                    .subscribe({
                        handleAddWishSuccess(it)
                    }, ::failToAddWish)
            addSubscription(disposable)
        } else {
            // Reached when the model has no uid, so there is nothing to add.
            Timber.e("Fail to add wish. Wish id is null")
            state.value = ShopDetailState.DataUpdateFailed
            event.value = Event(ShopDetailEvent.Error(R.string.fail_to_handle_wish.toToastErrorModel()))
        }
    }

    private fun handleAddWishSuccess(model: ShopUiModel) {
        shopUiModel = model
        state.value = ShopDetailState.DataUpdated(true)
    }

    private fun failToAddWish(error: Throwable) {
        state.value = ShopDetailState.DataUpdateFailed
        // Unlike the delete path, the message comes from wishlistErrorMapper rather than a fixed
        // string, and the error is not logged.
        event.value = Event(ShopDetailEvent.Error(wishlistErrorMapper.map(error)))
    }


    fun onCallBtnClick() {
        event.value = Event(ShopDetailEvent.OpenTelephone(shopUiModel))
    }

    fun onBrowseBtnClick() {
        event.value = Event(ShopDetailEvent.OpenContentPage(shopUiModel))
    }

    fun onAllOpeningHoursClick() {
        event.value = Event(ShopDetailEvent.OpenAllOpeningHours)
    }

    fun onBackClick() {
        event.value = Event(ShopDetailEvent.GoBack)
    }

    /**
     * Reached only through handleIntent; Loading is shown while login runs.
     */
    private fun onSignInClicked(detailId: Int) {
        val disposable = loginUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe {
                state.value = ShopDetailState.Loading
            }
            .subscribe(
                { result -> handleSignInSuccess(result, detailId) },
                ::handleSignInFailure
            )

        addSubscription(disposable)
    }

    private fun handleSignInSuccess(iAuthenticationResult: IAuthenticationResult, detailId: Int) {
        Timber.d("Sign in success")
        // The authentication result is not read; success just reloads the same shop id, sending
        // state back through Loading and then DataLoaded or Error.
        retrieveShopDetails(detailId)
    }

    private fun handleSignInFailure(throwable: Throwable) {
        Timber.e(throwable, "Fail to sign in")
        event.value = Event(ShopDetailEvent.Error(R.string.user_fail_to_authenticate.toToastErrorModel()))
        // A sign-in failure leaves the cached shopUiModel as it was.
        state.value = ShopDetailState.DataUpdateFailed
    }

    fun handleIntent(intent: ShopIntent, detailId: Int) {
        // Any other intent is ignored.
        if (intent is ShopIntent.OnSignInClicked) {
            onSignInClicked(detailId)
        }
    }

}
