/*
 * Creates StartScreenErrorMapper for Toothpick by resolving a DefaultErrorMapper from the target
 * scope and passing it to the constructor. StartScreenViewModel__Factory requests this type from
 * its scope, so this factory can supply that view model's error mapper.
 */
package de.dorrito.Mall91.viewmodel;

import com.dorrito.core.error.DefaultErrorMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class StartScreenErrorMapper__Factory implements Factory<StartScreenErrorMapper> {
  /**
   * Nothing assigns the five flags, so every getter below returns false.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public StartScreenErrorMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If no DefaultErrorMapper can be obtained, getInstance throws and no mapper is constructed.
    DefaultErrorMapper defaultErrorMapper = targetScope.getInstance(DefaultErrorMapper.class);
    StartScreenErrorMapper startScreenErrorMapper = new StartScreenErrorMapper(defaultErrorMapper);
    return startScreenErrorMapper;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Leaves the scope as given, so the DefaultErrorMapper lookup begins in the caller's scope.
    return rootScope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return hasReleasableAnnotation;
  }

  @Override public boolean hasSingletonAnnotation() {
    return hasSingletonAnnotation;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return hasProvidesSingletonAnnotation;
  }

  @Override public boolean hasScopeAnnotation() {
    return hasScopeAnnotation;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return hasProvidesReleasableAnnotation;
  }
}
