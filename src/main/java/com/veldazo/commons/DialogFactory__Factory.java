/*
 * Creates a DialogFactory around the AppCompatActivity resolved from the requesting scope. It
 * works only where that scope or a parent binds an AppCompatActivity, and no shared instance is
 * kept.
 */
package com.veldazo.commons;

import androidx.appcompat.app.AppCompatActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class DialogFactory__Factory implements Factory<DialogFactory> {
  @Override public DialogFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup key is exactly AppCompatActivity; a binding made only under Activity would not
    // satisfy it.
    AppCompatActivity localAppCompatActivity = targetScope.getInstance(androidx.appcompat.app.AppCompatActivity.class);
    return new DialogFactory(localAppCompatActivity);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
