package com.veldazo.tracking

/**
 * Interface which will that can be implemented if a class
 * can be controlled and set-up to start and stop user tracking
 */
interface TrackerServiceController {

    /**
     * Instruct the tracking mechanism implemented to start tracking user info
     */
    fun startTracking()

    /**
     * Instruct the tracking mechanism implemented to stop tracking user info
     */
    fun stopTracking()
}
