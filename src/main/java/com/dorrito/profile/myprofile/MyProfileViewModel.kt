/*
 * Loads the current user for the profile screen, handles logout and builds the support mail. Each
 * remote action posts Loading when subscribed and ends in DataLoaded, Error or an event, and its
 * subscription goes to addSubscription. The last loaded model is kept, so a refused logout can
 * restore the screen and the mail body can carry the user's id.
 */
package com.dorrito.profile.myprofile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.profile.R
import com.dorrito.user.GetUserUseCase
import com.dorrito.user.LogoutUserUseCase
import com.veldazo.rx.RxUtils
import javax.inject.Inject
import timber.log.Timber

class MyProfileViewModel @Inject constructor(
    application: Application,
    private val getUserUseCase: GetUserUseCase,
    private val uiMapper: MyProfileUiMapper,
    private val logoutUserUseCase: LogoutUserUseCase,
) : BaseViewModel(application) {

    val state = MutableLiveData<MyProfileState>()
    val event = MutableLiveData<Event<MyProfileEvent>>()

    private var uiModel = MyProfileUiModel()

    fun onScreenLoad() {
        getUserUseCase.execute()
            .map { uiMapper.buildUiModel(it) }
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.postValue(MyProfileState.Loading) }
            .subscribe(this::handleGetUserSuccess) { handleFailure(it, R.string.my_profile_fail_to_load) }
            .let { addSubscription(it) }
    }

    private fun handleGetUserSuccess(uiModel: MyProfileUiModel) {
        this.uiModel = uiModel
        state.value = MyProfileState.DataLoaded(uiModel)
    }

    fun onLogoutClicked() {
        logoutUserUseCase.execute()
            .compose(RxUtils.applyDefaultSchedulersDelayError())
            .doOnSubscribe { state.postValue(MyProfileState.Loading) }
            .subscribe(this::handleLogoutResult) { handleFailure(it, R.string.my_profile_fail_to_logout) }
            .let { addSubscription(it) }
    }

    /**
     * false means logout did not happen. Re-emitting the stored model leaves Loading and shows the
     * data again.
     */
    private fun handleLogoutResult(loggedOut: Boolean) {
        if (loggedOut) {
            event.value = Event(MyProfileEvent.GoToHomeView)
        } else {
            state.value = MyProfileState.DataLoaded(uiModel)
        }
    }

    fun onMailClicked() {
        val application = getApplication<Application>()
        // The body is formatted with the user id, or with an empty string when no load has
        // succeeded yet.
        event.value = Event(
            MyProfileEvent.OpenMail(
                application.getString(R.string.my_profile_mail_address),
                application.getString(R.string.my_profile_mail_subject),
                application.getString(R.string.my_profile_mail_body, uiModel.id.orEmpty())
            )
        )
    }

    /**
     * Shared by load and logout: it logs, sets Error so the spinner hides, and sends a toast error
     * built from messageRes.
     */
    private fun handleFailure(throwable: Throwable, messageRes: Int) {
        Timber.e(throwable, "My profile action failed")
        state.value = MyProfileState.Error
        event.value = Event(MyProfileEvent.Error(messageRes.toToastErrorModel()))
    }
}
