/*
 * Provides Toothpick with a fresh OpenConsentUseCase per request, wrapping the ConsentService
 * reached through the caller's scope. Because that service is a root singleton, every open, load
 * and export use case works on the same service object.
 */
package com.dorrito.consent;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenConsentUseCase__Factory implements Factory<OpenConsentUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public OpenConsentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The service is created in the root the first time any consent use case asks for it, and
    // reused afterwards.
    com.dorrito.consent.ConsentService param1 = (com.dorrito.consent.ConsentService) targetScope.getInstance(com.dorrito.consent.ConsentService.class);
    OpenConsentUseCase openConsentUseCase = new OpenConsentUseCase(param1);
    return openConsentUseCase;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
