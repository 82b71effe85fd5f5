/*
 * Gives callers the content pages by delegating to the repository's getOrDefault, as an
 * Observable.
 */
package com.dorrito.pagecontents

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetContentPagesUseCase @Inject constructor(
    private val repository: ContentPagesRepository
) {
    fun execute(): Observable<ContentPages> = repository.getOrDefault()
}
