/*
 * Loads the menu items and turns taps into navigation events for MenuFragment. onScreenLoad runs
 * the use case, maps the result with NavigationMapper and publishes LoadingState, then
 * LoadMenuState or ErrorState, on uiState. onMenuItemClick checks the tapped item against a fixed
 * order of rules and posts at most one Event on event; an item that matches no rule posts nothing.
 */
package com.dorrito.navigation.menu

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.core.viewmodel.toEvent
import com.dorrito.navigation.GetNavigationItemsUseCase
import com.dorrito.navigation.NavigationMapper
import com.dorrito.navigation.model.MenuUiModel
import com.dorrito.navigation.toMenuKey
import com.veldazo.rx.RxUtils
import timber.log.Timber
import javax.inject.Inject

class MenuViewModel
    @Inject
    constructor(
        application: Application,
        private val getNavigationItemsUseCase: GetNavigationItemsUseCase,
        private val mapper: NavigationMapper,
    ) : BaseViewModel(application) {
        val uiState = MutableLiveData<MenuState>()
        val event = MutableLiveData<Event<EventMenu>>()

        fun onScreenLoad() {
            val subscription =
                getNavigationItemsUseCase
                    .execute()
                    .map { navigationList ->
                        mapper.buildMenuUiModel(navigationList)
                    }
                    .compose(RxUtils.applyDefaultSchedulersDelayError())
                    .doOnSubscribe {
                        // postValue, which LiveData accepts from any thread, covers whichever
                        // thread the subscription happens on.
                        uiState.postValue(MenuState.LoadingState)
                    }
                    .subscribe(
                        this::handleGetContentSuccess,
                        this::handleGetAppContentFailure,
                    )
            // Handed to addSubscription from the base class; each call to onScreenLoad adds
            // another one.
            addSubscription(subscription)
        }

        private fun handleGetContentSuccess(uiList: List<MenuUiModel>) {
            uiState.value =
                MenuState.LoadMenuState(
                    uiList = uiList,
                )
        }

        private fun handleGetAppContentFailure(error: Throwable) {
            Timber.e(error, "Menu cant be retrieved")
            // Errors are only logged and turned into ErrorState; no item list is published.
            uiState.value = MenuState.ErrorState
        }

        fun onMenuItemClick(item: MenuUiModel) {
            // Order matters: an item with sub-links opens its sub-menu whatever its action is. The
            // other rules compare the action exactly, except the https rule, which uses contains,
            // so an action holding a full https address maps to OpenContentPage. A null or unknown
            // action posts no event.
            if (isSubMenu(item)) {
                event.value = Event(EventMenu.LoadSubMenu(item))
            } else if (item.action == "shops_and_gastronomie_screen") {
                event.value = Event(EventMenu.OpenShopsPage)
            } else if (item.action == "news_and_events_screen") {
                event.value = Event(EventMenu.OpenNewsEventsPage)
            } else if (item.action == "offers_screen") {
                event.value = Event(EventMenu.OpenOffersPage)
            } else if (item.action == "account_screen") {
                event.value = Event(EventMenu.OpenAccount)
            } else if (item.action == "wishlist_screen") {
                event.value = Event(EventMenu.OpenWishlist)
            } else if (item.action?.contains(HTTPS_PREFIX) == true) {
                openContentPage(item)
            } else if (item.action == "data-protection") {
                openDataProtectionScreen(item)
            } else if (item.action == "legal" ||
                item.action == "imprint"
            ) {
                openDetailScreen(item)
            } else if (item.action == "credit_check_action") {
                event.value = Event(EventMenu.OpenCreditCheck)
            }
        }

        private fun openDetailScreen(item: MenuUiModel) {
            // No event is posted when the item has no content. The action has already matched
            // legal or imprint, so the EMPTY_TITLE fallback only satisfies the nullable type.
            if (item.content == null) return
            val dataKey = (item.action ?: EMPTY_TITLE).toMenuKey()
            val eventOpenDetail = EventMenu.OpenDetailScreen(dataKey)
            event.value = eventOpenDetail.toEvent()
        }

        private fun openDataProtectionScreen(item: MenuUiModel) {
            // Same rules as openDetailScreen: nothing happens without content, and the key is
            // built from the data-protection action.
            if (item.content == null) return
            val dataKey = (item.action ?: EMPTY_TITLE).toMenuKey()
            val eventOpenDetail = EventMenu.OpenDataProtectionScreen(dataKey)
            event.value = eventOpenDetail.toEvent()
        }

        private fun openContentPage(item: MenuUiModel) {
            item.action?.let {
                // The title falls back to an empty string when the item has no text, and the
                // action itself is passed on as the address.
                event.value = Event(EventMenu.OpenContentPage(item.text.orEmpty(), it))
            }
        }

        private fun isSubMenu(item: MenuUiModel): Boolean {
            if (item is MenuUiModel.NormalMenuItem) {
                // True only for a NormalMenuItem whose subLinks is non-null and non-empty; for
                // null subLinks the check becomes null == false, which is false.
                return (item.subLinks?.isEmpty() == false)
            }
            return false
        }

        companion object {
            private const val EMPTY_TITLE = ""
            private const val HTTPS_PREFIX = "https"
        }
    }
