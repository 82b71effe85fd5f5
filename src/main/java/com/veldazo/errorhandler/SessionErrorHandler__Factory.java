/*
 * Builds a SessionErrorHandler for Toothpick from a SessionManager, an ErrorDisplayer, a
 * UrlNavigator and a WebApiExceptionExtractor, all resolved in the caller's scope. It then passes
 * the handler to the BaseErrorHandler member injector, which sets its ErrorMetadataReporter. Every
 * flag is false, so each request builds a new handler.
 */
package com.veldazo.errorhandler;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SessionErrorHandler__Factory implements Factory<SessionErrorHandler> {
  private MemberInjector<BaseErrorHandler> memberInjector = new com.veldazo.errorhandler.BaseErrorHandler__MemberInjector();

  @Override
  public SessionErrorHandler createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    // SessionManager is resolved in the requesting scope, not the root, so a scope that binds its
    // own SessionManager supplies that one.
    com.veldazo.commons.managers.SessionManager sessionManager = (com.veldazo.commons.managers.SessionManager) toothpickscopefortarget.getInstance(com.veldazo.commons.managers.SessionManager.class);
    com.veldazo.errorhandler.ErrorDisplayer errorDisplayer = (com.veldazo.errorhandler.ErrorDisplayer) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.ErrorDisplayer.class);
    com.veldazo.commons.UrlNavigator urlNavigator = (com.veldazo.commons.UrlNavigator) toothpickscopefortarget.getInstance(com.veldazo.commons.UrlNavigator.class);
    com.veldazo.errorhandler.WebApiExceptionExtractor webApiExceptionExtractor = (com.veldazo.errorhandler.WebApiExceptionExtractor) toothpickscopefortarget.getInstance(com.veldazo.errorhandler.WebApiExceptionExtractor.class);
    // The arguments follow the constructor's order: session manager, displayer, navigator,
    // extractor. The lookup order above only decides which dependency is obtained first.
    SessionErrorHandler sessionErrorHandler = new SessionErrorHandler(sessionManager, errorDisplayer, urlNavigator, webApiExceptionExtractor);
    memberInjector.inject(sessionErrorHandler, toothpickscopefortarget);
    return sessionErrorHandler;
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
