/*
 * Builds a CommunicationErrorHandler for Toothpick in two phases. First the constructor receives
 * an ErrorDisplayer and a WebApiExceptionExtractor from the caller's scope. Then the
 * BaseErrorHandler member injector sets the handler's ErrorMetadataReporter. Every flag is false,
 * so each request gives a new, uncached handler.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CommunicationErrorHandler__Factory implements Factory<CommunicationErrorHandler> {
  /**
   * Typed on the base class because the setter it calls is declared on BaseErrorHandler, so it
   * works for this subclass too.
   */
  private MemberInjector<BaseErrorHandler> memberInjector = new com.veldazo.errorhandler.BaseErrorHandler__MemberInjector();

  @Override
  public CommunicationErrorHandler createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    com.veldazo.errorhandler.ErrorDisplayer errorDisplayer = (com.veldazo.errorhandler.ErrorDisplayer) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.ErrorDisplayer.class);
    com.veldazo.errorhandler.WebApiExceptionExtractor webApiExceptionExtractor = (com.veldazo.errorhandler.WebApiExceptionExtractor) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.WebApiExceptionExtractor.class);
    CommunicationErrorHandler communicationErrorHandler = new CommunicationErrorHandler(errorDisplayer, webApiExceptionExtractor);
    // Runs after the constructor, so the reporter is not yet set while the constructor runs.
    memberInjector.inject(communicationErrorHandler, toothpickscopefortarget);
    return communicationErrorHandler;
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
