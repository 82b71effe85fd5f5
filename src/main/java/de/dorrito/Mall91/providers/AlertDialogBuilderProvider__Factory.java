/*
 * Creates AlertDialogBuilderProvider for Toothpick by resolving an Activity from the target scope
 * and passing it to the constructor. Because of that, the scope passed in must be one from which
 * an Activity can be obtained.
 */
package de.dorrito.Mall91.providers;

import android.app.Activity;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertDialogBuilderProvider__Factory implements Factory<AlertDialogBuilderProvider> {
  /**
   * Nothing assigns the five flags, so every getter below returns false.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public AlertDialogBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot provide an Activity, getInstance throws before any provider exists.
    Activity activity = targetScope.getInstance(Activity.class);
    AlertDialogBuilderProvider alertDialogBuilderProvider = new AlertDialogBuilderProvider(activity);
    return alertDialogBuilderProvider;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Lookups start from the caller's own scope rather than jumping to the root, which is where an
    // Activity binding can be reached.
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
