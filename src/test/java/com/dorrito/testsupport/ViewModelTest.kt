/*
 * Base for view model tests, applying instant task execution and the scheduler override extension
 * to every subclass.
 */
package com.dorrito.testsupport

import com.veldazo.testsupport.BaseTest
import com.veldazo.testsupport.rx.OverrideSchedulersExtension
import org.junit.jupiter.api.extension.ExtendWith

@ExtendWith(InstantExecutorExtension::class, OverrideSchedulersExtension::class)
abstract class ViewModelTest : BaseTest()
