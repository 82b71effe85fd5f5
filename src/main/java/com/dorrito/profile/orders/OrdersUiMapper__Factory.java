/*
 * Builds an OrdersUiMapper from the Application and PntDate bound in the requested scope. No scope
 * or singleton flag is set, so every call returns a new instance.
 */
package com.dorrito.profile.orders;

import android.app.Application;

import com.dorrito.core.util.PntDate;

import toothpick.Factory;
import toothpick.Scope;

public final class OrdersUiMapper__Factory implements Factory<OrdersUiMapper> {
  @Override
  public OrdersUiMapper createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups use the caller's scope and its parents
    // rather than the root scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    PntDate pntDate = targetScope.getInstance(PntDate.class);
    return new OrdersUiMapper(application, pntDate);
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
