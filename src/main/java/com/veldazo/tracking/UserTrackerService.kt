package com.veldazo.tracking

/**
 * Used to implement your desired user interaction logging
 *
 */
interface UserTrackerService : UserTracker,
    TrackerServiceController
