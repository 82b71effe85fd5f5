/*
 * Builds AppNavigationImpl for Toothpick from two values resolved in the target scope: an Activity
 * and an AlertDialogBuilderProvider. When the provider has no other binding, Toothpick can build
 * it through AlertDialogBuilderProvider__Factory, which asks the same scope for an Activity as
 * well.
 */
package de.dorrito.Mall91.providers;

import android.app.Activity;

import toothpick.Factory;
import toothpick.Scope;

public final class AppNavigationImpl__Factory implements Factory<AppNavigationImpl> {
  /**
   * All five flags stay false, because no code sets them.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public AppNavigationImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    // Lookup order matters for failures: a missing Activity throws before the provider lookup is
    // even attempted.
    AlertDialogBuilderProvider alertDialogBuilderProvider = targetScope.getInstance(AlertDialogBuilderProvider.class);
    AppNavigationImpl appNavigationImpl = new AppNavigationImpl(activity, alertDialogBuilderProvider);
    return appNavigationImpl;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Returns the caller's scope unchanged, so both lookups start there.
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
