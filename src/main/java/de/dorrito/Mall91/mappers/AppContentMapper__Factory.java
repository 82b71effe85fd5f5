/*
 * Constructs AppContentMapper for Toothpick. createInstance takes a NavigationMenuPageAndTabHelper
 * and a LanguageMapper from the target scope and passes them to the constructor in that order. The
 * factory keeps no reference to instances it has built, so each call creates a new mapper.
 */
package de.dorrito.Mall91.mappers;

import com.dorrito.content.LanguageMapper;
import com.dorrito.navigation.NavigationMenuPageAndTabHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class AppContentMapper__Factory implements Factory<AppContentMapper> {
  /**
   * No code assigns these five flags, so each one stays false.
   */
  private boolean hasScopeAnnotation;
  private boolean hasReleasableAnnotation;
  private boolean hasSingletonAnnotation;
  private boolean hasProvidesSingletonAnnotation;
  private boolean hasProvidesReleasableAnnotation;

  @Override public AppContentMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are resolved before the constructor runs. If either lookup throws, no
    // mapper is created.
    NavigationMenuPageAndTabHelper navigationMenuPageAndTabHelper = targetScope.getInstance(NavigationMenuPageAndTabHelper.class);
    LanguageMapper languageMapper = targetScope.getInstance(LanguageMapper.class);
    AppContentMapper appContentMapper = new AppContentMapper(navigationMenuPageAndTabHelper, languageMapper);
    return appContentMapper;
  }

  @Override public Scope getTargetScope(Scope rootScope) {
    // Leaves the scope as given, so both lookups start in the caller's scope.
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
