/*
 * Creates a ServerErrorHandler for Toothpick. It takes an ErrorDisplayer and a
 * WebApiExceptionExtractor from the caller's scope for the constructor, then runs the
 * BaseErrorHandler member injector, which sets the ErrorMetadataReporter. Every annotation flag is
 * false, so a new handler is made for each request.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ServerErrorHandler__Factory implements Factory<com.veldazo.errorhandler.ServerErrorHandler> {
  /**
   * Typed on BaseErrorHandler because the member it injects, the reporter setter, is declared
   * there.
   */
  private MemberInjector<BaseErrorHandler> memberInjector = new com.veldazo.errorhandler.BaseErrorHandler__MemberInjector();

  @Override
  public com.veldazo.errorhandler.ServerErrorHandler createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    com.veldazo.errorhandler.ErrorDisplayer errorDisplayer = (com.veldazo.errorhandler.ErrorDisplayer) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.ErrorDisplayer.class);
    com.veldazo.errorhandler.WebApiExceptionExtractor webApiExceptionExtractor = (com.veldazo.errorhandler.WebApiExceptionExtractor) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.WebApiExceptionExtractor.class);
    com.veldazo.errorhandler.ServerErrorHandler serverErrorHandler = new com.veldazo.errorhandler.ServerErrorHandler(errorDisplayer, webApiExceptionExtractor);
    // Until this call the reporter is unset, so code run from the constructor cannot use it.
    memberInjector.inject(serverErrorHandler, toothpickscopefortarget);
    return serverErrorHandler;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
