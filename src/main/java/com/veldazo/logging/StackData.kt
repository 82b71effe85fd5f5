/*
 * Holds the formatted class name, qualified class name and method name. Each defaults to empty,
 * and className may be null.
 */
package com.veldazo.logging

data class StackData(
  var formattedClassName: String = "",
  var className: String? = "",
  var methodName: String = ""
)
