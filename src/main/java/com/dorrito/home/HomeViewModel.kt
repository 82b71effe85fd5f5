/*
 * Drives the home screen: it loads the tile list, keeps a local copy, and publishes screen states
 * through state and one-off navigation or error messages through event. retrieveData runs the home
 * use case, maps the result to tiles and stores them in tiles. Later wish toggles edit that same
 * list in place and post it again as DataUpdated. Centre plan and services clicks fetch a page tab
 * before sending LoadContentPage. A sign-in intent runs the login use case and reloads the tiles
 * when it succeeds.
 */
package com.dorrito.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.azure.LoginUseCase
import com.dorrito.contentpage.ContentPagesMapper
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.error.WishlistErrorMapperProvider
import com.dorrito.core.model.PageTab
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.home.HomeEvent.Error
import com.dorrito.home.HomeEvent.LoadContentPage
import com.dorrito.home.HomeEvent.OpenCouponDetails
import com.dorrito.home.HomeEvent.OpenNewsAndEvents
import com.dorrito.home.HomeEvent.OpenNewsOfferDetails
import com.dorrito.home.HomeEvent.OpenOffers
import com.dorrito.home.HomeEvent.OpenShops
import com.dorrito.home.HomeScreenIntent.OnSignInClicked
import com.dorrito.homedata.GetCardViewUseCase
import com.dorrito.homedata.GetHomeModelUseCase
import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileUiModel
import com.dorrito.wishlist.data.AddWishUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.identity.client.IAuthenticationResult
import com.veldazo.rx.RxUtils.applyDefaultSchedulersDelayError
import javax.inject.Inject
import timber.log.Timber

/**
 * Title keys passed to contentPagesMapper.getPageTab; onFailureBuildTab compares against
 * CENTERPLAN to pick its error message.
 */
private const val CENTERPLAN = "CENTERPLAN"
private const val SERVICES = "SERVICES"

