/*
 * Fetches app content, maps it to a CenterImageUiModel and publishes loading, data or error states
 * through uiState for CenterImageFragment to render.
 */
package com.dorrito.centerimage

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.content.GetAppContentUseCase
import com.dorrito.core.viewmodel.BaseViewModel
import com.veldazo.rx.RxUtils

import javax.inject.Inject

import timber.log.Timber

class CenterImageViewModel @Inject constructor(application: Application,
                                               private val getAppContentUseCase: GetAppContentUseCase,
                                               private val mapper: CenterImageMapper
                                               ) : BaseViewModel(application) {

    val uiState = MutableLiveData<CenterImageState>()

    fun loadContent() {
        // Each call starts and registers a new request, so calling again while one runs yields a
        // second result later.
        addSubscription(
                getAppContentUseCase.execute()
                    .map { appContent -> mapper.buildUiModel(appContent) }
                    .compose(RxUtils.applyDefaultSchedulersDelayError())
                    .doOnSubscribe {
                        // postValue lets this run on whatever thread the subscription happens on.
                        uiState.postValue(CenterImageState.LoadingState)
                    }
                    .subscribe(this::handleGetContentSuccess, this::handleGetAppContentFailure)
        )
    }

    private fun handleGetContentSuccess(uiModel: CenterImageUiModel) {
        // Setting value directly is only allowed on the main thread, so this handler relies on
        // results arriving there.
        uiState.value = CenterImageState.LoadDataState(uiModel)
    }

    private fun handleGetAppContentFailure(ex: Throwable) {
        // Any failure in fetching or mapping ends here.
        Timber.e(ex, "Center image cant be retrieved")
        uiState.value = CenterImageState.ErrorState
    }
}
