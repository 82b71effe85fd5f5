/*
 * Drives the wishlist screen. On creation it logs an analytics event and fetches the user; if that
 * fails it runs a login, and after either path it loads the wishlist and maps it into a ui model.
 * Results go out through two LiveData streams: state holds what the screen shows, and event
 * carries one-shot navigation and error toasts. The last loaded ui model is cached in uiModel and
 * shared by deletion and empty-state actions, so those calls need a successful load first. Every
 * Rx subscription is registered with addSubscription.
 */
package com.dorrito.wishlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.azure.LoginUseCase
import com.dorrito.core.error.DefaultErrorMapper
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.profile.ProfileErrorMapper
import com.dorrito.shops.GetShopByIdUseCase
import com.dorrito.shops.mapper.ShopsMapper
import com.dorrito.shops.shops.ShopUiModel
import com.dorrito.tiles.GetTileByIdAndTypeUseCase
import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileUiModel
import com.dorrito.user.GetUserUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.WishType
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.identity.client.IAuthenticationResult
import com.veldazo.rx.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class WishlistViewModel @Inject constructor(
    application: Application,
    private val useCase: GetWishlistUseCase,
    private val mapper: WishlistMapper,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val getTileByIdAndTypeUseCase: GetTileByIdAndTypeUseCase,
    private val tileMapper: TileMapper,
    private val getShopByIdUseCase: GetShopByIdUseCase,
    private val shopsMapper: ShopsMapper,
    private val analytics: FirebaseAnalytics,
    private val defaultErrorMapper: DefaultErrorMapper,
    private val getUserUseCase: GetUserUseCase,
    private val loginUseCase: LoginUseCase,
    private val profileErrorMapper: ProfileErrorMapper
) : BaseViewModel(application) {

    /**
     * Only handleGetDataSuccess assigns this; handleDeleteSuccess and onActionButtonClicked read
     * it, so calling them before a successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var uiModel: WishlistUiModel

    /**
     * Long-lived screen content such as Loading, DataLoaded, NoWishes or an error, as opposed to
     * the one-shot values in event.
     */
    val state = MutableLiveData<WishlistState>()

    /**
     * Each value is wrapped in Event so navigation and toasts are handled once rather than
     * replayed.
     */
    val event = MutableLiveData<Event<WishlistEvent>>()

    fun onScreenCreated(title: String) {
        analytics.logEvent(title, null)
        retrieveUser()
    }

    private fun retrieveUser() {
        // The user value itself is discarded; success only continues to the wishlist load. Loading
        // is posted with postValue because doOnSubscribe may run off the main thread.
        val disposable = getUserUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulers())
            .doOnSubscribe { state.postValue(WishlistState.Loading) }
            .subscribe({ handleGetUserSuccess() }, this::handleGetUserFailure)

        addSubscription(disposable)
    }

    private fun handleGetUserSuccess() {
        retrieveWishlist()
    }

    private fun handleGetUserFailure(throwable: Throwable) {
        Timber.e(throwable, "User can't be retrieved")
        // Any failure of the user fetch, whatever its cause, leads to an interactive login rather
        // than an error state.
        doLogin()
    }

    private fun doLogin() {
        val authenticationDisposable = loginUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulers())
            .subscribe(this::handleSignInSuccess, this::handleSignInFailure)

        addSubscription(authenticationDisposable)
    }

    /**
     * The authentication result is not used; a successful sign-in simply restarts the wishlist
     * load.
     */
    private fun handleSignInSuccess(iAuthenticationResult: IAuthenticationResult) {
        Timber.d("Sign in success")
        retrieveWishlist()
    }

    private fun handleSignInFailure(throwable: Throwable) {
        Timber.e(throwable, "Fail to sign in")
        // Home navigation is emitted first, then the state is set to the mapped sign-in error.
        event.value = Event(WishlistEvent.OpenHomeView)
        state.value = WishlistState.SignInError(profileErrorMapper.map(throwable))
    }

    private fun retrieveWishlist() {
        // Mapping to the ui model happens before the scheduler transformer is applied, so it runs
        // wherever the use case emits.
        val disposable = useCase.execute()
            .map { wishlist -> mapper.buildWishUiModel(wishlist) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.postValue(WishlistState.Loading) }
            .subscribe(this::handleGetDataSuccess, this::handleGetDataFailure)

        addSubscription(disposable)
    }

    /**
     * A non-empty list gives DataLoaded. An empty list with an emptyWishlistUi gives NoWishes. An
     * empty list with no empty-state ui is treated as a failed load and also fires the LOAD_FAILED
     * toast.
     */
    private fun handleGetDataSuccess(uiModel: WishlistUiModel) {
        this.uiModel = uiModel
        if (uiModel.wishes.isNotEmpty()) {
            state.value = WishlistState.DataLoaded(uiModel.wishes)
        } else {
            if (uiModel.emptyWishlistUi != null) {
                state.value = WishlistState.NoWishes(uiModel.emptyWishlistUi)
            } else {
                state.value = WishlistState.Error
                event.value = Event(LOAD_FAILED)
            }
        }
    }

    /**
     * Unlike the empty-list case, the toast content comes from defaultErrorMapper applied to the
     * actual throwable.
     */
    private fun handleGetDataFailure(throwable: Throwable) {
        Timber.e(throwable, "Wishlist cant be retrieved")
        state.value = WishlistState.Error
        event.value = Event(WishlistEvent.Error(defaultErrorMapper.map(throwable)))
    }

    /**
     * A null detailId makes the click do nothing. SHOP and GASTRO wishes are opened through the
     * shop lookup; every other type goes through the tile lookup.
     */
    fun onItemClicked(wishUiModel: WishUiModel) {
        wishUiModel.detailId?.let { detailId ->
            if (wishUiModel.type == WishType.SHOP || wishUiModel.type == WishType.GASTRO) {
                retrieveShop(detailId)
            } else {
                retrieveTile(wishUiModel, wishUiModel.type)
            }
        }
    }

    private fun retrieveShop(detailId: Int) {
        // The shop, the wish and the wishlist display setting from the response are combined into
        // one ShopUiModel for the details screen.
        val disposable = getShopByIdUseCase.execute(detailId)
            .map { wish ->
                shopsMapper.buildShopUi(
                    wish.shop,
                    wish.wish,
                    wish.settings.displayWishlist
                )
            }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ shopUi -> goToShopDetails(shopUi) }) { error ->
                showErrorCantGoToDetails(
                    error
                )
            }

        addSubscription(disposable)
    }

    private fun goToShopDetails(shopUi: ShopUiModel) {
        event.value = Event(WishlistEvent.OpenShopDetailsView(shopUi))
    }

    private fun retrieveTile(uiModel: WishUiModel, type: WishType) {
        // The tile id is passed as the string form of detailId. Schedulers are set here directly,
        // and results arrive on the main thread, so the value setter used in the handlers is
        // valid.
        val disposable = getTileByIdAndTypeUseCase.execute(uiModel.detailId.toString(), type)
            .map { model ->
                tileMapper.buildUiModelWithWish(
                    model.baseNewsEvents,
                    type,
                    model.wish,
                    model.settings.displayWishlist
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribe({ tileUiModel -> goToDetails(tileUiModel) }) { error ->
                showErrorCantGoToDetails(
                    error
                )
            }

        addSubscription(disposable)
    }

    private fun showErrorCantGoToDetails(error: Throwable) {
        Timber.e(error, "Can't open wish details")
        event.value = Event(WishlistEvent.Error(R.string.fail_to_open_details_wish.toToastErrorModel()))
    }

    /**
     * Branch order matters. Coupons and teasers open their own views only when the link is
     * non-null and non-empty. Otherwise they fall through, so a coupon with an empty link reaches
     * OpenOfferDetailsView unless it also counts as news or events.
     */
    private fun goToDetails(tileUiModel: TileUiModel) {
        when {
            tileUiModel.isCoupons() && tileUiModel.link != null && tileUiModel.link!!.isNotEmpty() ->
                event.value = Event(WishlistEvent.OpenCouponDetailsView(tileUiModel))
            tileUiModel.isTeasers() && tileUiModel.link != null && tileUiModel.link!!.isNotEmpty() ->
                event.value = Event(WishlistEvent.OpenTeaserDetailsView(tileUiModel))
            !tileUiModel.isNews() && !tileUiModel.isEvents() -> event.value = Event(WishlistEvent.OpenOfferDetailsView(tileUiModel))
            else -> event.value = Event(WishlistEvent.OpenNewsAndEventDetailsView(tileUiModel))
        }
    }

    /**
     * Nothing is sent when uid is null. The wish type is lowercased before the delete call, and
     * Loading is posted while the call runs.
     */
    fun onItemDeleteClicked(wishUiModel: WishUiModel) {
        wishUiModel.uid?.let {
            val disposable = deleteWishUseCase.execute(wishUiModel.uid!!, wishUiModel.type.lowercase())
                .compose(RxUtils.applyDefaultSchedulersDelayError())
                .doOnSubscribe { state.postValue(WishlistState.Loading) }
                .subscribe({ handleDeleteSuccess(wishUiModel) }) { error ->
                    handleDeleteFailure(
                        error
                    )
                }

            addSubscription(disposable)
        }
    }

    /**
     * Removal relies on WishUiModel equality and mutates the cached list in place. That same list
     * is sent in DeleteSuccess, and state changes here only when the list is now empty and an
     * empty-state ui exists.
     */
    private fun handleDeleteSuccess(wishUiModel: WishUiModel) {
        uiModel.wishes.remove(wishUiModel)
        event.value = Event(WishlistEvent.DeleteSuccess(uiModel.wishes))
        if (uiModel.wishes.isEmpty()) {
            uiModel.emptyWishlistUi?.let { state.value = WishlistState.NoWishes(it) }
        }
    }

    private fun handleDeleteFailure(throwable: Throwable) {
        Timber.e(throwable, "Wish cant be deleted")
        event.value = Event(DELETE_FAILED)
        state.value = WishlistState.Error
    }

    /**
     * Does nothing when there is no empty-state ui or action list. A navigation value equal to
     * OPEN_OFFERS_SCREEN opens the in-app offers, and any other value is passed on as a URL.
     */
    fun onActionButtonClicked(position: Int) {
        val navigationData = uiModel.emptyWishlistUi?.actionListModel?.get(position)
        navigationData?.let {
            if (navigationData.navigation == OPEN_OFFERS_SCREEN) {
                event.value = Event(WishlistEvent.OpenOffers)
            } else {
                event.value = Event(WishlistEvent.OpenUrl(navigationData.navigation))
            }
        }
    }

    companion object {
        private const val OPEN_OFFERS_SCREEN = "offers_screen"

        /**
         * Prebuilt toast events, reused for every delete failure and every empty-without-fallback
         * load.
         */
        private val DELETE_FAILED =
            WishlistEvent.Error(R.string.fail_to_delete_wish.toToastErrorModel())

        private val LOAD_FAILED = WishlistEvent.Error(R.string.fail_to_load_wishlist.toToastErrorModel())
    }
}
