/*
 * Turns a parent menu item into a screen state and routes item clicks to navigation events. The
 * fragment consumes uiState and event, each wrapped once per emission.
 */
package com.dorrito.navigation.submenu

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.navigation.DataPageKey
import com.dorrito.navigation.model.MenuUiModel
import javax.inject.Inject

class SubMenuViewModel @Inject constructor(application: Application) :
    BaseViewModel(application) {

    val uiState = MutableLiveData<SubMenuState>()
    val event = MutableLiveData<Event<EventSubmenu>>()

    /**
     * A null item or null subLinks yields ErrorState. Otherwise the subLinks list and the item's
     * text become the loaded state.
     */
    fun loadContent(uiModel: MenuUiModel.NormalMenuItem?) {
        uiModel?.subLinks?.apply {
            uiState.value = SubMenuState.LoadMenuState(this, uiModel.text)
        } ?: run {
            uiState.value = SubMenuState.ErrorState
        }
    }

    fun onMenuItemClick(parentItem: MenuUiModel.NormalMenuItem?, item: MenuUiModel) {
        if (item.action?.contains(HTTPS_PREFIX) == true) {
            openContentPage(item)
        } else if (item.action == "agb-login" ||
            item.action == "agb-gutscheinverkauf" ||
            item.action == "agb-produktreservierung" ||
            item.action == "legal" ||
            item.action == "imprint"
        ) {
            openDetailScreen(parentItem, item)
        }
    }

    private fun openDetailScreen(parentMenu: MenuUiModel.NormalMenuItem?, uiModel: MenuUiModel) {
        // Only items that carry content open a detail screen
        if (uiModel.content == null) {
            return
        }
        // With a null parent, the key's first part is "". For example, a parent action "terms" and
        // item "legal" give DataPageKey("terms", "legal").
        val key = DataPageKey(
            parentMenu?.action ?: "",
            uiModel.action ?: ""
        )
        event.value = Event(EventSubmenu.OpenDetailScreen(key))
    }

    private fun openContentPage(uiModel: MenuUiModel) {
        val action = uiModel.action
        if (action != null) {
            // postValue delivers asynchronously on the main thread, unlike the direct value
            // assignments used for the other events.
            event.postValue(
                Event(EventSubmenu.OpenContentPage(uiModel.text ?: EMPTY_TITLE, action))
            )
        }
    }

    fun onBackClick() {
        event.value = Event(EventSubmenu.GoBack)
    }

    companion object {
        private const val HTTPS_PREFIX = "https"
        private const val EMPTY_TITLE = ""
    }
}
