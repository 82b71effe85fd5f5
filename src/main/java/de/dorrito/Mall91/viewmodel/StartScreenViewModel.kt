/*
 * Runs the start screen's data loading and navigation. On construction it wires a readiness gate,
 * starts the header/footer, content-page and bottom-navigation requests, and subscribes to bus
 * events for the wishlist counter, user changes and logout. The header/footer and content-page
 * results each set a Boolean flag, and a MediatorLiveData folds the two flags into one "all
 * important data loaded" value. Request failures go through the error mapper into
 * apiRequestFailure. Blogs load only when first asked for, a notification loads one tile and emits
 * a one-shot navigation event, and tab taps become either in-app or URL navigation events.
 */
package de.dorrito.Mall91.viewmodel

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.dorrito.blogs.GetBlogsUseCase
import com.dorrito.consent.LoadConsentUseCase
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.ViewModelError
import com.dorrito.core.model.EventNotificationData
import com.dorrito.core.model.LogoutCallback
import com.dorrito.core.model.WishlistCounterCallback
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.SettingsUtil
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.headerfooter.GetHeaderFooterUseCase
import com.dorrito.headerfooter.HeaderFooterMapper
import com.dorrito.headerfooter.model.DarkSiteInfoUiModel
import com.dorrito.headerfooter.model.HeaderFooter
import com.dorrito.headerfooter.model.HeaderFooterUiModel
import com.dorrito.navigation.GetBottomNavUseCase
import com.dorrito.navigation.NavigationMapper
import com.dorrito.navigation.model.AppBarUiModel
import com.dorrito.navigation.model.BottomNavModel
import com.dorrito.pagecontents.GetContentPagesUseCase
import com.dorrito.tiles.GetTileByIdAndTypeUseCase
import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileUiModel
import com.dorrito.tiles.TileWithWishModel
import com.dorrito.user.model.User
import com.dorrito.wishlist.data.GetWishlistUseCase
import com.dorrito.wishlist.data.model.Wishlist
import com.veldazo.rx.FutureStateRxBus
import com.veldazo.rx.RxUtils

