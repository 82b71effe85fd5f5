/*
 * Completes a BaseErrorHandler after construction: it passes the handler the ErrorMetadataReporter
 * resolved from the given scope, through the handler's setter.
 */
package com.veldazo.errorhandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BaseErrorHandler__MemberInjector implements MemberInjector<BaseErrorHandler> {
  @Override
  public void inject(BaseErrorHandler target, Scope scope) {
    target.setErrorMetadataReporter((com.veldazo.logging.ErrorMetadataReporter) scope.getInstance(com.veldazo.logging.ErrorMetadataReporter.class));
  }
}
