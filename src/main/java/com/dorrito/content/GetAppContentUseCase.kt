/*
 * Exposes the repository's getValid stream unchanged, as an Observable that callers such as the
 * content view model subscribe to.
 */
package com.dorrito.content

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Use case to retrieve valid content
 */
class GetAppContentUseCase @Inject internal constructor(private val
                                               repository: AppContentRepository
) {
    fun execute(): Observable<AppContent> = repository.getValid()
}
