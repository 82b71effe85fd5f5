/*
 * Backs a tiles screen and leaves loading to subclasses. Subclasses implement onScreenLoad and
 * retrieveData and report results through handleSuccess or handleFailure, which publish on state
 * and keep the loaded list in tiles. A wish click first sets Loading, then either deletes or adds
 * the wish through the use cases. On success the tile in tiles is swapped for its updated copy and
 * DataUpdated is published; on failure DataUpdateFailed is published together with a toast Error
 * event. The sign-in intent runs the login use case and reloads through retrieveData, and every Rx
 * subscription is registered with addSubscription.
 */
package com.dorrito.tiles

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.azure.LoginUseCase
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.WishlistErrorMapperProvider
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.wishlist.data.AddWishUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.microsoft.identity.client.IAuthenticationResult
import com.veldazo.rx.RxUtils
import timber.log.Timber

abstract class TilesViewModel(
    application: Application,
    private val tilesMapper: TileMapper,
    private val addWishUseCase: AddWishUseCase,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val loginUseCase: LoginUseCase,
    private val wishlistErrorMapperProvider: WishlistErrorMapperProvider
) : BaseViewModel(application) {

    /**
     * Built once, on the first failed wish add, and bound to the sign-in intent.
     */
    private val wishlistErrorMapper: ErrorMapper by lazy {
        wishlistErrorMapperProvider.getErrorMapper(TilesIntent.OnSignInClicked)
    }

    /**
     * handleSuccess points this at the caller's list, which is the same list handed to DataLoaded,
     * so later wish updates mutate that instance in place.
     */
    private var tiles: ArrayList<TileUiModel> = ArrayList()

    val state: MutableLiveData<TilesState> = MutableLiveData()
    open val event: MutableLiveData<Event<TilesEvent>> = MutableLiveData()

    abstract fun onScreenLoad(title: String?)

    abstract fun retrieveData(title: String?)

    protected fun handleSuccess(
        uiList: ArrayList<TileUiModel>,
        title: String?
    ) {
        tiles = uiList
        state.value = TilesState.DataLoaded(uiList, title)
    }

    protected fun handleFailure(throwable: Throwable) {
        Timber.e(throwable, "Tiles cant be retrieved")
        state.value = TilesState.Error
    }

    open fun onItemClicked(tileUiModel: TileUiModel) {
        // Status is compared with lowercase() of each TileType, and any unmatched status opens the
        // generic details.
        event.value = when (tileUiModel.status) {
            TileType.TEASER.lowercase() -> Event(TilesEvent.OpenTeaserDetails(tileUiModel))
            TileType.COUPON.lowercase() -> Event(TilesEvent.OpenCouponDetails(tileUiModel))
            else -> Event(TilesEvent.OpenDetails(tileUiModel))
        }
    }

    fun refreshList(title: String) {
        onScreenLoad(title)
    }

    fun onBackClick() {
        event.value = Event(TilesEvent.GoBack)
    }

    fun onWishClick(currentUiModel: TileUiModel) {
        state.value = TilesState.Loading
        handleWishClick(currentUiModel)
    }

    private fun handleWishClick(currentUiModel: TileUiModel) {
        // A non-null wishId means the tile is already wished, so the click removes the wish;
        // otherwise it adds one.
        currentUiModel.wishId?.let { wishId ->
            deleteWish(wishId, currentUiModel)
        } ?: addWish(currentUiModel)
    }

    private fun deleteWish(wishId: Int, currentUiModel: TileUiModel) {
        val disposable = deleteWishUseCase
            .execute(wishId, currentUiModel.status)
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe(
                { handleSuccessDeleteEvent(currentUiModel) },
                { error -> failToDeleteWish(error) }
            )
        addSubscription(disposable)
    }

    private fun handleSuccessDeleteEvent(currentUiModel: TileUiModel) {
        // Clearing wishId makes the next click on this tile add the wish again.
        handleDataUpdated(currentUiModel, currentUiModel.copy(wishId = null))
    }

    private fun failToDeleteWish(error: Throwable) {
        Timber.e(error, "Couldn't delete wish")
        state.value = TilesState.DataUpdateFailed
        event.value = Event(TilesEvent.Error(R.string.fail_to_handle_wish.toToastErrorModel()))
    }

    private fun addWish(currentUiModel: TileUiModel) {
        // With a null uid no request is made, and state stays at the Loading value set by
        // onWishClick.
        currentUiModel.uid?.let { uid ->
            val disposable = addWishUseCase
                .execute(uid, currentUiModel.status)
                .map { tilesMapper.applyWishToTile(currentUiModel, it) }
                .compose(RxUtils.applyDefaultSchedulersDelayError())
                .subscribe(
                    { handleSuccessAddEvent(currentUiModel, it) },
                    { error -> handleWishlistError(error) }
                )
            addSubscription(disposable)
        }
    }

    private fun handleSuccessAddEvent(currentUiModel: TileUiModel, newUiModel: TileUiModel) {
        handleDataUpdated(currentUiModel, newUiModel)
    }

    private fun handleDataUpdated(currentUiModel: TileUiModel, newUiModel: TileUiModel) {
        // The position is found by uid, but removal needs an equal model. For example, if the tile
        // at index 3 equals currentUiModel, it is removed and newUiModel is inserted at index 3.
        // If no equal model is found, the list is unchanged, yet DataUpdated is still published.
        val position = tiles.indexOfFirst { it.uid == currentUiModel.uid }
        if (position != -1 && tiles.remove(currentUiModel)) {
            tiles.add(position, newUiModel)
        }
        state.value = TilesState.DataUpdated(tiles)
    }

    private fun handleWishlistError(error: Throwable) {
        state.value = TilesState.DataUpdateFailed
        // The lazily built wishlist mapper turns the error into the toast model shown to the user.
        event.value = Event(TilesEvent.Error(wishlistErrorMapper.map(error)))
    }

    private fun onSignInClicked(title: String?) {
        val disposable = loginUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.postValue(TilesState.Loading) }
            .subscribe(
                { iAuthenticationResult: IAuthenticationResult -> handleSignInSuccess(iAuthenticationResult, title) },
                { throwable: Throwable -> handleSignInFailure(throwable) }
            )
        addSubscription(disposable)
    }

    fun handleIntent(intent: TilesIntent, title: String?) {
        // OnSignInClicked is the only intent handled here.
        when (intent) {
            is TilesIntent.OnSignInClicked -> onSignInClicked(title)
        }
    }

    private fun handleSignInSuccess(iAuthenticationResult: IAuthenticationResult, title: String?) {
        Timber.d("Sign in success")
        // After login the screen reloads with the same title, so wish state can reflect the
        // signed-in user.
        retrieveData(title)
    }

    private fun handleSignInFailure(throwable: Throwable) {
        Timber.e(throwable, "Fail to sign in")
        state.value = TilesState.DataUpdateFailed
        event.value = Event(TilesEvent.Error(R.string.user_fail_to_authenticate.toToastErrorModel()))
    }
}
