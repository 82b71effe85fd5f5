/*
 * Creates a SettingsFragment with its no-argument constructor and hands it to the member injector,
 * which sets its injected field from the same scope. Every call yields a fresh fragment.
 */
package com.dorrito.profile.settings;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SettingsFragment__Factory implements Factory<SettingsFragment> {
  private MemberInjector<SettingsFragment> memberInjector = new SettingsFragment__MemberInjector();

  @Override
  public SettingsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsFragment settingsFragment = new SettingsFragment();

    // Field injection comes after construction, so appTheme is still unset while the fragment's
    // constructor runs.
    memberInjector.inject(settingsFragment, targetScope);
    return settingsFragment;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
