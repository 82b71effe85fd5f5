/*
 * Keeps the shops screen's list, search filter and wish toggles in step, publishing each result
 * through state and one-shot messages through event. Loading fetches shops and their wishlist,
 * maps them to UI models, stores them in shopsList and emits the filtered view. Every searchText
 * change reruns the filter over that stored list. A wish click deletes the wish when the model has
 * a wishId, otherwise adds one when it has a uid, then swaps the updated model into shopsList. A
 * successful sign-in reloads the shops.
 */
package com.dorrito.shops.shops

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.azure.LoginUseCase
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.WishlistErrorMapperProvider
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.shops.GetShopsUseCase
import com.dorrito.shops.R
import com.dorrito.shops.ShopIntent
import com.dorrito.shops.mapper.ShopsMapper
import com.dorrito.wishlist.data.AddWishUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.microsoft.identity.client.IAuthenticationResult
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

class ShopsViewModel @Inject constructor(
    application: Application,
    private val getShopsUseCase: GetShopsUseCase,
    private val shopsMapper: ShopsMapper,
    private val addWishUseCase: AddWishUseCase,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val loginUseCase: LoginUseCase,
    private val wishlistErrorMapperProvider: WishlistErrorMapperProvider,
) : BaseViewModel(application) {

    /**
     * Created lazily, so it is only built on the first wish failure; it is requested with the
     * sign-in intent.
     */
    private val wishlistErrorMapper: ErrorMapper by lazy {
        wishlistErrorMapperProvider.getErrorMapper(
            ShopIntent.OnSignInClicked
        )
    }

    /**
     * Unfiltered source list: replaced wholesale on each load and edited in place after wish
     * changes. Filtering reads it but never changes it.
     */
    private var shopsList: ArrayList<ShopUiModel> = arrayListOf()
    var searchText = MutableLiveData<String>()

    val state = MutableLiveData<ShopsState>()
    val event = MutableLiveData<Event<ShopsEvent>>()

    init {
        // Registered for the lifetime of this object rather than a lifecycle owner, so every value
        // set on searchText triggers a refilter.
        searchText.observeForever {
            updateFilteredShopsList()
        }
    }

    private fun updateFilteredShopsList() {
        // A null search value counts as empty, so the full list is emitted.
        val filterText = searchText.value.orEmpty()

        val filteredList = mutableListOf<ShopUiModel>()

        if (filterText.isEmpty()) {
            filteredList.addAll(shopsList)
        } else {
            // Lowercased once here and compared with lowercased fields, so matching ignores case:
            // "caf" matches a name "CAFE Central".
            val filterText = filterText.lowercase()
            shopsList.forEach { shopUi ->
                if (shopContainText(shopUi, filterText)) {
                    filteredList.add(shopUi)
                }
            }
        }

        state.value = ShopsState.DataLoaded(filteredList)
    }

    private fun shopContainText(
        shopUi: ShopUiModel,
        filterText: String,
    ): Boolean {
        // A null name or description simply fails its half of the test; a match in either field
        // keeps the shop.
        return (shopUi.name?.lowercase()?.contains(filterText) ?: false
                || shopUi.description?.lowercase()?.contains(filterText) ?: false)
    }

    fun onScreenLoad() {
        loadShops()
    }

    private fun loadShops() {
        // Mapping happens inside the chain, so mapper exceptions also reach the failure handler.
        getShopsUseCase.execute()
            .map { response -> shopsMapper.buildShopsListUi(response.shops, response.wishlist, response.settings) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe {
                Timber.d("Loading shops")
                // Set when subscription starts, so Loading is shown before any result arrives.
                state.value = ShopsState.Loading
            }
            .let {
                // Both handlers are built before subscribe and called from the subscriber lambdas.
                val testGoal = handleGetShopsSuccess()
                val testGoapl = handleGetShopsFailure()
                it.subscribe({ testGoal(it) }, { testGoapl(it) })
            }
            .let { addSubscription(it) }
    }

    private fun handleGetShopsSuccess(): (ArrayList<ShopUiModel>) -> Unit = { shops ->
        shopsList = shops
        updateFilteredShopsList()
    }

    private fun handleGetShopsFailure(): (Throwable) -> Unit = { throwable ->
        Timber.e(throwable, "Couldn't load shops")
        state.value = ShopsState.Error
    }

    fun onWishClick(shopUiModel: ShopUiModel) {
        // Loading is shown before the add or delete request is chosen.
        state.value = ShopsState.Loading
        handleWishClick(shopUiModel)
    }

    private fun handleWishClick(currentShopUi: ShopUiModel) {
        val wishId = currentShopUi.wishId
        if (wishId != null) {
            deleteWish(currentShopUi, wishId)
        } else {
            addWish(currentShopUi)
        }
    }

    private fun deleteWish(currentShopUi: ShopUiModel, wishId: Int) {
        // The shop type is sent lowercased, as in addWish.
        deleteWishUseCase.execute(wishId, currentShopUi.type.lowercase())
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({
                handleSuccessDeleteEvent(currentShopUi)
            }, { throwable ->
                failToDeleteWish(throwable)
            })
            .let { addSubscription(it) }
    }

    private fun handleSuccessDeleteEvent(currentShopUi: ShopUiModel) {
        // Clearing wishId makes the next click on this shop take the add path.
        handleDataUpdated(currentShopUi, currentShopUi.copy(
            wishId = null
        ))
    }

    private fun failToDeleteWish(throwable: Throwable) {
        Timber.e(throwable, "Couldn't delete wish")

        // State marks the failed update while the Event carries the mapped message once.
        state.value = ShopsState.DataUpdateFailed
        event.value = Event(ShopsEvent.Error(wishlistErrorMapper.map(throwable)))
    }

    private fun addWish(currentShopUi: ShopUiModel) {
        val uid = currentShopUi.uid
        // Without a uid no request is made.
        if (uid != null) {
            addWishUseCase.execute(uid, currentShopUi.type.lowercase())
                .map { wishlist -> shopsMapper.applyWishToUiModel(currentShopUi, wishlist) }
                .compose(RxUtils.applyDefaultSchedulersDelayError())
                .subscribe({ newUiModel ->
                    handleSuccessAddEvent(currentShopUi, newUiModel)
                }, { throwable ->
                    failToAddWish(throwable)
                })
                .let { addSubscription(it) }
        }
    }

    private fun handleSuccessAddEvent(currentShopUi: ShopUiModel, newUiModel: ShopUiModel) {
        handleDataUpdated(currentShopUi, newUiModel)
    }

    private fun handleDataUpdated(currentShopUi: ShopUiModel, newUiModel: ShopUiModel) {
        // Finds the index by uid; the last match wins. For [A, B, C] and a click on B, position is
        // 1. The code removes B and inserts the new B at 1, giving [A, B', C].
        var position = -1
        shopsList.forEachIndexed { index, shopUiModel ->
            if (shopUiModel.uid == currentShopUi.uid) {
                position = index
            }
        }
        if (position != -1) {
            shopsList.remove(currentShopUi)
            shopsList.add(position, newUiModel)
        }
        // Emits the whole unfiltered shopsList, not the current search result.
        state.value = ShopsState.DataUpdated(shopsList)
    }

    private fun failToAddWish(throwable: Throwable) {
        Timber.e(throwable, "Couldn't add wish")
        state.value = ShopsState.DataUpdateFailed
        event.value = Event(ShopsEvent.Error(wishlistErrorMapper.map(throwable)))
    }

    fun onSignInClicked() {
        loginUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe {
                state.value = ShopsState.Loading
            }
            .subscribe(::handleSignInSuccess, ::handleSignInFailure)
            .also(::addSubscription)
    }

    private fun handleSignInSuccess(iAuthenticationResult: IAuthenticationResult) {
        Timber.d("Sign in success")
        // Reloading fetches the shops and wishlist again after sign-in.
        loadShops()
    }

    private fun handleSignInFailure(throwable: Throwable) {
        Timber.e(throwable, "Fail to sign in")

        state.value = ShopsState.DataUpdateFailed
        // Uses a fixed string resource instead of mapping the throwable.
        event.value = Event(
            ShopsEvent.Error(
                R.string.user_fail_to_authenticate.toToastErrorModel()
            )
        )
    }

    fun handleIntent(intent: ShopIntent) {
        // Sign-in is the only intent handled here.
        when (intent) {
            is ShopIntent.OnSignInClicked -> onSignInClicked()
        }
    }
}
