/*
 * Loads the center info screen's model by reading the shared header/footer data, taking its center
 * info part and mapping that through CenterInfoMapper into a CenterInfoUiModel. Loading, result
 * and failure are pushed to uiState as CenterInfoState values, so a view observes uiState and
 * calls load to start a request.
 */
package com.dorrito.center_info

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.headerfooter.GetHeaderFooterUseCase
import com.dorrito.headerfooter.HeaderFooterMapper
import com.veldazo.rx.RxUtils

import javax.inject.Inject

import timber.log.Timber

class CenterInfoViewModel @Inject constructor(
    application: Application,
    private val mapper: CenterInfoMapper,
    private val getHeaderFooterUseCase: GetHeaderFooterUseCase,
    private val headerFooterMapper: HeaderFooterMapper
) : BaseViewModel(application) {

    val uiState = MutableLiveData<CenterInfoState>()

    fun load() {
        // Registers the chain through addSubscription; each call to load starts and registers a
        // fresh request.
        addSubscription(
            getHeaderFooterUseCase.execute()
                .map { headerFooter -> headerFooterMapper.buildHeaderFooterUi(headerFooter) }
                .map { headerFooterUiModel -> headerFooterUiModel.centreInfoModel }
                .map { centreInfoUiModel -> mapper.buildUiModel(centreInfoUiModel) }
                .compose(RxUtils.applyDefaultSchedulersDelayError())
                .doOnSubscribe { uiState.postValue(CenterInfoState.LoadingState) }
                .subscribe(this::handleSuccess, this::handleFailure)
        )
    }

    private fun handleSuccess(uiModel: CenterInfoUiModel) {
        uiState.postValue(CenterInfoState.LoadContentState(uiModel))
    }

    private fun handleFailure(throwable: Throwable) {
        // A failure anywhere in the chain, including either mapper, ends here as ErrorState;
        // postValue lets this update come from any thread.
        Timber.e(throwable, "Center Info can't be load")
        uiState.postValue(CenterInfoState.ErrorState)
    }
}
