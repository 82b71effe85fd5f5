/*
 * Exposes the offers repository's stream as a use case, passing it through unchanged.
 */
package com.dorrito.offerscoupons

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetOffersUseCase @Inject constructor(private val repository: OffersRepository) {
    fun execute(): Observable<Offers> = repository.stream()
}
