/*
 * ViewInfo that Toothpick can build through its no-argument constructor.
 */
package com.veldazo.tracking

import toothpick.InjectConstructor

@InjectConstructor
class ViewInfoNoOp : ViewInfo {
  override fun getViewName(): String {
    TODO("Not yet implemented")
  }
}
