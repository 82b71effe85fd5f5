/*
 * Holds an error payload from a web API, with Gson mapping the JSON keys code, message,
 * error_description, error and result onto fields. Each subclass fixes the type of result.
 * Equality and hashing cover all five fields.
 */
package com.veldazo.errorhandler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

abstract class APIErrorData<T : Serializable> : Serializable {
  @SerializedName("code")
  @Expose
  var code: Int = 0

  @SerializedName("message")
  @Expose
  var message: String? = null

  @SerializedName("error_description")
  @Expose
  var errorDescription: String? = null

  @SerializedName("error")
  @Expose
  var error: String? = null

  @SerializedName("result")
  @Expose
  var result: T? = null

  constructor() {}

  /**
   * Sets only the status code. The other fields stay null until Gson or a caller fills them.
   */
  constructor(statusCode: Int) {
    this.code = statusCode
  }

  override fun toString(): String {
    return "WebAPIErrorData{code=" + this.code + ", message=\'" + this.message + "\', errorDescription=\'" + this.errorDescription + "\', error=\'" + this.error + "\', result=" + this.result + "}"
  }

  override fun equals(other: Any?): Boolean {
    var flag: Boolean
    // The do-while(false) loop runs once. Each break@label47 leaves it with flag already set, so
    // there is a single return point.
    label47@ do {
      if (this !== other) {
        // Runtime classes must match exactly, so instances of two different subclasses are never
        // equal, even when every field matches.
        if (other != null && javaClass == other.javaClass) {
          var `data` = other as APIErrorData<*>
          if (this.code != `data`.code) {
            flag = false
            break@label47
          }

          if (if (this.message != null) (this.message != `data`.message) else `data`.message != null) {
            flag = false
            break@label47
          }

          if (if (this.errorDescription != null) (this.errorDescription != `data`.errorDescription) else `data`.errorDescription != null) {
            flag = false
            break@label47
          }

          if (if (this.error != null) (this.error != `data`.error) else `data`.error != null) {
            flag = false
            break@label47
          }

          // The result field decides the outcome here, and two null results count as equal.
          flag = if (this.result != null) this.result == `data`.result else `data`.result == null
          break@label47
        }

        flag = false
        break@label47
      }

      flag = true
    } while (false)

    return flag
  }

  override fun hashCode(): Int {
    // Fields are folded in with multiplier 31, and a null field adds 0. For example, code 404 with
    // all other fields null gives 404*31^4 = 373102484.
    return (((this.code * 31 + (if (this.message != null) this.message!!.hashCode() else 0)) * 31 +
            (if (this.errorDescription != null) this.errorDescription!!.hashCode() else 0)) * 31 +
            (if (this.error != null) this.error!!.hashCode() else 0)) * 31 +
            (if (this.result != null) this.result!!.hashCode() else 0)
  }
}
