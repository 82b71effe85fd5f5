/*
 * Loads header/footer content for the opening-hours screen and publishes it as LiveData state for
 * the fragment, along with click events. loadContent maps the use case result to a UI model,
 * reports loading on subscribe, and turns success or failure into a loaded or error state.
 */
package com.dorrito.openinghours

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.headerfooter.GetHeaderFooterUseCase
import com.dorrito.headerfooter.HeaderFooterMapper
import com.dorrito.headerfooter.model.HeaderFooterUiModel
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

class OpeningHoursViewModel @Inject constructor(
    application: Application,
    private val getHeaderFooterUseCase: GetHeaderFooterUseCase,
    private val headerFooterMapper: HeaderFooterMapper
) : BaseViewModel(application) {
    val uiState = MutableLiveData<OpeningHoursState>()
    val event = MutableLiveData<Event<OpeningHoursEvents>>()

    fun loadContent() {
        val getAppContentSubscription = getHeaderFooterUseCase.execute()
            .map(headerFooterMapper::buildHeaderFooterUi)
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { uiState.postValue(OpeningHoursState.LoadingState) }
            .subscribe(::handleGetContentSuccess, ::handleGetAppContentFailure)

        // The subscription is registered with the base class.
        addSubscription(getAppContentSubscription)
    }

    private fun handleGetContentSuccess(uiModel: HeaderFooterUiModel) {
        // Assigning value requires the main thread, so both callbacks rely on the schedulers
        // composed above delivering results there.
        uiState.value = OpeningHoursState.LoadDataState(uiModel)
    }

    private fun handleGetAppContentFailure(throwable: Throwable) {
        Timber.e(throwable, "Opening hours cant be retrieved")
        uiState.value = OpeningHoursState.ErrorState
    }

    fun onLoadDetailsClick() {
        // Each click wraps a new Event.
        event.value = Event(OpeningHoursEvents.OpenDetails)
    }
}
