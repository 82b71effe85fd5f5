/*
 * Constructs a new CenterInfoMapper from the Application, AppTheme and EceFonts instances found in
 * the requesting scope. With every flag false and the target scope left as given, Toothpick keeps
 * no instance, so each request yields a separate mapper.
 */
package com.dorrito.center_info;

import toothpick.Factory;
import toothpick.Scope;

/**---- Toothpick code. Do not modify ----**/
public final class CenterInfoMapper__Factory implements Factory<com.dorrito.center_info.CenterInfoMapper> {
  public com.dorrito.center_info.CenterInfoMapper createInstance(Scope scope) {
    com.dorrito.center_info.CenterInfoMapper centerInfoMapper = null;
    scope = getTargetScope(scope);
    centerInfoMapper = new com.dorrito.center_info.CenterInfoMapper(scope.getInstance(android.app.Application.class),
        scope.getInstance(com.dorrito.core.util.AppTheme.class), scope.getInstance(com.dorrito.core.util.EceFonts.class));
    return centerInfoMapper;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means dependencies resolve through the scope the request came
    // from, so bindings made in that scope are visible.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

}
