/*
 * Creates a MenuViewModel for Toothpick by resolving its Application, navigation-items use case
 * and NavigationMapper from the requesting scope and passing them to the constructor. No scope,
 * singleton or releasable flag is set, so each call builds a new view model, and its dependencies
 * come from whichever scope made the request.
 */
package com.dorrito.navigation.menu;

import android.app.Application;

import com.dorrito.navigation.GetNavigationItemsUseCase;
import com.dorrito.navigation.NavigationMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MenuViewModel__Factory implements Factory<com.dorrito.navigation.menu.MenuViewModel> {
  @Override
  public MenuViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    // This GetNavigationItemsUseCase instance fills the constructor's menu-items slot; the
    // argument order below has to match MenuViewModel's constructor signature.
    GetNavigationItemsUseCase getMenuItemsUseCase = targetScope.getInstance(GetNavigationItemsUseCase.class);
    NavigationMapper navigationMapper = targetScope.getInstance(NavigationMapper.class);
    return new MenuViewModel(application, getMenuItemsUseCase, navigationMapper);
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
}
