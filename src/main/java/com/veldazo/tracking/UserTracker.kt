/*
 * Tracking contract: record a viewed screen, or an action with or without its view.
 */
package com.veldazo.tracking

interface UserTracker {
  fun trackView(view: ViewInfo)
  fun trackAction(action: UserAction, view: ViewInfo)
  fun trackAction(action: UserAction)
}
