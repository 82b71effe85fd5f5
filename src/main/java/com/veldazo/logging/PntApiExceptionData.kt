/*
 * Exposes an error code, a re-authentication flag and error data as read-only properties.
 */
package com.veldazo.logging

interface PntApiExceptionData {
  val errorCode: Int
  val isReAuthentication: Boolean
  val errorData: String
}
