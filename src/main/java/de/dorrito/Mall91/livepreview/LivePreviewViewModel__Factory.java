/*
 * Builds LivePreviewViewModel for Toothpick by taking the Application from the target scope and
 * passing it to the view model's constructor. No member injector runs afterwards, so the
 * constructor argument is the only input this factory supplies.
 */
package de.dorrito.Mall91.livepreview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class LivePreviewViewModel__Factory implements Factory<LivePreviewViewModel> {
  /**
   * All five flags keep their default of false, because nothing assigns them.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public LivePreviewViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must be able to supply an Application. If getInstance throws, the view model is
    // never constructed.
    Application application = targetScope.getInstance(Application.class);
    LivePreviewViewModel livePreviewViewModel = new LivePreviewViewModel(application);
    return livePreviewViewModel;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Returns the given scope, so the Application lookup begins there.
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
