/*
 * Toothpick factory that creates a ContentPagesMapper and passes it the
 * NavigationMenuPageAndTabHelper resolved from the requesting scope. No scope or singleton flag is
 * set, so getTargetScope returns the scope it is given, and each createInstance call constructs a
 * new mapper.
 */
package com.dorrito.contentpage;

import com.dorrito.navigation.NavigationMenuPageAndTabHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class ContentPagesMapper__Factory implements Factory<ContentPagesMapper> {

  @Override
  public ContentPagesMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The helper is looked up in the caller's own scope, so that scope or one of its parents must
    // provide a binding for it.
    NavigationMenuPageAndTabHelper navigationMenuPageAndTabHelper = targetScope.getInstance(NavigationMenuPageAndTabHelper.class);
    return new ContentPagesMapper(navigationMenuPageAndTabHelper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * No named scope defined, fallback to no scope
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
}
