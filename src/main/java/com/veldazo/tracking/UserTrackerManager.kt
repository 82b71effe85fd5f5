package com.veldazo.tracking

import com.veldazo.rx.RxState
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages all user tracking services, reports user interaction
 *
 * @param concreteTracker the concrete tracker which will be used to track user interaction
 */
@Singleton
class UserTrackerManager @Inject constructor(
  concreteTracker: UserTrackerService,
  rxStateAuthSession: RxState<Any>,
) : UserTrackerService {
  private var loginDisposable: Disposable? = null

  /**
   * List containing all [UserTrackerService]
   */
  private val trackers = mutableListOf<UserTrackerService>()

  init {
    trackers.add(concreteTracker)
    initSubscriptions(rxStateAuthSession)
  }

  private fun initSubscriptions(rxStateAuthSession: RxState<Any>) {
    if (loginDisposable == null) {
      loginDisposable = rxStateAuthSession
        .observe()
        .distinct()
        .subscribe(
          {
            startTracking()
          },
          {
            Timber.e(it, "Failed to process login event")
          },
        )
    }
  }

  /**
   * Ask all ManualUserTrackers to start tracking user interactions
   */
  override fun startTracking() {
    trackers.forEach {
      it.startTracking()
    }
  }

  /**
   * Ask all ManualUserTrackers to stop tracking user interactions
   */
  override fun stopTracking() {
    trackers.forEach {
      it.stopTracking()
    }
  }

  /**
   * Report view appearance to manual user tracker
   *
   * @param view the object containing details about the view
   */
  override fun trackView(view: ViewInfo) {
    trackers.forEach { userTracker ->
      userTracker.trackView(view)
    }
  }

  /**
   * Report an action performed to manual user tracker
   *
   * @param action the object containing details about the action
   * @param view the view where this view is performed
   */
  override fun trackAction(action: UserAction, view: ViewInfo) {
    trackers.forEach { userTracker ->
      userTracker.trackAction(action, view)
    }
  }

  /** Report an action performed to manual user tracker
   * @param action the object containing details about the action
   */
  override fun trackAction(action: UserAction) {
    trackers.forEach { userTracker ->
      userTracker.trackAction(action)
    }
  }
}
