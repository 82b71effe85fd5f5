/*
 * Builds an InternetConnectionErrorHandler for Toothpick. An ErrorDisplayer, a
 * ConnectivityAnalyzer and a WebApiExceptionExtractor are resolved in the caller's scope and
 * passed to the constructor. Then the BaseErrorHandler member injector sets the
 * ErrorMetadataReporter. Every annotation flag is false, so the injector creates a new handler for
 * each request.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class InternetConnectionErrorHandler__Factory implements Factory<InternetConnectionErrorHandler> {
  /**
   * One injector object per factory, reused for every handler this factory makes; it has no
   * fields, so it holds no per-handler state.
   */
  private MemberInjector<BaseErrorHandler> memberInjector = new com.veldazo.errorhandler.BaseErrorHandler__MemberInjector();

  @Override
  public InternetConnectionErrorHandler createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    com.veldazo.errorhandler.ErrorDisplayer errorDisplayer = (com.veldazo.errorhandler.ErrorDisplayer) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.ErrorDisplayer.class);
    // Resolved from the same target scope as the other arguments, so a ConnectivityAnalyzer bound
    // in a child scope takes precedence over one bound in a parent.
    com.veldazo.connectivity.ConnectivityAnalyzer connectivityAnalyzer = (com.veldazo.connectivity.ConnectivityAnalyzer) toothpickscopefortarget.getInstance(com.veldazo.connectivity.ConnectivityAnalyzer.class);
    com.veldazo.errorhandler.WebApiExceptionExtractor webApiExceptionExtractor = (com.veldazo.errorhandler.WebApiExceptionExtractor) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.WebApiExceptionExtractor.class);
    InternetConnectionErrorHandler internetConnectionErrorHandler = new InternetConnectionErrorHandler(errorDisplayer, connectivityAnalyzer, webApiExceptionExtractor);
    memberInjector.inject(internetConnectionErrorHandler, toothpickscopefortarget);
    return internetConnectionErrorHandler;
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
