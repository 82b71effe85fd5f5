/*
 * Fills a PntFragment's ApplicationCommon, ErrorDisplayer and UIUtils fields from the given
 * Toothpick scope by direct assignment. The fields remain null until inject is called.
 */
package com.veldazo.presentation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class PntFragment__MemberInjector
    implements MemberInjector<PntFragment> {
  @Override public void inject(PntFragment target, Scope scope) {
    target.applicationCommon = (com.veldazo.presentation.update.ApplicationCommon) scope.getInstance(com.veldazo.presentation.update.ApplicationCommon.class);
    target.errorDisplayer = (com.veldazo.errorhandler.ErrorDisplayer) scope.getInstance(com.veldazo.errorhandler.ErrorDisplayer.class);
    target.uiUtils = (com.veldazo.presentation.common.UIUtils) scope.getInstance(com.veldazo.presentation.common.UIUtils.class);
  }
}
