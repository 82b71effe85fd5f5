/*
 * Loads the content for one page tab and exposes the screen's state and one-off events through
 * LiveData. onScreenLoad logs the tab title to Firebase Analytics, then subscribes to the use
 * case. Each emitted AppContent is mapped into a ContentUiModel using the tab's url and
 * opening-hours flag. The screen moves through LoadingState to LoadContentState, or to ErrorState.
 * A null tab or a stream error gives ErrorState together with the LOAD_FAILED event.
 */
package com.dorrito.content

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.content.ContentState.ErrorState
import com.dorrito.content.ContentState.LoadContentState
import com.dorrito.content.ContentState.LoadingState
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.model.PageTab
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.google.firebase.analytics.FirebaseAnalytics
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

internal class ContentViewModel
@Inject constructor(
    application: Application,
    private val getAppContentUseCase: GetAppContentUseCase,
    private val mapper: ContentMapper,
    private val firebaseAnalytics: FirebaseAnalytics
) : BaseViewModel(application) {

    val uiState = MutableLiveData<ContentState>()
    val event = MutableLiveData<Event<ContentEvent>>()

    /**
     * Called when screen is loaded, takes the [contentTab] to be loaded and loads its content.
     */
    fun onScreenLoad(contentTab: PageTab?,openingHours: Boolean) {
        // Without a tab there is nothing to load, so the failure path runs at once and no
        // analytics event is logged.
        if (contentTab != null) {
            // The event name is the tab title, or an empty string when the title is null.
            firebaseAnalytics.logEvent(contentTab.title.orEmpty(), null)
            loadContent(contentTab,openingHours)
        } else {
            uiState.value = ErrorState
            event.value = Event(LOAD_FAILED)
        }
    }

    private fun loadContent(contentTab: PageTab, isOpeningHours: Boolean) {
        // The subscription stays open, so every later emission from the use case is mapped and
        // published again.
        val disposable = getAppContentUseCase.execute()
            .map { mapper.buildUiModel(it, contentTab.url, isOpeningHours) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { uiState.postValue(LoadingState) }
            .subscribe(
                { handleGetContentSuccess(it, contentTab.title.orEmpty()) },
                this::handleGetAppContentFailure
            )
        // The base view model keeps the disposable, which ties the stream's lifetime to it rather
        // than to this method.
        addSubscription(disposable)
    }

    private fun handleGetContentSuccess(uiModel: ContentUiModel, title: String) {
        // Each success replaces the whole state, so the latest emission wins.
        uiState.value = LoadContentState(uiModel, title)
    }

    private fun handleGetAppContentFailure(t: Throwable) {
        Timber.e(t, "Content cant be retrieved")
        uiState.value = ErrorState
        event.value = Event(LOAD_FAILED)
    }

    fun onBackClick() {
        event.value = Event(ContentEvent.GoBackEvent)
    }

    companion object {
        /**
         * One shared error event, built once from the string resource, is reused by both failure
         * paths.
         */
        private val LOAD_FAILED = ContentEvent.Error(R.string.fail_to_load_content.toToastErrorModel())
    }
}
