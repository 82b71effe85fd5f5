/*
 * Logs out by asking the Azure wrapper to remove the account and, only when removal reports true,
 * clearing the stored access token and current user id, invalidating the user cache and posting a
 * LogoutCallback. All cleanup runs inside the returned stream, so nothing happens until a caller
 * subscribes.
 */
package com.dorrito.user

import com.dorrito.azure.AzureWrapper
import com.dorrito.core.model.LogoutCallback
import com.veldazo.commons.GlobalPreferences
import com.veldazo.commons.SessionPreferences
import com.veldazo.rx.FutureStateRxBus
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Use-case responsible for login out the current user
 */
class LogoutUserUseCase @Inject constructor(
    private val repository: UserRepository,
    private val azureWrapper: AzureWrapper,
    private val globalPreferences: GlobalPreferences,
    private val sessionPreferences: SessionPreferences,
    private val futureStateRxBus: FutureStateRxBus,
) {

    /**
     * A false emission skips cleanup but still reaches the subscriber, who must handle the failed
     * removal.
     */
    fun execute(): Observable<Boolean> = azureWrapper.removeAccountAsync()
        .doOnNext { if (it) doAfterLogout() }

    /**
     * The callback is posted last so bus listeners receive it after the token, user id and cache
     * were reset.
     */
    private fun doAfterLogout() {
        globalPreferences.setAccessToken(EMPTY_ACCESS_TOKEN)
        sessionPreferences.setCurrentUserId(EMPTY_USER_ID)
        repository.invalidateCache()
        futureStateRxBus.post(LogoutCallback(true))
    }

    companion object {
        private const val EMPTY_ACCESS_TOKEN = ""
        private const val EMPTY_USER_ID = ""
    }
}
