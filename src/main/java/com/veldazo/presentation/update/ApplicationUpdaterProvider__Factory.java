/*
 * Creates ApplicationUpdaterProvider for Toothpick from five dependencies resolved in the
 * requesting scope. getTargetScope returns that scope unchanged and every flag is false, so unlike
 * ApplicationUpdater__Factory it neither moves to the root scope nor reports a singleton
 * annotation.
 */
package com.veldazo.presentation.update;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.veldazo.app.state.AppStateDetector;
import com.veldazo.commons.CurrentActivityHolder;
import com.veldazo.logging.ErrorMetadataReporter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ApplicationUpdaterProvider.
 */
public final class ApplicationUpdaterProvider__Factory implements Factory<ApplicationUpdaterProvider> {
  @Override
  public ApplicationUpdaterProvider createInstance(Scope scope) {
    // One scope serves all five lookups.
    Scope targetScope = getTargetScope(scope);
    AppStateDetector targetAppStateDetector = targetScope.getInstance(AppStateDetector.class);
    AppUpdateManager targetAppUpdateManager = targetScope.getInstance(AppUpdateManager.class);
    ErrorMetadataReporter targetErrorReporter = targetScope.getInstance(ErrorMetadataReporter.class);
    AppPackageManager targetAppPackageManager = targetScope.getInstance(AppPackageManager.class);
    CurrentActivityHolder targetCurrentActivityHolder = targetScope.getInstance(CurrentActivityHolder.class);
    // The argument order here is state detector, update manager, error reporter, package manager,
    // activity holder, which differs from the ApplicationUpdater constructor, where the package
    // manager comes second; each list must match its own constructor.
    return new ApplicationUpdaterProvider(targetAppStateDetector, targetAppUpdateManager, targetErrorReporter, targetAppPackageManager, targetCurrentActivityHolder);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