import de.dorrito.Mall91.MainEvent
import de.dorrito.Mall91.R
import de.dorrito.Mall91.mappers.BlogsMapper
import de.dorrito.Mall91.model.BlogUiModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class StartScreenViewModel @Inject constructor(
    application: Application,
    private val settingsUtil: SettingsUtil,
    private val appTheme: AppTheme,
    private val getHeaderFooterUseCase: GetHeaderFooterUseCase,
    private val headerFooterMapper: HeaderFooterMapper,
    private val getContentPagesUseCase: GetContentPagesUseCase,
    private val getBlogsUseCase: GetBlogsUseCase,
    private val blogsMapper: BlogsMapper,
    private val getBottomNavUseCase: GetBottomNavUseCase,
    private val navigationMapper: NavigationMapper,
    private val getTileByIdAndTypeUseCase: GetTileByIdAndTypeUseCase,
    private val tileMapper: TileMapper,
    private val futureStateRxBus: FutureStateRxBus,
    private val getWishlistUseCase: GetWishlistUseCase,
    errorHandler: StartScreenErrorMapper,
    private val loadConsentUseCase: LoadConsentUseCase,
) : BaseViewModel(application) {

    var isDarksiteShown = false
    var isBlogsListLoading: MutableLiveData<Boolean> = MutableLiveData()
    var isSplashLoaded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false and turns true once both gating flags are true; it is never recomputed after
     * that, so it cannot drop back to false.
     */
    var isAllImportantApiLoaded: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * Receives the mapped error from the header/footer, content-page, bottom-navigation and
     * notification-tile requests, so observers cannot tell which request failed.
     */
    val apiRequestFailure = MediatorLiveData<ViewModelError>()

    var headerFooterInfoLiveData: MutableLiveData<HeaderFooterUiModel> = MutableLiveData()
    var darkSiteInfoLiveData: MutableLiveData<DarkSiteInfoUiModel> = MutableLiveData()
    var isHeaderFooterApiLoaded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Left unset (null) until the content-page request succeeds, and the readiness check treats
     * null the same as false.
     */
    private val isContentPagesApiLoaded: MutableLiveData<Boolean> = MutableLiveData()
    private val variablesToCheckForSplashScreen: MutableList<MutableLiveData<Boolean>> =
        ArrayList()
    /**
     * A null value means no fetch result has arrived yet, and getBlogsList uses it to decide
     * whether to start one; after a failure it holds an empty list, so no later call refetches.
     */
    private val blogsList = MutableLiveData<ArrayList<BlogUiModel>?>()
    val navigationUi = MutableLiveData<AppBarUiModel>()
    val wishlistBadge = MutableLiveData<BadgeUiModel>()
    var permissionsChanged: MutableLiveData<Array<out String>> =
        MediatorLiveData<Array<out String>>()

    val events = MutableLiveData<Event<MainEvent>>()
    private val errorMapper: ErrorMapper = errorHandler

    /**
     * The flags are added to the list and given defaults before they become mediator sources, and
     * the requests start last, so every result lands on a source that is already wired in.
     */
    init {
        variablesToCheckForSplashScreen.add(isHeaderFooterApiLoaded)
        variablesToCheckForSplashScreen.add(isContentPagesApiLoaded)
        isBlogsListLoading.value = false
        isHeaderFooterApiLoaded.value = false
        isAllImportantApiLoaded.value = false
        // MediatorLiveData only listens to its sources while it has an active observer, so the
        // gate is evaluated only while the screen observes isAllImportantApiLoaded.
        for (data in variablesToCheckForSplashScreen) {
            isAllImportantApiLoaded.addSource(data) { updateAllImportantApiDataDownloaded() }
        }
        loadHeaderFooterAndTheme()
        loadContentPagesFromService()
        loadBottomTab()
        observeWishlistCounter()
        observeUser()
        observeLogout()
    }

    private fun observeWishlistCounter() {
        Timber.d("StartScreenViewModel: observeWishlistCounter")
        // Pairs each counter with the current navigation model, or a default AppBarUiModel if
        // bottom navigation has not loaded yet.
        val disposable = futureStateRxBus.register(WishlistCounterCallback::class.java)
            .subscribe({ it: WishlistCounterCallback ->
                wishlistBadge.postValue(
                    BadgeUiModel(
                        it.badgeNumber,
                        navigationUi.value ?: AppBarUiModel()
                    )
                )
            }, { t: Throwable? ->
                Timber.e(
                    t,
                    "Failed to receive wishlist counter"
                )
            })
        addSubscription(disposable)
    }

    private fun observeUser() {
        Timber.d("StartScreenViewModel: observeUser")
        // Each User emission triggers a wishlist fetch. A failure is logged and completed instead
        // of propagated, so one failed fetch does not end the bus subscription. The fetched
        // wishlist itself is ignored here.
        val disposable =
            futureStateRxBus.register(User::class.java).flatMap { t: User? ->
                getWishlistUseCase.execute()
                    .doOnError { e: Throwable -> Timber.e(e, "Failed to receive wishlist") }
                    .onErrorComplete()
            }
                .subscribe({ _: Wishlist? ->
                }, { t: Throwable? ->
                    Timber.e(
                        t,
                        "Failed to receive wishlist"
                    )
                })
        addSubscription(disposable)
    }

    private fun observeLogout() {
        Timber.d("StartScreenViewModel: observeLogout")
        val disposable = futureStateRxBus.register(LogoutCallback::class.java)
            .subscribe({ logoutSuccess() }, { t: Throwable? ->
                Timber.e(
                    t,
                    "Failed to receive logout callback"
                )
            })
        addSubscription(disposable)
    }

    private fun logoutSuccess() {
        // After logout the badge is reset to 0 and keeps the current navigation model, like the
        // counter handler does.
        wishlistBadge.postValue(BadgeUiModel(0, navigationUi.value ?: AppBarUiModel()))
    }

    private fun loadBottomTab() {
        // The mapping to AppBarUiModel is part of the chain that the composed scheduler
        // transformer wraps, and the result is posted, so it reaches observers on the main thread.
        val disposable = getBottomNavUseCase.execute()
            .map { model: BottomNavModel -> navigationMapper.buildAppBarUiModel(model) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ model: AppBarUiModel -> navigationUi.postValue(model) },
                { throwable: Throwable -> handleBottomNavigationError(throwable) })
        addSubscription(disposable)
    }

    private fun handleBottomNavigationError(throwable: Throwable) {
        Timber.e(throwable, "Failed to load bottom navigation")
        apiRequestFailure.postValue(errorMapper.map(throwable))
    }

    /**
     * Always returns the same LiveData instance. A fetch starts only while no list has been set.
     */
    fun getBlogsList(): MutableLiveData<ArrayList<BlogUiModel>?> {
        if (blogsList.value == null) {
            getBlogsListFromService()
        }
        return blogsList
    }

    private fun updateAllImportantApiDataDownloaded() {
        // Once the gate has opened, later flag changes are ignored and
        // settingsUtil.isContentLoaded is written at most once.
        if (isAllImportantApiLoaded.value == false) {
            val checkIfAllMainScreenDataIsLoaded = checkIfAllMainScreenDataIsLoaded()
            isAllImportantApiLoaded.value = checkIfAllMainScreenDataIsLoaded
            if (checkIfAllMainScreenDataIsLoaded)  //all important data loaded!
                settingsUtil.isContentLoaded = true
        }
    }

    private fun checkIfAllMainScreenDataIsLoaded(): Boolean {
        for (data in variablesToCheckForSplashScreen) {
            // A flag that is null or false keeps the gate closed. For example, header/footer true
            // with content pages still null returns false.
            if (data.value == null || data.value == false) {
                return false
            }
        }
        return true
    }

    private fun getBlogsListFromService() {
        // This uses setValue, so getBlogsList has to be called on the main thread.
        isBlogsListLoading.value = true
        val observable = getBlogsUseCase.execute()
        val disposable = observable
            .map(blogsMapper::buildBlogsUi)
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doAfterTerminate { isBlogsListLoading.value = false }
            .subscribe(
                { blogList ->
                    this.blogsList.value = blogList
                }
            ) { error: Throwable -> failToReceivedBlogs(error) }
        addSubscription(disposable)
    }

    private fun failToReceivedBlogs(error: Throwable) {
        Timber.e(
            error,
            "Error retrieving blogs"
        )
        // Posting an empty list instead of null gives observers a value to render and marks the
        // list as loaded.
        blogsList.postValue(ArrayList())
    }

    private fun loadContentPagesFromService() {
        val disposable = getContentPagesUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ _ -> isContentPagesApiLoaded.postValue(true) },
                { throwable: Throwable -> mapAndPostApiRequestFailure(throwable) })
        addSubscription(disposable)
    }

    private fun loadHeaderFooterAndTheme() {
        val disposable: Disposable = getHeaderFooterUseCase.execute()
            .map { headerFooter: HeaderFooter ->
                activateConsent(headerFooter)
                headerFooterMapper.buildHeaderFooterUi(
                    headerFooter
                )
            }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe(
                this::loadHeaderFooterFinish,
                this::mapAndPostApiRequestFailure
            )
        addSubscription(disposable)
    }

    private fun activateConsent(headerFooter: HeaderFooter) {
        val centerData = headerFooter.centerData
        if (centerData != null) {
            val cmpIdApp = centerData.cmpIdApp
            loadConsentUseCase.execute(cmpIdApp)
        }
    }

    private fun mapAndPostApiRequestFailure(throwable: Throwable) {
        apiRequestFailure.postValue(errorMapper.map(throwable))
    }

    private fun loadHeaderFooterFinish(headerFooterInfo: HeaderFooterUiModel) {
        // The theme is applied before any header/footer LiveData changes, so observers reacting to
        // them see the new theme.
        appTheme.update(headerFooterInfo.theme)
        // Posting null when the dark site is inactive lets observers clear a dark-site view left
        // over from an earlier value.
        if (headerFooterInfo.darkSiteInfoUiModel.isActive) {
            darkSiteInfoLiveData.postValue(headerFooterInfo.darkSiteInfoUiModel)
        } else {
            darkSiteInfoLiveData.postValue(null)
        }
        // postValue is delivered later on the main thread, while the setValue below is immediate.
        // So headerFooterInfoLiveData already holds the new model when the gate recomputes.
        isHeaderFooterApiLoaded.postValue(true)
        headerFooterInfoLiveData.value = headerFooterInfo
    }

    fun loadNotification(eventNotificationData: EventNotificationData) {
        // A missing uid or type throws synchronously to the caller, before any request is made.
        val uid = eventNotificationData.uid
            ?: throw IllegalStateException("Null event Uid")
        val type = eventNotificationData.type
            ?: throw IllegalStateException("Null event type")

        val disposable = getTileByIdAndTypeUseCase.execute(uid, type)
            .map { (newsEvents, wish, settings): TileWithWishModel ->
                tileMapper.buildUiModelWithWish(
                    newsEvents,
                    type,
                    wish,
                    settings.displayWishlist
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
            .subscribe(
                { model: TileUiModel -> goToDetails(model) }
            ) { throwable: Throwable -> mapAndPostApiRequestFailure(throwable) }
        addSubscription(disposable)
    }

    private fun goToDetails(tileUiModel: TileUiModel) {
        // The order decides the screen. A coupon or teaser with a null or empty link skips its own
        // branch and falls to the news/events check, then to offer details.
        if (tileUiModel.isCoupons() && !tileUiModel.link.isNullOrEmpty()) {
            events.value = Event(MainEvent.OpenCouponDetailsFragment(tileUiModel))
        } else if (tileUiModel.isTeasers() && !tileUiModel.link.isNullOrEmpty()) {
            events.value = Event(MainEvent.OpenTeaserDetailsFragment(tileUiModel))
        } else if (tileUiModel.isNews() || tileUiModel.isEvents()) {
            events.value = Event(MainEvent.OpenNewsDetailsFragment(tileUiModel))
        } else {
            events.value = Event(MainEvent.OpenOfferDetailsFragment(tileUiModel))
        }
    }

    fun navigate(tabBar: AppBarUiModel.TabBarUi) {
        val action = tabBar.action
        // Without an action no event is emitted and the tap is only logged.
        if (action == null) {
            Timber.e("Missing action field on AppBarUiModel.TabBarUi")
            return
        }

        val navId: Int = mapToNavId(action)
        // The -1 sentinel from mapToNavId routes the tap to URL navigation, which carries the
        // whole tab model instead of an id.
        if (navId == -1) {
            events.value = Event(MainEvent.NavigateUrl(tabBar))
        } else {
            events.value = Event(MainEvent.Navigate(navId))
        }
    }

    // Returns -1 when the action has no in-app destination
    private fun mapToNavId(action: String): Int {
        // Matching is exact and case-sensitive. For example, "wishlist_screen" maps to the
        // wishlist destination, but "Wishlist_screen" yields -1.
        return when (action) {
            "start_screen" -> R.id.home_navigation
            "menu_screen" -> R.id.menu_navigation
            "account_screen" -> R.id.profile_navigation
            "wishlist_screen" -> R.id.wishlist_navigation
            else -> -1
        }
    }
}
