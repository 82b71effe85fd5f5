/*
 * Creates an ErrorStackTraceDecorator for Toothpick and feeds its constructor a String looked up
 * under the qualifier name com.veldazo.annotations.AppId. No annotation flags are set, so the
 * instance is unscoped and not a singleton.
 */
package com.veldazo.logging;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorStackTraceDecorator__Factory
    implements Factory<ErrorStackTraceDecorator> {
  @Override public ErrorStackTraceDecorator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the type plus this name, so a String binding without that name does not
    // satisfy it.
    java.lang.String param0 = (java.lang.String) targetScope.getInstance(java.lang.String.class, "com.veldazo.annotations.AppId");
    return new ErrorStackTraceDecorator(param0);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
