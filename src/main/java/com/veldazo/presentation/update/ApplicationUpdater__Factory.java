/*
 * Creates ApplicationUpdater for Toothpick and binds it to the root scope: getTargetScope returns
 * scope.getRootScope(), and the singleton and scope flags return true. Its five dependencies are
 * resolved from that root scope and passed to the constructor.
 */
package com.veldazo.presentation.update;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.veldazo.app.state.AppStateDetector;
import com.veldazo.commons.CurrentActivityHolder;
import com.veldazo.logging.ErrorMetadataReporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ApplicationUpdater, bound as a singleton in the root scope.
 */
public final class ApplicationUpdater__Factory implements Factory<ApplicationUpdater> {
  @Override
  public ApplicationUpdater createInstance(Scope scope) {
    // Lookups go to the root scope whatever scope the request came from, so bindings made only in
    // child scopes are not used for any of the five dependencies.
    Scope targetScope = getTargetScope(scope);
    AppStateDetector targetAppStateDetector = targetScope.getInstance(AppStateDetector.class);
    // AppPackageManager__Factory also targets the root scope and reports a singleton annotation
    // for the package manager.
    AppPackageManager targetAppPackageManager = targetScope.getInstance(AppPackageManager.class);
    AppUpdateManager targetAppUpdateManager = targetScope.getInstance(AppUpdateManager.class);
    ErrorMetadataReporter targetErrorReporter = targetScope.getInstance(ErrorMetadataReporter.class);
    CurrentActivityHolder targetCurrentActivityHolder = targetScope.getInstance(CurrentActivityHolder.class);
    return new ApplicationUpdater(targetAppStateDetector, targetAppPackageManager, targetAppUpdateManager, targetErrorReporter, targetCurrentActivityHolder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
