/*
 * Builds a LoginUseCase around AzureWrapper in whichever scope asks for it; with every flag false
 * nothing is cached, so each request gets a new use case.
 */
package com.dorrito.azure;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginUseCase__Factory implements Factory<LoginUseCase> {
  @Override
  public LoginUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AzureWrapper's own factory targets the root scope and is a singleton, so every LoginUseCase
    // shares one wrapper.
    AzureWrapper azureWrapper = targetScope.getInstance(AzureWrapper.class);
    return new LoginUseCase(azureWrapper);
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
