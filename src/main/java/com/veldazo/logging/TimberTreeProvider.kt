/*
 * Hands out one of two injected BaseTimberTree instances, chosen by whether BuildStatus reports
 * debug mode.
 */
package com.veldazo.logging

import com.veldazo.commons.BuildStatus
import javax.inject.Inject
import javax.inject.Provider

class TimberTreeProvider
@Inject
constructor(
  private val hyperlinkedDebugTree: HyperlinkedDebugTree,
  private val crashReportingTree: CrashReportingTree
) : Provider<BaseTimberTree> {

  override fun get(): BaseTimberTree {
    // Both trees already exist here, so each call returns an injected instance and never builds a
    // new tree.
    return if (BuildStatus.isDebugMode()) hyperlinkedDebugTree else crashReportingTree
  }
}
