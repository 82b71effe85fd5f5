/*
 * Builds a stand-alone Throwable for crash reporting. Its message and first frame name where an
 * error surfaced in app code, the exception type and any HTTP or API error code. Callers pass
 * either a captured stack trace, which is scanned for app frames, or a class whose names are used
 * directly. Both decorate overloads feed modifyThrowableRootCause, which gathers class data,
 * builds the issue name and message, and then puts the new frame in front of the original
 * throwable's frames.
 */
package com.veldazo.logging

import com.veldazo.annotations.AppId
import javax.inject.Inject
import retrofit2.HttpException

private const val EMPTY_STRING = ""
private const val METHOD_PREFIX = "| Method: "
private const val ROOT_CAUSE_PREFIX = "Generated Stack Trace: "
private const val LINE_NUMBER = "-Line:"
private const val METHOD_NAME = "-Method:"

class ErrorStackTraceDecorator
@Inject
constructor(@AppId private val appId: String) {

  companion object {
    const val SEPARATOR = '-'
    const val POINT = "."
  }

  // Appends the error code only for HttpException and ApiException. For example,
  // "Foo-Line:42-Method:bar" with an HttpException of code 401 gives
  // "Foo-Line:42-Method:bar-HttpException-Error Code:401".
  private fun getIssueName(throwable: Throwable, className: String): String {
    val result = buildString {
      append(className).append(SEPARATOR).append(throwable.javaClass.simpleName)
      if (throwable is HttpException) {
        append(SEPARATOR).append("Error Code:").append(throwable.code())
      } else if (throwable is ApiException) {
        append(SEPARATOR).append("Error Code:").append(throwable.getErrorCode())
      }
    }

    return result
  }
  fun decorate(throwable: Throwable, mainStackTrace: Array<StackTraceElement>): Throwable {
    return modifyThrowableRootCause(throwable, mainStackTrace, null)
  }

  fun decorate(throwable: Throwable, parentClass: Class<*>): Throwable {
    return modifyThrowableRootCause(throwable, null, parentClass)
  }

  private fun modifyThrowableRootCause(
    throwable: Throwable,
    mainStackTrace: Array<StackTraceElement>?,
    parentClass: Class<*>?
  ): Throwable {
    val (classFormattedName, packageClassName, methodName) = getClassData(mainStackTrace, parentClass)

    val issueName = getIssueName(throwable, classFormattedName)
    // Falls back to the method name when the throwable has no message. With a parentClass the
    // method name is empty, so the message is just the prefix.
    var localizedMessage = throwable.localizedMessage ?: METHOD_PREFIX + methodName
    // Removes every dot, so "Timeout. Retry." becomes "Timeout Retry".
    localizedMessage = localizedMessage.replace(POINT, EMPTY_STRING)

    // The synthetic frame puts issueName in the declaring-class slot, the message in the method
    // slot and the qualified class name in the file slot, with -1 as the line number.
    return buildStackTrace(
      throwable,
      Throwable(ROOT_CAUSE_PREFIX + issueName + localizedMessage),
      StackTraceElement(issueName, localizedMessage, packageClassName, -1)
    )
  }

  private fun getClassData(mainStackTrace: Array<StackTraceElement>?, parentClass: Class<*>?): StackData {
    return if (parentClass == null) {
      getClassData(mainStackTrace)
    } else {
      // A given class supplies its simple and canonical names, and the method name stays empty.
      StackData(parentClass.simpleName, parentClass.canonicalName, EMPTY_STRING)
    }
  }

  private fun buildStackTrace(
    throwable: Throwable,
    rootCause: Throwable,
    sampleStackTraceElement: StackTraceElement
  ): Throwable {
    val rootStackTrace = throwable.stackTrace
    // The array is one longer than the original trace, so 3 original frames give 4 elements. The
    // copy starts at index 1 to leave index 0 free for the synthetic frame.
    val newStackTrace = arrayOfNulls<StackTraceElement>(rootStackTrace.size + 1)

    System.arraycopy(rootStackTrace, 0, newStackTrace, 1, rootStackTrace.size)
    newStackTrace[0] = sampleStackTraceElement

    rootCause.stackTrace = newStackTrace

    return rootCause
  }

  // Returns the second frame whose class name contains the app id. With no trace, or fewer than
  // two matching frames, all fields of the returned StackData stay empty.
  private fun getClassData(mainStackTrace: Array<StackTraceElement>?): StackData {
    return if (mainStackTrace == null) {
      return StackData()
    } else {
      var differentAppCount = 0
      for (stackTraceElement in mainStackTrace) {
        // Once two app frames have been counted, the loop stops scanning.
        if (differentAppCount <= 1) {
          val packageClassName = stackTraceElement.className
          if (isLocalStackElement(packageClassName)) {
            differentAppCount++
            // The first app element is skipped; the second one is reported
            if (differentAppCount > 1) {
              val classFormattedName = getClassInfo(stackTraceElement, packageClassName)
              return StackData(classFormattedName, packageClassName, stackTraceElement.methodName)
            }
          }
        } else {
          break
        }
      }
      StackData()
    }
  }

  // This is a plain substring match, so a qualified name containing the app id anywhere counts.
  private fun isLocalStackElement(className: String) = className.contains(appId)

  // Produces the simple name, line and method, such as "Foo-Line:42-Method:bar". The method part
  // is left out when the method name is empty.
  private fun getClassInfo(stackTraceElement: StackTraceElement, classCanonicalName: String): String {
    val fileName = stackTraceElement.fileName
    val className = try {
      Class.forName(classCanonicalName).simpleName
    } catch (e: ClassNotFoundException) {
      // If the class can't be loaded, the file name is used, or the qualified name when there is
      // no file name. Dots are removed, so "Foo.kt" becomes "Fookt".
      val classNameToUse = if (fileName != null) fileName else classCanonicalName
      classNameToUse.replace(POINT, EMPTY_STRING)
    }
    val methodInvoked = stackTraceElement.methodName
    val classFormattedName = buildString {
      append(className)
      append(LINE_NUMBER)
      append(stackTraceElement.lineNumber)
      if (!methodInvoked.isNullOrEmpty()) {
        append(METHOD_NAME)
        append(methodInvoked)
      }
    }

    return classFormattedName
  }
}
