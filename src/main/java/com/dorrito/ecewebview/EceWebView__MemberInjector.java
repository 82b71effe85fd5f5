/*
 * Fills EceWebView's managementSystem field from the given scope. That type's factory caches
 * nothing, so each injection gets a new EceWebViewManagementSystem.
 */
package com.dorrito.ecewebview;

import com.dorrito.ecewebview.management.EceWebViewManagementSystem;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class EceWebView__MemberInjector implements MemberInjector<EceWebView> {
  @Override
  public void inject(EceWebView target, Scope scope) {
    target.managementSystem = scope.getInstance(EceWebViewManagementSystem.class);
  }
}
