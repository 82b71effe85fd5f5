package com.dorrito.events

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Get events use case
 *
 * @constructor
 *
 * @param repository
 */
class GetEventsUseCase @Inject constructor(
    private val repository: EventsRepository
) {

    /**
     * Execute
     */
    fun execute(): Observable<Events> = repository.stream()
}
