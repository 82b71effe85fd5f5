/*
 * Toothpick module that binds the given channelId as the String qualified by
 * LocalNotificationChannelId, and binds UserTracker to UserTrackerImpl.
 */
package com.veldazo.tracking

import toothpick.config.Module

class TrackingModule(channelId: String) : Module() {
  init {
    bind(String::class.java)
      .withName(LocalNotificationChannelId::class.java)
      .toInstance(channelId)
    bind(UserTracker::class.java).to(UserTrackerImpl::class.java)
  }
}
