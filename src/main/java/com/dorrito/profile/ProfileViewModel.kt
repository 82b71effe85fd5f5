/*
 * Loads the current user for the profile screen and, if that fails, signs in and loads again.
 * Outcomes land in two LiveData fields: state for progress and errors, and event for one-shot
 * navigation. Success on either path sets ScreenLoad and emits GoToMyProfileView; a failed sign-in
 * emits GoToHomeView and a mapped SignInError.
 */
package com.dorrito.profile

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.azure.LoginUseCase
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.user.GetUserUseCase
import com.veldazo.rx.RxUtils

import javax.inject.Inject

import timber.log.Timber

class ProfileViewModel
@Inject constructor(
    application: Application,
    private val getUserUseCase: GetUserUseCase,
    private val loginUseCase: LoginUseCase,
    private val profileErrorMapper: ProfileErrorMapper,
) : BaseViewModel(application) {

    val state = MutableLiveData<ProfileState>()
    val event = MutableLiveData<Event<ProfileEvent>>()

    fun onScreenCreated() {
        retrieveUser()
    }

    private fun retrieveUser() {
        addSubscription(
            getUserUseCase.execute()
                .compose(RxUtils.applyDefaultSchedulers())
                .doOnSubscribe { state.postValue(ProfileState.Loading) }
                .subscribe({ handleSuccess() }, ::handleGetUserFailure)
        )
    }

    private fun handleSuccess() {
        state.value = ProfileState.ScreenLoad
        event.value = Event(ProfileEvent.GoToMyProfileView)
    }

    private fun handleGetUserFailure(throwable: Throwable) {
        Timber.e(throwable, "User can't be retrieved")
        doLogin()
    }

    private fun doLogin() {
        // The user is fetched again only after login emits; a failure in either step ends in
        // handleSignInFailure with no further retry.
        addSubscription(
            loginUseCase.execute()
                .flatMap { getUserUseCase.execute() }
                .compose(RxUtils.applyDefaultSchedulers())
                .subscribe({ handleSuccess() }, ::handleSignInFailure)
        )
    }

    private fun handleSignInFailure(throwable: Throwable) {
        Timber.e(throwable, "Fail to sign in")
        event.value = Event(ProfileEvent.GoToHomeView)
        state.value = ProfileState.SignInError(profileErrorMapper.map(throwable))
    }
}
