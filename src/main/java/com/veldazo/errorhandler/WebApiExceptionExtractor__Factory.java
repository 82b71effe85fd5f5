/*
 * Builds a WebApiExceptionExtractor for Toothpick around the com.google.gson.Gson instance bound
 * in the caller's scope. Every flag is false and the target is the requesting scope, so each
 * request for an extractor, including those from the handler factories, gets a new one.
 */
package com.veldazo.errorhandler;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class WebApiExceptionExtractor__Factory implements Factory<com.veldazo.errorhandler.WebApiExceptionExtractor> {
  @Override
  public com.veldazo.errorhandler.WebApiExceptionExtractor createInstance(Scope scope) {
    Scope toothpickscopefortarget = getTargetScope(scope);
    // The Gson used is whichever one the requesting scope, or a scope above it, provides.
    Gson gson = (Gson) toothpickscopefortarget.getInstance(Gson.class);
    com.veldazo.errorhandler.WebApiExceptionExtractor webApiExceptionExtractor = new com.veldazo.errorhandler.WebApiExceptionExtractor(gson);
    return webApiExceptionExtractor;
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
