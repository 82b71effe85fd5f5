/*
 * Returns the repository's settings stream unchanged, so callers get exactly what
 * SettingsRepository.get() emits.
 */
package com.dorrito.settings

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetSettingsUseCase @Inject constructor(
    private val repository: SettingsRepository
) {
    fun execute(): Observable<Settings> {
        return repository.get()
    }
}
