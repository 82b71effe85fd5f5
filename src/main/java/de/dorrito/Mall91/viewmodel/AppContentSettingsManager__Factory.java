/*
 * Constructs AppContentSettingsManager for Toothpick by fetching a SettingsUtil and a
 * LanguageMapper from the target scope and passing them to the constructor in that order.
 * SplashScreenViewModel__Factory asks its scope for this type, so this factory can supply that
 * view model's manager.
 */
package de.dorrito.Mall91.viewmodel;

import com.dorrito.content.LanguageMapper;
import com.dorrito.core.util.SettingsUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class AppContentSettingsManager__Factory implements Factory<AppContentSettingsManager> {
  /**
   * No code assigns these flags, so all five report false.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public AppContentSettingsManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If either lookup throws, creation stops. The constructor runs only after both dependencies
    // have been obtained.
    SettingsUtil settingsUtil = targetScope.getInstance(SettingsUtil.class);
    LanguageMapper languageMapper = targetScope.getInstance(LanguageMapper.class);
    AppContentSettingsManager appContentSettingsManager = new AppContentSettingsManager(settingsUtil, languageMapper);
    return appContentSettingsManager;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Keeps lookups in the scope that was passed in, not its root.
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
