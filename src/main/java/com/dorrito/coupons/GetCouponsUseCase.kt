/*
 * Exposes the coupons repository's stream() Observable, unchanged, through execute().
 */
package com.dorrito.coupons

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class GetCouponsUseCase @Inject constructor(private val repository: CouponsRepository) {
    fun execute(): Observable<Coupons> = repository.stream()
}
