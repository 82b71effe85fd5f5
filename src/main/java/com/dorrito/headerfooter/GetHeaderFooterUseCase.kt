/*
 * Exposes the header and footer content as an Observable by passing straight through to the
 * repository's stream.
 */
package com.dorrito.headerfooter

import com.dorrito.headerfooter.model.HeaderFooter
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetHeaderFooterUseCase @Inject constructor(
    private val repository: HeaderFooterRepository
) {
    fun execute(): Observable<HeaderFooter> {
        return repository.stream()
    }
}
