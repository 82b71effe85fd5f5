/*
 * Assembles a DefaultErrorHandler for Toothpick from four collaborators resolved in the caller's
 * scope: CommonErrorHandlers, InternetConnectionErrorHandler, ErrorDisplayer and
 * WebApiExceptionExtractor. After construction, the BaseErrorHandler member injector supplies the
 * ErrorMetadataReporter. Every flag is false, so a new instance comes back on each request.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DefaultErrorHandler__Factory implements Factory<DefaultErrorHandler> {
  private MemberInjector<BaseErrorHandler> memberInjector = new com.veldazo.errorhandler.BaseErrorHandler__MemberInjector();

  @Override
  public DefaultErrorHandler createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    com.veldazo.errorhandler.CommonErrorHandlers commonErrorHandlers = (com.veldazo.errorhandler.CommonErrorHandlers) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.CommonErrorHandlers.class);
    // If this type has no other binding, Toothpick builds it through its own factory, which also
    // member-injects it before it reaches this constructor.
    com.veldazo.errorhandler.InternetConnectionErrorHandler internetConnectionErrorHandler = (com.veldazo.errorhandler.InternetConnectionErrorHandler) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.InternetConnectionErrorHandler.class);
    com.veldazo.errorhandler.ErrorDisplayer errorDisplayer = (com.veldazo.errorhandler.ErrorDisplayer) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.ErrorDisplayer.class);
    com.veldazo.errorhandler.WebApiExceptionExtractor webApiExceptionExtractor = (com.veldazo.errorhandler.WebApiExceptionExtractor) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.WebApiExceptionExtractor.class);
    DefaultErrorHandler defaultErrorHandler = new DefaultErrorHandler(commonErrorHandlers, internetConnectionErrorHandler, errorDisplayer, webApiExceptionExtractor);
    // Member injection comes last, so the reporter is missing during the constructor and is set
    // only on the fully built handler.
    memberInjector.inject(defaultErrorHandler, toothpickscopefortarget);
    return defaultErrorHandler;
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
