/*
 * Toothpick member injector that fills four fields of a BaseFragmentWithActionBar from the given
 * scope. The fields are assigned directly, so they must be visible from this package, and they
 * stay unset until inject runs.
 */
package com.dorrito.core;

import com.dorrito.core.error.EceErrorDisplayer;
import com.dorrito.core.error.NoInternetErrorHandler;
import com.dorrito.core.util.AppTheme;
import com.veldazo.connectivity.ConnectivityAnalyzer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseFragmentWithActionBar__MemberInjector implements MemberInjector<BaseFragmentWithActionBar> {
  @Override
  public void inject(BaseFragmentWithActionBar target, Scope scope) {
    target.appTheme = scope.getInstance(AppTheme.class);
    target.connectivityAnalyzer = scope.getInstance(ConnectivityAnalyzer.class);
    target.errorDisplayer = scope.getInstance(EceErrorDisplayer.class);
    target.noInternetErrorHandler = scope.getInstance(NoInternetErrorHandler.class);
  }
}
