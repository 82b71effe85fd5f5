/*
 * Loads a navigation page for a key, logs an analytics event named after its title, and publishes
 * the mapped UI model through uiState. Failed or impossible loads set ErrorState and emit a
 * one-shot error event. Back clicks become GoBack events, and the consent button hands off to
 * OpenConsentUseCase.
 */
package com.dorrito.webbaseddetail.dataprotection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.consent.OpenConsentUseCase
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.navigation.DataPage
import com.dorrito.navigation.DataPageKey
import com.dorrito.navigation.GetNavigationItemUseCase
import com.dorrito.web.based.detail.R
import com.dorrito.webbaseddetail.DetailMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

/**
 * View model used in data protection screen.
 *
 */
class DataProtectionViewModel @Inject constructor(
    application: Application,
    private val mapper: DetailMapper,
    private val analytics: FirebaseAnalytics,
    private val getNavigationItemUseCase: GetNavigationItemUseCase,
    private val openConsentUseCase: OpenConsentUseCase
) : BaseViewModel(application) {

    val uiState = MutableLiveData<DataProtectionState>()
    val event = MutableLiveData<Event<DataProtectionEvent>>()

    /**
     * The request is registered through addSubscription so it is tied to this view model; a null
     * key skips the request and reports a load error at once.
     */
    fun onScreenLoad(dataPageKey: DataPageKey?) {
        dataPageKey?.let {
            addSubscription(
                getNavigationItemUseCase.execute(it)
                    .compose(RxUtils.applyDefaultSchedulers())
                    .subscribe(
                        { navDataPage -> onBodyLoaded(navDataPage) },
                        { error -> onErrorLoadingBody(error) }
                    )
            )
        } ?: handleLoadError()
    }

    private fun onBodyLoaded(dataPage: DataPage) {
        // The page title is the analytics event name, with no parameters.
        analytics.logEvent(dataPage.title, null)
        uiState.value = DataProtectionState.LoadDataProtectionState(mapper.buildUiModel(dataPage))
    }

    private fun onErrorLoadingBody(throwable: Throwable?) {
        Timber.e(throwable, "Could not find navigation item in repository")
        handleLoadError()
    }

    /**
     * Sets both outputs: the state hides the fragment's spinner while the wrapped event drives the
     * error display once.
     */
    private fun handleLoadError() {
        uiState.value = DataProtectionState.ErrorState
        event.value = Event(DataProtectionEvent.Error(R.string.fail_to_load_content.toToastErrorModel()))
    }

    fun onBackClick() {
        event.value = Event(DataProtectionEvent.GoBack)
    }

    /**
     * The result of the consent flow is not observed here; no state or event changes.
     */
    fun onConsentClicked() {
        openConsentUseCase.execute()
    }
}