class HomeViewModel @Inject constructor(
    application: Application,
    private val mapper: HomeMapper,
    private val tileMapper: TileMapper,
    private val getHomeModelUseCase: GetHomeModelUseCase,
    private val contentPagesMapper: ContentPagesMapper,
    private val getCardViewUseCase: GetCardViewUseCase,
    private val addWishUseCase: AddWishUseCase,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val analytics: FirebaseAnalytics,
    private val loginUseCase: LoginUseCase,
    private val wishlistErrorMapperProvider: WishlistErrorMapperProvider
) : BaseViewModel(application) {

    /**
     * Copy of the most recently loaded tiles; wish updates replace entries here and the same list
     * instance is posted in DataUpdated.
     */
    private val tiles = arrayListOf<TileUiModel>()

    val state = MutableLiveData<HomeState>()

    val event = MutableLiveData<Event<HomeEvent>>()

    /**
     * Built once, on the first wish failure, by passing the OnSignInClicked intent to the
     * provider; both wish failure handlers share it.
     */
    private val wishlistErrorMapper: ErrorMapper by lazy { wishlistErrorMapperProvider.getErrorMapper(OnSignInClicked) }

    fun onScreenLoad(title: String?) {
        // A non-null title is logged as the analytics event name with no parameters, before the
        // data load starts.
        title?.let { analytics.logEvent(title, null) }

        retrieveData()
    }

    private fun retrieveData() {
        // Loading is posted when the subscription starts; the mapped list then reaches onSuccess,
        // or any error reaches onFailure.
        addSubscription(
            getHomeModelUseCase
                .execute()
                .map { mapper.buildUiModelList(it) }
                .compose(applyDefaultSchedulersDelayError())
                .doOnSubscribe { state.postValue(HomeState.Loading) }
                .subscribe(
                    { onSuccess(it) },
                    { onFailure(it) }
                )
        )
    }

    private fun onSuccess(uiList: ArrayList<TileUiModel>) {
        // Clearing before refilling makes tiles mirror only the latest load, so a refresh does not
        // append duplicates.
        tiles.clear()
        tiles.addAll(uiList)
        state.value = HomeState.LoadData(uiList)
    }

    private fun onFailure(it: Throwable) {
        Timber.e(it, "List cant be retrieved")
        state.value = HomeState.Error
    }

    fun onItemClicked(tile: TileUiModel) {
        // Coupon tiles open coupon details; every other tile goes through openNewsOffer.
        if (tile.isCoupons()) {
            event.value = Event(OpenCouponDetails(tile))
        } else {
            openNewsOffer(tile)
        }
    }

    private fun openNewsOffer(tile: TileUiModel) {
        // News or event tiles get the news_and_events_s title and offer tiles get offers; any
        // other tile sends a null title.
        val title = when {
            tile.isNews() || tile.isEvents() -> R.string.news_and_events_s
            tile.isOffers() -> R.string.offers
            else -> null
        }

        event.value = Event(OpenNewsOfferDetails(title, tile))
    }

    fun refreshAllLists() {
        retrieveData()
    }

    private fun retrieveCardViewData(title: String) {
        // The !! throws when getPageTab returns null, so a missing tab reaches onFailureBuildTab
        // instead of onSuccessBuildTab.
        addSubscription(
            getCardViewUseCase.execute()
                .map { contentPagesMapper.getPageTab(it, title)!! }
                .compose(applyDefaultSchedulersDelayError())
                .doOnSubscribe { state.postValue(HomeState.Loading) }
                .subscribe(
                    { onSuccessBuildTab(it) },
                    { onFailureBuildTab(it, title) }
                )
        )
    }

    private fun onSuccessBuildTab(pageTab: PageTab?) {
        // Reposts the unchanged tiles so the screen leaves the Loading state set in doOnSubscribe.
        state.value = HomeState.DataUpdated(tiles)
        if (pageTab != null) {
            event.value = Event(LoadContentPage(pageTab))
        }
    }

    private fun onFailureBuildTab(t: Throwable, title: String) {
        Timber.e(t, "Card view cant be retrieved")
        state.value = HomeState.DataUpdateFailed
        // Only CENTERPLAN gets the centre plan message; every other title, including SERVICES,
        // gets the services message.
        if (title == CENTERPLAN) {
            event.value = Event(Error(R.string.fail_to_open_center_plan.toToastErrorModel()))
        } else event.value = Event(Error(R.string.fail_to_open_services.toToastErrorModel()))
    }

    fun onCenterPlanClick() {
        retrieveCardViewData(CENTERPLAN)
    }

    fun onServicesClick() {
        retrieveCardViewData(SERVICES)
    }

    fun onOffersCardViewClick() {
        event.value = Event(OpenOffers)
    }

    fun onShopsCardViewClick() {
        event.value = Event(OpenShops)
    }

    fun onNewsAndEventsCardViewClick() {
        event.value = Event(OpenNewsAndEvents)
    }

    fun onWishClick(currentUiModel: TileUiModel) {
        // Loading is set at once; the add or delete result later replaces it with DataUpdated or
        // DataUpdateFailed.
        state.value = HomeState.Loading

        val wishId = currentUiModel.wishId
        // A null wishId means the tile is not wished yet, so the click adds a wish; otherwise it
        // deletes the existing one.
        if (wishId == null) {
            addWish(currentUiModel)
        } else {
            deleteWish(wishId, currentUiModel)
        }
    }

    private fun addWish(currentUiModel: TileUiModel) {
        // When uid is null, no request starts.
        currentUiModel.uid?.let {
            addSubscription(
                addWishUseCase.execute(it, currentUiModel.status)
                    .map { wishlist ->
                        tileMapper.applyWishToTile(currentUiModel, wishlist)
                    }
                    .compose(applyDefaultSchedulersDelayError())
                    .subscribe(
                        { newUiModel ->
                            handleSuccessAddEvent(currentUiModel, newUiModel)
                        },
                        ::failToAddWish
                    )
            )
        }
    }

    private fun handleSuccessAddEvent(
        currentUiModel: TileUiModel,
        newUiModel: TileUiModel
    ) {
        handleDataUpdated(currentUiModel, newUiModel)
    }

    private fun handleDataUpdated(
        currentUiModel: TileUiModel,
        newUiModel: TileUiModel
    ) {
        // The index is found by uid, but the removal uses equality on the whole model. For
        // example, [A, B, C] with B updated gives index 1; B is removed and B' is inserted at 1,
        // giving [A, B', C]. If no equal entry is found, the list stays unchanged but is still
        // posted.
        val linkIndex = tiles.indexOfFirst { it.uid == currentUiModel.uid }

        if (linkIndex != -1 && tiles.remove(currentUiModel)) {
            tiles.add(linkIndex, newUiModel)
        }

        state.value = HomeState.DataUpdated(tiles)
    }

    private fun failToAddWish(error: Throwable) {
        state.value = HomeState.DataUpdateFailed
        event.value = Event(Error(wishlistErrorMapper.map(error)))
    }

    private fun deleteWish(wishId: Int, currentUiModel: TileUiModel) {
        addSubscription(
            deleteWishUseCase
                .execute(wishId, currentUiModel.status)
                .compose(applyDefaultSchedulersDelayError())
                .subscribe(
                    {
                        // The server result is not used; the tile is rebuilt locally with wishId
                        // cleared.
                        handleSuccessDeleteEvent(currentUiModel)
                    },
                    ::failToDeleteWish
                )
        )
    }

    private fun handleSuccessDeleteEvent(
        currentUiModel: TileUiModel
    ) {
        handleDataUpdated(currentUiModel, currentUiModel.copy(wishId = null))
    }

    private fun failToDeleteWish(error: Throwable) {
        Timber.e(error, "Couldn't delete wish")
        state.value = HomeState.DataUpdateFailed
        event.value = Event(Error(wishlistErrorMapper.map(error)))
    }

    private fun onSignInClicked() {
        // Loading is posted when login starts; success reloads the tiles through retrieveData.
        addSubscription(
            loginUseCase.execute().compose(applyDefaultSchedulersDelayError())
                .doOnSubscribe { state.postValue(HomeState.Loading) }
                .subscribe(::handleSignInSuccess, ::handleSignInFailure)
        )
    }

    fun handleIntent(intent: HomeScreenIntent) {
        // OnSignInClicked is the only intent handled here.
        when (intent) {
            is OnSignInClicked -> onSignInClicked()
        }
    }

    private fun handleSignInSuccess(iAuthenticationResult: IAuthenticationResult) {
        Timber.d("Sign in success")
        retrieveData()
    }

    private fun handleSignInFailure(throwable: Throwable) {
        Timber.e(throwable, "Fail to sign in")
        // Sets the Error state and also sends a toast-style authentication error event.
        state.value = HomeState.Error

        event.value = Event(Error(R.string.user_fail_to_authenticate.toToastErrorModel()))
    }
}
