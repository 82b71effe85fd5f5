/*
 * Exposes the news stream by passing straight through to the repository, with no transformation.
 */
package com.dorrito.news

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetNewsUseCase @Inject constructor(
        private val repository: NewsRepository
) {

    fun execute(): Observable<News> {
        return repository.stream()
    }

}
