/*
 * Injectable UserTracker that passes every call unchanged to the injected UserTrackerManager.
 * Because TrackingModule binds UserTracker to this class, injected trackers reach that manager.
 */
package com.veldazo.tracking

import javax.inject.Inject

class UserTrackerImpl @Inject constructor(
  private val userTrackerManager: UserTrackerManager
) : UserTracker {

  override fun trackView(view: ViewInfo) {
    userTrackerManager.trackView(view)
  }

  override fun trackAction(action: UserAction, view: ViewInfo) {
    userTrackerManager.trackAction(action, view)
  }

  override fun trackAction(action: UserAction) {
    userTrackerManager.trackAction(action)
  }
}
