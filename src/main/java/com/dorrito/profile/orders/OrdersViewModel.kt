/*
 * Loads the mapped order list for OrdersFragment and downloads attachments on request. The load
 * posts Loading and then DataLoaded or Error. A download ends in an OpenPdf event carrying the
 * file name, or in Error.
 */
package com.dorrito.profile.orders

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.orders.GetOrdersUseCase
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

class OrdersViewModel @Inject constructor(
    application: Application,
    private val getOrdersUseCase: GetOrdersUseCase,
    private val mapper: OrdersUiMapper,
    private val fileDownloader: FileDownloader,
) : BaseViewModel(application) {

    val state = MutableLiveData<OrdersState>()
    val event = MutableLiveData<Event<OrdersEvent>>()

    fun onScreenLoad() {
        getOrdersUseCase.execute()
            .map { mapper.buildUiModels(it) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.postValue(OrdersState.Loading) }
            .subscribe(this::handleGetOrdersSuccess, this::handleFailure)
            .let { addSubscription(it) }
    }

    private fun handleGetOrdersSuccess(uiList: List<OrderUiModel>) {
        state.value = OrdersState.DataLoaded(uiList)
    }

    /**
     * Used for both load and download failures. It only logs and sets Error, so no message is
     * shown and the spinner hides.
     */
    private fun handleFailure(throwable: Throwable) {
        Timber.e(throwable, "Orders or attachment can't be retrieved")
        state.value = OrdersState.Error
    }

    /**
     * No Loading is posted during a download. OpenPdf is sent from the success callback, after
     * downloadFile signals success.
     */
    fun onOrderAttachClicked(uiModel: AttachmentUiModel) {
        fileDownloader.downloadFile(uiModel.fullUrl, uiModel.fileName)
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .subscribe({ event.value = Event(OrdersEvent.OpenPdf(uiModel.fileName)) }, this::handleFailure)
            .let { addSubscription(it) }
    }
}
