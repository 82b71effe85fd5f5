/*
 * UserTracker whose every method ignores its arguments, for use where tracking should be off;
 * Toothpick can build it through its constructor.
 */
package com.veldazo.tracking

import toothpick.InjectConstructor

@InjectConstructor
class UserTrackerNoOp : UserTracker {

  override fun trackView(view: ViewInfo) {
    // does nothing
  }

  override fun trackAction(action: UserAction, view: ViewInfo) {
    // does nothing
  }

  override fun trackAction(action: UserAction) {
    // does nothing
  }
}
