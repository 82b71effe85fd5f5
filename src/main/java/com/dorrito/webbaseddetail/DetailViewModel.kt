/*
 * Loads a navigation page by key and publishes the result as DetailState through uiState. It also
 * sends one-shot navigation events through event. loadContent starts an Rx request on the default
 * schedulers. On success it logs an analytics event, maps the page and posts LoadDetailState; a
 * failure or a missing key posts ErrorState.
 */
package com.dorrito.webbaseddetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.navigation.DataPage
import com.dorrito.navigation.DataPageKey
import com.dorrito.navigation.GetNavigationItemUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

open class DetailViewModel
@Inject constructor(
    application: Application,
    private val mapper: DetailMapper,
    private val analytics: FirebaseAnalytics,
    private val getNavigationItemUseCase: GetNavigationItemUseCase
) : BaseViewModel(application) {

    val uiState = MutableLiveData<DetailState>()
    val event = MutableLiveData<Event<DetailEvent>>()

    // The subscription is registered with addSubscription; a null key skips the request and fails
    // at once.
    fun loadContent(dataPageKey: DataPageKey?) {
        dataPageKey?.let {
            addSubscription(
                getNavigationItemUseCase.execute(dataPageKey)
                    .compose(RxUtils.applyDefaultSchedulers())
                    .subscribe(this::onBodyLoaded, this::onErrorLoadingBody)
            )
        } ?: run {
            uiState.value = DetailState.ErrorState
        }
    }

    private fun onBodyLoaded(dataPage: DataPage) {
        // The page title is used as the analytics event name, with no parameters.
        analytics.logEvent(dataPage.title, null)
        val uiModel = mapper.buildUiModel(dataPage)
        uiState.value = DetailState.LoadDetailState(uiModel)
    }

    private fun onErrorLoadingBody(t: Throwable) {
        Timber.e(t, "Could not find navigation item in repository")
        uiState.value = DetailState.ErrorState
    }

    fun onBackClick() {
        // The fragment pops the back stack when it takes this event out of its Event wrapper.
        event.value = Event(DetailEvent.GoBack)
    }
}
