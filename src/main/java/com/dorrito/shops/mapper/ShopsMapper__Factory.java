/*
 * Supplies ShopsMapper to Toothpick. It pulls Resources, OpeningsMapper, EceFonts and AppTheme
 * from the given scope and passes them to the constructor in that order.
 */
package com.dorrito.shops.mapper;

import android.content.res.Resources;

import com.dorrito.core.util.AppTheme;
import com.dorrito.core.util.EceFonts;
import com.dorrito.headerfooter.OpeningsMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ShopsMapper__Factory implements Factory<ShopsMapper> {
  @Override
  public ShopsMapper createInstance(Scope scope) {
    // The target scope is the caller's own scope, so all four lookups resolve there.
    Scope targetScope = getTargetScope(scope);
    Resources resources = targetScope.getInstance(Resources.class);
    OpeningsMapper openingsMapper = targetScope.getInstance(OpeningsMapper.class);
    EceFonts eceFonts = targetScope.getInstance(EceFonts.class);
    AppTheme appTheme = targetScope.getInstance(AppTheme.class);
    return new ShopsMapper(resources, openingsMapper, eceFonts, appTheme);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope or singleton flag set, every request builds a fresh ShopsMapper. This means each
   * view model factory in this package that asks for one may get its own.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
