/*
 * Exposes the blogs stream of BlogsRepository unchanged, so caching and language handling stay in
 * the repository.
 */
package com.dorrito.blogs

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetBlogsUseCase @Inject constructor(
        private val repository: BlogsRepository
) {

    fun execute(): Observable<Blogs> {
        return repository.stream()
    }

}
