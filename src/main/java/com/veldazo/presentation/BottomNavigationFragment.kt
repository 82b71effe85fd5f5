package com.veldazo.presentation

abstract class BottomNavigationFragment<V, P : PntPresenter<V, *>> : PntFragment<V, PntPresenter<V, *>>(),
  BottomNavigationFragmentLifecycle {

  init {
    setSkipOnScreenLoad(true)
  }

  override fun onReselected() {
    super<BottomNavigationFragmentLifecycle>.onReselected()
  }

  override fun onSelected() {
    childPresenter?.onScreenLoad()
  }
}
