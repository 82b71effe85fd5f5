/*
 * Base for JUnit 5 tests that use MockK. Before each test it initializes the subclass's annotated
 * mocks, and after each test it clears all recorded calls and stubs.
 */
package com.veldazo.testsupport

import io.mockk.MockKAnnotations
import io.mockk.MockKVerificationScope
import io.mockk.clearAllMocks
import io.mockk.verify
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach

open class BaseTest {

  @BeforeEach
  protected fun beforeEachBase() {
    MockKAnnotations.init(this)
  }

  /**
   * Shorthand for verify with exactly one matching call; zeroTimes below asserts none.
   */
  protected fun exactlyOnce(verifyBlock: MockKVerificationScope.() -> Unit) =
    verify(exactly = 1, verifyBlock = verifyBlock)

  protected fun zeroTimes(verifyBlock: MockKVerificationScope.() -> Unit) =
    verify(exactly = 0, verifyBlock = verifyBlock)

  @AfterEach
  protected fun afterEachBase() {
    clearAllMocks()
  }
}
