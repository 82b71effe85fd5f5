/*
 * Base fragment for bottom-navigation tabs. It sets skipOnScreenLoad at construction and calls
 * onScreenLoad on the child presenter, if present, each time the tab is selected. Reselection
 * defers to the lifecycle interface.
 */
package com.veldazo.presentation

abstract class BottomNavigationFragment<V, P : PntPresenter<V, *>> : PntFragment<V, PntPresenter<V, *>>(),
  BottomNavigationFragmentLifecycle {

  init {
    skipOnScreenLoad = true
  }

  override fun onReselected() {
    super<BottomNavigationFragmentLifecycle>.onReselected()
  }

  override fun onSelected() {
    getChildPresenter()?.onScreenLoad()
  }
}
