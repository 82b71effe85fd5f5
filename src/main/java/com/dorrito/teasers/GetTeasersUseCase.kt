/*
 * Exposes the repository's teaser stream unchanged, so callers subscribe straight to it.
 */
package com.dorrito.teasers

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetTeasersUseCase @Inject constructor(
    private val repository: TeasersRepository
) {
    fun execute(): Observable<Teasers> {
        return repository.stream()
    }
}
