/*
 * Fetches app content, maps it to a UI model, and publishes Loading, DataLoaded or Error through
 * LiveData that the fragment observes. Each onScreenLoad call starts a new subscription and
 * registers it with addSubscription.
 */
package com.dorrito.profile.helpcontact

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.content.GetAppContentUseCase
import com.dorrito.core.viewmodel.BaseViewModel
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

class HelpContactViewModel @Inject constructor(
    application: Application,
    private val mapper: HelpContactUiMapper,
    private val getAppContentUseCase: GetAppContentUseCase
) : BaseViewModel(application) {

    val state = MutableLiveData<HelpContactState>()

    fun onScreenLoad() {
        loadContent()
    }

    private fun loadContent() {
        // Mapping happens inside the stream, so a mapper exception reaches the failure handler.
        getAppContentUseCase.execute().map {
            mapper.buildUiModel(it)
        }.compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.postValue(HelpContactState.Loading) }
            .subscribe(this::handleGetContentSuccess, this::handleGetAppContentFailure)
            .let { addSubscription(it) }
    }
    private fun handleGetContentSuccess(uiModel: HelpContactUiModel) {
        state.value = HelpContactState.DataLoaded(uiModel)
    }

    /**
     * The fragment only hides the progress indicator on Error, so the page keeps its previous
     * content.
     */
    private fun handleGetAppContentFailure(throwable: Throwable) {
        Timber.e(throwable, "App content cant be retrieved")
        state.value = HelpContactState.Error
    }

}
