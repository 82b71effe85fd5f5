package com.veldazo.presentation

interface BottomNavigationFragmentLifecycle {

  fun onSelected() {
    // override if needed
  }

  fun onReselected() {
    // override if needed
  }
}
