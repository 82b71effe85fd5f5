/*
 * Creates ActivityPluginPresenter for Toothpick by fetching ActivityPlugins and passing it to the
 * constructor; every flag method returns false.
 */
package com.veldazo.presentation.plugins;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating ActivityPluginPresenter.
 */
public final class ActivityPluginPresenter__Factory implements Factory<ActivityPluginPresenter> {
  @Override
  public ActivityPluginPresenter createInstance(Scope scope) {
    // Resolved from the scope the request came from, since getTargetScope returns it unchanged, so
    // an ActivityPlugins binding must be reachable there.
    ActivityPlugins targetActivityPlugins = getTargetScope(scope).getInstance(ActivityPlugins.class);
    return new ActivityPluginPresenter(targetActivityPlugins);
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
