/*
 * Builds ApplicationCommon for Toothpick by resolving five collaborators from one scope and
 * passing them to the constructor. getTargetScope returns the given scope, so all five come from
 * the scope that asked for ApplicationCommon, and the false flags report no scope or singleton
 * annotation.
 */
package com.veldazo.presentation.update;

import com.veldazo.commons.CurrentActivityHolder;
import com.veldazo.commons.DialogFactory;
import com.veldazo.commons.SnackBarFactory;
import com.veldazo.presentation.common.PntLoadingProgressViewProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ApplicationCommon.
 */
public final class ApplicationCommon__Factory implements Factory<ApplicationCommon> {
  @Override
  public ApplicationCommon createInstance(Scope scope) {
    // The target scope is computed once and reused, so all five dependencies come from the same
    // scope.
    Scope targetScope = getTargetScope(scope);
    SnackBarFactory targetSnackBarFactory = targetScope.getInstance(SnackBarFactory.class);
    DialogFactory targetDialogFactory = targetScope.getInstance(DialogFactory.class);
    ApplicationUpdater targetApplicationUpdater = targetScope.getInstance(ApplicationUpdater.class);
    CurrentActivityHolder targetCurrentActivityHolder = targetScope.getInstance(CurrentActivityHolder.class);
    PntLoadingProgressViewProvider targetPntLoadingProgressViewProvider = targetScope.getInstance(PntLoadingProgressViewProvider.class);
    // Arguments follow the constructor's order: snack bar factory, dialog factory, updater,
    // current activity holder, loading progress view provider; this list must stay matched to that
    // constructor.
    return new ApplicationCommon(targetSnackBarFactory, targetDialogFactory, targetApplicationUpdater, targetCurrentActivityHolder, targetPntLoadingProgressViewProvider);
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
