/*
 * Creates a BuildStatus from the String bound under the DebugState qualifier name in the
 * requesting scope. No scope or singleton marking is reported, so the container keeps no shared
 * BuildStatus.
 */
package com.veldazo.commons;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildStatus__Factory implements Factory<BuildStatus> {
  @Override public BuildStatus createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the qualifier name sets this String apart from the other String bindings; an
    // unqualified String binding would not match.
    java.lang.String localDebugState = targetScope.getInstance(java.lang.String.class, "com.veldazo.annotations.DebugState");
    return new BuildStatus(localDebugState);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
