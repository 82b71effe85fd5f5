/*
 * Emits the user from the repository's getValid stream and posts each emitted user to the shared
 * FutureStateRxBus.
 */
package com.dorrito.user

import com.dorrito.user.model.User
import com.veldazo.rx.FutureStateRxBus
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Use-case responsible for obtaining a logged user model
 */
class GetUserUseCase @Inject constructor(
    private val repository: UserRepository,
    private val futureStateRxBus: FutureStateRxBus,
) {
    /**
     * Posting happens inside doOnNext, so it runs only after subscription and only for emitted
     * users, never on error.
     */
    fun execute(): Observable<User> = repository.getValid()
            .doOnNext { futureStateRxBus.post(it) }

}
