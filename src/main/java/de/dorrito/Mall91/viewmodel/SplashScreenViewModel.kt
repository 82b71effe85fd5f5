/*
 * Drives the splash screen's preloading of remote content. The init block publishes a PreLoadState
 * seeded from the persisted isContentLoaded flag. If that flag is unset, it starts four use-case
 * streams one after another without waiting on each other: header/footer, content pages, app
 * content and navigation. Each success marks its own step in the shared LiveData through update
 * and then re-checks completion. Completion persists the flag, so later launches skip the
 * requests. Failures are only logged, and every subscription is handed to addSubscription.
 */
package de.dorrito.Mall91.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.content.GetAppContentUseCase
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.SettingsUtil
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.headerfooter.GetHeaderFooterUseCase
import com.dorrito.headerfooter.HeaderFooterMapper
import com.dorrito.headerfooter.model.HeaderFooterUiModel
import com.dorrito.navigation.GetNavigationItemsUseCase
import com.dorrito.pagecontents.GetContentPagesUseCase
import com.veldazo.rx.RxUtils

import javax.inject.Inject

import timber.log.Timber

class SplashScreenViewModel @Inject constructor(
    application: Application,
    private val settingsUtil: SettingsUtil,
    private val appTheme: AppTheme,
    private val getHeaderFooterUseCase: GetHeaderFooterUseCase,
    private val headerFooterMapper: HeaderFooterMapper,
    private val getContentPagesUseCase: GetContentPagesUseCase,
    private val getAppContentUseCase: GetAppContentUseCase,
    private val getNavigationItemsUseCase: GetNavigationItemsUseCase,
    private val appContentSettingsManager: AppContentSettingsManager,
) : BaseViewModel(application) {

    var isAppContentPreLoaded = MutableLiveData<PreLoadState>()

    init {
        // Seeds the LiveData before any request starts, so update and the completion check see
        // this state rather than a fresh default.
        isAppContentPreLoaded.value = PreLoadState().init(settingsUtil.isContentLoaded)

        // When content is already marked loaded, no request runs and observers see only the seeded
        // state.
        if (!settingsUtil.isContentLoaded) {
            // Fetch latest data from apis
            loadHeaderFooterAndTheme()
            loadContentPagesFromService()
            preLoadAppContent()

            loadBottomTab()

        }

    }

    /**
     * Applies the receiver-style block to the current state, or to a new PreLoadState when the
     * value is null. It then writes the returned state back, so each setter's result replaces the
     * whole value.
     */
    private fun update(liveData: MutableLiveData<PreLoadState>, block: PreLoadState.() -> PreLoadState) {
        block(liveData.value ?: PreLoadState()).also { liveData.value = it }
    }

    private fun updateAllImportantApiDataDownloaded() {
        // A null state skips the check. Only a true result from isComplete writes the persisted
        // flag, and a false one just logs.
        isAppContentPreLoaded.value?.let { it.isComplete() }?.let {
            if(it){
                Timber.d("splash complete")
                settingsUtil.isContentLoaded = true
            }else {
                Timber.d("splash not complete")
            }
        }


    }

    private fun loadContentPagesFromService() {
        val disp = getContentPagesUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ onLoadContentPagesSuccess() }, ::onLoadContentPagesError)
        addSubscription(disp)
    }

    private fun onLoadContentPagesSuccess() {
        Timber.d("splash setContentPagesApiLoaded")
        update(isAppContentPreLoaded, PreLoadState::setContentPagesApiLoaded)
        updateAllImportantApiDataDownloaded()
    }

    /**
     * Only logs: this step never calls update, so it is not marked loaded.
     */
    private fun onLoadContentPagesError(throwable: Throwable) {
        Timber.e(throwable, "Filed to pre-load content pages during splash screen")
    }

    private fun loadHeaderFooterAndTheme() {
        val disp = getHeaderFooterUseCase.execute()
            .map(headerFooterMapper::buildHeaderFooterUi)
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe(::loadHeaderFooterSuccess, ::onLoadHeaderFooterError)
        addSubscription(disp)
    }

    private fun loadHeaderFooterSuccess(uiModel: HeaderFooterUiModel) {
        // The theme is applied before the step is marked loaded. Observers reacting to completion
        // therefore see the updated theme.
        appTheme.update(uiModel.theme)
        Timber.d("splash setHeaderFooterApiLoaded")
        update(isAppContentPreLoaded, PreLoadState::setHeaderFooterApiLoaded)
        updateAllImportantApiDataDownloaded()
    }

    private fun onLoadHeaderFooterError(throwable: Throwable) {
        Timber.e(throwable, "Filed to pre-load header and footer during splash screen")
    }

    private fun preLoadAppContent() {
        val disp = getAppContentUseCase.execute()
            .map(appContentSettingsManager::saveMainApiContentToSettings)
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ appContentRetrieveSuccess() }, { appContentRetrieveError(it) })
        addSubscription(disp)
    }

    private fun appContentRetrieveSuccess() {
        Timber.d("splash setContentPreLoaded")
        update(isAppContentPreLoaded, PreLoadState::setContentPreLoaded)
        updateAllImportantApiDataDownloaded()
    }

    /**
     * Like the other error handlers, this leaves the content step unmarked.
     */
    private fun appContentRetrieveError(throwable: Throwable) {
        Timber.e(throwable, "Failed to retrieve app content")
    }


    private fun loadBottomTab() {
        val disp = getNavigationItemsUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ navigationRetrieveSuccess() }, { navigationRetrieveError(it) })
        addSubscription(disp)
    }

    private fun navigationRetrieveSuccess() {
        Timber.d("splash bottomBarLoaded")
        update(isAppContentPreLoaded, PreLoadState::setBottomBarLoaded)
        updateAllImportantApiDataDownloaded()
    }

    private fun navigationRetrieveError(throwable: Throwable) {
        Timber.e(throwable, "Failed to retrieve navigation")
    }


}
